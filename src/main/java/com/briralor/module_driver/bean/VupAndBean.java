/*
 * Plain bean carrying an int version code, a version name, three more strings and an int flag.
 * Every string accessor maps null to the empty string on both set and get, so no string getter
 * returns null. The two ints default to 0 until they are set.
 */
package com.briralor.module_driver.bean;

public class VupAndBean {

    private int versionCode;
    private String versionName;
    private String apkName;
    private String down;
    private String log;
    private int flag;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        // The read-side check matters because a field that never went through its setter is still
        // null; a new instance returns "" here.
        return versionName == null ? "" : versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName == null ? "" : versionName;
    }

    public String getApkName() {
        return apkName == null ? "" : apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName == null ? "" : apkName;
    }

    public String getDown() {
        return down == null ? "" : down;
    }

    public void setDown(String down) {
        this.down = down == null ? "" : down;
    }

    public String getLog() {
        return log == null ? "" : log;
    }

    public void setLog(String log) {
        this.log = log == null ? "" : log;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
