/*
 * Implements KdpAppDataSource over HTTP. The constructor builds one Retrofit instance with Gson
 * conversion and the RxJava2 call adapter, on an OkHttp client with two interceptors and 30-second
 * timeouts. Each data-source method creates the service proxy and runs the request on the IO
 * scheduler. The result comes back on the Android main thread through a
 * OneAppDisposableSingleObserver. That observer is registered with the caller's DisposableManager,
 * so the caller can cancel the request.
 */
package com.valmera.projectsea.common.api;

import com.valmera.projectsea.api.annotation.AppModules;
import com.valmera.projectsea.api.annotation.OneAppAPISetting;
import com.valmera.projectsea.api.api.kdp.KDPAppApiInterceptor;
import com.valmera.projectsea.api.interceptor.BeforeApiCallInterceptor;
import com.valmera.projectsea.base.appflow.model.OneAppModule;
import com.valmera.projectsea.common.api.callback.OneAppServerCallback;
import com.valmera.projectsea.common.api.datasource.KdpAppDataSource;
import com.valmera.projectsea.common.response.KDPRegisterSpendingResponse;
import com.valmera.projectsea.common.response.KDPVisaBindingRegisterSpendingBannerJavaResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class ServerSourceKdpApi implements KdpAppDataSource {

    /**
     * Paths are relative to the base URL. Each method returns the whole Response, not just the
     * body, so the observer can read the HTTP status.
     */
    public interface KdpApiService {
        @OneAppAPISetting(useGeneralHeaderAccessToken = true)
        @GET("member/v1/users/register_spendings")
        Single<Response<KDPRegisterSpendingResponse>> fetchRegisterSpendings();

        /**
         * Retrofit sends one partnership_types[] query pair for each list element; an empty list
         * adds none.
         */
        @AppModules(modules = {OneAppModule.kdp_cms})
        @OneAppAPISetting
        @GET("content/v3/visa_bindings/register_spending_banners")
        Single<Response<KDPVisaBindingRegisterSpendingBannerJavaResponse>> fetchRegisterSpendingBanners(@Query("partnership_types[]") List<String> forTypes);
    }

    public Retrofit retrofit;
    public OkHttpClient httpClient;

    public ServerSourceKdpApi() {
        this("https://app-api.example/", true, false, false, null);
    }

    public ServerSourceKdpApi(String baseUrl, boolean isAttachClient, boolean isScalars, boolean pojoAllowed,
                              String localPojoName) {
        initRetrofit(baseUrl, isAttachClient);
    }

    /**
     * The OkHttp client is always built and kept in httpClient, but it is handed to Retrofit only
     * when isAttachClient is true. Otherwise Retrofit makes its own default client, without these
     * interceptors or timeouts.
     */
    public final void initRetrofit(String baseUrl, boolean isAttachClient) {
        httpClient = createHttpClient();
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        if (isAttachClient) {
            builder.client(httpClient);
        }
        this.retrofit = builder.build();
    }

    public final OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so KDPAppApiInterceptor sees
        // each request before BeforeApiCallInterceptor.
        builder.addInterceptor(new KDPAppApiInterceptor());
        builder.addInterceptor(new BeforeApiCallInterceptor());
        builder.connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS);
        return builder.build();
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    @Override
    public void getRegisterSpendings(DisposableManager disposableManager, OneAppServerCallback callback) {
        // Where subscribeOn sits in the chain does not matter in RxJava. The call still runs on
        // the IO scheduler, while onSuccess and onError run on the main thread.
        disposableManager.add(retrofit.create(KdpApiService.class).fetchRegisterSpendings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new OneAppDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getKdpVisaBindingRegisterSpendingBanner(DisposableManager disposableManager,  List<String> forTypes, OneAppServerCallback callback) {
        disposableManager.add(retrofit.create(KdpApiService.class).fetchRegisterSpendingBanners(forTypes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new OneAppDisposableSingleObserver<>(callback)));
    }
}
