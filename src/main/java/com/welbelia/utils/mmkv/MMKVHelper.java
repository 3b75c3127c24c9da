/*
 * Stores and reads app-wide settings in a single MMKV instance opened by ID in mode 2, the
 * multi-process mode, on every call. Primitive values (build type, owner-side flag, push
 * registration ID) are put directly. Objects are turned into JSON with Gson and kept as strings.
 * Object writes run setObj8Key4GlobalSettings → setObj8Key → setObj8KeyWithoutGson, and reads run
 * getObj8Key4GlobalSettings → getObj8Key → getObj8KeyWithoutGson and then Gson, so a getter's
 * class must match the JSON shape its setter stored. Each read and write formats the MMKV ID, key
 * and value into a message for L.e.
 */
package com.welbelia.utils.mmkv;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.Module.HkProject.serverRequestUtils.ServerOptionConstants;
import com.welbelia.Module.bean.AppMerchantEstateImplBean;
import com.welbelia.Module.bean.AppMerchantEstateInterface;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.Locale;

/**
 * 用於初始化 - 各功能用 MMKV。
 */
public class MMKVHelper {
    /**
     * 全域設定用的 MMKV ID。
     */
    public static final String MMAPID_GLOBAL_SETTINGS = "MMAPID_GLOBAL_SETTINGS";

    private static final String LOG_TAG = "MMKVHelper";

    /**
     * Key for the ServerOption, held as Gson JSON text rather than as a native MMKV type.
     */
    public static final String KEY_BG_SERVER_OPTION = "KeyBgServerOption";
    /**
     * Key for the merchant estate object, also held as Gson JSON text.
     */
    public static final String KEY_APP_MERCHANT_ESTATE = "KeyAppMerchantEstate";

    /**
     * 用以切換 Release 還 Debug 用。
     */
    public static final String KEY_BUILD_TYPE = "KEY_BUILD_TYPE";

    /**
     * 目前選定之語系。
     */
    public static final String KEY_CURRENT_LANGUAGE = "KEY_CURRENT_LANGUAGE";

    /**
     * 是否屋主端。
     */
    public static final String KEY_IS_OWNER_SIDE = "KEY_IS_OWNER_SIDE";

    /**
     * 紀錄 JPush 的 Regestration ID。
     */
    public static final String KEY_JPUSH_REGISTRATION_ID = "KEY_JPUSH_REGISTRATION_ID";

    /**
     * 登入成功後 > UserBean Data。
     */
    public static final String KEY_USER_BEAN = "KEY_USER_BEAN";

    /**
     * buildType
     * - 0：release：正式站
     * - 1：放給測試人員測試 站
     * - 2：Android Studio 上開發 用
     *
     * @param buildType
     */
    public static void initObjs4BuildType(final int buildType) {
        // 2：多進程模式
        final MMKV mmkv = MMKV.mmkvWithID(MMAPID_GLOBAL_SETTINGS, 2);
        // Stored as a raw int, not as JSON; getBuildType reads it back with default 0, so an unset
        // value counts as release.
        mmkv.putInt(KEY_BUILD_TYPE, buildType);

        // %1$s and %2$s are the MMKV ID and the key, and %3$s is the value, so one template serves
        // every read and write message in this class.
        final String tmpMessage = String.format("存入 "
                        + "鍵值對【鍵：%1$s / %2$s ；值： %3$s】"
                , MMAPID_GLOBAL_SETTINGS
                , KEY_BUILD_TYPE
                , buildType);
        L.e(LOG_TAG, tmpMessage);
    }

    /**
     * Writes both objects as JSON under their own global-settings keys; Gson serializes a null
     * argument as the text "null".
     */
    public static void initObjs4GlobalSettings(final ServerOption serverOption
            , final AppMerchantEstateInterface appMerchantEstateBean) {
        setObj8Key4GlobalSettings(KEY_BG_SERVER_OPTION, serverOption);
        setObj8Key4GlobalSettings(KEY_APP_MERCHANT_ESTATE, appMerchantEstateBean);
    }

