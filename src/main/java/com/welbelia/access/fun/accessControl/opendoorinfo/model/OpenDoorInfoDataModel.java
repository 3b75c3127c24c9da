/*
 * Supplies the open-door-info data layer to the shared BaseBuzObjDataManager machinery: each
 * base-class hook casts its generic argument to the matching OpenDoorInfoServerInterface type and
 * builds the request. Gson turns responses into an OpenDoorInfoBean, a list of them or a
 * ResultBean. Context, server option and locale all come from the OpenDoorInfoModule singleton, so
 * that module must be initialised first. A single ten-page cache holds list results; its query
 * argument is set through getBuzObjMultiPageCache and read when the first page is requested. Two
 * Observable builders wrap an edit request and a single-record fetch in ModelSource, with a
 * non-null validity check and the shared error-code pre-handler.
 */
package com.welbelia.access.fun.accessControl.opendoorinfo.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.access.fun.accessControl.opendoorinfo.OpenDoorInfoModule;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.OpenDoorInfoBean;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.ResultBean;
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

/**
 * desc   : 子业务数据访问
 */
public class OpenDoorInfoDataModel extends BaseBuzObjDataManager
{

    private static final String TAG = "OpenDoorInfoDataModel";

    /**
     * There is only one cache object, sized for ten pages. The destroy methods replace it rather
     * than clear it, so a reference taken earlier keeps pointing at the old data.
     */
    public OpenDoorInfoMultiPageBuzObjCache mOpenDoorInfoMultiPageCache = new OpenDoorInfoMultiPageBuzObjCache(10);

    /**
     * A non-static inner class, so the first-page requester can read the outer model's language
     * through OpenDoorInfoDataModel.this.
     */
    public class OpenDoorInfoMultiPageBuzObjCache extends MultiPageBuzObjDataSet<OpenDoorInfoBean> {
        /**
         * 这里缓存几页数据
         *
         * @param pageCacheCountMax
         */
        public OpenDoorInfoMultiPageBuzObjCache(int pageCacheCountMax) {
            super(pageCacheCountMax);
        }


        /**
         * Null until setGetBuzObjMultiListArg runs; createFirstPageRequester passes it on
         * unchanged.
         */
        private OpenDoorInfoServerInterface.GetOpenDoorInfoMultiListArg mGetBuzObjMultiListArg;

        @Override
        public MutiPageRequester createFirstPageRequester() {
            return createMultiListRequester(OpenDoorInfoDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(OpenDoorInfoServerInterface.GetOpenDoorInfoMultiListArg multiListArg) {
            mGetBuzObjMultiListArg = multiListArg;
        }
    }

    @Override
    @NonNull
    public Context getContext() {
        return OpenDoorInfoModule.getInstance().getContext();
    }

    @Override@NonNull
    public ServerOption getServerOption()
    {
        return OpenDoorInfoModule.getInstance().getBgServerOption();
    }

    @Override
    @NonNull
    public List<OpenDoorInfoBean> parseBuzObjListFromResult(String result)
    {
        List<OpenDoorInfoBean> parsedResult = new Gson().fromJson(result, new TypeToken<ArrayList<OpenDoorInfoBean>>() {
        }.getType());
        if (parsedResult == null) {
            parsedResult = new ArrayList<>();
        }
        return parsedResult;
    }


    @Override
    @NonNull
    public Locale getLanguageMode() {
        return OpenDoorInfoModule.getInstance().getLanguageMode();
    }

    /**
     * 解析单个对象
     */
    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String result)
    {
        return parseSingleBuzObjFromResult_2(result);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale locale, UploadBuzObjArg uploadBuzObjArg)
    {
        return createUploadBuzObjRequestable(locale, (OpenDoorInfoServerInterface.UploadOpenDoorInfoArg) uploadBuzObjArg);
    }

    @Override
    public String serializationBuzObj(PageBuzObj buzObj)
    {
        return serializationBuzObj((OpenDoorInfoBean) buzObj);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale locale, GetBuzObjListArg getBuzObjListArg)
    {
        return createGetBuzObjListRequestable(locale, (OpenDoorInfoServerInterface.GetOpenDoorInfoListArg) getBuzObjListArg);
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg getBuzObjMultiListArg)
    {
        return getBuzObjMultiPageCache((OpenDoorInfoServerInterface.GetOpenDoorInfoMultiListArg) getBuzObjMultiListArg);
    }

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg getBuzObjDetail4EditingArg)
    {
        return createDefaultOpenDoorInfo();
    }


    @Override @NonNull
    public ResultType parseResultTypeFromResult(final String result)
    {
        return parseResultTypeFromResult_2(result);
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale locale, DeleteBuzObjArg arg)
    {
        return createDeleteBuzObjRequestable(locale, ((OpenDoorInfoServerInterface.DeleteOpenDoorInfoArg) arg));
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale locale, GetBuzObjDetailArg arg)
    {
        return createGetBuzObjDetailRequestable(locale, ((OpenDoorInfoServerInterface.GetOpenDoorInfoDetailArg) arg));
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale locale, int pageNo, GetBuzObjMultiListArg multiListArg)
    {
        return OpenDoorInfoServerInterface.GetMultiOpenDoorInfoList.getInstance(((OpenDoorInfoServerInterface.GetOpenDoorInfoMultiListArg) multiListArg), locale);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale locale, ModifyBuzObjArg modifyBuzObjArg)
    {
        return createModifyRequestable(((OpenDoorInfoServerInterface.EditOpenDoorInfoArg) modifyBuzObjArg));

    }

