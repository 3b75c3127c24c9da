/*
 * Declares general-content calls: home screen, banners, promotions, happenings, mall events,
 * guided tours, sightseeing, static pages, terms, system info, member activity, a QR code login
 * and a search. Every method takes a DisposableManager first. All but search end with a
 * ServerCallback; search puts the callback before its mallEvents argument. Most detail lookups
 * take an int id, while list lookups take a String language or akMemberId.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.ServerCallback;

public interface GeneralDataSource {
    /**
     * Member ids travel as one Base64-encoded String rather than a list, as they do in
     * getGuidedTours and search.
     */
    void checkInMemberActivity(DisposableManager call, String language, String base64EncodedAkMemberIds, ServerCallback callback);
    void getAboutKDollar(DisposableManager call, ServerCallback callback);
    void getAboutKlub11(DisposableManager call, ServerCallback callback);
    void getCarouselBanners(DisposableManager call, String language, ServerCallback callback);
    void getContactUs(DisposableManager call, ServerCallback callback);
    void getGeneralContent(DisposableManager call, String akMemberId, ServerCallback callback);
    void getGeneralPromotion(DisposableManager call, int promoId, ServerCallback callback);
    void getGeneralPromotions(DisposableManager call, String language, ServerCallback callback);
    void getGuidedTours(DisposableManager call, String akMemberId, String base64EncodedAkMemberIds, String signInTokenEndpoint, ServerCallback callback);
    void getHome(DisposableManager call, String akMemberId, String cacheKey, ServerCallback callback);
    void getHomeHappening(DisposableManager call, int homeHappeningId, ServerCallback callback);
    void getHomeHappenings(DisposableManager call, String akMemberId, ServerCallback callback);
    void getMallEvent(DisposableManager call, int mallEventId, ServerCallback callback);
    void getMallEvents(DisposableManager call, String tenantId, String included, String cacheKey, String signInTokenEndpoint, ServerCallback callback);
    void getMemberActivity(DisposableManager call, String language, ServerCallback callback);
    void getSightseeing(DisposableManager call, int sightSeeingId, ServerCallback callback);
    void getStaticPage(DisposableManager call, String iprepInAkMemberToken, ServerCallback callback);
    /**
     * The app is identified by a String appId and the platform by an int code.
     */
    void getSystem(DisposableManager call, String appId, int platformCode, ServerCallback callback);
    void getTerms(DisposableManager call, String version, ServerCallback callback);
    /**
     * Unlike the other detail lookups, the id here is a String.
     */
    void performGeneralContentCall(DisposableManager call, String id, ServerCallback callback);
    void performQrCodeLogin(DisposableManager call, String language, ServerCallback callback);
    /**
     * The callback is the fifth argument and mallEvents comes last, so a call written in the usual
     * callback-last pattern will not compile against this order.
     */
    void search(DisposableManager call, String keyword, String akMemberId, String base64EncodedAkMemberIds, ServerCallback callback, String mallEvents);
}
