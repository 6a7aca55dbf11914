/*
 * Models a named group of items read from JSON, with nested Item entries under items. Equality and
 * hashing use id, name, type, totalView and the items list, which compares entries through
 * Item.equals; image and packageName are left out.
 */
package app.model;

import java.util.List;
import java.util.Objects;

import json.JsonName;

public class ItemCollection {
    @JsonName("id")
    private Integer id;
    @JsonName("name")
    private String name;
    @JsonName("image")
    private String image;
    @JsonName("total_view")
    private String totalView;
    @JsonName("type")
    private Integer type;
    @JsonName("package_name")
    private String packageName;

    @JsonName("items")
    private List<Item> items;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ItemCollection.class != o.getClass()) return false;

        ItemCollection item = (ItemCollection) o;
        return Objects.equals(this.id, item.id) &&
                Objects.equals(this.name, item.name) &&
                Objects.equals(this.type, item.type) &&
                Objects.equals(this.totalView, item.totalView) &&
                Objects.equals(this.items, item.items);
    }

    /**
     * totalView is kept as a string, and a missing value reads as "0" here; equals and hashCode
     * still use the raw field, so a null and a "0" collection differ.
     */
    public String getTotalView() {
        return totalView == null ? "0" : totalView;
    }

    public Integer getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, type, totalView, items);
    }
}
