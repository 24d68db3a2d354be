/*
 * Holds a set of certificate text fields plus a list of Qualification entries, each with a
 * category and three date strings.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;
import java.util.List;

public class CyzgBean implements Serializable {

    public String name;
    public String sex;
    public String address;
    public String nationality;
    public String certificate_number;
    public String driving_class;
    public String birth_date;

    public List<Qualification> qualification_category_list;


    /**
     * Qualification is a non-static inner class, so each instance needs an enclosing CyzgBean,
     * created as outer.new Qualification(). Java serialization also writes that enclosing object.
     */
    public class Qualification implements Serializable{
        public String category;
        public String initial_issue_date;
        public String issue_date;
        public String expiry_date;
    }


}
