package com.valmera.projectsea.common.api;

import androidx.annotation.NonNull;

import com.valmera.projectsea.api.annotation.AppModules;
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException;
import com.valmera.projectsea.base.appflow.abtest.ABTestRemoteConfigManager;
import com.valmera.projectsea.base.appflow.model.OneAppModule;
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
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.response.DirectoryShopDetailResponse;
import com.valmera.projectsea.common.response.DirectoryShopListResponse;
import com.valmera.projectsea.common.response.KlubPointHistoryResponse;
import com.valmera.projectsea.common.response.SpendingHistoryResponse;
import com.valmera.projectsea.common.util.ResUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Single implementation behind all of the listed data source interfaces. Each method builds the
 * matching Retrofit service and adds the current language code and, for most endpoints, the
 * "android" platform tag.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ServerSource implements
        GeneralDataSource,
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
    // Must be set before any method is called; every request calls retrofit.create on it and fails
    // with NullPointerException while it is null. A fresh service proxy is created on each call.
    public Retrofit retrofit;

    @Override
    public void getStaticPage(DisposableManager disposableManager, String key, ServerCallback callback) {
        // Pattern shared by every request in this class. subscribeOn(io) runs the HTTP call on the
        // IO scheduler no matter where it sits in the chain. observeOn(mainThread) delivers the
        // result to the callback on the Android main thread. The subscription is handed to
        // disposableManager, and this class keeps no reference to it.
        disposableManager.add(retrofit.create(ContentApi.class).getStaticPage2(key, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    // Requests a Stripe ephemeral key for the given API version and returns the raw JSON body as a
    // string through jsonCallback.
    @Override
    public void getStripeEphemeralKey(DisposableManager disposableManager, String apiVersion, JsonCallback jsonCallback) {
        // Unlike the other requests, the language code and platform go inside the options map here
        // rather than as separate arguments.
        HashMap options = new HashMap<>();
        options.put("api_version", apiVersion);
        options.put("lang", LocaleManager.getCurrentLanguageCode());
        options.put("platform", "android");

        // options is a raw HashMap, so the call and the chain after it are treated as raw. The
        // cast gives back the Disposable type for disposableManager.add. This raw use is also why
        // the class suppresses unchecked and rawtypes warnings.
        disposableManager.add((Disposable) retrofit.create(UserApi.class).getStripeEphemeralKey2(options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        try {
                            // Retrofit leaves body() null for non-2xx responses, so the
                            // dereference throws here and lands in the catch below. string() reads
                            // the whole body and closes it, so it can be called only once per
                            // response.
                            jsonCallback.onSuccess(response.body().string());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure while reading the body is reported as this fixed
                            // unknown-error exception with a localized message. The original
                            // exception is only printed, not passed to the callback.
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
                        e.printStackTrace();
                        // Transport and HTTP errors raised by the Single arrive here and are
                        // converted by BasicErrorHandler before they reach the callback.
                        jsonCallback.onFail(new BasicErrorHandler().extraError(e));
                    }
                }));
    }

    // +++++++++++++++++++++++++++ USER +++++++++++++++++++++++++++
    @Override
    public void getSpendingBreakdown(DisposableManager disposableManager, String userId, ServerCallback callback) {
        disposableManager.add(retrofit.create(UserApi.class).getSpendingBreakdown2(userId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getSpendingBreakdownForV6(DisposableManager disposableManager, String userId, ServerCallback callback) {
        disposableManager.add(retrofit.create(UserApi.class).getSpendingBreakdownForV62(userId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStripeSources(DisposableManager disposableManager, String userId, ServerCallback callback) {
        disposableManager.add(retrofit.create(UserApi.class).getStripeSources2(userId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getMemberActivity(DisposableManager disposableManager, String userId, ServerCallback callback) {
        disposableManager.add(retrofit.create(ContentApi.class).getMemberActivities(userId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }


    // +++++++++++++++++++++++++++ PRIVILEGE +++++++++++++++++++++++++++
    @Override
    public void getParkingReservationAvailableTimeSlots(DisposableManager disposableManager, String date, ServerCallback callback) {
        disposableManager.add(retrofit.create(CarParkApi.class).getAvailableParkingSpace(date, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getParkingOffer(DisposableManager disposableManager, ServerCallback callback) {
        disposableManager.add(retrofit.create(PrivilegeApi.class).getAboutFreeParking(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getParkingRedemptionHistory(DisposableManager disposableManager, String userId, String vehicleId, ServerCallback callback) {
        // vehicleId narrows the redemption history to a single vehicle.
        disposableManager.add(retrofit.create(CarParkApi.class).getFreeParkingRedemptionHistories(userId, vehicleId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }


    // +++++++++++++++++++++++++++ REWARD +++++++++++++++++++++++++++
    @Override
    public void getRewards(DisposableManager disposableManager, ServerCallback callback) {
        disposableManager.add(retrofit.create(RewardApi.class).getRewardList(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getReward(DisposableManager disposableManager, String userId, String rewardId, ServerCallback callback) {
        disposableManager.add(retrofit.create(RewardApi.class).getReward2(userId, rewardId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    // status is passed through unchanged as a query value to filter the user's rewards.
    @Override
    public void getMyRewards(DisposableManager disposableManager, String userId, String status, ServerCallback callback) {
        disposableManager.add(retrofit.create(RewardApi.class).getUserRewards(userId, status, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getMyReward(DisposableManager disposableManager, String userId, String rewardId, ServerCallback callback) {
        disposableManager.add(retrofit.create(RewardApi.class).getUserReward(userId, rewardId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }


    // +++++++++++++++++++++++++++ STORE +++++++++++++++++++++++++++
    @Override
    public void getStoreOrderHistory(@NotNull DisposableManager disposableManager, int orderId, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(StoreApi.class).getEshopOrder(orderId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStoreOrderHistories(@NotNull DisposableManager disposableManager, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(StoreApi.class).getEshopOrderHistories(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStoreLanding(@NotNull DisposableManager disposableManager, @NotNull ServerCallback callback) {
        // The A/B test variant is read from ABTestRemoteConfigManager on every call and sent with
        // the landing request, so the result can change when the variant changes.
        disposableManager.add(retrofit.create(StoreApi.class).getEshopLanding(LocaleManager.getCurrentLanguageCode(), "android", ABTestRemoteConfigManager.INSTANCE.getABTestRecommender().getVariantABTest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStoreProductDetail(@NotNull DisposableManager disposableManager, int productId, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(StoreApi.class).getEshopProduct(productId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStoreShoppingCart(@NotNull DisposableManager disposableManager, @NotNull int id, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(StoreApi.class).getEshopCart(id, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStoreCities(@NotNull DisposableManager disposableManager, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(StoreApi.class).getEshopCities(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStoreDistricts(@NotNull DisposableManager disposableManager, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(StoreApi.class).getEshopDistricts(LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStoreLookbookDetail(@NotNull DisposableManager disposableManager, int id, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(StoreApi.class).getShopLookbook(id, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getStoreCampaign(@NotNull DisposableManager disposableManager, int id, @NotNull ServerCallback callback) {
        disposableManager.add(retrofit.create(StoreApi.class).getEshopCampaign(id, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }


    // +++++++++++++++++++++++++++ TRANSACTION +++++++++++++++++++++++++++
    @Override
    public void getReceiptBatch(DisposableManager disposableManager, String userId, String sapId, Constants.SCAN_SPENDING_TYPE spendingType, String receiptId, int amount, ServerCallback callback) {
        // Maps the scan type to the numeric code the receipts endpoint takes: 1 point
        // registration, 2 free parking, 3 both. Any other enum constant falls to -1, which is
        // still sent. A null spendingType throws NullPointerException at the switch.
        int types;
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

            default:
                types = -1;
        }
        // -1 for amount means "no amount": it becomes null, and Retrofit leaves a null @Query
        // value out of the URL, so the server gets no amount parameter at all. Every other value,
        // including 0 and negatives other than -1, is sent as given.
        disposableManager.add(retrofit.create(ReceiptApi.class).getReceipts(userId, sapId, types, receiptId, amount == -1 ? null : amount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }


    // +++++++++++++++++++++++++++ SPENDING +++++++++++++++++++++++++++
    @Override
    public void getSpendingHistories(DisposableManager disposableManager, String userId, ServerCallback callback) {
        disposableManager.add(retrofit.create(SpendingHistoryApi.class).getExpenseHistories(userId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }


    // +++++++++++++++++++++++++++ CARPARK +++++++++++++++++++++++++++
    @Override
    public void getMyCars(DisposableManager disposableManager, String userId, String vehicleId, ServerCallback callback) {
        // The vehicle id is sent together with the user id, so the result can be narrowed to one
        // car.
        disposableManager.add(retrofit.create(CarParkApi.class).getMyCars2(userId, vehicleId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }


    // +++++++++++++++++++++++++++ DINING +++++++++++++++++++++++++++
    @Override
    public void getMyTableReservation(DisposableManager disposableManager, String userId, String tableReservationId, ServerCallback callback) {
        disposableManager.add(retrofit.create(DiningApi.class).getTableReservation(userId, tableReservationId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getMyTableReservations(DisposableManager disposableManager, String userId, ServerCallback callback) {
        disposableManager.add(retrofit.create(DiningApi.class).getUserReservations(userId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getRestaurants(DisposableManager disposableManager, String query, boolean includeMenu, boolean includePhotos, boolean includeReviews, ServerCallback callback) {
        // The three include flags are sent as the strings "1" and "0", not as booleans.
        disposableManager.add(retrofit.create(DiningApi.class).getRestaurants(query, (includeMenu) ? "1" : "0", (includePhotos) ? "1" : "0", (includeReviews) ? "1" : "0", LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getRestaurantById(DisposableManager disposableManager, int id, boolean includeMenu, boolean includePhotos, boolean includeReviews, ServerCallback callback) {
        // Same "1" and "0" encoding of the include flags as getRestaurants.
        disposableManager.add(retrofit.create(DiningApi.class).getRestaurantById(id, (includeMenu) ? "1" : "0", (includePhotos) ? "1" : "0", (includeReviews) ? "1" : "0", LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getMyTableQueuingTickets(DisposableManager disposableManager, String userId, String tableQueuingId, ServerCallback callback) {
        disposableManager.add(retrofit.create(DiningApi.class).getUserTickets(userId, tableQueuingId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    // The callback comes before storeUid in this signature, unlike the other methods.
    @Override
    public void getMyFoodOrders(DisposableManager disposableManager, ServerCallback callback, String storeUid) {
        disposableManager.add(retrofit.create(DiningApi.class).getFnbsOrders(LocaleManager.getCurrentLanguageCode(), "android", storeUid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    // +++++++++++++++ MOVIE +++++++++++++++
    @Override
    public void getMovies(DisposableManager disposableManager, String showingOn, ServerCallback callback) {
        disposableManager.add(retrofit.create(MovieApi.class).getMovies2(showingOn, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getMovieById(DisposableManager disposableManager, int movieId, String showingOn, ServerCallback callback) {
        disposableManager.add(retrofit.create(MovieApi.class).getMovie(movieId, showingOn, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    // Sessions for one movie are fetched for the given showingOn value, the same as the movie
    // detail request.
    @Override
    public void getMovieSessionById(DisposableManager disposableManager, int movieId, String showingOn, ServerCallback callback) {
        disposableManager.add(retrofit.create(MovieApi.class).getMovieSession(movieId, showingOn, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    // sessionId selects one screening of movieId for the ticket info.
    @Override
    public void getMovieTicketInfoById(DisposableManager disposableManager, int movieId, String sessionId, ServerCallback callback) {
        disposableManager.add(retrofit.create(MovieApi.class).getMovieTicketInfo(movieId, sessionId, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getSightseeing(DisposableManager disposableManager, int id, ServerCallback callback) {
        disposableManager.add(retrofit.create(ContentApi.class).getSightseeing2(id, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    // All four filters go to the server as query parameters. Retrofit drops any that are null.
    @Override
    public void getMallEvents(DisposableManager disposableManager, String startDate, String endDate, String filterByCategory, String keyword, ServerCallback callback) {
        disposableManager.add(retrofit.create(ContentApi.class).getMallEvents2(startDate, endDate, filterByCategory, keyword, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getMallEvent(DisposableManager disposableManager, int id, ServerCallback callback) {
        disposableManager.add(retrofit.create(ContentApi.class).getMallEvent2(id, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    // Retrofit service for spending and points history. Both endpoints take the user id as a path
    // segment.
    public interface SpendingHistoryApi {
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/expenses/histories")
        Single<Response<SpendingHistoryResponse>> getExpenseHistories(
                @Path("userId") String uid,
                @Query("lang") String lang,
                @Query("platform") String platform
        );

        /**
         * Paged, unlike getExpenseHistories; the page number goes in the query string.
         */
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/klub_points/histories")
        Single<Response<KlubPointHistoryResponse>> getKlubPointHistories2(@Path("userId") String uid,
                                                                         @Query("page") int page,
                                                                         @Query("lang") String lang,
                                                                         @Query("platform") String platform
        );

    }

    @Override
    public void getShopDetail(@NotNull DisposableManager disposableManager, @Nullable String id, @Nullable String scope, @Nullable String isPOI, @NotNull ServerCallback callback) {
        // This request sends no platform parameter, unlike the others. A null scope or isPOI is
        // left out of the query string.
        disposableManager.add(retrofit.create(DirectoryApi.class).getDirectoryShopDetail(
                id, scope, LocaleManager.getCurrentLanguageCode(), isPOI)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    // displayToSportAndLifestyle comes before disposableManager here, unlike the other methods of
    // this class.
    @Override
    public void getShopList(boolean displayToSportAndLifestyle, @NonNull DisposableManager disposableManager, @Nullable String mallCode, @Nullable String scope, @NonNull ServerCallback callback) {
        // The flag is sent as the integer 1 or 0.
        disposableManager.add(retrofit.create(DirectoryApi.class).getShopList(
                (displayToSportAndLifestyle) ? 1 : 0, mallCode, scope, LocaleManager.getCurrentLanguageCode(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    // Retrofit service for the shop directory; the scope and mall_code query values are left out
    // of the URL when null.
    public interface DirectoryApi {

        @AppModules(modules = OneAppModule.k11_all)
        @GET("directories")
        Single<Response<DirectoryShopListResponse>> getShopList(@Query("display_to_sport_and_lifestyle") int displayToSportAndLifestyle, @Query("mall_code") String mallCode, @Query("scope") String scope, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("directories/{id}")
        Single<Response<DirectoryShopDetailResponse>> getDirectoryShopDetail(
                @Path("id") String id,
                @Query("scope") String scope,
                @Query("lang") String lang,
                @Query("is_poi") String isPOI
        );
    }
}
