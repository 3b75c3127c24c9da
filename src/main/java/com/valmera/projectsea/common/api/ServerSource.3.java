package com.valmera.projectsea.common.api;

import androidx.annotation.NonNull;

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
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.CheckInEventResponse;
import com.valmera.projectsea.common.response.FavouriteItemResponse;
import com.valmera.projectsea.common.response.KLSOtherResponse;
import com.valmera.projectsea.common.response.KLSOthersResponse;
import com.valmera.projectsea.common.response.KlubPointHistoryResponse;
import com.valmera.projectsea.common.response.SpendingHistoryResponse;
import com.valmera.projectsea.common.util.ObjectUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import okhttp3.OkHttpClient;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Retrofit;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * One class backs all of these data-source interfaces. Each method builds a fresh Retrofit proxy
 * for its service interface and runs the request on the io scheduler. It delivers the result on
 * the main thread through a MyDisposableSingleObserver that wraps the caller's callback, and hands
 * the subscription to the given DisposableManager. No proxy or result is kept between calls.
 */
public class ServerSource implements GeneralDataSource, LoginDataSource, UserDataSource, NotificationDataSource, PrivilegeDataSource, RewardDataSource, KDollarDataSource, TransactionRecordDataSource, SpendingDataSource, CarParkDataSource, DiningDataSource, MovieDataSource, AkDataSource, AccessKeyDataSource, TourDataSource, AtelierDataSource, GentryClubDataSource, VideoDataSource, UKlubDataSource, HomeDataSource, StoreDataSource, EventDataSource, LikeDataSource, DirectoryDataSource, LoggerDataSource, KLSDataSource {

    /**
     * Must be assigned before any data-source method runs. Every method calls retrofit.create, so
     * a null here fails with a NullPointerException when the first request is made, not earlier.
     * Endpoint paths in the interfaces below are resolved against this instance's base URL.
     */
    public Retrofit retrofit;
    public OkHttpClient httpClient;
    /**
     * Sent as the "platform" query value on most requests. The home-feed calls, getLiveStreamByUrl
     * and the favourite add and delete calls do not send it.
     */
    private static final String PLATFORM = "android";

    /**
     * Each Retrofit service method returns a Single of the full Response rather than the bare
     * body. This lets the observer see the HTTP status as well as the parsed body.
     */
    public interface SpendingHistoryApi {
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/klub_points/histories")
        Single<Response<KlubPointHistoryResponse>> getKlubPointHistories(@Path("userId") String userId, @Query("page") int page, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/expenses/histories")
        Single<Response<SpendingHistoryResponse>> getExpenseHistories(@Path("userId") String userId, @Query("lang") String lang, @Query("platform") String platform);
    }

    public interface KlsApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("kls/privileges")
        Single<Response<KLSOthersResponse>> getKlsPrivileges(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("kls/privileges/{id}")
        Single<Response<KLSOtherResponse>> getKlsPrivilege(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);
    }

    public interface CheckInEventApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("check_in_events/{id}")
        Single<Response<CheckInEventResponse>> getCheckInEvent(@Path("id") int id, @Query("lang") String lang,
                                                               @Query("platform") String platform);
    }

    public interface FavouriteApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/favourites")
        Single<Response<FavouriteItemResponse>> getFavourites(@Path("userId") String userId, @Query("lang") String lang, @Query("platform") String platform, @Query("model_class_name") String modelClassName, @Query("page") Integer page);

