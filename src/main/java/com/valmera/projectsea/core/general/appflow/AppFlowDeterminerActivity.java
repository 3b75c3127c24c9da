/*
 * Shows a loading screen while a presenter, built from the destination_id and data_id intent
 * extras, decides which page to open. The presenter reports back through the AppFlowDeterminerView
 * callbacks, and each page request is passed on to an AppFlowNavigator. onCreate must call init
 * before showLoading and determineFlow, because init creates both the loading controller and the
 * presenter. Results that arrive with request code 1000 or 1071 either back out of this screen or
 * replace it with the membership page.
 */
package com.valmera.projectsea.core.general.appflow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.HomeLiveStory;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import unnamed.AppFlowDeterminerInteractor;
import unnamed.AppFlowDeterminerPresenter;
import unnamed.AppFlowDeterminerView;
import unnamed.AppFlowNavigator;

public class AppFlowDeterminerActivity extends BaseAppCompatActivity implements AppFlowDeterminerView {
    public String destinationId;
    public String dataId;
    public Context context;
    public LoadingController loadingController;

    public AppFlowNavigator flowController;
    public AppFlowDeterminerPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        context = this;
        // Either extra is null when the launching intent did not set it, and the value goes to the
        // presenter unchanged.
        destinationId = getIntent().getStringExtra("destination_id");
        dataId = getIntent().getStringExtra("data_id");
        DIYDebug.log("[DEBUG] AppFlowDeterminerActivity destinationId : " + destinationId);
        DIYDebug.log("[DEBUG] AppFlowDeterminerActivity dataId : " + dataId);
        // setContentView has to run before init, because init looks up lo_loading in the inflated
        // layout.
        init();
        showLoading();
        presenter.determineFlow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is ignored, and this screen stays open.
        if (requestCode == 1000) {
            onBackPressed();
        }
        else if (requestCode == 1071) {
            AppFlowController.openPage(this, Constants.PAGE_CODE_MEMBERSHIP, null, null);
            // finish removes the loading screen, so backing out of the membership page skips it.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The fade is set after super, so it replaces the default close animation.
        super.onBackPressed();
        //进入/离开页面动画
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE type) {
        // Types other than FORCE are dropped here, which lets the flow go on.
        if (type == Constants.APP_UPDATE.FORCE) {
            handleAppUpdate(context, type);
        }
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    /**
     * 打开页面
     */

    @Override
    public void openFeedLiveStoryDetailPage(@Nullable List<HomeLiveStory> homeLiveStories, @Nullable String homeLiveStoryId) {
        // The navigator takes the id first and the list second. Unlike the other open callbacks,
        // this one also closes the activity.
        flowController.openFeedLiveStoryDetailPage(homeLiveStoryId, homeLiveStories);
        close();
    }

    @Override
    public void openGentryClubPrivilegePage() {
        flowController.openGentryClubPrivilegePage();
    }

    @Override
    public void openGentryClubFacilityPage() {
        flowController.openGentryClubFacilityPage();
    }

    @Override
    public void openKLSPrivilegeIntroPage() {
        flowController.openKLSPrivilegeIntroPage();
    }

    @Override
    public void openKLSPrivilegePage(String klsId) {
        flowController.openKLSPrivilegePage(klsId);
    }

    @Override
    public void openAtelierPrivilegeIntroPage() {
        flowController.openAtelierPrivilegeIntroPage();
    }

    @Override
    public void openAtelierPrivilegePage(String astId) {
        flowController.openAtelierPrivilegePage(astId);
    }

    /**
     * 关闭页面
     */
    @Override
    public void close() {
        // Closing goes through onBackPressed, so it gets the same fade transition.
        onBackPressed();
    }

    private void init() {
        flowController = new AppFlowNavigator(context);
        AppFlowDeterminerInteractor interactor = new AppFlowDeterminerInteractor();
        interactor.setView(this);
        // The interactor gets this view before the presenter wraps it, and disposableManager comes
        // from BaseAppCompatActivity.
        presenter = new AppFlowDeterminerPresenter(disposableManager, interactor,destinationId,dataId);
        //Loading
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
    }
}
