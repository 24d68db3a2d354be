/*
 * Describes one image slot by an int type that is fixed at construction, plus a local file path, a
 * network URL and a picture id that stay null until they are set.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

public class PImageItem implements Serializable {
    private int type;
    private String filePath;
    private String netPic_url;
    private String picid;

    /**
     * type has no setter, so an item's kind cannot change after it is created.
     */
    public PImageItem(int type) { this.type = type; }

    public int getType() { return type; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getNetPic_url() { return netPic_url; }
    public void setNetPic_url(String netPic_url) { this.netPic_url = netPic_url; }
    public String getPicid() { return picid; }
    public void setPicid(String picid) { this.picid = picid; }
}
