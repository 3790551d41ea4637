/*
 * Loads two lookup tables from a SQLite database that SQLiteAssetHelper ships with the app as the
 * asset "locatordatabase", at version 1. Each getter runs a full-table query and builds one model
 * object per row from column 0 as a string and column 1 as an int. An error while reading rows is
 * printed, and the rows read so far are returned, so callers get a partial or empty list instead
 * of an exception.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import app.recharge.model.CityCode;
import app.recharge.model.CountryCode;

import java.util.ArrayList;
import java.util.List;

public class LocatorDatabase extends SQLiteAssetHelper {
    public LocatorDatabase(Context context) {
        super(context, "locatordatabase", null, 1);
    }

    public List<CountryCode> getIsdCodes() {
        List<CountryCode> isdcodes = new ArrayList<>();
        String isdCodesQuery = "select  *  from isdcodes";
        Cursor cursor = getReadableDatabase().rawQuery(isdCodesQuery, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    // Reading by index ties "select *" to the table's column order: column 0 must
                    // hold the text and column 1 the number. An empty table never enters the loop,
                    // because moveToFirst returns false.
                    isdcodes.add(new CountryCode(cursor.getString(0), cursor.getInt(1)));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor even when a row throws partway through the
            // loop.
            cursor.close();
        }
        return isdcodes;
    }

    public List<CityCode> getStdCodes() {
        List<CityCode> stdcodes = new ArrayList<>();
        String stdcodesQuery = "select  *  from stdcodes";
        Cursor cursor = getReadableDatabase().rawQuery(stdcodesQuery, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    stdcodes.add(new CityCode(cursor.getString(0), cursor.getInt(1)));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return stdcodes;
    }
}
