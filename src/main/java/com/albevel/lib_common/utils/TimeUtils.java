/*
 * Formats dates as text and validates date strings, creating a fresh SimpleDateFormat on each call
 * so no formatter is shared between threads.
 */
package com.albevel.lib_common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * yyyy-MM-dd
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * yyyy-MM
     */
    public static String getYEAR_MONTHTime(Date date) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date);
    }

    /**
     * 是否为有效的 yyyy-MM-dd 日期
     */
    public static boolean checkBirthday(String date) {
        // The regex enforces exact digit counts, which the parser alone would not, since it
        // accepts 2020-1-5.
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Strict parsing rejects impossible dates such as 2021-02-30 instead of rolling them into
        // March.
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
