/*
 * Static helpers for a script evaluator: building a coroutine scope, small float math, calling a
 * named function from an Environment, and turning Entity trees and plain Java objects into Value
 * trees. fromEntity recurses over call arguments and fromObject over map values and list elements,
 * and both throw IllegalArgumentException on a type they do not handle.
 */
package app.script;

import context.ExecutionContext;

import coroutines.DefaultJob;
import coroutines.Job;
import coroutines.Scope;

import eval.Evaluator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import scopes.ContextScope;

import util.ArgumentChecks;

import values.BooleanValue;
import values.CallValue;
import values.Entity;
import values.Environment;
import values.FunctionValue;
import values.NumberValue;
import values.ObjectValue;
import values.StringValue;
import values.Value;

public final class ScriptUtilsKt {

    public static final Scope createContext(ExecutionContext context) {
        // add a fresh job when the context has none
        if (context.get(Job.Key.INSTANCE) == null) {
            // Adding the job before the scope is built means the ContextScope always holds a Job;
            // a context that already has one is used as given.
            context = context.plus(new DefaultJob(null));
        }
        return new ContextScope(context);
    }

    /**
     * Euclidean distance via Math.hypot, so (0,0) to (3,4) gives 5.
     */
    public static final float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Start 10, end 20, fraction 0.25 gives 5 + 7.5 = 12.5; fraction 0 returns start, 1 returns
     * end, and values outside 0..1 extrapolate.
     */
    public static final float lerp(float start, float end, float fraction) {
        return end * fraction + start * (1 - fraction);
    }

    public static Value callFunction(Environment scope, Value callee, Evaluator caller, List<Value> arguments) {
        // callee must be a StringValue holding the function name, or this cast throws
        // ClassCastException.
        StringValue invokeName = (StringValue) callee;
        // Names bound in scope are checked first, so a scope entry named hasOwnProperty shadows
        // the built-in below.
        if (scope.has(invokeName.value)) {
            Value value = scope.get(invokeName.value);
            if (value instanceof FunctionValue) {
                FunctionValue function = (FunctionValue) value;
                return function.call(caller, arguments);
            }
            else {
                throw new IllegalArgumentException(String.format("%s is not a function", invokeName.value));
            }
        }
        else if ("hasOwnProperty".equals(invokeName.value)) {
            // The built-in takes one argument, checked by ArgumentChecks.requireCount; it is
            // evaluated through caller and its string form is looked up in scope.
            ArgumentChecks.requireCount("hasOwnProperty", 1, arguments);
            if (scope.has(caller.evaluate(arguments.get(0)).asString())) {
                return Value.TRUE;
            }
            else {
                return Value.FALSE;
            }
        }
        else {
            throw new IllegalArgumentException(String.format("Object has no function %s", invokeName.value));
        }
    }

    public static Value fromEntity(Entity entity) {
        if (entity == null) {
            return Value.UNDEFINED;
        }

        // The switch works on typeNumber minus one, so cases 1 to 4 match type numbers 2 to 5;
        // type number 3, for example, lands in case 2 and yields a NumberValue. Any other type
        // number falls to the throw below.
        switch (entity.getTypeNumber() - 1) {
            case 1: {
                // A missing string becomes the shared Value.EMPTY_STRING, while a missing number
                // or boolean becomes a value wrapping null.
                if (entity.hasString()) {
                    return new StringValue(entity.getString());
                }
                else {
                    return Value.EMPTY_STRING;
                }
            }
            case 2: {
                if (entity.hasNumber()) {
                    return new NumberValue(entity.getNumber());
                }
                else {
                    return new NumberValue(null);
                }
            }
            case 3: {
                if (entity.hasBoolean()) {
                    return new BooleanValue(entity.getBoolean());
                }
                else {
                    return new BooleanValue(null);
                }
            }
            case 4: {
                // Each argument entity is converted recursively, keeping its order.
                List<Entity> params = entity.getArguments();
                ArrayList<Value> arguments = new ArrayList<>();
                for (Entity param : params) {
                    arguments.add(fromEntity(param));
                }
                String functionName = entity.getFunctionName();
                return new CallValue(functionName, arguments);
            }
        }
        throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
    }

    public static Value fromObject(Object obj) {
        if (obj == null) {
            // Unlike fromEntity, which maps a null entity to Value.UNDEFINED, a null object maps
            // to Value.NULL.
            return Value.NULL;
        }
        else if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        else if (obj instanceof Double) {
            return new NumberValue((Double) obj);
        }
        else if (obj instanceof Long) {
            return new NumberValue(((Long) obj).doubleValue());
        }
        else if (obj instanceof Integer) {
            return new NumberValue(((Integer) obj).doubleValue());
        }
        else if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        else if (obj instanceof Map) {
            ObjectValue outmap = new ObjectValue();
            Map map = (Map) obj;
            // Each value is converted before its key is checked, so an unsupported value throws
            // even under a null key; null keys are then skipped, and other non-string keys are
            // stored under their toString.
            for (Object k : map.keySet()) {
                Value val = fromObject(map.get(k));
                if (k != null) {
                    outmap.put(k instanceof String ? (String) k : k.toString(), val);
                }
            }
            return outmap;
        }
        else if (obj instanceof List) {
            com.google.android.gms.internal.measurement.a_2 outlist = new com.google.android.gms.internal.measurement.a_2();
            // Elements are converted recursively in list order and each result is passed to
            // outlist.F along with outlist.r().
            for (Object v : (List) obj) {
                Value val = fromObject(v);
                outlist.F(outlist.r(), val);
            }
            return outlist;
        }
        else {
            throw new IllegalArgumentException("Invalid value type");
        }
    }

    /** True for a single-byte (ASCII) UTF-8 unit. */
    public static boolean isAscii(byte b) {
        // As signed Java bytes, 0x00..0x7F are 0..127 and 0x80..0xFF are -128..-1, so b >= 0 is
        // true exactly for single-byte units; 0x80 reads as -128 and fails.
        return b >= 0;
    }

    /** True unless the byte is a UTF-8 continuation byte (0x80..0xBF). */
    public static boolean isNotContinuation(byte b) {
        // (byte) 0xbf is -65, so the test holds for -64..127, which is 0xC0..0xFF and 0x00..0x7F,
        // and fails for -128..-65.
        return b > (byte) 0xbf;
    }


}
