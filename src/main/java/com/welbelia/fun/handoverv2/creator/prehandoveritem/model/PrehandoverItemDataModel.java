/*
 * Prehandover items are loaded, edited, uploaded and deleted through a generic business-object
 * manager. The manager's overridden factory and parse methods mostly cast its generic argument to
 * the item-specific type. They then delegate to a server-interface class or a private static
 * helper. Context, locale and server option are read from the module singleton on every call. The
 * item list is fetched through the pre-defect detail request and narrowed by malfunction class and
 * point name. A multi-page cache of up to ten pages keeps the current multi-list argument, which
 * must be set before it builds its first-page requester.
 */
package com.welbelia.fun.handoverv2.creator.prehandoveritem.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.PrehandoverItemModule;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.ResultBean;
import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.PrehandoverPointBean;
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

public class PrehandoverItemDataModel extends BaseBuzObjDataManager {
    private static final String TAG = "PrehandoverItemDataModel";
    /**
     * Ten is passed as the cache's maximum page number. destroyAllCache and
     * destroyBuzObjMultiCache assign a new instance instead of clearing this one, so a caller that
     * kept the old reference keeps its old pages.
     */
    public PrehandoverItemMultiPageBuzObjCache mPrehandoverItemMultiPageCache = new PrehandoverItemMultiPageBuzObjCache(10);

    @NonNull
    private static ResultBean parseResultTypeFromResult_2(String serverResultStr) {
        Gson gson = new Gson();
        return gson.fromJson(serverResultStr, ResultBean.class);
    }

    private static PrehandoverItemBean parseSingleBuzObjFromResult_2(String serverResultStr) {
        Gson gson = new Gson();
        return gson.fromJson(serverResultStr, PrehandoverItemBean.class);
    }

