/*
 * One selectable area entry: an area code, a full name and a short name, plus a selection flag
 * that is changed through setIselect.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

public class ShenBean implements Serializable {
    public String areaCode;
    public String name;
    public String shortName;
    public boolean iselect;

    public void setIselect(boolean iselect) { this.iselect = iselect; }
}
