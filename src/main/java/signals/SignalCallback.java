/*
 * Records one query's outcome in its SignalState, the result on success or the error text on
 * failure, then leaves the TaskGroup to balance the enter made before the query started.
 */
package signals;

import query.QueryData;
import query.QueryDataCallback;

import tasks.TaskGroup;

public class SignalCallback extends QueryDataCallback {

    public TaskGroup collector;
    public SignalState state;

    public SignalCallback(SignalState signalState, TaskGroup collector) {
        this.collector = collector;
        this.state = signalState;
    }

    @Override
    public void onSuccess(QueryData signalData) {
        state.result = signalData;
        collector.leave();
    }

    @Override
    public void onFailure(String error) {
        state.error = error;
        collector.leave();
    }
}
