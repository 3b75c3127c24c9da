/*
 * Supplies the property feature's data layer on top of BaseBuzObjDataManager. It turns generic
 * list, detail, upload, modify and delete arguments into the matching MyPropertyServerInterface
 * requests, and uses Gson to parse response bodies into MyPropertyBean or ResultBean. Context,
 * server option and language all come from the MyPropertyModule singleton, so that module must be
 * initialised first. Paged lists go through one shared MyPropertyMultiPageBuzObjCache, whose
 * request argument is overwritten on each lookup and which is rebuilt when caches are destroyed.
 * Two extra methods use ModelSource to build Rx observables for editing and for fetching a single
 * property.
 */
package com.welbelia.basic.fun.myproperty.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.basic.fun.myproperty.MyPropertyModule;
import com.welbelia.basic.fun.myproperty.model.bean.MyPropertyBean;
import com.welbelia.basic.fun.myproperty.model.bean.ResultBean;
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

public class MyPropertyDataModel extends BaseBuzObjDataManager
{
	private static final String TAG = "MyPropertyDataModel";

	public MyPropertyDataModel()
	{
	}

	@NonNull
	@Override
	public Context getContext()
	{
		return MyPropertyModule.getInstance().getContext();
	}

	@NonNull
	@Override
	public ServerOption getServerOption()
	{
		return MyPropertyModule.getInstance().getBgServerOption();
	}

	@NonNull
	@Override
	public List<MyPropertyBean> parseBuzObjListFromResult(String bodyString)
	{
		// Expects the body to be a JSON array of property objects and returns it as an ArrayList
		// of MyPropertyBean.
		return new Gson().fromJson(bodyString,
				new TypeToken<ArrayList<MyPropertyBean>>()
				{
				}.getType());

	}

	@NonNull
	@Override
	public ResultType parseResultTypeFromResult(String bodyString)
	{
		// ResultBean must implement ResultType for this return to compile; the whole body is read
		// as a single result object.
		return new Gson().fromJson(bodyString, ResultBean.class);
	}

	@Override
	public PageBuzObj parseSingleBuzObjFromResult(String bodyString)
	{
		return new Gson().fromJson(bodyString, MyPropertyBean.class);
	}

