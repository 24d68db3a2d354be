/*
 * Login response: code, msg and token plus the user profile in nested Login; both types are
 * Serializable for passing in Intents or Bundles.
 */
package com.briralor.module_login.beans;

import java.io.Serializable;

public class LoginBean implements Serializable {
    public int code;
    public String token;
    public String msg;

    public Login user;
    public class Login implements  Serializable{
        public String userName;
        public String phone;
        public String sex;
        public String nickName;
        public String userType;
        public String email;
        public String userId;
        public String avatar;
    }
}
