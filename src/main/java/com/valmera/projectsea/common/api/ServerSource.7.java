package com.valmera.projectsea.common.api;

import android.text.TextUtils;

import com.valmera.projectsea.api.annotation.AppModules;
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException;
import com.valmera.projectsea.base.appflow.model.OneAppModule;
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger;
import com.valmera.projectsea.base.crashlytics.ReceiptUploadErrorType;
import com.valmera.projectsea.base.error.BasicErrorHandler;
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
import com.valmera.projectsea.common.request.StoreShoppingCartRequest;
import com.valmera.projectsea.common.response.AccessKeyResponse;
import com.valmera.projectsea.common.response.AtelierOtherResponse;
import com.valmera.projectsea.common.response.AtelierOthersResponse;
import com.valmera.projectsea.common.response.AtelierTenantResponse;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.CarouselBannerResponse;
import com.valmera.projectsea.common.response.CheckInEventResponse;
import com.valmera.projectsea.common.response.DirectoryShopDetailResponse;
import com.valmera.projectsea.common.response.DirectoryShopListResponse;
import com.valmera.projectsea.common.response.FavouriteItemResponse;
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
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Single network gateway behind every data-source interface listed here. Each method builds the
 * request body or query, runs the Retrofit call on the io scheduler, delivers the result on the
 * Android main thread and reports back through the ServerCallback. Most calls register their
 * disposable with the supplied DisposableManager so the caller can cancel them in bulk.
 */
