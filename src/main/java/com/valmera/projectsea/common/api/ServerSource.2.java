package com.valmera.projectsea.common.api;

import android.text.TextUtils;

import com.valmera.projectsea.api.annotation.AppModules;
import com.valmera.projectsea.base.appflow.model.OneAppModule;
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
import com.valmera.projectsea.common.model.FoodItem;
import com.valmera.projectsea.common.response.AccessKeyResponse;
import com.valmera.projectsea.common.response.AtelierOtherResponse;
import com.valmera.projectsea.common.response.AtelierOthersResponse;
import com.valmera.projectsea.common.response.AtelierTenantResponse;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.FavouriteItemResponse;
import com.valmera.projectsea.common.util.ObjectUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every method here follows the same shape. It builds a parameter map that normally carries lang
 * from LocaleManager and platform "android". It then creates the Retrofit service, runs the
 * request on the io scheduler and delivers the result on the Android main thread through
 * MyDisposableSingleObserver. The resulting Disposable is handed to the caller's DisposableManager
 * so the request can be cancelled with the caller. Where subscribeOn sits after observeOn does not
 * change this, because subscribeOn always applies to the upstream subscription.
 */
public class ServerSource implements GeneralDataSource,
                                     LoginDataSource,
                                     UserDataSource,
                                     NotificationDataSource,
                                     PrivilegeDataSource,
                                     RewardDataSource,
                                     KDollarDataSource,
                                     TransactionRecordDataSource,
                                     SpendingDataSource,
                                     CarParkDataSource,
                                     DiningDataSource,
                                     MovieDataSource,
                                     AkDataSource,
                                     AccessKeyDataSource,
                                     TourDataSource,
                                     AtelierDataSource,
                                     GentryClubDataSource,
                                     VideoDataSource,
                                     UKlubDataSource,
                                     HomeDataSource,
                                     StoreDataSource,
                                     EventDataSource,
                                     LikeDataSource,
                                     DirectoryDataSource,
                                     LoggerDataSource,
                                     KLSDataSource {
    /**
     * This must be assigned before any data-source method runs, because every method calls
     * retrofit.create on it.
     */
    public Retrofit retrofit;

    /**
     * These Retrofit services return Single<Response<T>>. A completed HTTP exchange with any
     * status code therefore arrives as a success carrying the Response, and only transport or
     * conversion failures arrive as errors.
     */
    public interface AccessKeyApi {
        @AppModules(modules = OneAppModule.k11_all)
        @POST("access_keys/reset_mobile_key")
        Single<retrofit2.Response<AccessKeyResponse>> resetMobileKey(@Body HashMap<String, String> params);

        /**
         * invitation_codes carries several codes in one comma-separated value, built by
         * getAccessKeyInfos.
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

    public interface AtelierApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("atelier/privileges/{id}")
        Single<retrofit2.Response<AtelierOtherResponse>> getAtelierPrivilege(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("atelier/rewards")
        Single<retrofit2.Response<AtelierTenantResponse>> getAtelierRewards(@Query("mall_code") String mall_code, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("atelier/privileges")
        Single<retrofit2.Response<AtelierOthersResponse>> getAtelierPrivileges(@Query("lang") String lang, @Query("platform") String platform);
    }

    /**
     * Unlike most calls, add and delete send model_class_name and model_id as query parameters
     * with no body and no lang or platform.
     */
    public interface FavouriteApi {
        @AppModules(modules = OneAppModule.k11_all)
        @DELETE("favourites")
        Single<retrofit2.Response<BaseResponse>> deleteFavourite(@Query("model_class_name") String model_class_name, @Query("model_id") int model_id);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/favourites")
        Single<retrofit2.Response<FavouriteItemResponse>> getFavourites(@Path("userId") String user_id, @Query("lang") String lang, @Query("platform") String platform, @Query("model_class_name") String model_class_name, @Query("page") Integer page);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("favourites")
        Single<retrofit2.Response<BaseResponse>> addFavourite(@Query("model_class_name") String model_class_name, @Query("model_id") int model_id);
    }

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

    @Override
    public void dislikeItem(final DisposableManager disposableManager, String modelClassName, int modelId, final ServerCallback callback) {
        disposableManager.add(retrofit.create(FavouriteApi.class).deleteFavourite(modelClassName, modelId)
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribeOn(Schedulers.io())
                                 .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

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

    @Override
    public void deleteGeneralNotification(final DisposableManager disposableManager, String id, int userId, final ServerCallback callback) {
        disposableManager.add(retrofit.create(NotificationApi.class).deleteNotification(id, userId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void deleteInboxNotification(final DisposableManager disposableManager, String id, int userId, final ServerCallback callback) {
        disposableManager.add(retrofit.create(NotificationApi.class).deleteInboxNotification(id, userId, LocaleManager.getCurrentLanguageCode(), "android")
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

    @Override
    public void findMyCar(final DisposableManager disposableManager, String mallCode, String lpn, String octopusNo, String creditCardNo, final ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mall_code", mallCode);
        params.put("lpn", lpn);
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

    @Override
    public void clearFOCart(final DisposableManager disposableManager, int cartId, LinkedHashMap<Integer, FoodItem> foodOrders, final ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> order_params = new HashMap<>();
        ArrayList<HashMap> line_items_attributes = new ArrayList<>();
        // Mark every line item of the cart for removal.
        for(Integer key: foodOrders.keySet()){
            HashMap<String,Object> hashMap = new HashMap<>();
            hashMap.put("id",foodOrders.get(key).getOrderId());
            hashMap.put("_destroy",1);
            line_items_attributes.add(hashMap);
        }
        order_params.put("line_items_attributes", line_items_attributes);
        // order_id comes from the shared GlobalData.foodOrderId, not from a parameter. It must
        // already hold the current order before this call, while cartId is passed to updateCart
        // separately.
        params.put("order_id", GlobalData.foodOrderId);
        params.put("order",order_params);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform","android");
        disposableManager.add(retrofit.create(DiningApi.class).updateCart(cartId,params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void confirmFOOrder(final DisposableManager disposableManager,
                               String paymentMethodId,
                               String paymentMethod,
                               final ServerCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", ObjectUtil.convertObjToStr(GlobalData.foodOrderId));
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

        disposableManager.add(retrofit.create(MovieApi.class).confirmMovieOrder(params)
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribeOn(Schedulers.io())
                                 .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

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

    @Override
    public void forgotPassword(final DisposableManager disposableManager, HashMap<String, String> params, final ServerCallback callback) {
        disposableManager.add(retrofit.create(ProfileApi.class).forgotPassword2(params)
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribeOn(Schedulers.io())
                                 .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getAboutAk(final DisposableManager disposableManager, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AkApi.class).getAkAbout(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getAboutK11Store(@NotNull DisposableManager disposableManager, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(StoreApi.class).getEshopAbout(LocaleManager.getCurrentLanguageCode(), "android")
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribeOn(Schedulers.io())
                                      .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getAboutKDollar(final DisposableManager disposableManager, final ServerCallback callback) {
        disposableManager.add(retrofit.create(ContentApi.class).getKDollarsAbout(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getAboutKlub11(final DisposableManager disposableManager, final ServerCallback callback) {
        disposableManager.add(retrofit.create(ContentApi.class).getKlub11About(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getAboutUKlub(final DisposableManager disposableManager, final ServerCallback callback) {
        disposableManager.add(retrofit.create(UKlubApi.class).getUKlubAbout(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getAboutWeddingCoupon(final DisposableManager disposableManager, final ServerCallback callback) {
        disposableManager.add(retrofit.create(RewardApi.class).getWeddingCouponAbout(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getAccessKeyInfos(final DisposableManager disposableManager, ArrayList<String> invitationCodes, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AccessKeyApi.class).getAccessKeys(TextUtils.join(",", invitationCodes), LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getAccessKeyQrCode(final DisposableManager disposableManager, String invitationCode, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AccessKeyApi.class).getAccessKeyQrCode2(invitationCode, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getAkMembershipPlans(final DisposableManager disposableManager, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AkApi.class).getAkMembershipTiers(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getAkPrivileges(final DisposableManager disposableManager, String category, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AkApi.class).getAkContent(category, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getArtHappenings(final DisposableManager disposableManager, String category, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AkApi.class).getAkContentByCategory(category, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getArtPiece(final DisposableManager disposableManager, int id, final ServerCallback callback) {
        disposableManager.add(retrofit.create(ArtPieceLikeApi.class).getArtPiece2(id, LocaleManager.getCurrentLanguageCode(), "android")
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribeOn(Schedulers.io())
                                 .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getAtelierOther(final DisposableManager disposableManager, int id, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AtelierApi.class).getAtelierPrivilege(id, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getAtelierOthers(final DisposableManager disposableManager, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AtelierApi.class).getAtelierPrivileges(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getAtelierTenants(final DisposableManager disposableManager, String mallCode, final ServerCallback callback) {
        disposableManager.add(retrofit.create(AtelierApi.class).getAtelierRewards(mallCode, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getBirthdayDelight(final DisposableManager disposableManager, String birthdayDelightId, final ServerCallback callback) {
        disposableManager.add(retrofit.create(PrivilegeApi.class).getBirthdayDelight2(birthdayDelightId, LocaleManager.getCurrentLanguageCode(), "android")
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribeOn(Schedulers.io())
                              .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getBirthdayDelights(final DisposableManager disposableManager, String mallCode, final ServerCallback callback) {
        disposableManager.add(retrofit.create(PrivilegeApi.class).getBirthdayDelights2(mallCode, LocaleManager.getCurrentLanguageCode(), "android")
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribeOn(Schedulers.io())
                                      .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getCardlessEntries(final DisposableManager disposableManager, String memberID, String lpn, final ServerCallback callback) {
        disposableManager.add(retrofit.create(CarParkApi.class).getCardlessEntries2(memberID, lpn, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getCarouselBanners(final DisposableManager disposableManager, String tags, final ServerCallback callback) {
        disposableManager.add(retrofit.create(ContentApi.class).getCarouselBanners2(tags, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

}
