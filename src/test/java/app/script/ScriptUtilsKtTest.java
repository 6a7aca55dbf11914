/*
 * Tests ScriptUtilsKt helpers around a small script evaluator: building an execution context with
 * a job, two math helpers, turning stored Entity trees into evaluable values, calling named
 * functions in an Environment and the errors for bad calls, converting plain Java object trees to
 * Values, and classifying UTF-8 bytes. JOIN is a test function that evaluates each argument
 * through the caller and joins their string forms, so a single result string shows how every kind
 * of argument evaluated.
 */
package app.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import context.ExecutionContext;
import coroutines.DefaultJob;
import coroutines.Job;
import eval.Evaluator;
import values.Entity;
import values.Environment;
import values.FunctionValue;
import values.StringValue;
import values.Value;

public class ScriptUtilsKtTest {

    /** A function that joins its evaluated arguments. */
    static final FunctionValue JOIN = new FunctionValue() {
        @Override
        public Value call(Evaluator caller, List<Value> arguments) {
            StringBuilder text = new StringBuilder();
            for (Value argument : arguments) {
                text.append(caller.evaluate(argument).asString());
            }
            return new StringValue(text.toString());
        }
    };

    @Test
    public void createContextAddsAJobOnlyWhenThereIsNone() {
        // A plain context gets a job added, while a context that already carries a job keeps that
        // same instance.
        assertNotNull(ScriptUtilsKt.createContext(new ExecutionContext()).getContext().get(Job.Key.INSTANCE));
        Job job = new DefaultJob(null);
        ExecutionContext withJob = new ExecutionContext().plus(job);
        assertSame(job, ScriptUtilsKt.createContext(withJob).getContext().get(Job.Key.INSTANCE));
    }

    @Test
    public void distanceAndLerp() {
        // From (1,1) to (4,5) the offsets are 3 and 4, so the distance is 5.
        assertEquals(5f, ScriptUtilsKt.distance(1, 1, 4, 5), 0f);
        // lerp at 0.25 gives 10 + 0.25 × 10 = 12.5, and at 1 it returns the end value 20.
        assertEquals(12.5f, ScriptUtilsKt.lerp(10, 20, 0.25f), 0f);
        assertEquals(20f, ScriptUtilsKt.lerp(10, 20, 1), 0f);
    }

    @Test
    public void storedCallRunsAgainstTheScope() {
        Environment scope = new Environment();
        scope.put("join", JOIN);
        // In order, the arguments evaluate to n=, 2, true, true (join exists in the scope), false
        // (nope does not), NaN for a numeric entity with no value, and undefined for the null list
        // element.
        Entity call = new Entity(5, null, null, null, "join", Arrays.asList(
                new Entity(2, "n=", null, null, null, null),
                new Entity(3, null, 2.0, null, null, null),
                new Entity(4, null, null, true, null, null),
                new Entity(5, null, null, null, "hasOwnProperty", Collections.singletonList(new Entity(2, "join", null, null, null, null))),
                new Entity(5, null, null, null, "hasOwnProperty", Collections.singletonList(new Entity(2, "nope", null, null, null, null))),
                new Entity(3, null, null, null, null, null),
                null));
        // fromEntity turns the tree into a value, and the Evaluator runs the stored call against
        // scope.
        Value result = new Evaluator(scope).evaluate(ScriptUtilsKt.fromEntity(call));
        assertEquals("n=2truetruefalseNaNundefined", result.asString());
    }

    @Test
    public void callFunctionFailures() {
        Environment scope = new Environment();
        scope.put("text", new StringValue("x"));
        Evaluator evaluator = new Evaluator(scope);
        // These cover an unknown name, a name bound to a non-function value, and hasOwnProperty
        // called with 0 arguments instead of 1.
        assertFails("Object has no function missing", scope, "missing", evaluator, Collections.<Value>emptyList());
        assertFails("text is not a function", scope, "text", evaluator, Collections.<Value>emptyList());
        assertFails("hasOwnProperty takes 1 argument(s), got 0", scope, "hasOwnProperty", evaluator, Collections.<Value>emptyList());
        try {
            // An entity whose first field is 1 is rejected by fromEntity with
            // IllegalArgumentException.
            ScriptUtilsKt.fromEntity(new Entity(1, "a", null, null, null, null));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Calls the named function and requires IllegalArgumentException with exactly this message;
     * fail(name) says which name wrongly succeeded.
     */
    private static void assertFails(String message, Environment scope, String name, Evaluator evaluator, List<Value> arguments) {
        try {
            ScriptUtilsKt.callFunction(scope, new StringValue(name), evaluator, arguments);
            fail(name);
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void objectTreesBecomeValues() {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put("list", Arrays.asList("a", 1, 2L, 0.5, false, null));
        // Entries with a null key are dropped, so only list remains.
        map.put(null, "dropped");
        Value tree = ScriptUtilsKt.fromObject(map);
        assertEquals(Collections.singleton("list"), ((values.ObjectValue) tree).properties.keySet());
        // List elements are joined with commas; the Long 2 prints as 2, the Double 0.5 as 0.5, and
        // null as null.
        assertEquals("a,1,2,0.5,false,null", ((values.ObjectValue) tree).properties.get("list").asString());
        try {
            // A Float is not a supported input, even though a Double is.
            ScriptUtilsKt.fromObject(1.5f);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void utf8ByteTests() {
        // 0x7f is the highest ASCII byte, and 0x80 is the first byte outside ASCII.
        assertTrue(ScriptUtilsKt.isAscii((byte) 0x7f) && !ScriptUtilsKt.isAscii((byte) 0x80));
        // In UTF-8, bytes 0x80 to 0xBF are continuation bytes, so 0xc0 and 'a' pass while 0xbf and
        // 0x80 do not.
        assertTrue(ScriptUtilsKt.isNotContinuation((byte) 0xc0) && !ScriptUtilsKt.isNotContinuation((byte) 0xbf));
        assertTrue(ScriptUtilsKt.isNotContinuation((byte) 'a') && !ScriptUtilsKt.isNotContinuation((byte) 0x80));
    }
}
