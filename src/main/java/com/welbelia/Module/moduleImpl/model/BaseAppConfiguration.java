/*
 * Holds the app-wide configuration singleton: the logged-in user, a launch counter and the chosen
 * language locale, persisted as one object through MMKVHelper. InnerBuilder.create must run first.
 * It stores the application context, loads the saved configuration or builds one through the
 * subclass's createConfiguration, then applies a VM policy, sets up the language, bumps the launch
 * count and saves. Until then, the static getInstance and getContext throw IllegalStateException.
 * Language lives in three places kept in step: the JVM default locale, the application resources'
 * configuration, and the saved mLanguageMode.
 */
package com.welbelia.Module.moduleImpl.model;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StrictMode;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.utils.helper.Helper_SpV2;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.SysRes;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.Locale;

import org.apache.commons.codec.binary.Base64;

public class BaseAppConfiguration implements Parcelable, Serializable {

    /**
     * Message for the IllegalStateException thrown by getInstance and getContext while _instance
     * is null; it tells the caller to run the builder's init first, preferably in the
     * Application's onCreate.
     */
    public static final String APP_CONFIGURATION_INSTANCE_IS_NULL = "【！！必须在使用BaseAppConfiguration或子类的 getInstance()或getContext()方法之前调用" +
            "new BaseAppConfiguration.Builder().init(getContext());进行初始化。】\n" +
            "* 通常来讲最保险的位置是在：自定义application的oncreate方法中，即app一启动即进行初始化";

    public static final String STORAGE_KEY_AppConfiguration = "CardApp_AppConfiguration";
    public static final String APPCONFIGURATION = "BaseAppConfiguration";
    public static final String SAVEAPPCONFIGURATION = "saveBaseAppConfiguration";
    /**
     * Fixed so that Java serialization of stored instances stays compatible as long as the value
     * is unchanged.
     */
    static final long serialVersionUID = -3372699686941476450L;
    /**
     * Shared singleton, assigned by InnerBuilder.create and reset; saveAppConfiguration also
     * reassigns it, to itself.
     */
    public static BaseAppConfiguration _instance;

    /**
     * Set by InnerBuilder.create from the given context's application context, so it is not tied
     * to any Activity.
     */
    protected static Context appContext; /* application context */

    private UserInterface mUserLoginBean = null;
    /**
     * Launch counter starting at 1. isFirstInstall is true only while it is 1, and create
     * increments it after language setup, so the first launch sees 1 and the second sees 2.
     */
    private int mOpenNum = 1;
    /**
     * Starting value for a fresh instance; on the first launch it is replaced by a value derived
     * from the system locale.
     */
    private Locale mLanguageMode = Locale.TRADITIONAL_CHINESE;    // 語言模式

    public BaseAppConfiguration() {
    }

    /**
     * Reads in the exact order writeToParcel writes (user, open count, locale); changing one side
     * without the other misreads the parcel.
     */
    public BaseAppConfiguration(Parcel in) {
        mUserLoginBean = (UserInterface) in.readSerializable();
        mOpenNum = in.readInt();
        mLanguageMode = (Locale) in.readSerializable();
    }

    public static BaseAppConfiguration getSavedConfiguration() {
        return getAppConfiguration();
    }

    //- [GETTER:LANGUAGE-MODE]
    /**
     * 依照語言模式，取得簡體中文、繁體中文或英文的內容
     */
    public static <T> T chooseObj8LanguageMode(T ObjSimplifiedChinese, T ObjTraditionalChinese, T ObjEn) {
        // The saved language mode and all three candidates go to SysRes for the choice; calling
        // this before initialisation throws from getInstance.
        return SysRes.chooseContentAccordingToLanguageMode(getInstance().getLanguageMode(), ObjSimplifiedChinese
                , ObjTraditionalChinese, ObjEn);
    }

    /**
     * @return the app locale derived from the given system locale's language and the default country
     */
    private static Locale createAppLocaleFromSystemLocale(Locale systemLocale) {
        // Only the language comes from systemLocale, while the country comes from the JVM default
        // locale, so the two can disagree. Example: language zh with default country HK takes the
        // default branch and yields TRADITIONAL_CHINESE; language fr yields ENGLISH.
        String languageCode = systemLocale.getLanguage();
        String contryCode = Locale.getDefault().getCountry();

        if (languageCode.equals("zh")) {/*Chinese*/
            switch (contryCode) {
                case "TW":
                    return Locale.TRADITIONAL_CHINESE;
                case "CN":
                    return Locale.SIMPLIFIED_CHINESE;
                default:
                    return Locale.TRADITIONAL_CHINESE;
            }
        }

        return Locale.ENGLISH;
    }

