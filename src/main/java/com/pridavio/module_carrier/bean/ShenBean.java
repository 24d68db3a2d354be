/*
 * An area entry with public name, short name and area code, plus an iselect flag for its selected
 * state.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class ShenBean implements Serializable {
    public String name;
    public String shortName;
    public String areaCode;
    public boolean iselect;

    public void setIselect(boolean iselect) { this.iselect = iselect; }
}
