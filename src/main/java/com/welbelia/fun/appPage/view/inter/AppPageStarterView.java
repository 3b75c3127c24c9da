package com.welbelia.fun.appPage.view.inter;

import android.net.Uri;

import com.welbelia.utils.mvp.BaseView;

/**
 * A view that opens the app pages that universal addresses (App://com.welbelia.local/...) name,
 * one method per module, and web pages.
 */
public interface AppPageStarterView extends BaseView {
    void startAppModule1_0Common(Uri appPageUri);

    void startAppModule1_1HongkongCommon(Uri appPageUri);

    void startAppModule1_2MainlandCommon(Uri appPageUri);

    void startAppModule2_1GoShopEcommerce(Uri appPageUri);

    void startAppModule2_2hkOldMerchant(Uri appPageUri);

    void startAppModule2_3ClubBooking(Uri appPageUri);

    void startAppModule2_4Announce(Uri appPageUri);

    void startAppModule2_5UniversalAnnounce(Uri appPageUri);

    void startAppModule2_6EasyLife(Uri appPageUri);

    void startAppModule2_7PatrolTask(Uri appPageUri);

    void startAppModule2_8EasyActivity(Uri appPageUri);

    void startAppModule2_9EasyMeeting(Uri appPageUri);

    /** @return true when the project's own module took the page */
    boolean startAppModule3_projectCustom(Uri appPageUri);

    void startWebPage(Uri url);
}
