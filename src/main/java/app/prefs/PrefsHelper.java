/*
 * Wraps the private SharedPreferences file "app_prefs" in one process-wide instance that is
 * created by init. It adds typed getters with defaults, and doubles are stored as long bits.
 * Writes go through apply.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's one preference store; BaseApp initialises it with the application context. */
public class PrefsHelper {
    private static final String PREFS_NAME = "app_prefs";
    /**
     * Stays null until init runs, so getInstance returns null before BaseApp.onCreate, and a
     * caller that uses it then fails.
     */
    private static PrefsHelper instance;
    private final SharedPreferences prefs;

    private PrefsHelper(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        // Keeps the application context, so the store does not hold on to an activity. A second
        // call replaces the instance.
        instance = new PrefsHelper(context.getApplicationContext());
    }

    public static PrefsHelper getInstance() {
        return instance;
    }

    public String getString(String key) {
        // An absent key reads as "", never null. getString and readString behave the same.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public String readString(String key) {
        return getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes to memory at once and to disk in the background, so a read right after this
        // sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public int readInt(String key) {
        return getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public double getDouble(String key) {
        return getDouble(key, 0.0);
    }

    // Doubles are kept as their long bits, the only lossless form SharedPreferences offers.
    public double getDouble(String key, double defaultValue) {
        // The default is stored as raw bits and decoded back, so it comes back exactly. For
        // example, a default of 1.5 returns 1.5 when the key is absent.
        return Double.longBitsToDouble(prefs.getLong(key, Double.doubleToRawLongBits(defaultValue)));
    }

    public void putDouble(String key, double value) {
        prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }
}
