/*
 * Formats money strings to two decimal places.
 */
package com.albevel.lib_common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtil {

    /**
     * 金额保留两位小数，空值为 0.00
     */
    public static String totalMoney1(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0.00";
        }
        try {
            // Uses HALF_UP rounding: "12.345" gives "12.35" and "7" gives "7.00"; text that is not
            // a number is returned unchanged.
            return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return money;
        }
    }
}
