/*
 * Holds a driver choice: a name, a phone and an id. The plain accessors do not map null to "", so
 * they return null for anything never set.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class SelectDriverBean implements Serializable {
    private String driverName;
    private String diriverPhone;
    private String id;

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * This accessor pair keeps the diriverPhone spelling. Renaming it changes the bean property
     * name that getter-based mapping sees.
     */
    public String getDiriverPhone() {
        return diriverPhone;
    }

    public void setDiriverPhone(String diriverPhone) {
        this.diriverPhone = diriverPhone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