    /**
     * 取出物件。
     *
     * @param pMmapId
     * @param pKey
     * @param pClazz
     * @param <T>
     * @return
     */
    @Nullable
    public static <T> T getObj8Key(@NonNull final String pMmapId, @NonNull final String pKey
            , Class<T> pClazz) {
        // Delegates with an empty string as the fallback text for a key that was never written.
        return getObj8Key(pMmapId, pKey, pClazz, "");
    }

    /**
     * 取出物件。
     *
     * @param pMmapId
     * @param pKey
     * @param pClazz
     * @param pDefaultValue
     * @param <T>
     * @return
     */
    @Nullable
    public static <T> T getObj8Key(@NonNull final String pMmapId, @NonNull final String pKey
            , Class<T> pClazz, String pDefaultValue) {
        // Reads the stored JSON text first; the default only applies when the key is absent.
        final String jsonContent = getObj8KeyWithoutGson(pMmapId, pKey, pDefaultValue);
        // Builds a new Gson per call and maps the text onto pClazz; malformed JSON makes fromJson
        // throw, and nothing here catches it.
        return new Gson().fromJson(jsonContent, pClazz);
    }

    /**
     * Does the same as the two-argument form, then stores the user JSON string exactly as given,
     * without serializing it again.
     */
    public static void initObjs4GlobalSettings(final ServerOption serverOption
            , final AppMerchantEstateInterface appMerchantEstateBean, String userBeanJson) {
        initObjs4GlobalSettings(serverOption, appMerchantEstateBean);
        initObjs4UserBean(userBeanJson);
    }

    public static void initObjs4BuildType(final boolean isRelease) {
        // Maps true to 0 (release) and false to 2 (development), so build type 1, the tester
        // build, cannot be set through this overload.
        final int buildType = isRelease ? 0 : 2;
        initObjs4BuildType(buildType);
    }

    @Nullable
    public static AppMerchantEstateInterface getAppMerchantEstate() {
        // Deserializes into the concrete AppMerchantEstateImplBean because Gson cannot instantiate
        // an interface type.
        return getObj8Key4GlobalSettings(KEY_APP_MERCHANT_ESTATE
                , AppMerchantEstateImplBean.class);
    }

    /**
     * 取得用以 server 連線的 serverOption。
     *
     * @return
     */
    @Nullable
    public static ServerOption getBgServerOption() {
        return getObj8Key4GlobalSettings(KEY_BG_SERVER_OPTION, ServerOption.class);
    }

    public static int getBuildType() {
        final MMKV mmkv = MMKV.mmkvWithID(MMAPID_GLOBAL_SETTINGS, 2);
        // Defaults to 0, the release build, when no build type has been stored.
        final int buildType = mmkv.getInt(KEY_BUILD_TYPE, 0);

        final String tmpMessage = String.format("取出 "
                        + "鍵值對【鍵：%1$s / %2$s ；值： %3$s】"
                , MMAPID_GLOBAL_SETTINGS
                , KEY_BUILD_TYPE
                , buildType);
        L.e(LOG_TAG, tmpMessage);
        return buildType;
    }

    @Nullable
    public static Locale getCurrentLanguage() {
        // Reads back the Gson JSON that initObjs4CurrentLanguage wrote for the Locale.
        return getObj8Key4GlobalSettings(MMKVHelper.KEY_CURRENT_LANGUAGE, Locale.class);
    }

    /**
     * 取出是否屋主端。
     *
     * @return
     */
    public static boolean getIsOwnerSide() {
        final MMKV mmkv = MMKV.mmkvWithID(MMAPID_GLOBAL_SETTINGS, 2);
        // Defaults to true, so the app counts as owner side until initObjs4IsOwnerSide has stored
        // a value.
        final boolean isOwnerSide = mmkv.getBoolean(KEY_IS_OWNER_SIDE, true);

        final String tmpMessage = String.format("取出 "
                        + "鍵值對【鍵：%1$s / %2$s ；值： %3$s】"
                , MMAPID_GLOBAL_SETTINGS
                , KEY_IS_OWNER_SIDE
                , isOwnerSide);
        L.e(LOG_TAG, tmpMessage);
        return isOwnerSide;
    }

