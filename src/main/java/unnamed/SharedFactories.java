/*
 * Holds nine static shared instances of four helper types (IntAdapter, IndexedProvider,
 * IndexedOperation, PoolFactory), each built with a fixed integer argument. They are created once
 * when the class initializes, and every user shares them.
 */
package unnamed;

public abstract class SharedFactories implements ContextElement {

    public static final IntAdapter smallPool = new IntAdapter(21);
    public static final IntAdapter mediumPool = new IntAdapter(22);
    public static final IntAdapter largePool = new IntAdapter(27);
    public static final IndexedProvider bufferPool = new IndexedProvider(4);
    public static final IndexedProvider arrayPool = new IndexedProvider(27);
    public static final IndexedOperation stringPool = new IndexedOperation(2);
    public static final IndexedOperation intPool = new IndexedOperation(16);
    public static final PoolFactory longPool = new PoolFactory(16);
    public static final IndexedOperation floatPool = new IndexedOperation(28);

}
