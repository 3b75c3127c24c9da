/*
 * Fetches, lists, uploads and deletes defect records through a generic business-object data
 * manager, and adds submit and update calls that can upload local images first. The overrides
 * build one HTTP requestable per operation, and Gson turns the server's JSON into DefectBean and
 * ResultBean. In each image flow, a private getUploadArgAfterImage variant uploads the arg's local
 * files through ImageModule, writes the returned URLs back into that same arg, and then flatMaps
 * into a ModelSource-backed request. Context, server option and language are read from the
 * FulModule singleton on every call. mRepairMultiPageCache is shared state and holds the most
 * recent multi-list query.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.FulModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.FollowUpListInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.InterfaceObj;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.mainland.publibs.imagemodule.uploadImgs.UploadMultiImageCallback;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.ServerOption;
import com.welbelia.utils.widget.multiImageView.model.MultiImageInterfaces;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class DefectDataModel
        extends BaseBuzObjDataManager<DefectBean, ResultBean, DefectServerInterface.UploadRepairArg
        , DefectServerInterface.DeleteRepairArg, DefectServerInterface.GetRepairDetailArg
        , DefectServerInterface.GetRepairDetail4EditingArg, DefectServerInterface.GetRepairListArg
        , DefectServerInterface.GetRepairMultiListArg, DefectServerInterface.ModifyRepairArg> {

    private static final String TAG = "DefectDataModel";
    /**
     * Shared multi-page cache, always built with 10 as its max page count. destroyAllCache and
     * destroyBuzObjMultiCache replace it with a new instance rather than clearing it, and the new
     * instance starts without a list arg.
     */
    public RepairMultiPageBuzObjCache mRepairMultiPageCache = new RepairMultiPageBuzObjCache(10 );


    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale serverMode, DefectServerInterface.ModifyRepairArg arg) {
        return null;
    }

    /**
     * Editing a new defect starts from an empty DefectBean built locally, so no server round trip
     * is made for the default object.
     */
    @Override
    public DefectBean createDefaultBuzObjObservable(DefectServerInterface.GetRepairDetail4EditingArg arg) {
        return new DefectBean();
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale serverMode, DefectServerInterface.DeleteRepairArg arg) {
        return DefectServerInterface.DeleteRepair.newInstance(serverMode, arg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale serverMode, DefectServerInterface.GetRepairDetailArg arg) {
        return DefectServerInterface.GetRepairDetail.newInstance(serverMode, arg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale serverMode, DefectServerInterface.GetRepairListArg arg) {

        return DefectServerInterface.GetRepairList.newInstance(serverMode, arg);
    }

    /**
     * The requester is built from arg and serverMode only; the maxPage value passed in does not
     * reach it.
     */
    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale serverMode, int maxPage, DefectServerInterface.GetRepairMultiListArg arg) {
        return DefectServerInterface.GetMultiRepairList.getInstance(arg,serverMode);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale serverMode, DefectServerInterface.UploadRepairArg arg) {
        // The upload request is built from arg alone; serverMode is not passed to it.
        return new DefectServerInterface.UploadRepair( arg);
    }

    /**
     * Stores arg on the shared cache before returning it, because the cache reads that arg later
     * when it builds its first-page requester. Each call therefore overwrites the query for every
     * holder of this cache instance.
     */
    @Override
    public MultiPageBuzObjDataSet<DefectBean> getBuzObjMultiPageCache(DefectServerInterface.GetRepairMultiListArg arg) {
        mRepairMultiPageCache.setGetBuzObjMultiListArg(arg);
        return mRepairMultiPageCache;
    }

    @NonNull
    @Override
    public ResultBean parseResultTypeFromResult(String result) {
        // Gson throws JsonSyntaxException on malformed JSON, and that exception propagates to
        // whoever called this parser.
        return new Gson().fromJson(result,ResultBean.class);
    }

    @NonNull
    @Override
    public List<DefectBean> parseBuzObjListFromResult(String result) {
        List<DefectBean> list = null;
        // Expects a JSON array of defect objects; an anonymous TypeToken subclass is needed so
        // Gson knows the element type, which is lost to erasure.
        list = new Gson().fromJson(result, new TypeToken<ArrayList<DefectBean>>() {
        }.getType());
        return list;
    }

    @Override
    public DefectBean parseSingleBuzObjFromResult(String result) {

        // Expects a single JSON object, not an array, for a detail response.
        return new Gson().fromJson(result, DefectBean.class);
    }

    @Override
    public String serializationBuzObj(DefectBean obj) {
        // Counterpart of parseSingleBuzObjFromResult, with Gson writing DefectBean's fields by
        // name.
        return new Gson().toJson(obj);
    }

    @Override
    public void destroyAllCache() {
        // Base-class caches are destroyed first; the multi-page cache is then replaced.
        // getBuzObjMultiPageCache must run again before the next first-page request, since the new
        // cache holds no list arg.
        super.destroyAllCache();
        mRepairMultiPageCache = new RepairMultiPageBuzObjCache(10);
    }

    /**
     * Resets only the multi-page cache and leaves the caches held by the base class untouched.
     */
    public void destroyBuzObjMultiCache() {
        mRepairMultiPageCache = new RepairMultiPageBuzObjCache(10);
    }

    /**
     * Non-static inner class, so it can call the outer model's request factory and language mode
     * when paging starts.
     */
    public class RepairMultiPageBuzObjCache extends MultiPageBuzObjDataSet<DefectBean> {
        /**
         * Query for the first page; it stays null until setGetBuzObjMultiListArg is called on this
         * instance.
         */
        private DefectServerInterface.GetRepairMultiListArg mGetBuzObjMultiListArg;

        public void setGetBuzObjMultiListArg(DefectServerInterface.GetRepairMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }

        public RepairMultiPageBuzObjCache(int maxPage) {
            super(maxPage);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {

            // Language is read at request time, not at construction, so a language change in
            // FulModule applies to the next first-page load.
            Locale mode = getLanguageMode();

            // The 1 passed as maxPage does not reach the requester, because
            // createGetBuzObjMultiListRequestable builds it from the arg and locale only.
            return createGetBuzObjMultiListRequestable(mode,1,mGetBuzObjMultiListArg);
        }
    }


    /**
     * Uploads the arg's local images, if any, and then submits the matter remark with the
     * resulting URL string. If any upload fails, the error ends the chain and
     * submitMatterRemarkObservable is never subscribed.
     */
    public Observable<ResultBean> uploadMalfunctionObservable(DefectServerInterface.SubmitMatterRemarkArg arg) {

        return getUploadArgAfterImage(arg).flatMap(new Func1<DefectServerInterface.SubmitMatterRemarkArg, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(DefectServerInterface.SubmitMatterRemarkArg arg) {
                return submitMatterRemarkObservable(arg);
            }
        });
    }

    /**
     * The same two-step flow as uploadMalfunctionObservable, except that each uploaded URL is
     * stored on the matching ReportOwnerImage instead of in a joined string.
     */
    public Observable<ResultBean> reportOwnerObservable(DefectServerInterface.StaffUpdateMalfunctionMatterArg arg) {
        return getUploadArgAfterImage4UpdateMalfunctionMatter(arg).flatMap(new Func1<DefectServerInterface.StaffUpdateMalfunctionMatterArg, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(DefectServerInterface.StaffUpdateMalfunctionMatterArg arg) {
                return staffUpdateMalfunctionMatterObservable(arg);
            }
        });
    }

    /**
     * Image step for UpdateDefectArg, which joins the URLs with commas, followed by the
     * UpdateDefect request.
     */
    @NonNull
    public Observable<ResultBean> staffUpdateMalfunctionObservable(DefectServerInterface.UpdateDefectArg arg) {

        return getUploadArgAfterImage(arg).flatMap(new Func1<DefectServerInterface.UpdateDefectArg, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(DefectServerInterface.UpdateDefectArg arg) {
                return getUpdateDefectObservable(arg);
            }
        });
    }

    /**
     * Builds a one-shot server call: send the request, parse the body with Gson, treat a non-null
     * ResultBean as valid, and route server error codes through the shared pre-handler. The other
     * ResultBean calls below follow the same pattern and differ only in their requestable.
     */
    @NonNull
    public Observable<ResultBean> submitMatterRemarkObservable(DefectServerInterface.SubmitMatterRemarkArg arg) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        // Sends the arg as it stands, so any image URLs must already be set on it, as
        // uploadMalfunctionObservable does.
        HttpRequestable requestable = new DefectServerInterface.SubmitMalfunctionMatterRemark(arg);

        Func1<String, ResultBean> assembleFun = new Func1<String, ResultBean>() {

            @Override
            public ResultBean call(String result) {
                return new Gson().fromJson(result, ResultBean.class);
            }
        };
        // ModelSource holds the context, server option, request and parser together, and its
        // setters are chained before Observable() creates the stream.
        ModelSource<ResultBean, HttpRequestable> models = new ModelSource<ResultBean, HttpRequestable>(context, serverOption, requestable, assembleFun);
        return models.setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            @Override
            public Boolean call(ResultBean resultBean) {
                // A null result, such as one Gson returns for an empty body, fails this check and
                // is not passed on as valid data.
                return resultBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).
                setLogMode(true, true).setMode(2).Observable();
    }

    /**
     * Same pattern with a SubmitMalfunctionRemark request; no image upload step is attached to it
     * in this class.
     */
    @NonNull
    public Observable<ResultBean> submitMalfunctionRemarkObservable(DefectServerInterface.SubmitMalfunctionRemarkArg arg) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        HttpRequestable requestable = new DefectServerInterface.SubmitMalfunctionRemark(arg);

        Func1<String, ResultBean> assembleFun = new Func1<String, ResultBean>() {

            @Override
            public ResultBean call(String result) {
                return new Gson().fromJson(result, ResultBean.class);
            }
        };
        ModelSource<ResultBean, HttpRequestable> models = new ModelSource<ResultBean, HttpRequestable>(context, serverOption, requestable, assembleFun);
        return models.setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            @Override
            public Boolean call(ResultBean resultBean) {
                return resultBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).
                setLogMode(true, true).setMode(2).Observable();
    }

    /**
     * Same pattern with a StaffUpdateMalfunctionMatter request; reportOwnerObservable calls it
     * after the URLs are written.
     */
    @NonNull
    public Observable<ResultBean> staffUpdateMalfunctionMatterObservable(DefectServerInterface.StaffUpdateMalfunctionMatterArg arg) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        HttpRequestable requestable = new DefectServerInterface.StaffUpdateMalfunctionMatter(arg);

        Func1<String, ResultBean> assembleFun = new Func1<String, ResultBean>() {

            @Override
            public ResultBean call(String result) {
                return new Gson().fromJson(result, ResultBean.class);
            }
        };
        ModelSource<ResultBean, HttpRequestable> models = new ModelSource<ResultBean, HttpRequestable>(context, serverOption, requestable, assembleFun);
        return models.setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            @Override
            public Boolean call(ResultBean resultBean) {
                return resultBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).
                setLogMode(true, true).setMode(2).Observable();
    }

    /**
     * Same pattern with a CheckSubmitMalfunction request, and it takes the same UploadRepairArg
     * type as createUploadBuzObjRequestable.
     */
    public @NonNull
    Observable<ResultBean> checkSubmitMalfunctionObservable(DefectServerInterface.UploadRepairArg arg) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        HttpRequestable requestable = new DefectServerInterface.CheckSubmitMalfunction(arg);

        Func1<String, ResultBean> assembleFun = new Func1<String, ResultBean>() {

            @Override
            public ResultBean call(String result) {
                return new Gson().fromJson(result, ResultBean.class);
            }
        };
        ModelSource<ResultBean, HttpRequestable> models = new ModelSource<ResultBean, HttpRequestable>(context, serverOption, requestable, assembleFun);
        return models.setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            @Override
            public Boolean call(ResultBean resultBean) {
                return resultBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).
                setLogMode(true, true).setMode(2).Observable();
    }

    /**
     * Emits the arg with serverImagePathStr set from the uploaded images. A null or empty local
     * list emits the arg right away and unchanged, so no upload request is made.
     */
    @NonNull
    private Observable<DefectServerInterface.SubmitMatterRemarkArg> getUploadArgAfterImage(final DefectServerInterface.SubmitMatterRemarkArg arg) {
        ArrayList<String> localBitmapPathList = arg.getLocalBitmapPathList();
        if (localBitmapPathList == null) {
            return Observable.just(arg);
        }
        if (localBitmapPathList.size() == 0) {
            return Observable.just(arg);
        }


        // Called once for each image with its key and bytes, and builds an UploadMatterImage
        // request sent as the arg's user.
        UploadMultiImageCallback uploadMultiImageCallback = new UploadMultiImageCallback() {
            @Override
            public MultiImageInterfaces.UploadImageRequestable createUploadImageRequestable(String key, byte[] imageBytes) {
                getLanguageMode();
                UserInterface user = arg.getUser();
                return new FollowUpListInterface.UploadMatterImage(user, key, imageBytes);
            }

        };

        // Turns each per-image response into an UploadImgResult so that the mapping step below can
        // read its file URL.
        Func1<String, InterfaceObj.UploadImgResult> parseFun = new Func1<String, InterfaceObj.UploadImgResult>() {
            @Override
            public InterfaceObj.UploadImgResult call(String result) {
                InterfaceObj.UploadImgResult uploadImgResult = new Gson().fromJson(result, InterfaceObj.UploadImgResult.class);
                return uploadImgResult;
            }
        };


        // Join the uploaded image URLs with '|'
        return ImageModule.getInstance().uploadMutilImages(getContext(), getServerOption(), uploadMultiImageCallback, localBitmapPathList, parseFun).map(new  Func1<ArrayList<InterfaceObj.UploadImgResult>, DefectServerInterface.SubmitMatterRemarkArg>() {
            @Override
            public DefectServerInterface.SubmitMatterRemarkArg call(ArrayList<InterfaceObj.UploadImgResult> uploadImgResult) {
                    // Worked example: URLs a, b and c give "a|b|c"; a single URL gives just "a"
                    // with no separator; an empty result list leaves the string empty.
                    String serverImagePathStr = "";
                    for (int i = 0; i< uploadImgResult.size(); i++){
                        serverImagePathStr += uploadImgResult.get(i).getFileUrl();
                        // The separator is added only between entries, never after the last one.
                        if (i != uploadImgResult.size() - 1){
                               serverImagePathStr += '|';

                        }
                    }
                    // Writes into the same arg object the caller passed in, then emits it, so the
                    // caller's instance carries the URL string as well.
                    arg.setServerImagePathStr(serverImagePathStr);
                    return arg;
                }
            });
    }

    /**
     * Uploads local images for a staff matter update and writes each URL onto the report-owner
     * image at the same position. A null or empty local list emits the arg unchanged without
     * uploading.
     */
    @NonNull
    private Observable<DefectServerInterface.StaffUpdateMalfunctionMatterArg> getUploadArgAfterImage4UpdateMalfunctionMatter(final DefectServerInterface.StaffUpdateMalfunctionMatterArg arg) {
        ArrayList<String> localBitmapPathList = arg.getLocalBitmapPathList();
        if (localBitmapPathList == null) {
            return Observable.just(arg);
        }
        if (localBitmapPathList.size() == 0) {
            return Observable.just(arg);
        }

        UploadMultiImageCallback uploadMultiImageCallback = new UploadMultiImageCallback() {
            @Override
            public MultiImageInterfaces.UploadImageRequestable createUploadImageRequestable(String key, byte[] imageBytes) {
                // The user is read from the arg each time a request is built, once for every
                // image.
                UserInterface user = arg.getUser();
                return new FollowUpListInterface.UploadMatterImage(user, key, imageBytes);
            }

        };

        Func1<String, InterfaceObj.UploadImgResult> parseFun = new Func1<String, InterfaceObj.UploadImgResult>() {
            @Override
            public InterfaceObj.UploadImgResult call(String result) {
                InterfaceObj.UploadImgResult uploadImgResult = new Gson().fromJson(result, InterfaceObj.UploadImgResult.class);
                return uploadImgResult;
            }
        };

        // Store each uploaded URL on the report image at the same index
        return ImageModule.getInstance().uploadMutilImages(getContext(), getServerOption(), uploadMultiImageCallback, localBitmapPathList, parseFun).map(new Func1<ArrayList<InterfaceObj.UploadImgResult>, DefectServerInterface.StaffUpdateMalfunctionMatterArg>() {
            @Override
            public DefectServerInterface.StaffUpdateMalfunctionMatterArg call(ArrayList<InterfaceObj.UploadImgResult> uploadImgResult) {
                    for (int i = 0;i<uploadImgResult.size();i++){
                        String serverImagePathStr = uploadImgResult.get(i).getFileUrl();
                        // Result i is written to report image i. getReportOwnerImage() must
                        // therefore hold at least as many entries as there are results, and each
                        // entry must be a ReportOwnerImage, or this throws
                        // IndexOutOfBoundsException or ClassCastException.
                        DefectServerInterface.ReportOwnerImage reportOwnerImage = (DefectServerInterface.ReportOwnerImage) arg.getReportOwnerImage().get(i);
                        reportOwnerImage.setImageUrl(serverImagePathStr);
                    }

                    // Emits the same arg instance, now carrying the image URLs for
                    // staffUpdateMalfunctionMatterObservable.
                    return arg;
                }
            });
    }

    /**
     * Variant for UpdateDefectArg that parses each upload response with org.json and reads only
     * FileUrl, then joins the URLs with commas. A null or empty local list emits the arg
     * unchanged.
     */
    @NonNull
    private Observable<DefectServerInterface.UpdateDefectArg> getUploadArgAfterImage(final DefectServerInterface.UpdateDefectArg arg) {
        ArrayList<String> localBitmapPathList = arg.getLocalBitmapPathList();
        if (localBitmapPathList == null) {
            return Observable.just(arg);
        }
        if (localBitmapPathList.size() == 0) {
            return Observable.just(arg);
        }

        UploadMultiImageCallback uploadMultiImageCallback = new UploadMultiImageCallback() {
            @Override
            public MultiImageInterfaces.UploadImageRequestable createUploadImageRequestable(String key, byte[] imageBytes) {
                UserInterface user = arg.getUser();
                return new FollowUpListInterface.UploadMatterImage(user, key, imageBytes);
            }

        };
        // Reads the response as a JSON object and copies only its FileUrl string into an
        // UploadFileResult.
        Func1<String, UploadFileResult> parseFun = new Func1<String, UploadFileResult>() {
            @Override
            public UploadFileResult call(String result) {
                UploadFileResult uploadImgResult = new UploadFileResult();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException when the body is not a JSON object or has no
                    // FileUrl key; that exception is caught below.
                    uploadImgResult.FileUrl =  jsonObject.getString("FileUrl");
                    return uploadImgResult;
                } catch (JSONException e) {
                    // Yields null for this image instead of throwing when parsing fails.
                    return null;
                }
            }
        };

        // Join the uploaded image URLs with ','
        return ImageModule.getInstance().uploadMutilImages(getContext(), getServerOption(), uploadMultiImageCallback, localBitmapPathList, parseFun).map(new Func1<ArrayList<UploadFileResult>, DefectServerInterface.UpdateDefectArg>() {
            @Override
            public DefectServerInterface.UpdateDefectArg call(ArrayList<UploadFileResult> uploadImgResult) {
                // Worked example: URLs a and b give "a,b"; one URL gives "a" with no trailing
                // comma.
                String serverImagePathStr = "";
                for (int i = 0; i< uploadImgResult.size(); i++){

                    serverImagePathStr += uploadImgResult.get(i).FileUrl;


                    if (i != uploadImgResult.size() - 1){
                        serverImagePathStr += ',';

                    }
                }
                // Sets the joined string on the caller's own arg before emitting it to
                // getUpdateDefectObservable.
                arg.setServerImagePathStr(serverImagePathStr);
                return arg;
            }
        });
    }

    /**
     * Same pattern with an UpdateDefect request; staffUpdateMalfunctionObservable calls it once
     * the comma-joined URLs are set.
     */
    @NonNull
    public Observable<ResultBean> getUpdateDefectObservable(DefectServerInterface.UpdateDefectArg arg) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        HttpRequestable requestable = new DefectServerInterface.UpdateDefect(arg);

        Func1<String, ResultBean> assembleFun = new Func1<String, ResultBean>() {

            @Override
            public ResultBean call(String result) {
                return new Gson().fromJson(result, ResultBean.class);
            }
        };
        ModelSource<ResultBean, HttpRequestable> models = new ModelSource<ResultBean, HttpRequestable>(context, serverOption, requestable, assembleFun);
        return models.setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            @Override
            public Boolean call(ResultBean resultBean) {
                return resultBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).
                setLogMode(true, true).setMode(2).Observable();
    }

    /**
     * Same pattern with an UpdateMatter request; no image upload step comes before it in this
     * class.
     */
    @NonNull
    public Observable<ResultBean> updateMatterObservable(DefectServerInterface.UpdateMatterArg arg) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        HttpRequestable requestable = new DefectServerInterface.UpdateMatter(arg);

        Func1<String, ResultBean> assembleFun = new Func1<String, ResultBean>() {

            @Override
            public ResultBean call(String result) {
                return new Gson().fromJson(result, ResultBean.class);
            }
        };
        ModelSource<ResultBean, HttpRequestable> models = new ModelSource<ResultBean, HttpRequestable>(context, serverOption, requestable, assembleFun);
        return models.setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            @Override
            public Boolean call(ResultBean resultBean) {
                return resultBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).
                setLogMode(true, true).setMode(2).Observable();
    }

    @Override
    @NonNull
    public Context getContext() {
        // Delegates to FulModule on every call instead of caching the value, so each request uses
        // FulModule's current state.
        return FulModule.getInstance().getContext();
    }

    @Override
    @NonNull
    public ServerOption getServerOption() {
        // Read fresh from FulModule for each request that is built, including the image uploads.
        return FulModule.getInstance().getServerOption();
    }

    @Override
    @NonNull
    public Locale getLanguageMode() {
        // Used by the multi-page cache when it builds the first-page requester.
        return FulModule.getInstance().getLanguageMode();
    }

    /**
     * Returns the current cache instance. A reference taken before destroyAllCache or
     * destroyBuzObjMultiCache still points to the old instance.
     */
    public RepairMultiPageBuzObjCache getRepairMultiPageCache() {
        return mRepairMultiPageCache;
    }

    /**
     * Holds the result of the org.json parse in the UpdateDefectArg image flow; its field is
     * package-private and set directly by the parser.
     */
    public static class UploadFileResult {
        String FileUrl;
    }
}
