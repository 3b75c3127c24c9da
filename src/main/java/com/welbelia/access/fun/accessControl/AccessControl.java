/*
 * Holds shared access-control state for the door-opening feature. A process-wide instance from
 * getInstance keeps the user token, estate id, permission strings and door list, while init stores
 * the application context statically and wraps a ServerOption in a ModuleConfiguration. Two static
 * checks ask OpenDoorPresenter whether the system is supported and show an alert dialog when it is
 * not. Parceling carries only the token and the configuration.
 */
package com.welbelia.access.fun.accessControl;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.Module.BaseModule;
import com.welbelia.Module.OnModuleFragmentListener;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.OpenDoorInfoBean;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.OpenDoorUserBean;
import com.welbelia.access.fun.accessControl.presenter.OpenDoorPresenter;
import com.welbelia.utils.serverrequest.ServerOption;
import com.newworld.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AccessControl implements Parcelable, BaseModule {
    //module类型
    public static final String NEIGHBOURHOOD_MODULE = "neighbourhood_module";
    public static final String SAVE_NEIGHBOURHOOD_MODULE = "saveNeighbourhoodModule";

    /**
     * Rebuilds instances through the Parcel constructor, so the read order there must match
     * writeToParcel.
     */
    public static final Creator<AccessControl> CREATOR = new Creator<AccessControl>() {
        @Override
        public AccessControl createFromParcel(Parcel in) {
            return new AccessControl(in);
        }

        @Override
        public AccessControl[] newArray(int size) {
            return new AccessControl[size];
        }
    };

    /**
     * Created lazily by getInstance; instances built with new or from a parcel are separate
     * objects from it.
     */
    private static AccessControl sAccessControl;
    /**
     * Static, so each init call replaces the context that getApplicationContext returns for every
     * instance; it is null until init runs.
     */
    private static Context mContext;

    private ModuleConfiguration mConfiguration;

    private String mUserToken;//用户返回的token
    private String mEstateId;//当前用户的estate id
    private String[] mAccessStrArr;
    private List<OpenDoorInfoBean> mOpenDoorInfoList;

    /**
     * Reads the token and then the configuration, the order writeToParcel writes them; estate id,
     * access strings and door list are not carried and come back null.
     */
    public AccessControl(Parcel in) {
        mUserToken = in.readString();
        mConfiguration = (ModuleConfiguration) in.readSerializable();
    }

    public AccessControl() {

    }

    /**
     * Keeps only the application context of the given one and starts a configuration with no door
     * user, so ModuleConfiguration's estate, access and door methods need setOpenDoorUser first;
     * returns this for chaining.
     */
    public AccessControl init(Context mContext, ServerOption serverOption) {
        this.mContext = mContext.getApplicationContext();
        mConfiguration = new ModuleConfiguration(serverOption, null, null);

        return this;
    }

    //检查系统版本是否支持，不支持时弹窗提示
    public static boolean checkAndDisplay(Context mContext) {
        boolean isSystemSupport = OpenDoorPresenter.isSystemSupport();
        if (isSystemSupport)
            getInstance().displayAsActivity();
        else
            new AlertDialog.Builder(mContext)
                    .setMessage("仅支持安卓4.3及以上版本，请先升级系统")
                    .setPositiveButton(R.string.util_text_confirm, null)
                    .show();
        return isSystemSupport;
    }

    //检查系统版本是否支持，不支持时弹窗提示
    public static boolean checkSystemSupportOrDialog(Context mContext) {
        boolean isSystemSupport = OpenDoorPresenter.isSystemSupport();
        if (!isSystemSupport)
            new AlertDialog.Builder(mContext)
                    .setMessage("仅支持安卓4.3及以上版本，请先升级系统")
                    .setPositiveButton(R.string.util_text_confirm, null)
                    .show();
        return isSystemSupport;
    }

    /**
     * Double-checked lock so concurrent first calls end up with one instance.
     */
    public static AccessControl getInstance() {
        if (sAccessControl == null)
            synchronized (AccessControl.class) {
                if (sAccessControl == null) sAccessControl = new AccessControl();
            }
        return sAccessControl;
    }

    public static Context getApplicationContext() {
        return mContext;
    }

    public String getUserToken() {
        return mUserToken;
    }

    public void setUserToken(String mUserToken) {
        this.mUserToken = mUserToken;
    }

    public String getEstateId() {
        return mEstateId;
    }

    public void setEstateId(String mEstateId) {
        this.mEstateId = mEstateId;
    }

    public String[] getAccessStrArr() {
        return mAccessStrArr;
    }

    public AccessControl setAccessStrArr(@NonNull String[] mAccessStrArr) {
        this.mAccessStrArr = mAccessStrArr;
        return this;
    }

    public List<OpenDoorInfoBean> getOpenDoorInfoList() {
        return mOpenDoorInfoList;
    }

    public void setOpenDoorInfoList(List<OpenDoorInfoBean> mOpenDoorInfoList) {
        this.mOpenDoorInfoList = mOpenDoorInfoList;
    }

    public ModuleConfiguration getConfiguration() {
        return mConfiguration;
    }

    @Override
    public void displayInFragment(int containerId) {

    }

    @Override
    public void displayInFragment(int containerId, OnModuleFragmentListener listener) {

    }

    @Override
    @Deprecated
    public void displayAsActivity() {

    }

    @Override
    public void reAttach() {

    }

    @Override
    public void popBack() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void changeLanguageMode(Locale languageMode) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Token first, then the configuration as a Serializable; non-null ServerOption and
     * OpenDoorUserBean values must themselves be serializable or writing fails.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUserToken);
        dest.writeSerializable(mConfiguration);
    }

    /**
     * Estate, access-string and door methods forward to the held OpenDoorUserBean and throw
     * NullPointerException while it is null.
     */
    public static class ModuleConfiguration implements Serializable {
        private ServerOption mServerOption;
        private OpenDoorUserBean mOpenDoorUser;

        public ModuleConfiguration(ServerOption serverOption, OpenDoorUserBean user, Locale languageMode) {
            this.mServerOption = serverOption;
            this.mOpenDoorUser = user;
        }

        public ServerOption getServerOption() {
            return mServerOption;
        }

        public void setServerOption(ServerOption mServerOption) {
            this.mServerOption = mServerOption;
        }

        public String getEstateId() {
            return mOpenDoorUser.getEstateId();
        }

        public void setEstateId(String mEstateId) {
            mOpenDoorUser.setEstateId(mEstateId);
        }

        public OpenDoorUserBean getOpenDoorUser() {
            return mOpenDoorUser;
        }

        public void setOpenDoorUser(OpenDoorUserBean mOpenDoorUser) {
            this.mOpenDoorUser = mOpenDoorUser;
        }

        public String[] getUserAccessStrArr() {
            return mOpenDoorUser.getUserAccessStrArr();
        }

        public void setDoorInfoBeen(ArrayList<OpenDoorInfoBean> doorBeen) {
            mOpenDoorUser.setDoorBeen(doorBeen);
        }

        /**
         * Read from BaseAppConfiguration on each call rather than stored here.
         */
        public Locale getLanguageMode() {
            return BaseAppConfiguration.getInstance().getLanguageMode();
        }

        /**
         * Uses exact Locale equality: Locale.ENGLISH gives 1, Locale.CHINESE gives 3, anything
         * else gives 2, so zh_CN, which is not equal to Locale.CHINESE, yields 2.
         */
        public long getLanguage() {
            Locale languageMode = getLanguageMode();
            if (languageMode.equals(Locale.ENGLISH))
                return 1L;
            else if (languageMode.equals(Locale.CHINESE))
                return 3L;
            else
                return 2L;
        }
    }
}
