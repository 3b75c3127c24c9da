package com.welbelia.access.fun.accesscredentials.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.access.fun.AccessModule;
import com.welbelia.access.fun.accesscredentials.AccessCredentialsModule;
import com.welbelia.access.fun.accesscredentials.BaseBuzObjDataManager;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessQrBean;
import com.welbelia.access.fun.accesscredentials.model.bean.ResultBean;
import com.welbelia.utils.helper.Helper_SpV2;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Func1;

public class AccessCredentialsDataModel extends BaseBuzObjDataManager {

    private static final String TAG = "AccessCredentialsDataModel";
    /**
     * Shared-preferences key under which the whole open-door record map is stored as a single JSON
     * string; every read and write of that map in this class goes through this one key.
     */
    private static final String KEY_UploadMalfunctionArgMapCache = "KEY_AccessDoOpenDoorRecordArgMapCache";


    /**
     * Paged credentials cache with 10 as its default items per page. destroyAllCache and
     * destroyBuzObjMultiCache replace the instance, so a reference taken earlier from
     * getAccessCredentialsMultiPageCache still points at the old cache.
     */
    public AccessCredentialsMultiPageBuzObjCache
            mAccessCredentialsMultiPageCache = new AccessCredentialsMultiPageBuzObjCache(10);


    /**
     * Parses a server response into ResultBean with a new Gson. The same helper backs
     * parseResultTypeFromResult, so ResultBean also serves as the base class's result type.
     */
    @NonNull
    private static ResultBean parseResultBeanFromResult(String result) {
        return new Gson().fromJson(result, ResultBean.class);
    }


    /**
     * Gson parse of a single credentials object; parseSingleBuzObjFromResult delegates here.
     */
    private static AccessCredentialsBean parseSingleAccessCredentialsBeanFromResult(String result) {
        return new Gson().fromJson(result, AccessCredentialsBean.class);
    }

