/*
 * Pairs a city name with a numeric code; as an int, the code cannot keep leading zeros.
 */
package app.recharge.model;

public class CityCode {

    public String city;
    public int stdcode;

    public CityCode(String city, int stdcode) {
        this.city = city;
        this.stdcode = stdcode;
    }

    public String getCity() {
        return city;
    }

    public int getStdcode() {
        return stdcode;
    }
}
