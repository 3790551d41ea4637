/*
 * Sets up PrefsHelper when the application starts, before any screen or service reads it.
 */
package app.common.base.core;

import android.app.Application;

import app.prefs.PrefsHelper;

public class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PrefsHelper.init(this);
    }
}
