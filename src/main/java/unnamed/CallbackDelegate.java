/*
 * Adapts a Function1 to an observer interface: onChanged passes each value straight to the
 * function. Equality and hashing depend only on the wrapped function. Any object that is both a
 * ListenerMarker and a FunctionHolder therefore equals this one when their functions are equal.
 * The kind field picks a switch branch, but every branch runs the same code.
 */
package unnamed;

public final class CallbackDelegate implements ListenerMarker, FunctionHolder {
    public final int kind;
    public final Function1 function;

    public CallbackDelegate(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final CallbackBase getFunction() {
        int kind = this.kind;
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        // function must be non-null, because onChanged, equals and hashCode all dereference it.
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // The value is forwarded unchanged, including null, and whatever the function
                // throws propagates to the caller.
                function.invoke(value);
                return;
            case 1:
                function.invoke(value);
                return;
            case 2:
                function.invoke(value);
                return;
            case 3:
                function.invoke(value);
                return;
            case 4:
                function.invoke(value);
                return;
            case 5:
                function.invoke(value);
                return;
            case 6:
                function.invoke(value);
                return;
            default:
                function.invoke(value);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // obj must implement both interfaces, otherwise (null included) the result is
                // false. The comparison then uses obj's getFunction(), so two delegates with
                // different kinds but equal functions are equal.
                return (obj instanceof ListenerMarker && (obj instanceof FunctionHolder)) ? function.equals(((FunctionHolder) obj).getFunction()) : false;
            case 1:
                return (obj instanceof ListenerMarker && (obj instanceof FunctionHolder)) ? function.equals(((FunctionHolder) obj).getFunction()) : false;
            case 2:
                return (obj instanceof ListenerMarker && (obj instanceof FunctionHolder)) ? function.equals(((FunctionHolder) obj).getFunction()) : false;
            case 3:
                return (obj instanceof ListenerMarker && (obj instanceof FunctionHolder)) ? function.equals(((FunctionHolder) obj).getFunction()) : false;
            case 4:
                return (obj instanceof ListenerMarker && (obj instanceof FunctionHolder)) ? function.equals(((FunctionHolder) obj).getFunction()) : false;
            case 5:
                return (obj instanceof ListenerMarker && (obj instanceof FunctionHolder)) ? function.equals(((FunctionHolder) obj).getFunction()) : false;
            case 6:
                return (obj instanceof ListenerMarker && (obj instanceof FunctionHolder)) ? function.equals(((FunctionHolder) obj).getFunction()) : false;
            default:
                return (obj instanceof ListenerMarker && (obj instanceof FunctionHolder)) ? function.equals(((FunctionHolder) obj).getFunction()) : false;
        }
    }

    @Override
    public final int hashCode() {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // Hashing the function alone keeps hashCode consistent with equals, which also
                // ignores kind.
                return function.hashCode();
            case 1:
                return function.hashCode();
            case 2:
                return function.hashCode();
            case 3:
                return function.hashCode();
            case 4:
                return function.hashCode();
            case 5:
                return function.hashCode();
            case 6:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }
}
