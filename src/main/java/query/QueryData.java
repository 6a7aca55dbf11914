/*
 * generate reports through callback before it returns, on the calling thread. A null context,
 * format or request gives onFailure; otherwise onSuccess receives a new QueryData.
 */
package query;

import android.content.Context;

import java.util.UUID;

import request.SignalRequest;

/**
 * Query info for one ad format: the opaque signal string an ad request is matched with later.
 * The ad service stand-in makes it on the device, with no network.
 */
public class QueryData {

    public final String query;

    public QueryData(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, com.google.android.gms.ads.a_2 format, SignalRequest request, QueryDataCallback callback) {
        if (context == null || format == null || request == null) {
            callback.onFailure("Invalid request: context, format and request are required.");
        } else {
            // For example, a format whose name() is BANNER gives "banner:" followed by a random
            // UUID, so repeated calls give different queries.
            callback.onSuccess(new QueryData(format.name().toLowerCase() + ":" + UUID.randomUUID()));
        }
    }
}
