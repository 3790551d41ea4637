/*
 * Describes one bank, either read by Gson from JSON with snake_case keys or built by hand through
 * the constructor; each getter returns its field as stored.
 */
package app.recharge.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankInfo {

    /**
     * Id, inquiry, care and fav are all kept as strings and returned with no parsing.
     */
    @SerializedName("bank_id")
    @Expose
    public String bankId;
    @SerializedName("bank_name")
    @Expose
    public String bankName;
    @SerializedName("bank_inquiry")
    @Expose
    public String bankInquiry;
    @SerializedName("bank_care")
    @Expose
    public String bankCare;
    @SerializedName("bank_fav")
    @Expose
    public String bankFav;

    @SerializedName("img")
    @Expose
    public int img;

    /**
     * Parameter order is id, name, inquiry, care, fav, img; since five of them are Strings,
     * swapping two still compiles and silently misplaces values.
     */
    public BankInfo(String id, String name, String inquiry, String care, String fav, int img){
        this.bankId = id;
        this.bankName = name;
        this.bankInquiry = inquiry;
        this.bankCare = care;
        this.bankFav = fav;
        this.img = img;
    }

    public String getBankCare() {
        return bankCare;
    }

    public String getBankFav() {
        return bankFav;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankInquiry() {
        return bankInquiry;
    }

    public String getBankName() {
        return bankName;
    }

    public int getImg() {
        return img;
    }
}