    private static HttpRequestable createDeleteBuzObjRequestable(Locale locale, PrehandoverItemServerInterface.DeletePrehandoverItemArg arg) {
        return PrehandoverItemServerInterface.DeletePrehandoverItem.newInstance(locale, arg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale locale, PrehandoverItemServerInterface.GetPrehandoverItemDetailArg arg) {
        return PrehandoverItemServerInterface.GetPrehandoverItemDetail.newInstance(locale, arg);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale locale, PrehandoverItemServerInterface.UploadPrehandoverItemArg arg) {
        return PrehandoverItemServerInterface.UploadPrehandoverItem.newAdditionInstance(locale, arg);
    }

    private static String serializationBuzObj(PrehandoverItemBean prehandoverItemBean) {
        Gson gson = new Gson();
        return gson.toJson(prehandoverItemBean);
    }

    /**
     * Stores the argument on the one shared cache and returns that same cache. The argument from
     * any earlier call is replaced, and the next first-page requester is built from this one.
     */
    private MultiPageBuzObjDataSet<PrehandoverItemBean> getBuzObjMultiPageCache(PrehandoverItemServerInterface.GetPrehandoverItemMultiListArg getPrehandoverItemLocalListArg) {
        mPrehandoverItemMultiPageCache.setGetBuzObjMultiListArg(getPrehandoverItemLocalListArg);
        return mPrehandoverItemMultiPageCache;
    }

    /**
     * There is no item-list request of its own. The list argument's malfunction id, staff
     * malfunction class id and user are copied into a pre-defect detail request, and
     * parseBuzObjListFromResult_List digs the items out of that reply.
     */
    private static HttpRequestable createGetBuzObjListRequestable(Locale locale, PrehandoverItemServerInterface.GetPrehandoverItemListArg serverArg) {
        HandoverV2DefectServerInterface.GetPreDefectDetailArg getPreDefectDetailArg = new HandoverV2DefectServerInterface.GetPreDefectDetailArg(serverArg.getMalfunctionId(), serverArg.getAppStaffMalfunctionClassId());
        getPreDefectDetailArg.setUser(serverArg.getUser());
        return HandoverV2DefectServerInterface.GetPreDefectDetail.newInstance(locale, getPreDefectDetailArg);
    }

    /**
     * Walks from the pre-defect, to the matter found by malfunction class id, to the point found
     * by point name, to that point's item list. An empty list is returned when the class or the
     * point is missing. Example: a reply with pre-defect status S whose matching point holds three
     * items yields those three items, each with status S.
     */
    private static List<PrehandoverItemBean> parseBuzObjListFromResult_List(PrehandoverItemServerInterface.GetPrehandoverItemListArg serverArg, String serverResultStr) {
        Gson gson = new Gson();
        PreDefectBean preDefectBean = gson.fromJson(serverResultStr, PreDefectBean.class);
        MalfunctionClassBean matter = preDefectBean.getPrehandoverMatter(serverArg.getMalfunctionClassId());
        if (matter == null) {
            return new ArrayList<>();
        }

        PrehandoverPointBean pointBean = matter.getPrehandoverPointBean(serverArg.getPointName());
        if (pointBean == null) {
            return new ArrayList<>();
        }
        List<PrehandoverItemBean> list = pointBean.getMatterList();
        // Items are changed in place, so the returned list is the same list object the point bean
        // holds.
        for (PrehandoverItemBean item : list) {
            item.setStatus(preDefectBean.getStatus());
        }
        return list;
    }

    /**
     * Public and static so the inner cache can build its first-page requester through it.
     */
    public static MutiPageRequester getMultiPrehandoverItemRequester(Locale locale, PrehandoverItemServerInterface.GetPrehandoverItemMultiListArg serverArg) {
        return PrehandoverItemServerInterface.GetMultiPrehandoverItemList.getInstance(serverArg, locale);
    }

    private static PrehandoverItemBean createDefaultPrehandoverItem() {
        return new PrehandoverItemBean();
    }

    private static HttpRequestable createModifyBuzObjRequestableForEdit(PrehandoverItemServerInterface.EditPrehandoverItemArg editPrehandoverItemArg) {
        return new PrehandoverItemServerInterface.EditPrehandoverItem(editPrehandoverItemArg);
    }

    @NonNull
    public Observable<ResultBean> EditPrehandoverItemObservable(PrehandoverItemServerInterface.EditPrehandoverItemArg editPrehandoverItemArg) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        PrehandoverItemServerInterface.EditPrehandoverItem serverInterface = new PrehandoverItemServerInterface.EditPrehandoverItem(editPrehandoverItemArg);
        Func1<String, ResultBean> parseFunc = new Func1<String, ResultBean>() {
            @Override
            public ResultBean call(String serverResultStr) {
                Gson gson = new Gson();
                ResultBean bean = gson.fromJson(serverResultStr, ResultBean.class);
                return bean;
            }
        };
        return new ModelSource<ResultBean, HttpRequestable>(context, serverOption, serverInterface, parseFunc)
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean resultBean) {
                        return resultBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true).setMode(2).Observable();

    }

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg getBuzObjDetail4EditingArg) {
        // Ignores the argument and returns an empty bean as the default object.
        return new PrehandoverItemBean();
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale locale, int pageSize, GetBuzObjMultiListArg getBuzObjMultiListArg) {
        // Each override below casts the generic argument to its item-specific subtype, so passing
        // any other subtype throws ClassCastException.
        return PrehandoverItemServerInterface.GetMultiPrehandoverItemList.getInstance((PrehandoverItemServerInterface.GetPrehandoverItemMultiListArg) getBuzObjMultiListArg, locale);
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale locale, DeleteBuzObjArg deleteBuzObjArg) {
        return PrehandoverItemServerInterface.DeletePrehandoverItem.newInstance(locale, (PrehandoverItemServerInterface.DeletePrehandoverItemArg) deleteBuzObjArg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale locale, GetBuzObjDetailArg getBuzObjDetailArg) {
        return PrehandoverItemServerInterface.GetPrehandoverItemDetail.newInstance(locale, (PrehandoverItemServerInterface.GetPrehandoverItemDetailArg) getBuzObjDetailArg);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale locale, ModifyBuzObjArg modifyBuzObjArg) {
        // Unlike the other factories, the locale is not passed on to the edit request.
        PrehandoverItemServerInterface.EditPrehandoverItemArg arg = (PrehandoverItemServerInterface.EditPrehandoverItemArg) modifyBuzObjArg;
        return new PrehandoverItemServerInterface.EditPrehandoverItem(arg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale locale, UploadBuzObjArg uploadBuzObjArg) {
        return PrehandoverItemServerInterface.UploadPrehandoverItem.newAdditionInstance(locale, (PrehandoverItemServerInterface.UploadPrehandoverItemArg) uploadBuzObjArg);
    }

    @Override
    public String serializationBuzObj(PageBuzObj buzObj) {
        // The local variable's static type is PrehandoverItemBean, so the next call resolves to
        // the private static overload and does not recurse into this method.
        PrehandoverItemBean bean = (PrehandoverItemBean) buzObj;
        return serializationBuzObj(bean);
    }

    @Override
    @NonNull
    public ResultType parseResultTypeFromResult(String serverResultStr) {
        return parseResultTypeFromResult_2(serverResultStr);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String serverResultStr) {
        return parseSingleBuzObjFromResult_2(serverResultStr);
    }

    @Override
    @NonNull
    public List<PrehandoverItemBean> parseBuzObjListFromResult(String serverResultStr) {
        Gson gson = new Gson();
        return gson.fromJson(serverResultStr, new TypeToken<ArrayList<PrehandoverItemBean>>() {
        }.getType());
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg getBSBuzObjMultiListArg) {
        // After the cast, the call resolves to the private overload, which stores the argument on
        // the shared cache.
        PrehandoverItemServerInterface.GetPrehandoverItemMultiListArg arg = (PrehandoverItemServerInterface.GetPrehandoverItemMultiListArg) getBSBuzObjMultiListArg;
        return getBuzObjMultiPageCache((PrehandoverItemServerInterface.GetPrehandoverItemMultiListArg) arg);
    }

    @Override
    public List parseBuzObjListFromResult_List(GetBuzObjListArg serverArg, String serverResultStr) {
        // The cast gives the item list argument type, so the next call picks the private static
        // parser instead of this override.
        PrehandoverItemServerInterface.GetPrehandoverItemListArg arg = (PrehandoverItemServerInterface.GetPrehandoverItemListArg) serverArg;
        return parseBuzObjListFromResult_List(arg, serverResultStr);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale locale, GetBuzObjListArg serverArg) {
        PrehandoverItemServerInterface.GetPrehandoverItemListArg localListArg = (PrehandoverItemServerInterface.GetPrehandoverItemListArg) serverArg;
        return createGetBuzObjListRequestable(locale, localListArg);
    }

    @Override
    public void destroyAllCache() {
        // The base manager's caches are cleared first; then the multi-page cache is replaced with
        // a fresh ten-page one.
        super.destroyAllCache();
        mPrehandoverItemMultiPageCache = new PrehandoverItemMultiPageBuzObjCache(10);
    }

    /**
     * Resets only the multi-page cache and leaves the base manager's caches as they are.
     */
    public void destroyBuzObjMultiCache() {
        mPrehandoverItemMultiPageCache = new PrehandoverItemMultiPageBuzObjCache(10);
    }

    @NonNull
    @Override
    public Context getContext() {
        // Context, locale and server option are looked up on the module singleton at each call, so
        // they follow whatever the module holds at that moment.
        return PrehandoverItemModule.getInstance().getContext();
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        return PrehandoverItemModule.getInstance().getLanguageMode();
    }

    public PrehandoverItemMultiPageBuzObjCache getPrehandoverItemMultiPageCache() {
        return mPrehandoverItemMultiPageCache;
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        // The background server option is the one used for every request this model builds.
        return PrehandoverItemModule.getInstance().getBgServerOption();
    }

    @NonNull
    public Observable<PrehandoverItemBean> getOtherPrehandoverItemObservable(String username) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        Func1<String, PrehandoverItemBean> parseFunc = new Func1<String, PrehandoverItemBean>() {
            @Override
            public PrehandoverItemBean call(String serverResultStr) {
                Gson gson = new Gson();
                ArrayList<PrehandoverItemBean> list = gson.fromJson(serverResultStr, new TypeToken<ArrayList<PrehandoverItemBean>>() {
                }.getType());
                return list.isEmpty() ? null : list.get(0);
            }
        };

        return new ModelSource<PrehandoverItemBean, HttpRequestable>(context, serverOption, null, parseFunc)
                .setIsDataValidFun(new Func1<PrehandoverItemBean, Boolean>() {
                    @Override
                    public Boolean call(PrehandoverItemBean prehandoverItemBean) {
                        return prehandoverItemBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true).setMode(1).Observable();
    }

    /**
     * Non-static inner class so it can read the outer model's language mode when it builds
     * requests.
     */
    public class PrehandoverItemMultiPageBuzObjCache extends MultiPageBuzObjDataSet<PrehandoverItemBean> {
        /**
         * Null until setGetBuzObjMultiListArg is called, normally from getBuzObjMultiPageCache.
         */
        private PrehandoverItemServerInterface.GetPrehandoverItemMultiListArg mGetBuzObjMultiListArg;

        public PrehandoverItemMultiPageBuzObjCache(int maxPageNum) {
            super(maxPageNum);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // Builds the requester from whatever argument was last set, together with the outer
            // model's current locale.
            return PrehandoverItemDataModel.getMultiPrehandoverItemRequester(PrehandoverItemDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(PrehandoverItemServerInterface.GetPrehandoverItemMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }
}
