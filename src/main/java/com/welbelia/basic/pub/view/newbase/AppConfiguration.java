/*
 * Holds the per-device app settings kept on top of BaseCicAppConfiguration: first-run flags, the
 * push toggle, two reminder timestamps, per-estate disclaimer marks and the logged-in user.
 * Builder.createConfiguration makes the instance with the server's default estate and English, and
 * getInstance hands back the base class's shared _instance, throwing until that has been set up.
 * The plain setters change fields and return this for chaining without saving; saveNoFirstLogin
 * and commitSave write through saveAppConfiguration. The Parcel constructor and writeToParcel must
 * read and write the same fields in the same order.
 */
package com.welbelia.basic.pub.view.newbase;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.Parcelable;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.Module.moduleImpl.model.BaseCicAppConfiguration;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.fun.basemoudle.pub.model.EstateBean;
import com.welbelia.fun.basemoudle.pub.model.ServerUtil;
import com.welbelia.utils.resource.SysRes;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * 个人设备配置信息
 */
public class AppConfiguration extends BaseCicAppConfiguration {
    public static final String UMENG_CHANNEL_ID = "GooglePlay";

    /**
     * Values returned by getLanguageType.
     */
    public static final int LANGUAGE_ID_ENGLISH          = 1;
    public static final int LANGUAGE_ID_TRADITIONAL_CHI  = 2;

    static final long serialVersionUID = -7105731364222833474L;


    /**
     * Both times stay null until set; their getters then fall back to a moment relative to now.
     */
    private DateTime mFoodTime;
    private DateTime mNoticeTime;

    private boolean mFirstWarning;

    /** 引导页状态 是否是第一次显示 */
    private boolean mShowGuidancePage;

    /**tips是否第一次 是否新手*/
    private boolean mTipsNotificationsFirstTime;

    /** 是否开启极光推送 */
    private boolean mOpenJpushNotification;


    /**是否第一次登录 */
    private boolean isFirstLogin;



    /**Estate的免責聲明是否被显示过(key是estate id)*/
    private HashMap<String,Boolean> EstateDisclaimShowTag;


    //<editor-fold desc="********************************** get/set********************************">
    public DateTime getFoodTime() {
        // With nothing stored, the fallback is five months before the current time, computed again
        // on every call rather than kept.
        if (mFoodTime != null) {
            return mFoodTime;
        }
        return new DateTime().plusMonths(-5);
    }

    public int getLanguageType(){
        // SysRes picks one of three candidates by the current language mode; the first two are
        // both Traditional Chinese and the third is English.
        return SysRes.chooseContentAccordingToLanguageMode(getLanguageMode(),LANGUAGE_ID_TRADITIONAL_CHI,LANGUAGE_ID_TRADITIONAL_CHI,LANGUAGE_ID_ENGLISH);
    }

