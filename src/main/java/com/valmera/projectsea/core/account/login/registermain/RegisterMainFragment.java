/*
 * Shows the registration entry screen and sends the user into one of three sign-up paths: mobile
 * number, Facebook or WeChat. Each click handler first resets the shared draft user kept on the
 * hosting LoginBaseActivity. It then either navigates to the mobile input page or asks the
 * presenter to connect the chosen social account. The presenter reports back through the
 * RegisterMainView callbacks. A successful connection triggers an existence check, which either
 * logs in with the social credentials or copies the social profile into the draft user and moves
 * on to the mobile-linking page. Loading, errors, routing and the social managers all come from
 * the host activity, so the fragment must sit in a LoginBaseActivity before its view is created.
 */
package com.valmera.projectsea.core.account.login.registermain;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.k11.membership.uat.wxapi.WXEntryActivity;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.account.login.base.LoginBaseActivity;
import com.valmera.projectsea.core.analytics.FATracker;
import com.bramerel.positioning.positioning.RegisterMainPresenter;
import com.bramerel.positioning.positioning.RegisterMainModel;
import com.bramerel.positioning.positioning.RegisterMainView;

import java.util.HashMap;

public class RegisterMainFragment extends Fragment implements RegisterMainView {

    @BindView(R.id.tv_login_register_main_title)
    public TextView titleView;
    @BindView(R.id.tv_login_register_main_instruction)
    public TextView instructionView;
    @BindView(R.id.tv_login_mobile_input_field_widget_tel_country_code)
    public TextView telCountryCodeView;
    @BindView(R.id.tv_login_mobile_input_field_widget_mobile_number)
    public TextView mobileNumberTextView;
    @BindView(R.id.et_login_mobile_input_field_widget_mobile_number)
    public EditText mobileNumberEditText;
    @BindView(R.id.tv_login_register_main_or)
    public TextView orView;
    @BindView(R.id.tv_login_register_main_facebook)
    public TextView facebookView;
    @BindView(R.id.tv_login_register_main_wechat)
    public TextView wechatView;

    /**
     * Set in onCreateView by casting getActivity() and null until then. Every callback reaches the
     * loader, router, draft user and social managers through it.
     */
    public LoginBaseActivity activity;
    /**
     * Built anew in initViews each time the view is created, so a recreated view gets a fresh
     * model and presenter.
     */
    public RegisterMainPresenter presenter;
    public View rootView;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView. The generated binding throws if
     * unbind is called a second time.
     */
    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The cast throws ClassCastException if the host is not a LoginBaseActivity. It must run
        // before initViews, which reads activity.disposableManager.
        activity = (LoginBaseActivity) getActivity();
        rootView = inflater.inflate(R.layout.login_register_main, container, false);
        // Binding must come before initViews, because initViews writes to the bound TextViews,
        // which stay null until bind fills them.
        unbinder = ButterKnife.bind(this, rootView);

