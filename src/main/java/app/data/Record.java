/*
 * Parses strings longer than ten characters into a new Record, naming it from a comma-separated
 * field.
 */
package app.data;

public class Record {
    public String name;

    public Record parse(String data) {
        if (data.length() <= 10) return null;
        Record out = new Record();
        int pos = data.indexOf(",1");
        String meta = pos < 0 ? "" : data.substring(0, pos);
        String arr[] = meta.split(",");
        boolean hasMeta = arr != null;
        // Example: "x,Bob,12345" gives meta "x,Bob", so the name is "Bob".
        out.name = arr.length > 1 && hasMeta ? arr[1] : "Unknown";
        return out;
    }
}