    /**
     * Derives release-ness from the stored build type through
     * ServerOptionConstants.getObj8BuildType instead of keeping a separate flag.
     */
    public static Boolean getIsRelease() {
        final int buildType = getBuildType();
        final Boolean obj2Return = ServerOptionConstants.getObj8BuildType(buildType
                , Boolean.TRUE, Boolean.TRUE, Boolean.FALSE);
        return obj2Return;
    }

    /**
     * 取出 JPush 的 Regestration ID。
     *
     * @return
     */
    public static String getJPushRegistrationID() {
        final MMKV mmkv = MMKV.mmkvWithID(MMAPID_GLOBAL_SETTINGS, 2);
        // Returns an empty string when no registration ID has been saved yet.
        final String registrationID = mmkv.getString(KEY_JPUSH_REGISTRATION_ID, "");

        final String tmpMessage = String.format("取出 "
                        + "鍵值對【鍵：%1$s / %2$s ；值： %3$s】"
                , MMAPID_GLOBAL_SETTINGS
                , KEY_JPUSH_REGISTRATION_ID
                , registrationID);
        L.e(LOG_TAG, tmpMessage);
        return registrationID;
    }

    @Nullable
    public static <T> T getObj8Key4GlobalSettings(final String pKey, Class<T> pClazz) {
        // Routes to the three-argument getObj8Key, so a missing key takes the empty-string
        // fallback.
        return getObj8Key(MMAPID_GLOBAL_SETTINGS, pKey, pClazz);
    }

    /**
     * 取出物件。
     *
     * @param pMmapId
     * @param pKey
     * @param pDefaultValue
     * @return
     */
    public static String getObj8KeyWithoutGson(@NonNull final String pMmapId
            , @NonNull final String pKey
            , String pDefaultValue) {
        final MMKV mmkv = MMKV.mmkvWithID(pMmapId, 2);
        // Returns the stored string unchanged, or pDefaultValue only when the key is absent.
        final String jsonContent = mmkv.getString(pKey, pDefaultValue);

        final String tmpMessage = String.format("取出 "
                        + "鍵值對【鍵：%1$s / %2$s ；值： %3$s】"
                , pMmapId
                , pKey
                , jsonContent);
        L.e(LOG_TAG, tmpMessage);
        return jsonContent;
    }

    /**
     * 取得使用者相關資料。
     *
     * @param pClazz
     * @param <T>
     * @return
     */
    @Nullable
    public static <T> T getUserBean(Class<T> pClazz) {
        // Works only if the stored text is JSON that fits pClazz, because initObjs4UserBean saves
        // the caller's string as is.
        final T userBean = getObj8Key4GlobalSettings(KEY_USER_BEAN, pClazz);
        return userBean;
    }

    /**
     * 紀錄 AppMerchantEstate。
     *
     * @param appMerchantEstateBean
     */
    public static void initObjs4AppMerchantEstate(final AppMerchantEstateInterface appMerchantEstateBean) {
        // Writes the same key as initObjs4MerchantEstate and initObjs4GlobalSettings, so the
        // latest call wins.
        setObj8Key4GlobalSettings(KEY_APP_MERCHANT_ESTATE, appMerchantEstateBean);
    }

    /**
     * 紀錄用以連向 Server 的 ServerOption。
     *
     * @param serverOption
     */
    public static void initObjs4BgServerOption(final ServerOption serverOption) {
        // Writes the same key as initObjs4ServerOption; either method replaces the stored
        // ServerOption.
        setObj8Key4GlobalSettings(KEY_BG_SERVER_OPTION, serverOption);
    }

    /**
     * 設定目前系統語系。
     *
     * @param selectedLocale
     */
    public static void initObjs4CurrentLanguage(final Locale selectedLocale) {
        // Calls setObj8Key with the global ID directly, which matches what
        // setObj8Key4GlobalSettings would do.
        setObj8Key(MMKVHelper.MMAPID_GLOBAL_SETTINGS, MMKVHelper.KEY_CURRENT_LANGUAGE, selectedLocale);
    }

