/*
 * A face-verification record as returned by queryFaceRecord. FaceWebViewActivity treats only
 * result.oriCode "0" as passed, and shows msg otherwise.
 */
package com.pridavio.module_carrier.bean;

public class FaceRecordBean {
    private int code;
    private String msg;
    private Result result;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public Result getResult() { return result; }

    public static class Result {
        private String oriCode;
        public String getOriCode() { return oriCode; }
    }
}
