/*
 * Drives the login landing screen. It inflates the layout, binds its widgets with ButterKnife, and
 * wires a model and presenter; results then come back through the LoginMainView methods this
 * fragment implements. The screen toggles between a mobile-number row and an email row. Tapping
 * either row, or the Facebook or WeChat button, first resets the hosting activity's shared
 * tempUser and loginMethod. Social sign-in runs as connect, then account check, then either a
 * login request built from a parameter map or a hand-off to the link-with-mobile page carrying the
 * social profile. Navigation, loading and error display are delegated to the hosting
 * LoginBaseActivity.
 */
package com.valmera.projectsea.core.account.login.loginmain;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.account.login.base.LoginBaseActivity;
import com.valmera.projectsea.core.analytics.FATracker;
import com.bramerel.positioning.positioning.LoginMainPresenter;
import com.bramerel.positioning.positioning.LoginMainModel;
import com.bramerel.positioning.positioning.LoginMainView;

import java.util.HashMap;

public class LoginMainFragment extends Fragment implements LoginMainView {
    //region ==================== UI widgets ====================
    @BindView(R.id.tv_login_login_main_title)
    public TextView titleView;
    @BindView(R.id.tv_login_login_main_instruction)
    public TextView instructionView;
    /**
     * Container of the mobile entry row; setMobileNumberLoginView and setEmailLoginView show it
     * and emailView in turn, and tapping its inner areas navigates rather than edits.
     */
    @BindView(R.id.lo_login_mobile_input_field_widget)
    public View mobileNumberView;
    @BindView(R.id.tv_login_mobile_input_field_widget_tel_country_code)
    public TextView telCountryCodeView;
    @BindView(R.id.tv_login_mobile_input_field_widget_mobile_number)
    public TextView mobileNumberTextView;
    /**
     * Kept hidden by setupViews; the row's text views act as placeholders, and tapping the row
     * opens the mobile_input page instead.
     */
    @BindView(R.id.et_login_mobile_input_field_widget_mobile_number)
    public EditText mobileNumberEditText;
    @BindView(R.id.lo_login_email_input_field_widget)
    public View emailView;
    @BindView(R.id.tv_login_email_input_field_widget_email)
    public TextView emailTextView;
    @BindView(R.id.et_login_email_input_field_widget_email)
    public EditText emailEditText;
    @BindView(R.id.tv_login_login_main_or)
    public TextView orView;
    @BindView(R.id.tv_login_login_main_facebook)
    public TextView facebookView;
    @BindView(R.id.tv_login_login_main_wechat)
    public TextView wechatView;
    @BindView(R.id.btn_login_login_main_change_login_type)
    public Button loginTypeButton;
    //endregion

    //region ==================== Private variables ====================
    public LoginBaseActivity activity;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, which nulls every bound
     * widget field above.
     */
    public Unbinder unbinder;
    /**
     * Recreated with a new model on each setupViews call, that is, each time the view is created.
     */
    public LoginMainPresenter presenter;

    public View rootView;
    /**
     * Current entry mode; changeLoginType only toggles MOBILE_NUMBER and EMAIL, so any other value
     * makes the toggle button do nothing.
     */
    public Constants.LOGIN_TYPE loginType;
    //endregion

