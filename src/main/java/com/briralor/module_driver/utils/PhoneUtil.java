/*
 * Accepts exactly eleven digits that begin with 1 followed by 3–9, so 13812345678 passes,
 * 12812345678 fails, and null or empty gives false.
 */
package com.briralor.module_driver.utils;

import android.text.TextUtils;

public class PhoneUtil {
    public static boolean isMobile(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$");
    }
}