    /**
     * Reads the object stored under MMKV id MMAPID_CardApp and key BaseAppConfiguration, the same
     * id and key saveAppConfiguration writes; create treats a null result as nothing saved.
     */
    private static BaseAppConfiguration getAppConfiguration() {
        return MMKVHelper.getObj8Key("MMAPID_CardApp", "BaseAppConfiguration", BaseAppConfiguration.class);
    }

    /**
     * setLocale is applied to the Configuration taken from the context's resources, then
     * createConfigurationContext derives a new Context whose resources resolve in languageMode.
     */
    public static Context createNewLanguageConfigurationContext(Context context, Locale languageMode) {
        Resources systemResources = context.getResources();
        Configuration configuration = systemResources.getConfiguration();
        configuration.setLocale(languageMode);
        Context localizedContext = context.createConfigurationContext(configuration);
        return localizedContext;
    }

    /**
     * Uses the saved language, so it requires an initialised instance.
     */
    public static Context createNewLanguageConfigurationContext(Context context) {
        return createNewLanguageConfigurationContext(context, getInstance().getLanguageMode());
    }

    /**
     * Guards on _instance rather than appContext; create assigns appContext before _instance.
     */
    public static Context getContext() {
        if (_instance == null) {
            throw new IllegalStateException(APP_CONFIGURATION_INSTANCE_IS_NULL);
        } else
            return appContext;
    }

    public static BaseAppConfiguration getInstance() {
        if (_instance == null) {
            throw new IllegalStateException(APP_CONFIGURATION_INSTANCE_IS_NULL);
        } else
            return _instance;
    }

    /**
     * Example: Locale.TRADITIONAL_CHINESE has toString zh_TW and country TW, giving zh_TW-TW.
     * Within this class the result only feeds log messages.
     */
    public static String getLocaleString(Locale languageMode) {
        return languageMode.toString() + "-" + languageMode.getCountry(); /*consider country*/
    }

    //- [SETTER:LANGUAGE-MODE]
    public static void initLanguage() {
        // Runs on launches after the first: pushes the saved locale into the JVM default and into
        // the application resources, logging the state before and after.
        logLanguageInfo();
        L.e("语言设置", "## 初始化语言（非首次）");

        //- 将【存储中的语言字段】赋值给【手机系统语言字段】
        Locale languageModeSaved = BaseAppConfiguration.getInstance().getLanguageMode();
        L.e("语言设置", "將 【存儲中语言字段(%1$s)】賦值給【手機系统语言字段】", getLocaleString(languageModeSaved));
        Locale.setDefault(languageModeSaved);

        //- 将【存储中的语言字段】赋值给【App內置语言字段】
        Configuration appResConfig = appContext.getResources().getConfiguration();
        L.e("语言设置", "將 【存儲中语言字段(%1$s)】賦值給【App內置语言字段（%2$s）】"
                , getLocaleString(languageModeSaved), getLocaleString(appResConfig.locale));
        // Writes the locale field and calls updateConfiguration so that the application context's
        // own resources switch language, not just a derived context.
        appResConfig.locale = languageModeSaved;
        appContext.getResources().updateConfiguration(appResConfig, appContext.getResources().getDisplayMetrics());

        logLanguageInfo();
    }

    /**
     * 是否离线：无连接或弱网
     */
    public static boolean isOfflineMode() {
        // Offline means either no connection, or the weak-network flag that setWeakNetwork stored
        // is true.
        boolean isWeakNet = isWeakNetwork();
        //- 存在连接
        boolean isConn = SysRes.isConnected(BaseAppConfiguration.getContext());
        return (!isConn) || isWeakNet;
    }

    public static boolean isWeakNetwork() {
        // Stored through Helper_SpV2 under AppConfiguration.isWeakNetwork, which is the same key
        // setWeakNetwork writes; false when never set.
        return (boolean) Helper_SpV2.get(getContext(), "AppConfiguration.isWeakNetwork", false);
    }

