/*
 * Shows a loading screen while one option list is fetched, chosen by the option_type extra, and
 * then routes onward. onCreate reads the launch extras, shows the loading view, builds the router
 * and the model and presenter pair, and starts the fetch for TEL_COUNTRY_CODE or USER_PROFILE. For
 * any other value, including a missing extra, no fetch begins. Country codes lead to the login
 * screen on success and to the generic error handler on failure. Profile options lead to extra
 * info or to my profile whether the fetch succeeds or fails.
 */
package com.valmera.projectsea.core.account.login.getoption;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.GetOptionView;
import com.bramerel.positioning.positioning.GetOptionPresenter;
import com.bramerel.positioning.positioning.GetOptionModel;
import com.bramerel.positioning.positioning.GetOptionRouter;

/**
 * Loading-only screen that fetches the option list chosen by option_type. On completion it hands
 * off to optionRouter.
 */
public class GetOptionActivity extends BaseAppCompatActivity implements GetOptionView {
    @BindView(R.id.lo_loading)
    public View loadingView;
    public Context context;

    public GetOptionRouter optionRouter;
    public GetOptionPresenter optionPresenter;

    public Constants.OPTION_TYPE optionType;
    public String loginSource;
    /**
     * These and the fields around them are read from the intent once, in onCreate, and only used
     * later when routing.
     */
    public boolean fromRegister, toMyProfile;
    public Constants.LOGIN_METHOD loginMethod;

    public LoadingController loadingController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        context = this;
        ButterKnife.bind(this);

        optionType = (Constants.OPTION_TYPE) getIntent().getSerializableExtra("option_type");
        if (getIntent().hasExtra("login_method")) {
            loginMethod = (Constants.LOGIN_METHOD) getIntent().getSerializableExtra("login_method");
        }else {
            // When the login_method extra is absent, REGISTER is used.
            loginMethod = Constants.LOGIN_METHOD.REGISTER;
        }
        loginSource = getIntent().getStringExtra("login_source");
        fromRegister = getIntent().getBooleanExtra("from_register", false);
        toMyProfile = getIntent().getBooleanExtra("to_my_profile", false);

        // ButterKnife.bind above must already have set loadingView, since the controller wraps it
        // and showLoading needs the controller.
        loadingController = new LoadingController(loadingView);
        showLoading();

        optionRouter = new GetOptionRouter(context);

        GetOptionModel model = new GetOptionModel();
        model.attachView(this);
        optionPresenter = new GetOptionPresenter(disposableManager, model);
        // The comparisons use ==, which is exact for enum constants and simply false when
        // optionType is null.
        if (optionType == Constants.OPTION_TYPE.TEL_COUNTRY_CODE) {
            optionPresenter.getTelCountryCodes();
        } else if (optionType == Constants.OPTION_TYPE.USER_PROFILE) {
            optionPresenter.getUserProfileOptions();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade animation replaces the default transition when this screen closes.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 makes this screen back out whatever the result code.
        if (requestCode == 1000) {
            onBackPressed();
        }
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdateType) {
        handleAppUpdate(context, appUpdateType);
    }

    @Override
    public void onComplete() {
        if (optionType == Constants.OPTION_TYPE.TEL_COUNTRY_CODE) {
            optionRouter.openLogin(loginMethod, loginSource);
        } else if (optionType == Constants.OPTION_TYPE.USER_PROFILE) {
            // toMyProfile picks the target: false, the default, opens extra info with fromRegister
            // and loginSource, and true opens my profile.
            if (!toMyProfile) {
                optionRouter.openExtraInfo(fromRegister, loginSource);
            }else {
                optionRouter.openMyProfile();
            }
        }
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Only the country code fetch reports its error; a failed profile fetch goes on to the
        // same screens as a successful one.
        if (optionType == Constants.OPTION_TYPE.TEL_COUNTRY_CODE) {
            handleBasicError(context, error);
        } else if (optionType == Constants.OPTION_TYPE.USER_PROFILE) {
            if (!toMyProfile) {
                optionRouter.openExtraInfo(fromRegister, loginSource);
            }else {
                optionRouter.openMyProfile();
            }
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
}
