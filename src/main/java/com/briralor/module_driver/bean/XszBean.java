/*
 * Serializable bean of text fields describing a vehicle, among them a name, an address, the plate
 * number, identification and engine numbers, masses, dimensions, dates and remarks. Every field is
 * a public String that stays null until assigned, and masses, passenger counts and dates are text
 * too, so any arithmetic or date comparison needs parsing first.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, renaming or adding a field changes the derived one and
 * breaks reading copies serialized earlier.
 */
public class XszBean implements Serializable {

    /**
     * 姓名
     */
    public String name;
    /**
     * 地址
     */
    public String address;
    public String code_number;
    /**
     * 发证日期
     */
    public String issue_date;
    /**
     * 发证机关
     */
    public String issuing_authority;
    /**
     * 整备质量
     */
    public String unladen_mass;
    /**
     * 号牌
     */
    public String number;
    /**
     * 注册日期
     */
    public String register_date;
    /**
     * 车辆识别代号
     */
    public String vin;
    /**
     * 检验记录
     */
    public String inspection_record;
    /**
     * 车辆类型
     */
    public String vehicle_type;
    public String model;
    /**
     * 发动机号码
     */
    public String engine_no;
    /**
     * 使用性质
     */
    public String use_character;
    /**
     * 核定载客
     */
    public String approved_passengers;
    /**
     * 牵引总质量
     */
    public String traction_mass;
    /**
     * 总质量
     */
    public String gross_mass;
    /**
     * 外廓尺寸（长*宽*高）
     */
    public String dimension;
    /**
     * 核定载质量
     */
    public String approved_load;
    /**
     * 备注
     */
    public String remarks;
    public String file_no;

}
