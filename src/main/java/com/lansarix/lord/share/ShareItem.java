/*
 * One entry in the share menu: an icon resource, a label and a platform name, shown by
 * ShareItemBinder.
 */
package com.lansarix.lord.share;

public class ShareItem {
    int iconRes;
    String title;
    String platform;

    public ShareItem() {
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * This constructor leaves platform null. Use the three-argument form when the item must name a
     * platform.
     */
    public ShareItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public ShareItem(int iconRes, String title, String platform) {
        this(iconRes, title);
        this.platform = platform;
    }
}
