/*
 * Describes one item read from JSON, with its image links, counts and rewarded flag bound by
 * @JsonName, while timestamp and featured carry no key. The count getters turn a missing value
 * into 0, and equality rests on four fields only.
 */
package app.model;

import java.io.Serializable;
import java.util.Objects;

import json.JsonName;

public class Item implements Serializable {

    @JsonName("id")
    public Integer id;

    @JsonName("image")
    public String image;

    @JsonName("image_sm")
    public String imageSmall;

    @JsonName("download_count")
    private Integer downloadCount;

    @JsonName("view_count")
    private Integer viewCount;

    @JsonName("is_rewarded")
    private boolean rewarded;

    public Long timestamp;
    public boolean featured;


    public Integer getDownloadCount() {
        return downloadCount == null ? 0 : downloadCount;
    }

    public Integer getViewCount() {
        return viewCount == null ? 0 : viewCount;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public void setDownloadCount(Integer downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    /**
     * Two items match when id, imageSmall, featured and rewarded match; image, both counts and
     * timestamp are ignored, so items differing only in view count are equal. hashCode hashes the
     * same four fields to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Item.class != o.getClass()) return false;

        Item item = (Item) o;
        return this.featured == item.featured &&
                this.rewarded == item.rewarded &&
                Objects.equals(this.id, item.id) &&
                Objects.equals(this.imageSmall, item.imageSmall);
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, imageSmall, featured, rewarded);
    }
}
