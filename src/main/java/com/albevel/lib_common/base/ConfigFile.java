/*
 * Holds app constants: the API base URL, an external-storage folder path computed once at class
 * load, and a page size.
 */
package com.albevel.lib_common.base;

import android.os.Environment;

/**
 * 一些配置的信息
 *
 */

public class ConfigFile {

    public static final String BASE_URL = "https://app.example/api/";


    //SDcard的文件路径
    public static String baseFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/STDRIVER";

    public static final int PAGE_SIZE=15;
}
