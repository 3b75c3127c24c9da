/*
 * Hosts the login and registration flow in one activity. onCreate reads the login method and
 * source from the launching intent, init builds the router, the loading and action bar controllers
 * and the Facebook and WeChat managers, and then the router opens the register or login page. A
 * back stack listener restyles the action bar for whichever fragment ends up on top. Back presses
 * and the action bar buttons go through the router, and the public animation helpers let hosted
 * pages toggle next buttons, slide content and show or hide error text.
 */
package com.valmera.projectsea.core.account.login.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.account.facebook.FacebookManager;
import com.valmera.projectsea.core.account.login.loginmain.LoginMainFragment;
import com.valmera.projectsea.core.account.login.loginsuccess.LoginSuccessFragment;
import com.valmera.projectsea.core.account.login.registermain.RegisterMainFragment;
import com.valmera.projectsea.core.account.wechat.WeChatManager;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

/**
 * 注册登录方式选择的Activity
 * Note: 使用自定义路由进行页面切换
 */
public class LoginBaseActivity extends BaseAppCompatActivity {

    /**
     * Injected View
     */
    @BindView(R.id.lo_login_base_root)
    public View rootView;
    @BindView(R.id.lo_loading)
    public View loadingView;
    @BindView(R.id.lo_login_base_container)
    public FrameLayout containerLayout;

    /**
     * ActionBar Controller
     */
    public ActionBarController actionBarController;
    /**
     * Wraps loadingView and is created in init, so it can only be used after onCreate has run
     * init.
     */
    public LoadingController loadingController;

    /**
     * View Related
     */
    public Context context;

    /**
     * Login Manager
     */
    public LoginBaseRouter router;
    /**
     * Receives every onActivityResult call, so Facebook login callbacks reach it whatever the
     * request code.
     */
    public FacebookManager facebookManager;
    public WeChatManager weChatManager;

    /**
     * Read once from the intent. It picks the first page, the target of the right button and the
     * page reopened after request 1003; any value other than REGISTER, including null when the
     * extra is missing, is handled as login.
     */
    public Constants.LOGIN_METHOD loginMethod;

