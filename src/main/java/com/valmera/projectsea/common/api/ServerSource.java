/*
 * Implements the app's data-source interfaces over one Retrofit instance, turning each call into
 * an HTTP request whose outcome reaches a callback. A constructor picks the base URL and header
 * mode and calls initRetrofit, which first builds the shared OkHttpClient in createHttpClient. A
 * request method creates the nested API interface it needs and fills query arguments or a HashMap
 * body, usually with the current language code and "android". It subscribes on the io scheduler,
 * observes on the main thread, and mostly hands the Disposable to the caller's DisposableManager.
 * Several food-ordering methods read the shared GlobalData.foodOrderId.
 */
package com.valmera.projectsea.common.api;
import com.valmera.projectsea.api.api.k11.LoyaltyCrmEnableInterceptor;
import com.valmera.projectsea.api.api.oneApp.error.OneAppUnauthorizedStatusException;
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException;
import com.valmera.projectsea.api.interceptor.BeforeApiCallInterceptor;
import com.valmera.projectsea.api.interceptor.LogApiErrorInterceptor;
import com.valmera.projectsea.api.util.InterceptorUtil;
import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.base.error.BasicErrorHandler;
import com.valmera.projectsea.base.model.AppApplication;
import com.valmera.projectsea.base.utils.EncryptedNdkUtil;
import com.valmera.projectsea.common.api.callback.CheckEmailCallback;
import com.valmera.projectsea.common.api.callback.CheckSocialCallback;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.api.datasource.AccessKeyDataSource;
import com.valmera.projectsea.common.api.datasource.AkDataSource;
import com.valmera.projectsea.common.api.datasource.AtelierDataSource;
import com.valmera.projectsea.common.api.datasource.CarParkDataSource;
import com.valmera.projectsea.common.api.datasource.DiningDataSource;
import com.valmera.projectsea.common.api.datasource.DirectoryDataSource;
import com.valmera.projectsea.common.api.datasource.EventDataSource;
import com.valmera.projectsea.common.api.datasource.GeneralDataSource;
import com.valmera.projectsea.common.api.datasource.GentryClubDataSource;
import com.valmera.projectsea.common.api.datasource.HomeDataSource;
import com.valmera.projectsea.common.api.datasource.KDollarDataSource;
import com.valmera.projectsea.common.api.datasource.KLSDataSource;
import com.valmera.projectsea.common.api.datasource.LikeDataSource;
import com.valmera.projectsea.common.api.datasource.LoggerDataSource;
import com.valmera.projectsea.common.api.datasource.LoginDataSource;
import com.valmera.projectsea.common.api.datasource.MovieDataSource;
import com.valmera.projectsea.common.api.datasource.NotificationDataSource;
import com.valmera.projectsea.common.api.datasource.PrivilegeDataSource;
import com.valmera.projectsea.common.api.datasource.RewardDataSource;
import com.valmera.projectsea.common.api.datasource.SpendingDataSource;
import com.valmera.projectsea.common.api.datasource.StoreDataSource;
import com.valmera.projectsea.common.api.datasource.TourDataSource;
import com.valmera.projectsea.common.api.datasource.TransactionRecordDataSource;
import com.valmera.projectsea.common.api.datasource.UKlubDataSource;
import com.valmera.projectsea.common.api.datasource.UserDataSource;
import com.valmera.projectsea.common.api.datasource.VideoDataSource;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.FoodItem;
import com.valmera.projectsea.common.model.MovieTicket;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.UserResponse;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.JsonUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import android.text.TextUtils;
import com.valmera.projectsea.api.annotation.AppModules;
import com.valmera.projectsea.base.appflow.model.OneAppModule;
import com.valmera.projectsea.common.response.AccessKeyResponse;
import com.valmera.projectsea.common.response.AtelierOtherResponse;
import com.valmera.projectsea.common.response.AtelierOthersResponse;
import com.valmera.projectsea.common.response.AtelierTenantResponse;
import com.valmera.projectsea.common.response.FavouriteItemResponse;
import io.reactivex.Single;
import java.util.LinkedHashMap;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import androidx.annotation.NonNull;
import com.valmera.projectsea.common.response.CheckInEventResponse;
import com.valmera.projectsea.common.response.KLSOtherResponse;
import com.valmera.projectsea.common.response.KLSOthersResponse;
import com.valmera.projectsea.common.response.KlubPointHistoryResponse;
import com.valmera.projectsea.common.response.SpendingHistoryResponse;
import retrofit2.Response;
import com.valmera.projectsea.base.appflow.abtest.ABTestRemoteConfigManager;
import com.valmera.projectsea.common.api.callback.JsonCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.response.DirectoryShopDetailResponse;
import com.valmera.projectsea.common.response.DirectoryShopListResponse;
import okhttp3.ResponseBody;
import com.valmera.projectsea.common.api.callback.LoginCallback;
import com.valmera.projectsea.common.response.LoginResponse;
import retrofit2.http.Url;
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger;
import com.valmera.projectsea.base.crashlytics.ReceiptUploadErrorType;
import com.valmera.projectsea.common.request.StoreShoppingCartRequest;
import com.valmera.projectsea.common.response.CarouselBannerResponse;
import com.valmera.projectsea.common.response.GeneralContentResponse;
import com.valmera.projectsea.common.response.GeneralPromotionResponse;
import com.valmera.projectsea.common.response.HomeResponse;
import com.valmera.projectsea.common.response.MallEventResponse;
import com.valmera.projectsea.common.response.MemberActivityResponse;
import com.valmera.projectsea.common.response.MultipleStaticInfoResponse;
import com.valmera.projectsea.common.response.ReceiptResponse;
import com.valmera.projectsea.common.response.SearchResponse;
import com.valmera.projectsea.common.response.SightseeingResponse;
import com.valmera.projectsea.common.response.StaticInfoResponse;
import com.valmera.projectsea.common.response.StaticPageResponse;
import com.valmera.projectsea.common.response.SystemResponse;
import com.valmera.projectsea.common.response.TermsResponse;
import java.util.Map;
import retrofit2.HttpException;
import com.valmera.projectsea.common.response.BindKPOSReceiptResponse;
import com.valmera.projectsea.common.response.KDollarInfoResponse;
import com.valmera.projectsea.common.response.KDollarMerchantResponse;
import com.valmera.projectsea.common.response.KDollarPaymentCodeResponse;
import com.valmera.projectsea.common.response.KlubPromotionDetailResponse;
import com.valmera.projectsea.common.response.KlubPromotionListResponse;
import com.valmera.projectsea.common.response.NotificationResponse;
import com.valmera.projectsea.common.response.PrivilegeMerchantDetailResponse;
import com.valmera.projectsea.common.response.PrivilegeMerchantListResponse;
import com.valmera.projectsea.common.response.RewardResponse;
import com.valmera.projectsea.common.response.SmsCodeResponse;
import com.valmera.projectsea.common.response.SpendingBreakdownResponse;
import com.valmera.projectsea.common.response.SpendingBreakdownResponseForV6;
import com.valmera.projectsea.common.response.StripeResponse;
import com.valmera.projectsea.common.response.TelCountryCodeResponse;
import com.valmera.projectsea.common.response.UserProfileOptionResponse;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;
import com.valmera.projectsea.common.response.CardlessEntryResponse;
import com.valmera.projectsea.common.response.DiningResponse;
import com.valmera.projectsea.common.response.FindMyCarResponse;
import com.valmera.projectsea.common.response.GetMyCarResponse;
import com.valmera.projectsea.common.response.KDollarFreeParkingRedemptionInfoResponse;
import com.valmera.projectsea.common.response.MovieResponse;
import com.valmera.projectsea.common.response.MyTableReservationResponse;
import com.valmera.projectsea.common.response.ParkingRedemptionHistoryResponse;
import com.valmera.projectsea.common.response.ParkingReservationResponse;
import com.valmera.projectsea.common.response.AkContentResponse;
import com.valmera.projectsea.common.response.AkMembershipPlanResponse;
import com.valmera.projectsea.common.response.GentryClubFacilityDetailResponse;
import com.valmera.projectsea.common.response.GentryClubFacilityListResponse;
import com.valmera.projectsea.common.response.GentryClubPrivilegeDetailResponse;
import com.valmera.projectsea.common.response.GentryClubPrivilegeListResponse;
import com.valmera.projectsea.common.response.HomeFeedResponse;
import com.valmera.projectsea.common.response.HomeLiveStoryResponse;
import com.valmera.projectsea.common.response.K11HomeFeedStoryResponse;
import com.valmera.projectsea.common.response.StoreCampaignResponse;
import com.valmera.projectsea.common.response.StoreLandingResponse;
import com.valmera.projectsea.common.response.StoreLookbookResponse;
import com.valmera.projectsea.common.response.StoreOrderHistoryResponse;
import com.valmera.projectsea.common.response.StoreOrderResponse;
import com.valmera.projectsea.common.response.StoreProductDetailResponse;
import com.valmera.projectsea.common.response.StoreShippingAddressOptionResponse;
import com.valmera.projectsea.common.response.StoreShoppingCartResponse;
import com.valmera.projectsea.common.response.ShopProductResponse;
import com.valmera.projectsea.common.response.ShopResponse;
import com.valmera.projectsea.common.response.KlubPointBucketResponse;
import com.valmera.projectsea.common.response.TourResponse;
import com.valmera.projectsea.common.response.UKlubContentResponse;
import com.valmera.projectsea.common.response.UKlubProfileOptionResponse;
import com.valmera.projectsea.common.response.VideoResponse;

/**
 * Every request method has the same shape: build the arguments, call retrofit.create for the
 * interface that declares the endpoint, then subscribe. The nested interfaces only declare
 * endpoints. Retrofit generates their implementations from the verb, path and parameter
 * annotations, and relative paths resolve against the base URL chosen in the constructor.
 */
