/*
 * E-card data layer on top of BaseBuzObjDataManager: its overrides build ECardServerInterface
 * requests for delete, detail, list, upload, modify and paged lists, and parse responses with Gson
 * into ResultBean and ECardBean. Context, server option and language all come from the ECardModule
 * singleton, so ECardModule.init must have run first. The edit, image, info and other-card methods
 * each wrap a request in a ModelSource with a parse function, a non-null validity check and the
 * shared error-code pre-handler. The paged cache keeps the last multi-list argument, which its
 * first-page requester reads, and clearing replaces it with a fresh page-size-10 cache.
 */
package com.welbelia.ecard.pub.user.model;

import android.content.Context;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.ecard.ECardModule;
import com.welbelia.ecard.pub.user.model.bean.ECardBean;
import com.welbelia.ecard.pub.user.model.bean.ResultBean;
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

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

/**
 * 创建的Model种类：
 *   a.单个的ECardBean的Model层
 *   b.ECard业务对象的分页加载的Model层
 */
public class ECardDataModel extends BaseBuzObjDataManager {
    private static final String TAG = "ECardDataModel";

    /**
     * Page size 10. Clearing replaces this object rather than emptying it, so references taken
     * earlier keep the old pages.
     */
    public ECardMultiPageBuzObjCache mECardMultiPageCache = new ECardMultiPageBuzObjCache(10);

    private static ResultBean parseResultBean(String response) {
        return new Gson().fromJson(response, ResultBean.class);
    }

    private static ECardBean parseECardBean(String response) {
        return new Gson().fromJson(response, ECardBean.class);
    }