    public static void logLanguageInfo() {
        // Returns before initialisation because getContext and getInstance below would throw.
        if (_instance == null) return;


        /*手机当前语言*/
        Locale languageModeLocaleDef = Locale.getDefault();
        L.e("语言设置", "<<<--打印語言信息--------------------");
        L.e("语言设置", "当前【手機系统语言字段】为：%s", getLocaleString(languageModeLocaleDef));

        /*App内置语言*/
        Configuration configuration = getContext().getResources().getConfiguration();
        L.e("语言设置", "当前【App內置语言字段】为：%s", getLocaleString(configuration.locale));

        /*存储中所存语言字段*/
        Locale languageModeLocaleSaved = BaseAppConfiguration.getInstance().getLanguageMode();
        L.e("语言设置", "当前【存儲中语言字段】为：%s", getLocaleString(languageModeLocaleSaved));

        L.e("语言设置", "<<<---------------------->>>");
    }

    /**
     * Reverse of saveObject: decodes the Base64 string stored under letter in the
     * BaseAppConfiguration preferences file and deserialises it; returns null if the stream cannot
     * be read or the class is not found.
     */
    private static Object readObject(String letter) {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(APPCONFIGURATION, Context.MODE_PRIVATE);
        byte[] base64Bytes = Base64.decodeBase64(sharedPreferences.getString(letter, "").getBytes());
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            try {
                return ois.readObject();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    private static void revertAppConfiguration4gsonStrInSp() {
        String gsonStr = "";
        Helper_SpV2.get(appContext, STORAGE_KEY_AppConfiguration, gsonStr);
    }

    /**
     * Goes through getInstance, so it throws before initialisation, and writes the singleton under
     * the id and key getAppConfiguration reads.
     */
    public static void saveAppConfiguration() {
        MMKVHelper.setObj8Key("MMAPID_CardApp", "BaseAppConfiguration", _instance = getInstance());
    }

    /**
     * Alternative store: the singleton as a Gson JSON string in preferences under
     * STORAGE_KEY_AppConfiguration.
     */
    private static void saveAppConfiguration8gsonStrInSp() {
        String gsonStr = new Gson().toJson(_instance);
        Helper_SpV2.put(appContext, STORAGE_KEY_AppConfiguration, gsonStr);
    }

    /**
     * Java-serialises obj, Base64-encodes the bytes and stores the text under letter with an
     * asynchronous apply; an IOException, including one from a non-serialisable obj, is only
     * printed.
     */
    private static void saveObject(Object obj, String letter) {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(APPCONFIGURATION, Context.MODE_PRIVATE);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            String objStr = new String(Base64.encodeBase64(baos.toByteArray()));
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(letter, objStr);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * setVmPolicy is private, so this static entry lets InnerBuilder apply it to the loaded
     * instance.
     */
    public static void applyVmPolicy(BaseAppConfiguration configuration) {
        configuration.setVmPolicy();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return 存儲中的語言字段
     */
    public Locale getLanguageMode() {
        // Logs on every read, so frequent callers produce frequent log lines.
        L.e("语言设置", "## 獲取【存儲中语言字段】，其為：%1$s", getLocaleString(mLanguageMode) );

        return mLanguageMode;
    }

    public int getOpenNum() {
        return mOpenNum;
    }

    /**
     * A missing login is signalled by UserNotLoginException rather than by returning null.
     */
    public UserInterface getUserLoginBean() throws UserNotLoginException {
        if (mUserLoginBean == null) {
            throw new UserNotLoginException("用戶未登入");
        } else {
            return mUserLoginBean;
        }
    }

    /**
     * Turns the exception into false; true only when a user bean is set.
     */
    public boolean ifIsLogin(){
        boolean isLogin = false;
        try {
            if(getUserLoginBean()!=null)
                isLogin = true;
        } catch (UserNotLoginException e) {
        }
        return isLogin;
    }

    public BaseAppConfiguration increaseOpenNum() {
        mOpenNum++;
        return this;
    }

    /**
     * On the first launch, derives the language from the system locale, applies it to the app
     * resources and saves it. On later launches, it reapplies the saved language through
     * initLanguage. Returns this so create can chain.
     */
    public BaseAppConfiguration initLanguageOnFirstTime() {
        if (isFirstInstall()) {
            logLanguageInfo();
            L.e("语言设置", "## 初始化语言（首次安裝）");

            //- 根据当前系统语言确定属于App的新语言
            Locale languageModeNew = null;
            // Both language and country come from the same default locale. Any Chinese country
            // other than CN, including TW, gives TRADITIONAL_CHINESE. Examples: zh_CN gives
            // SIMPLIFIED_CHINESE, en_US gives ENGLISH.
            String languageCode = Locale.getDefault().getLanguage();
            String contryCode = Locale.getDefault().getCountry();
            if (languageCode.equals("zh")) {/*Chinese*/
                switch (contryCode) {
                    case "CN":
                        languageModeNew = Locale.SIMPLIFIED_CHINESE;
                        break;
                    default:
                        languageModeNew = Locale.TRADITIONAL_CHINESE;
                }
            }
            else
                languageModeNew = Locale.ENGLISH;
            L.e("语言设置", "根据当前系统语言，设置【App內置语言字段】为：%s", getLocaleString(languageModeNew));

            //- 更新App资源的语言配置
            Configuration appResConfig = appContext.getResources().getConfiguration();
            appResConfig.locale = languageModeNew;
            appContext.getResources().updateConfiguration(appResConfig, appContext.getResources().getDisplayMetrics());

            //- [SETTER:LANGUAGE-MODE]设置【存储中语言字段】
            getInstance().setLanguageMode(languageModeNew).commitSave();
        } else {
            initLanguage();
        }
        return this;
    }

    /**
     * @return true 首次打开（打开次数为1）
     */
    public boolean isFirstInstall() {
        return mOpenNum == 1;
    }

    @TargetApi(8)
    public BaseAppConfiguration logScreenPX() {
        /*****当前设备的显示属性*****/
        // 屏幕密度
        float density = appContext.getResources().getDisplayMetrics().density;

        //- check the type of current device (like Pad Or Phone)
        int currentPhoneModel = appContext.getResources().getConfiguration().uiMode;

        return this;
    }

    /**
     * Changes only the stored field: resources are not updated here, and nothing is persisted
     * until commitSave.
     */
    public BaseAppConfiguration setLanguageMode(Locale languageMode) {
        this.mLanguageMode = languageMode;
        L.e("语言设置", "## 修改【存儲中语言字段】setLanguageMode 為：%s", getLocaleString(languageMode));
        logLanguageInfo();
        return this;
    }

    public BaseAppConfiguration setUserLoginBean(UserInterface userLoginBean) {
        this.mUserLoginBean = userLoginBean;
        return this;
    }

    /**
     * Installs a VmPolicy from a default builder with no detections or penalties added, replacing
     * the current VM policy.
     */
    private void setVmPolicy() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

    public static void setWeakNetwork(boolean isWeakNetwork) {
        Helper_SpV2.put(getContext(), "AppConfiguration.isWeakNetwork", isWeakNetwork);
    }

    /**
     * 將當前配置存入本地
     */
    public void commitSave() {
        // Stores the shared instance returned by getInstance, which is this object only when this
        // object is the singleton.
        saveAppConfiguration();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.mUserLoginBean);
        dest.writeInt(this.mOpenNum);
        dest.writeSerializable(mLanguageMode);
    }

    /**
     * Subclasses supply createConfiguration, which fixes the concrete configuration type used when
     * nothing is saved.
     */
    public abstract static class InnerBuilder {

        /**
         * Order matters. appContext is set before loading because later steps read it. Language
         * setup runs before increaseOpenNum so that isFirstInstall still sees 1 on a fresh
         * install. commitSave comes last so the incremented count persists. The nested block
         * re-checks _instance under the class lock before reset.
         */
        public synchronized void create(Context appContext) {
            BaseAppConfiguration.appContext = appContext.getApplicationContext();
            BaseAppConfiguration._instance = getSavedConfiguration();
            if (_instance == null)
                synchronized (BaseAppConfiguration.class) {
                    if (BaseAppConfiguration._instance == null)
                        reset();
                }

            applyVmPolicy(_instance);
            _instance.logScreenPX();
            _instance.initLanguageOnFirstTime();
            _instance.increaseOpenNum();
            _instance.commitSave();
        }

        /**
         * Saves the new configuration at once so the next launch loads it instead of creating
         * another.
         */
        private void reset() {
            _instance = (BaseAppConfiguration) createConfiguration();
            BaseAppConfiguration.saveAppConfiguration();
        }

        public abstract BaseAppConfiguration createConfiguration();
    }
}
