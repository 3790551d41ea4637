/*
 * Pairs a country name with a numeric code through a constructor and getters, with no Gson
 * annotations.
 */
package app.recharge.model;

public class CountryCode {

    public String country;
    public int isdcode;

    public CountryCode(String country, int isdcode) {
        this.country = country;
        this.isdcode = isdcode;
    }

    public String getCountry() {
        return country;
    }

    public int getIsdcode() {
        return isdcode;
    }
}
