/*
 * Serializable holder for a carrier user's identity and contact fields, all kept as public
 * strings.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

public class CarrierDetailBean implements Serializable {

    public String userId;
    public String userName;
    public String userType;
    public String phone;
    public String email;
    public String nickName;
    public String updateTime;

}
