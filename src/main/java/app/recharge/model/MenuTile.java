/*
 * Describes one menu tile with a title, a name and an icon number, read through getters or filled
 * from JSON by Gson.
 */
package app.recharge.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuTile {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("icon")
    @Expose
    public Integer icon;

    /**
     * The int icon is boxed into the Integer field, so a constructed tile always has an icon,
     * while one parsed from JSON without an icon key has null.
     */
    public MenuTile(String title, String name, int icon)
    {
        this.title = title;
        this.name = name;
        this.icon = icon;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
