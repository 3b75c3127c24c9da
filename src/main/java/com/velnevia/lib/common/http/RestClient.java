/*
 * Each subclass construction builds its own OkHttp client and Retrofit instance for the given base
 * URL, then creates the service proxy and passes it to the subclass through initService. All
 * requests share a persistent cookie store and BASIC logging to LogUtil, each with 30-second
 * connect, read and write timeouts. baseObservableSetting subscribes on the IO scheduler, delivers
 * on the Android main thread, and routes results through ApiSubscriber.
 */
package com.velnevia.lib.common.http;

import androidx.annotation.NonNull;

import com.velnevia.lib.base.utils.LogUtil;
import com.velnevia.lib.common.http.cookie.PersistentCookieStore;
import com.velnevia.lib.common.http.gsonFactory.LenientGsonConverterFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Networking基类，所有Networking请求类集成此类
 */
public abstract class RestClient {


    public RestClient(Class<?> serviceClass, String baseUrl) {
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        // Cookies are stored and reloaded through the shared PersistentCookieStore.
        mBuilder.cookieJar(new CookieJarImpl());
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@androidx.annotation.NonNull String message) {
                LogUtil.v("RetrofitLog", "RetrofitLog = " + message);
            }
        });
        // 只记录请求行和响应状态，不记录包含会话信息的请求体
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        mBuilder.addInterceptor(httpLoggingInterceptor);

        // Rebuilds each request and forwards it without changes.
        mBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(@androidx.annotation.NonNull Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                return chain.proceed(builder.build());
            }
        });

        mBuilder.connectTimeout(30, TimeUnit.SECONDS);
        mBuilder.readTimeout(30, TimeUnit.SECONDS);
        mBuilder.writeTimeout(30, TimeUnit.SECONDS);
        OkHttpClient build = mBuilder.build();
        // The RxJava2 adapter lets service methods return Observable. The lenient Gson factory
        // parses response bodies.
        Retrofit retrofit = new Retrofit.Builder()
                .client(build)
                .addConverterFactory(LenientGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl).build();
        // initService runs while the superclass constructor is still executing, before subclass
        // field initializers run. A subclass must therefore store the service in a field that has
        // no initializer.
        Object o = retrofit.create(serviceClass);
        initService(o);
    }

    /**
     * 在子类中实现service
     */
    public abstract void initService(Object o);

    /**
     * Raw types are used, so any Observable and callback pair is accepted. No Disposable is
     * returned; ApiSubscriber disposes the subscription itself in onComplete.
     */
    public static void baseObservableSetting(Observable api, IApiSubscriberCallBack callBack) {
        api.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber(callBack));
    }

    public class CookieJarImpl implements CookieJar {
        /**
         * Every jar instance shares the single cookie store instance.
         */
        public final PersistentCookieStore cookieStore = PersistentCookieStore.getInstance();

        @Override
        public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
            // An empty cookie list stores nothing.
            if (cookies.size() > 0) {
                for (Cookie item : cookies) {
                    cookieStore.add(url, item);
                }
            }
        }

        @NonNull
        @Override
        public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
            // Returns whatever the store holds for this URL.
            List<Cookie> cookies = cookieStore.get(url);
            return cookies;
        }
    }
}
