/*
 * Generic page of results read from JSON, with count and links bound by @JsonName; previous and
 * nextNumber are bound but have no getter.
 */
package app.model;

import java.util.List;

import json.JsonName;

public class Page<T> {

    @JsonName("count")
    private Integer count;

    @JsonName("next")
    private String next;

    @JsonName("previous")
    private String previous;

    @JsonName("next_number")
    private Integer nextNumber;

    @JsonName("results")
    private List<T> results;

    public Integer getCount() {
        return count;
    }

    public String getNext() {
        return next;
    }

    public List<T> getResults() {
        return results;
    }
}
