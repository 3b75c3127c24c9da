package com.valmera.projectsea.common.api;

import com.valmera.projectsea.api.annotation.AppModules;
import com.valmera.projectsea.base.appflow.model.OneAppModule;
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
import com.valmera.projectsea.common.response.AccessKeyResponse;
import com.valmera.projectsea.common.response.AtelierOtherResponse;
import com.valmera.projectsea.common.response.AtelierOthersResponse;
import com.valmera.projectsea.common.response.AtelierTenantResponse;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.CardlessEntryResponse;
import com.valmera.projectsea.common.response.CheckInEventResponse;
import com.valmera.projectsea.common.response.DiningResponse;
import com.valmera.projectsea.common.response.DirectoryShopDetailResponse;
import com.valmera.projectsea.common.response.DirectoryShopListResponse;
import com.valmera.projectsea.common.response.FavouriteItemResponse;
import com.valmera.projectsea.common.response.FindMyCarResponse;
import com.valmera.projectsea.common.response.GetMyCarResponse;
import com.valmera.projectsea.common.response.KDollarFreeParkingRedemptionInfoResponse;
import com.valmera.projectsea.common.response.KLSOtherResponse;
import com.valmera.projectsea.common.response.KLSOthersResponse;
import com.valmera.projectsea.common.response.MovieResponse;
import com.valmera.projectsea.common.response.MyTableReservationResponse;
import com.valmera.projectsea.common.response.ParkingRedemptionHistoryResponse;
import com.valmera.projectsea.common.response.ParkingReservationResponse;

import io.reactivex.Single;
import java.util.HashMap;
import okhttp3.ResponseBody;
import org.jetbrains.annotations.Nullable;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

