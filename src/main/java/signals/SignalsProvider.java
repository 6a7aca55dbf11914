/*
 * Starts one query per interstitial and rewarded unit id, entering the TaskGroup before each one
 * and storing a SignalState per id in the shared store. Once every query has started, it attaches
 * SignalsReporter as the group's completion action and calls notifyWhenDone. The reporter then
 * turns the stored states into one JSON string, mapping unit id to query text, for the handler.
 */
package signals;

import android.content.Context;

import ads.SignalStore;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import query.QueryData;

import request.SignalRequest;

import scar.SignalsCollector;

import tasks.TaskGroup;

public class SignalsProvider implements SignalsCollector {

    /**
     * Static, so each new provider replaces the store seen by every instance and by the reporter.
     */
    public static SignalStore signalStore;

    public SignalsProvider(SignalStore store) {
        SignalsProvider.signalStore = store;
    }

    @Override
    public void collectSignals(Context context, String[] interstitials,
        String[] rewarded, SignalsHandler handler) {
        TaskGroup collector = new TaskGroup(10, null);
        for (String unitId : interstitials) {
            collector.enter();
            collectSignal(context, unitId, com.google.android.gms.ads.a_2.INTERSTITIAL, collector);
        }
        for (String unitId : rewarded) {
            collector.enter();
            collectSignal(context, unitId, com.google.android.gms.ads.a_2.REWARDED, collector);
        }
        collector.onComplete = new SignalsReporter(handler);
        collector.notifyWhenDone();
    }

    public final void collectSignal(Context context, String unitId, com.google.android.gms.ads.a_2 format, TaskGroup collector) {
        SignalRequest.Builder adManagerBuilder = new SignalRequest.Builder();

        SignalRequest auctionRequest = new SignalRequest(adManagerBuilder);

        SignalState signalState = new SignalState(unitId);
        SignalCallback signalCallback = new SignalCallback(signalState, collector);

        // Stored before generate so the reporter finds the entry even if the query finishes at
        // once. A duplicate unit id replaces the earlier state under that key.
        signalStore.entries.put(unitId, signalState);
        QueryData.generate(context, format, auctionRequest, signalCallback);
    }

    public class SignalsReporter implements Runnable {

        public SignalsHandler handler;

        public SignalsReporter(SignalsHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            HashMap<String, String> signals = new HashMap<>();
            String error = null;
            for (Map.Entry<?, ?> entry : signalStore.entries.entrySet()) {
                SignalState state = (SignalState) entry.getValue();
                signals.put(state.key, state.result != null ? state.result.getQuery() : null);
                if (state.error != null) {
                    error = state.error;
                }
            }
            // Each stored entry adds one key, so with at least one entry the JSON path is taken
            // even if every unit failed; a failed unit holds a null value.
            if (signals.size() > 0) {
                JSONObject json = new JSONObject(signals);
                handler.onSignalsCollected(json.toString());
            } else {
                if (error == null) {
                    handler.onSignalsCollected("");
                } else {
                    handler.onSignalsCollectionFailed(error);
                }
            }
        }
    }
}
