package com.valmera.projectsea.common.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.valmera.projectsea.api.annotation.AppModules;
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException;
import com.valmera.projectsea.base.appflow.model.OneAppModule;
import com.valmera.projectsea.base.error.BasicErrorHandler;
import com.valmera.projectsea.common.api.callback.JsonCallback;
import com.valmera.projectsea.common.api.callback.LoginCallback;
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
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.FavouriteItemResponse;
import com.valmera.projectsea.common.response.LoginResponse;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Single network gateway for every data-source interface the app uses. Each method creates its
 * Retrofit service, runs the request on the io scheduler, delivers the result on the Android main
 * thread, and registers the subscription with the caller's DisposableManager so the caller can
 * cancel it.
 */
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

    /**
     * Must be assigned before any method here is called, because every method calls
     * retrofit.create on it and a null value fails at that point. A new service proxy is created
     * on each call and never cached.
     */
    public Retrofit retrofit;


    /**
     * Retrofit service for the generic favourites endpoints. Only likeItem uses it in this class.
     */
    public interface FavouriteApi {

        /**
         * page is a boxed Integer, so a caller can pass null; Retrofit then leaves the "page"
         * query parameter out of the URL entirely.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/favourites")
        Single<retrofit2.Response<FavouriteItemResponse>> getFavourites(
                @Path("userId") String userId,
                @Query("lang") String lang,
                @Query("platform") String platform,
                @Query("model_class_name") String modelClassName,
                @Query("page") Integer page
        );

        /**
         * Parameters go in the query string even though this is a POST. Unlike likeArtPiece, no
         * lang or platform values are sent.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @POST("favourites")
        Single<retrofit2.Response<BaseResponse>> addFavourite(
                @Query("model_class_name") String modelClassName,
                @Query("model_id") int modelId
        );

        /**
         * Takes the same model_class_name and model_id pair as addFavourite, so the two requests
         * identify a favourite the same way.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @DELETE("favourites")
        Single<retrofit2.Response<BaseResponse>> deleteFavourite(
                @Query("model_class_name") String modelClassName,
                @Query("model_id") int modelId
        );
    }

    @Override
    public void getSystem(DisposableManager disposableManager, String categoryCode, int version, ServerCallback callback) {
        ContentApi contentApi = retrofit.create(ContentApi.class);

        // The order of observeOn and subscribeOn does not matter here. subscribeOn moves the
        // request onto the io scheduler from any position in the chain, and observeOn makes the
        // callback run on the main thread. Every request below uses this same pattern.
        disposableManager.add(contentApi.getSystem2(LocaleManager.getCurrentLanguageCode(),
                "android",
                categoryCode,
                version)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getTableQueuingTicketStatus(DisposableManager disposableManager, String siteId, ArrayList<Integer> ticketIdArray, ServerCallback callback) {
        DiningApi cardParkApi = retrofit.create(DiningApi.class);
        // The ids are sent as one comma-separated value, so [12, 15] becomes "12,15". An empty
        // list is still sent, as an empty value. A null list throws here, before any request
        // starts.
        String ticketIdsString = TextUtils.join(",", ticketIdArray);
        disposableManager.add(cardParkApi.getTicketsByIds(siteId,
                ticketIdsString,
                LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getTableQueuingTicketsStatus(DisposableManager disposableManager, int restaurantId, ServerCallback callback) {
        DiningApi cardParkApi = retrofit.create(DiningApi.class);
        // The numeric restaurant id is passed through ObjectUtil.convertObjToStr because this
        // endpoint takes it as text.
        disposableManager.add(cardParkApi.getRestaurantTicketsStatus(ObjectUtil.convertObjToStr(restaurantId),
                LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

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

    @Override
    public void getTelCountryCodes(DisposableManager disposableManager, ServerCallback callback) {
        ProfileApi profileApi = retrofit.create(ProfileApi.class);

        disposableManager.add(profileApi.getTelCountryCodes2(LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getTerms(DisposableManager disposableManager, String category, ServerCallback callback) {
        ContentApi contentApi = retrofit.create(ContentApi.class);

        disposableManager.add(contentApi.getTerms2(category,
                LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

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

    @Override
    public void getUKlubProfileOptions(DisposableManager disposableManager, ServerCallback callback) {
        UKlubApi satManSetApi = retrofit.create(UKlubApi.class);

        disposableManager.add(satManSetApi.getUKlubProfileOptions2(LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getUser(DisposableManager disposableManager, String userId, ServerCallback callback) {
        UserApi userApi = retrofit.create(UserApi.class);

        // The second argument is a fixed comma-separated list sent with every user fetch. To
        // request more data, extend this string.
        disposableManager.add(userApi.getUser(userId,
                "unread_notifications_count,spending_breakdown",
                LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void getUserProfileOptions(DisposableManager disposableManager, ServerCallback callback) {
        ProfileApi profileApi = retrofit.create(ProfileApi.class);

        disposableManager.add(profileApi.getProfileOptions(LocaleManager.getCurrentLanguageCode(),
                "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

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
     * Unlike the ServerCallback methods, this returns the raw response text to a JsonCallback, and
     * nothing is parsed or validated here.
     */
    @Override
    public void getWeChatAccessToken(DisposableManager disposableManager, String code, JsonCallback callback) {
        UserApi userApi = retrofit.create(UserApi.class);
        // The first two arguments are always empty strings. The last one is the fixed OAuth 2.0
        // grant type for exchanging an authorization code.
        Single<retrofit2.Response<ResponseBody>> getWeChatAccessToken = userApi.getWeChatAccessToken2("",
                "",
                code,
                "authorization_code");


        disposableManager.add(getWeChatAccessToken.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<retrofit2.Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(retrofit2.Response<ResponseBody> response) {
                        try {
                            // body() is null for a non-2xx response, and string() can throw while
                            // reading. Both cases land in the catch below, so an HTTP error status
                            // shows up as the generic SYS001 failure rather than the server's own
                            // error. The body can be read only once, so do not read it again after
                            // this line.
                            String responseData = response.body().string();
                            callback.onSuccess(responseData);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Every failure in this method, whether from parsing or transport, is
                            // reported with the same SYS001 code and localized unknown-error
                            // message. The caller cannot tell them apart.
                            RestfulApiResponseException resultCodeInterface = new RestfulApiResponseException("SYS001",
                                    ResUtil.getString("v4_general_unknown_error_message"), null, true);
                            callback.onFail(new BasicErrorHandler().extraError(resultCodeInterface));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A transport failure is flattened to SYS001 as well, unlike loginUser,
                        // which passes the throwable itself to extraError.
                        throwable.printStackTrace();
                        RestfulApiResponseException resultCodeInterface = new RestfulApiResponseException("SYS001",
                                ResUtil.getString("v4_general_unknown_error_message"), null, true);
                        callback.onFail(new BasicErrorHandler().extraError(resultCodeInterface));
                    }
                }));
    }

    /**
     * This follows the same raw-text, SYS001-on-any-failure rules as getWeChatAccessToken.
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
                            // Same rule as above: a null body on an error status is caught and
                            // reported as SYS001.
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
     * This goes through ArtPieceLikeApi with a parameter map. Unlike likeItem, the map adds lang
     * and platform, and the model class name is always "ArtPiece".
     */
    @Override
    public void likeArtPiece(DisposableManager disposableManager, int artPieceId, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("model_class_name", "ArtPiece");
        // The id is put into the map as text rather than as an int.
        params.put("model_id", ObjectUtil.convertObjToStr(artPieceId));
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        ArtPieceLikeApi artPieceLikeApi = retrofit.create(ArtPieceLikeApi.class);

        disposableManager.add(artPieceLikeApi.addFavourite(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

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
     * Login uses its own observer instead of MyDisposableSingleObserver, because a failed login
     * must pass extra phone and SMS details to LoginCallback.onFail.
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
                        // A missing body or meta block is treated as an unknown error. The -1
                        // values mark the SMS log id and the remaining SMS request count as
                        // unavailable.
                        if (response.body() == null || response.body().getMeta() == null) {
                            RestfulApiResponseException resultCodeInterface = new RestfulApiResponseException("SYS001",
                                    ResUtil.getString("v4_general_unknown_error_message"), null, true);
                            callback.onFail(new BasicErrorHandler().extraError(resultCodeInterface), null, null, -1, -1);
                        } else if (MyDisposableSingleObserver.isSuccess(response.body().getMeta())) {
                            callback.onSuccess(response.body());
                        } else {
                            // The server's error code and message are kept, not replaced by
                            // SYS001. The phone number, country code and SMS counters from the
                            // response are forwarded as well, so the caller can act on them.
                            RestfulApiResponseException resultCodeInterface = new RestfulApiResponseException(response.body().getMeta().getErrorCode(),
                                    response.body().getMeta().getErrorMessage(), null, false);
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
                        // Transport failures keep the original throwable for the error handler. No
                        // phone or SMS data exists in this case, so nulls and -1 are passed.
                        callback.onFail(new BasicErrorHandler().extraError(throwable), null, null, -1, -1);
                    }
                }));
    }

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
     * The booking fields are nested under a "reservation" key inside the outer parameter map.
     * Site, shop, preferences and flags stay at the top level.
     */
    @Override
    public void makeTableReservation(DisposableManager disposableManager, int siteId, int shopId, String name, String phone, int partySize, int periodId, ArrayList<Integer> preferenceIds, String remarks, boolean receiveNotification, ServerCallback callback) {
        HashMap<String, Object> reservation = new HashMap<>();
        reservation.put("name", name);
        reservation.put("phone", phone);
        reservation.put("num_of_person", ObjectUtil.convertObjToStr(partySize));
        // periodId is sent under the "reservation_datetime" key. The value is the id converted to
        // text, not a formatted date.
        reservation.put("reservation_datetime", ObjectUtil.convertObjToStr(periodId));
        reservation.put("customer_remarks", remarks);

        HashMap<String, Object> params = new HashMap<>();
        params.put("site_id", ObjectUtil.convertObjToStr(siteId));
        params.put("shop_id", ObjectUtil.convertObjToStr(shopId));
        params.put("reservation", reservation);
        // The preference key is left out entirely when the list is empty. Two ids, 2 and 5, are
        // sent as "2,5". preferenceIds must not be null, because size() is called on it directly.
        if (preferenceIds.size() > 0) {
            params.put("reservation_preference_ids", TextUtils.join(",", preferenceIds));
        }
        // The boolean is encoded as the text "1" or "0".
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
     * The transaction id travels separately from the map. The map carries only lang and platform.
     * The other pay*Success and pay*Fail methods below follow this same shape, differing only in
     * the service and endpoint they call.
     */
    @Override
    public void payAkMembershipFail(DisposableManager disposableManager, String akMembershipTransactionId, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        AkApi akApi = retrofit.create(AkApi.class);

        disposableManager.add(akApi.payFailPayment(akMembershipTransactionId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void payAkMembershipSuccess(DisposableManager disposableManager, String akMembershipTransactionId, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        AkApi akApi = retrofit.create(AkApi.class);

        disposableManager.add(akApi.paySuccessPayment(akMembershipTransactionId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void payFOOrderFail(DisposableManager disposableManager, String transactionId, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        DiningApi diningApi = retrofit.create(DiningApi.class);

        disposableManager.add(diningApi.payFailDining(transactionId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void payFOOrderSuccess(DisposableManager disposableManager, String transactionId, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        DiningApi diningApi = retrofit.create(DiningApi.class);

        disposableManager.add(diningApi.paySuccessDining(transactionId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void payParkingReservationFail(DisposableManager disposableManager, String transactionId, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        CarParkApi carParkApi = retrofit.create(CarParkApi.class);

        disposableManager.add(carParkApi.payFailParking(transactionId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void payParkingReservationSuccess(DisposableManager disposableManager, String transactionId, ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        CarParkApi carParkApi = retrofit.create(CarParkApi.class);

        disposableManager.add(carParkApi.paySuccessParking(transactionId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void payStoreOrderFail(@NonNull DisposableManager disposableManager, @NonNull String transactionId, @NonNull ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        StoreApi carParkApi = retrofit.create(StoreApi.class);

        disposableManager.add(carParkApi.payFailStore(transactionId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    @Override
    public void payStoreOrderSuccess(@NonNull DisposableManager disposableManager, @NonNull String transactionId, @NonNull ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        StoreApi carParkApi = retrofit.create(StoreApi.class);

        disposableManager.add(carParkApi.paySuccessStore(transactionId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * The caller supplies the endpoint url itself. Only lang and platform are added to the
     * request, as a map.
     */
    @Override
    public void performGeneralContentCall(final DisposableManager disposableManager, String url, final ServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        ContentApi genericContentApi = retrofit.create(ContentApi.class);

        disposableManager.add(genericContentApi.postGeneralContent(url, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

    /**
     * The token is the only thing sent. No lang or platform values are added to this request.
     */
    @Override
    public void performQrCodeLogin(final DisposableManager disposableManager, String token, final ServerCallback callback) {
        ContentApi genericContentApi = retrofit.create(ContentApi.class);

        disposableManager.add(genericContentApi.performQrCodeLogin(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new MyDisposableSingleObserver<>(callback)));
    }

}
