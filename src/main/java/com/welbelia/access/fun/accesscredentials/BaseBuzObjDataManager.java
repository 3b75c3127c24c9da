/*
 * Supplies a generic data layer for one kind of paged business object. Subclasses build the HTTP
 * requests and parse result strings, and this base wraps each request in a ModelSource configured
 * with a validity check, server error-code pre-handling, logging and a numeric mode. List,
 * multi-page list and detail reads add an in-memory cache held in BuzObjCache and a disk cache in
 * which each HTTP method name owns one JSON-encoded map from query key to raw result string.
 * Editing objects come either from a locally created default or from a re-parsed copy of the
 * server detail, and stay in a separate memory map until removed by id. Modify, delete and upload
 * requests have no cache and yield the subclass's result type.
 */
package com.welbelia.access.fun.accesscredentials;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.utils.helper.Helper_SpV2;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The bounds of R and the argument types point at the nested interfaces of the same-named class in
 * the model.buzObj package, not at the interfaces nested at the end of this class, so implementing
 * the ones below does not satisfy them.
 */
public abstract class BaseBuzObjDataManager <
        T extends PageBuzObj,
        R extends com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.ResultType,
        UploadArg extends com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.UploadBuzObjArg,
        DeleteArg extends com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.DeleteBuzObjArg,
        DetailArg extends com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.GetBuzObjDetailArg,
        EditingArg extends com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.GetBuzObjDetail4EditingArg,
        ListArg extends com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.GetBuzObjListArg,
        MultiListArg extends com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.GetBuzObjMultiListArg,
        ModifyArg extends com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.ModifyBuzObjArg
        > {
    //buzobj
    public BuzObjCache sBaseCache = new BuzObjCache();
    /**
     * sBaseCache holds single-request lists, details by id and editing objects by id; this one
     * only holds page lists from the multi-page source, and destroyAllCache does not replace it.
     */
    public BuzObjCache sMultiBaseCache = new BuzObjCache();

    //serialization
    public abstract String serializationBuzObj(@NonNull T pBuzObj);

    //region request & parse

    public abstract HttpRequestable createGetBuzObjListRequestable(@NonNull Locale pLocale, @NonNull ListArg pGetBuzObjListArg);

    /**
     * Its data set supplies, through getRequester8page, the requester for each page number that
     * the multi-page source sends.
     */
    public abstract MultiPageBuzObjDataSet<T> getBuzObjMultiPageCache(@NonNull MultiListArg pGetBuzObjMultiListArg);

    @NonNull
    private com.welbelia.utils.mvp.model.ModelSource<List<T>, MutiPageRequester> getBuzObjMultiListObservable(int pPageNum, @NonNull MultiListArg pGetBuzObjMultiListArg, boolean pIsSaveMultiPage) {
        // Each page has its own requester taken from the subclass's multi-page data set. The
        // memory and disk keys below are pGetBuzObjMultiListArg.toString(), with the page number
        // appended for pages after the first, so distinct queries need distinct toString() values
        // or they share one slot.
        MutiPageRequester pageRequester = getBuzObjMultiPageCache(pGetBuzObjMultiListArg).getRequester8page(pPageNum);
        // For a query whose toString() is "q", page 1 uses "q" and page 3 uses "q_page3".
        final String cacheKey = pPageNum == 1 ? pGetBuzObjMultiListArg.toString() : pGetBuzObjMultiListArg.toString() + "_page" + pPageNum;
        // The value given to the parse function is cast to String before parseMultiBuzObjList
        // runs, and a null or empty page list is rejected as invalid data.
        return new ModelSource<>(getContext(), getServerOption(), pageRequester, requester -> parseMultiBuzObjList((String) requester))
                .setIsDataValidFun(buzobjList -> buzobjList != null && buzobjList.size() > 0)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .setMemoryFun((Func1<MutiPageRequester, List<T>>) requester -> sMultiBaseCache.getBuzObjBeanList(cacheKey),
                        memoryObj -> sMultiBaseCache.setBuzObjBeanList(cacheKey, memoryObj))
                .setDiskFun((Func1<MutiPageRequester, String>) httpRequestable -> getHttpResultMapCache4Disk(httpRequestable.getMethodName()).get(cacheKey),
                        savedResultStr -> {
                            String key = cacheKey;
                            String httpMethodName = pageRequester.getMethodName();
                            // Saving reads the whole stored map for this requester's method name,
                            // adds or overwrites one entry and writes the whole map back, so every
                            // query and page of one method shares a single stored JSON value,
                            // which the disk read above looks up with the same cacheKey.
                            HashMap<String, String> mutiPageCache = BaseBuzObjDataManager.this.getHttpResultMapCache4Disk(httpMethodName);
                            mutiPageCache.put(key, savedResultStr);
                            BaseBuzObjDataManager.this.savePatrolTaskMapCache2Disk(mutiPageCache, httpMethodName);
                        });
    }

    @NonNull
    public com.welbelia.utils.mvp.model.ModelSource<List<T>, MutiPageRequester> getBuzObjMultiListObservable(int pPageNum, @NonNull MultiListArg pGetBuzObjMultiListArg) {
        return getBuzObjMultiListObservable(pPageNum, pGetBuzObjMultiListArg, true);
    }

    @NonNull
    public com.welbelia.utils.mvp.model.ModelSource<List<T>, MutiPageRequester> getBuzObjSingleListObservable(@NonNull MultiListArg pGetBuzObjSingleListArg) {
        // Asks for page 1 of the same source, so a single list and the first page of a multi-page
        // list with equal arguments share the key "q" in memory and on disk.
        return getBuzObjMultiListObservable(1, pGetBuzObjSingleListArg, false);
    }

    public abstract HttpRequestable createGetBuzObjDetailRequestable(@NonNull Locale pLocale, @NonNull DetailArg pGetBuzObjDetailArg);

    @NonNull
    public com.welbelia.utils.mvp.model.ModelSource<T, HttpRequestable> getBuzObjDetailObservable(@NonNull DetailArg pGetBuzObjDetailArg) {
        // The requestable is built once so the disk-save lambda can read its method name.
        HttpRequestable detailRequestable = createGetBuzObjDetailRequestable(getLanguageMode(), pGetBuzObjDetailArg);
        // Memory lookups use getIdStr(), but disk entries use the argument's toString(). A detail
        // put in memory by saveBuzObjList2Cache is therefore found by id even when no disk entry
        // exists under the toString key.
        return new ModelSource<>(getContext(), getServerOption(), detailRequestable, resultStr -> parseDetailBuzObj(resultStr))
                .setIsDataValidFun(buzobj -> buzobj != null)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .setMemoryFun(requestable -> sBaseCache.getBuzObjDetail8Id(pGetBuzObjDetailArg.getIdStr()),
                        memoryObj -> sBaseCache.setBuzObjDetail4Id(pGetBuzObjDetailArg.getIdStr(), memoryObj))
                .setDiskFun((Func1<HttpRequestable, String>) httpRequestable -> getHttpResultMapCache4Disk(httpRequestable.getMethodName()).get(pGetBuzObjDetailArg.toString()),
                        savedResultStr -> {
                            String key = pGetBuzObjDetailArg.toString();
                            String httpMethodName = detailRequestable.getMethodName();
                            HashMap<String, String> mutiPageCache = BaseBuzObjDataManager.this.getHttpResultMapCache4Disk(httpMethodName);
                            mutiPageCache.put(key, savedResultStr);
                            BaseBuzObjDataManager.this.savePatrolTaskMapCache2Disk(mutiPageCache, httpMethodName);
                        });
    }

    public abstract HttpRequestable createModifyBuzObjRequestable(@NonNull Locale pLocale, @NonNull ModifyArg pModifyBuzObjArg);

    @NonNull
    public com.welbelia.utils.mvp.model.ModelSource<R, HttpRequestable> modifyBuzObjResultObservable(@NonNull ModifyArg pModifyBuzObjArg) {
        // No memory or disk functions are set, so results come only from the request through
        // parseModifyResult, and any non-null R counts as valid.
        return new ModelSource<>(getContext(), getServerOption(), createModifyBuzObjRequestable(getLanguageMode(), pModifyBuzObjArg), resultStr -> parseModifyResult(resultStr))
                .setIsDataValidFun(buzobj -> buzobj != null)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2);
    }

    public abstract HttpRequestable createDeleteBuzObjRequestable(@NonNull Locale pLocale, @NonNull DeleteArg pDeleteBuzObjArg);

    @NonNull
    public com.welbelia.utils.mvp.model.ModelSource<R, HttpRequestable> deleteBuzObjResultObservable(@NonNull DeleteArg pDeleteBuzObjArg) {
        // Built the same way as the modify source, with parseDeleteResult as the parser and no
        // caching.
        return new ModelSource<>(getContext(), getServerOption(), createDeleteBuzObjRequestable(getLanguageMode(), pDeleteBuzObjArg), resultStr -> parseDeleteResult(resultStr))
                .setIsDataValidFun(buzobj -> buzobj != null)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2);
    }

    public abstract HttpRequestable createUploadBuzObjRequestable(@NonNull Locale pLocale, @NonNull UploadArg pUploadBuzObjArg);

    @NonNull
    public com.welbelia.utils.mvp.model.ModelSource<R, HttpRequestable> uploadBuzObjResultObservable(@NonNull UploadArg pUploadBuzObjArg) {
        // Built the same way as the modify source, with parseUploadResult as the parser and no
        // caching.
        return new ModelSource<>(getContext(), getServerOption(), createUploadBuzObjRequestable(getLanguageMode(), pUploadBuzObjArg), resultStr -> parseUploadResult(resultStr))
                .setIsDataValidFun(buzobj -> buzobj != null)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2);
    }

    //endregion

    //region local addition

    public abstract T createDefaultBuzObjObservable(EditingArg pLocalBuzObjArg);

    //endregion

    //region utils

    /*
        ########################
        ## Utils
        ##
        ########################
     */

    @NonNull
    public abstract Locale getLanguageMode();

    /**
     * Must not return null; the list sources treat an empty result as invalid data.
     */
    @NonNull
    public abstract List<T> parseBuzObjListFromResult(String resultStr);

    @NonNull
    public abstract R parseResultTypeFromResult(String resultStr);

    /**
     * Shared by the detail source, the editing source and the re-parse step of duplicated objects.
     */
    public abstract T parseSingleBuzObjFromResult(String resultStr);

    @NonNull
    private Observable<T> getDuplicatedBudObjObservable(DetailArg pGetBuzObjDetailArg) {
        // Serializes the fetched detail and parses it again, so the editing object comes out of
        // parseSingleBuzObjFromResult rather than being the reference the detail source returned.
        // The cast to T is unchecked.
        return getBuzObjDetailObservable(pGetBuzObjDetailArg).Observable().map(buzobj -> parseSingleBuzObjFromResult(serializeBuzObj(((T) buzobj))));
    }

    //endregion

    //region get cache

    /*
        ########################
        ## httpResultStr Map cache to disk
        ##
        ########################
     */

    private static final String KEY_HttpResultMapCache = "KEY_HttpResultMapCache_";

    @NonNull
    private HashMap<String, String> getHttpResultMapCache4Disk(String pHttpRequestVmName) {
        // The store key is the prefix plus the method name, e.g. method "getList" gives
        // "KEY_HttpResultMapCache_getList", with "" as the default when nothing is stored.
        String patrolTaskMapCacheStr = (String) Helper_SpV2.get(getContext(), KEY_HttpResultMapCache + pHttpRequestVmName, "");
        if (TextUtils.isEmpty(patrolTaskMapCacheStr)) {
            HashMap<String, String> patrolTaskMapCache = new HashMap<>();
            // Persisting the empty map stores "" (see savePatrolTaskMapCache2Disk), so the key
            // keeps reading as empty.
            savePatrolTaskMapCache2Disk(patrolTaskMapCache, pHttpRequestVmName);
            return patrolTaskMapCache;
        } else {
            // Gson builds a new map from the stored JSON each time, so callers must pass their
            // changes to savePatrolTaskMapCache2Disk for them to persist.
            return new Gson().fromJson(patrolTaskMapCacheStr, new TypeToken<HashMap<String, String>>() {
            }.getType());
        }
    }

    public void savePatrolTaskMapCache2Disk(HashMap<String, String> pPatrolTaskCache, String pHttpRequestVmName) {
        // A null or empty map is written as "", which getHttpResultMapCache4Disk reads back as no
        // cache.
        String result = pPatrolTaskCache != null && pPatrolTaskCache.size() != 0 ? new Gson().toJson(pPatrolTaskCache) : "";
        Helper_SpV2.put(getContext(), KEY_HttpResultMapCache + pHttpRequestVmName, result);
    }


    //endregion

    public interface GetBuzObjListArg {
    }

    public interface GetBuzObjMultiListArg {
    }

    public interface UploadBuzObjArg {
    }

    public interface DeleteBuzObjArg {
    }

    /**
     * Both flags steer getEditingBuzObjObservable: one picks between the two modes, the other
     * picks between a local default and a copy of the server detail.
     */
    public interface GetBuzObjDetail4EditingArg {
        boolean isLocalAdditionBuzObj();

        boolean isSaveLocalInDisk();
    }

    public interface GetBuzObjDetailArg {
        /**
         * This id keys both the detail map and the editing map in BuzObjCache.
         */
        String getIdStr();
    }

    public interface ModifyBuzObjArg {
    }

    public interface ResultType {
    }

    @NonNull
    public abstract Context getContext();

    @NonNull
    public abstract ServerOption getServerOption();

    
    public BuzObjCache getsBaseCache() {
        return sBaseCache;
    }

    public void destroyAllCache() {
        // Swaps in a fresh cache object, so code still holding the instance from getsBaseCache
        // keeps the old entries. Disk maps are left untouched.
        sBaseCache = new BuzObjCache();
    }

    public void destroyEditingBuzObjCache8Id(String pBuzObjId) {
        // After removal, the next editing source for this id finds nothing in memory.
        sBaseCache.mEditingBuzObjMap.remove(pBuzObjId);
    }

    @NonNull
    public com.welbelia.utils.mvp.model.ModelSource<T, HttpRequestable> getEditingBuzObjObservable(
            @NonNull DetailArg pGetBuzObjDetailArg,
            @NonNull EditingArg pGetBuzObjDetail4EditingArg) {
        // Mode is 6 when the editing object should also be saved on disk and 5 otherwise. The
        // default creator builds a new object for local additions or duplicates the server detail,
        // and serializationBuzObj is passed alongside it. Memory reads and writes go to the
        // editing map keyed by getIdStr(), and no disk function is set.
        return new ModelSource<T, HttpRequestable>(
                getContext(),
                getServerOption(),
                createGetBuzObjDetailRequestable(getLanguageMode(), pGetBuzObjDetailArg),
                resultStr -> parseEditingBuzObj(resultStr))
                .setIsDataValidFun(buzobj -> buzobj != null)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(pGetBuzObjDetail4EditingArg.isSaveLocalInDisk() ?
                        6 :
                        5)
                .setDefaultCreator(requestable ->
                                pGetBuzObjDetail4EditingArg.isLocalAdditionBuzObj() ?
                                        Observable.just(createDefaultBuzObjObservable(pGetBuzObjDetail4EditingArg)) :
                                        getDuplicatedBudObjObservable(pGetBuzObjDetailArg)
                        ,
                        buzobj -> serializationBuzObj(buzobj)
                )
                .setMemoryFun(
                        requestable -> sBaseCache.getLocalAdditionBuzObj(pGetBuzObjDetailArg.getIdStr()),
                        memoryObj -> sBaseCache.setLocalAdditionBuzObj(pGetBuzObjDetailArg.getIdStr(), memoryObj)
                );
    }

    public final T parseEditingBuzObj(String pResultStr) {
        return parseSingleBuzObjFromResult(pResultStr);
    }

    @NonNull
    public com.welbelia.utils.mvp.model.ModelSource<List<T>, HttpRequestable> getBuzObjListObservable(@NonNull ListArg pGetBuzObjListArg) {
        // Built once so the disk-save lambda can read the same method name that the disk read
        // uses.
        HttpRequestable listRequestable = createGetBuzObjListRequestable(getLanguageMode(), pGetBuzObjListArg);
        // Memory and disk entries are both keyed by the argument's toString(), and a null or empty
        // list counts as invalid.
        return new ModelSource<>(getContext(), getServerOption(), listRequestable, resultStr -> parseListResult(resultStr))
                .setIsDataValidFun(resultStr -> resultStr != null && resultStr.size() > 0)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .setMemoryFun(requestable -> sBaseCache.getBuzObjBeanList(pGetBuzObjListArg.toString()),
                        memoryObj -> sBaseCache.setBuzObjBeanList(pGetBuzObjListArg.toString(), memoryObj))
                .setDiskFun((Func1<HttpRequestable, String>) httpRequestable -> getHttpResultMapCache4Disk(httpRequestable.getMethodName()).get(pGetBuzObjListArg.toString()),
                        savedResultStr -> {
                            String key = pGetBuzObjListArg.toString();
                            String httpMethodName = listRequestable.getMethodName();
                            // Same read-modify-write of the method's whole stored map as the
                            // multi-page and detail sources.
                            HashMap<String, String> mutiPageCache = getHttpResultMapCache4Disk(httpMethodName);
                            mutiPageCache.put(key, savedResultStr);
                            savePatrolTaskMapCache2Disk(mutiPageCache, httpMethodName);
                        });
    }

    public final String serializeBuzObj(T pBuzObj) {
        return serializationBuzObj(pBuzObj);
    }

    public void saveBuzObjList2Cache(List<T> memoryObj) {
        // Indexes each bean by its id in the detail map, so later detail reads with that id hit
        // memory. For duplicate ids the last bean wins, and a null list throws on iteration.
        for (T bean : memoryObj) {
            String key = bean.getIdStr();
            sBaseCache.setBuzObjDetail4Id(key, bean);
        }
    }

    /**
     * The single-request and multi-page list sources parse through the same subclass method.
     */
    public final List<T> parseListResult(String pResultStr) {
        return parseBuzObjListFromResult(pResultStr);
    }

    public final List<T> parseMultiBuzObjList(String pResultStr) {
        return parseBuzObjListFromResult(pResultStr);
    }

    public final T parseDetailBuzObj(String pResultStr) {
        return parseSingleBuzObjFromResult(pResultStr);
    }

    /**
     * Upload, delete and modify results all parse through parseResultTypeFromResult.
     */
    public final R parseUploadResult(String pResultStr) {
        return parseResultTypeFromResult(pResultStr);
    }

    public final R parseDeleteResult(String pResultStr) {
        return parseResultTypeFromResult(pResultStr);
    }

    public final R parseModifyResult(String pResultStr) {
        return parseResultTypeFromResult(pResultStr);
    }

    /**
     * An inner class, so its maps are typed by the enclosing manager's T; the enclosing class
     * exposes two instances.
     */
    public class BuzObjCache {


        /**
         * Lists keyed by query string, e.g. "q" or "q_page3" for multi-page results.
         */
        private HashMap<String, List<T>> mBuzObjBeansBeanList = new HashMap<>();
        /**
         * Details keyed by getIdStr(), filled by the detail source and by saveBuzObjList2Cache.
         */
        private HashMap<String, T> mBuzObjDetailMap = new HashMap<>();
        /**
         * Editing objects keyed by id; the enclosing class removes entries directly through
         * destroyEditingBuzObjCache8Id.
         */
        private HashMap<String, T> mEditingBuzObjMap = new HashMap<>();

        public List<T> getBuzObjBeanList(String pKey) {
            return mBuzObjBeansBeanList.get(pKey);
        }

        public void setBuzObjBeanList(String pKey, List<T> buzObjBeanList) {
            mBuzObjBeansBeanList.put(pKey, buzObjBeanList);
        }

        public T getBuzObjDetail8Id(String pKey) {
            return mBuzObjDetailMap.get(pKey);
        }

        public void setBuzObjDetail4Id(String pKey, T buzObjDetail) {
            mBuzObjDetailMap.put(pKey, buzObjDetail);
        }

        public T getLocalAdditionBuzObj(String pKey) {
            return mEditingBuzObjMap.get(pKey);
        }

        public void setLocalAdditionBuzObj(String pKey, T editingBuzObjMap) {
            mEditingBuzObjMap.put(pKey, editingBuzObjMap);
        }
    }
}
