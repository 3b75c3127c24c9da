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
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Single network gateway for every data source interface it implements. Each call builds its
 * service from the shared retrofit, runs on the io scheduler, delivers the result to the callback
 * on the Android main thread, and hands the Disposable to the caller's DisposableManager so the
 * owner can cancel it.
 */
public class ServerSource implements GeneralDataSource, LoginDataSource, UserDataSource,
        NotificationDataSource, PrivilegeDataSource, RewardDataSource, KDollarDataSource,
        TransactionRecordDataSource, SpendingDataSource, CarParkDataSource, DiningDataSource,
        MovieDataSource, AkDataSource, AccessKeyDataSource, TourDataSource, AtelierDataSource,
        GentryClubDataSource, VideoDataSource, UKlubDataSource, HomeDataSource, StoreDataSource,
        EventDataSource, LikeDataSource, DirectoryDataSource, LoggerDataSource, KLSDataSource {
    
    /**
     * Both fields are reassigned by every initRetrofit call. Anything still holding an older
     * reference keeps using the old client.
     */
    public Retrofit retrofit;
    public OkHttpClient httpClient;

    /**
     * Defaults to the v3 base URL with the full client, the Accept header and the signed-in user's
     * token.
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
        // isMallAPI is a boxed Boolean, so passing null throws NullPointerException when the if
        // unboxes it.
        String baseUrl;
        if(isMallAPI){
            baseUrl  = "https://api.mall-app.example/v6/";
        }else{
            baseUrl = "https://api.mall-app.example/v3/";
        }
        initRetrofit(baseUrl, true, true, true, null);
    }

    /**
     * With addUserToken false, apiKey becomes the Authorization token in place of the user's. A
     * null apiKey then sends no Authorization header at all.
     */
    public ServerSource(String baseUrl, boolean useHttpClient, boolean isJsonHeader, boolean addUserToken, String apiKey) {
        initRetrofit(baseUrl, useHttpClient, isJsonHeader, addUserToken, apiKey);
    }

    /**
     * The base URL must end with "/" or Retrofit rejects it at build time. Relative service paths
     * resolve against it.
     */
    public final void initRetrofit(String baseUrl, boolean useHttpClient, boolean isJsonHeader, boolean addUserToken, String apiKey) {
        // The client is built even when useHttpClient is false, so httpClient is never null after
        // this call.
        httpClient = this.createHttpClient(isJsonHeader, addUserToken, apiKey);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Without this, Retrofit falls back to a plain default client. That client adds no headers
        // and no bundle query parameter, does no 401 logout, and uses default timeouts instead of
        // 30 seconds.
        if (useHttpClient) {
            retrofitBuilder.client(httpClient);
        }
        retrofit = retrofitBuilder.build();
    }

    public final OkHttpClient createHttpClient(boolean isJsonHeader, boolean addUserToken, String apiKey) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // Application interceptors run in the order added and always before any network
        // interceptor. So LogApiErrorInterceptor, LoyaltyCrmEnableInterceptor and
        // BeforeApiCallInterceptor all run ahead of the header interceptor below, even though the
        // last one is added after it.
        httpClient.addInterceptor(new LogApiErrorInterceptor());
        httpClient.addInterceptor(new LoyaltyCrmEnableInterceptor());
        // As a network interceptor this runs once per network request, including each redirect
        // hop, and sees the request just before it goes out.
        httpClient.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Request.Builder requestBuilder = original.newBuilder();
                // Exactly one of Accept or x-api-key is added, never both.
                if(isJsonHeader){
                    InterceptorUtil.INSTANCE.addCustomHeader(requestBuilder, "Accept", "application/json");
                }else{
                    InterceptorUtil.INSTANCE.addCustomHeader(requestBuilder, "x-api-key", EncryptedNdkUtil.INSTANCE.getCcmsApiKey());
                }

                // The token is read on every request, so login or logout takes effect without
                // rebuilding the client.
                String userAccessToken = UserController.getInstance().getUserAccessToken();
                // When addUserToken is false, the user token is discarded even if one is present.
                if(!addUserToken)
                    userAccessToken = apiKey;
                if (!ObjectUtil.isNull(userAccessToken)) {
                    // A token "abc123" is sent as "Token token=abc123".
                    InterceptorUtil.INSTANCE.addCustomHeader(requestBuilder, "Authorization", "Token token=" + userAccessToken);
                    DIYDebug.log("Access Token set");
                }

                // Built from the original request URL with bundle appended. A URL that already
                // carries bundle ends up with two.
                HttpUrl httpUrl = chain.request().url().newBuilder()
                        .addQueryParameter("bundle", AppApplication.Companion.getAppApplication().getApiKey())
                        .build();

                // The rebuilt URL replaces the original one, and the headers added above are kept.
                Response response = chain.proceed(requestBuilder
                        .url(httpUrl)
                        .build());

                // Unauthorized: the session is no longer valid, so log the user out
                if (response.code() == 401) {
                    K11UserManager.INSTANCE.logout(true, true,true);
                    throw  new OneAppUnauthorizedStatusException();
                }else {
                    return response;
                }
            }
        });
       httpClient.addInterceptor(new BeforeApiCallInterceptor());
        // Each phase has its own 30 second limit, so a slow call can take longer than 30 seconds
        // in total.
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(30, TimeUnit.SECONDS);

        return httpClient.build();
    }

    @Override
    public void changeAppLanguage(DisposableManager disposableManager, String vipAccountNo, String language, ServerCallback callback) {
        // subscribeOn puts the request on the io scheduler wherever it appears in the chain.
        // observeOn moves the result to the main thread so the callback can touch views. Every
        // call below repeats this chain.
        Disposable d = retrofit.create(SpendingApi.class).updateAppPreferenceLanguage(vipAccountNo, language, "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        // Without this, the request keeps running after its owner is gone, and the callback may
        // fire on a finished screen.
        disposableManager.add(d);
    }

    @Override
    public void changePassword(DisposableManager disposableManager, String vipAccountNo, String previousPassword, String newPassword, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("old_password", previousPassword);
        params.put("new_password", newPassword);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");


        Disposable d = retrofit.create(SpendingApi.class).changePassword2(vipAccountNo, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    @Override
    public void bindKPOSReceipt(DisposableManager disposableManager, String s, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ref_no", s);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        // A reference number longer than 24 characters also sends support_onepos=1. A null s
        // throws NullPointerException here, before any request is made.
        if(s.length() > 24)
            params.put("support_onepos", "1");

        Disposable d = retrofit.create(ReceiptApi.class).bindKposReceipt(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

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

    @Override
    public void checkMobileNumber(DisposableManager disposableManager, HashMap<String, String> params, ServerCallback callback) {

        Disposable d = retrofit.create(AccountCheckApi.class).checkMobile(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    @Override
    public void checkEmail(DisposableManager disposableManager, HashMap<String, String> params, CheckEmailCallback checkEmailcallback) {

        Disposable d = retrofit.create(AccountCheckApi.class).checkEmail2(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<retrofit2.Response<UserResponse>>() {
                    @Override
                    public void onSuccess(retrofit2.Response<UserResponse> response) {
                        // A missing body or meta is reported as a synthesized SYS001 error with
                        // the generic unknown-error text, with no mobile number or user.
                        if (response.body() != null && response.body().getMeta() != null) {
                            if (MyDisposableSingleObserver.isSuccess(response.body().getMeta())) {

                                checkEmailcallback.onSuccess(response.body());
                            } else {
                                // A non-success meta still passes the meta's mobile number and the
                                // body's user to onFail, so the caller can act on them.
                                RestfulApiResponseException apiException = new RestfulApiResponseException(response.body().getMeta().getErrorCode(), response.body().getMeta().getErrorMessage(), null, false);
                                checkEmailcallback.onFail(new BasicErrorHandler().extraError(apiException), response.body().getMeta().getMobileNumber(), response.body().getUser());
                            }
                        } else {
                            RestfulApiResponseException e = new RestfulApiResponseException("SYS001", ResUtil.getString("v4_general_unknown_error_message"), null, true);
                            checkEmailcallback.onFail(new BasicErrorHandler().extraError(e), null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors land here with both extras null. This includes the
                        // unauthorized exception thrown by the header interceptor.
                        e.printStackTrace();
                        checkEmailcallback.onFail(new BasicErrorHandler().extraError(e), null, null);

                    }
                });
        disposableManager.add(d);
    }

    @Override
    public void checkInMemberActivity(DisposableManager disposableManager, String vipAccountNo, String activityCode, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();

        params.put("vip_account_no", vipAccountNo);
        params.put("activity_code", activityCode);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        Disposable d = retrofit.create(MallContentApi.class).postMemberActivity(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);

    }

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

    @Override
    public void checkSocialAccountExistence(DisposableManager disposableManager, String platform, String id, String token, CheckSocialCallback checkSocialCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("social_platform", platform);
        params.put("social_id", id);
        params.put("token", token);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        Disposable d = retrofit.create(AccountCheckApi.class).checkSocialAccount(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<retrofit2.Response<BaseResponse>>() {
                    @Override
                    public void onSuccess(retrofit2.Response<BaseResponse> response) {
                        // Same shape as checkEmail. A missing body or meta becomes SYS001, and a
                        // non-success meta passes its vip account number to onFail.
                        if (response.body() != null && response.body().getMeta() != null) {
                            if (MyDisposableSingleObserver.isSuccess(response.body().getMeta())) {

                                checkSocialCallback.onSuccess(response.body());
                            } else {
                                RestfulApiResponseException apiException = new RestfulApiResponseException(response.body().getMeta().getErrorCode(), response.body().getMeta().getErrorMessage(), null, false);
                                checkSocialCallback.onFail(new BasicErrorHandler().extraError(apiException), response.body().getMeta().getVipAccountNo());
                            }
                        } else {
                            RestfulApiResponseException e = new RestfulApiResponseException("SYS001", ResUtil.getString("v4_general_unknown_error_message"), null, true);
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

    @Override
    public void checkStoreShoppingCart(@NotNull DisposableManager disposableManager, float price, @NotNull ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        // Float.toString always gives a decimal form, such as "100.0" for 100f. It switches to
        // exponent form at ten million, for example "1.0E7".
        params.put("current_total", Float.toString(price));
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        Disposable d = retrofit.create(StoreApi.class).checkEshopCart(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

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

    @Override
    public void cancelMyTableQueuingTicket(DisposableManager disposableManager, String sequenceNo, int objectId, ServerCallback callback) {
        // Language and platform go as separate arguments here rather than in a map.
        Disposable d = retrofit.create(FoodOrderApi.class).deleteUserTicket(sequenceNo,objectId, LocaleManager.getCurrentLanguageCode(),"android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    @Override
    public void cancelMyTableReservation(DisposableManager disposableManager, String reservationId, String restaurantShopId, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        Disposable d = retrofit.create(FoodOrderApi.class).cancelReservation(reservationId, restaurantShopId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    @Override
    public void bindFnbsWebTicket(DisposableManager disposableManager, String s, boolean replaceAllTicket, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("data", s);
        // The flag is sent as "1" or "0", not as a boolean.
        params.put("replace_previous_ticket", replaceAllTicket ? "1" : "0");
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        Disposable d = retrofit.create(FoodOrderApi.class).bindWebTicket(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    /**
     * Sends exactly one line item per call, for the selected quantity of foodItem.
     */
    @Override
    public void addToFOCart(DisposableManager disposableManager, int shopId, FoodItem foodItem, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();

        // order_id is omitted when GlobalData.foodOrderId is zero or negative.
        if(GlobalData.foodOrderId > 0) {
            params.put("order_id", GlobalData.foodOrderId);
        }

        HashMap<String, Object> order = new HashMap<>();
        HashMap<String, Object> lineItem = new HashMap<>();
        lineItem.put("item_type", "Product");
        lineItem.put("item_id", foodItem.getId());
        lineItem.put("quantity", foodItem.getSelectedQuantity());
        List<HashMap<String, Object>> lineItemList = new ArrayList<>();
        // Each selected option is sent with its own id and selected quantity. The map keys are
        // used only for lookup and are never sent. Both branches add the same line item and differ
        // only in the options list.
        if (!foodItem.getSelectedFoodItemMap().isEmpty()) {
            List<HashMap<String, Object>> selectedOptionList = new ArrayList<>();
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

        Disposable d = retrofit.create(FoodOrderApi.class).updateCart(shopId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    @Override
    public void checkFOCart(DisposableManager disposableManager, int shopId, int folioId, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", ObjectUtil.convertObjToStr(folioId));
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        Disposable d = retrofit.create(FoodOrderApi.class).checkCart(shopId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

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
     * Adds one unit of a suggestion item; the quantity is fixed at 1.
     */
    @Override
    public void addFoodSuggestion(DisposableManager disposableManager, int folioId, int foodId, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();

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

        Disposable d = retrofit.create(FoodOrderApi.class).updateCart(folioId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver(callback));
        disposableManager.add(d);
    }

    @Override
    public void addMovieSeats(DisposableManager disposableManager, int sessionId, String cinemaCode, String sessionGuid, ArrayList<JSONObject> seats, ServerCallback callback) {
        // Seat fields are copied from the PascalCase keys of each JSONObject to snake_case names.
        // An empty seats list still sends an empty array.
        List<HashMap<String, String>> params = new ArrayList<>();
        for (JSONObject o : seats) {
            HashMap<String, String> p = new HashMap<>();
            p.put("row_index", JsonUtil.getString(o, "RowIndex"));
            p.put("column_index", JsonUtil.getString(o, "ColumnIndex"));
            p.put("area_number", JsonUtil.getString(o, "AreaNumber"));
            p.put("area_category_code", JsonUtil.getString(o, "AreaCategoryCode"));
            params.add(p);
        }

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

    @Override
    public void addMovieTickets(DisposableManager disposableManager, int sessionId, String cinemaCode, ArrayList<MovieTicket> movieTickets,
                                ServerCallback callback) {
        // One entry per MovieTicket, taking its current quantity. An empty list sends an empty
        // tickets array.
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

}