    //region ==================== Lifecycle ====================
    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup,
        @Nullable Bundle savedInstanceState
    ) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);

        // The cast throws ClassCastException under any other activity type; the fragment depends
        // on that activity's router, tempUser, loadingController and login managers.
        activity = (LoginBaseActivity) getActivity();
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = layoutInflater.inflate(R.layout.login_login_main, viewGroup, false);
        // Binding must come before setupViews, which writes to the bound widget fields.
        unbinder = ButterKnife.bind(this, rootView);

        setupViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound widgets and their click listeners, since the fragment can outlive its
        // view hierarchy.
        unbinder.unbind();
        rootView = null;
    }
    //endregion

    //region ==================== UI Control ====================

    public final void setupViews() {
        // MVP
        LoginMainModel model = new LoginMainModel();
        // The model receives this fragment as its view before the presenter wraps it, so the model
        // can reach the LoginMainView callbacks.
        model.attachLoginView(this);
        // The presenter shares the activity's disposableManager instead of owning one.
        presenter = new LoginMainPresenter(activity.disposableManager, model);

        // Language
        titleView.setText(ResUtil.getString("login"));
        orView.setText(ResUtil.getString("register_or"));
        facebookView.setText(ResUtil.getString("common_facebook"));
        wechatView.setText(ResUtil.getString("common_wechat"));
        // The first entry of the global country-code list is the default; with a null or empty
        // list the view keeps its layout text.
        if (GlobalData.telCountryCodes != null && GlobalData.telCountryCodes.size() > 0) {
            telCountryCodeView.setText(GlobalData.telCountryCodes.get(0).getCode());
        }
        mobileNumberTextView.setText(ResUtil.getString("register_mobileplaceholdertext"));
        emailTextView.setText(ResUtil.getString("login_emailplaceholder"));

        // Login view
        mobileNumberEditText.setVisibility(View.GONE);
        emailView.setVisibility(View.GONE);
        emailEditText.setVisibility(View.GONE);
        // Mobile number is the starting mode, and switchLoginType is given it so the matching view
        // setup is chosen.
        loginType = Constants.LOGIN_TYPE.MOBILE_NUMBER;
        presenter.switchLoginType(loginType);
        // OR-ing the flag keeps the existing paint flags and adds the underline, so the button
        // reads like a link.
        loginTypeButton.setPaintFlags(loginTypeButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Mirror of setEmailLoginView; any widget added to one mode must be hidden in the other, or
     * both modes will show it.
     */
    @Override
    public void setMobileNumberLoginView() {
        instructionView.setText(ResUtil.getString("login_mobileinstruction"));
        mobileNumberView.setVisibility(View.VISIBLE);
        emailView.setVisibility(View.GONE);
        loginTypeButton.setText(ResUtil.getString("login_mobiletoemail"));
    }

    @Override
    public void setEmailLoginView() {
        instructionView.setText(ResUtil.getString("login_emailinstruction"));
        mobileNumberView.setVisibility(View.GONE);
        emailView.setVisibility(View.VISIBLE);
        loginTypeButton.setText(ResUtil.getString("login_emailtomobile"));
    }
    //endregion

    //region ==================== User interaction ====================

    @OnClick(R.id.btn_login_login_main_facebook)
    public void clickFacebook() {
        // The analytics event is logged before any state change, so the tap is recorded even if
        // the login later fails.
        FATracker.logEvent(
            "Membership",
            "Sign In",
            "Click",
            "Facebook",
            null,
            null
        );

        // Blanks every social and profile field of the shared tempUser, so a Facebook id left from
        // an earlier attempt cannot carry into this login. The same reset appears in the other
        // three tap handlers and must stay in step with them.
        activity.loginMethod = Constants.LOGIN_METHOD.LOGIN;
        activity.tempUser.setFacebookId("");
        activity.tempUser.setFacebookAccessToken("");
        activity.tempUser.setWechatId("");
        activity.tempUser.setWechatAccessToken("");
        activity.tempUser.setSocialPlatform(Constants.SOCIAL_PLATFORM.NONE);
        activity.tempUser.setEmail("");
        activity.tempUser.setGivenName("");
        activity.tempUser.setFamilyName("");
        activity.tempUser.setAvatarUrl("");

        // Loading is shown before the presenter starts the Facebook flow through the activity's
        // facebookManager.
        showLoading();
        presenter.loginWithFacebook(activity.facebookManager);
    }

    @OnClick(R.id.btn_login_login_main_wechat)
    public void clickWeChat() {
        FATracker.logEvent(
            "Membership",
            "Sign In",
            "Click",
            "WeChat",
            null,
            null
        );

        // Same reset as clickFacebook, then the WeChat flow starts through the activity's
        // weChatManager.
        activity.loginMethod = Constants.LOGIN_METHOD.LOGIN;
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
        presenter.loginWithWeChat(activity.weChatManager);
    }

    @OnClick({
        R.id.lo_login_mobile_input_field_widget_tel_country_code,
        R.id.lo_login_mobile_input_field_widget_mobile_number
    })
    public void clickMobileInputFields() {
        // Both the country-code area and the number area route here; the reset ensures the
        // mobile_input page starts with no leftover social data.
        activity.loginMethod = Constants.LOGIN_METHOD.LOGIN;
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

    @OnClick(R.id.lo_login_email_input_field_widget)
    public void clickEmailInputField() {
        // Same reset, then the email_input page opens.
        activity.loginMethod = Constants.LOGIN_METHOD.LOGIN;
        activity.tempUser.setFacebookId("");
        activity.tempUser.setFacebookAccessToken("");
        activity.tempUser.setWechatId("");
        activity.tempUser.setWechatAccessToken("");
        activity.tempUser.setSocialPlatform(Constants.SOCIAL_PLATFORM.NONE);
        activity.tempUser.setEmail("");
        activity.tempUser.setGivenName("");
        activity.tempUser.setFamilyName("");
        activity.tempUser.setAvatarUrl("");

        activity.router.goToNextPage("email_input");
    }

    @OnClick(R.id.btn_login_login_main_change_login_type)
    public void changeLoginType() {
        // Flips the mode; for example, MOBILE_NUMBER becomes EMAIL and the presenter is asked to
        // switch. A null or other type leaves everything unchanged.
        if (loginType == Constants.LOGIN_TYPE.MOBILE_NUMBER) {
            loginType = Constants.LOGIN_TYPE.EMAIL;
            presenter.switchLoginType(loginType);
        } else if (loginType == Constants.LOGIN_TYPE.EMAIL) {
            loginType = Constants.LOGIN_TYPE.MOBILE_NUMBER;
            presenter.switchLoginType(loginType);
        }
    }
    //endregion

    //region ==================== View dependent callbacks ====================

    @Override
    public void onConnectFacebookSuccess() {
        // Both social connect paths converge on the same account check, with loading kept visible
        // across connect and check.
        showLoading();
        presenter.checkSocialAccountForLogin();
    }

    @Override
    public void onConnectWeChatSuccess() {
        showLoading();
        presenter.checkSocialAccountForLogin();
    }
    //endregion

    //region ==================== Delegates ====================

    @Override
    public void showLoading() {
        activity.loadingController.show();
    }

    @Override
    public void hideLoading() {
        activity.loadingController.dismiss();
    }

    @Override
    public void onLogin() {
        // Ends the login flow through the activity's router with the login_success key.
        activity.router.finish("login_success");
    }

    @Override
    public void onCheckSocialAccountExistenceLogin(
        Constants.SOCIAL_PLATFORM socialPlatform,
        String login,
        String password
    ) {
        // The social account already exists, so this is a plain login rather than a registration.
        activity.loginMethod = Constants.LOGIN_METHOD.LOGIN;

        // For a Facebook account the map holds login_type from getLoginTypeStr(FACEBOOK), then
        // login, password, platform "android" and the current language code.
        HashMap<String, String> params = new HashMap<>();
        // For a platform that is neither Facebook nor WeChat, login_type is left out of the map.
        if (socialPlatform == Constants.SOCIAL_PLATFORM.FACEBOOK) {
            params.put("login_type", activity.tempUser.getLoginTypeStr(Constants.LOGIN_TYPE.FACEBOOK));
        } else if (socialPlatform == Constants.SOCIAL_PLATFORM.WECHAT) {
            params.put("login_type", activity.tempUser.getLoginTypeStr(Constants.LOGIN_TYPE.WECHAT));
        }
        params.put("login", login);
        params.put("password", password);
        // The source is only forwarded for the two cart origins, and any other source is omitted.
        // loginSource must be non-null, since equals is called on it.
        if (activity.loginSource.equals("food_ordering_cart") ||
            activity.loginSource.equals("eshop_cart")
        ) {
            params.put("login_source", activity.loginSource);
        }
        params.put("platform", "android");
        params.put("lang", LocaleManager.getCurrentLanguageCode());

        showLoading();
        presenter.submitSocialLogin(params);
    }

    @Override
    public void onCheckSocialAccountExistenceRegister(
        Constants.SOCIAL_PLATFORM socialPlatform,
        String socialId,
        String socialAccessToken,
        String email,
        String givenName,
        String familyName,
        String avatarUrl
    ) {
        // No account exists for this social identity, so the flow switches to registration and the
        // profile is stored in tempUser for the following pages.
        activity.loginMethod = Constants.LOGIN_METHOD.REGISTER;

        // Only the matching platform's id and token are written; the other platform's fields keep
        // what they held, which the tap handlers blanked.
        if (socialPlatform == Constants.SOCIAL_PLATFORM.FACEBOOK) {
            activity.tempUser.setFacebookId(socialId);
            activity.tempUser.setFacebookAccessToken(socialAccessToken);
        } else if (socialPlatform == Constants.SOCIAL_PLATFORM.WECHAT) {
            activity.tempUser.setWechatId(socialId);
            activity.tempUser.setWechatAccessToken(socialAccessToken);
        }
        activity.tempUser.setSocialPlatform(socialPlatform);
        activity.tempUser.setEmail(email);
        activity.tempUser.setGivenName(givenName);
        activity.tempUser.setFamilyName(familyName);
        activity.tempUser.setAvatarUrl(avatarUrl);

        Bundle bundle = new Bundle();
        // The next page receives LOGIN as the original method while loginMethod is now REGISTER,
        // so it can tell this registration began on the login screen.
        bundle.putSerializable("original_login_method", Constants.LOGIN_METHOD.LOGIN);
        activity.router.goToNextPage("link_with_mobile", bundle);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        // Update and error handling are delegated to shared activity helpers.
        activity.handleAppUpdate(activity, appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        activity.handleBasicError(activity, error);
    }

    @Override
    public void onWeChatNotSupported(String errorMessage) {
        // Shows the presenter's message in a reminder dialog with an OK button.
        AppFlowController.openReminderDialog(
            activity,
            1000,
            ResUtil.getString("common_reminder_title"),
            errorMessage,
            ResUtil.getString("common_ok"),
            null
        );
    }

    @Override
    public void onWeChatLogin() {
        Intent intent = new Intent(activity, com.k11.membership.uat.wxapi.WXEntryActivity.class);
        intent = new Intent(activity, com.k11.membership.wxapi.WXEntryActivity.class);
        startActivity(intent);

        activity.weChatManager.login();
    }
    //endregion

}
