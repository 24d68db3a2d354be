/*
 * Builds OkHttp request bodies for Retrofit calls: a map becomes a JSON body through Gson, and a
 * file becomes a named multipart form part.
 */
package com.albevel.lib_common.http.http;

import com.google.gson.Gson;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 请求体的构造
 */
public class RequestUtils {

    /**
     * 参数表转为 json 请求体
     */
    public static RequestBody convertMapToBody(Map<String, ?> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
    }

    /**
     * 文件转为表单中名为 name 的文件部分
     */
    public static MultipartBody.Part filesToMultipartBodyParts(File file, String name) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }
}
