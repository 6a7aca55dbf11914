package app.reflect2;

import errors.StackTraces;
import functions.NullaryFunction;
import functions.UnaryFunction;

public class TypeIntrinsicsKt {


    /**
     * Returns [obj] if it is a [kotlin.jvm.functions.Function] of the given [arity].
     *
     * @throws ClassCastException if [obj] is not a [kotlin.jvm.functions.Function] with the [arity].
     */
    public static Object castToFunction(Object obj, int arity) {
        // A FunctionBase reports its own arity. NullaryFunction counts as 0 and UnaryFunction as
        // 1. Null passes, and any other object is no function.
        boolean withArity =
                obj instanceof FunctionBase ? ((FunctionBase) obj).getArity() == arity :
                        obj instanceof NullaryFunction ? 0 == arity :
                                obj instanceof UnaryFunction ? 1 == arity :
                                        obj == null;
        // For example, castToFunction(unary, 2) throws "... cannot be cast to
        // kotlin.jvm.functions.Function2".
        return withArity ? obj : throwCce(obj, "kotlin.jvm.functions.Function" + arity);
    }

    /** @throws ClassCastException always */
    private static Object throwCce(Object obj, String requiredClassName) {
        // obj.getClass() requires a non-null obj, and a null obj never reaches here.
        ClassCastException cce = new ClassCastException(
                obj.getClass().getName() + " cannot be cast to " + requiredClassName);
        StackTraces.sanitize(cce, TypeIntrinsicsKt.class.getName());
        throw cce;
    }
}
