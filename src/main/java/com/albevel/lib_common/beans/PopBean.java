/*
 * One option in a PopUtils selection list. name is the text shown, iselect paints the row as
 * already selected, and the whole bean is handed to onPopReturnListener when its row is tapped. It
 * is Serializable, so lists of options can travel in intents or bundles.
 */
package com.albevel.lib_common.beans;

import java.io.Serializable;

/**
 * 选择弹框中的一项
 */
public class PopBean implements Serializable {

    private String id;
    private String name;
    private String name2;
    private String bankhh;
    private boolean iselect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getBankhh() {
        return bankhh;
    }

    public void setBankhh(String bankhh) {
        this.bankhh = bankhh;
    }

    public boolean isIselect() {
        return iselect;
    }

    public void setIselect(boolean iselect) {
        this.iselect = iselect;
    }
}
