/*
 * Drives the login screen by running a two-step login against the server and reporting results to
 * a LoginView. A public entry first checks the inputs, stores the estate id and language in global
 * config, and asks the server for a token for the user name. On success it hashes
 * token:user:password with MD5 and sends the login request. A successful login caches the returned
 * user data in MMKV and shared preferences, then tells the view to open its page; failures map
 * server state codes to view messages. Every subscription goes into one CompositeSubscription, and
 * fluent setters can swap the request objects and reply-checking function.
 */
package com.welbelia.fun.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.fun.basemoudle.pub.model.bean.EstateBean;
import com.welbelia.fun.login.LoginModule;
import com.welbelia.fun.login.inter.LoginView;
import com.welbelia.fun.login.model.PersonalCenterDataManager;
import com.welbelia.fun.login.model.PersonalCenterInterface;
import com.welbelia.fun.login.model.error.HkUtilsBgErrorException;
import com.welbelia.fun.login.model.error.HkUtilsErrorCodeException;
import com.welbelia.fun.login.model.error.HkUtilsStatusCodesHandler;
import com.welbelia.utils.helper.Helper_MD5;
import com.welbelia.utils.helper.Helper_SpV2;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.Locale;
import java.util.NoSuchElementException;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps its own view reference in mLoginView, which every callback here uses, rather than reading
 * it from the base class.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    //----- 常量 `登录页面`.
    public static final int OPEN_PAGE_CALL_BACK_1 = 1;
    /**
     * Codes passed as the first argument of showErrorMessage; in this class 2 marks missing input
     * or a wrong password, 3 an invalid user, and 4 every other failure.
     */
    public static final int OPEN_PAGE_CALL_BACK_2 = 2;
    public static final int OPEN_PAGE_CALL_BACK_3 = 3;
    public static final int OPEN_PAGE_CALL_BACK_4 = 4;
    /**
     * Holds the same int as OPEN_PAGE_CALL_BACK_2, so a receiver comparing values cannot tell the
     * two apart.
     */
    public static final int OPEN_ECARD_PAGE = 2;

    /**
     * Applied to every raw server reply; with the default checking function the callbacks below
     * receive only result data or typed errors.
     */
    private Func1<String, Observable<String>> mPerHandleErrorCodeFunc;
    /**
     * Token request object, reused and refilled with user name and language on every attempt.
     */
    private PersonalCenterInterface.GetUserLoginInfo mGetUserLoginInfo;
    /**
     * Login request object, reused and refilled with credentials on every attempt.
     */
    private PersonalCenterInterface.UserLoginHttpRequestable mUserLogin;
    /**
     * Collects every request subscription started by this presenter.
     */
    private CompositeSubscription mCompositeSubscription;
    private LoginView mLoginView;
    /**
     * Set from the latest attempt before the token request is built; the token request reads its
     * user name from here.
     */
    private String mUserName;
    private String mPassword;
    private String mTitleString;
    /**
     * Remember-account and remember-password flags, set only by init.
     */
    private boolean mUsernameState;
    private boolean mPasswordState;


    /**
     * The defaults built here are replaced at once by setV3Interface, so the request objects
     * actually used are the V3 ones holding LoginModule's values as they stand at construction.
     */
    public LoginPresenter(LoginView loginView) {
        mLoginView = loginView;
        mCompositeSubscription = new CompositeSubscription();
        mGetUserLoginInfo = new PersonalCenterInterface.GetUserLoginInfo();
        mUserLogin = new PersonalCenterInterface.UserLogin();
        mPerHandleErrorCodeFunc = HkUtilsStatusCodesHandler.getPerHandleErrorCodeFunc();

        setV3Interface();
    }

    // 以下参数已经验证了正确性.
    private void doOpenAccessHomePageLogin(final Context context, String username, String password, int language) {
        // 正式请求.
        final long clientType = LoginModule.getInstance().getClientType();
        // The password arriving here is already the MD5 digest from the token step, not the typed
        // text; it goes with the module's client type and an empty third argument into the shared
        // request object.
        mUserLogin.setUserLoginInfo(username, password, "", clientType, language);
        // The reply passes through mPerHandleErrorCodeFunc, so onNext gets only result data and
        // server-side failures arrive as typed errors.
        Subscription subscriptionUserLogin = PersonalCenterDataManager.
                UserLogin(context, mUserLogin, mPerHandleErrorCodeFunc)
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String loginInfo) {
                                   mLoginView.dismissLoadingDialog();
                                   // Caches the user bean before the estate parse, so it is stored
                                   // even when the reply lacks AppEstateId.
                                   MMKVHelper.initObjs4UserBean(loginInfo);

                                   try {
                                       JSONObject jsonObject = new JSONObject(loginInfo);
                                       // getString throws JSONException when the key is absent;
                                       // the catch below then skips only the estate step, and
                                       // login still completes.
                                       String customId = jsonObject.getString("AppEstateId");
                                       // The first argument is a fixed literal; customId comes
                                       // from the reply and the remaining fields stay empty.
                                       EstateBean b = new EstateBean("B6211258A7511C1E", customId, "", "", "", "", "");

                                       MMKVHelper.initObjs4AppMerchantEstate(b);
                                   } catch (JSONException e) {
                                       e.printStackTrace();
                                   }

                                   // The raw reply is also saved to shared preferences under
                                   // SDK_USER_BEAN, replacing any earlier value.
                                   rememberUser(context, loginInfo);

                                   // The view is told last, after every piece of storage above is
                                   // done.
                                   mLoginView.openAccessHomePageLoginSuccess(context, loginInfo);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // The dialog is dismissed before any branch, so every failure
                                   // path below leaves it closed.
                                   mLoginView.dismissLoadingDialog();
                                   // A background parse error shows only the generic
                                   // network-failure text and stops here.
                                   if(HkUtilsBgErrorException.dealBgErrorException(context, throwable, mLoginView)) {
                                       return;
                                   }
                                   if(throwable instanceof HkUtilsErrorCodeException) { // ErrorCode错误.
                                       final RequestStatus requestStatus = ((HkUtilsErrorCodeException) throwable).getRequestStatus();
                                       // For example, code 40001 shows the wrong-password text
                                       // with callback 2, and 1006 the invalid-user text with
                                       // callback 3. 2001 and any unlisted code both show the
                                       // failed-data text with callback 4, but only unlisted codes
                                       // print the trace.
                                       final int stateCode = requestStatus.getStateCode();
                                       final String stateMsg = requestStatus.getStateMsg();
                                       switch (stateCode) {
                                           case 2001:
                                               mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, mLoginView.getResourceString(R.string.util_toast_failed_get_data));
                                               break;
                                           case 40001:
                                               mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_2, mLoginView.getResourceString(R.string.login_error_password));
                                               break;
                                           case 40002:
                                               mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, mLoginView.getResourceString(R.string.login_The_ID_does_not_exist_try_again));
                                               break;
                                           case 1006:
                                               mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_3, mLoginView.getResourceString(R.string.login_user_invalid));
                                               break;
                                           default:
                                               mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, mLoginView.getResourceString(R.string.util_toast_failed_get_data));
                                               throwable.printStackTrace();
                                               break;
                                       }
                                   }else{
                                       // Any other throwable, such as a transport error, gets the
                                       // generic failed-data text.
                                       mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, mLoginView.getResourceString(R.string.util_toast_failed_get_data));
                                       throwable.printStackTrace();
                                   }
                               }
                           }
                );
        // Tracked so it sits with the other requests in the shared composite.
        mCompositeSubscription.add(subscriptionUserLogin);
    }

    /**
     * Step two for the common page. It matches doOpenAccessHomePageLogin in request, storage and
     * error mapping, but on success it calls openCommonPageLogin Success on the view.
     */
    private void doOpenCommonPageLogin(final Context context, String username, String password, int language) {
        // 正式请求.
        final long clientType = LoginModule.getInstance().getClientType();

        mUserLogin.setUserLoginInfo(username, password, "", clientType, language);
        Subscription subscriptionUserLogin = PersonalCenterDataManager.
                UserLogin(context, mUserLogin, mPerHandleErrorCodeFunc)
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String loginInfo) {
                                   mLoginView.dismissLoadingDialog();
                                   MMKVHelper.initObjs4UserBean(loginInfo);

                                   try {
                                       JSONObject jsonObject = new JSONObject(loginInfo);
                                       String customId = jsonObject.getString("AppEstateId");
                                       EstateBean b = new EstateBean("B6211258A7511C1E", customId, "", "", "", "", "");

                                       MMKVHelper.initObjs4AppMerchantEstate(b);
                                   } catch (JSONException e) {
                                       e.printStackTrace();
                                   }

                                   rememberUser(context, loginInfo);

                                   // Only this call differs from the access-home-page flow.
                                   mLoginView.openCommonPageLoginSuccess(context, loginInfo);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   mLoginView.dismissLoadingDialog();
                                   if(HkUtilsBgErrorException.dealBgErrorException(context, throwable, mLoginView)) {
                                       return;
                                   }
                                   if(throwable instanceof HkUtilsErrorCodeException) { // ErrorCode错误.
                                       final RequestStatus requestStatus = ((HkUtilsErrorCodeException) throwable).getRequestStatus();
                                       final int stateCode = requestStatus.getStateCode();
                                       final String stateMsg = requestStatus.getStateMsg();
                                       switch (stateCode) {
                                           case 2001:
                                               mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, mLoginView.getResourceString(R.string.util_toast_failed_get_data));
                                               break;
                                           case 40001:
                                               mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_2, mLoginView.getResourceString(R.string.login_error_password));
                                               break;
                                           case 40002:
                                               mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, mLoginView.getResourceString(R.string.login_The_ID_does_not_exist_try_again));
                                               break;
                                           case 1006:
                                               mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_3, mLoginView.getResourceString(R.string.login_user_invalid));
                                               break;
                                           default:
                                               mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, mLoginView.getResourceString(R.string.util_toast_failed_get_data));
                                               throwable.printStackTrace();
                                               break;
                                       }
                                   }else{
                                       mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, mLoginView.getResourceString(R.string.util_toast_failed_get_data));
                                       throwable.printStackTrace();
                                   }
                               }
                           }
                );
        mCompositeSubscription.add(subscriptionUserLogin);
    }

    private void setAppEstateId(String appEstateId) {
        // Writes into the estate held by the LoginModule singleton, so every reader of that estate
        // sees the new id.
        LoginModule.getInstance().getEstate().setAppEstateId(appEstateId);
    }

    private void setLanguage(int language) {
        // Maps the int code: 3 gives simplified Chinese, 1 English, and any other value, 0 and 2
        // included, falls back to traditional Chinese.
        Locale mode = Locale.TRADITIONAL_CHINESE;
        if(language == 3) {
            mode = Locale.SIMPLIFIED_CHINESE;
        }else if(language == 1) {
            mode = Locale.ENGLISH;
        }
        // Applied to the app-wide configuration, not just this screen.
        BaseAppConfiguration.getInstance().setLanguageMode(mode);

    }

    /**
     * Step one of the access-home-page login. It checks user name, password and estate id in that
     * order and stops at the first empty one with callback 2. Otherwise it sets the estate id and
     * language globally and requests a login token for the user name.
     */
    public void doOpenAccessHomePage(final Context context, final String userName, final String password, final String appEstateId, final int language) {
        if (TextUtils.isEmpty(userName)) {
            mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_2, mLoginView.getResourceString(R.string.login_user_hint_text));
            return;
        } else if (TextUtils.isEmpty(password)) {
            mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_2, mLoginView.getResourceString(R.string.login_password_hint_text));
            return;
        } else if (TextUtils.isEmpty(appEstateId)) {
            mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_2, mLoginView.getResourceString(R.string.login_appEstateId_hint_text));
            return;
        } else{
            /**
             * 设置 APPESTATEID
             */
            setAppEstateId(appEstateId);
            setLanguage(language);

            // Stored before the request is built, because the line below reads mUserName.
            mUserName = userName;
            mPassword = password;

            // 验证用户名.
            mLoginView.showLoadingDialog(true);
            mGetUserLoginInfo.setLanguage(language);
            mGetUserLoginInfo.setUserName(mUserName);
            final Subscription subscription1 = PersonalCenterDataManager
                    .GetUserLoginInfo(context, mGetUserLoginInfo, mPerHandleErrorCodeFunc)
                    .subscribe(new Action1<String>() {
                                   @Override
                                   public void call(String loginInfo) {
                                            // The result data is used as a one-time token; for
                                            // token t, user u and password p the digest input is
                                            // the string t:u:p, since appending a char to a String
                                            // appends that character.
                                            String tempToken = loginInfo;
                                            String passwordWithAlgorithmMD5 = Helper_MD5.encryptToMD5(tempToken + ':' + userName + ':' + password);
                                            // The loading dialog shown above stays up; it is
                                            // dismissed only when step two finishes or this step
                                            // fails.
                                            LoginPresenter.this.openAccessHomePageLogin(LoginPresenter.this, context, userName, passwordWithAlgorithmMD5, language);
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       mLoginView.dismissLoadingDialog();
                                       // Checked first, ahead of the shared helper, and answered
                                       // with the failed-data text.
                                       if(throwable instanceof NoSuchElementException) {
                                           mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, LoginPresenter.this.getResourceString(R.string.util_toast_failed_get_data));
                                           return;
                                       }
                                       // When the shared helper reports it dealt with the
                                       // throwable, this handler still shows its own message after
                                       // it.
                                       if(ModelSourceExceptionUtils.dealCommonException(throwable, mLoginView)) {
                                           mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, "未知異常2");
                                           return;
                                       }
                                       if(throwable instanceof HkUtilsErrorCodeException) {
                                           final RequestStatus requestStatus = ((HkUtilsErrorCodeException) throwable).getRequestStatus();
                                           final int stateCode = requestStatus.getStateCode();
                                           final String stateMsg = requestStatus.getStateMsg();
                                           switch (stateCode) {
                                               // Code 1003 re-reads the account and password fields
                                               // from the view, not the arguments; if both are
                                               // filled in, no message is shown at all.
                                               case 1003:
                                                   if(TextUtils.isEmpty(mLoginView.getAccountString())) {
                                                       mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, mLoginView.getResourceString(R.string.login_user_hint_text));
                                                   }else{
                                                       if(TextUtils.isEmpty(mLoginView.getPwdString())) {
                                                           mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, mLoginView.getResourceString(R.string.login_password_hint_text));
                                                       }
                                                   }
                                                   break;
                                               // Any other server code prints the trace and shows a
                                               // fixed message with callback 4.
                                               default:
                                                   throwable.printStackTrace();
                                                   mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, "未知異常3");
                                           }
                                       }else{
                                           // Neither a known common error nor a server status
                                           // error; shows a fixed message with callback 4.
                                           mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, "未知異常4");
                                           throwable.printStackTrace();
                                       }
                                   }
                               });
            // Only the token request is added here; the login request is added by step two once it
            // starts.
            mCompositeSubscription.add(subscription1);
        }
    }

    /**
     * Static access to the presenter's view, for callers that hold only the presenter.
     */
    public static LoginView getLoginView(LoginPresenter loginPresenter) {
        return loginPresenter.mLoginView;
    }

    /**
     * Static entry to step two; the token callback reaches doOpenAccessHomePageLogin through it.
     */
    public static void openAccessHomePageLogin(LoginPresenter loginPresenter, Context context, String userName, String password, int language) {
        loginPresenter.doOpenAccessHomePageLogin(context, userName, password, language);
    }

    /**
     * Static entry to the common-page step two, used the same way by doOpenCommonPage.
     */
    public static void openCommonPageLogin(LoginPresenter loginPresenter, Context context, String userName, String password, int language) {
        loginPresenter.doOpenCommonPageLogin(context, userName, password, language);
    }


    /**
     * Step one of the common-page login, identical to doOpenAccessHomePage in checks, global
     * settings and error handling, except that the token leads to doOpenCommonPageLogin.
     */
    public void doOpenCommonPage(final Context context, final String userName, final String password, final String appEstateId, final int language) {
        if (TextUtils.isEmpty(userName)) {
            mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_2, mLoginView.getResourceString(R.string.login_user_hint_text));
            return;
        } else if (TextUtils.isEmpty(password)) {
            mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_2, mLoginView.getResourceString(R.string.login_password_hint_text));
            return;
        } else if (TextUtils.isEmpty(appEstateId)) {
            mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_2, mLoginView.getResourceString(R.string.login_appEstateId_hint_text));
            return;
        } else{
            /**
             * 设置 APPESTATEID
             */
            setAppEstateId(appEstateId);
            setLanguage(language);

            mUserName = userName;
            mPassword = password;

            // 验证用户名.
            mLoginView.showLoadingDialog(true);
            mGetUserLoginInfo.setLanguage(language);
            mGetUserLoginInfo.setUserName(mUserName);
            final Subscription subscription1 = PersonalCenterDataManager
                    .GetUserLoginInfo(context, mGetUserLoginInfo, mPerHandleErrorCodeFunc)
                    .subscribe(new Action1<String>() {
                                   @Override
                                   public void call(String loginInfo) {
                                       String tempToken = loginInfo;
                                       // Same digest input as the access-home-page flow: token,
                                       // user name and typed password joined by colons.
                                       String passwordWithAlgorithmMD5 = Helper_MD5.encryptToMD5(tempToken + ':' + userName + ':' + password);
                                       // Hands the digest, not the typed password, to step two.
                                       LoginPresenter.this.openCommonPageLogin(LoginPresenter.this, context, userName, passwordWithAlgorithmMD5, language);
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       mLoginView.dismissLoadingDialog();
                                       if(throwable instanceof NoSuchElementException) {
                                           mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, LoginPresenter.this.getResourceString(R.string.util_toast_failed_get_data));
                                           return;
                                       }
                                       if(ModelSourceExceptionUtils.dealCommonException(throwable, mLoginView)) {
                                           mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, "未知異常2");
                                           return;
                                       }
                                       if(throwable instanceof HkUtilsErrorCodeException) {
                                           final RequestStatus requestStatus = ((HkUtilsErrorCodeException) throwable).getRequestStatus();
                                           final int stateCode = requestStatus.getStateCode();
                                           final String stateMsg = requestStatus.getStateMsg();
                                           switch (stateCode) {
                                               case 1003:
                                                   if(TextUtils.isEmpty(mLoginView.getAccountString())) {
                                                       mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, mLoginView.getResourceString(R.string.login_user_hint_text));
                                                   }else{
                                                       if(TextUtils.isEmpty(mLoginView.getPwdString())) {
                                                           mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, mLoginView.getResourceString(R.string.login_password_hint_text));
                                                       }
                                                   }
                                                   break;
                                               default:
                                                   mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, "未知異常3");
                                                   throwable.printStackTrace();
                                           }
                                       }else{
                                           mLoginView.showErrorMessage(OPEN_PAGE_CALL_BACK_4, "未知異常4");
                                           throwable.printStackTrace();
                                       }
                                   }
                               });
            mCompositeSubscription.add(subscription1);
        }
    }

    /**
     * @param isCheckUserName 是否存储账号
     * @param isCheckPassword 是否存储密码
     */
    public void init(Context context, String username, String password, boolean isCheckUserName, boolean isCheckPassword) {
        // Stores the two remember flags for later use by this presenter.
        mUsernameState = isCheckUserName;
        mPasswordState = isCheckPassword;

        if (mUsernameState && !TextUtils.isEmpty(username) && mPasswordState && !password.isEmpty()) {

        }
    }

    /**
     * 储存用户数据
     */
    public void rememberUser(Context context, String data) {
        // Saves the raw reply string as is; a later login overwrites it under the same key.
        Helper_SpV2.put(context, "SDK_USER_BEAN", data);
    }

    // ====== GETTER/SETTER ====

    public LoginPresenter setGetUserLoginInfo(PersonalCenterInterface.GetUserLoginInfo mGetUserLoginInfo) {
        // Each setter returns this so calls can be chained, as setV3Interface does.
        this.mGetUserLoginInfo = mGetUserLoginInfo;
        return this;
    }

    public LoginPresenter setUserLogin(PersonalCenterInterface.UserLoginHttpRequestable mUserLogin) {
        this.mUserLogin = mUserLogin;
        return this;
    }

    /**
     * Passing the pass-through function from HkUtilsStatusCodesHandler makes the login callbacks
     * receive raw replies with no status errors raised.
     */
    public LoginPresenter setPerHandleErrorCodeFunc(Func1<String, Observable<String>> mPerHandleErrorCodeFunc) {
        this.mPerHandleErrorCodeFunc = mPerHandleErrorCodeFunc;
        return this;
    }

    /**
     * Reads LoginModule's master secret, estate id and language at the moment of the call and
     * builds V3 token and login objects from them, replacing both request fields.
     */
    public LoginPresenter setV3Interface() {
        /**
         * 获取配置信息
         */
        final String MASTER_SECRET = LoginModule.getInstance().getBgServerOption().getMasterSecret();
        final String appEstateId = LoginModule.getInstance().getEstate().getAppEstateId();
        final Locale languageMode = LoginModule.getInstance().getLanguageMode();
        setGetUserLoginInfo(new PersonalCenterInterface.GetUserLoginInfoV3(MASTER_SECRET, appEstateId, languageMode));
        setUserLogin(new PersonalCenterInterface.UserLoginV3(MASTER_SECRET, appEstateId, languageMode));
        return this;
    }


}
