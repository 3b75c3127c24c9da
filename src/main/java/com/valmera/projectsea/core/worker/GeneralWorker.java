/*
 * Adapts the general-purpose requests of the shared ServerSource into typed results for screens.
 * Each public method forwards its arguments and a DisposableManager to the server call of the same
 * or a similar name, together with an anonymous ServerCallback. On success, that callback casts
 * the generic BaseResponse to the concrete response type, unpacks the needed fields and hands them
 * to the caller's typed callback. App-update and failure outcomes are relayed unchanged. getHome
 * also changes shared state: it updates the user held by the UserController singleton and posts
 * sticky EventBus events before reporting the assembled Home.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException;
import com.valmera.projectsea.base.error.BasicErrorHandler;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.event.KDollarIconEvent;
import com.valmera.projectsea.common.event.NotificationUnreadCountEvent;
import com.valmera.projectsea.common.model.AppPatch;
import com.valmera.projectsea.common.model.CarouselBanner;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Event;
import com.valmera.projectsea.common.model.FoodOrder;
import com.valmera.projectsea.common.model.GeneralContent;
import com.valmera.projectsea.common.model.Happening;
import com.valmera.projectsea.common.model.Home;
import com.valmera.projectsea.common.model.Mall;
import com.valmera.projectsea.common.model.MemberActivity;
import com.valmera.projectsea.common.model.Promotion;
import com.valmera.projectsea.api.api.k11.model.Reservation;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.model.SearchResultSection;
import com.valmera.projectsea.common.model.Sightseeing;
import com.valmera.projectsea.common.model.StaticInfo;
import com.valmera.projectsea.common.model.Ticket;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.CarouselBannerResponse;
import com.valmera.projectsea.common.response.GeneralContentResponse;
import com.valmera.projectsea.common.response.GeneralPromotionResponse;
import com.valmera.projectsea.common.response.HomeResponse;
import com.valmera.projectsea.common.response.MallEventResponse;
import com.valmera.projectsea.common.response.MemberActivityResponse;
import com.valmera.projectsea.common.response.MultipleStaticInfoResponse;
import com.valmera.projectsea.common.response.SearchResponse;
import com.valmera.projectsea.common.response.SightseeingResponse;
import com.valmera.projectsea.common.response.StaticInfoResponse;
import com.valmera.projectsea.common.response.StaticPageResponse;
import com.valmera.projectsea.common.response.SystemResponse;
import com.valmera.projectsea.common.response.TermsResponse;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import kotlin.Triple;

import org.greenrobot.eventbus.EventBus;

/**
 * worker controlling general apis
 */
public class GeneralWorker extends Worker {

    /**
     * Hands the server source to the Worker base, which exposes it to every method here as
     * serverSource; all requests go through that one instance.
     */
    public GeneralWorker(ServerSource serverSource) {
        super(serverSource);
    }

    /**
     * Each callback interface here has the same three outcomes: a typed success, an app-update
     * signal carrying the required update type, and a failure carrying an Error. A request reports
     * through them by relaying the matching ServerCallback method.
     */
    public interface GeneralContentCallback {
        void onSuccess(GeneralContent generalContent);

        void onAppUpdate(Constants.APP_UPDATE updateType);

        void onFail(Error error);
    }

    public interface CarouselBannerCallback {
        void onSuccess(ArrayList<CarouselBanner> banners);

        void onAppUpdate(Constants.APP_UPDATE updateType);

        void onFail(Error error);
    }

    public interface SystemCallback {
        void onSuccess(ArrayList<AppPatch> patch);

        void onAppUpdate(Constants.APP_UPDATE updateType);

        void onFail(Error error);
    }

    /**
     * Search success carries two separate lists, the matching malls and the grouped result
     * sections, both taken straight from one SearchResponse.
     */
    public interface SearchCallback {
        void onSuccess(List<Mall> malls, List<SearchResultSection> searchResults);

        void onAppUpdate(Constants.APP_UPDATE updateType);

        void onFail(Error error);
    }

    public interface SightseeingDetailCallback {
        void onSuccess(Sightseeing sightseeingDetail);

        void onAppUpdate(Constants.APP_UPDATE updateType);

        void onFail(Error error);
    }

    public interface HomeHappeningListCallback {
        void onSuccess(ArrayList<Happening> happenings);

        void onAppUpdate(Constants.APP_UPDATE updateType);

        void onFail(Error error);
    }

