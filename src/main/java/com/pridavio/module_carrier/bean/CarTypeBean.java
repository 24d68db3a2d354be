/*
 * Holds one entry as four public String fields, null until set, and is Java-serializable.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class CarTypeBean implements Serializable{

    public String id;
    public String text;
    public String pid;
    public String value;
}
