/*
 * Loads the native library when the class initializes and keeps the running application object in
 * a static field for global access.
 */
package com.jallatra.callerid.mobilenumbberlocator.utils;

import app.common.base.core.BaseApp;

public class CplBaseApplication extends BaseApp {

    static {
        System.loadLibrary("native-lib");
    }

    public static CplBaseApplication instance;

    public static CplBaseApplication getInstance() {
        if (instance == null) instance = new CplBaseApplication();
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here so later getInstance calls return the system-created object.
        instance = this;
    }
}
