/*
 * Wraps one QueryData as the final field key, set once at construction.
 */
package adconfig;

import query.QueryData;

/**
 * What a loader needs from signal collection: the query made for its unit.
 */
public class LoaderConfig {

    public final QueryData key;

    public LoaderConfig(QueryData key) {
        this.key = key;
    }
}
