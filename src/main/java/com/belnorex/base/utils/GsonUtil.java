/*
 * Converts objects to and from JSON with one shared Gson instance; both parsers return null for a
 * null string instead of handing it to Gson.
 */
package com.belnorex.base.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String GsonToString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return json == null ? null : GSON.fromJson(json, cls);
    }

    public static <T> T GsonToBean(String json, Type type) {
        return json == null ? null : GSON.fromJson(json, type);
    }
}
