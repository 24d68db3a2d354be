/*
 * Static wrapper over one SharedPreferences file. init must run first, since every other method
 * reads the sp field it sets. save picks the typed put method from the value's runtime class. get
 * returns the stored object with that same type, so callers cast it or call toString on it.
 */
package com.albevel.lib_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地键值存储（SharedPreferences），须先在 Application 中 init
 */
public class SPUtil {

    private static final String FILE_NAME = "stdriver";
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * null removes the key. Double, String and any other type are stored as their toString text,
     * so a saved Double comes back as a String.
     */
    public static void save(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply writes to disk in the background, but the in-memory values change at once, so a
        // following get already sees them.
        editor.apply();
    }

    /**
     * 取出保存的值，按保存时的类型返回；没有时返回 defaultValue
     */
    public static Object get(String key, Object defaultValue) {
        // getAll avoids assuming a type. For example, save("n", 5) then get("n", 0) returns
        // Integer 5, while a missing key returns defaultValue.
        Object value = sp.getAll().get(key);
        return value == null ? defaultValue : value;
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public static void clear() {
        sp.edit().clear().apply();
    }
}