public class ServerSource implements GeneralDataSource, LoginDataSource, UserDataSource,
        NotificationDataSource, PrivilegeDataSource, RewardDataSource, KDollarDataSource,
        TransactionRecordDataSource, SpendingDataSource, CarParkDataSource, DiningDataSource,
        MovieDataSource, AkDataSource, AccessKeyDataSource, TourDataSource, AtelierDataSource,
        GentryClubDataSource, VideoDataSource, UKlubDataSource, HomeDataSource, StoreDataSource,
        EventDataSource, LikeDataSource, DirectoryDataSource, LoggerDataSource, KLSDataSource {
    
    /**
     * Replaced on every initRetrofit call. Request methods call retrofit.create each time they
     * run, so a re-initialisation changes every later request but not one that is already
     * subscribed.
     */
    public Retrofit retrofit;
    /**
     * Always holds the client built by createHttpClient, even when initRetrofit was told not to
     * give it to Retrofit. getHttpClient returns this same instance.
     */
    public OkHttpClient httpClient;

    /**
     * Points at the v3 path with the JSON Accept header and the signed-in user's token. This is
     * the same setup as ServerSource(false) and as the full constructor with true, true, true and
     * a null apiKey.
     */
    public ServerSource() {
        String baseUrl = "https://api.mall-app.example/v3/";
        initRetrofit(baseUrl, true, true, true, null);
    }

    /**
     *
     * @param isMallAPI URL use the mall api version.
     *                  true: V6
     *                  false: V3
     */
    public ServerSource(Boolean isMallAPI){
        // isMallAPI is unboxed by the if below, so a null argument throws NullPointerException.
        // true selects the v6 path and false the v3 path, with the same header and token settings
        // as the default constructor.
        String baseUrl;
        if(isMallAPI){
            baseUrl  = "https://api.mall-app.example/v6/";
        }else{
            baseUrl = "https://api.mall-app.example/v3/";
        }
        initRetrofit(baseUrl, true, true, true, null);
    }

    /**
     * Lets a caller choose any base URL and header mode. createHttpClient shows how isJsonHeader,
     * addUserToken and apiKey shape each request. useHttpClient decides whether Retrofit uses that
     * client at all.
     */
    public ServerSource(String baseUrl, boolean useHttpClient, boolean isJsonHeader, boolean addUserToken, String apiKey) {
        initRetrofit(baseUrl, useHttpClient, isJsonHeader, addUserToken, apiKey);
    }

    /**
     * The client is built before Retrofit so the builder can receive it. Calling this again
     * re-points the object: both public fields are replaced. Retrofit rejects a base URL that does
     * not end in '/', which the built-in URLs satisfy, so paths such as "users/{userId}" land
     * under the version segment.
     */
    public final void initRetrofit(String baseUrl, boolean useHttpClient, boolean isJsonHeader, boolean addUserToken, String apiKey) {
        httpClient = this.createHttpClient(isJsonHeader, addUserToken, apiKey);
        // GsonConverterFactory turns HashMap and request-object bodies into JSON and parses
        // responses into the declared response classes. RxJava2CallAdapterFactory is what lets
        // each endpoint return a Single of a Retrofit Response.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // When useHttpClient is false, Retrofit falls back to its own default OkHttpClient. Its
        // requests then get none of the headers, the bundle parameter, the 401 handling or the
        // 30-second timeouts, although the httpClient field is still built.
        if (useHttpClient) {
            retrofitBuilder.client(httpClient);
        }
        retrofit = retrofitBuilder.build();
    }

    /**
     * Builds the interceptor chain that every request of this instance passes through. The local
     * builder shares the field's name, so inside this method httpClient means the builder, not the
     * field.
     */
    public final OkHttpClient createHttpClient(boolean isJsonHeader, boolean addUserToken, String apiKey) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // Application interceptors run in the order they are added. This one wraps
        // LoyaltyCrmEnableInterceptor and BeforeApiCallInterceptor, and those wrap OkHttp's
        // internal stages and the network interceptor below.
        httpClient.addInterceptor(new LogApiErrorInterceptor());
        httpClient.addInterceptor(new LoyaltyCrmEnableInterceptor());
        // A network interceptor runs once for each attempt OkHttp sends on the wire, after every
        // application interceptor. So the headers and the query parameter added here are on the
        // request actually sent, but the application interceptors never see them.
        httpClient.addNetworkInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                // newBuilder copies the original method, URL, headers and body. The endpoint's own
                // settings are kept and only the extra headers below are put on top.
                Request.Builder requestBuilder = original.newBuilder();
                // isJsonHeader picks one of two headers: the JSON Accept header, or x-api-key
                // filled from EncryptedNdkUtil. A single client sends only one of them, fixed when
                // the client is built.
                if(isJsonHeader){
                    InterceptorUtil.INSTANCE.addCustomHeader(requestBuilder, "Accept", "application/json");
                }else{
                    InterceptorUtil.INSTANCE.addCustomHeader(requestBuilder, "x-api-key", EncryptedNdkUtil.INSTANCE.getCcmsApiKey());
                }

                // The token is read when each request is sent, not when the client is built, so
                // one client follows later logins and logouts. With addUserToken false, the user's
                // token is dropped and the apiKey given to the constructor is sent in its place.
                String userAccessToken = UserController.getInstance().getUserAccessToken();
                if(!addUserToken)
                    userAccessToken = apiKey;
                // When ObjectUtil.isNull reports the chosen value, the Authorization header is
                // left out entirely. Otherwise it reads "Token token=" followed by the value.
                if (!ObjectUtil.isNull(userAccessToken)) {
                    InterceptorUtil.INSTANCE.addCustomHeader(requestBuilder, "Authorization", "Token token=" + userAccessToken);
                    DIYDebug.log("Access Token set");
                }

                // The URL is rebuilt from the incoming request and gains a bundle query parameter
                // holding the application's API key. Every call therefore carries it next to its
                // own query arguments.
                HttpUrl httpUrl = chain.request().url().newBuilder()
                        .addQueryParameter("bundle", AppApplication.Companion.getAppApplication().getApiKey())
                        .build();

                // requestBuilder already holds the added headers and now takes the rebuilt URL.
                // chain.proceed sends that combined request and waits for the response.
                okhttp3.Response response = chain.proceed(requestBuilder
                        .url(httpUrl)
                        .build());

                // Unauthorized: the session is no longer valid, so log the user out
                if (response.code() == 401) {
                    // Closing releases the response body and its connection before the response is
                    // thrown away. Nothing else will read or close it once the exception is
                    // thrown.
                    response.close();
                    // The logout is called on the OkHttp worker thread handling this request, not
                    // on the main thread, and it happens before the exception is thrown.
                    K11UserManager.INSTANCE.logout(true, true,true);
                    // Throwing instead of returning means the 401 response is never handed back.
                    // The exception travels back through chain.proceed in the interceptors above.
                    // If none of them handles it, the call ends in error and the observer's
                    // onError receives it.
                    throw  new OneAppUnauthorizedStatusException();
                }else {
                    return response;
                }
            }
        });
       // Although it is added after the network interceptor, this is an application interceptor.
       // It runs as the third application interceptor, before any network work.
       httpClient.addInterceptor(new BeforeApiCallInterceptor());
        // Connect, read and write each get 30 seconds. These limits reach Retrofit only when
        // initRetrofit was called with useHttpClient true.
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(30, TimeUnit.SECONDS);

        return httpClient.build();
    }

    /**
     * PUTs to users/{userId}/update_app_preference_language with vipAccountNo as the user segment.
     * The language argument is sent as the lang query value, so this request may carry a language
     * other than the current locale.
     */
    @Override
    public void changeAppLanguage(DisposableManager disposableManager, String vipAccountNo, String language, ServerCallback callback) {
        // subscribeOn puts the HTTP call on the io scheduler wherever it appears in the chain.
        // observeOn delivers the result on the Android main thread, so the callback may touch
        // views. This same chain repeats in the request methods below.
        Disposable d = retrofit.create(UserApi.class).updateAppPreferenceLanguage(vipAccountNo, language, "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        // Handing the Disposable to disposableManager is how the caller can cancel this request
        // later.
        disposableManager.add(d);
    }

    /**
     * PUTs to users/{userId}/change_password with vipAccountNo in the path. Both passwords, the
     * language code and the platform travel in the JSON body, so none of them appear in the URL.
     */
    @Override
    public void changePassword(DisposableManager disposableManager, String vipAccountNo, String previousPassword, String newPassword, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("old_password", previousPassword);
        params.put("new_password", newPassword);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");


        Disposable d = retrofit.create(UserApi.class).changePassword2(vipAccountNo, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * POSTs the reference number s to receipts/kpos/bind. s must not be null, because its length
     * is read before any request is built.
     */
    @Override
    public void bindKPOSReceipt(DisposableManager disposableManager, String s, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ref_no", s);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        // The extra flag depends only on the reference length. A 25-character reference sets
        // support_onepos to "1", while a 24-character one leaves the key out of the body.
        if(s.length() > 24)
            params.put("support_onepos", "1");

        Disposable d = retrofit.create(ReceiptApi.class).bindKposReceipt(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * POSTs to users/{userId}/klub_dollars/payment_code/status. userId goes into the path and the
     * payment code into the body.
     */
    @Override
    public void checkKDollarPaymentCodeStatus(DisposableManager disposableManager, String userId, String paymentCode, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("payment_code", paymentCode);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        Disposable d = retrofit.create(KDollarApi.class).getPaymentCodeStatus(userId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * Sends the caller's map to mobile/check unchanged. Unlike most methods here it adds no lang
     * or platform, so the caller must put in whatever the endpoint expects.
     */
    @Override
    public void checkMobileNumber(DisposableManager disposableManager, HashMap<String, String> params, ServerCallback callback) {

        Disposable d = retrofit.create(ProfileApi.class).checkMobile(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * POSTs the caller's map to email/check but uses its own observer rather than
     * MyDisposableSingleObserver. This lets a rejection also return the mobile number from meta
     * and the user from the body through CheckEmailCallback.
     */
    @Override
    public void checkEmail(DisposableManager disposableManager, HashMap<String, String> params, CheckEmailCallback checkEmailcallback) {

        Disposable d = retrofit.create(ProfileApi.class).checkEmail2(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<retrofit2.Response<UserResponse>>() {
                    @Override
                    public void onSuccess(retrofit2.Response<UserResponse> response) {
                        // Retrofit gives a null body for non-2xx responses, and a body may lack
                        // meta, so both are checked before meta is read. Either gap is reported as
                        // the generic SYS001 failure below.
                        if (response.body() != null && response.body().getMeta() != null) {
                            // Success is decided from meta alone. A 2xx response whose meta
                            // reports an error still takes the failure branch.
                            if (MyDisposableSingleObserver.isSuccess(response.body().getMeta())) {

                                checkEmailcallback.onSuccess(response.body());
                            } else {
                                RestfulApiResponseException apiException = new RestfulApiResponseException(response.body().getMeta().getErrorCode(), response.body().getMeta().getErrorMessage(), null, false);
                                // On a rejection described by the server, the callback gets the
                                // handled error plus meta's mobile number and the response's user
                                // object. Either extra may be null if the server left it out.
                                checkEmailcallback.onFail(new BasicErrorHandler().extraError(apiException), response.body().getMeta().getMobileNumber(), response.body().getUser());
                            }
                        } else {
                            // The generic SYS001 error uses the localized unknown-error text, with
                            // the last argument true, unlike the false used above for errors the
                            // server described.
                            RestfulApiResponseException e = new RestfulApiResponseException("SYS001", ResUtil.getString("v4_general_unknown_error_message"), null, true);
                            checkEmailcallback.onFail(new BasicErrorHandler().extraError(e), null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport failures, timeouts and the exception thrown by the network
                        // interceptor on a 401 all arrive here. The raw Throwable goes to
                        // extraError, and both extra callback arguments are null.
                        checkEmailcallback.onFail(new BasicErrorHandler().extraError(e), null, null);

                    }
                });
        disposableManager.add(d);
    }

    /**
     * POSTs vipAccountNo and activityCode to member_activities in the JSON body.
     */
    @Override
    public void checkInMemberActivity(DisposableManager disposableManager, String vipAccountNo, String activityCode, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();

        params.put("vip_account_no", vipAccountNo);
        params.put("activity_code", activityCode);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        Disposable d = retrofit.create(GeneralApi.class).postMemberActivity(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);

    }

    /**
     * POSTs the reward certificate id to rewards/status in the body. The callback receives a
     * RewardResponse.
     */
    @Override
    public void checkRewardStatus(DisposableManager disposableManager, String rewardCertId, ServerCallback callback) {

        HashMap<String, String> params = new HashMap<>();
        params.put("reward_cert_id", rewardCertId);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        Disposable d = retrofit.create(RewardApi.class).getRewardsStatus(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * POSTs the social platform, id and token to social_account/check. It follows the same
     * three-way handling as checkEmail. On a server rejection, CheckSocialCallback also gets
     * meta's VIP account number. In the two generic failure cases that extra argument is null.
     */
    @Override
    public void checkSocialAccountExistence(DisposableManager disposableManager, String platform, String id, String token, CheckSocialCallback checkSocialCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("social_platform", platform);
        params.put("social_id", id);
        params.put("token", token);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        Disposable d = retrofit.create(ProfileApi.class).checkSocialAccount(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<retrofit2.Response<BaseResponse>>() {
                    @Override
                    public void onSuccess(retrofit2.Response<BaseResponse> response) {
                        if (response.body() != null && response.body().getMeta() != null) {
                            if (MyDisposableSingleObserver.isSuccess(response.body().getMeta())) {

                                checkSocialCallback.onSuccess(response.body());
                            } else {
                                RestfulApiResponseException apiException = new RestfulApiResponseException(response.body().getMeta().getErrorCode(), response.body().getMeta().getErrorMessage(), null, false);
                                // The VIP account number comes from meta, so it is present only if
                                // the server included it with the error.
                                checkSocialCallback.onFail(new BasicErrorHandler().extraError(apiException), response.body().getMeta().getVipAccountNo());
                            }
                        } else {
                            RestfulApiResponseException e = new RestfulApiResponseException("SYS001", ResUtil.getString("v4_general_unknown_error_message"), null, true);
                            // Reached when the body or its meta is missing, typically a non-2xx
                            // status. The error is the generic SYS001 with a null account number.
                            checkSocialCallback.onFail(new BasicErrorHandler().extraError(e), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        checkSocialCallback.onFail(new BasicErrorHandler().extraError(e), null);

                    }
                });
        disposableManager.add(d);
    }

    /**
     * POSTs the running total to eshop/check_cart. The response type is BaseResponse, so only meta
     * comes back.
     */
    @Override
    public void checkStoreShoppingCart(@NotNull DisposableManager disposableManager, float price, @NotNull ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        // Float.toString gives the decimal text the server receives. For example, 12.5f is sent as
        // "12.5" and 100f as "100.0".
        params.put("current_total", Float.toString(price));
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        Disposable d = retrofit.create(StoreApi.class).checkEshopCart(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * POSTs only lang and platform to eshop/check_undisplay_items. Which cart is checked is left
     * to the server, since no cart id is sent.
     */
    @Override
    public void checkStoreShoppingCartUndisplayItems(@NotNull DisposableManager disposableManager, @NotNull ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        Disposable d = retrofit.create(StoreApi.class).checkUndisplayEshopItems(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * Issues a DELETE on users/{userId}/tickets/{ticketId} with lang and platform as query values,
     * so no request body is sent.
     */
    @Override
    public void cancelMyTableQueuingTicket(DisposableManager disposableManager, String sequenceNo, int objectId, ServerCallback callback) {
        Disposable d = retrofit.create(DiningApi.class).deleteUserTicket(sequenceNo,objectId, LocaleManager.getCurrentLanguageCode(),"android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * POSTs to users/{userId}/reservations/{reservationNumber}/cancel. The two ids fill the path
     * segments, and the body carries only lang and platform.
     */
    @Override
    public void cancelMyTableReservation(DisposableManager disposableManager, String reservationId, String restaurantShopId, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        Disposable d = retrofit.create(DiningApi.class).cancelReservation(reservationId, restaurantShopId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * POSTs the web ticket data to fnbs/binding_web_ticket.
     */
    @Override
    public void bindFnbsWebTicket(DisposableManager disposableManager, String s, boolean replaceAllTicket, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("data", s);
        // The flag is sent as "1" or "0" text rather than a JSON boolean, matching the other flag
        // fields in this class.
        params.put("replace_previous_ticket", replaceAllTicket ? "1" : "0");
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        Disposable d = retrofit.create(DiningApi.class).bindWebTicket(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * Adds one product, with any chosen options, to the food-ordering cart by POSTing to
     * restaurants/{id}/update_cart with shopId in the path. The body is nested:
     * order.line_items_attributes holds a one-element list.
     */
    @Override
    public void addToFOCart(DisposableManager disposableManager, int shopId, FoodItem foodItem, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();

        // order_id is sent only once a cart order exists, that is when GlobalData.foodOrderId is
        // above 0. At 0 or below the key is absent from the body.
        if(GlobalData.foodOrderId > 0) {
            params.put("order_id", GlobalData.foodOrderId);
        }

        // Resulting shape: {order_id?, order:{line_items_attributes:[{item_type:"Product",
        // item_id, quantity, line_item_options_attributes?}]}, lang, platform}.
        HashMap<String, Object> order = new HashMap<>();
        HashMap<String, Object> lineItem = new HashMap<>();
        lineItem.put("item_type", "Product");
        lineItem.put("item_id", foodItem.getId());
        lineItem.put("quantity", foodItem.getSelectedQuantity());
        List<HashMap<String, Object>> lineItemList = new ArrayList<>();
        // line_item_options_attributes is added only when options were chosen. With no options the
        // line item carries just type, id and quantity. Both branches add the same single line
        // item.
        if (!foodItem.getSelectedFoodItemMap().isEmpty()) {
            List<HashMap<String, Object>> selectedOptionList = new ArrayList<>();
            // Each chosen option becomes {option_type:"ProductOptionValue", option_id, quantity}
            // from the FoodItem stored under that key. The map keys themselves are not sent, and
            // HashMap iteration decides the list order.
            for (Integer baseOptionIndex : foodItem.getSelectedFoodItemMap().keySet()) {
                HashMap<String, Object> option = new HashMap<>();
                option.put("option_type", "ProductOptionValue");
                option.put("option_id", foodItem.getSelectedFoodItemMap().get(baseOptionIndex).getId());
                option.put("quantity", foodItem.getSelectedFoodItemMap().get(baseOptionIndex).getSelectedQuantity());
                selectedOptionList.add(option);
            }
            lineItem.put("line_item_options_attributes", selectedOptionList);
            lineItemList.add(lineItem);
        } else {
            lineItemList.add(lineItem);
        }
        order.put("line_items_attributes", lineItemList);
        params.put("order", order);

        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        // The restaurant id in the path comes from shopId, and the nested order map is serialized
        // by Gson as the JSON body.
        Disposable d = retrofit.create(DiningApi.class).updateCart(shopId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * POSTs to restaurants/{id}/check_cart with shopId in the path. folioId is converted to text
     * and sent as order_id in the body.
     */
    @Override
    public void checkFOCart(DisposableManager disposableManager, int shopId, int folioId, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", ObjectUtil.convertObjToStr(folioId));
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        Disposable d = retrofit.create(DiningApi.class).checkCart(shopId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * POSTs to general_videos/{id}/add_view_count with the video id in the path and only lang and
     * platform in the body.
     */
    @Override
    public void addVideoViewCount(DisposableManager disposableManager, int videoId, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        Disposable d = retrofit.create(VideoApi.class).addVideoView(videoId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * Adds a suggested item to the cart through the same update_cart endpoint as addToFOCart. The
     * line item has item_type "ProductSuggestion", a fixed quantity of 1 and no options, and
     * folioId is the path id.
     */
    @Override
    public void addFoodSuggestion(DisposableManager disposableManager, int folioId, int foodId, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();

        // As in addToFOCart, order_id is included only once a cart order exists. When
        // GlobalData.foodOrderId is 0 or below, the key is absent.
        if(GlobalData.foodOrderId > 0) {
            params.put("order_id", GlobalData.foodOrderId);
        }

        HashMap<String, Object> order = new HashMap<>();
        HashMap<String, Object> lineItem = new HashMap<>();
        lineItem.put("item_type", "ProductSuggestion");
        lineItem.put("item_id", foodId);
        lineItem.put("quantity", 1);
        List<HashMap<String, Object>> lineItemList = new ArrayList<>();
        lineItemList.add(lineItem);
        order.put("line_items_attributes", lineItemList);
        params.put("order", order);

        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        Disposable d = retrofit.create(DiningApi.class).updateCart(folioId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * POSTs chosen seats to ticketing/movies/set_seats. Each seat JSONObject is reduced to four
     * fields read with JsonUtil.getString, and any other fields of the seat object are not sent.
     */
    @Override
    public void addMovieSeats(DisposableManager disposableManager, int sessionId, String cinemaCode, String sessionGuid, ArrayList<JSONObject> seats, ServerCallback callback) {
        List<HashMap<String, String>> params = new ArrayList<>();
        // Renames the keys from the seat layout's capitalised names to the snake_case names the
        // endpoint reads. For example, RowIndex becomes row_index and AreaCategoryCode becomes
        // area_category_code.
        for (JSONObject o : seats) {
            HashMap<String, String> p = new HashMap<>();
            p.put("row_index", JsonUtil.getString(o, "RowIndex"));
            p.put("column_index", JsonUtil.getString(o, "ColumnIndex"));
            p.put("area_number", JsonUtil.getString(o, "AreaNumber"));
            p.put("area_category_code", JsonUtil.getString(o, "AreaCategoryCode"));
            params.add(p);
        }

        // The seat list goes in as a nested array next to the session, mall code, user session id
        // and locale fields.
        HashMap<String, Object> finalParams = new HashMap<>();
        finalParams.put("session_id", sessionId);
        finalParams.put("mall_code", cinemaCode);
        finalParams.put("user_session_id", sessionGuid);
        finalParams.put("seats", params);
        finalParams.put("lang", LocaleManager.getCurrentLanguageCode());
        finalParams.put("platform", "android");

        Disposable d = retrofit.create(MovieApi.class).setMovieSeats(finalParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * POSTs the chosen ticket types to ticketing/movies/add_tickets. Each MovieTicket becomes
     * {price, ticket_info_id, quantity, area_category_code}, and an empty list sends an empty
     * tickets array.
     */
    @Override
    public void addMovieTickets(DisposableManager disposableManager, int sessionId, String cinemaCode, ArrayList<MovieTicket> movieTickets,
                                ServerCallback callback) {
        List<HashMap<String, Object>> tickets = new ArrayList<>();
        for (MovieTicket movieTicket : movieTickets) {
            HashMap<String, Object> params1 = new HashMap<>();
            params1.put("price", movieTicket.getPrice());
            params1.put("ticket_info_id", movieTicket.getId());
            params1.put("quantity", movieTicket.getCurrentQuantity());
            params1.put("area_category_code", movieTicket.getAreaCategoryCode());
            tickets.add(params1);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", sessionId);
        params.put("mall_code", cinemaCode);
        params.put("tickets", tickets);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        Disposable d = retrofit.create(MovieApi.class).addMovieTickets2(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * POSTs the promo code to eshop/apply_promo_code. The callback receives a
     * StoreShoppingCartResponse, so the cart comes back with the code applied or the server's
     * error.
     */
    @Override
    public void applyStorePromoCode(@NotNull DisposableManager disposableManager, @NotNull String promoCode, @NotNull ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("promo_code", promoCode);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        Disposable d = retrofit.create(StoreApi.class).applyPromoCode(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * Declares the endpoints for mobile access keys: key reset, key lookup by invitation codes,
     * photo upload and QR code.
     */
    public interface AccessKeyApi {
        @AppModules(modules = OneAppModule.k11_all)
        @POST("access_keys/reset_mobile_key")
        Single<retrofit2.Response<AccessKeyResponse>> resetMobileKey(@Body HashMap<String, String> params);

        /**
         * invitation_codes takes one comma-separated string. getAccessKeyInfos builds it by
         * joining the list.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("access_keys")
        Single<retrofit2.Response<AccessKeyResponse>> getAccessKeys(@Query("invitation_codes") String invitation_codes, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("access_keys/user_photos")
        Single<retrofit2.Response<BaseResponse>> uploadUserPhotos(@Body HashMap<String, String> params);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("access_keys/qr_code")
        Single<retrofit2.Response<AccessKeyResponse>> getAccessKeyQrCode2(@Query("invitation_code") String invitation_code, @Query("lang") String lang, @Query("platform") String platform);
    }

    /**
     * Declares the endpoints for atelier privileges and rewards. The privilege detail path takes
     * an int id.
     */
    public interface AtelierApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("atelier/privileges/{id}") Single<Response<AtelierOtherResponse>> getAtelierPrivilege(@Path("id") int atelierPrivilegeId, @Query("lang") String language, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("atelier/rewards")
        Single<retrofit2.Response<AtelierTenantResponse>> getAtelierRewards(@Query("mall_code") String mall_code, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("atelier/privileges")
        Single<retrofit2.Response<AtelierOthersResponse>> getAtelierPrivileges(@Query("lang") String lang, @Query("platform") String platform);
    }

    /**
     * These favourite endpoints pass the model class name and id as query parameters, with no
     * body. ArtPieceLikeApi reaches the same favourites path with a JSON body instead.
     */
    public interface FavouriteApi {
        @AppModules(modules = OneAppModule.k11_all)
        @DELETE("favourites")
        Single<retrofit2.Response<BaseResponse>> deleteFavourite(@Query("model_class_name") String model_class_name, @Query("model_id") int model_id);

        /**
         * page is a nullable Integer, so a null value leaves the page parameter out.
         * model_class_name is likewise omitted when null, because Retrofit skips null query
         * values.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/favourites")
        Single<retrofit2.Response<FavouriteItemResponse>> getFavourites(@Path("userId") String user_id, @Query("lang") String lang, @Query("platform") String platform, @Query("model_class_name") String model_class_name, @Query("page") Integer page);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("favourites")
        Single<retrofit2.Response<BaseResponse>> addFavourite(@Query("model_class_name") String model_class_name, @Query("model_id") int model_id);
    }

    /**
     * Removes an art piece favourite through ArtPieceLikeApi.deleteFavourite. That is a DELETE on
     * favourites whose body names the model class "ArtPiece" and the id as text, together with
     * lang and platform.
     */
    @Override
    public void dislikeArtPiece(final DisposableManager disposableManager, int artPieceId, final ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("model_class_name", "ArtPiece");
        params.put("model_id", ObjectUtil.convertObjToStr(artPieceId));
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add(retrofit.create(ArtPieceLikeApi.class).deleteFavourite(params)
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribeOn(Schedulers.io())
                                 .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Removes any favourite by class name and id through FavouriteApi. Both go as query parameters
     * on a DELETE with no body, and no lang or platform is sent.
     */
    @Override
    public void dislikeItem(final DisposableManager disposableManager, String modelClassName, int modelId, final ServerCallback callback) {
        disposableManager.add(retrofit.create(FavouriteApi.class).deleteFavourite(modelClassName, modelId)
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribeOn(Schedulers.io())
                                 .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * PUTs to users/{userId}/parking_space_reservations with parkId as the path segment. The mall
     * code, reservation id and time slot go in the body.
     */
    @Override
    public void editParkingReservation(final DisposableManager disposableManager, String parkId, String mallCode, String reservationId, String bookingTimeSlot, final ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mall_code", mallCode);
        params.put("reservation_id", reservationId);
        params.put("booking_timeslot", bookingTimeSlot);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add(retrofit.create(CarParkApi.class).updateParkingSpaceReservation(parkId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * PUTs to users/{userId}/cardless_entries with memberID in the path. The entry id is always
     * sent as text. email and stripe_token are added only when present, so the server can tell
     * "unchanged" from an empty value.
     */
    @Override
    public void editCardlessEntry(final DisposableManager disposableManager, String memberID, int cardlessEntryId, String email, String stripeToken, final ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cardless_entry_id", ObjectUtil.convertObjToStr(cardlessEntryId));
        if (!ObjectUtil.isNull(email)){
            params.put("email", email);
        }
        if (!ObjectUtil.isNull(stripeToken)) {
            params.put("stripe_token", stripeToken);
        }
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        disposableManager.add(retrofit.create(CarParkApi.class).updateCardlessEntries(memberID, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void deleteCardlessEntry(final DisposableManager disposableManager, String memberID, int cardlessEntryId, String lpn, final ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cardless_entry_id", ObjectUtil.convertObjToStr(cardlessEntryId));
        params.put("lpn", lpn);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add(retrofit.create(CarParkApi.class).deleteCardlessEntries(memberID, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Issues a DELETE on a users/{userId}/notifications/{notificationId} path with lang and
     * platform as query values.
     */
    @Override
    public void deleteGeneralNotification(final DisposableManager disposableManager, String id, int userId, final ServerCallback callback) {
        disposableManager.add(retrofit.create(NotificationApi.class).deleteNotification(id, userId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Issues a DELETE on a users/{userId}/inboxes/{notificationId} path. It takes the same
     * arguments and has the same shape as deleteGeneralNotification.
     */
    @Override
    public void deleteInboxNotification(final DisposableManager disposableManager, String id, int userId, final ServerCallback callback) {
        disposableManager.add(retrofit.create(NotificationApi.class).deleteInbox(id, userId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void deleteReceiptBatch(String batchId, final ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("batch_id", batchId);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        // Not tracked by a DisposableManager; the subscription runs until the request completes.
        retrofit.create(ReceiptApi.class).deleteReceipts(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback));
    }

    /**
     * POSTs a new cardless entry to users/{userId}/cardless_entries with memberID in the path.
     * Unlike editCardlessEntry, email and stripe_token are put in even when null.
     */
    @Override
    public void createCardlessEntry(final DisposableManager disposableManager, String memberID, String mallCode, String lpn, String email, String stripeToken, final ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mall_code", mallCode);
        params.put("lpn", lpn);
        params.put("email", email);
        params.put("stripe_token", stripeToken);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add(retrofit.create(CarParkApi.class).createCardlessEntry2(memberID, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to car_park/find_car. The mall code and licence plate are always sent. octopus_no and
     * credit_card_no are added only when ObjectUtil.isNull does not report them, so the server
     * receives whichever identifiers the caller has.
     */
    @Override
    public void findMyCar(final DisposableManager disposableManager, String mallCode, String lpn, String octopusNo, String creditCardNo, final ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mall_code", mallCode);
        params.put("lpn", lpn);
        // Leaving the key out, instead of sending an empty value, lets the server tell which
        // optional identifier was supplied.
        if (!ObjectUtil.isNull(octopusNo)) {
            params.put("octopus_no", octopusNo);
        }
        if (!ObjectUtil.isNull(creditCardNo)) {
            params.put("credit_card_no", creditCardNo);
        }
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add(retrofit.create(CarParkApi.class).findMyCar2(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Empties the cart through update_cart by sending every line item marked for removal. cartId
     * fills the path. An empty foodOrders map sends an empty line_items_attributes list.
     */
    @Override
    public void clearFOCart(final DisposableManager disposableManager, int cartId, LinkedHashMap<Integer, FoodItem> foodOrders, final ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> order_params = new HashMap<>();
        ArrayList<HashMap> line_items_attributes = new ArrayList<>();
        // Mark every line item of the cart for removal.
        for(Integer key: foodOrders.keySet()){
            HashMap<String,Object> hashMap = new HashMap<>();
            // Each entry is {id: the item's order line id, _destroy: 1}. The server identifies the
            // line item by that order id, not by the map key.
            hashMap.put("id",foodOrders.get(key).getOrderId());
            hashMap.put("_destroy",1);
            line_items_attributes.add(hashMap);
        }
        order_params.put("line_items_attributes", line_items_attributes);
        // Unlike addToFOCart, order_id is sent here whatever its value, including 0.
        params.put("order_id", GlobalData.foodOrderId);
        params.put("order",order_params);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform","android");
        disposableManager.add(retrofit.create(DiningApi.class).updateCart(cartId,params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to fnbs/confirm_order. order_id is GlobalData.foodOrderId converted to text, so the
     * cart must already exist when this is called.
     */
    @Override
    public void confirmFOOrder(final DisposableManager disposableManager,
                               String paymentMethodId,
                               String paymentMethod,
                               final ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", ObjectUtil.convertObjToStr(GlobalData.foodOrderId));
        // Both payment fields are always present: a null from the caller is sent as "" rather than
        // leaving the key out.
        if (!ObjectUtil.isNull(paymentMethodId)) {
            params.put("payment_method_id", paymentMethodId);
        } else {
            params.put("payment_method_id", "");
        }
        if (!ObjectUtil.isNull(paymentMethod)) {
            params.put("payment_method", paymentMethod);
        } else {
            params.put("payment_method", "");
        }
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        disposableManager.add(retrofit.create(DiningApi.class).confirmOrder(params)
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribeOn(Schedulers.io())
                                 .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to ticketing/movies/complete_order. email, stripe_token and mall_code are put in as
     * given. payment_method is never null, because null becomes "".
     */
    @Override
    public void confirmMovieOrder(final DisposableManager disposableManager,
                                  String userSessionId,
                                  String email,
                                  int kDollar,
                                  String paymentMethod,
                                  String stripeToken,
                                  String mallCode,
                                  final ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_session_id", userSessionId);
        params.put("email", email);
        // -1 means no K Dollar is used
        if (kDollar != -1) {
            // For example, kDollar 0 is sent as "0", while -1 leaves the k_dollar key out of the
            // body.
            params.put("k_dollar", ObjectUtil.convertObjToStr(kDollar));
        }
        if (!ObjectUtil.isNull(paymentMethod)) {
            params.put("payment_method", paymentMethod);
        } else {
            params.put("payment_method", "");
        }
        params.put("stripe_token", stripeToken);
        params.put("mall_code", mallCode);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        disposableManager.add(retrofit.create(MovieApi.class).completeMovieOrder(params)
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribeOn(Schedulers.io())
                                 .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to eshop/confirm_order. The total is sent as Float.toString text, and the two nullable
     * payment fields are put in as they arrive, without the "" substitution used by
     * confirmFOOrder.
     */
    @Override
    public void confirmStoreOrder(@NotNull DisposableManager disposableManager,
                                  float currentTotal,
                                  @Nullable String paymentMethodId,
                                  @Nullable String paymentMethod,
                                  @NotNull ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("current_total", Float.toString(currentTotal));
        params.put("payment_method_id", paymentMethodId);
        params.put("payment_method", paymentMethod);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        disposableManager.add(retrofit.create(StoreApi.class).confirmEshopOrder(params)
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribeOn(Schedulers.io())
                                 .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs the caller's map to auth/forgot_password unchanged, with no lang or platform added
     * here.
     */
    @Override
    public void forgotPassword(final DisposableManager disposableManager, HashMap<String, String> params, final ServerCallback callback) {
        disposableManager.add(retrofit.create(ProfileApi.class).forgotPassword2(params)
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribeOn(Schedulers.io())
                                 .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs ak/about through AkApi. The callback receives a MultipleStaticInfoResponse.
     */
    @Override
    public void getAboutAk(final DisposableManager disposableManager, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AkApi.class).getAkAbout(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs eshop/about through StoreApi with only lang and platform as query values.
     */
    @Override
    public void getAboutK11Store(@NotNull DisposableManager disposableManager, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(StoreApi.class).getEshopAbout(LocaleManager.getCurrentLanguageCode(), "android")
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribeOn(Schedulers.io())
                                      .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs k_dollars/about through GeneralApi, which answers with a StaticInfoResponse.
     */
    @Override
    public void getAboutKDollar(final DisposableManager disposableManager, final ServerCallback callback) {
        disposableManager.add(retrofit.create(GeneralApi.class).getKDollarsAbout(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs klub11/about through GeneralApi, which answers with a MultipleStaticInfoResponse.
     */
    @Override
    public void getAboutKlub11(final DisposableManager disposableManager, final ServerCallback callback) {
        disposableManager.add(retrofit.create(GeneralApi.class).getKlub11About(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs u_klub/about through UKlubApi with lang and platform.
     */
    @Override
    public void getAboutUKlub(final DisposableManager disposableManager, final ServerCallback callback) {
        disposableManager.add(retrofit.create(UKlubApi.class).getUKlubAbout(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs wedding_coupon/about through RewardApi, which answers with a StaticInfoResponse.
     */
    @Override
    public void getAboutWeddingCoupon(final DisposableManager disposableManager, final ServerCallback callback) {
        disposableManager.add(retrofit.create(RewardApi.class).getWeddingCouponAbout(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs access_keys with every invitation code in one query value.
     */
    @Override
    public void getAccessKeyInfos(final DisposableManager disposableManager, ArrayList<String> invitationCodes, final ServerCallback callback) {
        // TextUtils.join puts commas between the codes. For example, ["A1","B2"] becomes "A1,B2",
        // and an empty list becomes "". A null list throws before any request is made.
        disposableManager.add(retrofit.create(AccessKeyApi.class).getAccessKeys(TextUtils.join(",", invitationCodes), LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs access_keys/qr_code for one invitation code.
     */
    @Override
    public void getAccessKeyQrCode(final DisposableManager disposableManager, String invitationCode, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AccessKeyApi.class).getAccessKeyQrCode2(invitationCode, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs ak/membership_tiers through AkApi.
     */
    @Override
    public void getAkMembershipPlans(final DisposableManager disposableManager, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AkApi.class).getAkMembershipTiers(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs ak/content with the category as a query value. getArtHappenings reaches the same path
     * through a second declaration.
     */
    @Override
    public void getAkPrivileges(final DisposableManager disposableManager, String category, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AkApi.class).getAkContent(category, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Reaches the same ak/content endpoint as getAkPrivileges through
     * AkApi.getAkContentByCategory, sending the same three query values.
     */
    @Override
    public void getArtHappenings(final DisposableManager disposableManager, String category, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AkApi.class).getAkContentByCategory(category, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs art_pieces/{id} through ArtPieceLikeApi. The callback receives a TourResponse.
     */
    @Override
    public void getArtPiece(final DisposableManager disposableManager, int id, final ServerCallback callback) {
        disposableManager.add(retrofit.create(ArtPieceLikeApi.class).getArtPiece2(id, LocaleManager.getCurrentLanguageCode(), "android")
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribeOn(Schedulers.io())
                                 .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs atelier/privileges/{id} with the int id in the path.
     */
    @Override
    public void getAtelierOther(final DisposableManager disposableManager, int id, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AtelierApi.class).getAtelierPrivilege(id, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs atelier/privileges, the full list, with only lang and platform.
     */
    @Override
    public void getAtelierOthers(final DisposableManager disposableManager, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AtelierApi.class).getAtelierPrivileges(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs atelier/rewards with the mall code as a query value.
     */
    @Override
    public void getAtelierTenants(final DisposableManager disposableManager, String mallCode, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AtelierApi.class).getAtelierRewards(mallCode, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs privileges/birthday_delights/{id}, with the id string as the path segment.
     */
    @Override
    public void getBirthdayDelight(final DisposableManager disposableManager, String birthdayDelightId, final ServerCallback callback) {
        disposableManager.add(retrofit.create(PrivilegeApi.class).getBirthdayDelight2(birthdayDelightId, LocaleManager.getCurrentLanguageCode(), "android")
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribeOn(Schedulers.io())
                              .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs privileges/birthday_delights, the list, through PrivilegeApi.
     */
    @Override
    public void getBirthdayDelights(final DisposableManager disposableManager, String mallCode, final ServerCallback callback) {
        disposableManager.add(retrofit.create(PrivilegeApi.class).getBirthdayDelights2(mallCode, LocaleManager.getCurrentLanguageCode(), "android")
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribeOn(Schedulers.io())
                                      .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs users/{userId}/cardless_entries with memberID as the path segment.
     */
    @Override
    public void getCardlessEntries(final DisposableManager disposableManager, String memberID, String lpn, final ServerCallback callback) {
        disposableManager.add(retrofit.create(CarParkApi.class).getCardlessEntries2(memberID, lpn, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs carousel_banners through GeneralApi with the tags string as the category query value.
     */
    @Override
    public void getCarouselBanners(final DisposableManager disposableManager, String tags, final ServerCallback callback) {
        disposableManager.add(retrofit.create(GeneralApi.class).getCarouselBanners2(tags, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }
    /**
     * Used by the methods below it. Earlier methods pass the same "android" literal directly.
     */
    private static final String PLATFORM = "android";

    /**
     * Declares the spending and point history endpoints. getKlubPointHistories and
     * getKlubPointHistories2 declare the same GET path and parameters and differ only in parameter
     * names.
     */
    public interface SpendingHistoryApi {
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/klub_points/histories")
        Single<Response<KlubPointHistoryResponse>> getKlubPointHistories(@Path("userId") String userId, @Query("page") int page, @Query("lang") String lang, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/expenses/histories") Single<Response<SpendingHistoryResponse>> getExpenseHistories(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/klub_points/histories") Single<Response<KlubPointHistoryResponse>> getKlubPointHistories2(@Path("userId") String userId, @Query("page") int page, @Query("lang") String language, @Query("platform") String platform);
    }

    /**
     * Declares the KLS privilege list and detail endpoints. The detail takes an int id in the
     * path.
     */
    public interface KlsApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("kls/privileges")
        Single<Response<KLSOthersResponse>> getKlsPrivileges(
                @Query("lang") String lang,
                @Query("platform") String platform
        );

        @AppModules(modules = OneAppModule.k11_all)
        @GET("kls/privileges/{id}")
        Single<Response<KLSOtherResponse>> getKlsPrivilege(
                @Path(value = "id") int privilegeId,
                @Query("lang") String lang,
                @Query("platform") String platform
        );
    }

    /**
     * getCheckInEvent and getCheckInEvent2 declare the same GET check_in_events/{id}. This class
     * calls getCheckInEvent.
     */
    public interface CheckInEventApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("check_in_events/{id}")
        Single<Response<CheckInEventResponse>> getCheckInEvent(@Path("id") int id, @Query("lang") String lang,
                                                               @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("check_in_events/{id}")
        Single<Response<CheckInEventResponse>> getCheckInEvent2(
            @Path(value = "id") int eventId,
            @Query("lang") String lang,
            @Query("platform") String platform
        );
    }

    /**
     * GETs check_in_events/{id} with the int id in the path.
     */
    @Override
    public void getCheckInEvent(@NotNull DisposableManager disposableManager, int id, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(CheckInEventApi.class)
                .getCheckInEvent(id, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs restaurants through getConciergeRestaurants. The two fixed "1" values set
     * allow_remote_ticket and is_concierge, so only restaurants matching both flags are asked for.
     */
    @Override
    public void getConciergeList(DisposableManager disposableManager, String dateTime, ServerCallback callback) {
        disposableManager.add(retrofit.create(DiningApi.class)
                .getConciergeRestaurants(dateTime, "1", "1", LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs privileges/klub_concierge_perks, a static page answered with a StaticInfoResponse.
     */
    @Override
    public void getConciergePerk(DisposableManager disposableManager, ServerCallback callback) {
        disposableManager.add(retrofit.create(PrivilegeApi.class)
                .getKlubConciergePerks(LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs contact_us through GeneralApi.
     */
    @Override
    public void getContactUs(DisposableManager disposableManager, ServerCallback callback) {
        disposableManager.add(retrofit.create(GeneralApi.class)
                .getContactUs2(LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs art_tours/{id} with the tour id in the path.
     */
    @Override
    public void getDigitalTour(DisposableManager disposableManager, int id, ServerCallback callback) {
        disposableManager.add(retrofit.create(ArtPieceLikeApi.class)
                .getArtTour(id, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs art_tours, the list, through ArtPieceLikeApi.
     */
    @Override
    public void getDigitalTours(DisposableManager disposableManager, String type, ServerCallback callback) {
        disposableManager.add(retrofit.create(ArtPieceLikeApi.class)
                .getArtTours(type, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs restaurants/{id}/allergy_info with productId as the path segment.
     */
    @Override
    public void getFOAllergyInfo(DisposableManager disposableManager, int productId, ServerCallback callback) {
        disposableManager.add(retrofit.create(DiningApi.class)
                .getAllergyInfo(productId, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs fnbs/get_my_cart. No cart id is sent, so the server picks the cart.
     */
    @Override
    public void getFOCart(DisposableManager disposableManager, ServerCallback callback) {
        disposableManager.add(retrofit.create(DiningApi.class)
                .getMyCart(LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs restaurants/{id}/display_food_ordering_available_times with the restaurant in the path
     * and date as an int query value.
     */
    @Override
    public void getFODeliveryAvailableTimes(DisposableManager disposableManager, int restaurantId, int date, ServerCallback callback) {
        disposableManager.add(retrofit.create(DiningApi.class)
                .getFoodOrderingAvailableTimes(restaurantId, date, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs one product of restaurants/{restaurantId}/food_ordering_products/{foodItemId} through
     * getFoodOrderingProduct.
     */
    @Override
    public void getFOFoodProductOptions(DisposableManager disposableManager, int restaurantId, int productId, int cartId, ServerCallback callback) {
        disposableManager.add(retrofit.create(DiningApi.class)
                .getFoodOrderingProduct(productId, cartId, restaurantId, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs the product list under restaurants/{id}/food_ordering_products through
     * getFoodOrderingProducts.
     */
    @Override
    public void getFOFoodProducts(DisposableManager disposableManager, int restaurantId, int categoryId, ServerCallback callback) {
        disposableManager.add(retrofit.create(DiningApi.class)
                .getFoodOrderingProducts(categoryId, restaurantId, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs fnbs/get_order/{id} through getFnbsOrder.
     */
    @Override
    public void getFOOrderDetail(DisposableManager disposableManager, int restaurantId, int orderId, ServerCallback callback) {
        disposableManager.add(retrofit.create(DiningApi.class)
                .getFnbsOrder(orderId, restaurantId, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs users/{userId}/favourites for the user held by UserController, not for an id passed in.
     */
    @Override
    public void getFavouriteList(@NotNull DisposableManager disposableManager,
                                 @Nullable String className, @Nullable Integer page,
                                 @NotNull ServerCallback callback) {
        // className and page are nullable. Retrofit leaves a null query value out, so passing null
        // asks for every class or the default page.
        disposableManager.add(retrofit.create(FavouriteApi.class)
                .getFavourites(UserController.getInstance().getUserId(),
                        LocaleManager.getCurrentLanguageCode(), PLATFORM, className, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs general_contents/{id} with contentType as the path segment.
     */
    @Override
    public void getGeneralContent(DisposableManager disposableManager, String contentType, ServerCallback callback) {
        disposableManager.add(retrofit.create(GeneralApi.class)
                .getGeneralContent2(contentType, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs users/{userId}/notifications with the page number as a query value.
     */
    @Override
    public void getGeneralNotifications(DisposableManager disposableManager, String userId, int page, ServerCallback callback) {
        disposableManager.add(retrofit.create(NotificationApi.class)
                .getNotifications(userId, page, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs general_promotions/{id} with the int id in the path.
     */
    @Override
    public void getGeneralPromotion(DisposableManager disposableManager, int id, ServerCallback callback) {
        disposableManager.add(retrofit.create(GeneralApi.class)
                .getGeneralPromotion2(id, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs general_promotions, the list, through GeneralApi.
     */
    @Override
    public void getGeneralPromotions(DisposableManager disposableManager, String promoType, ServerCallback callback) {
        disposableManager.add(retrofit.create(GeneralApi.class)
                .getGeneralPromotions2(promoType, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs gentry_club/facilities through GentryClubApi.
     */
    @Override
    public void getGentryClubFacilities(DisposableManager disposableManager, ServerCallback callback) {
        disposableManager.add(retrofit.create(GentryClubApi.class)
                .getGentryClubFacilities2(LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs gentry_club/facilities/{id} with the facility id in the path.
     */
    @Override
    public void getGentryClubFacility(DisposableManager disposableManager, int facilityId, ServerCallback callback) {
        disposableManager.add(retrofit.create(GentryClubApi.class)
                .getGentryClubFacility2(facilityId, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs gentry_club/offers/{id}. Privileges here map to the offers endpoints.
     */
    @Override
    public void getGentryClubPrivilege(DisposableManager disposableManager, int id, ServerCallback callback) {
        disposableManager.add(retrofit.create(GentryClubApi.class)
                .getGentryClubOffer(id, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs gentry_club/offers, the list.
     */
    @Override
    public void getGentryClubPrivileges(DisposableManager disposableManager, ServerCallback callback) {
        disposableManager.add(retrofit.create(GentryClubApi.class)
                .getGentryClubOffers(LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Reuses the mall_events endpoint of getMallEvents, passing null for one argument. Retrofit
     * omits that query parameter from the request.
     */
    @Override
    public void getGuidedTours(DisposableManager disposableManager, String tourCategory, String fromDate, String toDate, ServerCallback callback) {
        disposableManager.add(retrofit.create(GeneralApi.class)
                .getMallEvents2(tourCategory, fromDate, toDate, null, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs home through GeneralApi, which answers with a HomeResponse.
     */
    @Override
    public void getHome(DisposableManager disposableManager, String notificationType, String topicNames, ServerCallback callback) {
        disposableManager.add(retrofit.create(GeneralApi.class)
                .getHome(notificationType, topicNames, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs home_feeds through HomeFeedApi. page and limit are sent as page and per_page, so a
     * caller pages with page numbers at a fixed size.
     */
    @Override
    public void getHomeFeed(@NotNull DisposableManager disposableManager, @NotNull String feedType,
                            @NotNull String topicId, @NotNull String storyType, @NotNull String userId,
                            int page, int limit, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(HomeFeedApi.class)
                .getHomeFeeds(feedType, topicId, storyType, userId, page, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs stories/{id} with storyId in the path, answered by a K11HomeFeedStoryResponse.
     */
    @Override
    public void getHomeFeedStoryDetail(@NotNull DisposableManager disposableManager, int storyId,
                                       @NotNull String feedType, @NotNull String topicId,
                                       @NotNull String storyType, @NonNull String userId,
                                       @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(HomeFeedApi.class)
                .getHomeStory(storyId, feedType, topicId, storyType, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs happenings/{id} with the int id in the path.
     */
    @Override
    public void getHomeHappening(DisposableManager disposableManager, int id, ServerCallback callback) {
        disposableManager.add(retrofit.create(GeneralApi.class)
                .getHappening(id, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs happenings, the list, through GeneralApi.
     */
    @Override
    public void getHomeHappenings(DisposableManager disposableManager, String happeningCategory, ServerCallback callback) {
        disposableManager.add(retrofit.create(GeneralApi.class)
                .getHappenings(happeningCategory, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs live_stories through HomeFeedApi.
     */
    @Override
    public void getHomeLiveStories(@NotNull DisposableManager disposableManager, @NotNull String feedType, @NotNull String topicId, @NotNull String sort, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(HomeFeedApi.class)
                .getLiveStories(feedType, topicId, sort)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs live_stories/{id} with the id in the path.
     */
    @Override
    public void getHomeLiveStory(@NotNull DisposableManager disposableManager, int id, @NotNull String type, @NotNull String sort, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(HomeFeedApi.class)
                .getLiveStory(id, type, sort)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Returns the client from createHttpClient. When initRetrofit got useHttpClient false, this is
     * not the client Retrofit uses.
     */
    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * GETs users/{userId}/inboxes with the page number as a query value.
     */
    @Override
    public void getInboxNotifications(DisposableManager disposableManager, String userId, int page, ServerCallback callback) {
        disposableManager.add(retrofit.create(NotificationApi.class)
                .getInboxes(userId, page, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs k_dollars/faq, answered by a StaticInfoResponse.
     */
    @Override
    public void getKDollarFaq(DisposableManager disposableManager, ServerCallback callback) {
        disposableManager.add(retrofit.create(KDollarApi.class)
                .getKDollarFaq2(LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs users/{userId}/parking_fee_k_dollar_redemption_options through CarParkApi.
     */
    @Override
    public void getKDollarFreeParkingRedemptionInfo(DisposableManager disposableManager, String carParkName, String mobile, String licensePlate, ServerCallback callback) {
        disposableManager.add(retrofit.create(CarParkApi.class)
                .getKDollarFreeParkingRedemptionOptions(carParkName, mobile, licensePlate, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs users/{userId}/klub_dollars with the given userId in the path.
     */
    @Override
    public void getKDollarInfo(DisposableManager disposableManager, String userId, ServerCallback callback) {
        disposableManager.add(retrofit.create(KDollarApi.class)
                .getKDollarInfo2(userId, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs users/{userId}/klub_dollars/shops through KDollarApi.
     */
    @Override
    public void getKDollarMerchant(DisposableManager disposableManager, String mobile, ServerCallback callback) {
        disposableManager.add(retrofit.create(KDollarApi.class)
                .getKDollarShops(mobile, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getKDollarPaymentCode(DisposableManager disposableManager, String amount, int isUseReward, ServerCallback callback) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("amount", ObjectUtil.convertObjToStr(isUseReward));
        hashMap.put("lang", LocaleManager.getCurrentLanguageCode());
        hashMap.put("platform", PLATFORM);
        disposableManager.add(retrofit.create(KDollarApi.class)
                .createPaymentCode(amount, hashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs kls/privileges/{id} with the int id in the path.
     */
    @Override
    public void getKLSOther(DisposableManager disposableManager, int id, ServerCallback callback) {
        disposableManager.add(retrofit.create(KlsApi.class)
                .getKlsPrivilege(id, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs kls/privileges, the list.
     */
    @Override
    public void getKLSOthers(DisposableManager disposableManager, ServerCallback callback) {
        disposableManager.add(retrofit.create(KlsApi.class)
                .getKlsPrivileges(LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs users/{userId}/klub_points/histories with the page number as a query value.
     */
    @Override
    public void getKlubPointHistories(DisposableManager disposableManager, String userId, int page, ServerCallback callback) {
        disposableManager.add(retrofit.create(SpendingHistoryApi.class)
                .getKlubPointHistories(userId, page, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs privileges/klub_promotions/{id} with promotionId as the path segment.
     */
    @Override
    public void getKlubPromotion(DisposableManager disposableManager, String promotionId, ServerCallback callback) {
        disposableManager.add(retrofit.create(PrivilegeApi.class)
                .getKlubPromotion2(promotionId, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs privileges/klub_promotions, the list, through PrivilegeApi.
     */
    @Override
    public void getKlubPromotions(DisposableManager disposableManager, String promoType, ServerCallback callback) {
        disposableManager.add(retrofit.create(PrivilegeApi.class)
                .getKlubPromotions2(promoType, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs live_streamings/{id} through VideoApi.
     */
    @Override
    public void getLiveStream(DisposableManager disposableManager, int id, ServerCallback callback) {
        disposableManager.add(retrofit.create(VideoApi.class)
                .getLiveStreaming(id, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getLiveStreamByUrl(DisposableManager disposableManager, String id, ServerCallback callback) {
        disposableManager.add(retrofit.create(VideoApi.class)
                .getVideoByUrl(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs static_pages/{pageName} with key as the page name.
     */
    @Override
    public void getStaticPage(DisposableManager disposableManager, String key, ServerCallback callback) {
        disposableManager.add(retrofit.create(GeneralApi.class).getStaticPage2(key, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs the API version to users/get_stripe_ephemeral_key and hands the callback the raw
     * response text instead of a parsed object. The body is read as ResponseBody and no meta check
     * is made.
     */
    @Override
    public void getStripeEphemeralKey(DisposableManager disposableManager, String apiVersion, JsonCallback jsonCallback) {
        // The map is raw so it can be passed to the typed HashMap parameter. Its values are all
        // strings.
        HashMap options = new HashMap<>();
        options.put("api_version", apiVersion);
        options.put("lang", LocaleManager.getCurrentLanguageCode());
        options.put("platform", "android");

        disposableManager.add((Disposable) retrofit.create(UserApi.class).getStripeEphemeralKey2(options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        // A non-2xx response has a null body, so body() throws
                        // NullPointerException here. The catch turns that, or an IOException while
                        // reading, into the generic SYS001 failure.
                        try {
                            jsonCallback.onSuccess(response.body().string());
                        } catch (Exception e) {
                            e.printStackTrace();
                            RestfulApiResponseException restfulApiResponseException = new RestfulApiResponseException(
                                    "SYS001",
                                    ResUtil.getString("v4_general_unknown_error_message"),
                                    null,
                                    true
                            );
                            jsonCallback.onFail(new BasicErrorHandler().extraError(restfulApiResponseException));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors, and the exception thrown on a 401, pass their
                        // Throwable straight to extraError.
                        e.printStackTrace();
                        jsonCallback.onFail(new BasicErrorHandler().extraError(e));
                    }
                }));
    }

    // +++++++++++++++++++++++++++ USER +++++++++++++++++++++++++++
    @Override
    public void getSpendingBreakdown(DisposableManager disposableManager, String userId, ServerCallback callback) {
        // GETs users/{userId}/spending_breakdown, parsed as SpendingBreakdownResponse.
        disposableManager.add(retrofit.create(UserApi.class).getSpendingBreakdown2(userId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    public void getKlubPointBuckets(DisposableManager disposableManager, String userId, ServerCallback callback) {
        disposableManager.add(retrofit.create(UserApi.class).getKlubPointBuckets(userId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs the same users/{userId}/spending_breakdown path as getSpendingBreakdown but parses it
     * as SpendingBreakdownResponseForV6. The path is resolved against this instance's base URL,
     * which may be v3 or v6.
     */
    @Override
    public void getSpendingBreakdownForV6(DisposableManager disposableManager, String userId, ServerCallback callback) {
        disposableManager.add(retrofit.create(UserApi.class).getSpendingBreakdownForV62(userId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs users/{userId}/stripe_sources.
     */
    @Override
    public void getStripeSources(DisposableManager disposableManager, String userId, ServerCallback callback) {
        disposableManager.add(retrofit.create(UserApi.class).getStripeSources2(userId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs member_activities through GeneralApi.
     */
    @Override
    public void getMemberActivity(DisposableManager disposableManager, String userId, ServerCallback callback) {
        disposableManager.add(retrofit.create(GeneralApi.class).getMemberActivities(userId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }


    // +++++++++++++++++++++++++++ PRIVILEGE +++++++++++++++++++++++++++
    @Override
    public void getParkingReservationAvailableTimeSlots(DisposableManager disposableManager, String date, ServerCallback callback) {
        // GETs car_park/get_available_parking_space through CarParkApi.
        disposableManager.add(retrofit.create(CarParkApi.class).getAvailableParkingSpace(date, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getParkingOffer(DisposableManager disposableManager, ServerCallback callback) {
        // GETs privileges/about_free_parking, a static page.
        disposableManager.add(retrofit.create(PrivilegeApi.class).getAboutFreeParking(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getParkingRedemptionHistory(DisposableManager disposableManager, String userId, String vehicleId, ServerCallback callback) {
        // GETs users/{userId}/free_parking/histories with vehicleId as the second argument.
        disposableManager.add(retrofit.create(CarParkApi.class).getFreeParkingRedemptionHistories(userId, vehicleId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }


    // +++++++++++++++++++++++++++ REWARD +++++++++++++++++++++++++++
    @Override
    public void getRewards(DisposableManager disposableManager, ServerCallback callback) {
        // GETs the full rewards list with no user in the path.
        disposableManager.add(retrofit.create(RewardApi.class).getRewardList(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getReward(DisposableManager disposableManager, String userId, String rewardId, ServerCallback callback) {
        // GETs one reward under rewards/{mallCode}/{id}.
        disposableManager.add(retrofit.create(RewardApi.class).getReward2(userId, rewardId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getMyRewards(DisposableManager disposableManager, String userId, String status, ServerCallback callback) {
        // GETs users/{userId}/rewards with status sent as the type query value.
        disposableManager.add(retrofit.create(RewardApi.class).getUserRewards(userId, status, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getMyReward(DisposableManager disposableManager, String userId, String rewardId, ServerCallback callback) {
        // GETs users/{userId}/rewards/{rewardId} for one of the user's rewards.
        disposableManager.add(retrofit.create(RewardApi.class).getUserReward(userId, rewardId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }


    // +++++++++++++++++++++++++++ STORE +++++++++++++++++++++++++++
    @Override
    public void getStoreOrderHistory(@NotNull DisposableManager disposableManager, int orderId, @NotNull ServerCallback callback) {
        // GETs eshop/get_order with orderId as the id query value rather than a path segment.
        disposableManager.add(retrofit.create(StoreApi.class).getEshopOrder(orderId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStoreOrderHistories(@NotNull DisposableManager disposableManager, @NotNull ServerCallback callback) {
        // GETs eshop/get_order_histories.
        disposableManager.add(retrofit.create(StoreApi.class).getEshopOrderHistories(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStoreLanding(@NotNull DisposableManager disposableManager, @NotNull ServerCallback callback) {
        // Adds the recommender variant from ABTestRemoteConfigManager as ab_test_variant. It is
        // read when the call is made, so a variant change takes effect on the next request.
        disposableManager.add(retrofit.create(StoreApi.class).getEshopLanding(LocaleManager.getCurrentLanguageCode(), "android", ABTestRemoteConfigManager.INSTANCE.getABTestRecommender().getVariantABTest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStoreProductDetail(@NotNull DisposableManager disposableManager, int productId, @NotNull ServerCallback callback) {
        // GETs eshop/products/{id} with the product id in the path.
        disposableManager.add(retrofit.create(StoreApi.class).getEshopProduct(productId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStoreShoppingCart(@NotNull DisposableManager disposableManager, @NotNull int id, @NotNull ServerCallback callback) {
        // GETs eshop/get_cart through StoreApi, with the int argument as the first query value.
        disposableManager.add(retrofit.create(StoreApi.class).getEshopCart(id, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStoreCities(@NotNull DisposableManager disposableManager, @NotNull ServerCallback callback) {
        // GETs eshop/cities for the shipping address form.
        disposableManager.add(retrofit.create(StoreApi.class).getEshopCities(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStoreDistricts(@NotNull DisposableManager disposableManager, @NotNull ServerCallback callback) {
        // GETs eshop/districts for the shipping address form.
        disposableManager.add(retrofit.create(StoreApi.class).getEshopDistricts(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStoreLookbookDetail(@NotNull DisposableManager disposableManager, int id, @NotNull ServerCallback callback) {
        // GETs shop_lookbooks/{id} with the lookbook id in the path.
        disposableManager.add(retrofit.create(StoreApi.class).getShopLookbook(id, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStoreCampaign(@NotNull DisposableManager disposableManager, int id, @NotNull ServerCallback callback) {
        // GETs eshop/campaigns/{id}.
        disposableManager.add(retrofit.create(StoreApi.class).getEshopCampaign(id, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }


    // +++++++++++++++++++++++++++ TRANSACTION +++++++++++++++++++++++++++
    @Override
    public void getReceiptBatch(DisposableManager disposableManager, String userId, String sapId, Constants.SCAN_SPENDING_TYPE spendingType, String receiptId, int amount, ServerCallback callback) {
        int types;
        // Maps POINT_REGISTRATION to 1, FREE_PARKING to 2 and POINT_REGISTRATION_AND_FREE_PARKING
        // to 3. These match the redeem_type values submitReceiptBatch and uploadSpending send as
        // text.
        switch (spendingType) {
            case POINT_REGISTRATION:
                types = 1;
                break;

            case FREE_PARKING:
                types = 2;
                break;

            case POINT_REGISTRATION_AND_FREE_PARKING:
                types = 3;
                break;

            // Any other enum value becomes -1. Because redeem_type is an int, -1 is still sent
            // rather than left out.
            default:
                types = -1;
        }
        // An amount of -1 becomes null, and Retrofit leaves out a null Integer query value. For
        // example, 2 is sent as k_dollar_hour=2, while -1 sends no k_dollar_hour at all.
        disposableManager.add(retrofit.create(ReceiptApi.class).getReceipts(userId, sapId, types, receiptId, amount == -1 ? null : amount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }


    // +++++++++++++++++++++++++++ SPENDING +++++++++++++++++++++++++++
    @Override
    public void getSpendingHistories(DisposableManager disposableManager, String userId, ServerCallback callback) {
        // GETs users/{userId}/expenses/histories through SpendingHistoryApi.
        disposableManager.add(retrofit.create(SpendingHistoryApi.class).getExpenseHistories(userId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }


    // +++++++++++++++++++++++++++ CARPARK +++++++++++++++++++++++++++
    @Override
    public void getMyCars(DisposableManager disposableManager, String userId, String vehicleId, ServerCallback callback) {
        // GETs users/{userId}/my_cars with vehicleId as the second argument.
        disposableManager.add(retrofit.create(CarParkApi.class).getMyCars2(userId, vehicleId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }


    // +++++++++++++++++++++++++++ DINING +++++++++++++++++++++++++++
    @Override
    public void getMyTableReservation(DisposableManager disposableManager, String userId, String tableReservationId, ServerCallback callback) {
        // GETs users/{userId}/reservations/{reservationNumber}, parsed as
        // MyTableReservationResponse.
        disposableManager.add(retrofit.create(DiningApi.class).getTableReservation(userId, tableReservationId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getMyTableReservations(DisposableManager disposableManager, String userId, ServerCallback callback) {
        // GETs users/{userId}/reservations, the list.
        disposableManager.add(retrofit.create(DiningApi.class).getUserReservations(userId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getRestaurants(DisposableManager disposableManager, String query, boolean includeMenu, boolean includePhotos, boolean includeReviews, ServerCallback callback) {
        // GETs restaurants, turning each boolean into "1" or "0" text in the argument order
        // getRestaurants declares.
        disposableManager.add(retrofit.create(DiningApi.class).getRestaurants(query, (includeMenu) ? "1" : "0", (includePhotos) ? "1" : "0", (includeReviews) ? "1" : "0", LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getRestaurantById(DisposableManager disposableManager, int id, boolean includeMenu, boolean includePhotos, boolean includeReviews, ServerCallback callback) {
        // GETs restaurants/{id} and encodes the three booleans as "1" or "0" text, the same way
        // getRestaurants does.
        disposableManager.add(retrofit.create(DiningApi.class).getRestaurantById(id, (includeMenu) ? "1" : "0", (includePhotos) ? "1" : "0", (includeReviews) ? "1" : "0", LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getMyTableQueuingTickets(DisposableManager disposableManager, String userId, String tableQueuingId, ServerCallback callback) {
        // GETs users/{userId}/tickets through getUserTickets.
        disposableManager.add(retrofit.create(DiningApi.class).getUserTickets(userId, tableQueuingId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getMyFoodOrders(DisposableManager disposableManager, ServerCallback callback, String storeUid) {
        // GETs fnbs/get_orders. A null storeUid leaves its query parameter out, because Retrofit
        // omits null query values.
        disposableManager.add(retrofit.create(DiningApi.class).getFnbsOrders(LocaleManager.getCurrentLanguageCode(), "android", storeUid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    // +++++++++++++++ MOVIE +++++++++++++++
    @Override
    public void getMovies(DisposableManager disposableManager, String showingOn, ServerCallback callback) {
        // GETs ticketing/movies/get_movies through MovieApi.
        disposableManager.add(retrofit.create(MovieApi.class).getMovies2(showingOn, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getMovieById(DisposableManager disposableManager, int movieId, String showingOn, ServerCallback callback) {
        // GETs ticketing/movies/get_movie/{id} with the movie id in the path.
        disposableManager.add(retrofit.create(MovieApi.class).getMovie(movieId, showingOn, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getMovieSessionById(DisposableManager disposableManager, int movieId, String showingOn, ServerCallback callback) {
        // GETs ticketing/movies/get_session/{id} with the movie id in the path.
        disposableManager.add(retrofit.create(MovieApi.class).getMovieSession(movieId, showingOn, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getMovieTicketInfoById(DisposableManager disposableManager, int movieId, String sessionId, ServerCallback callback) {
        // GETs ticketing/movies/get_ticket_info through MovieApi.
        disposableManager.add(retrofit.create(MovieApi.class).getMovieTicketInfo(movieId, sessionId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getSightseeing(DisposableManager disposableManager, int id, ServerCallback callback) {
        // GETs sightseeings/{id} with the int id in the path.
        disposableManager.add(retrofit.create(GeneralApi.class).getSightseeing2(id, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getMallEvents(DisposableManager disposableManager, String startDate, String endDate, String filterByCategory, String keyword, ServerCallback callback) {
        // GETs mall_events. Null arguments among the four are left out of the query by Retrofit.
        disposableManager.add(retrofit.create(GeneralApi.class).getMallEvents2(startDate, endDate, filterByCategory, keyword, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getMallEvent(DisposableManager disposableManager, int id, ServerCallback callback) {
        // GETs mall_events/{id} with the int id in the path.
        disposableManager.add(retrofit.create(GeneralApi.class).getMallEvent2(id, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getShopDetail(@NotNull DisposableManager disposableManager, @Nullable String id, @Nullable String scope, @Nullable String isPOI, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(DirectoryApi.class).getDirectoryShopDetail(
                id, scope, LocaleManager.getCurrentLanguageCode(), isPOI)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs directories, sending the boolean as the int display_to_sport_and_lifestyle: true is 1
     * and false is 0.
     */
    @Override
    public void getShopList(boolean displayToSportAndLifestyle, @NonNull DisposableManager disposableManager, @Nullable String mallCode, @Nullable String scope, @NonNull ServerCallback callback) {
        disposableManager.add(retrofit.create(DirectoryApi.class).getShopList(
                (displayToSportAndLifestyle) ? 1 : 0, mallCode, scope, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Declares the shop directory list and detail endpoints. The detail takes the tenant id as a
     * string path segment and an is_poi query value.
     */
    public interface DirectoryApi {

        @AppModules(modules = OneAppModule.k11_all)
        @GET("directories")
        Single<Response<DirectoryShopListResponse>> getShopList(
                @Query("display_to_sport_and_lifestyle") int displayToSportAndLifestyle,
                @Query("mall_code") String mallCode,
                @Query("scope") String scope,
                @Query("lang") String lang,
                @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("directories/{id}")
        Single<Response<DirectoryShopDetailResponse>> getDirectoryShopDetail(
            @Path(value = "id") String tenantId,
            @Query("scope") String scope,
            @Query("lang") String lang,
            @Query("is_poi") String isPoi
        );
    }

    /**
     * GETs system through GeneralApi, with version sent as the int app_patch_version.
     */
    @Override
    public void getSystem(DisposableManager disposableManager, String categoryCode, int version, ServerCallback callback) {
        GeneralApi contentApi = retrofit.create(GeneralApi.class);

        disposableManager.add(contentApi.getSystem2(LocaleManager.getCurrentLanguageCode(),
                "android",
                categoryCode,
                version)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs users/{userId}/tickets with every ticket id in one comma-separated query value.
     */
    @Override
    public void getTableQueuingTicketStatus(DisposableManager disposableManager, String siteId, ArrayList<Integer> ticketIdArray, ServerCallback callback) {
        DiningApi cardParkApi = retrofit.create(DiningApi.class);
        // For example, [12, 34] becomes "12,34". An empty list sends ticket_ids as an empty
        // string.
        String ticketIdsString = TextUtils.join(",", ticketIdArray);
        disposableManager.add(cardParkApi.getTicketsByIds(siteId,
                ticketIdsString,
                LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs restaurants/tickets/status with one restaurant id converted to text as shop_ids.
     */
    @Override
    public void getTableQueuingTicketsStatus(DisposableManager disposableManager, int restaurantId, ServerCallback callback) {
        DiningApi cardParkApi = retrofit.create(DiningApi.class);
        disposableManager.add(cardParkApi.getRestaurantTicketsStatus(ObjectUtil.convertObjToStr(restaurantId),
                LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs restaurants/reservations/status. startTime and endTime are Integer objects, so a null
     * leaves the matching query parameter out while the two int ids are always sent.
     */
    @Override
    public void getTableReservationStatus(DisposableManager disposableManager, int siteId, int shopId, Integer startTime, Integer endTime, ServerCallback callback) {
        DiningApi cardParkApi = retrofit.create(DiningApi.class);
        disposableManager.add(cardParkApi.getReservationStatus(siteId, shopId,
                startTime,
                endTime,
                LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs tel_country_codes through ProfileApi.
     */
    @Override
    public void getTelCountryCodes(DisposableManager disposableManager, ServerCallback callback) {
        ProfileApi profileApi = retrofit.create(ProfileApi.class);

        disposableManager.add(profileApi.getTelCountryCodes2(LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs terms with category as the terms_type query value.
     */
    @Override
    public void getTerms(DisposableManager disposableManager, String category, ServerCallback callback) {
        GeneralApi contentApi = retrofit.create(GeneralApi.class);

        disposableManager.add(contentApi.getTerms2(category,
                LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs u_klub/content/{id} with the privilege id in the path.
     */
    @Override
    public void getUKlubPrivilege(DisposableManager disposableManager, int privilegeId, ServerCallback callback) {
        UKlubApi satManSetApi = retrofit.create(UKlubApi.class);

        disposableManager.add(satManSetApi.getUKlubContent(privilegeId,
                LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs u_klub/content, the list, filtered by category.
     */
    @Override
    public void getUKlubPrivileges(DisposableManager disposableManager, String category, ServerCallback callback) {
        UKlubApi satManSetApi = retrofit.create(UKlubApi.class);

        disposableManager.add(satManSetApi.getUKlubContents(category,
                LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs u_klub/profile_options for the registration and profile forms.
     */
    @Override
    public void getUKlubProfileOptions(DisposableManager disposableManager, ServerCallback callback) {
        UKlubApi satManSetApi = retrofit.create(UKlubApi.class);

        disposableManager.add(satManSetApi.getUKlubProfileOptions2(LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs users/{userId}, asking through the scope value for two extra blocks in the response.
     */
    @Override
    public void getUser(DisposableManager disposableManager, String userId, ServerCallback callback) {
        UserApi userApi = retrofit.create(UserApi.class);

        // The scope lists two sections separated by a comma, unread_notifications_count and
        // spending_breakdown, so one call returns the profile with those counters.
        disposableManager.add(userApi.getUser(userId,
                "unread_notifications_count,spending_breakdown",
                LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs profile_options through ProfileApi.
     */
    @Override
    public void getUserProfileOptions(DisposableManager disposableManager, ServerCallback callback) {
        ProfileApi profileApi = retrofit.create(ProfileApi.class);

        disposableManager.add(profileApi.getProfileOptions(LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs general_videos/{id} through VideoApi.
     */
    @Override
    public void getVideo(DisposableManager disposableManager, int videoId, ServerCallback callback) {
        VideoApi movieApi = retrofit.create(VideoApi.class);

        disposableManager.add(movieApi.getVideo2(videoId,
                LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs get_all_videos through VideoApi.
     */
    @Override
    public void getVideos(DisposableManager disposableManager, String category, ServerCallback callback) {
        VideoApi movieApi = retrofit.create(VideoApi.class);

        disposableManager.add(movieApi.getAllVideos(category,
                LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Exchanges an authorization code at oauth2/access_token and hands the callback the raw
     * response text. The path is relative, so it resolves against this instance's base URL.
     */
    @Override
    public void getWeChatAccessToken(DisposableManager disposableManager, String code, JsonCallback callback) {
        UserApi userApi = retrofit.create(UserApi.class);
        Single<retrofit2.Response<ResponseBody>> getWeChatAccessToken = userApi.getWeChatAccessToken("",
                "",
                code,
                "authorization_code");


        disposableManager.add(getWeChatAccessToken.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<retrofit2.Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(retrofit2.Response<ResponseBody> response) {
                        // A null body on a non-2xx response makes string() throw here. The catch
                        // reports that, or a read failure, as the generic SYS001 error.
                        try {
                            String responseData = response.body().string();
                            callback.onSuccess(responseData);
                        } catch (Exception e) {
                            e.printStackTrace();
                            RestfulApiResponseException resultCodeInterface = new RestfulApiResponseException("SYS001",
                                    ResUtil.getString("v4_general_unknown_error_message"), null, true);
                            callback.onFail(new BasicErrorHandler().extraError(resultCodeInterface));
                        }
                    }

                    // Unlike most observers in this class, every transport error is replaced by
                    // the generic SYS001 error. The original Throwable is only printed, not passed
                    // on.
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        RestfulApiResponseException resultCodeInterface = new RestfulApiResponseException("SYS001",
                                ResUtil.getString("v4_general_unknown_error_message"), null, true);
                        callback.onFail(new BasicErrorHandler().extraError(resultCodeInterface));
                    }
                }));
    }

    /**
     * GETs userinfo with the access token and open id, returning raw text. Its failure handling
     * matches getWeChatAccessToken.
     */
    @Override
    public void getWeChatUserProfile(DisposableManager disposableManager, String accessToken, String openId, JsonCallback callback) {
        UserApi userApi = retrofit.create(UserApi.class);
        Single<retrofit2.Response<ResponseBody>> getWeChatUserProfile = userApi.getWeChatUserProfile(accessToken,
                openId);

        disposableManager.add(getWeChatUserProfile.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<retrofit2.Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(retrofit2.Response<ResponseBody> response) {
                        try {
                            String responseData = response.body().string();
                            callback.onSuccess(responseData);
                        } catch (Exception e) {
                            e.printStackTrace();
                            RestfulApiResponseException resultCodeInterface = new RestfulApiResponseException("SYS001",
                                    ResUtil.getString("v4_general_unknown_error_message"), null, true);
                            callback.onFail(new BasicErrorHandler().extraError(resultCodeInterface));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        RestfulApiResponseException resultCodeInterface = new RestfulApiResponseException("SYS001",
                                ResUtil.getString("v4_general_unknown_error_message"), null, true);
                        callback.onFail(new BasicErrorHandler().extraError(resultCodeInterface));
                    }
                }));
    }

    @Override
    public void getYearRoundOffer(DisposableManager disposableManager, String offerId, ServerCallback callback) {
        PrivilegeApi OfferApi = retrofit.create(PrivilegeApi.class);

        disposableManager.add(OfferApi.getYearRoundMerchantOffer(offerId,
                LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getYearRoundOffers(DisposableManager disposableManager, String profileId, ServerCallback callback) {
        PrivilegeApi OfferApi = retrofit.create(PrivilegeApi.class);

        disposableManager.add(OfferApi.getYearRoundMerchantOffers(profileId,
                LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to favourites through ArtPieceLikeApi with a JSON body naming the model class
     * "ArtPiece" and the id as text. It mirrors dislikeArtPiece.
     */
    @Override
    public void likeArtPiece(DisposableManager disposableManager, int artPieceId, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("model_class_name", "ArtPiece");
        params.put("model_id", ObjectUtil.convertObjToStr(artPieceId));
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        ArtPieceLikeApi artPieceLikeApi = retrofit.create(ArtPieceLikeApi.class);

        disposableManager.add(artPieceLikeApi.addFavourite(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to favourites with the class name and id as query parameters and no body, the
     * counterpart of dislikeItem.
     */
    @Override
    public void likeItem(DisposableManager disposableManager, String categoryType, int id, ServerCallback callback) {
        FavouriteApi favouriteApi = retrofit.create(FavouriteApi.class);
        Single<retrofit2.Response<BaseResponse>> addLike = favouriteApi.addFavourite(categoryType,
                id);

        disposableManager.add(addLike.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs the caller's login map to auth/login and uses its own observer so that failures can
     * carry SMS verification details to LoginCallback.
     */
    @Override
    public void loginUser(DisposableManager disposableManager, HashMap<String, String> params, LoginCallback callback) {
        UserApi userApi = retrofit.create(UserApi.class);
        Single<retrofit2.Response<LoginResponse>> login = userApi.login(params);

        disposableManager.add(login.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<retrofit2.Response<LoginResponse>>() {
                    @Override
                    public void onSuccess(retrofit2.Response<LoginResponse> response) {
                        // The body is checked first because Retrofit gives a null body for a
                        // non-2xx status. In that case there is no meta to read, so the extras are
                        // null and both counters are -1.
                        if (response.body() == null || response.body().getMeta() == null) {
                            RestfulApiResponseException resultCodeInterface = new RestfulApiResponseException("SYS001",
                                    ResUtil.getString("v4_general_unknown_error_message"), null, true);
                            callback.onFail(new BasicErrorHandler().extraError(resultCodeInterface), null, null, -1, -1);
                        } else if (MyDisposableSingleObserver.isSuccess(response.body().getMeta())) {
                            callback.onSuccess(response.body());
                        } else {
                            RestfulApiResponseException resultCodeInterface = new RestfulApiResponseException(response.body().getMeta().getErrorCode(),
                                    response.body().getMeta().getErrorMessage(), null, false);
                            // A rejection described by the server passes the country code and
                            // mobile number from meta, plus the SMS log id and the remaining SMS
                            // requests from the body. The caller can use these to continue a
                            // verification flow.
                            callback.onFail(new BasicErrorHandler().extraError(resultCodeInterface),
                                    response.body().getMeta().getTelCountryCode(),
                                    response.body().getMeta().getMobileNumber(),
                                    response.body().getSmsLogId(),
                                    response.body().getRemainingSmsCodeRequest());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        // A transport failure, or the exception thrown on a 401, carries no SMS
                        // data. The callback gets nulls and -1 for both counters.
                        callback.onFail(new BasicErrorHandler().extraError(throwable), null, null, -1, -1);
                    }
                }));
    }

    /**
     * DELETEs auth/logout with lang and platform as query values.
     */
    @Override
    public void logoutUser(DisposableManager disposableManager, ServerCallback callback) {
        UserApi userApi = retrofit.create(UserApi.class);

        disposableManager.add(userApi.logout(LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs a reservation to restaurants/reservations. The personal fields are nested under
     * reservation, and the site, shop and flags stay at the top level.
     */
    @Override
    public void makeTableReservation(DisposableManager disposableManager, int siteId, int shopId, String name, String phone, int partySize, int periodId, ArrayList<Integer> preferenceIds, String remarks, boolean receiveNotification, ServerCallback callback) {
        HashMap<String, Object> reservation = new HashMap<>();
        reservation.put("name", name);
        reservation.put("phone", phone);
        // Party size and period id go in as text, and periodId is sent as reservation_datetime.
        reservation.put("num_of_person", ObjectUtil.convertObjToStr(partySize));
        reservation.put("reservation_datetime", ObjectUtil.convertObjToStr(periodId));
        reservation.put("customer_remarks", remarks);

        HashMap<String, Object> params = new HashMap<>();
        params.put("site_id", ObjectUtil.convertObjToStr(siteId));
        params.put("shop_id", ObjectUtil.convertObjToStr(shopId));
        params.put("reservation", reservation);
        // Preference ids are joined with commas and sent only when there are any. For example, [3,
        // 7] becomes "3,7". A null list throws NullPointerException here.
        if (preferenceIds.size() > 0) {
            params.put("reservation_preference_ids", TextUtils.join(",", preferenceIds));
        }
        params.put("receive_notification", receiveNotification ? "1" : "0");
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        DiningApi diningApi = retrofit.create(DiningApi.class);

        disposableManager.add(diningApi.createRestaurantReservation(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to stripe/pay_fail/{id} with the transaction id in the path. AkApi, DiningApi,
     * CarParkApi and StoreApi each declare this same path and differ only in the response type
     * they parse.
     */
    @Override
    public void payAkMembershipFail(DisposableManager disposableManager, String akMembershipTransactionId, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        AkApi akApi = retrofit.create(AkApi.class);

        disposableManager.add(akApi.payFailPayment(akMembershipTransactionId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to stripe/pay_success/{id}, the success counterpart, parsed as UserResponse.
     */
    @Override
    public void payAkMembershipSuccess(DisposableManager disposableManager, String akMembershipTransactionId, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        AkApi akApi = retrofit.create(AkApi.class);

        disposableManager.add(akApi.paySuccessPayment(akMembershipTransactionId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Reports a failed food-order payment on stripe/pay_fail/{id}, parsed as DiningResponse.
     */
    @Override
    public void payFOOrderFail(DisposableManager disposableManager, String transactionId, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        DiningApi diningApi = retrofit.create(DiningApi.class);

        disposableManager.add(diningApi.payFailDining(transactionId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Reports a successful food-order payment on stripe/pay_success/{id}, parsed as
     * DiningResponse.
     */
    @Override
    public void payFOOrderSuccess(DisposableManager disposableManager, String transactionId, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        DiningApi diningApi = retrofit.create(DiningApi.class);

        disposableManager.add(diningApi.paySuccessDining(transactionId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Reports a failed parking payment on stripe/pay_fail/{id}, parsed as
     * ParkingReservationResponse.
     */
    @Override
    public void payParkingReservationFail(DisposableManager disposableManager, String transactionId, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        CarParkApi carParkApi = retrofit.create(CarParkApi.class);

        disposableManager.add(carParkApi.payFailParking(transactionId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Reports a successful parking payment on stripe/pay_success/{id}, parsed as
     * ParkingReservationResponse.
     */
    @Override
    public void payParkingReservationSuccess(DisposableManager disposableManager, String transactionId, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        CarParkApi carParkApi = retrofit.create(CarParkApi.class);

        disposableManager.add(carParkApi.paySuccessParking(transactionId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Reports a failed store payment on stripe/pay_fail/{id}, parsed as StoreOrderResponse.
     */
    @Override
    public void payStoreOrderFail(@NonNull DisposableManager disposableManager, @NonNull String transactionId, @NonNull ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        StoreApi carParkApi = retrofit.create(StoreApi.class);

        disposableManager.add(carParkApi.payFailStore(transactionId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Reports a successful store payment on stripe/pay_success/{id}, parsed as StoreOrderResponse.
     */
    @Override
    public void payStoreOrderSuccess(@NonNull DisposableManager disposableManager, @NonNull String transactionId, @NonNull ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        StoreApi carParkApi = retrofit.create(StoreApi.class);

        disposableManager.add(carParkApi.paySuccessStore(transactionId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs lang and platform to general_contents/{id}. The url argument becomes that path
     * segment, not a full URL.
     */
    @Override
    public void performGeneralContentCall(final DisposableManager disposableManager, String url, final ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        GeneralApi genericContentApi = retrofit.create(GeneralApi.class);

        disposableManager.add(genericContentApi.postGeneralContent(url, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void performQrCodeLogin(final DisposableManager disposableManager, String token, final ServerCallback callback) {
        GeneralApi genericContentApi = retrofit.create(GeneralApi.class);

        disposableManager.add(genericContentApi.performQrCodeLogin(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs the VIP account number to access_keys/reset_mobile_key, answered by an
     * AccessKeyResponse.
     */
    @Override
    public void recoverAccessKeys(DisposableManager disposableManager, String vipAccountNo,
                                  ServerCallback callback) {
        HashMap body = new HashMap();
        body.put("vip_account_no", vipAccountNo);
        body.put("lang", LocaleManager.getCurrentLanguageCode());
        body.put("platform", "android");
        disposableManager.add((Disposable) retrofit.create(AccessKeyApi.class)
                .resetMobileKey(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * PUTs to users/{userId}/read_mobile_key_intro, with invitationCode filling that path segment
     * and only lang and platform in the body.
     */
    @Override
    public void readAccessKeyIntro(DisposableManager disposableManager, String invitationCode,
                                   ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add((Disposable) retrofit.create(UserApi.class)
                .markMobileKeyIntroRead(invitationCode, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to car_park/redeem_free_parking_using_k_dollar. The hour count is sent as text, and
     * the response is parsed as GetMyCarResponse.
     */
    @Override
    public void redeemFreeParkingByKDollarOnly(DisposableManager disposableManager, String mallCode,
                                               String epanNo, int kDollarHour, ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("mall_code", mallCode);
        params.put("epan_no", epanNo);
        params.put("k_dollar_hour", ObjectUtil.convertObjToStr(kDollarHour));
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add((Disposable) retrofit.create(CarParkApi.class)
                .redeemFreeParkingUsingKDollar(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to u_klub/register. universityMajorId is sent as university_name, graduateDate as
     * graduation_year and enFullName as card_face.
     */
    @Override
    public void registerUKlub(DisposableManager disposableManager, String email, String graduateDate,
                              String universityMajorId, String enFullName, boolean isStudent, String vipId,
                              ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("university_email", email);
        params.put("university_name", universityMajorId);
        params.put("graduation_year", graduateDate);
        params.put("card_face", enFullName);
        params.put("is_current_student", isStudent ? "1" : "0");
        // accept_disclaimer is always "1". This method has no way to send a registration without
        // it.
        params.put("accept_disclaimer", "1");
        // The referral code is sent only when vipId is present. Otherwise the key is absent rather
        // than empty.
        if (!ObjectUtil.isNull(vipId)){
            params.put("referral_code", vipId);
        }
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add((Disposable) retrofit.create(UKlubApi.class)
                .registerUKlub2(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs a log record to any URL through LogUploadService and returns the raw response text.
     */
    @Override
    public void sendLog(DisposableManager disposableManager, @NotNull String url,
                        @NotNull String scope, @NotNull String vip_no,
                        @NotNull String data, @NotNull String log_time, @NotNull JsonCallback callback) {
        HashMap body = new HashMap();
        body.put("scope", scope);
        body.put("vip_account_no", vip_no);
        body.put("data", data);
        body.put("log_time", log_time);
        // Only platform is added. Unlike most bodies here there is no lang field, and the four log
        // fields are sent as given.
        body.put("platform", "android");

        disposableManager.add((Disposable) retrofit.create(LogUploadService.class)
                .postToUrl(url, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<retrofit2.Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(retrofit2.Response<ResponseBody> value) {
                        // A null body on a non-2xx status throws on string(). The catch turns that
                        // into the generic SYS001 failure.
                        try {
                            callback.onSuccess(value.body().string());
                        } catch (Exception e) {
                            e.printStackTrace();
                            final RestfulApiResponseException exception =
                                    new RestfulApiResponseException("SYS001",
                                            ResUtil.getString("v4_general_unknown_error_message"),
                                            null, true);
                            callback.onFail(new BasicErrorHandler().extraError(exception));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        callback.onFail(new BasicErrorHandler().extraError(e));
                    }
                }));
    }

    public interface LogUploadService {
        @POST
        Single<retrofit2.Response<ResponseBody>> postToUrl(@Url String url, @Body HashMap<String, String> body);
    }

    /**
     * Sets delivery details on the cart through update_cart. The order map holds the order type,
     * address line, suite, schedule type and the int timestamp as scheduled_datetime.
     */
    @Override
    public void updateFOCartDeliveryDetail(DisposableManager disposableManager,
                                           int orderId, String delivery, String unitNumber, String suite,
                                           String deliverySlot, int timestamp, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap order = new HashMap();
        order.put("order_type", delivery);
        order.put("address_line_1", unitNumber);
        order.put("suite", suite);
        order.put("schedule_type", deliverySlot);
        order.put("scheduled_datetime", timestamp);
        // order_id is GlobalData.foodOrderId whatever its value, while the path takes the orderId
        // argument.
        params.put("order_id", GlobalData.foodOrderId);
        params.put("order", order);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add(retrofit.create(DiningApi.class)
                .updateCart(orderId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * PUTs the finished receipt batch to receipts. It optionally includes the EPAN number, K
     * dollar hours and the user's English name from K11UserManager.
     */
    @Override
    public void submitReceiptBatch(DisposableManager disposableManager, String mallCode,
                                   String batchId, Constants.SCAN_SPENDING_TYPE type, String epanNo,
                                   int kDollarHour, ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("mall_code", mallCode);
        params.put("batch_id", batchId);
        // The enum maps to "1", "2" or "3" text as in getReceiptBatch. Any other value leaves
        // redeem_type out, and a null type throws NullPointerException.
        switch (type) {
            case POINT_REGISTRATION:
                params.put("redeem_type", "1");
                break;
            case FREE_PARKING:
                params.put("redeem_type", "2");
                break;
            case POINT_REGISTRATION_AND_FREE_PARKING:
                params.put("redeem_type", "3");
                break;
        }
        // epan_no is sent only when ObjectUtil.isNull does not report it.
        if (!ObjectUtil.isNull(epanNo)) {
            params.put("epan_no", epanNo);
        }
        // Zero or a negative count leaves k_dollar_hour out. For example, 3 is sent as "3" and 0
        // sends no key.
        if (kDollarHour> 0) {
            params.put("k_dollar_hour", ObjectUtil.convertObjToStr(kDollarHour));
        }
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        // Both names are read when the call is made from the stored user data, not passed in by
        // the caller.
        String firstName = K11UserManager.INSTANCE.getUserData().getEnFirstName();
        String lastName = K11UserManager.INSTANCE.getUserData().getEnLastName();
        // The names are sent only as a pair. If either one is null, neither key appears.
        if (firstName != null && lastName != null) {
            params.put("first_name", firstName);
            params.put("last_name", lastName);
        }
        disposableManager.add((Disposable) retrofit.create(ReceiptApi.class)
                .updateReceipt(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to ak/settle. The body holds the payment method id, the tier id as text and a nested
     * user map with agreement flags and up to three member blocks.
     */
    @Override
    public void purchaseAkMembership(DisposableManager disposableManager, String paymentMethodId,
                                     int akMembershipTierId,
                                     boolean tnc,
                                     String adultChineseName, String adultEnglishName, String adultSex,
                                     String child1ChineseName, String child1EnglishName, String child1Sex,
                                     String child2ChineseName, String child2EnglishName, String child2Sex,
                                     ServerCallback callback) {
        HashMap<String, Object> hashMap = new HashMap();
        // A null payment method id is sent as "" so the key is always present.
        if (!ObjectUtil.isNull(paymentMethodId)) {
            hashMap.put("payment_method_id", paymentMethodId);
        } else {
            hashMap.put("payment_method_id", "");
        }
        hashMap.put("ak_membership_tier_id", ObjectUtil.convertObjToStr(akMembershipTierId));
        HashMap users = new HashMap();

        // agree_ak_tnc is fixed at "1". agree_ak_statement is derived from the tnc argument below.
        users.put("agree_ak_tnc", "1");
        users.put("agree_ak_statement", tnc ? "0" : "1");
        // Each member block is included only when its Chinese name is present. The English name
        // and sex are then copied as given, even if null.
        if (ObjectUtil.isNull(adultChineseName) == false) {
            HashMap adult = new HashMap();
            adult.put("chi_name", adultChineseName);
            adult.put("eng_name", adultEnglishName);
            adult.put("sex", adultSex);
            // Category "A" marks the adult block. Both child blocks below use "C" and are told
            // apart only by their keys, ak_child1 and ak_child2.
            adult.put("category", "A");
            users.put("ak_adult", adult);
        }
        if (ObjectUtil.isNull(child1ChineseName) == false) {
            HashMap child1 = new HashMap();
            child1.put("chi_name", child1ChineseName);
            child1.put("eng_name", child1EnglishName);
            child1.put("sex", child1Sex);
            child1.put("category", "C");
            users.put("ak_child1", child1);
        }
        if (ObjectUtil.isNull(child2ChineseName) == false) {
            HashMap child2 = new HashMap();
            child2.put("chi_name", child2ChineseName);
            child2.put("eng_name", child2EnglishName);
            child2.put("sex", child2Sex);
            child2.put("category", "C");
            users.put("ak_child2", child2);
        }
        hashMap.put("user", users);
        hashMap.put("lang", LocaleManager.getCurrentLanguageCode());
        hashMap.put("platform", "android");
        disposableManager.add(retrofit.create(AkApi.class)
                .settleAk(hashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to rewards/{id}/redeem with the reward code in the path and again inside the nested
     * redeem_details map, next to the mall code, rule id and quantity.
     */
    @Override
    public void redeemReward(DisposableManager disposableManager, String rewardCode, String mallCode,
                             String ruleId, String quantity, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap redeemDetails = new HashMap();
        redeemDetails.put("mall_code", mallCode);
        redeemDetails.put("reward_code", rewardCode);
        redeemDetails.put("rule_id", ruleId);
        redeemDetails.put("quantity", quantity);
        params.put("redeem_details", redeemDetails);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add(retrofit.create(RewardApi.class)
                .redeemReward2(rewardCode, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs the caller's map to users unchanged, answered by a UserResponse.
     */
    @Override
    public void registerUser(DisposableManager disposableManager, HashMap<String, Object> params,
                             ServerCallback callback) {
        disposableManager.add(retrofit.create(UserApi.class)
                .createUser(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to restaurants/{id}/clear_invalid_items with cartId in the path and orderId as text in
     * the body.
     */
    @Override
    public void removeFOCartUnavailableItem(DisposableManager disposableManager, int cartId, int orderId,
                                            ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("order_id", ObjectUtil.convertObjToStr(orderId));
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add((Disposable) retrofit.create(DiningApi.class)
                .clearInvalidItems(cartId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Sends a DELETE with a body to receipts through voidReceipt, naming the batch, the receipt
     * type and the position to remove.
     */
    @Override
    public void removeSpending(DisposableManager disposableManager, String batchId, String receiptType,
                               int position, ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("batch_id", batchId);
        // "receipt" maps to "0" and any other non-null type to "1". For example, "bankslip" is
        // sent as "1", and a null type is sent as "".
        if (!ObjectUtil.isNull(receiptType)) {
            params.put("receipt_type", receiptType.equals("receipt") ? "0" : "1");
        } else {
            params.put("receipt_type", "");
        }
        params.put("position", ObjectUtil.convertObjToStr(position));
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add((Disposable) retrofit.create(ReceiptApi.class)
                .voidReceipt(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs only lang and platform to eshop/remove_promo_code. The updated cart comes back as
     * StoreShoppingCartResponse.
     */
    @Override
    public void removeStorePromoCode(@NotNull DisposableManager disposableManager,
                                     @NotNull ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add((Disposable) retrofit.create(StoreApi.class)
                .removePromoCode(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to eshop/clear_unavailable_items with no item list. The server decides what is
     * removed.
     */
    @Override
    public void removeStoreShoppingCartUnavailableItems(@NotNull DisposableManager disposableManager,
                                                        @NotNull ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add((Disposable) retrofit.create(StoreApi.class)
                .clearUnavailableEshopItems(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void removeStripeSource(DisposableManager disposableManager, String stripeSourceId,
                                   ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("stripe_payment_source_id", stripeSourceId);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add((Disposable) retrofit.create(UserApi.class)
                .removeStripeCreditCard(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void requestFnbsWebTicket(DisposableManager disposableManager, String ticketId,
                                     JsonCallback callback) {
        disposableManager.add(retrofit.create(DiningApi.class)
                .requestFnbsWebTicket(ticketId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<retrofit2.Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(retrofit2.Response<ResponseBody> value) {
                        // The ticket is returned in the "data" response header
                        if (value != null && !ObjectUtil.isNull(value.headers().get("Data".toLowerCase()))) {
                            // OkHttp header lookup ignores case, so the lowercase name also
                            // matches a header sent as "Data".
                            callback.onSuccess(value.headers().get("Data".toLowerCase()));
                        } else {
                            // A missing header, including on any non-2xx status where the header
                            // is absent, is reported as the generic SYS001 error.
                            final RestfulApiResponseException exception =
                                    new RestfulApiResponseException("SYS001",
                                            ResUtil.getString("v4_general_unknown_error_message"),
                                            null, true);
                            callback.onFail(new BasicErrorHandler().extraError(exception));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        callback.onFail(new BasicErrorHandler().extraError(e));
                    }
                }));
    }

    /**
     * POSTs the caller's map to mobile/request_sms_code unchanged, answered by an SmsCodeResponse.
     */
    @Override
    public void requestSmsCode(DisposableManager disposableManager, HashMap<String, String> params,
                               ServerCallback callback) {
        disposableManager.add(retrofit.create(ProfileApi.class)
                .requestSmsCode2(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs the university email to u_klub/resend_confirmation_email.
     */
    @Override
    public void resendUKlubVerificationEmail(DisposableManager disposableManager, String email,
                                             ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("university_email", email);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add((Disposable) retrofit.create(UKlubApi.class)
                .resendUKlubConfirmationEmail(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to car_park/reserve with the mall, zone, licence plate, time slot and payment method
     * id, all as given.
     */
    @Override
    public void reserveParkingSpace(DisposableManager disposableManager, String mallCode, String zoneId,
                                    String lpn, String bookingTimeslot, String paymentMethodId,
                                    ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("mall_code", mallCode);
        params.put("zone_id", zoneId);
        params.put("lpn", lpn);
        params.put("booking_timeslot", bookingTimeslot);
        params.put("payment_method_id", paymentMethodId);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add((Disposable) retrofit.create(CarParkApi.class)
                .reserveParking(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs search through GeneralApi. A null filter leaves the last query parameter out.
     */
    @Override
    public void search(DisposableManager disposableManager, String keyword, String type, String siteCode,
                       ServerCallback callback, @Nullable String filter) {
        disposableManager.add(retrofit.create(GeneralApi.class)
                .search2(keyword, type, siteCode, LocaleManager.getCurrentLanguageCode(), "android", filter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs a queue ticket request to restaurants/tickets, with the ticket fields nested under
     * ticket_request.
     */
    @Override
    public void takeTableQueuingTicket(DisposableManager disposableManager, int siteId, int shopId,
                                       int numOfPerson, boolean replacePreviousTicket, String mobilePrefix,
                                       String mobileNumber, ServerCallback callback) {
        HashMap ticketRequest = new HashMap();
        ticketRequest.put("site_id", ObjectUtil.convertObjToStr(siteId));
        ticketRequest.put("shop_id", ObjectUtil.convertObjToStr(shopId));
        // ticket_tier_id is always sent, and always as an empty string.
        ticketRequest.put("ticket_tier_id", "");
        ticketRequest.put("num_of_person", ObjectUtil.convertObjToStr(numOfPerson));
        ticketRequest.put("replace_previous_ticket", replacePreviousTicket ? "1" : "0");
        // TextUtils.isEmpty is true for both null and "", so either one leaves the mobile field
        // out.
        if (!TextUtils.isEmpty(mobilePrefix)) {
            ticketRequest.put("mobile_number_prefix", mobilePrefix);
        }
        if (!TextUtils.isEmpty(mobileNumber)) {
            ticketRequest.put("mobile_number", mobileNumber);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("ticket_request", ticketRequest);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add(retrofit.create(DiningApi.class)
                .createRestaurantTickets(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Replaces a line item's options in one update_cart call. Every current option is marked for
     * removal, and the new selection is listed after it in the same array.
     */
    @Override
    public void updateFOCartItemOption(DisposableManager disposableManager, int orderId, FoodItem item,
                                       HashMap<Integer, FoodItem> selectedOptions, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap order = new HashMap();
        HashMap lineItem = new HashMap();
        // The line item is identified by its order line id, so the server edits that existing
        // entry instead of adding a new one.
        lineItem.put("id", item.getOrderId());
        ArrayList lineItems = new ArrayList();
        ArrayList options = new ArrayList();
        // Existing options are marked for removal before the new selection is added
        if (!item.getSelectedFoodItemMap().isEmpty()) {
            for (Integer key : item.getSelectedFoodItemMap().keySet()) {
                HashMap option = new HashMap();
                // Removal entries carry only the option's order line id and _destroy 1. The server
                // finds each option by that id.
                option.put("id", ((FoodItem) item.getSelectedFoodItemMap().get(key)).getOrderId());
                option.put("_destroy", 1);
                options.add(option);
            }
        }
        // New options use the same {option_type, option_id, quantity} shape as addToFOCart. An
        // empty map removes every option and adds none.
        if (!selectedOptions.isEmpty()) {
            for (Integer key : selectedOptions.keySet()) {
                HashMap option = new HashMap();
                option.put("option_type", "ProductOptionValue");
                option.put("option_id", selectedOptions.get(key).getId());
                option.put("quantity", selectedOptions.get(key).getSelectedQuantity());
                options.add(option);
            }
        }
        lineItem.put("line_item_options_attributes", options);
        lineItems.add(lineItem);
        order.put("line_items_attributes", lineItems);
        // order_id is GlobalData.foodOrderId whatever its value, while the path takes orderId.
        params.put("order_id", GlobalData.foodOrderId);
        params.put("order", order);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add(retrofit.create(DiningApi.class)
                .updateCart(orderId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Changes one line item's quantity through update_cart, with dineInType as the path id.
     */
    @Override
    public void updateFOCartItemQuantity(DisposableManager manager, int dineInType,
                                         int lineItemId, int quantity,
                                         ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> orderAttriMap = new HashMap<>();
        ArrayList<Map<String, Object>> lineItemsAttribute = new ArrayList<>();
        HashMap<String, Object> lineItemAttribute = new HashMap<>();
        lineItemAttribute.put("id", lineItemId);
        // A positive quantity sets it. Zero or less removes the line instead, so quantity 0 sends
        // {id, _destroy: 1}.
        if (quantity > 0)
            lineItemAttribute.put("quantity", quantity);
        else
            lineItemAttribute.put("_destroy", 1);
        lineItemsAttribute.add(lineItemAttribute);
        orderAttriMap.put("line_items_attributes", lineItemsAttribute);
        params.put("order_id", GlobalData.foodOrderId);
        params.put("order", orderAttriMap);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        manager.add(retrofit.create(DiningApi.class).updateCart(dineInType, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs the K dollar amount through updateCartOrdering, which declares the same
     * restaurants/{id}/update_cart path as updateCart.
     */
    @Override
    public void updateFOCartKDollar(DisposableManager manager, int dineInType,
                                    int kDollarAmount, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // As in addToFOCart, order_id is left out until a cart order exists.
        if (GlobalData.foodOrderId > 0)
            params.put("order_id", GlobalData.foodOrderId);
        params.put("k_dollar_amount", kDollarAmount);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        manager.add(retrofit.create(DiningApi.class).updateCartOrdering(dineInType, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Sets the cart's customer remarks through update_cart. order_id is GlobalData.foodOrderId
     * whatever its value.
     */
    @Override
    public void updateFOCartRemark(DisposableManager manager, int dineInType,
                                   String customerRemarks, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> orderAttriMap = new HashMap<>();
        orderAttriMap.put("customer_remarks", customerRemarks);
        params.put("order_id", GlobalData.foodOrderId);
        params.put("order", orderAttriMap);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        manager.add(retrofit.create(DiningApi.class).updateCart(dineInType, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * PUTs to users/{userId}/update_one_signal_player_id. lang and platform go in the query, and
     * the body carries only the player id.
     */
    @Override
    public void updateOneSignalPlayerId(DisposableManager manager, String userId,
                                        String playerId, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("one_signal_player_id", playerId);
        manager.add(retrofit.create(UserApi.class).updateOneSignalPlayerId2(userId, LocaleManager.getCurrentLanguageCode(), "android", params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs a typed StoreShoppingCartRequest that Gson serializes as is, with no lang or platform
     * added.
     */
    @Override
    public void updateShoppingCartItem(@NotNull DisposableManager manager,
                                       @NotNull StoreShoppingCartRequest request,
                                       @NotNull ServerCallback callback) {
        manager.add(retrofit.create(StoreApi.class).updateEshopCart(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to users/create_or_update_stripe_source. needSave is sent as "1" or "0" text.
     */
    @Override
    public void updateStripeSource(DisposableManager manager, String stripeToken, boolean needSave, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("stripe_token", stripeToken);
        params.put("need_save", needSave ? "1" : "0");
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        manager.add(retrofit.create(UserApi.class).createOrUpdateStripeSource(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));

    }

    /**
     * POSTs the edited profile to u_klub/update_profile with the same field names as
     * registerUKlub, without the disclaimer or the referral code.
     */
    @Override
    public void updateUKlubProfile(DisposableManager manager,
                                   String universityEmail, String graduationYear,
                                   String uniName, String cardFace,
                                   boolean isCt, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("university_email", universityEmail);
        params.put("university_name", uniName);
        params.put("graduation_year", graduationYear);
        params.put("card_face", cardFace);
        params.put("is_current_student", isCt ? "1" : "0");
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        manager.add(retrofit.create(UKlubApi.class).updateUKlubProfile2(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * PUTs the caller's map to users/{userId} unchanged, answered by a UserResponse.
     */
    @Override
    public void updateUser(DisposableManager manager, String userId, HashMap<String, Object> request, ServerCallback callback) {
        manager.add(retrofit.create(UserApi.class).updateUser2(userId, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs to access_keys/user_photos with the photo as a base64 string inside the JSON body.
     */
    @Override
    public void uploadAccessKeyFaceId(DisposableManager manager, String invitationCode,
                                      String photoBase64, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("invitation_code", invitationCode);
        params.put("image", photoBase64);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        manager.add(retrofit.create(AccessKeyApi.class).uploadUserPhotos(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * POSTs one receipt or bank slip image to receipts. It uses its own observer, which also logs
     * 500, 502 and 503 statuses to OneAppCrashlyticsLogger before the usual meta handling.
     */
    @Override
    public void uploadSpending(DisposableManager manager, String brand, String batchId,
                               String receiptType, int otpPosition, String image,
                               Constants.SCAN_SPENDING_TYPE type, String paymentMethod,
                               ArrayList<String> bankSlipAmounts, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mall_code", brand);
        // batch_id is sent only when present, so the first upload can go without a batch id.
        if (!ObjectUtil.isNull(batchId))
            params.put("batch_id", batchId);
        // receiptType must not be null here, unlike in removeSpending: equals would throw
        // NullPointerException. "receipt" maps to "0" and anything else to "1".
        params.put("receipt_type", receiptType.equals("receipt") ? "0" : "1");
        params.put("position", ObjectUtil.convertObjToStr(otpPosition));
        if (!ObjectUtil.isNull(image))
            params.put("image", image);
        // Same "1", "2", "3" mapping as submitReceiptBatch. Any other value leaves redeem_type
        // out.
        switch (type) {
            case POINT_REGISTRATION:
                params.put("redeem_type", "1");
                break;
            case FREE_PARKING:
                params.put("redeem_type", "2");
                break;
            case POINT_REGISTRATION_AND_FREE_PARKING:
                params.put("redeem_type", "3");
                break;
        }
        // remove_bankslip is always "0" in this request.
        params.put("remove_bankslip", "0");
        if (!ObjectUtil.isNull(paymentMethod))
            params.put("payment_method", paymentMethod);
        // The amounts are wrapped as a bracketed, comma-joined string rather than a JSON array.
        // For example, ["12.5","30"] becomes "[12.5,30]". A null or empty list leaves the key out.
        if (bankSlipAmounts != null && bankSlipAmounts.size() > 0)
            params.put("bankslip_amounts", "[" + TextUtils.join(",", bankSlipAmounts) + "]");
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        // The Disposable returned by subscribeWith is not kept or handed to the manager.
        retrofit.create(ReceiptApi.class).createReceipt(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<Response<ReceiptResponse>>() {
                    @Override
                    public void onSuccess(Response<ReceiptResponse> response) {
                        // Runs before the meta check below, so a logged server error still goes on
                        // to that check.
                        if (!response.isSuccessful()) {
                            int code = response.code();
                            if (code == 500 || code == 502 || code == 503) {
                                // This local is the encoded "0" or "1" from the body and shadows
                                // the receiptType parameter of the enclosing method.
                                String receiptType = params.get("receipt_type");
                                String sendBatchID = params.get("batch_id");
                                // The logger receives the body's batch id and the batchId argument
                                // as separate values, together with the brand and the
                                // OLD_K11_RECEIPT type. Both batch values may be null.
                                OneAppCrashlyticsLogger.INSTANCE.logReceiptUploadErrorIfApplicable(
                                        new HttpException(response),
                                        ReceiptUploadErrorType.OLD_K11_RECEIPT,
                                        receiptType,
                                        sendBatchID,
                                        batchId,
                                        null,
                                        null,
                                        brand
                                );
                            }
                        }

                        // A non-2xx response has a null body, so after the logging above it falls
                        // through to the generic SYS001 failure.
                        if (response.body() != null && response.body().getMeta() != null) {
                            if (MyDisposableSingleObserver.isSuccess(response.body().getMeta()))
                                callback.onSuccess(response.body());
                            // OCR002 is still treated as a successful upload
                            else if (response.body().getMeta().getErrorCode().equals("OCR002"))
                                callback.onSuccess(response.body());
                            else
                                callback.onFail(new BasicErrorHandler().extraError(
                                        new RestfulApiResponseException(response.body().getMeta().getErrorCode(),
                                                response.body().getMeta().getErrorMessage(), null, false)));
                        } else
                            callback.onFail(new BasicErrorHandler().extraError(
                                    new RestfulApiResponseException("SYS001", ResUtil.getString("v4_general_unknown_error_message"), null, true)));

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        callback.onFail(new BasicErrorHandler().extraError(e));
                    }
                });
    }

    /**
     * POSTs the caller's map to mobile/verify_sms_code unchanged, answered by an SmsCodeResponse.
     */
    @Override
    public void verifySmsCode(DisposableManager manager, HashMap<String, String> params, ServerCallback callback) {
        manager.add(retrofit.create(ProfileApi.class).verifySmsCode2(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Declares the general-content endpoints. Most list endpoints take lang and platform as query
     * values, while the two POST endpoints take a HashMap body.
     */
    public interface GeneralApi {
        @AppModules(modules = {OneAppModule.k11_all})
        @GET("carousel_banners")
        Single<Response<CarouselBannerResponse>> getCarouselBanners2(@Query("carousel_banner_category_name") String categoryName,
                                                                     @Query("lang") String lang,
                                                                     @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("terms")
        Single<Response<TermsResponse>> getTerms2(@Query("terms_type") String termsType,
                                                  @Query("lang") String lang,
                                                  @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @POST("member_activities")
        Single<Response<BaseResponse>> postMemberActivity(@Body HashMap<String, String> params);

        /**
         * The id path segment is filled by performGeneralContentCall's url argument, and the body
         * carries only lang and platform.
         */
        @AppModules(modules = {OneAppModule.k11_all})
        @POST("general_contents/{id}")
        Single<Response<BaseResponse>> postGeneralContent(@Path("id") String id,
                                                          @Body HashMap<String, String> params);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("search")
        Single<Response<SearchResponse>> search2(@Query("mall_code") String mallCode,
                                                 @Query("keyword") String keyword,
                                                 @Query("search_from") String searchFrom,
                                                 @Query("lang") String lang,
                                                 @Query("platform") String platform,
                                                 @Nullable @Query("include_11skies") String include11Skies);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("mall_events")
        Single<Response<MallEventResponse>> getMallEvents2(@Query("mall_code") String mallCode,
                                                           @Query("category_ids") String categoryIds,
                                                           @Query("topic_ids") String topicIds,
                                                           @Query("excluded_category_ids") String excludedCategoryIds,
                                                           @Query("lang") String lang,
                                                           @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("mall_events/{id}")
        Single<Response<MallEventResponse>> getMallEvent2(@Path("id") int id,
                                                          @Query("lang") String lang,
                                                          @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("general_contents/{id}")
        Single<Response<GeneralContentResponse>> getGeneralContent2(@Path("id") String id,
                                                                    @Query("lang") String lang,
                                                                    @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("general_promotions")
        Single<Response<GeneralPromotionResponse>> getGeneralPromotions2(@Query("mall_code") String mallCode,
                                                                         @Query("lang") String lang,
                                                                         @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("general_promotions/{id}")
        Single<Response<GeneralPromotionResponse>> getGeneralPromotion2(@Path("id") int id,
                                                                        @Query("lang") String lang,
                                                                        @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("sightseeings/{id}")
        Single<Response<SightseeingResponse>> getSightseeing2(@Path("id") int id,
                                                              @Query("lang") String lang,
                                                              @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("happenings")
        Single<Response<HomeResponse>> getHappenings(@Query("mall_code") String mallCode,
                                                     @Query("lang") String lang,
                                                     @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("happenings/{id}")
        Single<Response<HomeResponse>> getHappening(@Path("id") int id,
                                                    @Query("lang") String lang,
                                                    @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("home")
        Single<Response<HomeResponse>> getHome(@Query("mall_code") String mallCode,
                                               @Query("scope") String scope,
                                               @Query("lang") String lang,
                                               @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("static_pages/{pageName}")
        Single<Response<StaticPageResponse>> getStaticPage2(@Path("pageName") String pageName,
                                                            @Query("lang") String lang,
                                                            @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("contact_us")
        Single<Response<StaticInfoResponse>> getContactUs2(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("k_dollars/about")
        Single<Response<StaticInfoResponse>> getKDollarsAbout(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("klub11/about")
        Single<Response<MultipleStaticInfoResponse>> getKlub11About(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("member_activities")
        Single<Response<MemberActivityResponse>> getMemberActivities(@Query("code") String code, @Query("lang") String lang, @Query("platform") String platform);

        /**
         * app_patch_version is a primitive int, so it is always sent, unlike the nullable String
         * values.
         */
        @AppModules(modules = {OneAppModule.k11_all})
        @GET("system")
        Single<Response<SystemResponse>> getSystem2(@Query("lang") String lang, @Query("platform") String platform, @Query("account_id") String accountId, @Query("app_patch_version") int appPatchVersion);

        /**
         * Has no path and no AppModules annotation. The URL is supplied whole for each call.
         */
        @GET
        Single<Response<BaseResponse>> performQrCodeLogin(@Url String url);
    }

    /**
     * Declares the profile, check and SMS endpoints. Every one here POSTs a String map body except
     * the two GET option lists.
     */
    public interface ProfileApi {
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("social_account/check") Single<Response<BaseResponse>> checkSocialAccount(@Body HashMap<String, String> body);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("auth/forgot_password") Single<Response<BaseResponse>> forgotPassword2(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @POST("mobile/verify_sms_code") Single<Response<SmsCodeResponse>> verifySmsCode2(@Body HashMap<String, String> body);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("email/check") Single<Response<UserResponse>> checkEmail2(@Body HashMap<String, String> body);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("mobile/check") Single<Response<UserResponse>> checkMobile(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("tel_country_codes") Single<Response<TelCountryCodeResponse>> getTelCountryCodes2(@Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("profile_options") Single<Response<UserProfileOptionResponse>> getProfileOptions(@Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @POST("mobile/request_sms_code") Single<Response<SmsCodeResponse>> requestSmsCode2(@Body HashMap<String, String> body);
    }

    /**
     * Declares paged inbox and notification lists and their deletes. page is a primitive int, so
     * it is always sent.
     */
    public interface NotificationApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/inboxes") Single<Response<NotificationResponse>> getInboxes(@Path("userId") String userId, @Query("page") int page, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @DELETE("users/{userId}/inboxes/{notificationId}") Single<Response<BaseResponse>> deleteInbox(@Path("userId") String userId, @Path("notificationId") int notificationId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/notifications") Single<Response<NotificationResponse>> getNotifications(@Path("userId") String userId, @Query("page") int page, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @DELETE("users/{userId}/notifications/{notificationId}") Single<Response<BaseResponse>> deleteNotification(@Path("userId") String userId, @Path("notificationId") int notificationId, @Query("lang") String language, @Query("platform") String platform);
    }

    /**
     * Declares the privilege lists, details and static pages. Detail endpoints take a string id
     * path segment.
     */
    public interface PrivilegeApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("privileges/klub_promotions") Single<Response<KlubPromotionListResponse>> getKlubPromotions2(@Query("member_tier") String memberTier, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("privileges/birthday_delights") Single<Response<PrivilegeMerchantListResponse>> getBirthdayDelights2(@Query("member_tier") String memberTier, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("privileges/year_round_merchants_offers") Single<Response<PrivilegeMerchantListResponse>> getYearRoundMerchantOffers(@Query("member_tier") String memberTier, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("privileges/klub_promotions/{id}") Single<Response<KlubPromotionDetailResponse>> getKlubPromotion2(@Path("id") String id, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("privileges/klub_concierge_perks") Single<Response<StaticInfoResponse>> getKlubConciergePerks(@Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("privileges/year_round_merchants_offers/{id}") Single<Response<PrivilegeMerchantDetailResponse>> getYearRoundMerchantOffer(@Path("id") String id, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("privileges/birthday_delights/{id}") Single<Response<PrivilegeMerchantDetailResponse>> getBirthdayDelight2(@Path("id") String id, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("privileges/about_free_parking") Single<Response<StaticInfoResponse>> getAboutFreeParking(@Query("lang") String language, @Query("platform") String platform);
    }

    /**
     * getReward2 binds its two path values by name, so the order of the template segments does not
     * depend on the order of the arguments.
     */
    public interface RewardApi {
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("rewards/{mallCode}/{id}") Single<Response<RewardResponse>> getReward2(@Path("id") String id, @Path("mallCode") String mallCode, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("rewards") Single<Response<RewardResponse>> getRewardList(@Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/rewards") Single<Response<RewardResponse>> getUserRewards(@Path("userId") String userId, @Query("type") String type, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/rewards/{rewardId}") Single<Response<RewardResponse>> getUserReward(@Path("userId") String userId, @Path("rewardId") String rewardId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @POST("rewards/status") Single<Response<RewardResponse>> getRewardsStatus(@Body HashMap<String, String> body);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("rewards/{id}/redeem") Single<Response<BaseResponse>> redeemReward2(@Path("id") String id, @Body HashMap<String, Object> body);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("wedding_coupon/about") Single<Response<StaticInfoResponse>> getWeddingCouponAbout(@Query("lang") String language, @Query("platform") String platform);
    }

    /**
     * voidReceipt and deleteReceipts both send a DELETE with a JSON body to receipts and differ
     * only in the response type they parse.
     */
    public interface ReceiptApi {
        @AppModules(modules = OneAppModule.k11_all)
        @POST("receipts") Single<Response<ReceiptResponse>> createReceipt(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @PUT("receipts") Single<Response<ReceiptResponse>> updateReceipt(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @POST("receipts/kpos/bind") Single<Response<BindKPOSReceiptResponse>> bindKposReceipt(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @HTTP(path = "receipts", method = "DELETE", hasBody = true) Single<retrofit2.Response<ReceiptResponse>> voidReceipt(@Body HashMap<String, String> body);
        /**
         * redeem_type is a primitive int and always sent. k_dollar_hour is an Integer, so null
         * leaves it out.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("receipts") Single<Response<ReceiptResponse>> getReceipts(@Query("mall_code") String mallCode, @Query("batch_id") String batchId, @Query("redeem_type") int redeemType, @Query("epan_no") String epanNo, @Query("k_dollar_hour") Integer hoursFrame);
        @AppModules(modules = OneAppModule.k11_all)
        @HTTP(path = "receipts", method = "DELETE", hasBody = true)
        Single<retrofit2.Response<BaseResponse>> deleteReceipts(@Body HashMap<String, String> body);
    }

    /**
     * Declares the K dollar info, payment code, FAQ and shop endpoints, keyed by the userId path
     * segment where they have one.
     */
    public interface KDollarApi {
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/klub_dollars") Single<Response<KDollarInfoResponse>> getKDollarInfo2(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("users/{userId}/klub_dollars/payment_code") Single<Response<KDollarPaymentCodeResponse>> createPaymentCode(@Path("userId") String userId, @Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("k_dollars/faq") Single<Response<StaticInfoResponse>> getKDollarFaq2(@Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/klub_dollars/shops") Single<Response<KDollarMerchantResponse>> getKDollarShops(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("users/{userId}/klub_dollars/payment_code/status") Single<Response<KDollarPaymentCodeResponse>> getPaymentCodeStatus(@Path("userId") String userId, @Body HashMap<String, String> body);
    }

    /**
     * Declares the user account endpoints. The oauth2 and userinfo paths are relative like the
     * rest, so they resolve against this instance's base URL.
     */
    public interface UserApi {
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}") Single<Response<UserResponse>> getUser(@Path("userId") String userId, @Query("scope") String scope, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("auth/login") Single<Response<LoginResponse>> login(@Body HashMap<String, String> body);
        /**
         * Returns a raw ResponseBody rather than a parsed class, so the caller gets the JSON text
         * unchanged.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("oauth2/access_token") Single<Response<ResponseBody>> getWeChatAccessToken(@Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("userinfo") Single<Response<ResponseBody>> getWeChatUserProfile(@Query("access_token") String accessToken, @Query("openid") String openId);
        @AppModules(modules = OneAppModule.k11_all)
        @POST("users/get_stripe_ephemeral_key") Single<Response<ResponseBody>> getStripeEphemeralKey2(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @POST("users/create_or_update_stripe_source") Single<Response<StripeResponse>> createOrUpdateStripeSource(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/stripe_sources") Single<Response<StripeResponse>> getStripeSources2(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @HTTP(path = "users/remove_stripe_credit_card", method = "DELETE", hasBody = true)
        Single<retrofit2.Response<BaseResponse>> removeStripeCreditCard(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @PUT("users/{userId}/read_mobile_key_intro") Single<Response<BaseResponse>> markMobileKeyIntroRead(@Path("userId") String userId, @Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @PUT("users/{userId}/update_one_signal_player_id") Single<Response<BaseResponse>> updateOneSignalPlayerId2(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform, @Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @PUT("users/{userId}/update_app_preference_language") Single<Response<BaseResponse>> updateAppPreferenceLanguage(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("users") Single<Response<UserResponse>> createUser(@Body HashMap<String, Object> body);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @PUT("users/{userId}") Single<Response<UserResponse>> updateUser2(@Path("userId") String userId, @Body HashMap<String, Object> body);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @DELETE("auth/logout") Single<Response<BaseResponse>> logout(@Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/spending_breakdown") Single<Response<SpendingBreakdownResponse>> getSpendingBreakdown2(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/klub_point_buckets") Single<Response<KlubPointBucketResponse>> getKlubPointBuckets(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform);
        /**
         * Same path as getSpendingBreakdown2, parsed into the V6 response class.
         */
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/spending_breakdown") Single<Response<SpendingBreakdownResponseForV6>> getSpendingBreakdownForV62(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @PUT("users/{userId}/change_password") Single<Response<BaseResponse>> changePassword2(@Path("userId") String userId, @Body HashMap<String, String> body);
    }

    /**
     * Declares the car park endpoints. Several accept either k11_all or k11_dksh modules in their
     * AppModules annotation.
     */
    public interface CarParkApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/cardless_entries")
        Single<Response<CardlessEntryResponse>> getCardlessEntries2(
            @Path(value = "userId") String userId,
            @Query("mall_code") String mallCode,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_dksh})
        @GET("car_park/get_available_parking_space")
        Single<Response<ParkingReservationResponse>> getAvailableParkingSpace(
            @Query("mall_code") String mallCode,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_dksh})
        @POST("car_park/reserve")
        Single<Response<ParkingReservationResponse>> reserveParking(@Body HashMap<String, String> body);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_dksh})
        @POST("car_park/find_car")
        Single<Response<FindMyCarResponse>> findMyCar2(@Body HashMap<String, String> body);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("users/{userId}/cardless_entries")
        Single<Response<CardlessEntryResponse>> createCardlessEntry2(@Path(value = "userId") String userId, @Body HashMap<String, String> body);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/my_cars")
        Single<Response<GetMyCarResponse>> getMyCars2(@Path(value = "userId") String userId, @Query("mall_code") String mall_code, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/parking_fee_k_dollar_redemption_options")
        Single<Response<KDollarFreeParkingRedemptionInfoResponse>> getKDollarFreeParkingRedemptionOptions(@Path(value = "userId") String userId,
                                                                                                          @Query("mall_code") String mallCode,
                                                                                                          @Query("epan_no") String epanNo,
                                                                                                          @Query("lang") String lang,
                                                                                                          @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @PUT("users/{userId}/cardless_entries")
        Single<Response<CardlessEntryResponse>> updateCardlessEntries(@Path(value = "userId") String userId, @Body HashMap<String, String> body);

        @AppModules(modules = OneAppModule.k11_all)
        @HTTP(hasBody = true, method = "DELETE", path = "users/{userId}/cardless_entries")
        Single<Response<CardlessEntryResponse>> deleteCardlessEntries(@Path(value = "userId") String userId, @Body HashMap<String, String> body);

        @AppModules(modules = OneAppModule.k11_all)
        @PUT("users/{userId}/parking_space_reservations")
        Single<Response<ParkingReservationResponse>> updateParkingSpaceReservation(@Path(value = "userId") String userId, @Body HashMap<String, String> body);

        /**
         * These two payment report paths are shared with DiningApi, AkApi and StoreApi. Only the
         * response class differs.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @POST("stripe/pay_success/{id}")
        Single<Response<ParkingReservationResponse>> paySuccessParking(@Path(value = "id") String id, @Body HashMap<String, String> body);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("stripe/pay_fail/{id}")
        Single<Response<ParkingReservationResponse>> payFailParking(@Path(value = "id") String id, @Body HashMap<String, String> body);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_dksh})
        @POST("car_park/redeem_free_parking_using_k_dollar")
        Single<Response<GetMyCarResponse>> redeemFreeParkingUsingKDollar(@Body HashMap<String, String> body);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/free_parking/histories")
        Single<Response<ParkingRedemptionHistoryResponse>> getFreeParkingRedemptionHistories(@Path(value = "userId") String userId,
                                                                                                       @Query("mall_code") String mall_code,
                                                                                                       @Query("lang") String lang,
                                                                                                       @Query("platform") String platform);
    }

    /**
     * Declares the restaurant, queue ticket, reservation, cart and order endpoints.
     */
    public interface DiningApi {
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @GET("restaurants/{id}/allergy_info")
        Single<Response<DiningResponse>> getAllergyInfo(
            @Path(value = "id") int id,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @GET("restaurants")
        Single<Response<DiningResponse>> getRestaurants(
            @Query("mall_code") String mallCode,
            @Query("allow_remote_ticket") String allowRemoteTicket,
            @Query("allow_reservation") String allowReservation,
            @Query("allow_online_ordering") String allowOnlineOrdering,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = OneAppModule.k11_all)
        @GET("restaurants")
        Single<Response<DiningResponse>> getConciergeRestaurants(
                @Query("mall_code") String mallCode,
                @Query("allow_remote_ticket") String allowRemoteTicket,
                @Query("is_concierge") String isConcierge,
                @Query("lang") String lang,
                @Query("platform") String platform
        );

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @GET("restaurants/{id}")
        Single<Response<DiningResponse>> getRestaurantById(
            @Path(value = "id") int id,
            @Query("allow_remote_ticket") String allowRemoteTicket,
            @Query("allow_reservation") String allowReservation,
            @Query("allow_online_ordering") String allowOnlineOrdering,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @GET("restaurants/tickets/status")
        Single<Response<DiningResponse>> getRestaurantTicketsStatus(
            @Query("shop_ids") String shopIds,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @POST("restaurants/tickets")
        Single<Response<DiningResponse>> createRestaurantTickets(@Body HashMap<String, Object> body);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/tickets")
        Single<Response<DiningResponse>> getUserTickets(
            @Path(value = "userId") String userId,
            @Query("is_concierge") String isConcierge,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = OneAppModule.k11_all)
        @DELETE("users/{userId}/tickets/{ticketId}")
        Single<Response<BaseResponse>> deleteUserTicket(
            @Path(value = "userId") String userId,
            @Path(value = "ticketId") int ticketId,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/tickets")
        Single<Response<DiningResponse>> getTicketsByIds(
            @Path(value = "userId") String userId,
            @Query("ticket_ids") String ticketIds,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/reservations")
        Single<Response<DiningResponse>> getUserReservations(
            @Path(value = "userId") String userId,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/reservations/{reservationNumber}")
        Single<Response<MyTableReservationResponse>> getTableReservation(
                @Path(value = "userId") String userId,
                @Path(value = "reservationNumber") String reservationNumber,
                @Query("lang") String lang,
                @Query("platform") String platform
        );

        @AppModules(modules = OneAppModule.k11_all)
        @POST("users/{userId}/reservations/{reservationNumber}/cancel")
        Single<Response<BaseResponse>> cancelReservation(
            @Path(value = "userId") String userId,
            @Path(value = "reservationNumber") String reservationNumber,
            @Body HashMap<String, Object> body
        );

        /**
         * date and datetime are Integer objects. A null leaves the query value out, while site_id
         * and shop_id are always sent.
         */
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @GET("restaurants/reservations/status")
        Single<Response<DiningResponse>> getReservationStatus(
            @Query("site_id") int siteId,
            @Query("shop_id") int shopId,
            @Query("date") Integer date,
            @Query("datetime") Integer dateTime,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @POST("restaurants/{id}/check_cart")
        Single<Response<BaseResponse>> checkCart(@Path(value = "id") int id, @Body HashMap<String, String> body);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @POST("restaurants/{id}/clear_invalid_items")
        Single<Response<BaseResponse>> clearInvalidItems(@Path(value = "id") int id, @Body HashMap<String, String> body);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @POST("stripe/pay_success/{id}")
        Single<Response<DiningResponse>> paySuccessDining(@Path(value = "id") String id, @Body HashMap<String, String> body);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @POST("stripe/pay_fail/{id}")
        Single<Response<DiningResponse>> payFailDining(@Path(value = "id") String id, @Body HashMap<String, String> body);

        /**
         * Takes a full URL per call and has no AppModules annotation. requestFnbsWebTicket reads
         * the response headers, not the body.
         */
        @GET
        Single<Response<ResponseBody>> requestFnbsWebTicket(@Url String url);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @POST("fnbs/binding_web_ticket")
        Single<Response<BaseResponse>> bindWebTicket(@Body HashMap<String, String> body);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @GET("fnbs/get_my_cart")
        Single<Response<DiningResponse>> getMyCart(@Query("lang") String lang,
                                                   @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("restaurants/{id}/food_ordering_products")
        Single<Response<DiningResponse>> getFoodOrderingProducts(@Path(value = "id") int id,
                                                                 @Query("site_id") int siteId,
                                                                 @Query("lang") String lang,
                                                                 @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("restaurants/{restaurantId}/food_ordering_products/{foodItemId}")
        Single<Response<DiningResponse>> getFoodOrderingProduct(@Path(value = "restaurantId") int restaurantId,
                                                                @Path(value = "foodItemId") int foodItemId,
                                                                @Query("site_id") int siteId,
                                                                @Query("lang") String lang,
                                                                @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @GET("restaurants/{id}/display_food_ordering_available_times")
        Single<Response<DiningResponse>> getFoodOrderingAvailableTimes(@Path(value = "id" ) int id,
                                                                       @Query("date") int date,
                                                                       @Query("lang") String lang,
                                                                       @Query("platform") String platform);

        /**
         * updateCartOrdering and updateCart declare the same POST path and body type.
         * updateFOCartKDollar uses the first, and the other cart methods use the second.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @POST("restaurants/{id}/update_cart")
        Single<Response<DiningResponse>> updateCartOrdering(@Path(value = "id") int id, @Body HashMap<String, Object> body);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("restaurants/{id}/update_cart")
        Single<Response<DiningResponse>> updateCart(@Path(value = "id") int id, @Body HashMap<String, Object> body);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @POST("restaurants/reservations")
        Single<Response<DiningResponse>> createRestaurantReservation(
            @Body HashMap<String, Object> body
        );

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @GET("fnbs/get_orders")
        Single<Response<DiningResponse>> getFnbsOrders(@Query("lang") String lang,
                                                       @Query("platform") String platform,
                                                       @Query("list_type") @Nullable String listType);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @POST("fnbs/confirm_order")
        Single<Response<DiningResponse>> confirmOrder(@Body HashMap<String, String> body);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @GET("fnbs/get_order/{id}")
        Single<Response<DiningResponse>> getFnbsOrder(@Path(value = "id") int id, @Query("site_id") int site_id,
                                                      @Query("lang") String lang,
                                                      @Query("platform") String platform);
    }

    /**
     * Declares the movie list, detail, session, ticket info and ordering endpoints, all under
     * ticketing/movies.
     */
    public interface MovieApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("ticketing/movies/get_movies")
        Single<Response<MovieResponse>> getMovies2(
            @Query("mall_code") String shopId,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = OneAppModule.k11_all)
        @GET("ticketing/movies/get_movie/{id}")
        Single<Response<MovieResponse>> getMovie(
            @Path(value = "id") int id,
            @Query("mall_code") String shopId,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = OneAppModule.k11_all)
        @GET("ticketing/movies/get_session/{id}")
        Single<Response<MovieResponse>> getMovieSession(
            @Path(value = "id") int id,
            @Query("mall_code") String shopId,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = OneAppModule.k11_all)
        @GET("ticketing/movies/get_ticket_info")
        Single<Response<MovieResponse>> getMovieTicketInfo(
            @Query("session_id") int sessionId,
            @Query("mall_code") String shopId,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = OneAppModule.k11_all)
        @POST("ticketing/movies/add_tickets")
        Single<Response<MovieResponse>> addMovieTickets2(
            @Body HashMap<String, Object> body
        );

        @AppModules(modules = OneAppModule.k11_all)
        @POST("ticketing/movies/complete_order")
        Single<Response<MovieResponse>> completeMovieOrder(
            @Body HashMap<String, String> body
        );

        @AppModules(modules = OneAppModule.k11_all)
        @POST("ticketing/movies/set_seats")
        Single<Response<MovieResponse>> setMovieSeats(
            @Body HashMap<String, Object> body
        );
    }

    /**
     * getAkContent and getAkContentByCategory declare the same GET ak/content with the same query
     * values.
     */
    public interface AkApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("ak/membership_tiers")
        Single<Response<AkMembershipPlanResponse>> getAkMembershipTiers(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("ak/content")
        Single<Response<AkContentResponse>> getAkContent(@Query("category") String category, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_crm })
        @POST("ak/settle")
        Single<Response<UserResponse>> settleAk(@Body HashMap<String, Object> map);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_crm })
        @POST("stripe/pay_fail/{id}")
        Single<Response<UserResponse>> payFailPayment(@Path("id") String id, @Body HashMap<String, String> map);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("ak/content")
        Single<Response<AkContentResponse>> getAkContentByCategory(@Query("category") String category,
                                                             @Query("lang") String lang,
                                                             @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("ak/about")
        Single<Response<MultipleStaticInfoResponse>> getAkAbout(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_crm })
        @POST("stripe/pay_success/{id}")
        Single<Response<UserResponse>> paySuccessPayment(@Path("id") String id, @Body HashMap<String, String> map);
    }

    /**
     * These favourite endpoints send a JSON body, unlike FavouriteApi's query-parameter forms of
     * the same favourites path.
     */
    public interface ArtPieceLikeApi {
        @AppModules(modules = OneAppModule.k11_all)
        @HTTP(method = "DELETE", path = "favourites", hasBody = true)
        Single<Response<BaseResponse>> deleteFavourite(@Body HashMap<String, String> map);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("art_pieces/{id}")
        Single<Response<TourResponse>> getArtPiece2(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("art_tours/{id}")
        Single<Response<TourResponse>> getArtTour(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("art_tours")
        Single<Response<TourResponse>> getArtTours(@Query("mall_code") String mallCode, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("favourites")
        Single<Response<BaseResponse>> addFavourite(@Body HashMap<String, String> map);
    }

    /**
     * Declares the offer and facility list and detail endpoints. Details take an int id path
     * segment.
     */
    public interface GentryClubApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("gentry_club/offers")
        Single<Response<GentryClubPrivilegeListResponse>> getGentryClubOffers(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("gentry_club/offers/{id}")
        Single<Response<GentryClubPrivilegeDetailResponse>> getGentryClubOffer(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("gentry_club/facilities/{id}")
        Single<Response<GentryClubFacilityDetailResponse>> getGentryClubFacility2(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("gentry_club/facilities")
        Single<Response<GentryClubFacilityListResponse>> getGentryClubFacilities2(@Query("lang") String lang, @Query("platform") String platform);
    }

    /**
     * getVideoByUrl takes a whole URL per call and has no AppModules annotation.
     */
    public interface VideoApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("general_videos/{id}")
        Single<Response<VideoResponse>> getVideo2(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("get_all_videos")
        Single<Response<VideoResponse>> getAllVideos(@Query("mall_code") String mallCode, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("general_videos/{id}/add_view_count")
        Single<Response<BaseResponse>> addVideoView(@Path("id") int id, @Body HashMap<String, String> map);

        @GET
        Single<Response<VideoResponse>> getVideoByUrl(@Url String url);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("live_streamings/{id}")
        Single<Response<VideoResponse>> getLiveStreaming(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);
    }

    /**
     * Declares the registration, profile, content and confirmation endpoints under the u_klub
     * path.
     */
    public interface UKlubApi {
        @AppModules(modules = OneAppModule.k11_all)
        @POST("u_klub/update_profile")
        Single<Response<BaseResponse>> updateUKlubProfile2(@Body HashMap<String, String> map);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("u_klub/profile_options")
        Single<Response<UKlubProfileOptionResponse>> getUKlubProfileOptions2(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("u_klub/content/{id}")
        Single<Response<UKlubContentResponse>> getUKlubContent(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("u_klub/about")
        Single<Response<MultipleStaticInfoResponse>> getUKlubAbout(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("u_klub/content")
        Single<Response<AkContentResponse>> getUKlubContents(@Query("category") String category, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("u_klub/resend_confirmation_email")
        Single<Response<BaseResponse>> resendUKlubConfirmationEmail(@Body HashMap<String, String> map);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("u_klub/register")
        Single<Response<BaseResponse>> registerUKlub2(@Body HashMap<String, String> map);
    }

    /**
     * Declares the feed, story and live story endpoints. Page-based paging applies only to
     * home_feeds.
     */
    public interface HomeFeedApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("home_feeds")
        Single<Response<HomeFeedResponse>> getHomeFeeds(@Query("lang") String lang, @Query("platform") String platform, @Query("mall_code") String mallCode, @Query("category") String category, @Query("page") int page, @Query("per_page") int perPage);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("live_stories/{id}")
        Single<Response<HomeLiveStoryResponse>> getLiveStory(@Path("id") int storyId, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("stories/{id}")
        Single<Response<K11HomeFeedStoryResponse>> getHomeStory(@Path("id") int storyId, @Query("lang") String lang, @Query("platform") String platform, @Query("mall_code") String mallCode, @Query("show_recommend_product") String showLinkedProducts);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("live_stories")
        Single<Response<HomeLiveStoryResponse>> getLiveStories(@Query("lang") String lang, @Query("platform") String platform, @Query("mall_code") String mallCode);
    }

    /**
     * The older shop and shop product lists and details (ShopWorker); the query is the mall code.
     */
    public interface ShopApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("shops")
        Single<Response<ShopResponse>> getShops(@Query("mall_code") String mallCode, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("shops/{id}")
        Single<Response<ShopResponse>> getShop(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("shop_products")
        Single<Response<ShopProductResponse>> getShopProducts(@Query("mall_code") String mallCode, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("shop_products/{id}")
        Single<Response<ShopProductResponse>> getShopProduct(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);
    }

    /**
     * GETs shops with the mall code as a query value.
     */
    public void getShops(DisposableManager disposableManager, String mallCode, ServerCallback callback) {
        disposableManager.add(retrofit.create(ShopApi.class).getShops(mallCode, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs shops/{id} with the int id in the path.
     */
    public void getShopById(DisposableManager disposableManager, int id, ServerCallback callback) {
        disposableManager.add(retrofit.create(ShopApi.class).getShop(id, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs shop_products with the mall code as a query value.
     */
    public void getShopProducts(DisposableManager disposableManager, String mallCode, ServerCallback callback) {
        disposableManager.add(retrofit.create(ShopApi.class).getShopProducts(mallCode, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * GETs shop_products/{id}.
     */
    public void getShopProductById(DisposableManager disposableManager, int id, ServerCallback callback) {
        disposableManager.add(retrofit.create(ShopApi.class).getShopProduct(id, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * A shop product is liked and disliked as a favourite of model class "ShopProduct".
     */
    public void likeShopProduct(DisposableManager disposableManager, int id, ServerCallback callback) {
        // Delegates to likeItem, so the favourite is sent through FavouriteApi with query
        // parameters.
        likeItem(disposableManager, "ShopProduct", id, callback);
    }

    /**
     * Delegates to dislikeItem with the same fixed class name, so like and dislike target the same
     * favourite record.
     */
    public void dislikeShopProduct(DisposableManager disposableManager, int id, ServerCallback callback) {
        dislikeItem(disposableManager, "ShopProduct", id, callback);
    }

    /**
     * Declares the store endpoints. Each carries both the k11_all and k11_eshop modules in its
     * AppModules annotation.
     */
    public interface StoreApi {
        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/get_order_histories")
        Single<Response<StoreOrderHistoryResponse>> getEshopOrderHistories(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/landing")
        Single<Response<StoreLandingResponse>> getEshopLanding(
                @Query("lang") String lang,
                @Query("platform") String platform,
                @Query("ab_test_variant") String variant);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("stripe/pay_fail/{id}")
        Single<Response<StoreOrderResponse>> payFailStore(@Path("id") String orderId, @Body HashMap<String, String> map);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/cities")
        Single<Response<StoreShippingAddressOptionResponse>> getEshopCities(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("eshop/confirm_order")
        Single<Response<StoreOrderResponse>> confirmEshopOrder(@Body HashMap<String, String> map);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/products/{id}")
        Single<Response<StoreProductDetailResponse>> getEshopProduct(@Path("id") int productId, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("eshop/check_cart")
        Single<Response<BaseResponse>> checkEshopCart(@Body HashMap<String, String> map);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("eshop/clear_unavailable_items")
        Single<Response<BaseResponse>> clearUnavailableEshopItems(@Body HashMap<String, String> map);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("stripe/pay_success/{id}")
        Single<Response<StoreOrderResponse>> paySuccessStore(@Path("id") String id, @Body HashMap<String, String> map);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("eshop/check_undisplay_items")
        Single<Response<BaseResponse>> checkUndisplayEshopItems(@Body HashMap<String, String> map);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/districts")
        Single<Response<StoreShippingAddressOptionResponse>> getEshopDistricts(@Query("lang") String lang, @Query("platform") String platform);

        /**
         * The order id is a query value here, not a path segment as in most detail endpoints.
         */
        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/get_order")
        Single<Response<StoreOrderResponse>> getEshopOrder(@Query("id") int orderId, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("eshop/remove_promo_code")
        Single<Response<StoreShoppingCartResponse>> removePromoCode(@Body HashMap<String, String> map);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("shop_lookbooks/{id}")
        Single<Response<StoreLookbookResponse>> getShopLookbook(@Path("id") int lookbookId, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/get_cart")
        Single<Response<StoreShoppingCartResponse>> getEshopCart(@Query("select_all") int selectAll,
                                                                 @Query("lang") String lang,
                                                                 @Query("platform") String platform);

        /**
         * The only endpoint in this class whose body is a typed request object instead of a
         * HashMap.
         */
        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("eshop/update_cart")
        Single<Response<StoreShoppingCartResponse>> updateEshopCart(@Body StoreShoppingCartRequest request);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/campaigns/{id}")
        Single<Response<StoreCampaignResponse>> getEshopCampaign(@Path("id") int campaignId,
                                                            @Query("lang") String lang,
                                                            @Query("platform") String platform);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/about")
        Single<Response<MultipleStaticInfoResponse>> getEshopAbout(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("eshop/apply_promo_code")
        Single<Response<StoreShoppingCartResponse>> applyPromoCode(@Body HashMap<String, String> map);
    }

}
