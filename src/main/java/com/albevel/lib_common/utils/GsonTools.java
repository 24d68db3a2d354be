/*
 * Converts objects to and from JSON through one shared Gson instance, which Gson allows to be used
 * across threads.
 */
package com.albevel.lib_common.utils;

import com.google.gson.Gson;

public class GsonTools {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T toObject(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