    public DateTime getNoticeTime() {
        if (mNoticeTime != null) {
            return mNoticeTime;
        }
        // Fallback is one month before now, recomputed per call like the food time.
        return new DateTime().plusMonths(-1);
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public boolean isFirstWarning() {
        return mFirstWarning;
    }

    public boolean isOpenJpushNotification() {
        return mOpenJpushNotification;
    }

    public boolean isShowCurrentEstateDisclaimOrNot() {
        EstateBean currentSelectedEstate = getCurrentSelectedEstate();
        // No selected estate means no disclaimer is shown.
        if(currentSelectedEstate==null){
            return false;
        }
        String appEstateId = currentSelectedEstate.getAppEstateId();
        Boolean aBoolean = EstateDisclaimShowTag.get(appEstateId);
        // Any stored entry, true or false, counts as already shown; only an estate id missing from
        // the map gives true.
        if(aBoolean==null){
            return true;
        }else{
            return false;
        }
    }

    public boolean isShowGuidancePage() {
        return mShowGuidancePage;
    }

    public boolean isTipsNotificationsFirstTime() {
        return mTipsNotificationsFirstTime;
    }

    /**
     * 保存为不是第一次登錄
     */
    public void saveNoFirstLogin(){
        isFirstLogin = false;
        // Unlike the plain setters, this saves the configuration immediately.
        commitSave();
    }

    public BaseAppConfiguration setEstateShowedTag() {

        EstateBean currentSelectedEstate = getCurrentSelectedEstate();
        // Without a selected estate nothing is recorded and this instance is returned unchanged.
        if(currentSelectedEstate==null){
            return this;
        }
        String appEstateId = currentSelectedEstate.getAppEstateId();

        // Marks this estate id so isShowCurrentEstateDisclaimOrNot returns false for it
        // afterwards; the map change is not saved here.
        EstateDisclaimShowTag.put(appEstateId,true);
        return this;
    }

    public AppConfiguration setFirstWarning(boolean firstWarning) {
        mFirstWarning = firstWarning;
        return this;
    }

    public AppConfiguration setFoodTime(DateTime foodTime) {
        mFoodTime = foodTime;
        return this;
    }

    @Override
    public BaseAppConfiguration setLanguageMode(Locale languageMode) {
        return super.setLanguageMode(languageMode);
    }

    public AppConfiguration setNoticeTime(DateTime noticeTime) {
        mNoticeTime = noticeTime;
        return this;
    }

    public AppConfiguration setOpenJpushNotification(boolean openJpushNotification) {
        mOpenJpushNotification = openJpushNotification;
        return this;
    }

    public AppConfiguration setShowGuidancePage(boolean showGuidancePage) {
        mShowGuidancePage = showGuidancePage;
        return this;
    }

    public AppConfiguration setTipsNotificationsFirstTime(boolean tipsNotificationsFirstTime) {
        mTipsNotificationsFirstTime = tipsNotificationsFirstTime;
        return this;
    }

    /** 始終返回 null */
    @Override
    public EstateBean getCurrentSelectedEstate() {
        return null;
    }

    /** 不做任何處理，返回 null */
    @Override
    public AppConfiguration setCurrentSelectedEstate(EstateInterface currentSelectedEstate) {
        return null;
    }

    @Override
    public UserBean getUserLoginBean() throws UserNotLoginException {
        // The copy kept under the app context is checked first; only when it is null is the base
        // class asked, and its answer is written back through save2SpStr so the next call finds it
        // there.
        UserBean userBean = UserBean.getInstance(BaseAppConfiguration.getContext());
        if (userBean != null) {
            return userBean;
        }else {
            UserInterface userLoginBean = super.getUserLoginBean();
            if (userLoginBean != null) {
                // The cast requires the base class to hold a UserBean; any other UserInterface
                // type throws ClassCastException here.
                return UserBean.save2SpStr(BaseAppConfiguration.getContext(), (UserBean) userLoginBean);
            }else {
                // Neither source has a user, so callers must catch UserNotLoginException.
                throw new UserNotLoginException("用户未登录,UserLoginBean為空，UserBean為空");
            }
        }
    }

    /** 保存用户登录信息 */
    public AppConfiguration setUserLoginBean(UserBean userBean) {
        if (userBean != null && userBean.isVisitor()) {
            // 訪客暫無特殊處理
        }
        // The base class stores the bean first, then the same bean is mirrored to the context copy
        // that getUserLoginBean reads before asking the base class.
        super.setUserLoginBean(userBean);
        UserBean.save2SpStr(BaseAppConfiguration.getContext(), userBean);
        return this;
    }

    /**
     * 以JSON字串設定用户登录信息
     * @param userLgStr  {@link UserBean}
     */
    public AppConfiguration setUserLoginBeanStr(String userLgStr) {
        // Gson builds a UserBean from the JSON; a null or empty string yields null, which is then
        // stored as the user.
        setUserLoginBean(new Gson().fromJson(userLgStr, UserBean.class));
        return this;
    }

    @Override
    @Deprecated
    public BaseAppConfiguration setUserLoginBean(UserInterface userInterface) {
        // UserBean inputs go to the typed overload; other implementations are saved as their Gson
        // JSON string and then stored by the base class.
        if(userInterface instanceof UserBean){
            return setUserLoginBean((UserBean) userInterface);
        }

        Gson gson = new Gson();
        String json = gson.toJson(userInterface);
        UserBean.save2SpStr(BaseAppConfiguration.getContext(), json);

        return super.setUserLoginBean(userInterface);
    }

    //</editor-fold>

    private AppConfiguration(EstateBean currentSelectedEstate) {
        super(currentSelectedEstate);
        // A fresh configuration starts with all five flags true and an empty disclaimer map.
        mTipsNotificationsFirstTime = true;
        mOpenJpushNotification = true;
        isFirstLogin = true;
        mShowGuidancePage = true;
        mFirstWarning=true;
        EstateDisclaimShowTag=new HashMap<>();
    }

    @Override
    public void commitSave() {
        saveAppConfiguration();
    }

    public AppConfiguration(Parcel in) {
        super(in);
        // Same defaults as the other constructor so the disclaimer map exists; the flags are then
        // overwritten by the bytes read below.
        mTipsNotificationsFirstTime = true;
        mOpenJpushNotification = true;
        isFirstLogin = true;
        mShowGuidancePage = true;
        mFirstWarning=true;
        EstateDisclaimShowTag=new HashMap<>();
        // Read order must match writeToParcel exactly: two serialised DateTimes, then five flag
        // bytes in the same sequence.
        mFoodTime = (DateTime) in.readSerializable();
        mNoticeTime = (DateTime) in.readSerializable();
        // Any non-zero byte reads as true, matching the 1 or 0 written for each flag.
        mFirstWarning = in.readByte() != 0;
        mShowGuidancePage = in.readByte() != 0;
        mTipsNotificationsFirstTime = in.readByte() != 0;
        mOpenJpushNotification = in.readByte() != 0;
        isFirstLogin = in.readByte() != 0;
    }

    //<editor-fold desc="********************************** 初始化操作  ********************************">

    /**获取实例
    * 【！！必须在使用BaseAppConfiguration或子类的 getInstance()或getContext()方法之前调用new AppConfiguration.Builder().init(getContext());进行初始化。】
    * * 通常来讲最保险的位置是在：自定义application的oncreate方法中，即app一启动即进行初始化*/
    public static AppConfiguration getInstance() {
        // The cast below requires the shared instance to have been built by
        // AppConfiguration.Builder.
        BaseAppConfiguration configuration = BaseAppConfiguration._instance;
        if (configuration == null) {
            throw new IllegalStateException("【！！必须在使用BaseAppConfiguration或子类的 getInstance()或getContext()方法之前调用new BaseAppConfiguration.Builder().init(getContext());进行初始化。】\n* 通常来讲最保险的位置是在：自定义application的oncreate方法中，即app一启动即进行初始化");
        }
        return (AppConfiguration) configuration;
    }

    public static void initLanguage() {
        // Base language setup runs first; the getLanguageMode call that follows throws
        // IllegalStateException from getInstance if no configuration exists yet.
        BaseAppConfiguration.initLanguage();
        getInstance().getLanguageMode();
    }

    private void setCurrentSelectedEstate1(EstateInterface currentSelectedEstate) {
        super.setCurrentSelectedEstate(currentSelectedEstate);
    }

    //</editor-fold>

    public static class Builder extends BaseAppConfiguration.InnerBuilder {
        @Override
        public final BaseAppConfiguration createConfiguration() {
            // The new instance gets the server's default estate and English as its language before
            // it is handed to the base builder.
            EstateBean defaultSelectedEstate = ServerUtil.getDefaultSelectedEstate();

            AppConfiguration appConfiguration = new AppConfiguration(defaultSelectedEstate);
            appConfiguration.setLanguageMode(Locale.ENGLISH);
            return appConfiguration;
        }
    }


    /**
     * Builds a new Context whose resources use the given locale, so callers must switch to the
     * returned context; LocaleList needs API 24.
     */
    @TargetApi(24)
    public static Context updateResources(Context context, Locale languageMode) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(languageMode);
        configuration.setLocales(new LocaleList(languageMode));

        context = context.createConfigurationContext(configuration);

        return context;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The DateTimes go through Java serialisation and may be null; each flag follows as a
        // single 1 or 0 byte, in the order the Parcel constructor reads them.
        dest.writeSerializable(this.mFoodTime);
        dest.writeSerializable(this.mNoticeTime);
        dest.writeByte(this.mFirstWarning ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mShowGuidancePage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mTipsNotificationsFirstTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mOpenJpushNotification ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFirstLogin ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<AppConfiguration> CREATOR = new Parcelable.Creator<AppConfiguration>() {
        @Override
        public AppConfiguration createFromParcel(Parcel source) {
            return new AppConfiguration(source);
        }

        @Override
        public AppConfiguration[] newArray(int size) {
            return new AppConfiguration[size];
        }
    };
}