    /**
     * These private static factories share names with the base-class overrides further down. The
     * overrides cast their generic argument so that overload resolution picks these more specific
     * versions instead of calling the override itself again.
     */
    private static HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, AccessCredentialsServerInterface.DeleteAccessCredentialsArg arg) {
        return AccessCredentialsServerInterface.DeleteAccessCredentials.newInstance(languageMode, arg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, AccessCredentialsServerInterface.GetAccessCredentialsDetailArg arg) {
        return AccessCredentialsServerInterface.GetAccessCredentialsDetail.newInstance(languageMode, arg);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale languageMode, AccessCredentialsServerInterface.GetAccessCredentialsListArg arg) {
        return AccessCredentialsServerInterface.GetAccessCredentialsList.newInstance(languageMode, arg);
    }


    /**
     * Uses the newAdditionInstance factory. Edits are built separately, through
     * EditAccessCredentials in createEditAccessCredentialsRequestable.
     */
    private static HttpRequestable createUploadBuzObjRequestable(Locale languageMode, AccessCredentialsServerInterface.UploadAccessCredentialsArg arg) {
        return AccessCredentialsServerInterface.UploadAccessCredentials.newAdditionInstance(languageMode, arg);
    }


    /**
     * Gson serialization that the serializationBuzObj override reaches after casting its
     * PageBuzObj to AccessCredentialsBean.
     */
    private static String serializationBuzObj(AccessCredentialsBean obj) {
        return new Gson().toJson(obj);
    }


    /**
     * Stores the list argument on the shared paged cache before returning it, because
     * createFirstPageRequester reads that argument. Each call overwrites whatever argument the
     * previous caller left there.
     */
    private MultiPageBuzObjDataSet<AccessCredentialsBean> getBuzObjMultiPageCache(AccessCredentialsServerInterface.GetAccessCredentialsMultiListArg getAccessCredentialsMultiListArg) {
        mAccessCredentialsMultiPageCache.setGetBuzObjMultiListArg(getAccessCredentialsMultiListArg);
        return mAccessCredentialsMultiPageCache;
    }


    /**
     * 删除对应开门记录的开门结果记录缓存
     */
    public void deleteUploadAccessDoOpenDoorRecordArgMapCache(AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg usbKey) {
        // Rebuilds the same uniqueId|occurrenceTime key that
        // saveFailUploadAccessDoOpenDoorRecordArg used; for example, uniqueId door7 with
        // occurrenceTime 42 gives door7|42. A difference in either part leaves the stored entry in
        // place.
        deleteUploadAccessDoOpenDoorRecordArgMapCache(usbKey.getUniqueId() + "|" + usbKey.getOccurrenceTime());
    }

    /**
     * 删除对应key（uniqueId|occurrenceTime）的开门结果记录缓存
     */
    public void deleteUploadAccessDoOpenDoorRecordArgMapCache(String uniqueId) {
        // Loads the whole stored map, removes the entry and writes the full map back. Removing an
        // absent key leaves the map unchanged, but the map is still rewritten.
        HashMap<String, AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg> accessDoOpenDoorRecordArgMap = getAccessDoOpenDoorRecordArgMapCache();
        accessDoOpenDoorRecordArgMap.remove(uniqueId);
        saveUploadMalfunctionArgMapCache(accessDoOpenDoorRecordArgMap);
    }



    /**
     * 删除全部开门结果记录缓存
     */
    public void deleteUploadAccessDoOpenDoorRecordArgMapCache() {
        // Writing an empty map stores {} rather than removing the preference key, so the next read
        // parses it as an empty map.
        saveUploadMalfunctionArgMapCache(new HashMap<>());
    }








    //------------------------- Base methods ↑ ------ AccessCredentialsServerInterface methods ↓ ------------------------------------

    public static MutiPageRequester createAccessCredentialsListRequester(Locale languageMode, AccessCredentialsServerInterface.GetAccessCredentialsMultiListArg arg) {
        // Builds the multi-page requester from the list argument and the locale; the inner cache's
        // createFirstPageRequester calls this with the module's current language.
        return AccessCredentialsServerInterface.GetMultiAccessCredentialsList.getInstance(arg, languageMode);
    }


    private static AccessCredentialsBean createDefaultAccessCredentialsBean() {
        // A new bean with its constructor defaults on every call, so callers never share an
        // instance.
        return new AccessCredentialsBean();
    }

    private static HttpRequestable createEditAccessCredentialsRequestable(AccessCredentialsServerInterface.EditAccessCredentialsArg arg) {
        // Takes no locale, unlike the other request factories, so createModifyBuzObjRequestable
        // does not pass its languageMode on.
        return new AccessCredentialsServerInterface.EditAccessCredentials(arg);
    }


    @NonNull
    public Observable<ResultBean> EditAccessCredentialsObservable(AccessCredentialsServerInterface.EditAccessCredentialsArg arg) {
        // The ModelSource chain repeated throughout this class: the response string is parsed into
        // ResultBean, any non-null bean counts as valid, server error codes go through the shared
        // pre-handler, both log flags are on, and mode 2 is set before Observable() builds the
        // stream.
        return new ModelSource<ResultBean, HttpRequestable>(AccessCredentialsModule.getInstance().getContext(),
                AccessCredentialsModule.getInstance().getGoShopBgServerOption(),
                new AccessCredentialsServerInterface.EditAccessCredentials(arg),
                new Func1<String, ResultBean>() {
                    @Override
                    public ResultBean call(String resultStr) {
                        return parseResultBeanFromResult(resultStr);
                    }
                })
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean resultBean) {
                        return resultBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }


    @NonNull
    public Observable<String> GetCrpLiftQrcodeInfoVJObservable(AccessCredentialsServerInterface.GetCrpLiftQrcodeInfoVJArg arg) {
        // Unlike most calls here, this one uses AccessModule's background server option instead of
        // AccessCredentialsModule's GoShop option.
        return new ModelSource<String, HttpRequestable>(AccessCredentialsModule.getInstance().getContext(),
                AccessModule.getInstance().getBgServerOption(),
                new AccessCredentialsServerInterface.GetCrpLiftQrcodeInfoVJ(arg),
                new Func1<String, String>() {
                    @Override
                    public String call(String resultStr) {
                        // Only the introduction field of the parsed ResultBean is emitted. A
                        // response without that field yields null, which the validity check below
                        // rejects.
                        return new Gson().fromJson(resultStr, ResultBean.class).getIntroduction();
                    }
                })
                .setIsDataValidFun(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String resultStr) {
                        return resultStr != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }


    @NonNull
    public Observable<String> GetRuleInfoVJObservable(AccessCredentialsServerInterface.GetRuleInfoVJArg arg) {
        return new ModelSource<String, HttpRequestable>(AccessCredentialsModule.getInstance().getContext(),
                AccessCredentialsModule.getInstance().getGoShopBgServerOption(),
                new AccessCredentialsServerInterface.GetRuleInfoVJ(arg),
                new Func1<String, String>() {
                    @Override
                    public String call(String resultStr) {
                        // The response body passes through unparsed, so subscribers receive the
                        // server string unchanged.
                        return resultStr;
                    }
                })
                .setIsDataValidFun(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String resultStr) {
                        return resultStr != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }


    @NonNull
    public Observable<ResultBean> accessHandshakeAccessQRCodeObservable(AccessCredentialsServerInterface.AccessHandshakeAccessQRCodeArg arg) {
        // Same parse and validity rules as EditAccessCredentialsObservable, sent through the
        // GoShop background server option.
        return new ModelSource<ResultBean, HttpRequestable>(AccessCredentialsModule.getInstance().getContext(),
                AccessCredentialsModule.getInstance().getGoShopBgServerOption(),
                new AccessCredentialsServerInterface.AccessHandshakeAccessQRCode(arg),
                new Func1<String, ResultBean>() {
                    @Override
                    public ResultBean call(String resultStr) {
                        return parseResultBeanFromResult(resultStr);
                    }
                })
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean resultBean) {
                        return resultBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }


    /**
     * 获取所有自己权限的物品
     */
    @NonNull
    public ModelSource<List<AccessCredentialsBean>, HttpRequestable> getAccessCredentialsObjListObservable(AccessCredentialsServerInterface.GetAccessCredentialsListArg arg) {
        Context context = AccessCredentialsModule.getInstance().getContext();
        // Mode 2 is the default. It becomes 4 when SysRes reports no network connection, and the
        // mode is the only setting this method changes on the base class's list source.
        int mode = 2;
        if (!SysRes.isConnected(context)) {
            mode = 4;
        }

        // Returns the ModelSource itself rather than an Observable, so the caller can configure it
        // further and must call Observable() itself.
        return super.getBuzObjListObservable(arg)
                .setMode(mode);
    }


    /**
     * 获取所有自己权限的物品
     */
    @NonNull
    public Observable<List<AccessCredentialsBean>> getAccessCredentialsObjSingleListObservable(AccessCredentialsServerInterface.GetAccessCredentialsMultiListArg arg) {
        Context context = AccessCredentialsModule.getInstance().getContext();
        int mode = 2;
        if (!SysRes.isConnected(context)) {
            mode = 4;
        }

        // Unlike the list variant above, this one ends the chain and hands back the Observable
        // directly.
        return super.getBuzObjSingleListObservable(arg)
                .setMode(mode)
                .Observable();
    }


    @NonNull
    public Observable<AccessQrBean> getAccessCredentialsQrObservable(AccessCredentialsCRPServerInterface.GetAccessCredentialsQrCodeArg arg) {
        // Uses the plain background server option, as getAccessGetAccessQrCodeObservable does,
        // with a request from the CRP server interface.
        return new ModelSource<AccessQrBean, HttpRequestable>(AccessCredentialsModule.getInstance().getContext(),
                AccessCredentialsModule.getInstance().getBgServerOption(),
                new AccessCredentialsCRPServerInterface.GetAccessCredentialsQrCode(arg),
                new Func1<String, AccessQrBean>() {
                    @Override
                    public AccessQrBean call(String resultStr) {
                        AccessQrBean Bean = new Gson().fromJson(resultStr, AccessQrBean.class);
                        return Bean;
                    }
                })
                .setIsDataValidFun(new Func1<AccessQrBean, Boolean>() {
                    @Override
                    public Boolean call(AccessQrBean iniBean) {
                        return iniBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }


    public HashMap<String, AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg> getAccessDoOpenDoorRecordArgMapCache() {
        Context context = AccessCredentialsModule.getInstance().getContext();
        // Reads the stored JSON with an empty-string default, so a key that was never written and
        // a map saved as null are treated the same way.
        String AccessDoOpenDoorRecordListJson = (String) Helper_SpV2.get(context, KEY_UploadMalfunctionArgMapCache, "");
        if (TextUtils.isEmpty(AccessDoOpenDoorRecordListJson)) {
            HashMap<String, AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg> AccessDoOpenDoorRecordListCache = new HashMap<>();
            // On first use the empty map is written back at once, so afterwards the key holds {}.
            saveUploadMalfunctionArgMapCache(AccessDoOpenDoorRecordListCache);
            return AccessDoOpenDoorRecordListCache;
        } else {
            Gson gson = new Gson();
            // TypeToken keeps the generic map type so that Gson builds AccessDoOpenDoorRecordArg
            // values instead of plain maps. The map returned is a new object on every call, and
            // changes to it persist only through saveUploadMalfunctionArgMapCache.
            return gson.fromJson(AccessDoOpenDoorRecordListJson, new TypeToken<HashMap<String, AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg>>() {
            }.getType());
        }
    }


    /**
     * 调用开锁控制接口
     */
    @NonNull
    public Observable<ResultBean> networkOpenLockerDoorObservable(AccessCredentialsServerInterface.AccessLockersOpenDoorArg arg) {

        // Sends the locker open request through the GoShop background server option; a null parse
        // result counts as invalid.
        return new ModelSource<ResultBean, HttpRequestable>(AccessCredentialsModule.getInstance().getContext(),
                AccessCredentialsModule.getInstance().getGoShopBgServerOption(),
                new AccessCredentialsServerInterface.AccessLockersOpenDoor(arg),
                new Func1<String, ResultBean>() {
                    @Override
                    public ResultBean call(String resultStr) {
                        ResultBean resultBean = parseResultBeanFromResult(resultStr);
                        return resultBean;
                    }
                })
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean iniBean) {
                        return iniBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();

    }


    @NonNull
    public Observable<AccessCredentialsBean> getOtherAccessCredentialsObservable(String code) {

        return new ModelSource<AccessCredentialsBean, HttpRequestable>(AccessCredentialsModule.getInstance().getContext(),
                AccessCredentialsModule.getInstance().getGoShopBgServerOption(),
                null,
                new Func1<String, AccessCredentialsBean>() {
                    @Override
                    public AccessCredentialsBean call(String resultStr) {
                        // The response must be a JSON array.
                        List<AccessCredentialsBean> listResultBean = new Gson().fromJson(resultStr, new TypeToken<ArrayList<AccessCredentialsBean>>() {
                        }.getType());
                        // Only the first element is emitted. An empty array maps to null, which
                        // the validity check then rejects.
                        return listResultBean.isEmpty() ? null : listResultBean.get(0);
                    }
                })
                .setIsDataValidFun(new Func1<AccessCredentialsBean, Boolean>() {
                    @Override
                    public Boolean call(AccessCredentialsBean iniBean) {
                        return iniBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1)
                .Observable();

    }


    @NonNull
    public Observable<AccessQrBean> getAccessGetAccessQrCodeObservable(AccessCredentialsServerInterface.AccessGetAccessQRCodeArg arg) {
        // Same shape as getAccessCredentialsQrObservable, but it builds its request from
        // AccessCredentialsServerInterface instead of the CRP interface.
        return new ModelSource<AccessQrBean, HttpRequestable>(AccessCredentialsModule.getInstance().getContext(),
                AccessCredentialsModule.getInstance().getBgServerOption(),
                new AccessCredentialsServerInterface.AccessGetAccessQRCode(arg),
                new Func1<String, AccessQrBean>() {
                    @Override
                    public AccessQrBean call(String resultStr) {
                        AccessQrBean Bean = new Gson().fromJson(resultStr, AccessQrBean.class);
                        return Bean;
                    }
                })
                .setIsDataValidFun(new Func1<AccessQrBean, Boolean>() {
                    @Override
                    public Boolean call(AccessQrBean iniBean) {
                        return iniBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }


    /**
     * 上传开门结果
     */
    @NonNull
    public Observable<ResultBean> uploadAccessDoOpenDoorRecordObservable(AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg arg) {
        // Touches no cache. Keeping records that failed and clearing them afterwards is left to
        // callers, through saveFailUploadAccessDoOpenDoorRecordArg and
        // deleteUploadAccessDoOpenDoorRecordArgMapCache.
        return new ModelSource<ResultBean, HttpRequestable>(AccessCredentialsModule.getInstance().getContext(),
                AccessCredentialsModule.getInstance().getGoShopBgServerOption(),
                new AccessCredentialsServerInterface.AccessDoOpenDoorRecord(arg),
                new Func1<String, ResultBean>() {
                    @Override
                    public ResultBean call(String resultStr) {
                        ResultBean resultBean = new Gson().fromJson(resultStr, ResultBean.class);
                        return resultBean;
                    }
                })
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean iniBean) {
                        return iniBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }


    //------------------------- AccessCredentialsServerInterface methods  ↑------ base methods ↓ ------------------------------------

    @Override
    @NonNull
    public final Context getContext() {
        // Each hook reads the module singleton on every call, so context, locale and server option
        // follow the module's current values.
        return AccessCredentialsModule.getInstance().getContext();
    }

    @Override
    public final HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.DeleteBuzObjArg arg) {
        // A generic argument of any other subtype throws ClassCastException here. The cast is also
        // what routes the call to the private static overload.
        return createDeleteBuzObjRequestable(languageMode, (AccessCredentialsServerInterface.DeleteAccessCredentialsArg) arg);
    }

    @Override
    public final HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.GetBuzObjDetailArg arg) {
        return createGetBuzObjDetailRequestable(languageMode, (AccessCredentialsServerInterface.GetAccessCredentialsDetailArg) arg);
    }

    @Override
    public final HttpRequestable createModifyBuzObjRequestable(Locale languageMode, com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.ModifyBuzObjArg arg) {
        // Sends base-class modify requests to EditAccessCredentials; languageMode is not used on
        // this path.
        return createEditAccessCredentialsRequestable((AccessCredentialsServerInterface.EditAccessCredentialsArg) arg);
    }

    @Override
    public final HttpRequestable createUploadBuzObjRequestable(Locale languageMode, com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.UploadBuzObjArg arg) {
        return createUploadBuzObjRequestable(languageMode, (AccessCredentialsServerInterface.UploadAccessCredentialsArg) arg);
    }

    @Override
    public final MultiPageBuzObjDataSet getBuzObjMultiPageCache(com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.GetBuzObjMultiListArg arg) {
        // The cast picks the private overload, which also stores the argument on the shared paged
        // cache.
        return getBuzObjMultiPageCache((AccessCredentialsServerInterface.GetAccessCredentialsMultiListArg) arg);
    }

    @Override
    @NonNull
    public final List<AccessCredentialsBean> parseBuzObjListFromResult(String result) {
        // Parses a JSON array into an ArrayList of beans, with TypeToken keeping the element type.
        return new Gson().fromJson(result, new TypeToken<ArrayList<AccessCredentialsBean>>() {
        }.getType());
    }

    @Override
    public final HttpRequestable createGetBuzObjListRequestable(Locale languageMode, com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.GetBuzObjListArg arg) {
        return createGetBuzObjListRequestable(languageMode, (AccessCredentialsServerInterface.GetAccessCredentialsListArg) arg);
    }

    @Override
    public final PageBuzObj createDefaultBuzObjObservable(com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.GetBuzObjDetail4EditingArg arg) {
        // The GetBuzObjDetail4EditingArg is ignored; every call returns a new default bean.
        return createDefaultAccessCredentialsBean();
    }

    @Override
    public final PageBuzObj parseSingleBuzObjFromResult(String result) {
        return parseSingleAccessCredentialsBeanFromResult(result);
    }

    @Override
    public final String serializationBuzObj(PageBuzObj obj) {
        return serializationBuzObj((AccessCredentialsBean) obj);
    }

    @Override
    @NonNull
    public final Locale getLanguageMode() {
        return AccessCredentialsModule.getInstance().getLanguageMode();
    }

    @Override
    @NonNull
    public final ServerOption getServerOption() {
        // Base-class requests use the GoShop background server option, the same one most of the
        // observables above use.
        return AccessCredentialsModule.getInstance().getGoShopBgServerOption();
    }

    @Override
    @NonNull
    public final com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.ResultType parseResultTypeFromResult(String result) {
        // ResultBean is returned as the base class's ResultType.
        return parseResultBeanFromResult(result);
    }


    @Override
    public void destroyAllCache() {
        // Clears the base caches first, then replaces the paged cache with a new one of page size
        // 10. Its list argument stays unset until getBuzObjMultiPageCache is called again.
        super.destroyAllCache();
        mAccessCredentialsMultiPageCache = new AccessCredentialsMultiPageBuzObjCache(10);
    }


    public void destroyBuzObjMultiCache() {
        // Replaces only the paged cache and leaves the base class's caches as they are.
        mAccessCredentialsMultiPageCache = new AccessCredentialsMultiPageBuzObjCache(10);
    }


    public AccessCredentialsMultiPageBuzObjCache getAccessCredentialsMultiPageCache() {
        return mAccessCredentialsMultiPageCache;
    }

    public void saveFailUploadAccessDoOpenDoorRecordArg(AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg usbKey) {
        // cache key: uniqueId|occurrenceTime
        String uniqueId = usbKey.getUniqueId() + "|" + usbKey.getOccurrenceTime();
        // A second record with the same key replaces the first, so only one entry is kept per
        // uniqueId and occurrenceTime pair.
        HashMap<String, AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg> accessDoOpenDoorRecordArgMap = getAccessDoOpenDoorRecordArgMapCache();
        accessDoOpenDoorRecordArgMap.put(uniqueId, usbKey);
        saveUploadMalfunctionArgMapCache(accessDoOpenDoorRecordArgMap);
    }


    public void saveUploadMalfunctionArgMapCache(HashMap<String, AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg> uploadMalfunctionArgMapCache) {
        Context context = AccessCredentialsModule.getInstance().getContext();
        // A null map is stored as an empty string, which getAccessDoOpenDoorRecordArgMapCache
        // reads back as an empty map and rewrites as {}.
        String String_uploadMalfunctionArgListCache = uploadMalfunctionArgMapCache == null ? "" : new Gson().toJson(uploadMalfunctionArgMapCache);
        Helper_SpV2.put(context, KEY_UploadMalfunctionArgMapCache, String_uploadMalfunctionArgListCache);
    }


    /**
     * Paged data set whose first-page requester is built from the list argument set through
     * getBuzObjMultiPageCache. As an inner class, it calls the outer class's static requester
     * factory.
     */
    public class AccessCredentialsMultiPageBuzObjCache extends MultiPageBuzObjDataSet<AccessCredentialsBean> {
        private AccessCredentialsServerInterface.GetAccessCredentialsMultiListArg
                mGetBuzObjMultiListArg;

        public AccessCredentialsMultiPageBuzObjCache(int defaultItemNumInPage) {
            super(defaultItemNumInPage);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // Until setGetBuzObjMultiListArg has been called on this instance, null is passed to
            // the requester factory as the argument.
            return createAccessCredentialsListRequester(AccessCredentialsModule.getInstance().getLanguageMode(), mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(AccessCredentialsServerInterface.GetAccessCredentialsMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }
}