	/**
	 * Each create…Requestable override casts the generic argument to its property-specific
	 * subtype, so passing any other argument type throws ClassCastException.
	 */
	@Override
	public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteBuzObjArg deleteBuzObjArg)
	{
		return MyPropertyServerInterface.DeleteMyProperty.newInstance(languageMode, (MyPropertyServerInterface.DeleteMyPropertyArg) deleteBuzObjArg);
	}

	@Override
	public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetBuzObjDetailArg getBuzObjDetailArg)
	{
		return MyPropertyServerInterface.GetMyPropertyDetail.newInstance(languageMode, (MyPropertyServerInterface.GetMyPropertyDetailArg) getBuzObjDetailArg);
	}

	@Override
	public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetBuzObjListArg getBuzObjListArg)
	{
		return MyPropertyServerInterface.GetMyPropertyList.newInstance(languageMode, (MyPropertyServerInterface.GetMyPropertyListArg) getBuzObjListArg);
	}

	@Override
	public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyBuzObjArg modifyBuzObjArg)
	{
		// Unlike the other builders, the edit request is constructed directly and receives no
		// language.
		return new MyPropertyServerInterface.EditMyProperty((MyPropertyServerInterface.EditMyPropertyArg) modifyBuzObjArg);
	}

	@Override
	public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadBuzObjArg uploadBuzObjArg)
	{
		return MyPropertyServerInterface.UploadMyProperty.newAdditionInstance(languageMode, (MyPropertyServerInterface.UploadMyPropertyArg) uploadBuzObjArg);
	}

	/**
	 * These private static overloads take the typed arguments directly and build the same requests
	 * as the overrides above.
	 */
	private static HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, MyPropertyServerInterface.DeleteMyPropertyArg deleteMyPropertyArg)
	{
		return MyPropertyServerInterface.DeleteMyProperty.newInstance(languageMode, deleteMyPropertyArg);
	}

	private static HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, MyPropertyServerInterface.GetMyPropertyDetailArg getMyPropertyDetailArg)
	{
		return MyPropertyServerInterface.GetMyPropertyDetail.newInstance(languageMode, getMyPropertyDetailArg);
	}

	private static HttpRequestable createGetBuzObjListRequestable(Locale languageMode, MyPropertyServerInterface.GetMyPropertyListArg getMyPropertyListArg)
	{
		return MyPropertyServerInterface.GetMyPropertyList.newInstance(languageMode, getMyPropertyListArg);
	}

	private static HttpRequestable createUploadBuzObjRequestable(Locale languageMode, MyPropertyServerInterface.UploadMyPropertyArg uploadMyPropertyArg)
	{
		return MyPropertyServerInterface.UploadMyProperty.newAdditionInstance(languageMode, uploadMyPropertyArg);
	}

	private static MyPropertyBean createDefaultBuzObjObservable()
	{
		return new MyPropertyBean();
	}

	//分页

	@Override
	public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode, int page, GetBuzObjMultiListArg getBuzObjMultiListArg)
	{
		// The requester is built from the argument and language alone; the page number is not
		// forwarded here.
		return MyPropertyServerInterface.GetMultiMyPropertyList.getInstance(((MyPropertyServerInterface.GetMyPropertyMultiListArg) getBuzObjMultiListArg), languageMode);
	}

	/**
	 * A non-static inner class, so it can call the enclosing model's getLanguageMode when building
	 * its first-page requester.
	 */
	public class MyPropertyMultiPageBuzObjCache extends MultiPageBuzObjDataSet<MyPropertyBean>
	{

		private MyPropertyServerInterface.GetMyPropertyMultiListArg mGetBuzObjMultiListArg;

		public MyPropertyMultiPageBuzObjCache(int threshold)
		{
			super(threshold);
		}

		@Override
		public MutiPageRequester createFirstPageRequester()
		{
			// Uses whatever argument was last set; it is null until getBuzObjMultiPageCache or
			// setGetBuzObjMultiListArg has run.
			return createMyPropertyMultiPageRequester(MyPropertyDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
		}

		public void setGetBuzObjMultiListArg(MyPropertyServerInterface.GetMyPropertyMultiListArg getBuzObjMultiListArg)
		{
			mGetBuzObjMultiListArg = getBuzObjMultiListArg;
		}
	}

	/**
	 * One cache instance with threshold 10 serves every multi-page argument. Each lookup replaces
	 * its argument, so two lists requested one after the other share the same cache object.
	 */
	public MyPropertyMultiPageBuzObjCache mMyPropertyMultiPageCache = new MyPropertyMultiPageBuzObjCache(10);

	@Override
	public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg getBuzObjMultiListArg)
	{
		// The cast throws ClassCastException for arguments that are not GetMyPropertyMultiListArg.
		mMyPropertyMultiPageCache.setGetBuzObjMultiListArg(((MyPropertyServerInterface.GetMyPropertyMultiListArg) getBuzObjMultiListArg));
		return mMyPropertyMultiPageCache;
	}

	private MultiPageBuzObjDataSet<MyPropertyBean> getBuzObjMultiPageCache(MyPropertyServerInterface.GetMyPropertyMultiListArg getMyPropertyMultiListArg)
	{
		mMyPropertyMultiPageCache.setGetBuzObjMultiListArg(getMyPropertyMultiListArg);
		return mMyPropertyMultiPageCache;
	}

	public static MutiPageRequester createMyPropertyMultiPageRequester(Locale languageMode, MyPropertyServerInterface.GetMyPropertyMultiListArg getMyPropertyMultiListArg)
	{
		return MyPropertyServerInterface.GetMultiMyPropertyList.getInstance(getMyPropertyMultiListArg, languageMode);
	}

	private static HttpRequestable createModifyBuzObjRequestable(MyPropertyServerInterface.EditMyPropertyArg editPointArg)
	{
		return new MyPropertyServerInterface.EditMyProperty(editPointArg);
	}

	@Override
	public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg getBuzObjDetail4EditingArg)
	{
		// Editing a new property starts from an empty MyPropertyBean; the editing argument is not
		// consulted.
		return new MyPropertyBean();
	}

	@NonNull
	public Observable<ResultBean> EditMyPropertyObservable(MyPropertyServerInterface.EditMyPropertyArg editMyPropertyArg)
	{
		// Sends the edit request and parses the body into a ResultBean. Only a non-null result
		// counts as valid, server error codes go through the shared pre-handler, and both logging
		// flags are switched on.
		return new ModelSource<>(getContext(), getServerOption(), new MyPropertyServerInterface.EditMyProperty(editMyPropertyArg), (bodyString) -> parseResultTypeFromResult_2(bodyString))
				.setIsDataValidFun((ResultBean result) -> result != null)
				.setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
				.setLogMode(true, true)
				.setMode(2)
				.Observable();
	}

	private static MyPropertyBean parseSingleBuzObjFromResult_2(String bodyString)
	{
		return new Gson().fromJson(bodyString, MyPropertyBean.class);
	}

	private static String serializationBuzObj(MyPropertyBean buzObj)
	{
		return new Gson().toJson(buzObj);
	}

	@Override
	public String serializationBuzObj(PageBuzObj buzObj)
	{
		// Casts to MyPropertyBean before serialising, so other PageBuzObj types throw
		// ClassCastException.
		return new Gson().toJson((MyPropertyBean) buzObj);
	}

	@NonNull
	private static ResultBean parseResultTypeFromResult_2(String bodyString)
	{
		return new Gson().fromJson(bodyString, ResultBean.class);
	}

	@NonNull
	public Observable<MyPropertyBean> getOtherMyPropertyObservable(String otherMyPropertyId)
	{
		// No request is passed; the first entry of the returned list is used
		return new ModelSource<MyPropertyBean, HttpRequestable>(getContext(), getServerOption(), null,
				(bodyString) ->
				{
					ArrayList<MyPropertyBean> myPropertyBeans = new Gson().fromJson(bodyString,
							new TypeToken<ArrayList<MyPropertyBean>>()
							{
							}.getType());

					// An empty array makes get(0) throw IndexOutOfBoundsException, and a JSON null
					// body makes the list itself null; for a longer array only the first element
					// is kept.
					return myPropertyBeans.get(0);
				})
				.setIsDataValidFun((MyPropertyBean cardPoint) -> cardPoint != null)
				.setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
				.setLogMode(true, true)
				.setMode(1)
				.Observable();
	}

	@NonNull
	@Override
	public Locale getLanguageMode()
	{
		return MyPropertyModule.getInstance().getLanguageMode();
	}

	@Override
	public void destroyAllCache()
	{
		// Clears the base caches first, then replaces the multi-page cache. Code still holding the
		// old instance from getMyPropertyMultiPageCache keeps its stale data and argument.
		super.destroyAllCache();
		//额外的清理
		mMyPropertyMultiPageCache = new MyPropertyMultiPageBuzObjCache(10);
	}

	public void destroyBuzObjMultiCache()
	{
		// Resets only the multi-page cache and leaves the base class caches intact.
		mMyPropertyMultiPageCache = new MyPropertyMultiPageBuzObjCache(10);
	}

	public MyPropertyMultiPageBuzObjCache getMyPropertyMultiPageCache()
	{
		// Returns the current instance, which changes after either destroy method, so callers
		// should fetch it again rather than keep it.
		return mMyPropertyMultiPageCache;
	}
}
