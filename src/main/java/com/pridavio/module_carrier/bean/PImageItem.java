package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class PImageItem implements Serializable {
    private int type;
    private String filePath;

    public PImageItem(int type) { this.type = type; }

    public int getType() { return type; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
}
