/*
 * Holds underscore-named string fields plus a list of Qualification entries.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;
import java.util.List;

public class CyzgBean implements Serializable {

    public String name;
    public String sex;
    public String nationality;
    public String birth_date;
    public String address;
    public String certificate_number;
    public String driving_class;
    public List<Qualification> qualification_category_list;


    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing CyzgBean and
     * serializing one also writes that outer object.
     */
    public class Qualification implements Serializable {

        public String category;
        public String issue_date;
        public String expiry_date;
        public String initial_issue_date;

    }
}
