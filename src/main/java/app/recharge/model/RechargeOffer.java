/*
 * Describes one recharge offer as Gson reads it from JSON, with ids, price and a flag held as
 * boxed types; only category, detail, price and validity have getters, and the rest are read
 * through public fields.
 */
package app.recharge.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeOffer {

    /**
     * Boxed Integer lets a missing or null JSON id stay null instead of becoming zero.
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("pmid")
    @Expose
    public Integer pmid;
    @SerializedName("service")
    @Expose
    public String service;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("circle")
    @Expose
    public String circle;
    @SerializedName("keywords")
    @Expose
    public String keywords;
    @SerializedName("detail")
    @Expose
    public String detail;
    /**
     * getPrice returns this Integer as is, so a caller that unboxes it into an int throws
     * NullPointerException when the JSON had no price.
     */
    @SerializedName("price")
    @Expose
    public Integer price;
    @SerializedName("validity")
    @Expose
    public String validity;
    /**
     * Kept as a plain string with no date parsing.
     */
    @SerializedName("updated")
    @Expose
    public String updated;
    /**
     * Boolean rather than boolean, so an absent value is null and distinct from false.
     */
    @SerializedName("iciciEnabled")
    @Expose
    public Boolean iciciEnabled;
    @SerializedName("sourceUri")
    @Expose
    public String sourceUri;
    @SerializedName("subCategory")
    @Expose
    public String subCategory;

    public String getCategory() {
        return category;
    }

    public String getDetail() {
        return detail;
    }

    public Integer getPrice() {
        return price;
    }

    public String getValidity() {
        return validity;
    }
}
