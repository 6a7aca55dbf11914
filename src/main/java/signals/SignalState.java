/*
 * Mutable holder for one unit id's query result or error text.
 */
package signals;

import query.QueryData;

public class SignalState {

    public QueryData result;
    public String error;
    public String key;

    public SignalState(String key) {
        this.key = key;
    }
}