    public interface HomeHappeningDetailCallback {
        void onSuccess(Happening happening);

        void onAppUpdate(Constants.APP_UPDATE updateType);

        void onFail(Error error);
    }

    public interface HomePromotionListCallback {
        void onSuccess(ArrayList<Promotion> promotions);

        void onAppUpdate(Constants.APP_UPDATE updateType);

        void onFail(Error error);
    }

    public interface GeneralPromotionDetailCallback {
        void onSuccess(Promotion promotionDetail);

        void onAppUpdate(Constants.APP_UPDATE updateType);

        void onFail(Error error);
    }

    public interface HomeCallback {
        void onSuccess(Home home);

        void onAppUpdate(Constants.APP_UPDATE updateType);

        void onFail(Error error);
    }

    public interface MemberActivityCallback {
        void onSuccess(MemberActivity memberActivity);

        void onAppUpdate(Constants.APP_UPDATE updateType);

        void onFail(Error error);
    }

    /**
     * Shared by getMallEvents and getGuidedTours, which both decode a MallEventResponse into
     * events plus the category and tag lists used for filtering.
     */
    public interface MallEventListCallback {
        void onSuccess(ArrayList<Event> events, ArrayList<Category> eventCategories, ArrayList<Category> eventTags);

        void onAppUpdate(Constants.APP_UPDATE updateType);

        void onFail(Error error);
    }

    /**
     * Detail variant of the event callback: it carries one event and its categories, but no tag
     * list.
     */
    public interface MallEventDetailCallback {
        void onSuccess(Event eventDetail, ArrayList<Category> eventCategories);

        void onAppUpdate(Constants.APP_UPDATE updateType);

        void onFail(Error error);
    }

