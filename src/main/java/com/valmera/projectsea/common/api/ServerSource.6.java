package com.valmera.projectsea.common.api;

import android.text.TextUtils;

import com.valmera.projectsea.api.annotation.AppModules;
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException;
import com.valmera.projectsea.base.appflow.model.OneAppModule;
import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.base.error.BasicErrorHandler;
import com.valmera.projectsea.common.api.callback.JsonCallback;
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
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.model.FoodItem;
import com.valmera.projectsea.common.response.AccessKeyResponse;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Serves every data-source interface through one Retrofit instance. Each call builds its request,
 * runs it on the io scheduler, delivers the result on the Android main thread, and adds the
 * subscription to the caller's DisposableManager so the caller can cancel it.
 */
public class ServerSource implements GeneralDataSource, LoginDataSource, UserDataSource,
        NotificationDataSource, PrivilegeDataSource, RewardDataSource, KDollarDataSource,
        TransactionRecordDataSource, SpendingDataSource, CarParkDataSource, DiningDataSource,
        MovieDataSource, AkDataSource, AccessKeyDataSource, TourDataSource,
        AtelierDataSource, GentryClubDataSource, VideoDataSource, UKlubDataSource, HomeDataSource,
        StoreDataSource, EventDataSource, LikeDataSource, DirectoryDataSource, LoggerDataSource,
        KLSDataSource {

    /**
     * Must be assigned before any method here runs. Every call goes through retrofit.create, so a
     * null value fails at the first request.
     */
    public Retrofit retrofit;

    /**
     * Sends the account number with lang and platform in a POST body. The reply is delivered
     * through MyDisposableSingleObserver like most calls here.
     */
    @Override
    public void recoverAccessKeys(DisposableManager disposableManager, String vipAccountNo,
                                  ServerCallback callback) {
        HashMap body = new HashMap();
        body.put("vip_account_no", vipAccountNo);
        body.put("lang", LocaleManager.getCurrentLanguageCode());
        body.put("platform", "android");
        // subscribeOn takes effect wherever it sits in the chain, so the request still runs on io
        // although observeOn is written first. Only callbacks move to the main thread.
        disposableManager.add((Disposable) retrofit.create(AccessKeyApi.class)
                .resetMobileKey(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Query names differ between endpoints: getAccessKeys sends "invitation_codes" and
     * getAccessKeyQrCode2 sends "invitation_code". Each must match its endpoint.
     */
    public interface AccessKeyApi {
        @AppModules(modules = OneAppModule.k11_all)
        @POST("access_keys/reset_mobile_key")
        Single<retrofit2.Response<AccessKeyResponse>> resetMobileKey(@Body HashMap<String, String> body);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("access_keys")
        Single<retrofit2.Response<AccessKeyResponse>> getAccessKeys(@Query("invitation_codes") String invitationCode,
                                                                    @Query("lang") String lang,
                                                                    @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("access_keys/user_photos")
        Single<retrofit2.Response<BaseResponse>> uploadUserPhotos(@Body HashMap<String, String> body);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("access_keys/qr_code")
        Single<retrofit2.Response<AccessKeyResponse>> getAccessKeyQrCode2(@Query("invitation_code") String invitationCode,
                                                                          @Query("lang") String lang,
                                                                          @Query("platform") String platform);
    }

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

    @Override
    public void redeemFreeParkingByKDollarOnly(DisposableManager disposableManager, String mallCode,
                                               String epanNo, int kDollarHour, ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("mall_code", mallCode);
        params.put("epan_no", epanNo);
        // The hour count goes out as a string like every other field in this body, for example 3
        // becomes "3".
        params.put("k_dollar_hour", ObjectUtil.convertObjToStr(kDollarHour));
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add((Disposable) retrofit.create(CarParkApi.class)
                .redeemFreeParkingUsingKDollar(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void registerUKlub(DisposableManager disposableManager, String email, String graduateDate,
                              String universityMajorId, String enFullName, boolean isStudent, String vipId,
                              ServerCallback callback) {
        // university_name is filled from universityMajorId and card_face from enFullName.
        // accept_disclaimer is always "1", because this call is only made once the disclaimer is
        // accepted.
        HashMap params = new HashMap();
        params.put("university_email", email);
        params.put("university_name", universityMajorId);
        params.put("graduation_year", graduateDate);
        params.put("card_face", enFullName);
        // Booleans are sent as the strings "1" and "0" throughout this class.
        params.put("is_current_student", isStudent ? "1" : "0");
        params.put("accept_disclaimer", "1");
        // referral_code is left out of the body entirely when ObjectUtil.isNull reports vipId as
        // absent, rather than being sent empty.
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
     * Posts to an absolute url instead of the Retrofit base path. The raw response body is handed
     * to the JsonCallback as a string, not parsed.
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
        body.put("platform", "android");

        disposableManager.add((Disposable) retrofit.create(LogUploadService.class)
                .postToUrl(url, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<retrofit2.Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(retrofit2.Response<ResponseBody> value) {
                        // A null body or a failure while reading it lands in the catch block.
                        // Either case becomes the generic SYS001 error, so the callback always
                        // gets exactly one of onSuccess or onFail.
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

    @Override
    public void updateFOCartDeliveryDetail(DisposableManager disposableManager,
                                           int orderId, String delivery, String unitNumber, String suite,
                                           String deliverySlot, int timestamp, ServerCallback callback) {
        // The path uses the orderId argument, but the body's order_id comes from
        // GlobalData.foodOrderId. Both must refer to the same cart.
        HashMap<String, Object> params = new HashMap<>();
        HashMap order = new HashMap();
        order.put("order_type", delivery);
        order.put("address_line_1", unitNumber);
        order.put("suite", suite);
        order.put("schedule_type", deliverySlot);
        // The timestamp goes in as an Integer, not a string like most fields in this class.
        order.put("scheduled_datetime", timestamp);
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

    @Override
    public void submitReceiptBatch(DisposableManager disposableManager, String mallCode,
                                   String batchId, Constants.SCAN_SPENDING_TYPE type, String epanNo,
                                   int kDollarHour, ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("mall_code", mallCode);
        params.put("batch_id", batchId);
        // Only these three types set redeem_type. Any other enum value sends no redeem_type, and a
        // null type throws when the switch runs.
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
        if (!ObjectUtil.isNull(epanNo)) {
            params.put("epan_no", epanNo);
        }
        // Zero or negative hours leave k_dollar_hour out, so no K-Dollar parking is requested.
        if (kDollarHour> 0) {
            params.put("k_dollar_hour", ObjectUtil.convertObjToStr(kDollarHour));
        }
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        // getUserData() is read twice and must not be null here. Names are sent only when both are
        // present, so a single missing name sends neither.
        String firstName = K11UserManager.INSTANCE.getUserData().getEnFirstName();
        String lastName = K11UserManager.INSTANCE.getUserData().getEnLastName();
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

    @Override
    public void purchaseAkMembership(DisposableManager disposableManager, String paymentMethodId,
                                     int akMembershipTierId,
                                     boolean tnc,
                                     String adultChineseName, String adultEnglishName, String adultSex,
                                     String child1ChineseName, String child1EnglishName, String child1Sex,
                                     String child2ChineseName, String child2EnglishName, String child2Sex,
                                     ServerCallback callback) {
        // payment_method_id is always present in the body; when absent it becomes "" rather than
        // being left out.
        HashMap<String, Object> hashMap = new HashMap();
        if (!ObjectUtil.isNull(paymentMethodId)) {
            hashMap.put("payment_method_id", paymentMethodId);
        } else {
            hashMap.put("payment_method_id", "");
        }
        hashMap.put("ak_membership_tier_id", ObjectUtil.convertObjToStr(akMembershipTierId));
        HashMap users = new HashMap();

        // agree_ak_tnc is sent as "1" unconditionally.
        users.put("agree_ak_tnc", "1");
        users.put("agree_ak_statement", tnc ? "0" : "1");
        // Each member block is included only when its Chinese name is present. The English name
        // and sex are copied as given, even if null. Category "A" marks the adult and "C" the two
        // children.
        if (ObjectUtil.isNull(adultChineseName) == false) {
            HashMap adult = new HashMap();
            adult.put("chi_name", adultChineseName);
            adult.put("eng_name", adultEnglishName);
            adult.put("sex", adultSex);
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
        // Holders and agreement flags are nested under "user", beside the top-level payment and
        // tier fields.
        hashMap.put("user", users);
        hashMap.put("lang", LocaleManager.getCurrentLanguageCode());
        hashMap.put("platform", "android");
        disposableManager.add(retrofit.create(AkApi.class)
                .settleAk(hashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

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
        // rewardCode travels both as the call's first argument and inside redeem_details.
        disposableManager.add(retrofit.create(RewardApi.class)
                .redeemReward(rewardCode, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void registerUser(DisposableManager disposableManager, HashMap<String, Object> params,
                             ServerCallback callback) {
        // The caller's map is sent as is. Nothing adds lang or platform, so the caller must
        // include them.
        disposableManager.add(retrofit.create(UserApi.class)
                .registerUser(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void removeFOCartUnavailableItem(DisposableManager disposableManager, int cartId, int orderId,
                                            ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("order_id", ObjectUtil.convertObjToStr(orderId));
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add((Disposable) retrofit.create(DiningApi.class)
                .removeCartUnavailableItem(cartId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void removeSpending(DisposableManager disposableManager, String batchId, String receiptType,
                               int position, ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("batch_id", batchId);
        if (!ObjectUtil.isNull(receiptType)) {
            // Maps the receipt type to a code: "receipt" becomes "0" and any other non-null value
            // becomes "1". A null type is sent as "" instead of being dropped.
            params.put("receipt_type", receiptType.equals("receipt") ? "0" : "1");
        } else {
            params.put("receipt_type", "");
        }
        params.put("position", ObjectUtil.convertObjToStr(position));
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add((Disposable) retrofit.create(ReceiptApi.class)
                .removeSpending(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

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

    @Override
    public void removeStoreShoppingCartUnavailableItems(@NotNull DisposableManager disposableManager,
                                                        @NotNull ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add((Disposable) retrofit.create(StoreApi.class)
                .removeUnavailableItems(params)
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
                .removeStripeSource(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * The result is not in the JSON body. It is taken from a response header and passed to the
     * JsonCallback as a plain string.
     */
    @Override
    public void requestFnbsWebTicket(DisposableManager disposableManager, String ticketId,
                                     JsonCallback callback) {
        disposableManager.add(retrofit.create(DiningApi.class)
                .requestFnbsWebTicket(ticketId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<retrofit2.Response<ResponseBody>>() {
                    // A null response or a missing or empty "data" header is reported as the
                    // generic SYS001 error. OkHttp header lookup ignores case, so "Data" and
                    // "data" both match.
                    @Override
                    public void onSuccess(retrofit2.Response<ResponseBody> value) {
                        // The ticket is returned in the "data" response header
                        if (value != null && !ObjectUtil.isNull(value.headers().get("Data".toLowerCase()))) {
                            callback.onSuccess(value.headers().get("Data".toLowerCase()));
                        } else {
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

    @Override
    public void requestSmsCode(DisposableManager disposableManager, HashMap<String, String> params,
                               ServerCallback callback) {
        // As with registerUser, lang and platform come only from the caller's map.
        disposableManager.add(retrofit.create(LoginApi.class)
                .requestSmsCode(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void resendUKlubVerificationEmail(DisposableManager disposableManager, String email,
                                             ServerCallback callback) {
        HashMap params = new HashMap();
        params.put("university_email", email);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        disposableManager.add((Disposable) retrofit.create(UKlubApi.class)
                .resendVerificationEmail(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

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
                .reserveParkingSpace(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void search(DisposableManager disposableManager, String keyword, String type, String siteCode,
                       ServerCallback callback, @Nullable String filter) {
        // The language and "android" are added here as arguments, not by the caller. filter may be
        // null.
        disposableManager.add(retrofit.create(GeneralApi.class)
                .search(keyword, type, siteCode, LocaleManager.getCurrentLanguageCode(), "android", filter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void takeTableQueuingTicket(DisposableManager disposableManager, int siteId, int shopId,
                                       int numOfPerson, boolean replacePreviousTicket, String mobilePrefix,
                                       String mobileNumber, ServerCallback callback) {
        // ticket_tier_id is always sent as an empty string. All ids and the person count are
        // converted to strings.
        HashMap ticketRequest = new HashMap();
        ticketRequest.put("site_id", ObjectUtil.convertObjToStr(siteId));
        ticketRequest.put("shop_id", ObjectUtil.convertObjToStr(shopId));
        ticketRequest.put("ticket_tier_id", "");
        ticketRequest.put("num_of_person", ObjectUtil.convertObjToStr(numOfPerson));
        ticketRequest.put("replace_previous_ticket", replacePreviousTicket ? "1" : "0");
        // TextUtils.isEmpty covers both null and "", so either one omits the mobile field instead
        // of sending it blank.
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
                .takeQueuingTicket(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Replaces every option of one cart line in a single update. The old options are destroyed and
     * the new selection is added in the same request, so the line ends up with exactly
     * selectedOptions.
     */
    @Override
    public void updateFOCartItemOption(DisposableManager disposableManager, int orderId, FoodItem item,
                                       HashMap<Integer, FoodItem> selectedOptions, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap order = new HashMap();
        HashMap lineItem = new HashMap();
        lineItem.put("id", item.getOrderId());
        ArrayList lineItems = new ArrayList();
        ArrayList options = new ArrayList();
        // Existing options are marked for removal before the new selection is added
        if (!item.getSelectedFoodItemMap().isEmpty()) {
            for (Integer key : item.getSelectedFoodItemMap().keySet()) {
                HashMap option = new HashMap();
                // Removal entries use the line-item option id from getOrderId(), not the product
                // option id. "_destroy" is the Integer 1 rather than a string.
                option.put("id", ((FoodItem) item.getSelectedFoodItemMap().get(key)).getOrderId());
                option.put("_destroy", 1);
                options.add(option);
            }
        }
        // New entries carry the product option id and chosen quantity. If both maps are empty, an
        // empty options list is sent. selectedOptions must not be null.
        if (!selectedOptions.isEmpty()) {
            for (Integer key : selectedOptions.keySet()) {
                HashMap option = new HashMap();
                option.put("option_type", "ProductOptionValue");
                option.put("option_id", selectedOptions.get(key).getId());
                option.put("quantity", selectedOptions.get(key).getSelectedQuantity());
                options.add(option);
            }
        }
        // Only this one line item is sent, with id taken from item.getOrderId(). Other lines in
        // the cart are not listed.
        lineItem.put("line_item_options_attributes", options);
        lineItems.add(lineItem);
        order.put("line_items_attributes", lineItems);
        // As in updateFOCartDeliveryDetail, the body's order_id comes from GlobalData.foodOrderId
        // while the path uses orderId.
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
}
