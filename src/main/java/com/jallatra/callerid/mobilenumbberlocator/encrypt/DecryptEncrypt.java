package com.jallatra.callerid.mobilenumbberlocator.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The config server's reply is the config JSON's UTF-8 bytes in Base64; this reverses that. */
public class DecryptEncrypt {

    public static String decryptToString(String body) {
        // Line breaks in the body are skipped; bad padding throws IllegalArgumentException.
        return new String(Base64.decode(body, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
