/*
 * Holds a login reply: a numeric code, a message and a token, plus a nested user record with
 * profile fields, certification values and a list of roles. Every class in it is Serializable, so
 * the whole graph can be written out together.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;
import java.util.List;

public class LoginBean implements Serializable {

    public int code;
    public String msg;
    public String token;

    public Login user;

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing LoginBean and is
     * created through one. Serializing it also writes that outer object.
     */
    public class Login implements Serializable{

        public String avatar;
        public String companyId;
        public String email;
        private String enterpriseCertification;
        public String nickName;
        public String phone;
        private String realNameCertification;
        public String sex;
        public String userId;
        public String userName;
        public String userType;
        public List<RolesBen> roles;

        /**
         * A null field reads as "1", but the setter stores null as "". After
         * setRealNameCertification(null), this returns "" rather than "1". The enterprise pair
         * below behaves the same way.
         */
        public String getRealNameCertification() {
            return realNameCertification == null ? "1" : realNameCertification;
        }

        public void setRealNameCertification(String realNameCertification) {
            this.realNameCertification = realNameCertification == null ? "" : realNameCertification;
        }

        public String getEnterpriseCertification() {
            return enterpriseCertification == null ? "1" : enterpriseCertification;
        }

        public void setEnterpriseCertification(String enterpriseCertification) {
            this.enterpriseCertification = enterpriseCertification == null ? "" : enterpriseCertification;
        }

        public class RolesBen implements Serializable{
            public String roleId;
            public String roleName;
        }
    }
}
