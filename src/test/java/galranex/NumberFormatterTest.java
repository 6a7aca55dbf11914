/*
 * Pins formatCount: values under 1000 print as they are, larger ones scale to k or M, and one
 * decimal is kept only below 100 of the unit (1234 gives 1.2k, 123456 gives 123k).
 */
package galranex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberFormatterTest {

    @Test
    public void countsKeepOneDecimalBelowAHundredOfTheUnit() {
        assertEquals("999", NumberFormatter.formatCount(999));
        assertEquals("1.2k", NumberFormatter.formatCount(1234));
        assertEquals("123k", NumberFormatter.formatCount(123456));
        assertEquals("1M", NumberFormatter.formatCount(1_000_000));
        assertEquals("-1.5k", NumberFormatter.formatCount(-1500));
    }
}
