/*
 * Result sink for QueryData.generate, which calls exactly one of these two methods per call.
 */
package query;

public abstract class QueryDataCallback {

    public abstract void onSuccess(QueryData queryData);

    public abstract void onFailure(String error);
}
