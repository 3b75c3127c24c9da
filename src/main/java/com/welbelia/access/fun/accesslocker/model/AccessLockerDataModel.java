/*
 * Locker data manager that plugs into BaseBuzObjDataManager. It gives the base class request
 * factories for list, detail, multi-page, modify, delete and upload calls built from
 * AccessLockerServerInterface, Gson parsers for their responses, and the context, locale and
 * server option read from the AccessLockerModule singleton. Three further methods build
 * Observables directly through ModelSource, each wiring a request, a parser, a non-null validity
 * check, the shared error-code pre-handler and logging. A single multi-page cache of page size 10
 * is kept in a field; its list argument is overwritten on every lookup, and the destroy methods
 * swap in a fresh instance.
 */
package com.welbelia.access.fun.accesslocker.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.access.fun.accesslocker.AccessLockerModule;
import com.welbelia.access.fun.accesslocker.model.bean.AccessLockerBean;
import com.welbelia.access.fun.accesslocker.model.bean.ResultBean;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Func1;

public class AccessLockerDataModel extends BaseBuzObjDataManager {
    private static final String TAG = "AccessLockerDataModel";

    /**
     * Public and reassigned by both destroy methods, so any reference taken earlier keeps pointing
     * at the discarded cache; 10 is the page size.
     */
    public AccessLockerMultiPageBuzObjCache mAccessLockerMultiPageCache = new AccessLockerMultiPageBuzObjCache(10);
    // region utilities

    @NonNull
    private static ResultBean parseResultBeanFromResult(String resultJson) {
        // A new Gson is made on each call; malformed JSON makes fromJson throw JsonSyntaxException
        // instead of returning a bean.
        Gson gson = new Gson();
        return gson.fromJson(resultJson, ResultBean.class);
    }

    private static AccessLockerBean parseSingleBeanFromResult(String resultJson) {
        Gson gson = new Gson();
        AccessLockerBean sresult = gson.fromJson(resultJson, AccessLockerBean.class);

        return sresult;
    }

    // endregion utilities

    // region tool

    @Override
    @NonNull
    public Context getContext() {
        // These three overrides read the module singleton at call time, so AccessLockerModule.init
        // must have run before any request or ModelSource is built here.
        return AccessLockerModule.getInstance().getContext();
    }

    @Override
    @NonNull
    public Locale getLanguageMode() {
        return AccessLockerModule.getInstance().getLanguageMode();
    }

    @Override
    @NonNull
    public ServerOption getServerOption() {
        return AccessLockerModule.getInstance().getBgServerOption();
    }

    // endregion tool

