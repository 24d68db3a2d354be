/*
 * Supplies fixed option lists, each a list of PopBean name and id pairs, plus lookups that turn a
 * stored id back into its display name. Each list method builds a new list on every call, so
 * callers can change what they get without affecting later calls. Each lookup rebuilds its list,
 * scans it in order and returns "" when nothing matches.
 */
package com.pridavio.module_carrier.config;

import com.albevel.lib_common.beans.PopBean;

import java.util.ArrayList;
import java.util.List;

public class DriverConfig {
    public static final int PHOTO_NUM = 9;//图片上限数


    /**
     * The first entry carries id "2" and the second "1", so a list position is not the same as an
     * id.
     */
    public static List<PopBean> carColor(){
        List<PopBean> datas = new ArrayList<>();
        PopBean bean1 = new PopBean();
        bean1.setName("黄色");
        bean1.setId("2");

        PopBean bean2 = new PopBean();
        bean2.setName("蓝色");
        bean2.setId("1");

        datas.add(bean1);
        datas.add(bean2);
        return datas;
    }

    /**
     * Calls id.equals, so a null id throws NullPointerException, while an unknown id such as "3"
     * returns "". For example, "1" matches the second entry and returns its name.
     */
    public static String getCarColorname(String id){
        List<PopBean> datas = carColor();
        for(PopBean datas_bean : datas){
            if(id.equals(datas_bean.getId())){
               return datas_bean.getName();
            }
        }
        return "";
    }

    /**
     * There are three entries, with ids "1", "2" and "0" in that order.
     */
    public static List<PopBean> carPFBZ(){
        List<PopBean> datas = new ArrayList<>();
        PopBean bean1 = new PopBean();
        bean1.setName("国五");
        bean1.setId("1");

        PopBean bean2 = new PopBean();
        bean2.setName("国六");
        bean2.setId("2");

        PopBean bean3 = new PopBean();
        bean3.setName("暂无");
        bean3.setId("0");

        datas.add(bean1);
        datas.add(bean2);
        datas.add(bean3);
        return datas;
    }

    public static String getPFBZname(String id){
        List<PopBean> datas = carPFBZ();
        for(PopBean datas_bean : datas){
            if(id.equals(datas_bean.getId())){
                return datas_bean.getName();
            }
        }
        return "";
    }

    /**
     * The ids equal the names here, so getNYLXname returns its argument for either known value and
     * "" otherwise.
     */
    public static List<PopBean> carNYLB(){
        List<PopBean> datas = new ArrayList<>();
        PopBean bean1 = new PopBean();
        bean1.setName("柴油");
        bean1.setId("柴油");

        PopBean bean2 = new PopBean();
        bean2.setName("天然气");
        bean2.setId("天然气");

        datas.add(bean1);
        datas.add(bean2);
        return datas;
    }

    public static String getNYLXname(String id){
        List<PopBean> datas = carNYLB();
        for(PopBean datas_bean : datas){
            if(id.equals(datas_bean.getId())){
                return datas_bean.getName();
            }
        }
        return "";
    }



    // 投诉类型，只有部分选项加入列表
    public static List<PopBean> complantDatas(){
        // Seven beans are built, but only the last four (ids "12", "21", "99" and "100") are
        // added, in that order.
        List<PopBean> datas = new ArrayList<>();

        PopBean bean8 = new PopBean();
        bean8.setName("运输时效");
        bean8.setId("1");

        PopBean bean9 = new PopBean();
        bean9.setName("运输质量");
        bean9.setId("2");

        PopBean bean10 = new PopBean();
        bean10.setName("货源质量");
        bean10.setId("11");

        PopBean bean11 = new PopBean();
        bean11.setName("结算效率");
        bean11.setId("12");

        PopBean bean12 = new PopBean();
        bean12.setName("优化建议");
        bean12.setId("21");


        PopBean bean13 = new PopBean();
        bean13.setName("服务态度");
        bean13.setId("99");

        PopBean bean14 = new PopBean();
        bean14.setName("其他");
        bean14.setId("100");

        datas.add(bean11);
        datas.add(bean12);datas.add(bean13);datas.add(bean14);
        return datas;
    }


    /**
     * Looks only at the added entries. getTsName("1"), getTsName("2") or getTsName("11") returns
     * "", while getTsName("12") returns the first entry's name. A null id throws.
     */
    public static String getTsName(String id) {
        List<PopBean> datas = complantDatas();
        for (PopBean datas_bean : datas){
            if(id.equals(datas_bean.getId())){
               return datas_bean.getName();
            }
        }
        return "";
    }


}