        /**
         * Add and delete both identify the item by the same model_class_name and model_id pair.
         * Neither sends lang or platform. No user id appears in the request, unlike getFavourites.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @POST("favourites")
        Single<Response<BaseResponse>> addFavourite(@Query("model_class_name") String modelClassName, @Query("model_id") int modelId);

        @AppModules(modules = OneAppModule.k11_all)
        @DELETE("favourites")
        Single<Response<BaseResponse>> deleteFavourite(@Query("model_class_name") String modelClassName, @Query("model_id") int modelId);
    }

    @Override
    public void getCheckInEvent(@NotNull DisposableManager disposableManager, int id, @NotNull ServerCallback callback) {
        // observeOn delivers the callback on the Android main thread. subscribeOn affects the
        // whole chain wherever it is written, so the request still runs on the io scheduler even
        // though it comes after observeOn. The disposable goes into the caller's manager, so
        // clearing that manager stops delivery to the callback. Every data-source method in this
        // class follows this same pattern.
        disposableManager.add(retrofit.create(CheckInEventApi.class)
                .getCheckInEvent(id, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getConciergeList(DisposableManager disposableManager, String dateTime, ServerCallback callback) {
        disposableManager.add(retrofit.create(DiningApi.class)
                .getConciergeRestaurants(dateTime, "1", "1", LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getConciergePerk(DisposableManager disposableManager, ServerCallback callback) {
        disposableManager.add(retrofit.create(PrivilegeApi.class)
                .getKlubConciergePerks(LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getContactUs(DisposableManager disposableManager, ServerCallback callback) {
        disposableManager.add(retrofit.create(ContentApi.class)
                .getContactUs(LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getDigitalTour(DisposableManager disposableManager, int id, ServerCallback callback) {
        disposableManager.add(retrofit.create(ArtPieceLikeApi.class)
                .getArtTour(id, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getDigitalTours(DisposableManager disposableManager, String type, ServerCallback callback) {
        disposableManager.add(retrofit.create(ArtPieceLikeApi.class)
                .getArtTours(type, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getFOAllergyInfo(DisposableManager disposableManager, int productId, ServerCallback callback) {
        disposableManager.add(retrofit.create(DiningApi.class)
                .getAllergyInfo(productId, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getFOCart(DisposableManager disposableManager, ServerCallback callback) {
        disposableManager.add(retrofit.create(DiningApi.class)
                .getMyCart(LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getFODeliveryAvailableTimes(DisposableManager disposableManager, int restaurantId, int date, ServerCallback callback) {
        disposableManager.add(retrofit.create(DiningApi.class)
                .getFoodOrderingAvailableTimes(restaurantId, date, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getFOFoodProductOptions(DisposableManager disposableManager, int restaurantId, int productId, int cartId, ServerCallback callback) {
        // The proxy takes productId, cartId, restaurantId in that order, not the order of this
        // method's parameters. All three are int, so a swap would still compile and send the wrong
        // ids.
        disposableManager.add(retrofit.create(DiningApi.class)
                .getFoodOrderingProduct(productId, cartId, restaurantId, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getFOFoodProducts(DisposableManager disposableManager, int restaurantId, int categoryId, ServerCallback callback) {
        // categoryId goes before restaurantId here, the reverse of this method's parameters. Both
        // are int, so the compiler cannot catch a swap.
        disposableManager.add(retrofit.create(DiningApi.class)
                .getFoodOrderingProducts(categoryId, restaurantId, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getFOOrderDetail(DisposableManager disposableManager, int restaurantId, int orderId, ServerCallback callback) {
        // orderId goes first and restaurantId second, reversed from the parameters. Keep this
        // order if either signature changes, because both are int and a mismatch still compiles.
        disposableManager.add(retrofit.create(DiningApi.class)
                .getFnbsOrder(orderId, restaurantId, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getFavouriteList(@NotNull DisposableManager disposableManager,
                                 @Nullable String className, @Nullable Integer page,
                                 @NotNull ServerCallback callback) {
        // The user id is read from UserController at call time instead of being passed in. The
        // notification and history calls, by contrast, take userId as a parameter.
        disposableManager.add(retrofit.create(FavouriteApi.class)
                .getFavourites(UserController.getInstance().getUserId(),
                        LocaleManager.getCurrentLanguageCode(), PLATFORM, className, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getGeneralContent(DisposableManager disposableManager, String contentType, ServerCallback callback) {
        disposableManager.add(retrofit.create(ContentApi.class)
                .getGeneralContent(contentType, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getGeneralNotifications(DisposableManager disposableManager, String userId, int page, ServerCallback callback) {
        disposableManager.add(retrofit.create(NotificationApi.class)
                .getNotifications(userId, page, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getGeneralPromotion(DisposableManager disposableManager, int id, ServerCallback callback) {
        disposableManager.add(retrofit.create(ContentApi.class)
                .getGeneralPromotion(id, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getGeneralPromotions(DisposableManager disposableManager, String promoType, ServerCallback callback) {
        disposableManager.add(retrofit.create(ContentApi.class)
                .getGeneralPromotions(promoType, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getGentryClubFacilities(DisposableManager disposableManager, ServerCallback callback) {
        disposableManager.add(retrofit.create(GentryClubApi.class)
                .getGentryClubFacilities(LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getGentryClubFacility(DisposableManager disposableManager, int facilityId, ServerCallback callback) {
        disposableManager.add(retrofit.create(GentryClubApi.class)
                .getGentryClubFacility(facilityId, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getGentryClubPrivilege(DisposableManager disposableManager, int id, ServerCallback callback) {
        disposableManager.add(retrofit.create(GentryClubApi.class)
                .getGentryClubOffer(id, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getGentryClubPrivileges(DisposableManager disposableManager, ServerCallback callback) {
        disposableManager.add(retrofit.create(GentryClubApi.class)
                .getGentryClubOffers(LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getGuidedTours(DisposableManager disposableManager, String tourCategory, String fromDate, String toDate, ServerCallback callback) {
        // Guided tours are fetched from the mall-events endpoint, filtered by tourCategory and the
        // from and to dates. This method always passes null as the fourth argument.
        disposableManager.add(retrofit.create(ContentApi.class)
                .getMallEvents(tourCategory, fromDate, toDate, null, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getHome(DisposableManager disposableManager, String notificationType, String topicNames, ServerCallback callback) {
        disposableManager.add(retrofit.create(ContentApi.class)
                .getHome(notificationType, topicNames, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getHomeFeed(@NotNull DisposableManager disposableManager, @NotNull String feedType,
                            @NotNull String topicId, @NotNull String storyType, @NotNull String userId,
                            int page, int limit, @NotNull ServerCallback callback) {
        // The home-feed endpoints take no lang or platform. feedType, topicId, storyType, userId,
        // page and limit are passed through exactly as given.
        disposableManager.add(retrofit.create(HomeFeedApi.class)
                .getHomeFeeds(feedType, topicId, storyType, userId, page, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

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

    @Override
    public void getHomeHappening(DisposableManager disposableManager, int id, ServerCallback callback) {
        disposableManager.add(retrofit.create(ContentApi.class)
                .getHappening(id, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getHomeHappenings(DisposableManager disposableManager, String happeningCategory, ServerCallback callback) {
        disposableManager.add(retrofit.create(ContentApi.class)
                .getHappenings(happeningCategory, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getHomeLiveStories(@NotNull DisposableManager disposableManager, @NotNull String feedType, @NotNull String topicId, @NotNull String sort, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(HomeFeedApi.class)
                .getLiveStories(feedType, topicId, sort)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getHomeLiveStory(@NotNull DisposableManager disposableManager, int id, @NotNull String type, @NotNull String sort, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(HomeFeedApi.class)
                .getLiveStory(id, type, sort)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * Returns whatever was assigned to httpClient. Nothing in this class sets that field.
     */
    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    @Override
    public void getInboxNotifications(DisposableManager disposableManager, String userId, int page, ServerCallback callback) {
        disposableManager.add(retrofit.create(NotificationApi.class)
                .getInboxes(userId, page, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getKDollarFaq(DisposableManager disposableManager, ServerCallback callback) {
        disposableManager.add(retrofit.create(KDollarApi.class)
                .getKDollarFaq(LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getKDollarFreeParkingRedemptionInfo(DisposableManager disposableManager, String carParkName, String mobile, String licensePlate, ServerCallback callback) {
        disposableManager.add(retrofit.create(CarParkApi.class)
                .getKDollarFreeParkingRedemptionOptions(carParkName, mobile, licensePlate, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getKDollarInfo(DisposableManager disposableManager, String userId, ServerCallback callback) {
        disposableManager.add(retrofit.create(KDollarApi.class)
                .getKDollarInfo(userId, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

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
        // createPaymentCode takes amount as a separate argument and the remaining values in this
        // map. A new map is built on every call.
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

    @Override
    public void getKLSOther(DisposableManager disposableManager, int id, ServerCallback callback) {
        disposableManager.add(retrofit.create(KlsApi.class)
                .getKlsPrivilege(id, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getKLSOthers(DisposableManager disposableManager, ServerCallback callback) {
        disposableManager.add(retrofit.create(KlsApi.class)
                .getKlsPrivileges(LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getKlubPointHistories(DisposableManager disposableManager, String userId, int page, ServerCallback callback) {
        disposableManager.add(retrofit.create(SpendingHistoryApi.class)
                .getKlubPointHistories(userId, page, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getKlubPromotion(DisposableManager disposableManager, String promotionId, ServerCallback callback) {
        disposableManager.add(retrofit.create(PrivilegeApi.class)
                .getKlubPromotion(promotionId, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getKlubPromotions(DisposableManager disposableManager, String promoType, ServerCallback callback) {
        disposableManager.add(retrofit.create(PrivilegeApi.class)
                .getKlubPromotions(promoType, LocaleManager.getCurrentLanguageCode(), PLATFORM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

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
        // The id string is passed unchanged to getVideoByUrl. Unlike getLiveStream, no language or
        // platform is sent.
        disposableManager.add(retrofit.create(VideoApi.class)
                .getVideoByUrl(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

}
