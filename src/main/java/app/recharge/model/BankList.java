/*
 * Wraps JSON whose Worksheet array Gson turns into BankInfo objects; without that key,
 * getWorksheet returns null.
 */
package app.recharge.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankList {

    @SerializedName("Worksheet")
    @Expose
    public List<BankInfo> worksheet = null;

    public List<BankInfo> getWorksheet() {
        return worksheet;
    }
}
