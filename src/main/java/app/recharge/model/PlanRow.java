package app.recharge.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Each list stays null when its key is absent from the JSON. st has no getter and is read only
 * through the public field.
 */
public class PlanRow implements Serializable {

    @SerializedName("col")
    @Expose
    public List<String> col = null;

    @SerializedName("value")
    @Expose
    public List<String> value = null;

    @SerializedName("st")
    @Expose
    public List<String> st = null;

    public List<String> getCol() {
        return col;
    }

    public List<String> getValue() {
        return value;
    }
}
