/*
 * Supplies the remark-specific pieces that BaseBuzObjDataManager needs. It has factories that turn
 * each operation's argument into an HttpRequestable or MutiPageRequester from
 * RemarkServerInterface, and Gson parsers for server results. Context, locale and server option
 * are read from the HandoverV2Module singleton on each call. One multi-page cache lives in a
 * field: getBuzObjMultiPageCache stores the latest list argument in it before returning it, and
 * the cache's first-page requester reads that argument. A separate static method builds an Rx
 * Observable of the fault-retention remark history for one malfunction image id.
 */
package com.welbelia.fun.handoverv2.defect.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.fun.handoverv2.HandoverV2Module;
import com.welbelia.fun.handoverv2.defect.model.bean.RemarkBean;
import com.welbelia.fun.handoverv2.defect.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverMatterRemarkBean;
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

public class RemarkDataModel extends BaseBuzObjDataManager<RemarkBean, ResultTypeBean, RemarkServerInterface.UploadRemarkArg
        , RemarkServerInterface.DeleteRemarkArg, RemarkServerInterface.GetRemarkDetailArg, RemarkServerInterface.GetRemarkDetail4EditingArg
        , RemarkServerInterface.GetRemarkListArg, RemarkServerInterface.GetRemarkMultiListArg, RemarkServerInterface.ModifyRemarkArg> {

    private static final String TAG = "RemarkDataModel";
    /**
     * Capacity 10 is passed to MultiPageBuzObjDataSet as maxSize. Both destroy methods replace
     * this reference rather than clearing it, so a caller still holding the object returned
     * earlier by getRemarkMultiPageCache keeps the old instance.
     */
    public RemarkMultiPageBuzObjCache mRemarkMultiPageCache = new RemarkMultiPageBuzObjCache(10);

    @Override
    public RemarkBean createDefaultBuzObjObservable(RemarkServerInterface.GetRemarkDetail4EditingArg arg) {
        // Builds a blank RemarkBean for every argument; nothing is read from the server or from
        // local storage.
        return new RemarkBean();
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale locale, RemarkServerInterface.DeleteRemarkArg arg) {
        return RemarkServerInterface.DeleteRemark.newInstance(locale, arg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale locale, RemarkServerInterface.GetRemarkDetailArg arg) {
        return RemarkServerInterface.GetRemarkDetail.newInstance(locale, arg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale locale, RemarkServerInterface.GetRemarkListArg arg) {
        return RemarkServerInterface.GetRemarkList.newInstance(locale, arg);
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale locale, int pageNo, RemarkServerInterface.GetRemarkMultiListArg arg) {
        // pageNo and locale are not passed on: GetMultiRemarkList.getInstance always builds a
        // requester for page 1 with a fixed start time.
        return RemarkServerInterface.GetMultiRemarkList.getInstance(arg, locale);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale locale, RemarkServerInterface.ModifyRemarkArg arg) {
        return RemarkServerInterface.UploadRemark.newModificationInstance(null, locale, arg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale locale, RemarkServerInterface.UploadRemarkArg arg) {
        // newAdditionInstance reads the user id and token from arg.getUser(), so that user must be
        // set on the argument.
        return RemarkServerInterface.UploadRemark.newAdditionInstance(locale, arg);
    }

    @Override
    public MultiPageBuzObjDataSet<RemarkBean> getBuzObjMultiPageCache(RemarkServerInterface.GetRemarkMultiListArg arg) {
        // The argument has to be stored before the cache is returned, because
        // createFirstPageRequester reads it later. Since one cache instance serves every argument,
        // each call overwrites the argument seen by anyone holding the same cache.
        mRemarkMultiPageCache.setGetBuzObjMultiListArg(arg);
        return mRemarkMultiPageCache;
    }

    @NonNull
    @Override
    public ResultTypeBean parseResultTypeFromResult(String result) {
        // A new Gson is created per call, and the whole result string is mapped onto
        // ResultTypeBean fields by name.
        return new Gson().fromJson(result, ResultTypeBean.class);
    }

    @Override
    public RemarkBean parseSingleBuzObjFromResult(String result) {
        return new Gson().fromJson(result, RemarkBean.class);
    }

    /**
     * 获取故障保留历史记录
     */
    public static Observable<ArrayList<PrehandoverMatterRemarkBean>> GetFulMatterRemarkListObservable(UserInterface user,
                                                                                                      String malfunctionImageId) {
        // Context and server option come from the module singleton; the user's id and token go
        // into the request, so user must be non-null.
        Context context = HandoverV2Module.getInstance().getContext();
        ServerOption serverOption = HandoverV2Module.getInstance().getServerOption();
        String userId = user.getUserId();
        String userToken = user.getUserToken();
        RemarkServerInterface.GetMalfunctionMatterRemarkList serverInterface = new RemarkServerInterface.GetMalfunctionMatterRemarkList(userId, userToken, malfunctionImageId);

        // The ModelSource pairs the request with a parser from the raw JSON string to the list,
        // then is configured and turned into an Observable.
        return new ModelSource<ArrayList<PrehandoverMatterRemarkBean>, HttpRequestable>(
                context,
                serverOption,
                serverInterface,
                new Func1<String, ArrayList<PrehandoverMatterRemarkBean>>() {
                    @Override
                    public ArrayList<PrehandoverMatterRemarkBean> call(String jsonStr) {

                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds PrehandoverMatterRemarkBean elements instead of generic maps.
                        return new Gson().fromJson(jsonStr,
                                new TypeToken<ArrayList<PrehandoverMatterRemarkBean>>() {
                                }.getType());
                    }
                })
                .setIsDataValidFun(new Func1<ArrayList<PrehandoverMatterRemarkBean>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<PrehandoverMatterRemarkBean> fulMatterRemarkBeanArrayList) {
                        // A null or empty list counts as invalid; for example a result of []
                        // parses to an empty list and yields false.
                        return fulMatterRemarkBeanArrayList != null && fulMatterRemarkBeanArrayList.size() > 0;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(4)
                .Observable();

    }

    @Override
    public void destroyAllCache() {
        super.destroyAllCache();
        // Base caches are cleared first, then a fresh multi-page cache is swapped in; it has no
        // list argument until getBuzObjMultiPageCache sets one.
        mRemarkMultiPageCache = new RemarkMultiPageBuzObjCache(10);
    }

    public void destroyBuzObjMultiCache() {
        // Same replacement as in destroyAllCache, but the caches held by the base class are left
        // untouched.
        mRemarkMultiPageCache = new RemarkMultiPageBuzObjCache(10);
    }

    @NonNull
    @Override
    public Context getContext() {
        // Read from the module singleton on every call, so a change there shows up at the next
        // request.
        return HandoverV2Module.getInstance().getContext();
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        return HandoverV2Module.getInstance().getLanguageMode();
    }

    public RemarkMultiPageBuzObjCache getRemarkMultiPageCache() {
        return mRemarkMultiPageCache;
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        return HandoverV2Module.getInstance().getServerOption();
    }

    @Override
    public String serializationBuzObj(RemarkBean buzObj) {
        return new Gson().toJson(buzObj);
    }

    @NonNull
    @Override
    public List<RemarkBean> parseBuzObjListFromResult(String result) {
        // The TypeToken keeps the ArrayList element type so each entry becomes a RemarkBean.
        return new Gson().fromJson(result, new TypeToken<ArrayList<RemarkBean>>() {
        }.getType());
    }

    /**
     * An inner, non-static class, so it can reach the enclosing model through RemarkDataModel.this
     * to build its requesters.
     */
    public class RemarkMultiPageBuzObjCache extends MultiPageBuzObjDataSet<RemarkBean> {
        private RemarkServerInterface.GetRemarkMultiListArg mGetBuzObjMultiListArg;

        public RemarkMultiPageBuzObjCache(int maxSize) {
            super(maxSize);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            Locale languageMode = RemarkDataModel.this.getLanguageMode();
            // Always asks for page 1 with the most recently stored argument, using the model's
            // current language mode.
            return RemarkDataModel.this.createGetBuzObjMultiListRequestable(languageMode, 1, mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(RemarkServerInterface.GetRemarkMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }
}
