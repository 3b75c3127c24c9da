/*
 * Central holder for the malfunction feature: a lazily created shared instance keeps the context,
 * server option, locale, container app and current user, and data managers and presenters read
 * them back. init must run before the getters return anything but null. init also initializes
 * MalClassSelectionModule with the same context, server option and locale, and changeLanguageMode
 * keeps both modules on one locale. setUser must come before the clerk and editor page launchers,
 * which read the user to choose between opening an activity and showing a no-permission toast.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction;

import android.content.Context;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.MalClassSelectionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionClerk;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionActivity;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart.MalfunctionClassListActivity;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.userPart.CheckPostListActivity;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.userPart.MalfunctionEditorActivity;
import com.welbelia.utils.resource.LanguageHelper;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.serverrequest.ServerOption;
import com.newworld.R;

import java.util.Locale;

public class MalfunctionModule {
    public static final long BTN_CLICK_SHAKE_PERIOD = 2;
    private static MalfunctionModule sECardModule;
    public static String Version = "1.0.0";//app版本号
    public static String ClientType = "2";//客户端类型
    public static String MasterSecret="MASTER_SECRET_PLACEHOLDER";
    private Context mContext;
    private ServerOption mBgServerOption;
    private Locale mLanguageMode;
    private MalfunctionClerk mUser;
    private MalfunctionContainerApp mMalfunctionContainerApp;

    /**
     * Returns the one shared instance and creates it on the first call; the second null check
     * inside the class lock stops two threads that both saw null from each creating one.
     */
    public static MalfunctionModule getInstance() {
        if (null == sECardModule) {
            synchronized (MalfunctionModule.class) {
                if (null == sECardModule) {
                    sECardModule = new MalfunctionModule();
                }
            }
        }
        return sECardModule;
    }

    public void init(Context context, ServerOption bgServerOption, Locale languageMode, MalfunctionContainerApp malfunctionContainerApp) {
        mContext = context;
        mBgServerOption = bgServerOption;
        mLanguageMode = languageMode;
        mMalfunctionContainerApp = malfunctionContainerApp;

        // Forwarded so the class selection module shares the same server option and locale;
        // calling init again replaces the four stored values but leaves the user unchanged.
        MalClassSelectionModule.getInstance().init(context,bgServerOption,languageMode);
    }

    public void changeLanguageMode(Locale languageMode) {
        mLanguageMode = languageMode;
        MalClassSelectionModule.getInstance().changeLanguageMode(languageMode);
    }

    public Context getContext() {
        return mContext;
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    public Locale getLanguageMode() {
        return mLanguageMode;
    }

    /**
     * The result is the number FinishV2Presenter.getContent switches on, where 1 selects
     * traditional Chinese text, 2 English and any other value simplified Chinese; LanguageHelper
     * decides which of the passed values a locale gets.
     */
    public static Integer getLanguageId4Local() {

        return LanguageHelper.chooseContentAccordingToLanguageMode(MalfunctionModule.getInstance().getLanguageMode(), 0, 1, 2, 1);
    }

    /**
     * Passes a different set of values from getLanguageId4Local, so the local and server ids for
     * one locale need not match.
     */
    public static Integer getLanguageId4server() {
        return LanguageHelper.chooseContentAccordingToLanguageMode(getInstance().getLanguageMode(), 3, 2, 1, 1);
    }

    public void setUser(MalfunctionClerk user) {
        mUser = user;
    }

    public MalfunctionClerk getUser() {
        return mUser;
    }

    /**
     * 职员版故障 权限判断
     *
     * @param target
     * @param permisstions
     * @return
     */
    public static boolean isAppStaffPermissionInclude(String target, String[] permisstions) {
        // Linear exact-match scan: an empty array gives false, and a null element never matches
        // because target.equals(null) is false, while a null target or null array throws
        // NullPointerException.
        for (String permisstion : permisstions) {
            if (target.equals(permisstion)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 启动职员版故障详情页面
     *
     * @param context
     */
    public void startClerkMalfunctionDetailPage(Context context) {
        // getUser returns null until setUser has run, and then the isManager call throws; both
        // clerk launchers need a manager whose permission array contains "1", and either failed
        // check shows the same toast.
        MalfunctionClerk user = getInstance().getUser();
        if (user.isManager()) {
            if (isAppStaffPermissionInclude("1", user.getAppStaffPermission())) {
                MalfunctionActivity.startMalfunctionDetail(context);
            } else {
                Toast.Short(context, R.string.malfunction_no_permission);
            }
        } else {
            Toast.Short(context, R.string.malfunction_no_permission);
        }
    }

    /**
     * 启动职员版故障列表页面
     *
     * @param context
     */
    public void startClerkMalfunctionListPage(Context context) {
        MalfunctionClerk user = getInstance().getUser();
        if (user.isManager()) {
            if (isAppStaffPermissionInclude("1", user.getAppStaffPermission())) {
                MalfunctionClassListActivity.start(context);
            } else {
                Toast.Short(context, R.string.malfunction_no_permission);
            }
        } else {
            Toast.Short(context, R.string.malfunction_no_permission);
        }
    }

    /**
     * 启动报修页面
     *
     * @param context
     */
    public void startMalfunctionEditorPage(Context context) {
        MalfunctionClerk user = getInstance().getUser();
        // Managers reach the editor with no permission-array check, other users need a user type
        // of 1, and every other type gets a toast with a different message from the clerk
        // launchers.
        if (user.isManager()) {
            MalfunctionEditorActivity.startReportRepair(context);
        } else {
            if (user.getUserType() == 1) {
                MalfunctionEditorActivity.startReportRepair(context);
            } else {
                Toast.Short(context, R.string.utils_User_tips_You_do_not_have_permission_to_access_this_function);
            }
        }
    }

    /**
     * 启动用户故障列表页面
     *
     * @param context
     */
    public void startUserMalfunctionListPage(Context context) {
        // No user or permission check is made, so this works even before setUser.
        CheckPostListActivity.start(context);
    }

    public MalfunctionContainerApp getMalfunctionContainerApp() {
        return mMalfunctionContainerApp;
    }
}
