/*
 * Drives page navigation for a login and registration flow that lives inside a LoginBaseActivity.
 * goToNextPage turns a string key into a fragment, stacks it in one container and pushes a back
 * stack entry named with that key, while fragmentTags records the same keys in order.
 * backToPreviousPage pops entries and tags together, so the two must stay in step. finish waits
 * briefly, then on the main thread sends broadcasts or EventBus events chosen from the position
 * and loginSource, and closes the activity. The remaining open methods start other activities and
 * rely on context being an Activity.
 */
package com.valmera.projectsea.core.account.login.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.event.AboutKlub11RegisterLoginEvent;
import com.valmera.projectsea.common.event.GeneralContentOpenEvent;
import com.valmera.projectsea.common.event.SettingRegisterLoginEvent;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.account.login.basicinfo.BasicInfoFragment;
import com.valmera.projectsea.core.account.login.emailinput.EmailInputFragment;
import com.valmera.projectsea.core.account.login.forgotpassword.ForgotPasswordFragment;
import com.valmera.projectsea.core.account.login.getoption.GetOptionActivity;
import com.valmera.projectsea.core.account.login.linkmobileinput.LinkMobileInputFragment;
import com.valmera.projectsea.core.account.login.loginmain.LoginMainFragment;
import com.valmera.projectsea.core.account.login.loginsuccess.LoginSuccessFragment;
import com.valmera.projectsea.core.account.login.mobileinput.MobileInputFragment;
import com.valmera.projectsea.core.account.login.passwordinput.PasswordInputFragment;
import com.valmera.projectsea.core.account.login.registermain.RegisterMainFragment;
import com.valmera.projectsea.core.account.login.smsinput.SmsInputFragment;
import com.valmera.projectsea.core.ak.merge.AkMergeActivity;
import com.valmera.projectsea.core.setting.privacypolicy.PrivacyPolicyActivity;
import com.valmera.projectsea.core.setting.terms.TermsActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds navigation state for one hosting activity. context is cast to LoginBaseActivity for
 * fragment work and to Activity for transitions, so any other Context type throws
 * ClassCastException at those casts.
 */
public class LoginBaseRouter {
    public Context context;

    /**
     * Key that finish matches to pick the follow-up broadcast or event after a login; it is also
     * forwarded as the login_source extra to the option and merge pages.
     */
    public String loginSource;

    /**
     * Page keys in push order, with the last entry as the visible page. The getter returns this
     * same list, so a caller that changes it changes the router's state.
     */
    public ArrayList<String> fragmentTags;
    /**
     * Stays null until the first page is pushed; goToNextPage treats null as the first page and
     * adds it without hiding anything or animating.
     */
    public String currentFragmentTag;

    public LoginBaseRouter(Context context, String loginSource) {
        this.context = context;
        this.loginSource = loginSource;
        this.fragmentTags = new ArrayList<>();
    }

    public String getCurrentFragmentTag() {
        return currentFragmentTag;
    }

    public ArrayList<String> getFragmentTags() {
        return fragmentTags;
    }

    /**
     * Pushes a page with no arguments Bundle.
     */
    public void goToNextPage(final String nextPage) {
        goToNextPage(nextPage, null);
    }

