/*
 * Builds the server requests and JSON parsing for malfunction to-do book items on top of
 * BaseBuzObjDataManager. Each create*Requestable override casts the generic argument to the
 * matching MalfunctionToDoBookServerInterface argument type and hands it, with the locale, to that
 * interface's factory, so an argument of another type throws ClassCastException. Paging goes
 * through one page cache whose list argument getBuzObjMultiPageCache sets before the cache builds
 * its first-page requester. The context, server option and locale are all read from the
 * MalfunctionToDoBookModule singleton, which has to be initialised first, and responses are parsed
 * with Gson into the bean types.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.MalfunctionToDoBookModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.MalfunctionToDoBookBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.MalfunctionToDoBookStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.ResultTypeBean;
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

public class MalfunctionToDoBookDataModel extends BaseBuzObjDataManager {
    private static final String TAG = "MalfunctionToDoBookDataModel";
    /**
     * Holds 10 items per page. destroyAllCache and destroyBuzObjMultiCache swap in a fresh
     * instance, so a reference fetched earlier still points at the replaced cache.
     */
    public MalfunctionToDoBookMultiPageBuzObjCache mMalfunctionToDoBookMultiPageCache =
            new MalfunctionToDoBookMultiPageBuzObjCache(10);

    /**
     * Declared as an inner, non-static class so createFirstPageRequester can read the enclosing
     * model's current locale.
     */
    public class MalfunctionToDoBookMultiPageBuzObjCache extends MultiPageBuzObjDataSet<MalfunctionToDoBookBean> {
        public MalfunctionToDoBookMultiPageBuzObjCache(int pageSize) {
            super(pageSize);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // Uses the list argument that was set most recently; if setGetBuzObjMultiListArg has
            // never been called, null is passed on.
            return createMultiPageRequester(MalfunctionToDoBookDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }

        /**
         * getBuzObjMultiPageCache calls this on every request, so the stored argument is always
         * the newest one a caller supplied.
         */
        public void setGetBuzObjMultiListArg(MalfunctionToDoBookServerInterface.GetMalfunctionToDoBookMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }

        private MalfunctionToDoBookServerInterface.GetMalfunctionToDoBookMultiListArg mGetBuzObjMultiListArg;
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale locale, DeleteBuzObjArg arg) {
        return MalfunctionToDoBookServerInterface.DeleteMalfunctionToDoBook.newInstance(
                locale,
                (MalfunctionToDoBookServerInterface.DeleteMalfunctionToDoBookArg) arg);
    }

    /**
     * 用于 单个检索
     */
    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale locale, GetBuzObjDetailArg arg) {
        return MalfunctionToDoBookServerInterface.GetMalfunctionToDoBookDetail.newInstance(
                locale,
                (MalfunctionToDoBookServerInterface.GetMalfunctionToDoBookDetailArg) arg);
    }

    /**
     * 用于 批量检索
     */
    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale locale, GetBuzObjListArg arg) {
        // Detail and list requests differ only in the server-interface class they build and the
        // argument type they cast to.
        return MalfunctionToDoBookServerInterface.GetMalfunctionToDoBookList.newInstance(
                locale,
                (MalfunctionToDoBookServerInterface.GetMalfunctionToDoBookListArg) arg);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale locale, ModifyBuzObjArg arg) {
        // Modification uses the same upload request class as addition, through its modification
        // factory, with null as that factory's first argument.
        return MalfunctionToDoBookServerInterface.UploadMalfunctionToDoBook.newModificationInstance(
                null, locale, (MalfunctionToDoBookServerInterface.ModifyMalfunctionToDoBookArg) arg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale locale, UploadBuzObjArg arg) {
        return MalfunctionToDoBookServerInterface.UploadMalfunctionToDoBook.newAdditionInstance(
                locale, (MalfunctionToDoBookServerInterface.UploadMalfunctionToDoBookArg) arg);
    }

    /**
     * Stores the argument in the shared cache and returns that cache. Each call therefore
     * overwrites the argument for everyone holding the cache, and the next first-page request uses
     * it.
     */
    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg arg) {
        MalfunctionToDoBookServerInterface.GetMalfunctionToDoBookMultiListArg args =
                (MalfunctionToDoBookServerInterface.GetMalfunctionToDoBookMultiListArg) arg;
        mMalfunctionToDoBookMultiPageCache.setGetBuzObjMultiListArg(args);
        return mMalfunctionToDoBookMultiPageCache;
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale locale, int searchtype, GetBuzObjMultiListArg arg) {
        // For the same argument and locale this builds the same requester as the static
        // createMultiPageRequester.
        return MalfunctionToDoBookServerInterface.GetMultiMalfunctionToDoBookList.getInstance(
                (MalfunctionToDoBookServerInterface.GetMalfunctionToDoBookMultiListArg) arg,
                locale);
    }

    @Override
    public String serializationBuzObj(PageBuzObj buzObj) {
        MalfunctionToDoBookBean malfunctionToDoBookBean = (MalfunctionToDoBookBean) buzObj;
        // The cast requires a MalfunctionToDoBookBean. The bean is written using Gson's default
        // field-by-field mapping.
        return new Gson().toJson(malfunctionToDoBookBean);
    }

    /**
     * 此方法只针对仅返回 BuzObj 列表的接口
     */
    @Override
    @NonNull
    public List<MalfunctionToDoBookBean> parseBuzObjListFromResult(String result) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // MalfunctionToDoBookBean elements instead of generic maps.
        return new Gson().fromJson(result, new TypeToken<ArrayList<MalfunctionToDoBookBean>>() {
        }.getType());
    }

    /**
     * 此方法只针对仅返回 BuzObj 的接口
     */
    @Override
    public MalfunctionToDoBookBean parseSingleBuzObjFromResult(String result) {
        // Expects a single JSON object; Gson throws JsonSyntaxException if the response is an
        // array.
        return new Gson().fromJson(result, MalfunctionToDoBookBean.class);
    }

    /**
     * 此方法只针对返回包含 ResultType bean 的接口
     */
    @Override
    @NonNull
    public ResultTypeBean parseResultTypeFromResult(String result) {
        return new Gson().fromJson(result, ResultTypeBean.class);
    }

    @NonNull
    public Observable<ResultTypeBean> AddOrUpdateMalfunctionToDoBookObservable(final MalfunctionToDoBookServerInterface.AddOrUpdateMalfunctionToDoBookArg argument) {
        // The returned Observable sends the AddOrUpdate request, parses the reply with the
        // function below, drops null results, runs the shared error-code pre-handler and logs.
        return new ModelSource<ResultTypeBean, HttpRequestable>(getContext(), getServerOption(), new MalfunctionToDoBookServerInterface.AddOrUpdateMalfunctionToDoBook(argument),
                new Func1<String, ResultTypeBean>() {
                    @Override
                    public ResultTypeBean call(String s) {
                        return new Gson().fromJson(s, ResultTypeBean.class);
                    }
                }
        )
                .setIsDataValidFun(new Func1<ResultTypeBean, Boolean>() {
                    @Override
                    public Boolean call(ResultTypeBean malfunctionToDoBookBean) {
                        // Only a null parse result is rejected; any non-null bean counts as valid,
                        // whatever its fields hold.
                        return malfunctionToDoBookBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1).Observable();
    }

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg arg) {
        // Returns a new empty bean without any server request, as the starting object for editing.
        return new MalfunctionToDoBookBean();
    }

    /**
     * 单个实体检查接口
     */
    @NonNull
    public Observable<MalfunctionToDoBookBean> getOtherMalfunctionToDoBookObservable(final String id) {
        // Uses the same pipeline as AddOrUpdateMalfunctionToDoBookObservable, except that the
        // parser reduces a JSON array to a single bean.
        return new ModelSource<MalfunctionToDoBookBean, HttpRequestable>(getContext(), getServerOption(),
                null,
                new Func1<String, MalfunctionToDoBookBean>() {
                    @Override
                    public MalfunctionToDoBookBean call(String s) {
                        ArrayList<MalfunctionToDoBookBean> dataBeans = new Gson().fromJson(s, new TypeToken<ArrayList<MalfunctionToDoBookBean>>() {
                        }.getType());
                        // Only the first element is returned. An empty array yields null,
                        // which the null check below rejects.
                        if (dataBeans.isEmpty()) {
                            return null;
                        }
                        return dataBeans.get(0);
                    }
                }
        )
                .setIsDataValidFun(new Func1<MalfunctionToDoBookBean, Boolean>() {
                    @Override
                    public Boolean call(MalfunctionToDoBookBean dataBean) {
                        return (dataBean != null);
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true,true)
                .setMode(1).Observable();
    }

    @Override
    @NonNull
    public ServerOption getServerOption() {
        // Read from the module singleton on each call, so the value always reflects the latest
        // MalfunctionToDoBookModule.init.
        return MalfunctionToDoBookModule.getInstance().getBgServerOption();
    }

    @Override
    @NonNull
    public Context getContext() {
        return MalfunctionToDoBookModule.getInstance().getContext();
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        // Goes through the module to BaseAppConfiguration, so the page cache picks up a language
        // switch the next time it builds a requester.
        return MalfunctionToDoBookModule.getInstance().getLanguageMode();
    }

    public static MutiPageRequester createMultiPageRequester(Locale locale, MalfunctionToDoBookServerInterface.GetMalfunctionToDoBookMultiListArg getMalfunctionToDoBookMultiListArg) {
        // Static; the page cache calls it with the model's current locale and its stored list
        // argument.
        return MalfunctionToDoBookServerInterface.GetMultiMalfunctionToDoBookList.getInstance(getMalfunctionToDoBookMultiListArg, locale);
    }

    private static MalfunctionToDoBookBean createDefaultBuzObj() {
        return new MalfunctionToDoBookBean();
    }


    public MalfunctionToDoBookMultiPageBuzObjCache getMalfunctionToDoBookMultiPageCache() {
        return mMalfunctionToDoBookMultiPageCache;
    }

    @Override
    public void destroyAllCache() {
        // Runs the base cleanup first, then replaces the page cache. The new cache has no list
        // argument until getBuzObjMultiPageCache sets one again.
        super.destroyAllCache();
        mMalfunctionToDoBookMultiPageCache =
                new MalfunctionToDoBookMultiPageBuzObjCache(10);
    }

    public void destroyBuzObjMultiCache() {
        // Replaces only the page cache and leaves whatever the base class caches untouched.
        mMalfunctionToDoBookMultiPageCache =
                new MalfunctionToDoBookMultiPageBuzObjCache(10);
    }


    /**
     * Builds a fixed two-entry list (booked successfully, then reservation cancelled) without a
     * server call. The Observable emits it once and completes.
     */
    public Observable<ArrayList<MalfunctionToDoBookStateBean>> getMalfunctionToDoBookStateListObservable() {
        ArrayList<MalfunctionToDoBookStateBean> stateBeanArrayList=new ArrayList<MalfunctionToDoBookStateBean>();
        stateBeanArrayList.add(MalfunctionToDoBookStateBean.BOOK_SUCCESSFULLY);
        stateBeanArrayList.add(MalfunctionToDoBookStateBean.CANCEL_THE_RESERVATION);
        return Observable.just(stateBeanArrayList);
    }


}