    /**
     * Data Related
     */
    public User tempUser;
    /**
     * Handed to the router and to each login or register page that the router opens.
     */
    public String loginSource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_base);
        context = this;
        // Binding has to come before init, which passes loadingView to LoadingController.
        ButterKnife.bind(this);

        /**
         * 获取上个页面传入的数据
         */
        loginMethod = (Constants.LOGIN_METHOD) getIntent().getSerializableExtra("login_method");
        loginSource = getIntent().getStringExtra("login_source");
        // Starts as an empty User each time the activity is created.
        tempUser = new User();

        /**
         * 初始化其他管理器
         */
        init();

        /**
         * 界面跳转
         */
        if(loginMethod == Constants.LOGIN_METHOD.REGISTER){
            // REGISTER opens register_main; anything else, null included, opens login_main.
            router.goToNextPage("register_main");
        }else{
            router.goToNextPage("login_main");
        }
    }

    public final void init() {
        /**
         * 初始化路由器
         */
        router = new LoginBaseRouter(context, loginSource);

        /**
         * 监听页面的回退
         */
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // The last entry in the fragment manager's list is taken as the page now on top.
            Fragment newTopFragment = getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1);
            if (newTopFragment != null) {
                if(newTopFragment instanceof RegisterMainFragment){
                    // Register page: close icon on the left, a "login" text button on the right.
                    actionBarController.setLeftButtonVisibility(View.VISIBLE);
                    actionBarController.setLeftButtonRes(R.drawable.close);

                    actionBarController.setRightButtonVisibility(View.VISIBLE);
                    actionBarController.setRightButtonRes(ResUtil.getString("common_login"), R.color.button_enable);
                }else if(newTopFragment instanceof LoginMainFragment){
                    actionBarController.setLeftButtonVisibility(View.VISIBLE);
                    actionBarController.setLeftButtonRes(R.drawable.close);

                    actionBarController.setRightButtonVisibility(View.VISIBLE);
                    actionBarController.setRightButtonRes(ResUtil.getString("common_register"), R.color.button_enable);
                }else if(newTopFragment instanceof LoginSuccessFragment){
                    actionBarController.setLeftButtonVisibility(View.GONE);
                    actionBarController.setRightButtonVisibility(View.GONE);
                }else{
                    // Other pages get the back icon, but left visibility is not touched here, so
                    // it keeps whatever the previous page set, such as GONE after
                    // LoginSuccessFragment.
                    actionBarController.setLeftButtonRes(R.drawable.back);
                    actionBarController.setRightButtonVisibility(View.GONE);
                }
            }
        });

        /**
         * Loading View Controller
         */
        loadingController = new LoadingController(loadingView);

        /**
         * Action Bar Controller
         */
        actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));

        /**
         * TopBar
         */
        actionBarController.setBackgroundColor(Color.TRANSPARENT);

        // 返回按钮
        actionBarController.setLeftButtonVisibility(View.GONE);
        // Routes the left button through onBackPressed, so it behaves the same as the hardware
        // back key.
        actionBarController.setLeftButtonClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                LoginBaseActivity.this.onBackPressed();
            }
        });

        // 图标按钮
        actionBarController.setRightImageButtonVisibility(View.GONE);

        // 文字按钮
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightButtonClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The target depends on the launch loginMethod, not on the page now shown, so it
                // stays the same after navigation.
                if(loginMethod == Constants.LOGIN_METHOD.REGISTER){
                    // 打Tag
                    FATracker.logEvent( "Membership", "Register", "Click", "Sign In", null, null);

                    // 跳转到登录
                    router.openLoginPage(loginSource);
                }else{
                    // 打Tag
                    FATracker.logEvent( "Membership", "Sign In", "Click", "Register", null, null);

                    // 跳转到注册
                    router.openRegisterPage(loginSource);
                }
            }
        });

        /**
         * 三方登录平台的管理器初始化
         */
        facebookManager = new FacebookManager(context);
        // Obtained through getInstance, unlike the Facebook manager, which is created new for this
        // activity.
        weChatManager = WeChatManager.getInstance(context);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling, so back presses go through the router's page stack
        // rather than the activity's default handling.
        router.exitCurrentPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed on to facebookManager before the 1003 check below.
        super.onActivityResult(requestCode, resultCode, data);
        // 给三方登录的回调
        facebookManager.onActivityResult(requestCode, resultCode, data);

        /**
         * 请求码1003返回后，进行登录或注册跳转
         */
        if(requestCode == 1003){
            // After request 1003 the register or login page is reopened based on loginMethod;
            // resultCode is not checked.
            if(loginMethod == Constants.LOGIN_METHOD.REGISTER){
                // 进行注册
                router.openRegisterPage(loginSource);
            }else{
                // 进行登录
                router.openLoginPage(loginSource);
            }
        }

    }

    /**
     * Fades the shadow from its current alpha to 1 over 150 ms, so a half-faded shadow finishes
     * without jumping.
     */
    public void enableNext(Button nextButton, View buttonShadow){
        AnimatorSet nextButtonShadowAnimation = new AnimatorSet();
        nextButtonShadowAnimation.playTogether(
                ObjectAnimator.ofFloat(buttonShadow, View.ALPHA, buttonShadow.getAlpha(), 1)
        );

        nextButtonShadowAnimation.setDuration(150);
        nextButtonShadowAnimation.setInterpolator(new LinearInterpolator());
        nextButtonShadowAnimation.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                // The button is enabled only when the fade ends, so it cannot be tapped during the
                // animation.
                nextButton.setEnabled(true);
            }
        });
        nextButtonShadowAnimation.start();
    }

    public void disableNext(Button nextButton, View buttonShadow){
        // Disabling happens at once, before the shadow fades to 0, so taps stop immediately.
        nextButton.setEnabled(false);

        AnimatorSet nextButtonShadowAnimation = new AnimatorSet();
        nextButtonShadowAnimation.playTogether(
                ObjectAnimator.ofFloat(buttonShadow, View.ALPHA, buttonShadow.getAlpha(), 0)
        );

        nextButtonShadowAnimation.setDuration(150);
        nextButtonShadowAnimation.setInterpolator(new LinearInterpolator());
        nextButtonShadowAnimation.start();
    }

    /**
     * Fades the view in while sliding it left from one sixth of the screen width, e.g. from 180 px
     * on a 1080 px wide screen, to 0 over 500 ms.
     */
    public void enterTransition(View contentView){
        AnimatorSet contentAnimation = new AnimatorSet();
        contentAnimation.playTogether(
                ObjectAnimator.ofFloat(contentView, View.ALPHA, 0, 1)
                , ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X, LayoutUtil.getScreenWidth(context) / 6, 0)

        );

        contentAnimation.setDuration(500);
        contentAnimation.setInterpolator(new LinearInterpolator());
        contentAnimation.start();
    }

    /**
     * Reverse of enterTransition: fades out and slides right over 500 ms, and the router only goes
     * back once the animation has finished.
     */
    public void exitTransition(View contentView, String router){
        AnimatorSet contentAnimation = new AnimatorSet();
        contentAnimation.playTogether(
                ObjectAnimator.ofFloat(contentView, View.ALPHA, 1, 0)
                , ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X, 0, LayoutUtil.getScreenWidth(context) / 6)

        );

        contentAnimation.setDuration(500);
        contentAnimation.setInterpolator(new LinearInterpolator());
        contentAnimation.start();

        // Attached after start, which still works because the 500 ms animation has not ended yet
        // when the listener is added.
        contentAnimation.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                // The parameter named router hides the field, so the field is reached through
                // LoginBaseActivity.this.
                LoginBaseActivity.this.router.backToPreviousPage(false, router);
            }
        });
    }

    public void showError(View errorTextView){
        // Uses a default rise of 10 dp.
        showError(errorTextView, LayoutUtil.dpToPx(10));
    }

    /**
     * The error view fades in while rising from initOffset pixels below its place to 0 over 350
     * ms.
     */
    public void showError(View errorTextView, float initOffset) {
        AnimatorSet errorTextViewAnimation = new AnimatorSet();
        errorTextViewAnimation.playTogether(
                ObjectAnimator.ofFloat(errorTextView, View.ALPHA, 0, 1),
                ObjectAnimator.ofFloat(errorTextView, View.TRANSLATION_Y, initOffset, 0)
        );
        errorTextViewAnimation.setDuration(350);
        errorTextViewAnimation.setInterpolator(new LinearInterpolator());

        errorTextViewAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Made visible at the start, so it appears already at alpha 0 instead of popping
                // in at full opacity.
                errorTextView.setVisibility(View.VISIBLE);
            }
        });
        errorTextViewAnimation.start();
    }

    public void hideError(View errorTextView, final int visibility){
        // Only a visible view is animated; otherwise nothing happens and the requested visibility
        // is not applied.
        if(errorTextView.getVisibility() == View.VISIBLE){
            AnimatorSet errorTextViewAnimation = new AnimatorSet();
            errorTextViewAnimation.playTogether(
                    ObjectAnimator.ofFloat(errorTextView, View.ALPHA, 1, 0),
                    ObjectAnimator.ofFloat(errorTextView, View.TRANSLATION_Y, 0, LayoutUtil.dpToPx(10))
            );
            errorTextViewAnimation.setDuration(350);
            errorTextViewAnimation.setInterpolator(new LinearInterpolator());

            errorTextViewAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The final state, such as GONE or INVISIBLE, is set only after the fade and
                    // the 10 dp drop have finished.
                    errorTextView.setVisibility(visibility);
                }
            });
            errorTextViewAnimation.start();
        }
    }
}