    @Override
    public void destroyAllCache()
    {
        super.destroyAllCache();
        mOpenDoorInfoMultiPageCache = new OpenDoorInfoMultiPageBuzObjCache(10);
    }

    public void destroyBuzObjMultiCache()
    {
        mOpenDoorInfoMultiPageCache = new OpenDoorInfoMultiPageBuzObjCache(10);
    }

    public OpenDoorInfoMultiPageBuzObjCache getOpenDoorInfoMultiPageCache()
    {
        return mOpenDoorInfoMultiPageCache;
    }

    private static HttpRequestable createDeleteBuzObjRequestable(Locale locale,
                                                                 OpenDoorInfoServerInterface.DeleteOpenDoorInfoArg arg)
    {
        return OpenDoorInfoServerInterface.DeleteOpenDoorInfo.newInstance(locale, arg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale locale,
                                                                    OpenDoorInfoServerInterface.GetOpenDoorInfoDetailArg arg)
    {
        return OpenDoorInfoServerInterface.GetOpenDoorInfoDetail.newInstance(locale, arg);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale locale,
                                                                  OpenDoorInfoServerInterface.GetOpenDoorInfoListArg arg)
    {
        return OpenDoorInfoServerInterface.GetOpenDoorInfoList.newInstance(locale, arg);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale locale,
                                                                 OpenDoorInfoServerInterface.UploadOpenDoorInfoArg arg)
    {
        return OpenDoorInfoServerInterface.UploadOpenDoorInfo.newAdditionInstance(locale, arg);
    }

    private static String serializationBuzObj(OpenDoorInfoBean buzObj)
    {
        return new Gson().toJson(buzObj);
    }

    private MultiPageBuzObjDataSet<OpenDoorInfoBean> getBuzObjMultiPageCache(final OpenDoorInfoServerInterface.GetOpenDoorInfoMultiListArg multiListArg)
    {
        // Each call overwrites the argument on the one shared cache. With two queries in turn, the
        // second argument decides what the cache's next first-page request fetches.
        mOpenDoorInfoMultiPageCache.setGetBuzObjMultiListArg(multiListArg);
        return mOpenDoorInfoMultiPageCache;
    }

    @NonNull
    private static ResultBean parseResultTypeFromResult_2(String result)
    {
        return new Gson().fromJson(result, ResultBean.class);
    }

    private static OpenDoorInfoBean parseSingleBuzObjFromResult_2(String result)
    {
        return new Gson().fromJson(result, OpenDoorInfoBean.class);
    }

    /**
     * 创建多页列表请求
     */
    public static MutiPageRequester createMultiListRequester(Locale languageMode,
                                                             OpenDoorInfoServerInterface.GetOpenDoorInfoMultiListArg multiListArg)
    {
        return OpenDoorInfoServerInterface.GetMultiOpenDoorInfoList.getInstance(multiListArg, languageMode);
    }


    /**
     * A new bean with default field values, returned for the editing default.
     */
    private static OpenDoorInfoBean createDefaultOpenDoorInfo() {
        return new OpenDoorInfoBean();
    }

    private static HttpRequestable createModifyRequestable(
            OpenDoorInfoServerInterface.EditOpenDoorInfoArg editOpenDoorInfoArg)
    {
        return new OpenDoorInfoServerInterface.EditOpenDoorInfo(editOpenDoorInfoArg);

    }

    @NonNull
    public Observable<ResultBean> EditOpenDoorInfoObservable(
            OpenDoorInfoServerInterface.EditOpenDoorInfoArg editOpenDoorInfoArg)
    {
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        // A new requester for each call, built from the caller's edit argument.
        OpenDoorInfoServerInterface.EditOpenDoorInfo requester =
                new OpenDoorInfoServerInterface.EditOpenDoorInfo(editOpenDoorInfoArg);
        Func1<String, ResultBean> parseResultFunc = new Func1<String, ResultBean>() {
            @Override
            public ResultBean call(String s)
            {
                return new Gson().fromJson(s, ResultBean.class);
            }
        };
        ModelSource<ResultBean, HttpRequestable> model = new ModelSource<>(
                context,
                serverOption,
                requester,
                parseResultFunc);

        return model
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean resultBean)
                    {
                        return resultBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    @NonNull
    public Observable<OpenDoorInfoBean> getOtherOpenDoorInfoObservable(String estateId4Old)
    {
        Context context = getContext();

        ServerOption serverOption = getServerOption();

        Func1<String, OpenDoorInfoBean> parseResultFunc = new Func1<String, OpenDoorInfoBean>() {

            @Override
            public OpenDoorInfoBean call(String s)
            {
                // The response is parsed as a JSON array of beans.
                ArrayList<OpenDoorInfoBean> list = new Gson()
                        .fromJson(s, new TypeToken<ArrayList<OpenDoorInfoBean>>() {
                        }.getType());
                // An array of two beans yields the first one; an empty array or a null parse
                // yields null, which the validity check below rejects.
                return (list == null || list.isEmpty()) ? null : list.get(0);
            }
        };

        ModelSource<OpenDoorInfoBean, HttpRequestable> model = new ModelSource<>(
                context,
                serverOption,
                null,
                parseResultFunc);

        // Only a non-null bean counts as valid data; errors go through the same pre-handler as the
        // edit call, with logging switched on.
        return model.setIsDataValidFun(new Func1<OpenDoorInfoBean, Boolean>() {
            @Override
            public Boolean call(OpenDoorInfoBean otherOpenDoorInfoBeans)
            {
                return otherOpenDoorInfoBeans != null;
            }
        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1)
                .Observable();
    }
}