public class ServerSource implements GeneralDataSource, LoginDataSource, UserDataSource, NotificationDataSource,
        PrivilegeDataSource, RewardDataSource, KDollarDataSource,
        TransactionRecordDataSource, SpendingDataSource, CarParkDataSource, DiningDataSource,
        MovieDataSource, AkDataSource, AccessKeyDataSource, TourDataSource, AtelierDataSource,
        GentryClubDataSource, VideoDataSource, UKlubDataSource, HomeDataSource, StoreDataSource, EventDataSource,
        LikeDataSource, DirectoryDataSource, LoggerDataSource, KLSDataSource {
    /**
     * Must be assigned before any method runs, because every call dereferences it to create the
     * API proxy. The interfaces below resolve their relative paths against this instance's base
     * URL.
     */
    public Retrofit retrofit;

    /**
     * Changes one line item of the current food order, using the order id held in
     * GlobalData.foodOrderId. With lineItemId 7 and quantity 2 the body is {order_id, order:
     * {line_items_attributes: [{id: 7, quantity: 2}]}, lang, platform}.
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
        // A quantity of zero or below never reaches the server as a number. The line item is sent
        // with _destroy set to 1 instead, so a decrement that reaches 0 removes the item.
        if (quantity > 0)
            lineItemAttribute.put("quantity", quantity);
        else
            lineItemAttribute.put("_destroy", 1);
        lineItemsAttribute.add(lineItemAttribute);
        orderAttriMap.put("line_items_attributes", lineItemsAttribute);
        // Sent even when foodOrderId is zero or negative, unlike updateFOCartKDollar, which drops
        // order_id in that case.
        params.put("order_id", GlobalData.foodOrderId);
        params.put("order", orderAttriMap);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        // The order of observeOn and subscribeOn does not change the threads here. subscribeOn
        // still moves the request to io, and observeOn hands the result to the main thread.
        manager.add(retrofit.create(DiningApi.class).updateCart(dineInType, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Sets the K Dollar amount applied to the food order through the ordering endpoint rather than
     * updateCart.
     */
    @Override
    public void updateFOCartKDollar(DisposableManager manager, int dineInType,
                                    int kDollarAmount, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // order_id is left out entirely unless the stored id is positive, so a cart without an
        // order id sends only the amount.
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
     * Reuses the same updateCart endpoint as the quantity change, but the order map carries only
     * customer_remarks and no line items.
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

    @Override
    public void updateOneSignalPlayerId(DisposableManager manager, String userId,
                                        String playerId, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("one_signal_player_id", playerId);
        // Unlike the cart calls, lang and platform travel as separate arguments to the API method,
        // and the body holds only the player id.
        manager.add(retrofit.create(UserApi.class).updateOneSignalPlayerId2(userId, LocaleManager.getCurrentLanguageCode(), "android", params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * The request object is sent unchanged. No lang or platform is added here, so any such fields
     * must already be on the request.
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

    @Override
    public void updateStripeSource(DisposableManager manager, String stripeToken, boolean needSave, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("stripe_token", stripeToken);
        // The server receives the flag as the string "1" or "0", not as a JSON boolean.
        params.put("need_save", needSave ? "1" : "0");
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        manager.add(retrofit.create(UserApi.class).createOrUpdateStripeSource(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));

    }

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
        // isCt is encoded as "1" or "0" in is_current_student, the same string convention used for
        // need_save.
        params.put("is_current_student", isCt ? "1" : "0");
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        manager.add(retrofit.create(UKlubApi.class).updateUKlubProfile2(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void updateUser(DisposableManager manager, String userId, HashMap<String, Object> request, ServerCallback callback) {
        // The caller owns the whole body, and nothing is added to it, not even lang or platform.
        manager.add(retrofit.create(UserApi.class).updateUser2(userId, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void uploadAccessKeyFaceId(DisposableManager manager, String invitationCode,
                                      String photoBase64, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("invitation_code", invitationCode);
        // The photo must already be Base64 text, because it goes into the "image" field of the
        // JSON map as a plain string.
        params.put("image", photoBase64);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        manager.add(retrofit.create(AccessKeyApi.class).uploadUserPhotos(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Uploads one receipt or bank slip image for the given mall. Unlike the other methods, this
     * subscription is not passed to the manager, and it inspects the raw Response itself instead
     * of using MyDisposableSingleObserver.
     */
    @Override
    public void uploadSpending(DisposableManager manager, String brand, String batchId,
                               String receiptType, int otpPosition, String image,
                               Constants.SCAN_SPENDING_TYPE type, String paymentMethod,
                               ArrayList<String> bankSlipAmounts, ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mall_code", brand);
        // Optional fields are added only when ObjectUtil.isNull reports a value, so the first
        // upload of a batch can omit batch_id.
        if (!ObjectUtil.isNull(batchId))
            params.put("batch_id", batchId);
        // receiptType must not be null, or equals throws before any request is made. Only the
        // exact text "receipt" maps to "0", and every other value maps to "1".
        params.put("receipt_type", receiptType.equals("receipt") ? "0" : "1");
        params.put("position", ObjectUtil.convertObjToStr(otpPosition));
        if (!ObjectUtil.isNull(image))
            params.put("image", image);
        // A null type throws NullPointerException in the switch. Any constant not listed here
        // leaves redeem_type out of the body.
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
        // Always sent as "0" from this method.
        params.put("remove_bankslip", "0");
        if (!ObjectUtil.isNull(paymentMethod))
            params.put("payment_method", paymentMethod);
        // The amounts are joined verbatim inside brackets without quoting, so ["12.5", "30"]
        // becomes the single string "[12.5,30]". A null or empty list leaves the key out.
        if (bankSlipAmounts != null && bankSlipAmounts.size() > 0)
            params.put("bankslip_amounts", "[" + TextUtils.join(",", bankSlipAmounts) + "]");
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        // The observer receives the full Response, so HTTP error codes reach onSuccess rather than
        // onError. This lets the server-error statuses be logged before the body is examined.
        retrofit.create(ReceiptApi.class).createReceipt(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<Response<ReceiptResponse>>() {
                    @Override
                    public void onSuccess(Response<ReceiptResponse> response) {
                        if (!response.isSuccessful()) {
                            int code = response.code();
                            // Only these three server-side statuses are logged. Other non-2xx
                            // codes skip logging but still fall through to the body check below.
                            if (code == 500 || code == 502 || code == 503) {
                                // This local shadows the method parameter and holds the encoded
                                // "0" or "1" that was actually sent, not the original receiptType
                                // text.
                                String receiptType = params.get("receipt_type");
                                // Null when no batch_id was added. The logger gets both this sent
                                // value and the raw batchId argument, so it can see when the two
                                // differ.
                                String sendBatchID = params.get("batch_id");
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

                        // Retrofit leaves body() null for a non-2xx response, so every HTTP
                        // failure ends in the SYS001 branch below with the generic unknown-error
                        // message.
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

                    // Transport and parsing failures arrive here and go through the same
                    // BasicErrorHandler mapping as API errors.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        callback.onFail(new BasicErrorHandler().extraError(e));
                    }
                });
    }

    @Override
    public void verifySmsCode(DisposableManager manager, HashMap<String, String> params, ServerCallback callback) {
        // The params map is forwarded untouched, so the caller supplies every field, including
        // lang and platform if they are needed.
        manager.add(retrofit.create(ProfileApi.class).verifySmsCode2(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Retrofit endpoints shared across modules. Paths are relative to the base URL of the retrofit
     * field, and lang/platform are passed per call as query parameters.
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
         * app_patch_version is a primitive int, so it is always sent, and 0 is sent as "0".
         */
        @AppModules(modules = {OneAppModule.k11_all})
        @GET("system")
        Single<Response<SystemResponse>> getSystem2(@Query("lang") String lang, @Query("platform") String platform, @Query("account_id") String accountId, @Query("app_patch_version") int appPatchVersion);

        @GET
        Single<Response<BaseResponse>> performQrCodeLogin(@Url String url);
    }

    public interface AtelierApi {
        @AppModules(modules = {OneAppModule.k11_all})
        @GET("atelier/privileges")
        Single<Response<AtelierOthersResponse>> getAtelierPrivileges(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("atelier/privileges/{id}")
        Single<Response<AtelierOtherResponse>> getAtelierPrivilege(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @GET("atelier/rewards")
        Single<Response<AtelierTenantResponse>> getAtelierRewards(@Query("mall_code") String mallCode, @Query("lang") String lang, @Query("platform") String platform);
    }

    /**
     * Favourites are identified by a model class name plus a numeric id.
     */
    public interface FavouriteApi {
        @AppModules(modules = {OneAppModule.k11_all})
        @GET("users/{userId}/favourites")
        Single<Response<FavouriteItemResponse>> getFavourites(@Path("userId") String userId,
                                                              @Query("lang") String lang,
                                                              @Query("platform") String platform,
                                                              @Query("model_class_name") String modelClassName,
                                                              @Query("page") Integer page);

        /**
         * Delete and add take their arguments as query parameters with no body and send no lang or
         * platform.
         */
        @AppModules(modules = {OneAppModule.k11_all})
        @DELETE("favourites")
        Single<Response<BaseResponse>> deleteFavourite(@Query("model_class_name") String modelClassName, @Query("model_id") int modelId);

        @AppModules(modules = {OneAppModule.k11_all})
        @POST("favourites")
        Single<Response<BaseResponse>> addFavourite(@Query("model_class_name") String modelClassName, @Query("model_id") int modelId);
    }

    public interface AccessKeyApi {
        @AppModules(modules = {OneAppModule.k11_all})
        @GET("access_keys/qr_code")
        Single<Response<AccessKeyResponse>> getAccessKeyQrCode2(@Query("invitation_code") String invitationCode, @Query("lang") String lang, @Query("platform") String platform);

        /**
         * All invitation codes travel in one query value, so the caller must join them before the
         * call.
         */
        @AppModules(modules = {OneAppModule.k11_all})
        @GET("access_keys")
        Single<Response<AccessKeyResponse>> getAccessKeys(@Query("invitation_codes") String invitationCodes, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all})
        @POST("access_keys/reset_mobile_key")
        Single<Response<AccessKeyResponse>> resetMobileKey(@Body HashMap<String, String> param);

        @AppModules(modules = {OneAppModule.k11_all})
        @POST("access_keys/user_photos")
        Single<Response<BaseResponse>> uploadUserPhotos(@Body HashMap<String, String> param);
    }

    public interface CheckInEventApi {
        @AppModules(modules = {OneAppModule.k11_all})
        @GET("check_in_events/{id}")
        Single<Response<CheckInEventResponse>> getCheckInEvent2(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);
    }

    public interface DirectoryApi {
        @AppModules(modules = {OneAppModule.k11_all})
        @GET("directories")
        Single<Response<DirectoryShopListResponse>> getShopList(@Query("display_to_sport_and_lifestyle") int sportAndLifestyle,
                                                                @Query("mall_code") String mallCode,
                                                                @Query("scope") String scope,
                                                                @Query("lang") String lang,
                                                                @Query("platform") String platform);

        /**
         * The only endpoint here without a platform parameter. The shop id is a String path value,
         * while the other detail endpoints use int ids.
         */
        @AppModules(modules = {OneAppModule.k11_all})
        @GET("directories/{id}")
        Single<Response<DirectoryShopDetailResponse>> getDirectoryShopDetail(@Path("id") String shopId,
                                                                             @Query("scope") String scope,
                                                                             @Query("lang") String lang,
                                                                             @Query("is_poi") String isPoi);
    }

}
