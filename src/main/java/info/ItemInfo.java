/*
 * Three public String fields with matching getters; nothing here sets or checks them, so any of
 * them may be null.
 */
package info;

/**
 * One app of the more-apps list, as its row shows it.
 */
public class ItemInfo {
    public String count;
    public String imageUrl;
    public String subtitle;

    public String getCount() {
        return count;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