    /**
     * Terms responses carry content but no title, so the static-info callback receives an empty
     * title string and the terms content.
     */
    public void getTerms(DisposableManager disposableManager, String termsUri, StaticInfoCallback callback) {
        serverSource.getTerms(disposableManager, termsUri, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The cast assumes the server source answers getTerms with a TermsResponse; any
                // other response type would throw ClassCastException inside this callback.
                callback.onSuccess("", ((TermsResponse) response).getContent());
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Loads a static page by id and reports its title and content, both read from the page detail
     * object.
     */
    public void getStaticPage(DisposableManager disposableManager, String pageId, StaticPageCallback callback) {
        serverSource.getStaticPage(disposableManager, pageId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                StaticPageResponse staticPageResponse = (StaticPageResponse) response;
                // No null checks are made here, so a response without a detail would throw rather
                // than reach onFail.
                callback.onSuccess(staticPageResponse.getDetail().getTitle(), staticPageResponse.getDetail().getContent());
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Reads title and content through the nested static info, then its detail. This is the same
     * unpacking getAboutKDollar uses, so both feed the same StaticInfoCallback shape.
     */
    public void getContactUs(DisposableManager disposableManager, StaticInfoCallback callback) {
        serverSource.getContactUs(disposableManager, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                StaticInfoResponse staticInfoResponse = (StaticInfoResponse) response;
                callback.onSuccess(staticInfoResponse.getStaticInfo().getDetail().getTitle(), staticInfoResponse.getStaticInfo().getDetail().getContent());
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Same decoding as getContactUs, applied to a different server request.
     */
    public void getAboutKDollar(DisposableManager disposableManager, StaticInfoCallback callback) {
        serverSource.getAboutKDollar(disposableManager, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                StaticInfoResponse staticInfoResponse = (StaticInfoResponse) response;
                callback.onSuccess(staticInfoResponse.getStaticInfo().getDetail().getTitle(), staticInfoResponse.getStaticInfo().getDetail().getContent());
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Builds a list of (title, content, name) triples from possibly several static infos, so one
     * screen can show many sections.
     */
    public void getAboutKlub11(DisposableManager disposableManager, StaticInfoListCallback callback) {
        serverSource.getAboutKlub11(disposableManager, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                ArrayList<Triple<String, String, String>> staticInfoList = new ArrayList<>();
                MultipleStaticInfoResponse multipleStaticInfoResponse = (MultipleStaticInfoResponse) response;
                // A missing list yields an empty result rather than a failure, so onSuccess always
                // receives a non-null list.
                if (multipleStaticInfoResponse.getStaticInfos() != null) {
                    for (StaticInfo staticInfo : multipleStaticInfoResponse.getStaticInfos()) {
                        // Null entries and entries without a detail are skipped silently. For
                        // example, three infos where the second has no detail give a two-element
                        // list, in the order the server returned them.
                        if (staticInfo != null && staticInfo.getDetail() != null) {
                            staticInfoList.add(new Triple<>(staticInfo.getDetail().getTitle(), staticInfo.getDetail().getContent(), staticInfo.getDetail().getName()));
                        }
                    }
                }
                callback.onSuccess(staticInfoList);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Sends a check-in for the member activity id using the given code. The response body is
     * ignored and only completion is signalled.
     */
    public void checkInMemberActivity(DisposableManager disposableManager, String id, String code, GeneralCallback callback) {
        serverSource.checkInMemberActivity(disposableManager, id, code, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.onSuccess();
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Fires a request for the given content id with the no-payload GeneralCallback. Success means
     * only that the server call completed.
     */
    public void performGeneralContentCall(DisposableManager disposableManager, String contentId, GeneralCallback callback) {
        serverSource.performGeneralContentCall(disposableManager, contentId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.onSuccess();
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Passes returnTo to the server's QR-code login request and signals plain success. Any data in
     * the response is not read here.
     */
    public void performQrCodeLogin(DisposableManager disposableManager, String returnTo, GeneralCallback callback) {
        serverSource.performQrCodeLogin(disposableManager, returnTo, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.onSuccess();
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Unlike performGeneralContentCall, this reads the body and hands the GeneralContent object to
     * the caller.
     */
    public void getGeneralContent(DisposableManager disposableManager, String contentId, GeneralContentCallback callback) {
        serverSource.getGeneralContent(disposableManager, contentId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.onSuccess(((GeneralContentResponse) response).getGeneralContent());
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Banners are fetched for one placement string, and the list is passed through as the response
     * holds it, without filtering.
     */
    public void getCarouselBanners(DisposableManager disposableManager, String placement, CarouselBannerCallback callback) {
        serverSource.getCarouselBanners(disposableManager, placement, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.onSuccess(((CarouselBannerResponse) response).getBanners());
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * The callback parameter precedes geofencingCondition here, but in the server call the
     * condition comes after the callback. Null is allowed and is forwarded as is.
     */
    public void search(DisposableManager disposableManager, String keyword, String sortBy, String type, SearchCallback callback, @Nullable String geofencingCondition) {
        serverSource.search(disposableManager, keyword, sortBy, type, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                SearchResponse searchResponse = (SearchResponse) response;
                callback.onSuccess(searchResponse.getMalls(), searchResponse.getSearchResultList());
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        }, geofencingCondition);
    }

    /**
     * Asks for a single sightseeing by id, but the response wraps it in a list, so only the first
     * element is reported.
     */
    public void getSightseeing(DisposableManager disposableManager, int id, SightseeingDetailCallback callback) {
        serverSource.getSightseeing(disposableManager, id, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                SightseeingResponse sightseeingResponse = (SightseeingResponse) response;
                // With a list of size 2 or more, get(0) is passed on and the rest are dropped. A
                // null or empty list never reaches onSuccess.
                if (sightseeingResponse.getSightseeings() != null && sightseeingResponse.getSightseeings().size() > 0) {
                    callback.onSuccess(sightseeingResponse.getSightseeings().get(0));
                } else {
                    // an empty result is reported as an unknown system error
                    RestfulApiResponseException exception = new RestfulApiResponseException("SYS001",
                            ResUtil.getString("v3_common_unknown_error"), null, true);
                    // BasicErrorHandler.extraError turns the exception into the same Error type
                    // that server failures use. The caller therefore handles this case through its
                    // ordinary onFail path.
                    callback.onFail(new BasicErrorHandler().extraError(exception));
                }
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Only app-update and failure outcomes are relayed from this request.
     */
    public void getHomeHappenings(DisposableManager disposableManager, String queryString, HomeHappeningListCallback callback) {
        serverSource.getHomeHappenings(disposableManager, queryString, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Only app-update and failure outcomes are relayed from this request.
     */
    public void getHomeHappening(DisposableManager disposableManager, int id, HomeHappeningDetailCallback callback) {
        serverSource.getHomeHappening(disposableManager, id, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Uses the server's general promotions request with the caller's query string and passes the
     * promotions list on unchanged.
     */
    public void getHomePromotions(DisposableManager disposableManager, String queryString, HomePromotionListCallback callback) {
        serverSource.getGeneralPromotions(disposableManager, queryString, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.onSuccess(((GeneralPromotionResponse) response).getPromotions());
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Shares GeneralPromotionResponse with the list request and takes the first promotion as the
     * detail.
     */
    public void getGeneralPromotion(DisposableManager disposableManager, int id, GeneralPromotionDetailCallback callback) {
        serverSource.getGeneralPromotion(disposableManager, id, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                GeneralPromotionResponse generalPromotionResponse = (GeneralPromotionResponse) response;

                // Unlike getSightseeing, an empty or missing list is not a failure. onSuccess then
                // receives null, so callers of this method must handle a null promotion.
                Promotion promotionDetail = generalPromotionResponse.getPromotions() != null && generalPromotionResponse.getPromotions().size() > 0 ? generalPromotionResponse.getPromotions().get(0) : null;

                callback.onSuccess(promotionDetail);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * The system settings with the app patches newer than version; only the patch list is handed
     * on.
     */
    public void getSystem(DisposableManager disposableManager, String accountId, int version, SystemCallback callback) {
        serverSource.getSystem(disposableManager, accountId, version, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Other fields of SystemResponse are not read; only the patch list reaches the
                // caller.
                callback.onSuccess(((SystemResponse) response).getAppPatches());
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Loads the home screen for a device and authenticity token, and also refreshes the signed-in
     * user, shared notification state and restaurant names on bookings before reporting.
     */
    public void getHome(DisposableManager disposableManager, String deviceId, String authenticityToken, HomeCallback callback) {
        serverSource.getHome(disposableManager, deviceId, authenticityToken, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                HomeResponse homeResponse = (HomeResponse) response;
                // A response without a user leaves the UserController state untouched.
                if (homeResponse.getUser() != null) {
                    // With no current user, the response user becomes the current user. It first
                    // takes the access token kept in shared preferences, so the stored user still
                    // holds a token after replacement.
                    if (UserController.getInstance().getUser() == null) {
                        homeResponse.getUser().setAccessToken(MySharedPreferences.getCurrentUserAccessToken());
                        UserController.getInstance().setUser(homeResponse.getUser());
                    } else {
                        // With a current user, only these profile and membership fields are copied
                        // onto the existing object. Every other field of that user, including its
                        // access token, is kept. A new field on the home response user is not
                        // picked up unless a setter line is added here.
                        UserController.getInstance().getUser().setGivenName(homeResponse.getUser().getGivenName());
                        UserController.getInstance().getUser().setFamilyName(homeResponse.getUser().getFamilyName());
                        UserController.getInstance().getUser().setMemberGrade(homeResponse.getUser().getMemberGrade());
                        UserController.getInstance().getUser().setAvatarUrl(homeResponse.getUser().getAvatarUrl());
                        UserController.getInstance().getUser().setIsAkMember(homeResponse.getUser().getIsAkMember());
                        UserController.getInstance().getUser().setAkMemberGrade(homeResponse.getUser().getAkMemberGrade());
                        UserController.getInstance().getUser().setViewAccessKeyIntro(homeResponse.getUser().isViewAccessKeyIntro());
                        UserController.getInstance().getUser().setGallagherKeys(homeResponse.getUser().getGallagherKeys());
                        UserController.getInstance().getUser().setAllowRedeemFreeParking(homeResponse.getUser().isAllowRedeemFreeParking());
                        UserController.getInstance().getUser().setUKlubMember(homeResponse.getUser().isUKlubMember());
                        UserController.getInstance().getUser().setAllowRedeemFreeParkingArtMall(homeResponse.getUser().isAllowRedeemFreeParkingArtMall());
                    }
                }

                // The Home model is assembled field by field from the response, so a response
                // field not copied here never reaches the caller.
                Home home = new Home();
                home.setHomeIcons(homeResponse.getHomeIcons());
                home.setAlertMessage(homeResponse.getAlertMessage());
                home.setHomeFeedCategories(homeResponse.getHomeFeedCategories());
                home.setAdvertisement(homeResponse.getAdvertisement());
                home.setSurveyLink(homeResponse.getSurveyLink());

                // fill in the restaurant names of tickets, reservations and food orders
                ArrayList<Restaurant> restaurants = homeResponse.getRestaurants();
                ArrayList<Ticket> tickets = homeResponse.getTickets();
                // Each ticket is matched by comparing its restaurant id with each restaurant's id.
                // The break keeps the first matching restaurant's name, and a ticket with no match
                // keeps its existing name. For example, restaurant id 7 against restaurants with
                // ids 3 and 7 takes the second restaurant's name.
                if (tickets != null && restaurants != null) {
                    for (int i = 0; i < tickets.size(); i++) {
                        for (int j = 0; j < restaurants.size(); j++) {
                            if (tickets.get(i).getRestaurantId() == restaurants.get(j).getId()) {
                                tickets.get(i).setRestaurantName(restaurants.get(j).getName());
                                break;
                            }
                        }
                    }
                }
                // The ticket list is the response's own list, modified in place, not a copy. It is
                // handed over even when no names were filled in because either list was null.
                home.setTickets(tickets);

                ArrayList<Reservation> reservations = homeResponse.getReservations();
                // Same first-match lookup as for tickets, applied to reservations. The cost grows
                // with reservations times restaurants.
                if (reservations != null && restaurants != null) {
                    for (int i = 0; i < reservations.size(); i++) {
                        for (int j = 0; j < restaurants.size(); j++) {
                            if (reservations.get(i).getRestaurantId() == restaurants.get(j).getId()) {
                                reservations.get(i).setRestaurantName(restaurants.get(j).getName());
                                break;
                            }
                        }
                    }
                }
                // When restaurants is null, reservations pass through without restaurant names.
                home.setReservations(reservations);

                ArrayList<FoodOrder> foodOrders = homeResponse.getFoodOrders();
                // Same lookup again for food orders, so all three booking kinds show restaurant
                // names taken from one restaurants list.
                if (foodOrders != null && restaurants != null) {
                    for (int i = 0; i < foodOrders.size(); i++) {
                        for (int j = 0; j < restaurants.size(); j++) {
                            if (foodOrders.get(i).getRestaurantId() == restaurants.get(j).getId()) {
                                foodOrders.get(i).setRestaurantName(restaurants.get(j).getName());
                                break;
                            }
                        }
                    }
                }
                // Food orders are set last among the booking lists. No step depends on this order,
                // since each list uses only the restaurants list.
                home.setFoodOrders(foodOrders);

                // postSticky keeps the latest event stored on the default bus, so a subscriber
                // that registers after this call still receives the unread count.
                EventBus.getDefault().postSticky(new NotificationUnreadCountEvent(homeResponse.getNotificationUnreadCount(), false));
                // The icon flag is posted sticky as well. Both events are posted before onSuccess,
                // which keeps bus state in step with the Home passed to the caller.
                EventBus.getDefault().postSticky(new KDollarIconEvent(homeResponse.getShowKDollarIcon()));

                callback.onSuccess(home);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Passes the query string to the member activity request and reports the single MemberActivity
     * from the response.
     */
    public void getMemberActivity(DisposableManager disposableManager, String queryString, MemberActivityCallback callback) {
        serverSource.getMemberActivity(disposableManager, queryString, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.onSuccess(((MemberActivityResponse) response).getMemberActivity());
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Lists mall events filtered by order, types and query string for a device. Events, categories
     * and tags come from one MallEventResponse and are reported together.
     */
    public void getMallEvents(DisposableManager disposableManager, String deviceId, String orderBy, String types, String queryString, MallEventListCallback callback) {
        serverSource.getMallEvents(disposableManager, deviceId, orderBy, types, queryString, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                MallEventResponse mallEventResponse = (MallEventResponse) response;
                callback.onSuccess(mallEventResponse.getEvents(), mallEventResponse.getEventCategories(), mallEventResponse.getEventTags());
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Uses the same MallEventResponse type as the list request but reads its single event field.
     * The tags in that response are not passed on.
     */
    public void getMallEvent(DisposableManager disposableManager, int eventId, MallEventDetailCallback callback) {
        serverSource.getMallEvent(disposableManager, eventId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                MallEventResponse mallEventResponse = (MallEventResponse) response;
                callback.onSuccess(mallEventResponse.getEvent(), mallEventResponse.getEventCategories());
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Guided tours come back in the event response shape, so they reuse MallEventListCallback.
     * Unlike getMallEvents, this request takes no query string.
     */
    public void getGuidedTours(DisposableManager disposableManager, String deviceId, String orderBy, String types, MallEventListCallback callback) {
        serverSource.getGuidedTours(disposableManager, deviceId, orderBy, types, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                MallEventResponse mallEventResponse = (MallEventResponse) response;
                callback.onSuccess(mallEventResponse.getEvents(), mallEventResponse.getEventCategories(), mallEventResponse.getEventTags());
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }
        });
    }
}
