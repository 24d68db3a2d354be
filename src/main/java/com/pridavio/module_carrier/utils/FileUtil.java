/*
 * Resolves a name to a file in the app's private files directory; the file itself is not created.
 */
package com.pridavio.module_carrier.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {
    public static File getSaveFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }
}
