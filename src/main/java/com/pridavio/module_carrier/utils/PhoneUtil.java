/*
 * Accepts exactly 11 digits starting with 1, such as "13800001901"; null gives false.
 */
package com.pridavio.module_carrier.utils;

public class PhoneUtil {
    public static boolean isMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
