/*
 * Declares everything the screen hosting the access-credential pages must provide. It merges
 * date-time pickers, location permission, bad-authority handling, web opening, page navigation and
 * app-page container duties into one type, so one implementer can serve every request its hosted
 * pages make. Hosted pages register with setCurrentFragment and reach the title bar through
 * getAccessCredentialsToolBarView.
 */
package com.welbelia.access.fun.accesscredentials.inter;

import android.content.Context;

import androidx.annotation.IdRes;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.LocationPermissionView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.inter.WebOpenView;
import com.welbelia.fun.appPage.view.inter.AppPageContainerView;
import com.newworld.R;

public interface AccessCredentialsContainerView extends CaBaseContainerView
        , DateTimePickerView
        , BoundedDateTimePickerView
        , LocationPermissionView
        , UserBadAuthorityView<UserInterface>
        , WebOpenView
        , AccessCredentialsPageStarterView
        , AppPageContainerView {
    /**
     * Interface fields are implicitly public static final, so every implementer shares this same
     * message constant.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "\u8be5fragment\u6240\u5728\u7684activity\u5fc5\u987b\u7ee7\u627f\u81eaFragmentActivity\uff0c\u4e14\u5b9e\u73b0AccessCredentialsContainerView\u63a5\u53e3";
    @IdRes
    int mContainerResID = R.id.containerFl_accesscredentials_activity_main;

    void showContentWebView(Context context);

    AccessCredentialsTitleBarView getAccessCredentialsToolBarView();

    /**
     * Lets the host record which hosted page is currently active.
     */
    void setCurrentFragment(AccessCredentialsBaseView baseView);
}
