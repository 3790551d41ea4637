/*
 * Base activity that paints the window background with a color string taken from preferences,
 * white by default, once the standard creation steps have run.
 */
package app.base;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.PrefsHelper;

public class ThemedActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String backgroundColor = PrefsHelper.getInstance().getString("AppBackgroundColor", "#FFFFFF");
        // parseColor throws IllegalArgumentException if the stored string cannot be parsed.
        getWindow().getDecorView().setBackgroundColor(Color.parseColor(backgroundColor));
    }
}
