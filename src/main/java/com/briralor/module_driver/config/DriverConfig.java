/*
 * Static lookup tables of id/name option pairs. Each table is built as a fresh list of PopBean on
 * every call, and each has a resolver that walks that list and returns the name whose id equals
 * the given string, or "" when none matches. No state is shared between calls, so a caller may
 * modify a returned list without affecting later lookups.
 */
package com.briralor.module_driver.config;

import com.albevel.lib_common.beans.PopBean;

import java.util.ArrayList;
import java.util.List;

public class DriverConfig {
    public static final int PHOTO_NUM = 9;

    public static List<PopBean> carColor() {
        List<PopBean> data = new ArrayList<>();
        PopBean popBean = new PopBean();
        popBean.setName("黄色");
        popBean.setId("2");

        PopBean popBean2 = new PopBean();
        popBean2.setName("蓝色");
        popBean2.setId("1");

        data.add(popBean);
        data.add(popBean2);
        return data;
    }

    /**
     * colorid must be non-null because equals is called on it, and a null argument throws
     * NullPointerException. For example, "1" matches the second entry and returns its name, while
     * "3" matches nothing and returns "".
     */
    public static String getCarColorname(String colorid) {

        for (PopBean Info : carColor()) {

            if (colorid.equals(Info.getId()) ) {
                return Info.getName();
            }
        }
        return "";
    }

    /**
     * Besides "1" and "2", id "0" is a real entry with a placeholder name meaning none yet, so
     * getPFBZname("0") returns that name rather than "".
     */
    public static List<PopBean> carPFBZ() {
        List<PopBean> data = new ArrayList<>();
        PopBean popBean = new PopBean();
        popBean.setName("国五");
        popBean.setId("1");

        PopBean popBean2 = new PopBean();
        popBean2.setName("国六");
        popBean2.setId("2");
        PopBean popBean3 = new PopBean();
        popBean3.setName("暂无");
        popBean3.setId("0");
        data.add(popBean);
        data.add(popBean2);
        data.add(popBean3);
        return data;
    }

    public static String getPFBZname(String colorid) {

        for (PopBean Info : carPFBZ()) {

            if (colorid.equals(Info.getId())) {
                return Info.getName();
            }
        }
        return "";
    }

    /**
     * Ids equal names in this table, so getNYLXname returns its argument unchanged for either of
     * the two known values and "" for anything else, including the same text with extra spaces.
     */
    public static List<PopBean> carNYLB() {
        List<PopBean> data = new ArrayList<>();
        PopBean popBean = new PopBean();
        popBean.setName("柴油");
        popBean.setId("柴油");

        PopBean popBean2 = new PopBean();
        popBean2.setName("天然气");
        popBean2.setId("天然气");
        data.add(popBean);
        data.add(popBean2);
        return data;
    }

    public static String getNYLXname(String nylxid) {

        for (PopBean Info : carNYLB()) {

            if (nylxid.equals(Info.getId())) {
                return Info.getName();
            }
        }
        return "";
    }


    /**
     * The returned list holds four entries, with ids "11", "12", "21" and "99" in that order;
     * getTsName therefore resolves only these ids, and any other id yields "".
     */
    public static List<PopBean> complantDatas() {
        List<PopBean> data = new ArrayList<>();
        PopBean popBean = new PopBean();
        popBean.setName("运输时效");
        popBean.setId("1");

        PopBean popBean2 = new PopBean();
        popBean2.setName("运输质量");
        popBean2.setId("2");
        PopBean popBean3 = new PopBean();
        popBean3.setName("货源质量");
        popBean3.setId("11");
        PopBean popBean4 = new PopBean();
        popBean4.setName("结算效率");
        popBean4.setId("12");
        PopBean popBean5 = new PopBean();
        popBean5.setName("优化建议");
        popBean5.setId("21");
        PopBean popBean6 = new PopBean();
        popBean6.setName("服务态度");
        popBean6.setId("99");
        PopBean popBean7 = new PopBean();
        popBean7.setName("其他");
        popBean7.setId("100");
        data.add(popBean3);
        data.add(popBean4);
        data.add(popBean5);
        data.add(popBean6);
        return data;
    }


    public static String getTsName(String colorid) {

        for (PopBean Info : complantDatas()) {

            if (colorid.equals(Info.getId())) {
                return Info.getName();
            }
        }
        return "";
    }
}
