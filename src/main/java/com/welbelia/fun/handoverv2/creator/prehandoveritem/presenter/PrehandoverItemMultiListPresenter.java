/*
 * Loads prehandover items for one status id one page at a time, with no page jumps, into a
 * multi-page cache held by the static model in PrehandoverItemDataManager. checkRefresh,
 * reLoadFirstPage and loadNextPage all lead into getPrehandoverItemList8Page. That method starts
 * one subscription to the model's page observable and stores it in mSubscription, which is also
 * used to refuse a second concurrent load. The success and error callbacks only switch view
 * states. Item reads, size and selection go straight to the cache, and detachView cancels any load
 * still running.
 */
package com.welbelia.fun.handoverv2.creator.prehandoveritem.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.PrehandoverItemDataManager;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.PrehandoverItemServerInterface;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemMultiListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

/** 
 * 网络多项（不允许跳页，只允许下一页）的presenter
 * */
public class PrehandoverItemMultiListPresenter extends BasePresenter<PrehandoverItemMultiListView>{
	
	/**
	 * A value that is non-null and not unsubscribed means a page load is in flight.
	 */
	private Subscription mSubscription;
	/**
	 * This id is fixed for the presenter's life and is placed into the argument of every page
	 * request.
	 */
	private String mPrehandoverItemStatusId;
	
	public PrehandoverItemMultiListPresenter(String prehandoverItemStatusId){
		this.mPrehandoverItemStatusId = prehandoverItemStatusId;
	}
	
	private void loadFirstPage(){
		// Page numbering starts at 1.
		getPrehandoverItemList8Page(1);
	}
	
	/**缓存为空且没有请求进行中时重新加载第一页*/
	public void checkRefresh(){
		// A refresh while a load is running is ignored rather than starting a second request.
		if(mSubscription!=null && !mSubscription.isUnsubscribed()){
			return;
		}
		
		// Only an empty cache triggers a reload; a filled cache is kept as it is.
		if(PrehandoverItemDataManager.sPrehandoverItemDataModel.getPrehandoverItemMultiPageCache().isEmpty()){
			reLoadFirstPage();
		}
	}
	
	/**清除多页缓存*/
	public void clearCache(){
		// The model is reached through a static field, so every reader of this cache sees the
		// clear.
		PrehandoverItemDataManager.sPrehandoverItemDataModel.destroyBuzObjMultiCache();
	}
	
	@Override
	public void detachView(boolean retainInstance) {
		super.detachView(retainInstance);
		
		// Cancelling here stops pending callbacks; the callbacks also check isViewAttached for
		// responses that are already delivered.
		if(mSubscription!=null && !mSubscription.isUnsubscribed()){
			mSubscription.unsubscribe();
		}
	}
	
	public PrehandoverItemBean getPrehandoverItemBean8Position(int position){
		return PrehandoverItemDataManager.sPrehandoverItemDataModel.getPrehandoverItemMultiPageCache().getPageBuzObj8Position(position);
	}
	
	public List<PrehandoverItemBean> getPrehandoverItemBeanList(){
		return PrehandoverItemDataManager.sPrehandoverItemDataModel.getPrehandoverItemMultiPageCache().getPageBuzObjList();
	}
	
