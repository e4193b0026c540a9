/*
 * Holds the data for one settings row: an icon value and a title, both fixed at construction.
 */
package bean;

/**
 * One settings row: icon and title.
 */
public class SettingItem {
    private final int icon;
    private final String title;

    public SettingItem(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
