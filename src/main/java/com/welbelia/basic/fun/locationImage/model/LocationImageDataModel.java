/*
 * Turns the generic BaseBuzObjDataManager hooks into location image server calls. Each override
 * downcasts the generic argument to its LocationImageServerInterface counterpart and hands it to a
 * private static factory that builds the HttpRequestable or MutiPageRequester. Responses are
 * parsed with Gson into LocationImageBean or ResultBean. Context, server option and language are
 * read from the LocationImageModule singleton on every call, so its init must run first.
 * Multi-page list results live in a size-10 inner cache; its query argument is set on each lookup,
 * and destroyAllCache replaces it.
 */
package com.welbelia.basic.fun.locationImage.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.basic.fun.locationImage.LocationImageModule;
import com.welbelia.basic.fun.locationImage.model.bean.LocationImageBean;
import com.welbelia.basic.fun.locationImage.model.bean.ResultBean;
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
 * 模块的内网请求
 * 做接口转换
 * 封装回调
 */
public class LocationImageDataModel extends BaseBuzObjDataManager {

    private static final String TAG = "LocationImageDataModel";

    /**
     * Shared by every multi-page lookup on this model; destroyBuzObjMultiCache swaps in a new
     * instance, so callers holding the old reference keep the old object.
     */
    public LocationImageMultiPageBuzObjCache mLocationImageMultiPageCache = new LocationImageMultiPageBuzObjCache(10);

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg loadDetailArg) {
        // Returns a new empty bean directly; no request is built and the argument is not read.
        return createDefaultLocationImageBean();
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteBuzObjArg deleteBuzObjArg) {
        // The cast selects the private static overload; without it the call would resolve to this
        // method and recurse. An argument of the wrong subtype throws ClassCastException.
        return createDeleteBuzObjRequestable(languageMode, (LocationImageServerInterface.DeleteLocationImageArg) deleteBuzObjArg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetBuzObjDetailArg getBuzObjDetailArg) {
        return createGetBuzObjDetailRequestable(languageMode, (LocationImageServerInterface.GetLocationImageDetailArg) getBuzObjDetailArg);
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode, int versionID, GetBuzObjMultiListArg getBuzObjMultiListArg) {
        // Delegates to the same factory the inner cache uses for its first page.
        return createMultiLocationImageRequester(languageMode,
                (LocationImageServerInterface.GetLocationImageMultiListArg) getBuzObjMultiListArg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetBuzObjListArg getBuzObjDetail4EditingArg) {
        return createGetBuzObjListRequestable(languageMode, (LocationImageServerInterface.GetLocationImageListArg) getBuzObjDetail4EditingArg);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyBuzObjArg uploadBuzObjArg) {
        return createEditLocationImageRequestable((LocationImageServerInterface.EditLocationImageArg) uploadBuzObjArg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadBuzObjArg uploadBuzObjArg) {
        return createUploadBuzObjRequestable(languageMode, (LocationImageServerInterface.UploadLocationImageArg) uploadBuzObjArg);
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg getBuzObjMultiListArg) {
        // Stores the argument on the shared cache before returning it, so the next first-page
        // request uses this argument.
        return getBuzObjMultiPageCache((LocationImageServerInterface.GetLocationImageMultiListArg) getBuzObjMultiListArg);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String result) {
        return parseSingleBuzObjFromResult_2(result);
    }

    @NonNull
    @Override
    public ResultType parseResultTypeFromResult(String result) {
        return parseResultTypeFromResult_2(result);
    }

    @NonNull
    public Observable<ResultBean> EditLocationImageObservable(LocationImageServerInterface.EditLocationImageArg editLocationImageArg) {

        // Parses the raw response into a ResultBean with the same parser that backs
        // parseResultTypeFromResult.
        Func1<String, ResultBean> parse = new Func1<String, ResultBean>() {
            @Override
            public ResultBean call(String resultStr) {
                return parseResultTypeFromResult_2(resultStr);
            }
        };

        // The source pairs the edit request with the parser, treats any non-null ResultBean as
        // valid, runs server error codes through the shared pre-handler, logs with both flags on
        // and uses mode 2.
        ModelSource<ResultBean, HttpRequestable> modelSource = new ModelSource<>(getContext(), getServerOption(),
                createEditLocationImageRequestable(editLocationImageArg), parse)
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean infoBean) {
                        boolean isValid = false;
                        if (infoBean != null) {
                            isValid = true;
                        }
                        return isValid;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2);

        return modelSource.Observable();
    }

    @NonNull
    public Observable<LocationImageBean> getOtherLocationImageObservable(String dailyCaseId) {

        Func1<String, LocationImageBean> parse = new Func1<String, LocationImageBean>() {
            @Override
            public LocationImageBean call(String resultStr) {
                // The response must be a JSON array; the TypeToken keeps the element type, so Gson
                // builds LocationImageBean items rather than maps.
                ArrayList<LocationImageBean> locationImageBeanList = new Gson().fromJson(resultStr, new TypeToken<ArrayList<LocationImageBean>>() {
                }.getType());
                // Only the first element is kept; an empty array makes get(0) throw
                // IndexOutOfBoundsException.
                return locationImageBeanList.get(0);
            }
        };

        // Configured like the edit source, but with its own parser, a non-null check on the bean
        // and mode 1.
        ModelSource<LocationImageBean, HttpRequestable> modelSource = new ModelSource<>(getContext(), getServerOption(),
                null, parse)
                .setIsDataValidFun(new Func1<LocationImageBean, Boolean>() {
                    @Override
                    public Boolean call(LocationImageBean infoBean) {
                        boolean isValid = false;
                        if (infoBean != null) {
                            isValid = true;
                        }
                        return isValid;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1);

        return modelSource.Observable();
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        // Read on each call, so a later init with a new server option takes effect without
        // recreating this model.
        return LocationImageModule.getInstance().getBgServerOption();
    }

    @NonNull
    @Override
    public Context getContext() {
        // Comes from LocationImageModule, whose context field is only set by init.
        return LocationImageModule.getInstance().getContext();
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        // Resolves to BaseAppConfiguration's language through the module, so each request builder
        // gets the current app language.
        return LocationImageModule.getInstance().getLanguageMode();
    }

    @Override
    public String serializationBuzObj(PageBuzObj uploadBuzObject) {
        // Casts to LocationImageBean to reach the Gson-based overload below.
        return serializationBuzObj((LocationImageBean) uploadBuzObject);
    }

    @NonNull
    @Override
    public List<LocationImageBean> parseBuzObjListFromResult(String result) {
        // An anonymous TypeToken subclass captures ArrayList<LocationImageBean>, which a class
        // literal cannot express under erasure.
        return new Gson().fromJson(result, new TypeToken<ArrayList<LocationImageBean>>() {
        }.getType());
    }

    /**
     * 设置多页请求参数并返回多页缓存
     *
     * @param getBuzObjMultiListArg
     */
    private MultiPageBuzObjDataSet<LocationImageBean> getBuzObjMultiPageCache(LocationImageServerInterface.GetLocationImageMultiListArg getBuzObjMultiListArg) {
        // Overwrites any argument from an earlier call; all callers share one cache object.
        mLocationImageMultiPageCache.setGetBuzObjMultiListArg(getBuzObjMultiListArg);
        return mLocationImageMultiPageCache;
    }

    public LocationImageMultiPageBuzObjCache getLocationImageMultiPageCache() {
        return mLocationImageMultiPageCache;
    }

    /**
     * 销毁多页缓存
     */
    public void destroyBuzObjMultiCache() {
        // Replaces the cache rather than clearing it, so the new cache has no query argument until
        // getBuzObjMultiPageCache sets one.
        mLocationImageMultiPageCache = new LocationImageMultiPageBuzObjCache(10);
    }

    /**
     * 销毁所有缓存
     */
    @Override
    public void destroyAllCache() {
        // Runs the base class clean-up first, then replaces the multi-page cache owned here.
        super.destroyAllCache();
        // 还要销毁该manager下的所有缓存
        destroyBuzObjMultiCache();
    }

    /**
     * A non-static inner class, so it can read the outer model's current language when building
     * the first-page requester.
     */
    public class LocationImageMultiPageBuzObjCache extends MultiPageBuzObjDataSet<LocationImageBean> {

        private LocationImageServerInterface.GetLocationImageMultiListArg mGetBuzObjMultiListArg;

        public LocationImageMultiPageBuzObjCache(int cacheSize) {
            super(cacheSize);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // Uses the argument from the last setGetBuzObjMultiListArg call, or null if none was
            // set on this instance.
            return createMultiLocationImageRequester(LocationImageDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }

        /**
         * 设置首页请求所用的多页参数
         *
         * @param getBuzObjMultiListArg
         */
        public void setGetBuzObjMultiListArg(LocationImageServerInterface.GetLocationImageMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }

    }


    /**
     * 做转换让外面能够生成你想要的对象
     *
     * @param getBuzObjDetailArg
     */
    private static HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, LocationImageServerInterface.GetLocationImageDetailArg getBuzObjDetailArg) {
        return LocationImageServerInterface.GetLocationImageDetail.newInstance(
                languageMode,
                getBuzObjDetailArg);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale languageMode, LocationImageServerInterface.GetLocationImageListArg getBuzObjListArg) {
        return LocationImageServerInterface.GetLocationImageList.newInstance(
                languageMode,
                getBuzObjListArg);
    }

    private static HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, LocationImageServerInterface.DeleteLocationImageArg deleteBuzObjArg) {
        return LocationImageServerInterface.DeleteLocationImage.newInstance(
                languageMode,
                deleteBuzObjArg);
    }

    /**
     * Used by both createGetBuzObjMultiListRequestable and the inner cache's first-page requester;
     * getInstance takes the argument before the language.
     */
    public static MutiPageRequester createMultiLocationImageRequester(Locale languageMode, LocationImageServerInterface.GetLocationImageMultiListArg getBuzObjMultiListArg) {
        return LocationImageServerInterface.GetMultiLocationImageList.getInstance(getBuzObjMultiListArg, languageMode);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale languageMode, LocationImageServerInterface.UploadLocationImageArg uploadBuzObjArg) {
        HttpRequestable uploadMerchantLocationImage = LocationImageServerInterface.UploadLocationImage.newAdditionInstance(languageMode, uploadBuzObjArg);
        return uploadMerchantLocationImage;
    }

    private static String serializationBuzObj(LocationImageBean uploadBuzObject) {
        // Used by serializationBuzObj; Gson writes the bean's fields as a JSON object.
        return new Gson().toJson(uploadBuzObject);
    }

    @NonNull
    private static ResultBean parseResultTypeFromResult_2(String result) {
        // Shared by parseResultTypeFromResult and the edit parser, so both yield the same
        // ResultBean shape.
        return new Gson().fromJson(result, ResultBean.class);
    }

    private static LocationImageBean parseSingleBuzObjFromResult_2(String result) {
        return new Gson().fromJson(result, LocationImageBean.class);
    }


    /**
     * 做转换让外面能够生成你想要的对象
     *
     * @param editLocationImageArg
     */
    private static HttpRequestable createEditLocationImageRequestable(LocationImageServerInterface.EditLocationImageArg editLocationImageArg) {
        // Unlike the other factories, this one takes no locale and calls the EditLocationImage
        // constructor directly.
        LocationImageServerInterface.EditLocationImage editLocationImage = new LocationImageServerInterface.EditLocationImage(editLocationImageArg);
        return editLocationImage;
    }

    private static LocationImageBean createDefaultLocationImageBean() {
        return new LocationImageBean();
    }


}