// Nested Retrofit service interfaces declaring the remote endpoints for access keys, atelier,
// KLS privileges, check-in events, favourites, directories, posting to any URL, car parks,
// dining and movies. The shared Retrofit instance is kept as a field.
public class ServerSource implements GeneralDataSource, LoginDataSource, UserDataSource,
        NotificationDataSource, PrivilegeDataSource, RewardDataSource, KDollarDataSource,
        TransactionRecordDataSource, SpendingDataSource, CarParkDataSource, DiningDataSource,
        MovieDataSource, AkDataSource, AccessKeyDataSource, TourDataSource, AtelierDataSource,
        GentryClubDataSource, VideoDataSource, UKlubDataSource, HomeDataSource, StoreDataSource,
        EventDataSource, LikeDataSource, DirectoryDataSource, LoggerDataSource, KLSDataSource {

    /**
     * Every path below has no leading slash, so Retrofit resolves it relative to the base URL of
     * the instance that creates these services. That base URL must end with "/", and adding a
     * leading slash to a path would drop any path segment the base URL carries.
     */
    public Retrofit retrofit;

    /**
     * Every call returns Single<Response<T>>, so an HTTP error status still arrives as a normal
     * emission and callers must check isSuccessful() themselves. Only transport or body conversion
     * failures reach onError.
     */
    public interface AccessKeyApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("access_keys")
        Single<Response<AccessKeyResponse>> getAccessKeys(
            @Query("invitation_codes") String invitationCodes,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        /**
         * This call takes the singular invitation_code, while getAccessKeys sends
         * invitation_codes. Retrofit passes either string through unchanged and does not split it.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("access_keys/qr_code")
        Single<Response<AccessKeyResponse>> getAccessKeyQrCode2(
            @Query("invitation_code") String invitationCode,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = OneAppModule.k11_all)
        @POST("access_keys/user_photos")
        Single<Response<BaseResponse>> uploadUserPhotos(@Body HashMap<String, String> body);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("access_keys/reset_mobile_key")
        Single<Response<AccessKeyResponse>> resetMobileKey(@Body HashMap<String, String> body);
    }

    public interface AtelierApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("atelier/privileges")
        Single<Response<AtelierOthersResponse>> getAtelierPrivileges(
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = OneAppModule.k11_all)
        @GET("atelier/privileges/{id}")
        Single<Response<AtelierOtherResponse>> getAtelierPrivilege(
            @Path(value = "id") int privilegeId,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        @AppModules(modules = OneAppModule.k11_all)
        @GET("atelier/rewards")
        Single<Response<AtelierTenantResponse>> getAtelierRewards(
                @Query("mall_code") String mallCode,
                @Query("lang") String lang,
                @Query("platform") String platform
        );
    }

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

    public interface CheckInEventApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("check_in_events/{id}")
        Single<Response<CheckInEventResponse>> getCheckInEvent2(
            @Path(value = "id") int eventId,
            @Query("lang") String lang,
            @Query("platform") String platform
        );
    }

    public interface FavouriteApi {
        /**
         * page is a boxed Integer and may be null; Retrofit leaves a null query parameter out of
         * the URL rather than sending an empty value. The same holds for every String query
         * parameter in these interfaces.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/favourites")
        Single<Response<FavouriteItemResponse>>  getFavourites(
            @Path(value = "userId") String userId,
            @Query("lang") String lang,
            @Query("platform") String platform,
            @Query("model_class_name") String modelClassName,
            @Query("page") Integer page

        );

        /**
         * The favourite is identified only by the model_class_name and model_id query parameters;
         * no request body is declared.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @POST("favourites")
        Single<Response<BaseResponse>> addFavourite(@Query("model_class_name") String modelClassName, @Query("model_id") int id);

        @AppModules(modules = OneAppModule.k11_all)
        @DELETE("favourites")
        Single<Response<BaseResponse>> deleteFavourite(@Query("model_class_name") String modelClassName, @Query("model_id") int id);
    }

    public interface DirectoryApi {
        /**
         * Unlike most endpoints here, no platform parameter is sent. isPoi goes as a string, so
         * the caller decides its textual form.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("directories/{id}")
        Single<Response<DirectoryShopDetailResponse>> getDirectoryShopDetail(
            @Path(value = "id") String tenantId,
            @Query("scope") String scope,
            @Query("lang") String lang,
            @Query("is_poi") String isPoi
        );

        /**
         * screenCase is sent as display_to_sport_and_lifestyle; being a primitive int, it is
         * always present in the query.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("directories")
        Single<Response<DirectoryShopListResponse>> getShopList(
            @Query("display_to_sport_and_lifestyle") int screenCase,
            @Query("mall_code") String mallCode,
            @Query("scope") String scope,
            @Query("lang") String lang,
            @Query("platform") String platform
        );
    }

    public interface LogUploadService {
        //region Post To Any URL
        @POST
        Single<Response<ResponseBody>> postToUrl(
            @Url String url,
                @Body HashMap<String, String> body
        );
        //endregion Post To Any URL
    }

    public interface CarParkApi {
        /**
         * Path values are URL-encoded by default, so a userId containing "/" or "?" stays inside
         * one segment instead of changing the path.
         */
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

        /**
         * epan_no is sent alongside mall_code; a null value drops it from the query.
         */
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
         * The stripe pay_success and pay_fail paths are also declared in DiningApi. Here the reply
         * is parsed as ParkingReservationResponse only because of this return type, and the same
         * server reply may fit only one of the two models.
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

        /**
         * This has the same path as getRestaurants, but it sends is_concierge instead of the
         * reservation and online ordering flags. It also lists only k11_all.
         */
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

        /**
         * shop_ids is one string sent as given; any list format must be built by the caller.
         */
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @GET("restaurants/tickets/status")
        Single<Response<DiningResponse>> getRestaurantTicketsStatus(
            @Query("shop_ids") String shopIds,
            @Query("lang") String lang,
            @Query("platform") String platform
        );

        /**
         * A HashMap<String, Object> body can carry non-string values, while the HashMap<String,
         * String> bodies elsewhere carry only strings. The converter on the Retrofit instance
         * serializes either kind.
         */
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @POST("restaurants/tickets")
        Single<Response<DiningResponse>> createRestaurantTickets(@Body HashMap<String, Object> body);

        /**
         * This shares users/{userId}/tickets with getTicketsByIds. This method sends is_concierge,
         * whereas that one sends ticket_ids.
         */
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

        /**
         * The endpoint is the same as getUserTickets; the tickets are selected by the ticket_ids
         * string, which is sent exactly as the caller formats it.
         */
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

        /**
         * reservationNumber is a string path segment and is URL-encoded like any other path value.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/reservations/{reservationNumber}")
        Single<Response<MyTableReservationResponse>> getTableReservation(
                @Path(value = "userId") String userId,
                @Path(value = "reservationNumber") String reservationNumber,
                @Query("lang") String lang,
                @Query("platform") String platform
        );

        /**
         * Cancellation is a POST to a cancel sub-path with a body, not a DELETE on the
         * reservation.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @POST("users/{userId}/reservations/{reservationNumber}/cancel")
        Single<Response<BaseResponse>> cancelReservation(
            @Path(value = "userId") String userId,
            @Path(value = "reservationNumber") String reservationNumber,
            @Body HashMap<String, Object> body
        );

        /**
         * site_id and shop_id are primitive ints and are therefore always sent. date and datetime
         * are boxed and are dropped from the query when null.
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

        /**
         * This is the same path as paySuccessParking in CarParkApi, but the reply is parsed as
         * DiningResponse.
         */
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @POST("stripe/pay_success/{id}")
        Single<Response<DiningResponse>> paySuccessDining(@Path(value = "id") String id, @Body HashMap<String, String> body);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @POST("stripe/pay_fail/{id}")
        Single<Response<DiningResponse>> payFailDining(@Path(value = "id") String id, @Body HashMap<String, String> body);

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

        /**
         * Both placeholders are bound by name, so the order of the Java parameters does not decide
         * which id fills which segment.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("restaurants/{restaurantId}/food_ordering_products/{foodItemId}")
        Single<Response<DiningResponse>> getFoodOrderingProduct(@Path(value = "restaurantId") int restaurantId,
                                                                @Path(value = "foodItemId") int foodItemId,
                                                                @Query("site_id") int siteId,
                                                                @Query("lang") String lang,
                                                                @Query("platform") String platform);

        /**
         * date is a primitive int and is always sent; its encoding is up to the caller.
         */
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @GET("restaurants/{id}/display_food_ordering_available_times")
        Single<Response<DiningResponse>> getFoodOrderingAvailableTimes(@Path(value = "id" ) int id,
                                                                       @Query("date") int date,
                                                                       @Query("lang") String lang,
                                                                       @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("restaurants/{id}/update_cart")
        Single<Response<DiningResponse>> updateCartOrdering(@Path(value = "id") int id, @Body HashMap<String, Object> body);

        /**
         * This is the same request as updateCartOrdering, but it also lists k11_fnbs among its
         * modules.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @POST("restaurants/{id}/update_cart")
        Single<Response<DiningResponse>> updateCart(@Path(value = "id") int id, @Body HashMap<String, Object> body);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @POST("restaurants/reservations")
        Single<Response<DiningResponse>> createRestaurantReservation(
            @Body HashMap<String, Object> body
        );

        /**
         * listType may be null, in which case list_type is omitted from the query altogether.
         */
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @GET("fnbs/get_orders")
        Single<Response<DiningResponse>> getFnbsOrders(@Query("lang") String lang,
                                                       @Query("platform") String platform,
                                                       @Query("list_type") @Nullable String listType);

        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @POST("fnbs/confirm_order")
        Single<Response<DiningResponse>> confirmOrder(@Body HashMap<String, String> body);

        /**
         * site_id is a primitive int and is always included in the query.
         */
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_fnbs})
        @GET("fnbs/get_order/{id}")
        Single<Response<DiningResponse>> getFnbsOrder(@Path(value = "id") int id, @Query("site_id") int site_id,
                                                      @Query("lang") String lang,
                                                      @Query("platform") String platform);
    }

    public interface MovieApi {
        /**
         * The parameter named shopId is sent as mall_code, as in every MovieApi method.
         */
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
}