    // region information flow getAccessLockerList&multi_List&DetailObservable

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale locale, GetBuzObjListArg arg) {
        // The base class passes its generic argument type, and only the matching
        // AccessLockerServerInterface subtype works here; any other throws ClassCastException. The
        // same holds for every cast in the create methods below.
        return AccessLockerServerInterface.GetAccessLockerList.newInstance(locale, (AccessLockerServerInterface.GetAccessLockerListArg) arg);
    }

    /**
     * Static so the cache's inner class can build its first-page requester; it makes the same
     * getInstance call as createGetBuzObjMultiListRequestable.
     */
    public static MutiPageRequester newMultiListRequester(final Locale locale, final AccessLockerServerInterface.GetAccessLockerMultiListArg arg) {
        return AccessLockerServerInterface.GetMultiAccessLockerList.getInstance(arg, locale);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale locale, GetBuzObjDetailArg arg) {
        return AccessLockerServerInterface.GetAccessLockerDetail.newInstance(locale, (AccessLockerServerInterface.GetAccessLockerDetailArg) arg);
    }

    @Override
    @NonNull
    public List<AccessLockerBean> parseBuzObjListFromResult(String resultJson) {
        Gson gson = new Gson();
        // The TypeToken keeps the element type past erasure, so Gson builds AccessLockerBean items
        // rather than maps.
        List<AccessLockerBean> cl = gson.fromJson(resultJson, new TypeToken<ArrayList<AccessLockerBean>>() {
        }.getType());

        return cl;
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String resultJson) {
        return parseSingleBeanFromResult(resultJson);
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg arg) {
        // Hands out the one shared cache after overwriting its argument, so a later call with a
        // different argument changes what an earlier caller's cache will request next.
        AccessLockerMultiPageBuzObjCache cache = mAccessLockerMultiPageCache;
        cache.setGetBuzObjMultiListArg(((AccessLockerServerInterface.GetAccessLockerMultiListArg) arg));
        return cache;
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(final Locale locale, int pageSize, GetBuzObjMultiListArg arg) {
        MutiPageRequester multiPageRequester = AccessLockerServerInterface.GetMultiAccessLockerList.getInstance((AccessLockerServerInterface.GetAccessLockerMultiListArg) arg, locale);
        return multiPageRequester;
    }

    /**
     * Non-static inner class so createFirstPageRequester can reach the enclosing model's
     * getLanguageMode.
     */
    public class AccessLockerMultiPageBuzObjCache extends MultiPageBuzObjDataSet<AccessLockerBean> {
        private AccessLockerServerInterface.GetAccessLockerMultiListArg mGetBuzObjMultiListArg;

        public AccessLockerMultiPageBuzObjCache(int pageSize) {
            super(pageSize);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // The locale is read when the first page is requested, not when the cache is made. The
            // argument is whatever setGetBuzObjMultiListArg stored last, or null if it was never
            // set.
            return newMultiListRequester(AccessLockerDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(AccessLockerServerInterface.GetAccessLockerMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }

    // endregion information flow getAccessLockerList&multi_List&DetailObservable

    // region EditAccessLocker

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale locale, ModifyBuzObjArg arg) {
        return newEditAccessLocker((AccessLockerServerInterface.EditAccessLockerArg) arg);
    }

    private static HttpRequestable newEditAccessLocker(AccessLockerServerInterface.EditAccessLockerArg arg) {
        return new AccessLockerServerInterface.EditAccessLocker(arg);
    }

    @NonNull
    public Observable<ResultBean> EditAccessLockerObservable(final AccessLockerServerInterface.EditAccessLockerArg arg) {
        // Parses the body into one ResultBean; only a null result fails the validity check, so any
        // parsed object counts as valid.
        ModelSource<ResultBean, HttpRequestable> modelSource = new ModelSource<>(
                getContext(),
                getServerOption(),
                newEditAccessLocker(arg),
                new Func1<String, ResultBean>() {
                    @Override
                    public ResultBean call(String resultJson) {
                        return parseResultBeanFromResult(resultJson);
                    }
                }
        );
        return modelSource.setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            @Override
            public Boolean call(ResultBean result) {
                return result != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2).Observable();
    }

    // endregion EditAccessLocker

    // region getOtherAccessLockerObservable

    @NonNull
    public Observable<AccessLockerBean> getOtherAccessLockerObservable(final String AccessLockerId) {

        ModelSource<AccessLockerBean, HttpRequestable> modelSource = new ModelSource<>(
                getContext(),
                getServerOption(),
                (HttpRequestable) null,
                new Func1<String, AccessLockerBean>() {
                    @Override
                    public AccessLockerBean call(String resultJson) {
                        final Gson gson = new Gson();
                        final List<AccessLockerBean> arl = gson.fromJson(resultJson, new TypeToken<ArrayList<AccessLockerBean>>() {
                        }.getType());
                        // Keeps the first element of the array and drops the rest. For a body with
                        // two lockers only the first is returned; an empty array throws
                        // IndexOutOfBoundsException, and a body of null gives a null list, so get
                        // throws NullPointerException.
                        AccessLockerBean AccessLockerBean = arl.get(0);
                        return AccessLockerBean;
                    }
                }
        );

        return modelSource.setIsDataValidFun(new Func1<AccessLockerBean, Boolean>() {
            @Override
            public Boolean call(AccessLockerBean AccessLockerBean) {
                return AccessLockerBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1).Observable();
    }

    // endregion getOtherAccessLockerObservable

    // region AccessLockersHeartByDeviceObservable

    @NonNull
    public Observable<ArrayList<ResultBean>> AccessLockersHeartByDeviceObservable(final AccessLockerServerInterface.AccessLockersHeartByDeviceArg heartbyDevice,
                                                                                  final AccessLockerServerInterface.AccessLockersHeartByDeviceLockerJsonArg locker) {

        // Sends the device argument and the locker JSON argument in one request and parses the
        // reply as a list of ResultBean.
        ModelSource<ArrayList<ResultBean>, HttpRequestable> modelSource = new ModelSource<>(
                getContext(),
                getServerOption(),
                new AccessLockerServerInterface.AccessLockersHeartByDevice(heartbyDevice, locker),
                new Func1<String, ArrayList<ResultBean>>() {
                    @Override
                    public ArrayList<ResultBean> call(String resultJson) {
                        final Gson gson = new Gson();
                        ArrayList<ResultBean> arl = gson.fromJson(resultJson, new TypeToken<ArrayList<ResultBean>>() {
                        }.getType());
                        return arl;
                    }
                }
        );
        return modelSource.setIsDataValidFun(new Func1<ArrayList<ResultBean>, Boolean>() {
            @Override
            public Boolean call(ArrayList<ResultBean> resultBeen) {
                // Only a null list is rejected, so an empty array still passes as valid data.
                return resultBeen != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2).Observable();
    }

    //endregion AccessLockersHeartByDeviceObservable

    // region AccessLockerDelete

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale locale, DeleteBuzObjArg arg) {
        return newDeleteBuzObj(locale, (AccessLockerServerInterface.DeleteAccessLockerArg) arg);
    }

    private static HttpRequestable newDeleteBuzObj(Locale locale, AccessLockerServerInterface.DeleteAccessLockerArg arg) {
        return AccessLockerServerInterface.DeleteAccessLocker.newInstance(locale, arg);
    }

    // endregion AccessLockerDelete

    // region upload, defaults and cache

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale locale, UploadBuzObjArg arg) {
        // Upload always goes through the newAdditionInstance factory of UploadAccessLocker.
        return newUploadAccessLocker(locale, (AccessLockerServerInterface.UploadAccessLockerArg) arg);
    }

    private static HttpRequestable newUploadAccessLocker(Locale locale, AccessLockerServerInterface.UploadAccessLockerArg arg) {
        return AccessLockerServerInterface.UploadAccessLocker.newAdditionInstance(locale, arg);
    }

    @Override
    @NonNull
    public BaseBuzObjDataManager.ResultType parseResultTypeFromResult(String s) {
        // Reuses the ResultBean parser, since ResultBean is what the base class receives as its
        // ResultType.
        return parseResultBeanFromResult(s);
    }

    @Override
    public String serializationBuzObj(PageBuzObj data) {
        Gson gson = new Gson();
        // The cast rejects any PageBuzObj that is not an AccessLockerBean with ClassCastException
        // before Gson runs.
        return gson.toJson((AccessLockerBean) data);
    }

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg arg) {
        // Ignores the argument and returns a new empty bean on every call, so each edit starts
        // from default field values.
        return defaultAccessLockerBean();
    }

    private static AccessLockerBean defaultAccessLockerBean() {
        return new AccessLockerBean();
    }

    @Override
    public void destroyAllCache() {
        // Base caches are cleared first, then the multi-page cache is replaced. This also drops
        // its stored list argument until the next getBuzObjMultiPageCache call sets one.
        super.destroyAllCache();
        mAccessLockerMultiPageCache = new AccessLockerMultiPageBuzObjCache(10);
    }

    public void destroyBuzObjMultiCache() {
        // Replaces only the multi-page cache and leaves the base class caches untouched.
        mAccessLockerMultiPageCache = new AccessLockerMultiPageBuzObjCache(10);
    }

    public AccessLockerMultiPageBuzObjCache getAccessLockerMultiPageCache() {
        // Returns the current instance; after a destroy call, this is a different object from one
        // fetched before it.
        return mAccessLockerMultiPageCache;
    }

    // endregion upload, defaults and cache
}