    /**
     * 設定是否屋主端。
     *
     * @param isOwnerSide
     */
    public static void initObjs4IsOwnerSide(final boolean isOwnerSide) {
        final MMKV mmkv = MMKV.mmkvWithID(MMAPID_GLOBAL_SETTINGS, 2);
        // Stored as a native boolean, so getIsOwnerSide reads it without Gson.
        mmkv.putBoolean(KEY_IS_OWNER_SIDE, isOwnerSide);

        final String tmpMessage = String.format("存入 "
                        + "鍵值對【鍵：%1$s / %2$s ；值： %3$s】"
                , MMAPID_GLOBAL_SETTINGS
                , KEY_IS_OWNER_SIDE
                , isOwnerSide);
        L.e(LOG_TAG, tmpMessage);
    }

    /**
     * 設定以用以 JPush 的 Regestration ID。
     *
     * @param registrationID
     */
    public static void initObjs4JPushRegistrationID(final String registrationID) {
        final MMKV mmkv = MMKV.mmkvWithID(MMAPID_GLOBAL_SETTINGS, 2);
        // Stored as a plain string; getJPushRegistrationID reads it back with an empty default.
        mmkv.putString(KEY_JPUSH_REGISTRATION_ID, registrationID);

        final String tmpMessage = String.format("存入 "
                        + "鍵值對【鍵：%1$s / %2$s ；值： %3$s】"
                , MMAPID_GLOBAL_SETTINGS
                , KEY_JPUSH_REGISTRATION_ID
                , registrationID);
        L.e(LOG_TAG, tmpMessage);
    }

    /**
     * Does the same as initObjs4AppMerchantEstate.
     */
    public static void initObjs4MerchantEstate(AppMerchantEstateInterface appMerchantEstateBean) {
        setObj8Key4GlobalSettings(KEY_APP_MERCHANT_ESTATE, appMerchantEstateBean);
    }

    /**
     * Does the same as initObjs4BgServerOption.
     */
    public static void initObjs4ServerOption(ServerOption serverOption) {
        setObj8Key4GlobalSettings(KEY_BG_SERVER_OPTION, serverOption);
    }

    /**
     * 存入使用者物件。
     *
     * @param userBeanJson
     */
    public static void initObjs4UserBean(final String userBeanJson) {
        // Skips Gson, so the caller must pass JSON that is already serialized; getUserBean parses
        // it later.
        setObj8KeyWithoutGson(MMAPID_GLOBAL_SETTINGS, KEY_USER_BEAN, userBeanJson);
    }

    /**
     * 設置物件。
     *
     * @param object
     * @param pMmapId
     * @param pKey
     */
    public static void setObj8Key(@NonNull final String pMmapId, @NonNull final String pKey
            , final Object object) {
        // Serializes by reflection on the runtime class of object, with a new Gson instance each
        // call.
        final String jsonContent = new Gson().toJson(object);
        setObj8KeyWithoutGson(pMmapId, pKey, jsonContent);
    }

    /**
     * 設置物件。
     *
     * @param object
     * @param pKey
     */
    public static void setObj8Key4GlobalSettings(final String pKey, final Object object) {
        setObj8Key(MMAPID_GLOBAL_SETTINGS, pKey, object);
    }

    /**
     * 設置物件。
     *
     * @param pMmapId
     * @param pKey
     * @param jsonContent
     */
    public static void setObj8KeyWithoutGson(@NonNull final String pMmapId
            , @NonNull final String pKey, final String jsonContent) {
        final MMKV mmkv = MMKV.mmkvWithID(pMmapId, 2);
        // Overwrites any earlier value under the key; the full stored text also goes into the
        // message below.
        mmkv.putString(pKey, jsonContent);

        final String tmpMessage = String.format("存入 "
                        + "鍵值對【鍵：%1$s / %2$s ；值： %3$s】"
                , pMmapId
                , pKey
                , jsonContent);
        L.e(LOG_TAG, tmpMessage);
    }
}
