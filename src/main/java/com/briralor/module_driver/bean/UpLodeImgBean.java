/*
 * Holds an upload response; code is a primitive int, so an absent code reads as 0.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

public class UpLodeImgBean implements Serializable {

    public int code;
    public String msg;
    public String fileName;
    public String newFileName;
    public String originalFilename;
    public String url;

}
