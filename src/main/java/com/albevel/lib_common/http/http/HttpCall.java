/*
 * Base RxJava Observer for requests: each emitted value goes to onSucess, and any error is turned
 * into a user-readable message for onErrors. Subscription and completion are ignored, so a
 * subclass only implements the two callbacks.
 */
package com.albevel.lib_common.http.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 请求回调：onSucess 收到服务器返回的数据，onErrors 收到可提示给用户的错误信息
 */
public abstract class HttpCall<T> implements Observer<T> {

    public abstract void onSucess(T t);

    public abstract void onErrors(String message);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSucess(t);
    }

    @Override
    public void onError(Throwable e) {
        onErrors(message(e));
    }

    @Override
    public void onComplete() {
    }

    /**
     * Checks in order. An HTTP error status prefers the body's "msg" field and then falls back to
     * the status code. An IOException means the network failed. Any other error uses its own
     * message, or a generic text when that is null.
     */
    static String message(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            try {
                // 服务器在错误状态下返回的 msg 优先
                JsonObject body = new Gson().fromJson(http.response().errorBody().string(), JsonObject.class);
                // Any failure reading or parsing the error body, such as a null body, non-JSON
                // text or a msg that is not a string, is swallowed below, and the status-code text
                // is used instead.
                if (body != null && body.has("msg")) {
                    return body.get("msg").getAsString();
                }
            } catch (Exception ignored) {
            }
            // For example, a 502 with an HTML body gives 服务器错误(502).
            return "服务器错误(" + http.code() + ")";
        }
        if (e instanceof IOException) {
            return "网络连接失败，请检查网络";
        }
        return e.getMessage() == null ? "请求失败" : e.getMessage();
    }
}
