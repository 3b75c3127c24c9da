/*
 * Data source for level-one malfunction classes, built on BaseBuzObjDataManager. Each generic
 * override casts its argument to the MalClassOne-specific type and passes it to a static factory
 * that builds the matching server request, and results are parsed from JSON with Gson. Context,
 * ServerOption and Locale are not stored here; they are read from the MalClassSelectionModule
 * singleton on every call, so that module must be initialised first and a language change applies
 * to the next request. Paged listings go through a cache with page size 10, which is replaced with
 * a new one rather than cleared.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.MalClassSelectionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.MalClassOneServerInterface.DeleteMalClassOne;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.MalClassOneServerInterface.DeleteMalClassOneArg;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.MalClassOneServerInterface.GetMalClassOneDetail;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.MalClassOneServerInterface.GetMalClassOneDetailArg;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.MalClassOneServerInterface.GetMalClassOneList;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.MalClassOneServerInterface.GetMalClassOneListArg;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.MalClassOneServerInterface.GetMalClassOneMultiListArg;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.MalClassOneServerInterface.GetMultiMalClassOneList;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.MalClassOneServerInterface.ModifyMalClassOneArg;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.MalClassOneServerInterface.UploadMalClassOne;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.MalClassOneServerInterface.UploadMalClassOneArg;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.bean.MalClassOneBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.bean.ResultTypeBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.model.bean.MalClassTwoBean;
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

public class MalClassOneDataModel extends BaseBuzObjDataManager {

    private static final String TAG = "MalClassOneDataModel";
    /**
     * Public and reassigned by both destroy methods, so code holding the old object keeps its old
     * pages; after a reset, read it again through getMalClassOneMultiPageCache.
     */
    public MalClassOneMultiPageBuzObjCache mMalClassOneMultiPageCache = new MalClassOneMultiPageBuzObjCache(10);

    @NonNull
    public Observable<MalClassOneBean> getOtherMalClassOneObservable(String areaBossId) {
        Context context = getContext();
        ServerOption bgServerOption = getServerOption();
        Func1<String, MalClassOneBean> parseFun = new Func1<String, MalClassOneBean>() {
            @Override
            public MalClassOneBean call(String result) {
                List<MalClassOneBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<MalClassOneBean>>() {
                }.getType());
                return list.get(0);

            }
        };
        Observable<MalClassOneBean> oldFormatMalClassOneObservable = new ModelSource<MalClassOneBean, HttpRequestable>(context, bgServerOption, null,
        		parseFun)
        		.setIsDataValidFun(new Func1<MalClassOneBean, Boolean>() {
            @Override
            public Boolean call(MalClassOneBean malClassOneBean) {
                return malClassOneBean !=null;
            }
        })
        		.setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
        		.setLogMode(true, true)
                .setMode(1)
                .Observable();

        return oldFormatMalClassOneObservable;
    }

    @Override
    public void destroyAllCache() {
        // The base caches are cleared first, then the paged cache is swapped for a new one with
        // the same page size of 10.
        super.destroyAllCache();
        mMalClassOneMultiPageCache = new MalClassOneMultiPageBuzObjCache(10);
    }

    public void destroyBuzObjMultiCache() {
        mMalClassOneMultiPageCache = new MalClassOneMultiPageBuzObjCache(10);
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale lang, DeleteBuzObjArg deleteBuzObjArg) {
        // The cast makes Java choose the private static overload with the narrower parameter type;
        // without it the call would resolve back to this method and recurse. The same pattern
        // holds for every override below, and an argument of any other subtype throws
        // ClassCastException.
        return createDeleteBuzObjRequestable(lang, (DeleteMalClassOneArg) deleteBuzObjArg );
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale lang, GetBuzObjDetailArg getBuzObjDetailArg) {
        return createGetBuzObjDetailRequestable(lang, (GetMalClassOneDetailArg) getBuzObjDetailArg);
    }
    
    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale language, GetBuzObjListArg buzObjArg){
    	return createGetBuzObjListRequestable(language, (GetMalClassOneListArg)buzObjArg);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale lang, ModifyBuzObjArg modifyBuzObjArg) {
        return createModifyBuzObjRequestable(lang, (ModifyMalClassOneArg) modifyBuzObjArg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale lang, UploadBuzObjArg uploadBuzObjArg) {
        return createUploadBuzObjRequestable(lang, (UploadMalClassOneArg) uploadBuzObjArg);
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg getBuzObjMultiListArg) {
        return getBuzObjMultiPageCache((GetMalClassOneMultiListArg) getBuzObjMultiListArg);
    }

    @Override
    public String serializationBuzObj(PageBuzObj modifyBuzObj) {
        return serializationBuzObj((MalClassOneBean) modifyBuzObj);
    }

    @NonNull
    @Override
    public ResultType parseResultTypeFromResult(String toBeParsedStr) {
        // Parsed as ResultTypeBean, which is returned as the ResultType the base class expects.
        return parseResultTypeFromResult_2(toBeParsedStr);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String toBeParsedStr) {
        return parseSingleBuzObjFromResult_2(toBeParsedStr);
    }

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg getBuzObjDetail4EditingArg) {
        // A bean from the no-arg constructor serves as the blank object for editing.
        return createDefaultMalClassOneBean();
    }

    @NonNull
    @Override
    public List<MalClassOneBean> parseBuzObjListFromResult(String toBeParsedStr) {
        // The TypeToken is needed because the list's element type is erased at runtime; without it
        // Gson would not build MalClassOneBean elements. A reply of "[]" gives an empty list.
        List<MalClassOneBean> list = new Gson().fromJson(toBeParsedStr, new TypeToken<ArrayList<MalClassOneBean>>() {
        }.getType());
        return list;
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale language, int pageIndex, GetBuzObjMultiListArg getBuzObjMultiListArg) {
        GetMalClassOneMultiListArg arg = (GetMalClassOneMultiListArg) getBuzObjMultiListArg;
        // Built by the same static factory the cache's first-page requester uses, so both produce
        // the same kind of request.
        MutiPageRequester mutiPageRequester = createMultiPageRequester(language, arg);
        return mutiPageRequester;
    }

    /*-----------------------------------------factory method----------------------------------------*/

    private static HttpRequestable createDeleteBuzObjRequestable(Locale lang, DeleteMalClassOneArg malClassOneArg) {

        return DeleteMalClassOne.newInstance(lang, malClassOneArg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale lang, GetMalClassOneDetailArg malClassOneDetailArg) {
        return GetMalClassOneDetail.newInstance(lang, malClassOneDetailArg);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale lang, GetMalClassOneListArg malClassOneListArg) {
        return GetMalClassOneList.newInstance(lang, malClassOneListArg);
    }

    private static HttpRequestable createModifyBuzObjRequestable(Locale lang, ModifyMalClassOneArg modifyMalClassOneArg) {
        // Modification goes through UploadMalClassOne too, but through its modification factory
        // rather than the addition one used below.
        return UploadMalClassOne.newModificationInstance( null, lang, modifyMalClassOneArg);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale lang, UploadMalClassOneArg UploadMalClassOneArg) {
        return UploadMalClassOne.newAdditionInstance(lang, UploadMalClassOneArg);
    }

    private static String serializationBuzObj(MalClassOneBean modifyBuzObj) {
        return new Gson().toJson(modifyBuzObj);
    }

    private MultiPageBuzObjDataSet<MalClassOneBean> getBuzObjMultiPageCache(GetMalClassOneMultiListArg getBuzObjMultiListArg) {
        // The argument is stored on the shared cache before it is returned, so the most recent
        // caller's argument is the one later first-page requests use.
        mMalClassOneMultiPageCache.setGetBuzObjMultiListArg(getBuzObjMultiListArg);
        return mMalClassOneMultiPageCache;
    }

    private List<MalClassOneBean> CreateAreaListInstance() {
        ArrayList<MalClassOneBean> areaList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ArrayList<MalClassTwoBean> rangeList = new ArrayList<>();
            for (int j = 0; j < 10; j++) {
                String rangeId = "" + i * 10 + j;
                rangeList.add(new MalClassTwoBean(rangeId, "\u8303\u56f4" + rangeId));
            }
            String areaId = String.valueOf(i);
            areaList.add(new MalClassOneBean(areaId, "\u533a\u57df" + areaId, rangeList));
        }
        return areaList;
    }

    private static MalClassOneBean parseSingleBuzObjFromResult_2(String result) {
        return new Gson().fromJson(result, MalClassOneBean.class);
    }

    @NonNull
    private static ResultTypeBean parseResultTypeFromResult_2(String result) {
        return new Gson().fromJson(result, ResultTypeBean.class);
    }

    public static MutiPageRequester createMultiPageRequester(Locale lang, GetMalClassOneMultiListArg getBuzObjMultiListArg) {
        // Static, so the inner cache and createGetBuzObjMultiListRequestable share one way of
        // building the paged list request.
        return GetMultiMalClassOneList.getInstance(getBuzObjMultiListArg, lang);
    }

    private static MalClassOneBean createDefaultMalClassOneBean() {
        return new MalClassOneBean();
    }

	/*-----------------------------------------inner classes----------------------------------------*/

    public class MalClassOneMultiPageBuzObjCache extends MultiPageBuzObjDataSet<MalClassOneBean> {

        /**
         * The inner class is non-static so it can reach MalClassOneDataModel.this for the current
         * language each time it builds a first-page request.
         */
        public MalClassOneMultiPageBuzObjCache(int pageSize) {
            super(pageSize);
        }


        private GetMalClassOneMultiListArg mGetBuzObjMultiListArg;

        public void setGetBuzObjMultiListArg(GetMalClassOneMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }



        @Override
        public MutiPageRequester createFirstPageRequester() {
            // Uses whatever argument getBuzObjMultiPageCache last stored; until that has run, the
            // argument passed here is null.
            return createMultiPageRequester(MalClassOneDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }
    }

    public MalClassOneMultiPageBuzObjCache getMalClassOneMultiPageCache() {
        return mMalClassOneMultiPageCache;
    }

    @Override
    @NonNull
    public ServerOption getServerOption(){
        // Read from the singleton on each call rather than cached, so a ServerOption set by a
        // later init is picked up.
        return MalClassSelectionModule.getInstance().getBgServerOption();
    }
    @NonNull
	@Override
	public Locale getLanguageMode() {
        // Follows changeLanguageMode on the singleton, so requests built after a switch use the
        // new locale.
        return MalClassSelectionModule.getInstance().getLanguageMode();
	}

    @NonNull
    @Override
    public Context getContext() {
        return MalClassSelectionModule.getInstance().getContext();
    }

}
