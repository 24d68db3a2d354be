/*
 * Builds and caches a Retrofit instance for creating API interfaces, and prepares request
 * Observables for the UI. retrofit() rebuilds the client whenever baseUrl() no longer matches the
 * cached base URL, so changing the stdriver.baseUrl system property takes effect on the next get
 * call. Create moves work to the io scheduler and delivers results on the main thread. When the
 * page is an RxLifecycle provider, it also ties the stream to that page's lifecycle.
 */
package com.albevel.lib_common.http.http;

import com.albevel.lib_common.base.ConfigFile;
import com.albevel.lib_common.utils.SPUtil;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口：get 取接口实例，Create 切换线程并绑定页面生命周期。
 * 服务器地址默认为 ConfigFile.BASE_URL，系统属性 stdriver.baseUrl 可指向其它服务器。
 */
public class HttpService {

    private static Retrofit retrofit;

    public static String baseUrl() {
        return System.getProperty("stdriver.baseUrl", ConfigFile.BASE_URL);
    }

    /**
     * synchronized so two threads cannot both build a client while the field is null or stale.
     */
    private static synchronized Retrofit retrofit() {
        String url = baseUrl();
        // The check compares strings, so the configured URL matches the cache only when it is
        // written exactly as HttpUrl prints it, including the trailing slash Retrofit requires.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        // The token is read on every request rather than when the client is built,
                        // so a saved or cleared token takes effect without rebuilding; toString
                        // turns whatever type was stored into text.
                        String token = SPUtil.get("accessToken", "").toString();
                        // An empty token sends no Authorization header at all.
                        if (!token.isEmpty()) {
                            builder.header("Authorization", "Bearer " + token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static <T> T get(Class<T> api) {
        return retrofit().create(api);
    }

    /**
     * 请求在 io 线程执行，结果回到主线程；页面销毁后不再回调
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> Create(Object page, Observable<T> observable) {
        // subscribeOn picks the thread the request runs on; observeOn moves onNext and onError
        // delivery to the UI thread.
        Observable<T> result = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (page instanceof LifecycleProvider) {
            // With a BaseFragment page, a request subscribed after its view is created is disposed
            // at DESTROY_VIEW. Any other object gets no binding, and the stream keeps running
            // after the page closes.
            result = result.compose(((LifecycleProvider<?>) page).<T>bindToLifecycle());
        }
        return result;
    }
}