    /**
     * The base argument is cast to DeleteECardArg; passing any other subtype throws
     * ClassCastException.
     */
    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteBuzObjArg arg) {

        return ECardServerInterface.DeleteECard.newInstance(languageMode, (ECardServerInterface.DeleteECardArg) arg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode
            , GetBuzObjDetailArg arg) {

        return ECardServerInterface.GetECardDetail.newInstance(languageMode, (ECardServerInterface.GetECardDetailArg)arg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetBuzObjListArg arg) {

        return ECardServerInterface.GetECardList.newInstance(languageMode, (ECardServerInterface.GetECardListArg)arg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadBuzObjArg arg) {

        // Uploads use the addition factory of UploadECard.
        return ECardServerInterface.UploadECard.newAdditionInstance(languageMode, (ECardServerInterface.UploadECardArg)arg);
    }

    /**
     * Stores the argument on the one shared cache and returns it, so the most recent caller's
     * argument drives the next first-page request.
     */
    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg arg) {
        ECardServerInterface.GetECardMultiListArg getBuzObjListArg = (ECardServerInterface.GetECardMultiListArg)arg;
        mECardMultiPageCache.setGetBuzObjMultiListArg(getBuzObjListArg);
        return mECardMultiPageCache;
    }

    /**
     * Assumes every PageBuzObj given here is an ECardBean; other types fail the cast.
     */
    @Override
    public String serializationBuzObj(PageBuzObj pageBuzObj) {
        ECardBean eCardBean = (ECardBean) pageBuzObj;
        return new Gson().toJson(eCardBean);
    }

    @Override
    public ResultType parseResultTypeFromResult(String response) {

        // Parses as ResultBean and returns it as the base ResultType.
        return (ResultBean)new Gson().fromJson(response, ResultBean.class);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String responseJoson) {

        return (ECardBean)new Gson().fromJson(responseJoson, ECardBean.class);
    }

    /**
     * Typed overloads that make the same factory calls as the overrides above, without the cast.
     */
    private static HttpRequestable createDeleteBuzObjRequestable(Locale languageMode,
                                                                  ECardServerInterface.DeleteECardArg arg) {
        return ECardServerInterface.DeleteECard.newInstance(languageMode, arg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, ECardServerInterface.GetECardDetailArg arg) {
        return ECardServerInterface.GetECardDetail.newInstance(languageMode, arg);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale languageMode, ECardServerInterface.GetECardListArg arg) {
        return ECardServerInterface.GetECardList.newInstance(languageMode, arg);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale languageMode, ECardServerInterface.UploadECardArg arg) {
        return ECardServerInterface.UploadECard.newAdditionInstance(languageMode, arg);
    }

    private static String serializationBuzObj(ECardBean eCardBean) {
        return new Gson().toJson(eCardBean);
    }

    private MultiPageBuzObjDataSet<ECardBean> getBuzObjMultiPageCache(ECardServerInterface.GetECardMultiListArg arg) {

        mECardMultiPageCache.setGetBuzObjMultiListArg(arg);

        return mECardMultiPageCache;
    }

    /**
     * Note the argument order of getInstance: the list argument comes first, then the language.
     */
    public static MutiPageRequester getMultiECardRequester(Locale languageMode,
                                                            ECardServerInterface.GetECardMultiListArg arg) {
        return ECardServerInterface.GetMultiECardList.getInstance(arg, languageMode);
    }

    private static ECardBean createDefaultECardBean() {
        return new ECardBean();
    }

    /**
     * Unlike the other factories, EditECard is built from the argument alone, with no language.
     */
    private static HttpRequestable createModifyECardRequestable(ECardServerInterface.EditECardArg args){

        return new ECardServerInterface.EditECard(args);
    }

    /**
     * Parses the response into a ResultBean with Gson; the validity function rejects only a null
     * result, and the configured source is turned into an Observable before it is returned.
     */
    public Observable<ResultBean> EditECardObservable(ECardServerInterface.EditECardArg args){
        ModelSource<ResultBean, HttpRequestable> modelSource = new ModelSource<>(
                getContext(),
                getServerOption(),
                createModifyECardRequestable(args),
                new Func1<String, ResultBean>() {
                    @Override
                    public ResultBean call(String s) {
                        Gson gson = new Gson();
                        return gson.fromJson(s,ResultBean.class);
                    }
                }
        );
        return modelSource.setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            @Override
            public Boolean call(ResultBean result) {

                return result != null;
            }
        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    /**
     * Returns the configured ModelSource rather than an Observable, so callers must call
     * Observable() themselves.
     */
    public ModelSource<String , HttpRequestable> GetECardImageObservable(ECardServerInterface.GetECardImageArg arg){
        ModelSource<String , HttpRequestable> modelSource = new ModelSource<>(
                getContext(),
                getServerOption(),
                new ECardServerInterface.GetECardImage(arg),
                new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        String mImage=null;
                        // A response that is not JSON, or lacks the "CICMemberImage" key, makes
                        // JSONObject throw; this returns null, and the validity check below then
                        // rejects it.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                             mImage = jsonObject.getString("CICMemberImage");
                        } catch (JSONException e) {
                            return null;
                        }

                        return mImage;
                    }
                }
        );

        return modelSource.setIsDataValidFun(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String result) {

                return result != null;
            }
        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2);
    }

    /**
     * Same shape as GetECardImageObservable but extracts the "Content" string; it also returns the
     * unbuilt ModelSource.
     */
    public ModelSource<String , HttpRequestable> GetECardInfoObservable(ECardServerInterface.GetECardInfoArg arg){
        ModelSource<String , HttpRequestable> modelSource = new ModelSource<>(
                getContext(),
                getServerOption(),
                new ECardServerInterface.GetECardInfo(arg),
                new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        String mContent=null;
                        // Malformed JSON or a missing "Content" key yields null, which the
                        // validity check rejects.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            mContent = jsonObject.getString("Content");
                        } catch (JSONException e) {
                            return null;
                        }

                        return mContent;
                    }
                }
        );

        return modelSource.setIsDataValidFun(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String result) {

                return result != null;
            }
        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2);
    }

    /**
     * The response is parsed as a JSON array of cards and only the first element is kept.
     */
    public Observable<ECardBean> getOtherECardObservable(String cardId){
        ModelSource<ECardBean, HttpRequestable> modelSource = new ModelSource<>(
                getContext(),
                getServerOption(),
                null,
                new Func1<String, ECardBean>() {
                    @Override
                    public ECardBean call(String s) {
                        List<ECardBean> eCardList = new Gson().fromJson(s, new TypeToken<ArrayList<ECardBean>>() {
                        }.getType());
                        // An empty array makes get(0) throw IndexOutOfBoundsException instead of
                        // reaching the null check.
                        ECardBean mECardBean=eCardList.get(0);
                        return mECardBean;
                    }
                }
        );

        return modelSource.setIsDataValidFun(new Func1<ECardBean, Boolean>() {
            @Override
            public Boolean call(ECardBean result) {

                return result != null;
            }
        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1)
                .Observable();
    }

    /**
     * Returns a fresh empty ECardBean whatever the argument holds.
     */
    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg arg) {

        return createDefaultECardBean();
    }

    /**
     * pageIndex is not used; the requester is built only from the language and the cast list
     * argument.
     */
    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode,
                                                                 int pageIndex,
                                                                 GetBuzObjMultiListArg arg) {
        ECardServerInterface.GetECardMultiListArg getBuzObjMultiListArg =(ECardServerInterface.GetECardMultiListArg)arg;

        return getMultiECardRequester(languageMode, getBuzObjMultiListArg);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyBuzObjArg arg) {

        return createModifyECardRequestable((ECardServerInterface.EditECardArg)arg);
    }

    /**
     * Clears the base caches first, then swaps in a new empty paged cache of page size 10.
     */
    @Override
    public void destroyAllCache() {
        super.destroyAllCache();

        mECardMultiPageCache = new ECardMultiPageBuzObjCache(10);
    }

    /**
     * Resets only the paged cache and leaves the base class caches untouched.
     */
    public void destroyBuzObjMultiCache() {

        mECardMultiPageCache = new ECardMultiPageBuzObjCache(10);
    }

    @Override
    public Context getContext() {

        return ECardModule.getInstance().getContext();
    }

    public ECardMultiPageBuzObjCache getECardMultiPageCache() {
        return mECardMultiPageCache;
    }

    @Override
    public Locale getLanguageMode() {

        return ECardModule.getInstance().getLanguageMode();
    }

    /**
     * Comes from ECardModule.init; it is null until init has been called.
     */
    @Override
    public ServerOption getServerOption() {

        return ECardModule.getInstance().getBgServerOption();
    }

    /**
     * Gson reads the response as a JSON array into an ArrayList of ECardBean.
     */
    @Override
    public List<ECardBean> parseBuzObjListFromResult(String response) {
        List<ECardBean> returnList = new Gson().fromJson(response, new TypeToken<ArrayList<ECardBean>>() {
        }.getType());

        return returnList;
    }

    /**
     * Inner (non-static) class, so it can read the outer model's language through
     * ECardDataModel.this.
     */
    public class ECardMultiPageBuzObjCache extends MultiPageBuzObjDataSet<ECardBean> {

        private ECardServerInterface.GetECardMultiListArg mGetBuzObjMultiListArg;

        public ECardMultiPageBuzObjCache(int pageSize) {
            super(pageSize);
        }

        /**
         * Uses the argument last set through setGetBuzObjMultiListArg; if none was set, null is
         * passed to the requester.
         */
        @Override
        public MutiPageRequester createFirstPageRequester() {

            return ECardDataModel.getMultiECardRequester(ECardDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(ECardServerInterface.GetECardMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }
}
