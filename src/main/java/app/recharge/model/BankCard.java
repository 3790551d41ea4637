/*
 * Bundles one bank card's image, name, description and a title and value pair, all set together by
 * the constructor and otherwise reached through public fields.
 */
package app.recharge.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankCard{

    /**
     * An int rather than a string, so it holds a numeric identifier supplied by the caller.
     */
    @SerializedName("img")
    @Expose
    public int img;

    @SerializedName("bankname")
    @Expose
    public String bankname;

    @SerializedName("bankdes")
    @Expose
    public String bankdes;

    /**
     * Typed Serializable rather than String, so title and value may be any serializable object,
     * such as a string or a number.
     */
    @SerializedName("banktitle")
    @Expose
    public Serializable banktitle;

    @SerializedName("bankvalue")
    @Expose
    public Serializable bankvalue;

    public BankCard(int img, String bankname, String bankdes, Serializable banktitle, Serializable bankvalue){
        this.img = img;
        this.bankname = bankname;
        this.bankdes = bankdes;
        this.banktitle = banktitle;
        this.bankvalue = bankvalue;
    }

}
