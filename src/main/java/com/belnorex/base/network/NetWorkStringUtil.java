package com.belnorex.base.network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The encoding of the "req" form field and of the server's response bodies: Base64 of UTF-8 text.
 */
public class NetWorkStringUtil {
    public static String requestString(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String responseString(String body) {
        return new String(Base64.decode(body, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
