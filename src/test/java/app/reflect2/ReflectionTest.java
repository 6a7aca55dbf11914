/*
 * Tests small Kotlin-style runtime helpers. Class references made for the same Java class are
 * equal, and those for different classes are not. ObjectRef and BooleanRef print their current
 * element. castToFunction returns the very same object when the arity matches and otherwise throws
 * ClassCastException.
 */
package app.reflect2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import functions.UnaryFunction;

public class ReflectionTest {

    @Test
    public void classReferencesAndRefs() {
        assertEquals(Reflection.createKotlinClass(String.class), Reflection.createKotlinClass(String.class));
        assertNotEquals(Reflection.createKotlinClass(String.class), Reflection.createKotlinClass(Integer.class));
        ObjectRef<String> text = new ObjectRef<>();
        BooleanRef flag = new BooleanRef();
        // Fresh refs hold null and false, and string concatenation prints their elements.
        assertEquals("null false", text + " " + flag);
        text.element = "a";
        flag.element = true;
        assertEquals("a true", text + " " + flag);
    }

    @Test
    public void castToFunctionChecksTheArity() {
        UnaryFunction<String, String> unary = s -> s;
        // The lambda returns 3; castToFunction accepts this object for arity 3 and rejects it for
        // arity 0.
        FunctionBase ternary = () -> 3;
        assertSame(unary, TypeIntrinsicsKt.castToFunction(unary, 1));
        assertSame(ternary, TypeIntrinsicsKt.castToFunction(ternary, 3));
        try {
            TypeIntrinsicsKt.castToFunction(unary, 2);
            fail();
        } catch (ClassCastException e) {
            // The message names the concrete lambda class and the Function2 interface for the
            // arity that was requested.
            assertEquals(unary.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function2", e.getMessage());
            // the trace starts at the caller, not inside the cast helper
            assertEquals(ReflectionTest.class.getName(), e.getStackTrace()[0].getClassName());
        }
        try {
            TypeIntrinsicsKt.castToFunction(ternary, 0);
            fail();
        } catch (ClassCastException expected) {
        }
        try {
            // An object that is not a function at all is rejected too.
            TypeIntrinsicsKt.castToFunction("text", 2);
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
