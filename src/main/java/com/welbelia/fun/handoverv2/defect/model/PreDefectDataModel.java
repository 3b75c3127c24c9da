/*
 * Builds the server requests for pre-inspection defects and parses their JSON replies with Gson,
 * feeding them to the request and paging machinery of BaseBuzObjDataManager. Single-object, list
 * and upload requests come from the factory overrides. Multi-page lists are served by one cache of
 * page size 10, which is given its query arg just before use. The other public methods each wrap
 * one request in a ModelSource with the same validity check, error-code pre-handler, log settings
 * and mode, and return an rx Observable. The two upload flows first send local images through
 * ImageModule, write the joined URLs into the request arg, and then send that arg.
 */
package com.welbelia.fun.handoverv2.defect.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.fun.handoverv2.HandoverV2Module;
import com.welbelia.fun.handoverv2.defect.model.bean.FoaRecord;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.PrehandoverServerInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.InterfaceObj;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.ResultBean;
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

/**
 * 预检问题
 */

public class PreDefectDataModel extends BaseBuzObjDataManager<PreDefectBean, ResultTypeBean,
    HandoverV2DefectServerInterface.UploadPreDefectArg, HandoverV2DefectServerInterface.DeletePreDefectArg,
    HandoverV2DefectServerInterface.GetPreDefectDetailArg, HandoverV2DefectServerInterface.GetPreDefectDetail4EditingArg,
    HandoverV2DefectServerInterface.GetPreDefectListArg, HandoverV2DefectServerInterface.GetPreDefectMultiListArg,
    HandoverV2DefectServerInterface.ModifyPreDefectArg> {

    private static final String TAG = "PreDefectDataModel";

    /**
     * Shared multi-page list cache with page size 10. destroyAllCache and destroyBuzObjMultiCache
     * swap in a new instance instead of clearing this one. A reference taken earlier through
     * getPreDefectMultiPageCache therefore still points at the old cache.
     */
    public PreDefectMultiPageBuzObjCache mPreDefectMultiPageCache= new PreDefectMultiPageBuzObjCache(10);

    public PreDefectMultiPageBuzObjCache getPreDefectMultiPageCache() {
        return mPreDefectMultiPageCache;
    }

    /**
     * Every request in this class gets its context, server option and language from the
     * HandoverV2Module singleton at call time. A change made there applies to the next request
     * without rebuilding this model.
     */
    @NonNull
    @Override
    public Context getContext() {
        return HandoverV2Module.getInstance().getContext();
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        return HandoverV2Module.getInstance().getServerOption();
    }

    @Override
    @NonNull
    public Locale getLanguageMode() {
        return HandoverV2Module.getInstance().getLanguageMode();
    }

    /**
     * Maps the whole reply data string onto a ResultTypeBean using Gson's default field matching.
     * Each Gson parser in this class makes a new Gson per call.
     */
    @NonNull
    @Override
    public ResultTypeBean parseResultTypeFromResult(String dataString) {
        Gson gson=new Gson();
        ResultTypeBean preDefectBean=gson.fromJson(dataString,ResultTypeBean.class);
        return preDefectBean;
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, HandoverV2DefectServerInterface.ModifyPreDefectArg getBuzObjListArg) {
        return null;
    }

    /**
     * Counterpart of serializationBuzObj: both use Gson's default field mapping, so a bean written
     * there reads back here under the same field names.
     */
    @Override
    public PreDefectBean parseSingleBuzObjFromResult(String dataString) {
        Gson gson=new Gson();
        PreDefectBean preDefectBean=gson.fromJson(dataString,PreDefectBean.class);
        return preDefectBean;
    }

    /**
     * Returns a new empty PreDefectBean for editing; the editing arg is not read and no server
     * call is made.
     */
    @Override
    public PreDefectBean createDefaultBuzObjObservable(HandoverV2DefectServerInterface.GetPreDefectDetail4EditingArg getBuzObjDetail4EditingArg) {
        return new PreDefectBean();
    }

    @Override
    public String serializationBuzObj(PreDefectBean buzObjModify) {
        Gson gson=new Gson();
        String dataString= gson.toJson(buzObjModify);
        return dataString;
    }

    /**
     * Delete, detail and list requests come from static factories that take the current language.
     * The upload request below is built from the arg alone.
     */
    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, HandoverV2DefectServerInterface.DeletePreDefectArg deleteItemArg) {
        return HandoverV2DefectServerInterface.DeletePreDefect.newInstance(languageMode, deleteItemArg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, HandoverV2DefectServerInterface.GetPreDefectDetailArg getItemDetailArg) {
        return HandoverV2DefectServerInterface.GetPreDefectDetail.newInstance(languageMode, getItemDetailArg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, HandoverV2DefectServerInterface.GetPreDefectListArg getItemListArg) {
        return HandoverV2DefectServerInterface.GetPreDefectList.newInstance(languageMode, getItemListArg);
    }

    /**
     * Multi-page list requester from the GetMultiPreDefectList factory, keyed by the list arg and
     * the language.
     */
    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode, int pageIndex, HandoverV2DefectServerInterface.GetPreDefectMultiListArg getItemMultiListArg) {
        return HandoverV2DefectServerInterface.GetMultiPreDefectList.getInstance(getItemMultiListArg, languageMode);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, HandoverV2DefectServerInterface.UploadPreDefectArg uploadMoudleArg) {
        HandoverV2DefectServerInterface.UploadPreDefect uploadPreDefect= new HandoverV2DefectServerInterface.UploadPreDefect(uploadMoudleArg);
        return uploadPreDefect;
    }


   /**
    * A non-static inner class, so each cache can reach the outer model's language and request
    * factory. It holds the query arg that its first-page request needs; getBuzObjMultiPageCache
    * sets that arg before handing the cache out.
    */
   public  class PreDefectMultiPageBuzObjCache extends MultiPageBuzObjDataSet<PreDefectBean>{

        private HandoverV2DefectServerInterface.GetPreDefectMultiListArg mGetBuzObjMultiListArg;

        public PreDefectMultiPageBuzObjCache(int pageSize) {
            super(pageSize);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // Asks for page 1 with whatever arg is stored at this moment. If
            // setGetBuzObjMultiListArg has not yet been called, the arg passed on is null.
            return createGetBuzObjMultiListRequestable(getLanguageMode(), 1, mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(HandoverV2DefectServerInterface.GetPreDefectMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }

    @Override
    public void destroyAllCache() {
        // Clears the base caches first, then replaces the paging cache with a fresh one of page
        // size 10.
        super.destroyAllCache();
        mPreDefectMultiPageCache=new PreDefectMultiPageBuzObjCache(10);
    }

    /**
     * Unlike destroyAllCache, this replaces only the paging cache and leaves the base caches as
     * they are.
     */
    public void destroyBuzObjMultiCache() {
        mPreDefectMultiPageCache=new PreDefectMultiPageBuzObjCache(10);
    }

    @Override
    public MultiPageBuzObjDataSet<PreDefectBean> getBuzObjMultiPageCache(HandoverV2DefectServerInterface.GetPreDefectMultiListArg arg) {
        // One cache serves every arg, and each call overwrites the stored arg. After a call with
        // arg A and then arg B, the next first-page request uses B. Pages already held in the
        // cache are not dropped here.
        mPreDefectMultiPageCache.setGetBuzObjMultiListArg(arg);
        return mPreDefectMultiPageCache;
    }

    @Override
    @NonNull
    public List<PreDefectBean> parseBuzObjListFromResult(String dataString) {
        Gson gson=new Gson();
       // A TypeToken is needed because generic types are erased at runtime. With ArrayList.class
       // alone, Gson would build a list of maps instead of PreDefectBean items.
       List<PreDefectBean> preDefectBeanList= gson.fromJson(dataString,new TypeToken<ArrayList<PreDefectBean>>(){}.getType());
        return preDefectBeanList;
    }

    /**
     * 检查预检问题能否报修
     */
    @NonNull
    public Observable<ResultTypeBean> checkSubmitMalfunctionObservable(final HandoverV2DefectServerInterface.UploadPreDefectArg uploadPreDefectArg) {
        // Sends the upload arg to CheckSubmitMalfunction as it stands, with no image step first,
        // and emits the parsed ResultTypeBean. The context and server option are read once, when
        // the Observable is built.
        Context context= getContext();
        ServerOption serverOption= getServerOption();
        HttpRequestable httpRequestable=new HandoverV2DefectServerInterface.CheckSubmitMalfunction(uploadPreDefectArg);
        Func1<String, ResultTypeBean> parser=new Func1<String, ResultTypeBean>() {
            @Override
            public ResultTypeBean call(String json) {
               // Gson returns null for an empty reply or a literal null, and the validity check
               // below then rejects it.
               ResultTypeBean preDefectHouseBean=new Gson().fromJson(json,ResultTypeBean.class);
               return  preDefectHouseBean;
            }
        };

        // Every ModelSource-based method in this class uses these same settings: a non-null check,
        // the shared error-code pre-handler, log mode true/true and mode 2. Change them together
        // if they must stay consistent.
        return new ModelSource<>(context,serverOption,httpRequestable,parser)
            .setIsDataValidFun(new Func1<ResultTypeBean, Boolean>() {
                @Override
                public Boolean call(ResultTypeBean resultBeen) {
                    return  resultBeen != null;
                }
            })
            .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<ResultTypeBean>createPreHandleErrorcodeFunc())
            .setLogMode(true,true)
            .setMode(2)
            .Observable();
    }

    /**
     * 预检问题报修 上传数据
     * 及其，外层套用了 上传多张 图片的功能
     */
    @NonNull
    public  Observable<ResultTypeBean> uploadBuzObjResultObservable1(final HandoverV2DefectServerInterface.UploadPreDefectArg uploadPreDefectArg){
        // Chains the image step and the upload. getUploadArgAfterImage emits the arg, filled with
        // image URLs when there were local images. flatMap then starts the base-class upload for
        // that arg and merges its Observable into this one. If the image step errors, the upload
        // request is never sent.
        return getUploadArgAfterImage(uploadPreDefectArg).flatMap(new Func1<HandoverV2DefectServerInterface.UploadPreDefectArg, Observable<ResultTypeBean>>() {
            @Override
            public Observable<ResultTypeBean> call(HandoverV2DefectServerInterface.UploadPreDefectArg uploadPreDefectArg) {
                // uploadBuzObjResultObservable comes from the base class; .Observable() turns its
                // result into the stream returned here.
                return uploadBuzObjResultObservable(uploadPreDefectArg).Observable();
            }
        });
    }

    /**
     * 更新预检问题（评估、处理、验收等操作）
     */
    @NonNull
    public Observable<ResultTypeBean> getUpdatePreDefectObservable(HandoverV2DefectServerInterface.UpdatePreDefectArg arg) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        // Among the ModelSource-based requests in this class, only this one is built through a
        // static factory that takes the current language.
        HttpRequestable httpRequestable = HandoverV2DefectServerInterface.UpdatePreDefect.newInstance(getLanguageMode(), arg);
        return new ModelSource<>(context, serverOption, httpRequestable, new Func1<String, ResultTypeBean>() {
            @Override
            public ResultTypeBean call(String json) {
                return new Gson().fromJson(json, ResultTypeBean.class);
            }
        })
                .setIsDataValidFun(new Func1<ResultTypeBean, Boolean>() {
                    @Override
                    public Boolean call(ResultTypeBean resultBeen) {
                        return resultBeen != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<ResultTypeBean>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    /**
     * 提交报修预约
     */
    @NonNull
    public Observable<ResultTypeBean> BookHandoverHouse(UserInterface user , String userWorkId , String infoReturn , String payerName , String payerTel , String buildingId, String userToken) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        // user must be non-null, because its token and id are read here. The arg carries both
        // user.getUserToken() and the separate userToken parameter, in that order, plus a literal
        // "0" that callers cannot change.
        HandoverV2DefectServerInterface.BookHandoverHouseArg arg=new HandoverV2DefectServerInterface.BookHandoverHouseArg(user.getUserToken(),user.getUserId(),userToken,"0",userWorkId,infoReturn,payerName,payerTel,buildingId);
        HandoverV2DefectServerInterface.SubmitMalfunctionBook httpRequestable = HandoverV2DefectServerInterface.SubmitMalfunctionBook
                .getInstance(arg);

        return new ModelSource<>(context, serverOption, httpRequestable, new Func1<String, ResultTypeBean>() {
            @Override
            public ResultTypeBean call(String json) {
                // This TypeToken resolves to the plain ResultTypeBean class, so the reply parses
                // the same way as with the class-based parsers elsewhere.
                ResultTypeBean bookingHandoverHouseRequestResultBean  = new Gson().fromJson(json, new TypeToken<ResultTypeBean>() {
                }.getType());
                return bookingHandoverHouseRequestResultBean;
            }
        })
                .setIsDataValidFun(new Func1<ResultTypeBean, Boolean>() {
                    @Override
                    public Boolean call(ResultTypeBean o) {
                        return o != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<ResultTypeBean>createPreHandleErrorcodeFunc())
                .setLogMode(true,true)
                .setMode(2)
                .Observable();
    }

    @NonNull
    public Observable<FoaRecord> GetHandoverHouseBookedDetailsObservable(HandoverV2DefectServerInterface.GetHandoverHouseBookedDetailsArg arg) {
        // Sends GetHandoverHouseBookedDetails built from the arg and parses the reply into a
        // single FoaRecord. A null parse fails the validity check.
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        HttpRequestable httpRequestable= new HandoverV2DefectServerInterface.GetHandoverHouseBookedDetails(arg);
        Func1<String, FoaRecord> parser=new Func1<String, FoaRecord>() {
            @Override
            public FoaRecord call(String json) {
                FoaRecord data= new Gson().fromJson(json,FoaRecord.class);
                return  data;
            }
        };
        return new ModelSource<>(context,serverOption,httpRequestable,parser)
            .setIsDataValidFun(new Func1<FoaRecord, Boolean>() {
                @Override
                public Boolean call(FoaRecord o) {
                    return o !=null;
                }
            })
            .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<FoaRecord>createPreHandleErrorcodeFunc())
            .setLogMode(true,true)
            .setMode(2)
            .Observable();
    }

    @NonNull
    public Observable<List<UserInterface>> GetStaffInfoListObservable(HandoverV2DefectServerInterface.GetStaffInfoListArg arg){
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        HandoverV2DefectServerInterface.GetStaffInfoList httpRequestable = new HandoverV2DefectServerInterface.GetStaffInfoList(arg);
        Func1<String, List<UserInterface>> praser = new Func1<String, List<UserInterface>>() {
            @Override
            public List<UserInterface> call(String json) {
                // Parses a JSON array into a list through a TypeToken, for the same erasure reason
                // as parseBuzObjListFromResult. An empty array gives an empty list, which passes
                // the non-null check below.
                List<UserInterface> userBeanList = new Gson().fromJson(json, new TypeToken<ArrayList<UserInterface>>(){}.getType());
                return userBeanList;
            }
        };
        return new ModelSource<>(context,serverOption,httpRequestable,praser)
                .setIsDataValidFun(new Func1<List<UserInterface>, Boolean>() {
                    @Override
                    public Boolean call(List<UserInterface> userBeanList) {
                        return userBeanList !=null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<List<UserInterface>>createPreHandleErrorcodeFunc())
                .setLogMode(true,true)
                .setMode(2)
                .Observable();
    }


    /**
     * 提交问题
     * @param submitMalfunctionRemarkArg
     */
    @NonNull
    public Observable<ResultTypeBean> submitMalfunctionRemarkObservable(HandoverV2DefectServerInterface.SubmitMalfunctionRemarkArg submitMalfunctionRemarkArg) {
        // No images are uploaded on this path; the remark arg is sent exactly as the caller built
        // it.
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        HandoverV2DefectServerInterface.SubmitMalfunctionRemark httpRequestable = new HandoverV2DefectServerInterface.SubmitMalfunctionRemark(submitMalfunctionRemarkArg);
        Func1<String, ResultTypeBean> praser = new Func1<String, ResultTypeBean>() {
            @Override
            public ResultTypeBean call(String json) {
                ResultTypeBean preDefectBaseBean = new Gson().fromJson(json, ResultTypeBean.class);
                return preDefectBaseBean;
            }
        };
        return new ModelSource<>(context,serverOption,httpRequestable,praser)
                .setIsDataValidFun(new Func1<ResultTypeBean, Boolean>() {
                    @Override
                    public Boolean call(ResultTypeBean preDefectBaseBean) {
                        return preDefectBaseBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<ResultTypeBean>createPreHandleErrorcodeFunc())
                .setLogMode(true,true)
                .setMode(2)
                .Observable();
    }

    /**
     * 提交问题
     * @param submitMatterRemarkArg
     */
    @NonNull
    public Observable<ResultBean> submitMatterRemarkObservable(HandoverV2DefectServerInterface.SubmitMatterRemarkArg submitMatterRemarkArg) {
        // The reply parses into ResultBean from the prehandover point package, not into
        // ResultTypeBean. uploadMalfunctionObservable runs this request after its image step.
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        HandoverV2DefectServerInterface.SubmitMalfunctionMatterRemark httpRequestable = new HandoverV2DefectServerInterface.SubmitMalfunctionMatterRemark(submitMatterRemarkArg);
        Func1<String, ResultBean> praser = new Func1<String, ResultBean>() {
            @Override
            public ResultBean call(String json) {
                ResultBean preDefectBaseBean = new Gson().fromJson(json, ResultBean.class);
                return preDefectBaseBean;
            }
        };
        return new ModelSource<>(context,serverOption,httpRequestable,praser)
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean preDefectBaseBean) {
                        return preDefectBaseBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<ResultBean>createPreHandleErrorcodeFunc())
                .setLogMode(true,true)
                .setMode(2)
                .Observable();
    }

    /**
     * 更新问题项
     * @param arg
     */
    @NonNull
    public Observable<ResultTypeBean> updateMatterObservable(HandoverV2DefectServerInterface.UpdateMatterArg arg) {
        // Same flow as submitMalfunctionRemarkObservable, differing only in the request type,
        // UpdateMatter.
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        HandoverV2DefectServerInterface.UpdateMatter httpRequestable = new HandoverV2DefectServerInterface.UpdateMatter(arg);
        Func1<String, ResultTypeBean> praser = new Func1<String, ResultTypeBean>() {
            @Override
            public ResultTypeBean call(String json) {
                ResultTypeBean preDefectRemarkBean = new Gson().fromJson(json, ResultTypeBean.class);
                return preDefectRemarkBean;
            }
        };
        return new ModelSource<>(context,serverOption,httpRequestable,praser)
                .setIsDataValidFun(new Func1<ResultTypeBean, Boolean>() {
                    @Override
                    public Boolean call(ResultTypeBean preDefectRemarkBean) {
                        return preDefectRemarkBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<ResultTypeBean>createPreHandleErrorcodeFunc())
                .setLogMode(true,true)
                .setMode(2)
                .Observable();
    }

    /**
     * 修改问题状态
     * @param arg
     */
    @NonNull
    public Observable<ResultTypeBean> staffUpdateMalfunctionMatterObservable(HandoverV2DefectServerInterface.StaffUpdateMalfunctionMatterArg arg) {
        // Same flow again, with the StaffUpdateMalfunctionMatter request and a reply parsed into
        // ResultTypeBean.
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        HandoverV2DefectServerInterface.StaffUpdateMalfunctionMatter httpRequestable = new HandoverV2DefectServerInterface.StaffUpdateMalfunctionMatter(arg);
        Func1<String, ResultTypeBean> praser = new Func1<String, ResultTypeBean>() {
            @Override
            public ResultTypeBean call(String json) {
                ResultTypeBean preDefectRemarkBean = new Gson().fromJson(json, ResultTypeBean.class);
                return preDefectRemarkBean;
            }
        };
        return new ModelSource<>(context,serverOption,httpRequestable,praser)
                .setIsDataValidFun(new Func1<ResultTypeBean, Boolean>() {
                    @Override
                    public Boolean call(ResultTypeBean preDefectRemarkBean) {
                        return preDefectRemarkBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<ResultTypeBean>createPreHandleErrorcodeFunc())
                .setLogMode(true,true)
                .setMode(2)
                .Observable();
    }

    /**
     * 先上传图片，再提交问题备注
     */
    public Observable<ResultBean> uploadMalfunctionObservable(final HandoverV2DefectServerInterface.SubmitMatterRemarkArg arg) {
        // The arg type selects the SubmitMatterRemarkArg overload, so images go through the
        // matter-image request and their URLs are joined with "|". submitMatterRemarkObservable
        // runs only once that step emits. It receives the same arg object, which now holds the URL
        // string.
        return getUploadArgAfterImage(arg).flatMap(new Func1<HandoverV2DefectServerInterface.SubmitMatterRemarkArg, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(HandoverV2DefectServerInterface.SubmitMatterRemarkArg remarkArg) {
                return submitMatterRemarkObservable(remarkArg);
            }
        });
    }

    /**
     * 问题上传时 先上传图片，再上传其他请求的处理
     */
    @NonNull
    private Observable<HandoverV2DefectServerInterface.UploadPreDefectArg> getUploadArgAfterImage(final HandoverV2DefectServerInterface.UploadPreDefectArg  uploadArg) {
        // Turns the local floor-plan image paths into server URLs. A null or empty path list skips
        // uploading and emits the arg unchanged at once. Otherwise each path goes through
        // ImageModule, and the joined URLs are written into the arg's floor-plan field. The arg is
        // changed in place and the same object is emitted, so the caller's reference sees the URLs
        // too.
        ArrayList<String> localPath = uploadArg.getPreHandoverFloorPlanLocalPath();

        if (null == localPath) {
            return Observable.just(uploadArg);
        } else {
            if (localPath.size() == 0) {
                return Observable.just(uploadArg);
            } else {
                UploadMultiImageCallback uploadMultiImageCallback = new UploadMultiImageCallback() {
                    @Override
                    public MultiImageInterfaces.UploadImageRequestable createUploadImageRequestable(String uploadImageName, byte[] image) {
                        // The user is read each time ImageModule asks for an image request. When
                        // there are images, the arg must carry a user whose id and token feed that
                        // request.
                        UserInterface user = uploadArg.getUser();
                                String userId = user.getUserId();
                                String userToken = user.getUserToken();
                        return new PrehandoverServerInterface.UploadMatterImage(userId, userToken,uploadImageName,image);
                    }
                };
                // Reads only the FileUrl string from each upload reply. If the reply is not a JSON
                // object or lacks that key, getString throws JSONException and the mapper returns
                // null for that image.
                Func1<String, UploadFileResult> mapper = new Func1<String, UploadFileResult>() {
                    @Override
                    public UploadFileResult call(String json) {
                        UploadFileResult uploadFileResult=new UploadFileResult();
                        try {
                            JSONObject jsonObject=new JSONObject(json);
                            uploadFileResult.FileUrl=jsonObject.getString("FileUrl");
                        } catch (JSONException e) {
                            return null;
                        }
                        return uploadFileResult;
                    }
                };
                Observable<ArrayList<UploadFileResult>> observable = ImageModule.getInstance().
                        uploadMutilImages(getContext(), getServerOption(), uploadMultiImageCallback, localPath, mapper);
                return observable.map(new Func1<ArrayList<UploadFileResult>, HandoverV2DefectServerInterface.UploadPreDefectArg>() {
                    @Override
                    public HandoverV2DefectServerInterface.UploadPreDefectArg call(ArrayList<UploadFileResult> uploadImgResults) {
                        // Joins the URLs with commas in result order, with no separator after the
                        // last. Results a, b, c give "a,b,c"; a single result a gives "a"; an
                        // empty result list leaves the string empty.
                        String  imgUrlArray="";
                        for (int i=0;i<uploadImgResults.size();i++){
                            imgUrlArray+=uploadImgResults.get(i).FileUrl;
                            if (i!=uploadImgResults.size()-1){
                                imgUrlArray +=",";//区分多少张图片
                            }
                        }
                        // Writes into the caller's arg, not a copy. The floor-plan field gets the
                        // joined string, and the local path list stays as it was.
                        uploadArg.setPreHandoverFloorPlan(imgUrlArray);
                        return uploadArg;
                    }
                });
            }
        }
    }

    /**
     * Overload for remark args. It uses the same skip rule for a null or empty local list. Images
     * go through HandoverV2DefectServerInterface.UploadMatterImage with the arg's user, replies
     * are parsed with Gson into InterfaceObj.UploadImgResult, and URLs are joined with "|" instead
     * of ",".
     */
    @NonNull
    private Observable<HandoverV2DefectServerInterface.SubmitMatterRemarkArg> getUploadArgAfterImage(final HandoverV2DefectServerInterface.SubmitMatterRemarkArg arg) {
        ArrayList<String> localImageUrlList = arg.getLocalImageUrlList();

        if (null == localImageUrlList) {
            return Observable.just(arg);
        } else {
            if (localImageUrlList.size() == 0) {
                return Observable.just(arg);
            } else {
                UploadMultiImageCallback uploadMultiImageCallback = new UploadMultiImageCallback() {
                    @Override
                    public MultiImageInterfaces.UploadImageRequestable createUploadImageRequestable(String uploadImageName, byte[] image) {
                        Locale locale = getLanguageMode();
                        UserInterface user = arg.getUser();
                        return new HandoverV2DefectServerInterface.UploadMatterImage(user, uploadImageName, image);
                    }
                };
                Func1<String, InterfaceObj.UploadImgResult> mapper = new Func1<String, InterfaceObj.UploadImgResult>() {
                    @Override
                    public InterfaceObj.UploadImgResult call(String json) {
                        // Gson parses the whole reply. A reply without the URL field gives a
                        // result object whose URL is null, not a null result as in the other
                        // overload's mapper.
                        InterfaceObj.UploadImgResult uploadFileResult = new Gson().fromJson(json, InterfaceObj.UploadImgResult.class);
                        return uploadFileResult;
                    }
                };
                Observable<ArrayList<InterfaceObj.UploadImgResult>> observable = ImageModule.getInstance().
                        uploadMutilImages(getContext(), getServerOption(), uploadMultiImageCallback, localImageUrlList, mapper);
                return observable.map(new Func1<ArrayList<InterfaceObj.UploadImgResult>, HandoverV2DefectServerInterface.SubmitMatterRemarkArg>() {
                    @Override
                    public HandoverV2DefectServerInterface.SubmitMatterRemarkArg call(ArrayList<InterfaceObj.UploadImgResult> uploadImgResults) {
                        String  imgUrlArray="";
                        // For example, URLs x and y become "x|y"; a single URL gets no separator.
                        for (int i=0;i<uploadImgResults.size();i++){
                            imgUrlArray+=uploadImgResults.get(i).getFileUrl();
                            if (i!=uploadImgResults.size()-1){
                                imgUrlArray +="|";//区分多少张图片
                            }
                        }
                        // As in the other overload, the arg is changed in place and the same
                        // instance is emitted.
                        arg.setImageUrlList(imgUrlArray);
                        return arg;
                    }
                });
            }
        }
    }

    /**
     * Holds one parsed image reply in the floor-plan flow. The JSONObject mapper sets its
     * package-private FileUrl, and the join step reads it directly.
     */
    public static class UploadFileResult {
        String FileUrl;
    }

}
