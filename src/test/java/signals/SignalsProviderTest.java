/*
 * Feeds SignalsProvider lists of interstitial and rewarded unit ids and records what it hands to
 * the SignalsHandler. The handler is called once for each collectSignals call, before that call
 * returns. The result is JSON keyed by unit id, whose values start with the ad type.
 */
package signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.SignalStore;

@RunWith(RobolectricTestRunner.class)
public class SignalsProviderTest {

    private final List<String> collected = new ArrayList<>();
    private final SignalsHandler handler = new SignalsHandler() {
        public void onSignalsCollected(String signals) { collected.add(signals); }
        public void onSignalsCollectionFailed(String error) { collected.add("failed " + error); }
    };

    @Test
    public void oneQueryPerUnitIsHandedOnAsJson() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The size check right after the call needs the handler to have been reached by the time
        // collectSignals returns.
        new SignalsProvider(new SignalStore()).collectSignals(context, new String[]{"i1", "i2"}, new String[]{"r1"}, handler);
        assertEquals(1, collected.size());
        JSONObject json = new JSONObject(collected.get(0));
        // Two interstitial units and one rewarded unit give three keys.
        assertEquals(3, json.length());
        assertTrue(json.getString("i1").startsWith("interstitial:"));
        assertTrue(json.getString("r1").startsWith("rewarded:"));
    }

    @Test
    public void noUnitsGiveAnEmptyReportAndAFailedUnitAKeyWithoutQuery() {
        new SignalsProvider(new SignalStore()).collectSignals(RuntimeEnvironment.getApplication(), new String[0], new String[0], handler);
        new SignalsProvider(new SignalStore()).collectSignals(null, new String[]{"i1"}, new String[0], handler);
        // No units give an empty string rather than "{}". A null context still reports the unit,
        // with null as its value, and no failure callback comes for either call.
        assertEquals(List.of("", "{\"i1\":null}"), collected);
    }
}
