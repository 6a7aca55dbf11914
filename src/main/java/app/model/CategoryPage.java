/*
 * Holds one page of categories read from JSON, with each field bound to its key by @JsonName and
 * each entry described by the nested Category type. Only count, next and results have getters;
 * prev is bound but has none.
 */
package app.model;

import java.util.List;

import json.JsonName;

public class CategoryPage {

    @JsonName("count")
    private Integer count;

    @JsonName("next")
    private String next;

    @JsonName("prev")
    private String prev;

    @JsonName("results")
    private final List<Category> results = null;

    public Integer getCount() {
        return count;
    }


    public String getNext() {
        return next;
    }

    public List<Category> getResults() {
        return results;
    }

    public static class Category {

        @JsonName("id")
        private Integer id;

        @JsonName("name")
        private String name;

        @JsonName("slug")
        private String slug;

        @JsonName("image")
        private String image;

        @JsonName("picture_count")
        private Integer pictureCount;

        @JsonName("catalog_count")
        private Integer catalogCount;

        /**
         * Returns 0 instead of null when the JSON had no catalog_count, so callers can unbox it
         * directly; getPictureCount does the same.
         */
        public Integer getCatalogCount() {
            return catalogCount == null ? 0 : catalogCount;
        }

        public Integer getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public Integer getPictureCount() {
            return pictureCount == null ? 0 : pictureCount;
        }
    }
}
