/*
 * Data layer for telephone area codes, built on BaseBuzObjDataManager. It supplies the request
 * builders for list, paged list, detail, add, edit and delete, plus Gson parsers for their results
 * and a paged-list cache. Context, server option and locale all come from the TelAreaCodeModule
 * singleton, so that module must be initialised first. Each overridden hook casts its generic
 * argument to the matching TelAreaCodeServerInterface argument type, so any other subclass throws
 * ClassCastException. The two observables wrap a requestable and a parse function in a
 * ModelSource.
 */
package com.welbelia.basic.fun.telInfo.telareacode.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.basic.fun.telInfo.telareacode.TelAreaCodeModule;
import com.welbelia.basic.fun.telInfo.telareacode.model.bean.ResultBean;
import com.welbelia.basic.fun.telInfo.telareacode.model.bean.TelAreaCodeBean;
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

public class TelAreaCodeDataModel extends BaseBuzObjDataManager {

    private static final String TAG = "TelAreaCodeDataModel";

    @NonNull
    public Observable<TelAreaCodeBean> getOtherTelAreaCodeObservable(String otherTelAreaCodeId) {
        Context context = getContext();
        ServerOption bgServerOption = getServerOption();
        Func1<String, TelAreaCodeBean> objectFunc1 = new Func1<String, TelAreaCodeBean>() {
            @Override
            public TelAreaCodeBean call(String result) {
                Gson gson = new Gson();
                // For a response of two objects, the list has two beans and only the first is
                // emitted; an empty array makes get(0) throw IndexOutOfBoundsException.
                return ((List<TelAreaCodeBean>) gson
                        .fromJson(result, new TypeToken<ArrayList<TelAreaCodeBean>>() {
                        }.getType())).get(0);
            }
        };
        return new ModelSource<TelAreaCodeBean, HttpRequestable>(
                context,
                bgServerOption,
                null,
                objectFunc1)
                .setIsDataValidFun(new Func1<TelAreaCodeBean, Boolean>() {
                    @Override
                    public Boolean call(TelAreaCodeBean bean) {
                        return bean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<TelAreaCodeBean>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1)
                .Observable();
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadBuzObjArg uploadBuzObjArg) {
        // The cast requires an UploadTelAreaCodeArg; the static overload below lets
        // EditTelAreaCodeObservable-style callers skip the cast.
        return TelAreaCodeServerInterface.UploadTelAreaCode.newAdditionInstance(languageMode, (TelAreaCodeServerInterface.UploadTelAreaCodeArg) uploadBuzObjArg);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale languageMode, TelAreaCodeServerInterface.UploadTelAreaCodeArg uploadTelAreaCodeArg) {
        return TelAreaCodeServerInterface.UploadTelAreaCode.newAdditionInstance(languageMode, uploadTelAreaCodeArg);
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteBuzObjArg onDelBuzObjArg) {
        return TelAreaCodeServerInterface.DeleteTelAreaCode.newInstance(languageMode, (TelAreaCodeServerInterface.DeleteTelAreaCodeArg) onDelBuzObjArg);
    }

    private static HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, TelAreaCodeServerInterface.DeleteTelAreaCodeArg deleteTelAreaCodeArg) {
        return TelAreaCodeServerInterface.DeleteTelAreaCode.newInstance(languageMode, deleteTelAreaCodeArg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetBuzObjListArg getBuzObjListArg) {
        return TelAreaCodeServerInterface.GetTelAreaCodeList.newInstance(languageMode, (TelAreaCodeServerInterface.GetTelAreaCodeListArg) getBuzObjListArg);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale languageMode, TelAreaCodeServerInterface.GetTelAreaCodeListArg getTelAreaCodeListArg) {
        return TelAreaCodeServerInterface.GetTelAreaCodeList.newInstance(languageMode, getTelAreaCodeListArg);
    }

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg requestable) {
        return new TelAreaCodeBean();
    }

    private static TelAreaCodeBean createDefaultTelAreaCodeBean() {
        return new TelAreaCodeBean();
    }

    @NonNull
    @Override
    public List<TelAreaCodeBean> parseBuzObjListFromResult(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result, new TypeToken<ArrayList<TelAreaCodeBean>>() {
        }.getType());
    }

    @NonNull
    @Override
    public ResultType parseResultTypeFromResult(String result) {
        // Delegates to the static parser so EditTelAreaCodeObservable can reuse the same
        // ResultBean parsing.
        return parseResultTypeFromResult_2(result);
    }

    @NonNull
    private static ResultBean parseResultTypeFromResult_2(String result) {
        return new Gson().fromJson(result, ResultBean.class);
    }

    @Override
    public String serializationBuzObj(PageBuzObj buzObj) {
        return serializationBuzObj((TelAreaCodeBean) buzObj);
    }

    private static String serializationBuzObj(TelAreaCodeBean telAreaCodeBean) {
        return new Gson().toJson(telAreaCodeBean);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String result) {
        return parseSingleBuzObjFromResult_2(result);

    }

