/*
 * Checks that two TypeTokens for List<String> are equal and share a hash code: one made by
 * subclassing, one made from a field's generic type. The token's raw type is List and toString
 * gives the full type name. A token for a different parameterized type is not equal.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TypeTokenTest {
    /**
     * The field must be public for getField to find it; its generic type is the source of the
     * given token.
     */
    public List<String> field;

    @Test
    public void capturedAndGivenTypesAreOneToken() throws Exception {
        TypeToken<List<String>> captured = new TypeToken<List<String>>() {};
        TypeToken<?> given = new TypeToken<>(TypeTokenTest.class.getField("field").getGenericType());
        assertEquals(captured, given);
        assertEquals(captured.hashCode(), given.hashCode());
        assertEquals(List.class, captured.rawType);
        assertEquals("java.util.List<java.lang.String>", captured.toString());
        assertNotEquals(captured, new TypeToken<Map<String, String>>() {});
    }

    @Test
    public void aTokenWithoutTypeArgumentFails() {
        try {
            // A direct instance, without an anonymous subclass, has no type argument to capture
            // and is expected to throw.
            new TypeToken<String>();
            fail();
        } catch (RuntimeException e) {
            assertEquals("Missing type parameter.", e.getMessage());
        }
    }
}
