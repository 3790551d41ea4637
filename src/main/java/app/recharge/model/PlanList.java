/*
 * Holds the rows Gson reads from the JSON plan array; getRows returns null when that key is
 * missing.
 */
package app.recharge.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlanList implements Serializable {

    @SerializedName("plan")
    @Expose
    public List<PlanRow> plan = null;

    public List<PlanRow> getRows() {
        return plan;
    }
}
