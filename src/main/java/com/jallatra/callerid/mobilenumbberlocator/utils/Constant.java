package com.jallatra.callerid.mobilenumbberlocator.utils;

public class Constant {

    /** The one base URL of the app's servers: the system property app.base.url, else this machine's stand-in. */
    public static String getMainApi() {
        return System.getProperty("app.base.url", "http://127.0.0.1:8765/");
    }
}