    /**
     * With isExit, only the activity's exitTransition runs, given the current fragment's view and
     * previousPage; no tag or back stack change happens here. Otherwise one page is popped, or
     * with previousPage the stack unwinds to that page, which itself stays shown (flag 0 is not
     * inclusive). Example: tags [login_main, mobile_input, sms_input, password_input] and
     * previousPage "mobile_input": password_input is removed first, then the loop drops sms_input
     * and stops, leaving mobile_input as current.
     */
    public void backToPreviousPage(boolean isExit, String previousPage) {
        try {
            // With a single page left, or once the success page is shown, back closes the whole
            // flow instead of popping.
            if (fragmentTags.size() > 1 && !currentFragmentTag.equals("login_success")) {
                if (isExit) {
                    ((LoginBaseActivity) context).exitTransition(((LoginBaseActivity) context).getSupportFragmentManager().findFragmentByTag(currentFragmentTag).getView(), previousPage);
                } else {
                    // fragmentTags must mirror the fragment back stack one entry per page, so a
                    // tag is removed for every entry popped below.
                    fragmentTags.remove(fragmentTags.size() - 1);
                    currentFragmentTag = fragmentTags.get(fragmentTags.size() - 1);
                    if (!ObjectUtil.isNull(previousPage)) {
                        // The contains check keeps the loop from emptying the list when
                        // previousPage was never pushed.
                        while (fragmentTags.contains(previousPage) && !fragmentTags.get(fragmentTags.size() - 1).equals(previousPage)) {
                            fragmentTags.remove(fragmentTags.size() - 1);
                        }
                        currentFragmentTag = fragmentTags.get(fragmentTags.size() - 1);
                        ((LoginBaseActivity) context).getSupportFragmentManager().popBackStack(previousPage, 0);
                    } else {
                        ((LoginBaseActivity) context).getSupportFragmentManager().popBackStack();
                        // The SMS input page is skipped when going back
                        if (currentFragmentTag.equals("sms_input")) {
                            // Example: tags [mobile_input, sms_input, password_input]; the first
                            // pop leaves sms_input on top, so a second tag removal and pop land on
                            // mobile_input.
                            fragmentTags.remove(fragmentTags.size() - 1);
                            currentFragmentTag = fragmentTags.get(fragmentTags.size() - 1);
                            ((LoginBaseActivity) context).getSupportFragmentManager().popBackStack();
                        }
                    }
                }
            } else {
                // An empty position matches no case in finish, so only the activity is closed.
                finish("");
            }
        } catch (Exception e) {
            // Any exception is only printed; tag removals already made before it are not undone.
            e.printStackTrace();
        }
    }

    /**
     * Uses the exit-transition path, which leaves fragmentTags and currentFragmentTag unchanged
     * here.
     */
    public void exitCurrentPage()  {
        backToPreviousPage(true, null);
    }

    /**
     * Restarts LoginBaseActivity in login mode and finishes the current activity, so the new
     * instance replaces this one and its page stack.
     */
    public void openLoginPage(String fromPageTo) {
        Intent openLogin = new Intent(context, LoginBaseActivity.class);
        openLogin.putExtra("login_method", Constants.LOGIN_METHOD.LOGIN);
        openLogin.putExtra("login_source", fromPageTo);
        context.startActivity(openLogin);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        ((Activity) context).finish();
    }

    /**
     * Same as openLoginPage but in register mode.
     */
    public void openRegisterPage(String fromPageTo) {
        Intent openLogin = new Intent(context, LoginBaseActivity.class);
        openLogin.putExtra("login_method", Constants.LOGIN_METHOD.REGISTER);
        openLogin.putExtra("login_source", fromPageTo);
        context.startActivity(openLogin);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        ((Activity) context).finish();
    }