    private static TelAreaCodeBean parseSingleBuzObjFromResult_2(String result) {
        return new Gson().fromJson(result, TelAreaCodeBean.class);
    }


    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyBuzObjArg modifyBuzObjArg) {
        // Unlike the other builders, the edit requestable receives only the argument, not the
        // locale.
        return new TelAreaCodeServerInterface.EditTelAreaCode((TelAreaCodeServerInterface.EditTelAreaCodeArg) modifyBuzObjArg);
    }

    private static HttpRequestable createModifyBuzObjRequestable(TelAreaCodeServerInterface.EditTelAreaCodeArg editTelAreaCodeArg) {
        return new TelAreaCodeServerInterface.EditTelAreaCode(editTelAreaCodeArg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetBuzObjDetailArg getBuzObjDetailArg) {
        return TelAreaCodeServerInterface.GetTelAreaCodeDetail.newInstance(languageMode, (TelAreaCodeServerInterface.GetTelAreaCodeDetailArg) getBuzObjDetailArg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, TelAreaCodeServerInterface.GetTelAreaCodeDetailArg getTelAreaCodeDetailArg) {
        return TelAreaCodeServerInterface.GetTelAreaCodeDetail.newInstance(languageMode, getTelAreaCodeDetailArg);
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode, int pageNum, GetBuzObjMultiListArg getBuzObjMultiListArg) {
        // Delegates to the same factory as createMultiPageRequester, passing the cast argument
        // together with the locale.
        return TelAreaCodeServerInterface.GetMultiTelAreaCodeList.getInstance((TelAreaCodeServerInterface.GetTelAreaCodeMultiListArg) getBuzObjMultiListArg, languageMode);
    }

    public static MutiPageRequester createMultiPageRequester(Locale languageMode, TelAreaCodeServerInterface.GetTelAreaCodeMultiListArg getTelAreaCodeMultiListArg) {
        return TelAreaCodeServerInterface.GetMultiTelAreaCodeList.getInstance(getTelAreaCodeMultiListArg, languageMode);
    }

    /**
     * Size 10 is passed to MultiPageBuzObjDataSet. Because destroy methods replace this field, a
     * reference taken earlier through the getter keeps pointing at the old cache.
     */
    public TelAreaCodeMultiPageBuzObjCache mTelAreaCodeMultiPageCache = new TelAreaCodeMultiPageBuzObjCache(10);

    public TelAreaCodeMultiPageBuzObjCache getTelAreaCodeMultiPageCache() {
        return mTelAreaCodeMultiPageCache;
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg pageRequestArg) {
        return getBuzObjMultiPageCache((TelAreaCodeServerInterface.GetTelAreaCodeMultiListArg) pageRequestArg);
    }

    /**
     * Stores the argument on the one shared cache and returns it, so a call with a new argument
     * changes which query that cache's first-page requester uses.
     */
    private MultiPageBuzObjDataSet<TelAreaCodeBean> getBuzObjMultiPageCache(TelAreaCodeServerInterface.GetTelAreaCodeMultiListArg getTelAreaCodeMultiListArg) {
        mTelAreaCodeMultiPageCache.setGetBuzObjMultiListArg(getTelAreaCodeMultiListArg);
        return mTelAreaCodeMultiPageCache;
    }

    public void destroyBuzObjMultiCache() {
        mTelAreaCodeMultiPageCache = new TelAreaCodeMultiPageBuzObjCache(10);
    }

    /**
     * An inner class rather than a static one, so it can reach the outer model's getLanguageMode
     * when building its requester.
     */
    public class TelAreaCodeMultiPageBuzObjCache extends MultiPageBuzObjDataSet<TelAreaCodeBean> {
        private TelAreaCodeServerInterface.GetTelAreaCodeMultiListArg mGetBuzObjMultiListArg;

        public TelAreaCodeMultiPageBuzObjCache(int multiPageCacheSize) {
            super(multiPageCacheSize);
        }

        public void setGetBuzObjMultiListArg(TelAreaCodeServerInterface.GetTelAreaCodeMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // Uses whichever argument was set last; if none was set, null is passed to the
            // requester factory.
            return TelAreaCodeDataModel.createMultiPageRequester(TelAreaCodeDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }
    }

    @NonNull
    public Observable<ResultBean> EditTelAreaCodeObservable(TelAreaCodeServerInterface.EditTelAreaCodeArg editTelAreaCodeArg) {
        Context context = getContext();
        ServerOption bgServerOption = getServerOption();
        HttpRequestable httpRequestable = createModifyBuzObjRequestable(editTelAreaCodeArg);

        Func1<String, ResultBean> objectFunc1 = new Func1<String, ResultBean>() {
            @Override
            public ResultBean call(String listData) {
                return parseResultTypeFromResult_2(listData);
            }
        };

        return new ModelSource<ResultBean, HttpRequestable>(
                context,
                bgServerOption,
                httpRequestable,
                objectFunc1)
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean bean) {
                        return bean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<ResultBean>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    @Override
    public void destroyAllCache() {
        super.destroyAllCache();
        // After the base caches are cleared, the paged cache is replaced with a fresh empty one of
        // the same size.
        mTelAreaCodeMultiPageCache = new TelAreaCodeMultiPageBuzObjCache(10);
    }

    @Override
    @NonNull
    public Locale getLanguageMode() {
        // Delegates to the module singleton; the @NonNull holds only if that module resolves a
        // locale.
        return TelAreaCodeModule.getInstance().getLanguageMode();
    }


    @Override
    @NonNull
    public ServerOption getServerOption() {
        // Returns the server option stored by TelAreaCodeModule.init; it is null until init has
        // run.
        return TelAreaCodeModule.getInstance().getBgServerOption();
    }

    @Override
    @NonNull
    public Context getContext() {
        // Returns the context stored by TelAreaCodeModule.init; it is null until init has run.
        return TelAreaCodeModule.getInstance().getContext();
    }
}