	/**
	 * The call is dropped, not queued, when no view is attached or a request is already running.
	 */
	public void getPrehandoverItemList8Page(int pagenation){
		if(!isViewAttached()){
			return;
		}
		
		if(mSubscription!=null && !mSubscription.isUnsubscribed()){
			return;
		}

		// An empty cache marks a first load, for example right after reLoadFirstPage cleared it;
		// this value is passed as the first loading flag.
		boolean isReload = PrehandoverItemDataManager.sPrehandoverItemDataModel.getPrehandoverItemMultiPageCache().isEmpty();
		
		getView().showLoadingPrehandoverItemListUi(isReload, true, false);
		
		PrehandoverItemServerInterface.GetPrehandoverItemMultiListArg arg = new PrehandoverItemServerInterface.GetPrehandoverItemMultiListArg(this.mPrehandoverItemStatusId);
		
		mSubscription = PrehandoverItemDataManager
				.sPrehandoverItemDataModel
				.getBuzObjMultiListObservable(pagenation,arg)
				.Observable()
				.subscribe(new Action1<List<PrehandoverItemBean>>(){
			
					@Override
					public void call(List<PrehandoverItemBean> list) {
						// The view may have detached between sending the request and getting the
						// response.
						if(!isViewAttached()){
							return;
						}
						
						// The delivered list is not read here; the view redraws through the
						// getters that read the cache.
						getView().showLoadingPrehandoverItemListUi(false, false, false);
						getView().showPrehandoverItemListUi();
					}
				},new Action1<Throwable>(){
			
					@Override
					public void call(Throwable e) {
						if(!isViewAttached()){
							return;
						}
						
						// Errors handled by the shared utility get only the failure state and no
						// message from this presenter.
						if(ModelSourceExceptionUtils.dealCommonException(e, getView())){
							getView().showLoadingPrehandoverItemListUi(false, false, false);
							getView().showFailPrehandoverItemListUi();
							
							return;
						}
						
						MultiPageBuzObjDataSet pageBuzObjDataSet = PrehandoverItemDataManager.sPrehandoverItemDataModel.getPrehandoverItemMultiPageCache();
						
						if(e instanceof NoSuchElementException){
							// The third loading flag is true only on the two end-of-data paths.
							// The empty state shows only when no page was ever loaded, for example
							// when page 1 itself ends the data.
							getView().showLoadingPrehandoverItemListUi(false, false, true);

							if(pageBuzObjDataSet.isEmpty()){
								getView().showEmptyPrehandoverItemListUi();
							}
							
						} else if(e instanceof ErrorCodeException){
							RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();

							// Authority-related status codes are handled by the view utility and
							// stop processing here.
							if(CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView)getView(),requestStatus)){
								return;
							}
							
							int stateCode = requestStatus.getStateCode();
							String stateMsg = requestStatus.getStateMsg();
							
							switch (stateCode) {
							//No more status found
							case 2003:
								getView().showLoadingPrehandoverItemListUi(false, false, true);

								if(pageBuzObjDataSet.isEmpty()){
									getView().showEmptyPrehandoverItemListUi();
								}
								break;
	
							default:
								// Any other state code shows the failure state with the server's
								// message.
								getView().showLoadingPrehandoverItemListUi(false, false, false);
								getView().showFailPrehandoverItemListUi();
								showInfo(stateMsg);
								break;
							}
							
						} else {
							// Any other error gets the failure state, a generic toast and a
							// printed stack trace.
							getView().showLoadingPrehandoverItemListUi(false, false, false);
							getView().showFailPrehandoverItemListUi();
							showInfo(R.string.util_toast_failed_get_data);
							e.printStackTrace();
							
						}
					}
				});
		
	}
	
	public int getPrehandoverItemListSize(){
		return PrehandoverItemDataManager.sPrehandoverItemDataModel.getPrehandoverItemMultiPageCache().getPageBuzObjListSize();
	}
	
	
	/**加载下一页*/
	public void loadNextPage(){
		MultiPageBuzObjDataSet pageBuzObjDataSet = PrehandoverItemDataManager.sPrehandoverItemDataModel.getPrehandoverItemMultiPageCache();
		
		// The cache supplies both the end flag and the next page number, so this presenter does no
		// page arithmetic itself.
		if(pageBuzObjDataSet.isReachEnd()){
			return;
		}
		
		getPrehandoverItemList8Page(pageBuzObjDataSet.getNextPagination());
	}
	
	/**清空缓存并重新加载第一页*/
	public void reLoadFirstPage() {
		// Unlike the other entry points, this cancels a running load instead of yielding to it.
		// Otherwise the in-flight check in getPrehandoverItemList8Page would drop the new page 1.
		if(mSubscription!=null && !mSubscription.isUnsubscribed()){
			mSubscription.unsubscribe();
		}
		PrehandoverItemDataManager.sPrehandoverItemDataModel.destroyBuzObjMultiCache();
		// The list is redrawn from the emptied cache before the new load begins.
		getView().showPrehandoverItemListUi();
		loadFirstPage();
	}
	
	
	/**在点击条目后操作该条目对应的数据，如跳转或者收藏*/
	public void selectPrehandoverItem(int position){
		PrehandoverItemBean bean = getPrehandoverItemBean8Position(position);
		
		// A null result ends the call with no view action.
		if(bean==null){
			return;
		}
		
		getView().showSelectedPrehandoverItemUiAction(bean);
	}
	
}
