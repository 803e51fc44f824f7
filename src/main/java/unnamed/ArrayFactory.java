/*
 * Each invoke creates a new empty array with one slot per held element. Kind 0 yields an Object
 * array and any other kind a ListenerScope array.
 */
package unnamed;

public final class ArrayFactory implements Function0 {
    public final int kind;
    public final Flow[] elements;

    public ArrayFactory(Flow[] elements, int kind) {
        this.kind = kind;
        this.elements = elements;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new Object[elements.length];
            default:
                return new ListenerScope[elements.length];
        }
    }
}
