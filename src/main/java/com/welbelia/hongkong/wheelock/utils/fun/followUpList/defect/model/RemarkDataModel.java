/*
 * Binds the generic business-object manager to remarks. It uses Gson to parse and serialize
 * RemarkBean and ResultBean, and it builds each server request by delegating to the nested
 * factories in RemarkServerInterface. Context, language and server options are read from the
 * FulModule singleton on every call. Paged lists go through the one RemarkMultiPageBuzObjCache
 * held in a field: getBuzObjMultiPageCache stores the latest list argument on it before returning
 * it, and the cache's first-page requester reads that argument back through the outer instance.
 * Clearing the caches swaps in a fresh cache with no stored argument, so a list argument has to be
 * set again before the next first-page request.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.FulModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.RemarkServerInterface.DeleteRemarkArg;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.RemarkServerInterface.GetRemarkDetail4EditingArg;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.RemarkServerInterface.GetRemarkDetailArg;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.RemarkServerInterface.GetRemarkListArg;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.RemarkServerInterface.GetRemarkMultiListArg;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.RemarkServerInterface.ModifyRemarkArg;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.RemarkServerInterface.UploadRemarkArg;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.RemarkBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Data model of "Remark".
 *
 */
@SuppressWarnings("UnusedDeclaration")
public class RemarkDataModel extends BaseBuzObjDataManager<
        RemarkBean,
        ResultBean,
        UploadRemarkArg,
        DeleteRemarkArg,
        GetRemarkDetailArg,
        GetRemarkDetail4EditingArg,
        GetRemarkListArg,
        GetRemarkMultiListArg,
        ModifyRemarkArg> {

    @SuppressWarnings("FieldCanBeLocal")
    private static final String TAG = "RemarkDataModel";

    /**
     * Public, and replaced by destroyAllCache and destroyBuzObjMultiCache. Anyone holding the old
     * reference keeps a cache this manager no longer returns. The constructor argument 10 is the
     * maxPageCount handed to MultiPageBuzObjDataSet.
     */
    public RemarkMultiPageBuzObjCache mRemarkMultiPageCache = new RemarkMultiPageBuzObjCache(10);

    @Override
    public RemarkBean parseSingleBuzObjFromResult(String jsonStr) {
        // Each parse builds its own Gson instance, so no parser state is shared between calls.
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, RemarkBean.class);
    }

    @NonNull
    @Override
    public List<RemarkBean> parseBuzObjListFromResult(String jsonStr) {

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type ArrayList<RemarkBean> at
        // runtime. Gson therefore builds RemarkBean elements instead of generic maps.
        return gson.fromJson(jsonStr, new TypeToken<ArrayList<RemarkBean>>() {}.getType());
    }

    @NonNull
    @Override
    public ResultBean parseResultTypeFromResult(String jsonStr) {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, ResultBean.class);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadRemarkArg uploadRemarkArg) {
        // Addition and modification both produce an UploadRemark. They share one server method
        // name and differ only in how the JSON payload is built.
        HttpRequestable httpRequestable =
                RemarkServerInterface.UploadRemark.newAdditionInstance(languageMode, uploadRemarkArg);
        return httpRequestable;
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyRemarkArg modifyRemarkArg) {
        HttpRequestable httpRequestable =
                RemarkServerInterface.UploadRemark.newModificationInstance(null, languageMode, modifyRemarkArg);
        return httpRequestable;
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteRemarkArg deleteRemarkArg) {
        HttpRequestable httpRequestable =
                RemarkServerInterface.DeleteRemark.newInstance(languageMode, deleteRemarkArg);
        return httpRequestable;
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetRemarkListArg getRemarkListArg) {
        HttpRequestable httpRequestable =
                RemarkServerInterface.GetRemarkList.newInstance(languageMode, getRemarkListArg);
        return httpRequestable;
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetRemarkDetailArg getRemarkDetailArg) {
        HttpRequestable httpRequestable =
                RemarkServerInterface.GetRemarkDetail.newInstance(languageMode, getRemarkDetailArg);
        return httpRequestable;
    }

    @NonNull
    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(
            Locale languageMode, int pageSize, GetRemarkMultiListArg getRemarkMultiListArg) {
        // The pageSize argument is not forwarded. The requester always starts at page index 1 with
        // the fixed last-update time set in GetMultiRemarkList.getInstance.
        return RemarkServerInterface.GetMultiRemarkList.getInstance(getRemarkMultiListArg, languageMode);
    }

    @Override
    @NonNull
    public RemarkBean createDefaultBuzObjObservable(GetRemarkDetail4EditingArg getRemarkDetail4EditingArg) {
        // Returns a blank RemarkBean whatever the editing argument holds.
        return new RemarkBean();
    }

    @Override
    public MultiPageBuzObjDataSet<RemarkBean> getBuzObjMultiPageCache(GetRemarkMultiListArg getRemarkMultiListArg) {
        // Every caller shares one cache, so the argument set by the latest call decides what the
        // next first-page request asks for.
        mRemarkMultiPageCache.setGetBuzObjMultiListArg(getRemarkMultiListArg);
        return mRemarkMultiPageCache;
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        return FulModule.getInstance().getServerOption();
    }

    @Override
    public void destroyAllCache() {
        // The base teardown runs first. Then the multi-page cache, which this class owns rather
        // than the base, is replaced.
        super.destroyAllCache();

        mRemarkMultiPageCache = new RemarkMultiPageBuzObjCache(10);
    }

    @NonNull
    @Override
    public Context getContext() {
        return FulModule.getInstance().getContext();
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        return FulModule.getInstance().getLanguageMode();
    }

    @Override
    public String serializationBuzObj(RemarkBean buzObj) {
        Gson gson = new Gson();
        return gson.toJson(buzObj);
    }

    public RemarkMultiPageBuzObjCache getRemarkMultiPageCache() {
        return mRemarkMultiPageCache;
    }

    public void destroyBuzObjMultiCache() {
        // Same replacement as in destroyAllCache, but the base manager's caches are left
        // untouched.
        mRemarkMultiPageCache = new RemarkMultiPageBuzObjCache(10);
    }

    /**
     * Declared as a non-static inner class so createFirstPageRequester can reach the enclosing
     * manager's language and request factory.
     */
    public class RemarkMultiPageBuzObjCache extends MultiPageBuzObjDataSet<RemarkBean> {
        private GetRemarkMultiListArg mGetBuzObjMultiListArg;
        public RemarkMultiPageBuzObjCache(int maxPageCount) {
            super(maxPageCount);
        }

        @NonNull
        @Override
        public MutiPageRequester createFirstPageRequester() {
            Locale languageMode = RemarkDataModel.this.getLanguageMode();
            // The page size of 1 passed here is ignored by createGetBuzObjMultiListRequestable.
            // Only the stored list argument and the language reach the requester.
            return RemarkDataModel.this.createGetBuzObjMultiListRequestable(languageMode, 1, mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(GetRemarkMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }



}
