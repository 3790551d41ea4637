/*
 * Holds one plan row as lists of strings: col is returned by getTitles and value by getValues,
 * while st has no getter.
 */
package app.recharge.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanRow implements Serializable {

    /**
     * Each list stays null when its key is absent, so callers must check before iterating.
     */
    @SerializedName("col")
    @Expose
    public ArrayList<String> col = null;

    @SerializedName("value")
    @Expose
    public ArrayList<String> value = null;

    @SerializedName("st")
    @Expose
    public List<String> st = null;

    public ArrayList<String> getTitles() {
        return col;
    }

    public ArrayList<String> getValues() {
        return value;
    }
}