    /**
     * Opens the user profile options with from_register set; the current activity is not finished
     * here, which finish does afterwards.
     */
    public final void openGetOptionPage(String fromPageTo) {
        Intent openGetOption = new Intent(context, GetOptionActivity.class);
        openGetOption.putExtra("option_type", Constants.OPTION_TYPE.USER_PROFILE);
        openGetOption.putExtra("login_source", fromPageTo);
        openGetOption.putExtra("from_register", true);
        context.startActivity(openGetOption);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The parameter shadows the field; finish passes the field value.
     */
    public final void openAkMergePage(String loginSource) {
        Intent openAkMerge = new Intent(context, AkMergeActivity.class);
        openAkMerge.putExtra("login_source", loginSource);
        context.startActivity(openAkMerge);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    /**
     * Opens the privacy policy screen with selected_tab set to 1.
     */
    public void openPrivacyPolicyPage() {
        Intent openPrivacy = new Intent(context, PrivacyPolicyActivity.class);
        openPrivacy.putExtra("selected_tab", 1);
        context.startActivity(openPrivacy);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * Opens the terms screen with selected_tab set to 1.
     */
    public void openTermsPage() {
        Intent openTerms = new Intent(context, TermsActivity.class);
        openTerms.putExtra("selected_tab", 1);
        context.startActivity(openTerms);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * The timer emits once after 100 ms; observeOn moves delivery to the main thread so
     * broadcasts, activity starts and finish run there. "register_success" broadcasts and opens
     * the options page; "login_success" broadcasts, then routes to the merge page or to a
     * loginSource-specific signal; any other position sends nothing. Every path then finishes the
     * activity with a slide-down animation.
     */
    public void finish(String position) {
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onNext(Long response) {
                        super.onNext(response);
                        // Switching on a String throws NullPointerException if position is null.
                        switch (position) {
                            case "register_success":
                                Intent registerSuccessFilter = new Intent("registered_successfully_filter");
                                context.sendBroadcast(registerSuccessFilter);
                                openGetOptionPage(loginSource);
                                break;
                            case "login_success":
                                Intent loggedInSuccessFilter = new Intent("logged_in_successfully_filter");
                                context.sendBroadcast(loggedInSuccessFilter);

                                // A user flagged as an AK member ("1") with first-login flag "0"
                                // goes to the merge page, and the loginSource routing below is
                                // skipped.
                                if (UserController.getInstance().getUser() != null && UserController.getInstance().getUser().getIsAkMember().equals("1") && UserController.getInstance().getUser().getAkMemberFirstLogin().equals("0")) {
                                    openAkMergePage(loginSource);
                                } else {
                                    // A loginSource matching no case sends nothing, and a null
                                    // loginSource throws here.
                                    switch (loginSource) {
                                        case "login_source_from_car_park_to_find_my_car":
                                            Intent openFindMyCarFilter = new Intent("open_find_my_car_page_filter");
                                            context.sendBroadcast(openFindMyCarFilter);
                                            break;
                                        case "login_source_from_car_park_to_redeem_free_parking":
                                            Intent openRedeemFreeParkingCarParkFilter = new Intent("open_redeem_free_parking_page_from_car_park_filter");
                                            context.sendBroadcast(openRedeemFreeParkingCarParkFilter);
                                            break;
                                        case "login_source_from_scan_to_redeem_free_parking":
                                            Intent openRedeemFreeParkingScanFilter = new Intent("open_redeem_free_parking_page_from_scan_filter");
                                            context.sendBroadcast(openRedeemFreeParkingScanFilter);
                                            break;
                                        case "login_source_from_scan_to_bind_fnbs_web_ticket":
                                            Intent openBindFnbsWebTicketFromScanFilter = new Intent("bind_fnbs_web_ticket_from_scan_filter");
                                            context.sendBroadcast(openBindFnbsWebTicketFromScanFilter);
                                            break;
                                        case "login_source_from_home_to_bind_fnbs_web_ticket":
                                            Intent openFnbsWebTicketFilter = new Intent("bind_fnbs_web_ticket_from_home_filter");
                                            context.sendBroadcast(openFnbsWebTicketFilter);
                                            break;
                                        case "login_source_from_ak_membership_plan_to_ak_membership_plan":
                                            Intent openAkMemberPage = new Intent("open_ak_membership_plan_filter");
                                            context.sendBroadcast(openAkMemberPage);
                                            break;
                                        case "login_source_from_movie_select_ticket_to_movie_select_ticket":
                                            Intent openMovieSelectTicketPage = new Intent("open_movie_select_ticket_filter");
                                            context.sendBroadcast(openMovieSelectTicketPage);
                                            break;
                                        case "login_source_from_register_atelier_vd_to_atelier_membership":
                                            Intent loggedInToRegisterAsAtelierVdFilter = new Intent("logged_in_to_register_as_atelier_vd_filter");
                                            context.sendBroadcast(loggedInToRegisterAsAtelierVdFilter);
                                            break;
                                        case "login_source_from_register_atelier_kr_to_atelier_membership":
                                            Intent loggedInToRegisterAsAtelierKrFilter = new Intent("logged_in_to_register_as_atelier_kr_filter");
                                            context.sendBroadcast(loggedInToRegisterAsAtelierKrFilter);
                                            break;
                                        case "login_source_from_scan_to_register_spending":
                                            Intent openSpendingPageFromScan = new Intent("open_register_spending_page_filter");
                                            context.sendBroadcast(openSpendingPageFromScan);
                                            break;
                                        case "login_source_from_shop_detail_to_k_dollar":
                                            Intent openKDollarPage = new Intent("open_k_dollar_page_filter");
                                            context.sendBroadcast(openKDollarPage);
                                            break;
                                        // This case and the two membership cases post EventBus
                                        // events rather than sending broadcasts, so their
                                        // receivers must be EventBus subscribers.
                                        case "login_source_from_general_content_to_general_content":
                                            EventBus.getDefault().post(new GeneralContentOpenEvent());
                                            break;
                                        case "login_source_from_uklub_intro_to_uklub_register":
                                            Intent openUklubRegister = new Intent("open_uklub_register_filter");
                                            context.sendBroadcast(openUklubRegister);
                                            break;
                                        case "login_source_from_about_klub_11_to_membership":
                                            EventBus.getDefault().post(new AboutKlub11RegisterLoginEvent());
                                            break;
                                        case "login_source_from_setting_to_membership":
                                            EventBus.getDefault().post(new SettingRegisterLoginEvent());
                                            break;
                                    }
                                }
                                break;
                        }
                        ((LoginBaseActivity) context).finish();
                        ((LoginBaseActivity) context).overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
                    }
                });
    }

    /**
     * Maps a page key to a new fragment instance each time, so pushing the same key twice stacks
     * two separate fragments. An unknown key leaves nextFragment null, and nothing changes: no
     * tag, no transaction and no current-page update.
     */
    public void goToNextPage(final String nextPage, Bundle data) {
        Fragment nextFragment = null;

        switch (nextPage) {
            case "register_main":
                nextFragment = new RegisterMainFragment();
                break;
            case "login_main":
                nextFragment = new LoginMainFragment();
                break;
            case "mobile_input":
                nextFragment = new MobileInputFragment();
                break;
            case "forgot_password":
                nextFragment = new ForgotPasswordFragment();
                break;
            case "email_input":
                nextFragment = new EmailInputFragment();
                break;
            case "basic_info":
                nextFragment = new BasicInfoFragment();
                break;
            case "link_with_mobile":
                nextFragment = new LinkMobileInputFragment();
                break;
            case "login_success":
                nextFragment = new LoginSuccessFragment();
                break;
            case "sms_input":
                nextFragment = new SmsInputFragment();
                break;
            case "password_input":
                nextFragment = new PasswordInputFragment();
                break;
        }

        if (nextFragment != null) {
            if (data != null) {
                nextFragment.setArguments(data);
            }

            // The tag and the back stack entry name are both nextPage, which lets
            // popBackStack(previousPage, 0) in backToPreviousPage find the entry that matches a
            // tag.
            fragmentTags.add(nextPage);

            FragmentManager fragmentManager = ((LoginBaseActivity) context).getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The first page is added without hiding anything and without custom animations.
            if (ObjectUtil.isNull(currentFragmentTag)) {
                ft.add(R.id.lo_login_base_container, nextFragment, nextPage);
            } else {
                // Enter and pop-exit have no animation; the hidden page fades out on push and
                // fades back in when popped.
                ft.setCustomAnimations(0, R.animator.fade_out, R.animator.fade_in, 0);
                // Hides the last fragment in the manager's list, taken as the visible page, rather
                // than removing it, so it keeps its state and view for when the new page is
                // popped.
                ft.hide(fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 1));
                ft.add(R.id.lo_login_base_container, nextFragment, nextPage);
            }
            // commitAllowingStateLoss does not throw if called after the activity saved its state,
            // but then the transaction can be lost on restore, leaving fragmentTags ahead of the
            // real stack.
            ft.addToBackStack(nextPage).commitAllowingStateLoss();

            // Updated only after a fragment was created and committed.
            currentFragmentTag = nextPage;
        }
    }
}
