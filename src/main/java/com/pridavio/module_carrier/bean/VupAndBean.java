/*
 * Describes an app version: a numeric code, a name, an apk name, a download value, a log text and
 * an int flag. Every string setter stores null as "", and every string getter also returns "" for
 * null. The getters need their own check because a field that was never set is still null.
 */
package com.pridavio.module_carrier.bean;

public class VupAndBean {

    private int versionCode;
    private String versionName;
    private String apkName;
    private String down;
    private String log;
    /**
     * The flag field and versionCode are primitives, so they read as 0 when never set.
     */
    private int flag;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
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