        initViews();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners so the fragment no longer holds the
        // destroyed hierarchy; activity and presenter stay set.
        unbinder.unbind();
        rootView = null;
    }

    @Override
    public void hideLoading() {
        activity.loadingController.dismiss();
    }

    @Override
    public void showLoading() {
        activity.loadingController.show();
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        activity.handleBasicError(activity, error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        activity.handleAppUpdate(activity, appUpdate);
    }

    @Override
    public void onLogin() {
        // Success path for social login: closes the login flow, passing the "login_success" tag to
        // the router.
        activity.router.finish("login_success");
    }

    @Override
    public void onCheckSocialAccountExistenceLogin(Constants.SOCIAL_PLATFORM socialPlatform, String sessionId, String token) {
        activity.loginMethod = Constants.LOGIN_METHOD.LOGIN;

        HashMap<String, String> postParams = new HashMap<>();

        // For a platform other than Facebook or WeChat, no login_type entry is added and the form
        // is sent without one.
        if (socialPlatform == Constants.SOCIAL_PLATFORM.FACEBOOK) {
            postParams.put("login_type", activity.tempUser.getLoginTypeStr(Constants.LOGIN_TYPE.FACEBOOK));
        } else if (socialPlatform == Constants.SOCIAL_PLATFORM.WECHAT) {
            postParams.put("login_type", activity.tempUser.getLoginTypeStr(Constants.LOGIN_TYPE.WECHAT));
        }

        postParams.put("login", sessionId);
        postParams.put("password", token);

        // Only the two cart sources are forwarded, and any other loginSource is left out. equals
        // is called on loginSource, so it must not be null.
        if (activity.loginSource.equals("food_ordering_cart") || activity.loginSource.equals("eshop_cart")) {
            postParams.put("login_source", activity.loginSource);
        }

        postParams.put("platform", "android");
        postParams.put("lang", LocaleManager.getCurrentLanguageCode());

        showLoading();

        presenter.loginWithSocialAccount(postParams);
    }

    @Override
    public void onCheckSocialAccountExistenceRegister(Constants.SOCIAL_PLATFORM socialPlatform, String sessionId, String token,
                                                      String email, String givenName, String familyName, String avatarUrl) {
        activity.loginMethod = Constants.LOGIN_METHOD.REGISTER;

        if (socialPlatform == Constants.SOCIAL_PLATFORM.FACEBOOK) {
            activity.tempUser.setFacebookId(sessionId);
            activity.tempUser.setFacebookAccessToken(token);
        } else if (socialPlatform == Constants.SOCIAL_PLATFORM.WECHAT) {
            activity.tempUser.setWechatId(sessionId);
            activity.tempUser.setWechatAccessToken(token);
        }

        activity.tempUser.setSocialPlatform(socialPlatform);
        activity.tempUser.setEmail(email);
        activity.tempUser.setGivenName(givenName);
        activity.tempUser.setFamilyName(familyName);
        activity.tempUser.setAvatarUrl(avatarUrl);

        Bundle bundle = new Bundle();
        bundle.putSerializable("original_login_method", Constants.LOGIN_METHOD.REGISTER);
        activity.router.goToNextPage("link_with_mobile", bundle);
    }

    @Override
    public void onWeChatLogin() {
        new Intent(activity, WXEntryActivity.class);
        startActivity(new Intent(activity, com.k11.membership.wxapi.WXEntryActivity.class));
        activity.weChatManager.login();
    }

    @Override
    public void onConnectWeChatSuccess() {
        showLoading();
        presenter.checkSocialAccountExistence();
    }

    @Override
    public void onConnectFacebookSuccess() {
        showLoading();
        presenter.checkSocialAccountExistence();
    }

    @Override
    public void onWeChatNotSupported(String button_text) {
        AppFlowController.openReminderDialog(
                activity,
                1000,
                ResUtil.getString("common_reminder_title"),
                button_text,
                ResUtil.getString("common_ok"),
                null);
    }

    @OnClick({R.id.lo_login_mobile_input_field_widget_tel_country_code, R.id.lo_login_mobile_input_field_widget_mobile_number})
    public void clickMobileInputFields() {
        FATracker.logEvent("Membership", "Register", "Click", "Mobile No", null, null);

        activity.loginMethod = Constants.LOGIN_METHOD.REGISTER;
        activity.tempUser.setFacebookId("");
        activity.tempUser.setFacebookAccessToken("");
        activity.tempUser.setWechatId("");
        activity.tempUser.setWechatAccessToken("");
        activity.tempUser.setSocialPlatform(Constants.SOCIAL_PLATFORM.NONE);
        activity.tempUser.setEmail("");
        activity.tempUser.setGivenName("");
        activity.tempUser.setFamilyName("");
        activity.tempUser.setAvatarUrl("");

        activity.router.goToNextPage("mobile_input");
    }

    @OnClick(R.id.btn_login_register_main_facebook)
    public void clickFacebook() {
        FATracker.logEvent("Membership", "Register", "Click", "Facebook", null, null);

        activity.loginMethod = Constants.LOGIN_METHOD.REGISTER;
        activity.tempUser.setFacebookId("");
        activity.tempUser.setFacebookAccessToken("");
        activity.tempUser.setWechatId("");
        activity.tempUser.setWechatAccessToken("");
        activity.tempUser.setSocialPlatform(Constants.SOCIAL_PLATFORM.NONE);
        activity.tempUser.setEmail("");
        activity.tempUser.setGivenName("");
        activity.tempUser.setFamilyName("");
        activity.tempUser.setAvatarUrl("");

        // The loader is shown before connecting, and onConnectFacebookSuccess shows it again
        // before the existence check.
        showLoading();
        presenter.connectFacebook(activity.facebookManager);
    }

    @OnClick(R.id.btn_login_register_main_wechat)
    public void clickWeChat() {
        FATracker.logEvent("Membership", "Register", "Click", "WeChat", null, null);

        activity.loginMethod = Constants.LOGIN_METHOD.REGISTER;
        activity.tempUser.setFacebookId("");
        activity.tempUser.setFacebookAccessToken("");
        activity.tempUser.setWechatId("");
        activity.tempUser.setWechatAccessToken("");
        activity.tempUser.setSocialPlatform(Constants.SOCIAL_PLATFORM.NONE);
        activity.tempUser.setEmail("");
        activity.tempUser.setGivenName("");
        activity.tempUser.setFamilyName("");
        activity.tempUser.setAvatarUrl("");

        showLoading();
        // Connects through the WeChat manager owned by the host activity, the same one
        // onWeChatLogin calls login on.
        presenter.connectWeChat(activity.weChatManager);
    }

    /**
     * Runs from onCreateView after binding: creates the model and presenter, then fills the static
     * labels from ResUtil string keys.
     */
    public final void initViews() {
        // Register this fragment as the view callback before creating the presenter
        RegisterMainModel model = new RegisterMainModel();
        // The fragment must be registered on the model before the presenter is built around it.
        model.attachView(this);
        // The presenter receives the activity's disposableManager rather than one owned by this
        // fragment.
        presenter = new RegisterMainPresenter(activity.disposableManager, model);

        titleView.setText(ResUtil.getString("register"));
        instructionView.setText(ResUtil.getString("register_welcome"));
        orView.setText(ResUtil.getString("register_or"));
        facebookView.setText(ResUtil.getString("common_facebook"));
        wechatView.setText(ResUtil.getString("common_wechat"));

        // Pre-fills the first country code only when the global list is loaded and non-empty;
        // otherwise the view keeps the layout's text.
        if (GlobalData.telCountryCodes != null && GlobalData.telCountryCodes.size() > 0) {
            telCountryCodeView.setText(GlobalData.telCountryCodes.get(0).getCode());
        }

        // The mobile field is only a placeholder here: the real edit text is hidden, and tapping
        // either field container opens the mobile input page instead.
        mobileNumberTextView.setText(ResUtil.getString("register_mobileplaceholdertext"));
        mobileNumberEditText.setVisibility(View.GONE);
    }
}
