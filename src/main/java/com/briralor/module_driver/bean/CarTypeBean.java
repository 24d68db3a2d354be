/*
 * Holds one entry of four public strings with no logic or checks.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

public class CarTypeBean implements Serializable {

    public String id;
    public String pid;
    public String text;
    public String value;

}
