/*
 * Checks that UiAction constants print as their labels, CLICK as "click" and INVITATION_ACCEPTED
 * as "invitationAccept".
 */
package events;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiActionTest {

    @Test
    public void labelsAreWhatToStringGives() {
        assertEquals("click", UiAction.CLICK.toString());
        assertEquals("invitationAccept", String.valueOf(UiAction.INVITATION_ACCEPTED));
    }
}
