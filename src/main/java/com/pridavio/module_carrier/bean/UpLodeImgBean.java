/*
 * Holds an upload reply: a status code, a message, the stored and original file names, and the
 * url.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class UpLodeImgBean implements Serializable {
    public int code;
    public String fileName;
    public String msg;
    public String newFileName;
    public String originalFilename;
    public String url;
}
