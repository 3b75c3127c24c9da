/*
 * Drives a paged list of subjects for one status id, and reads everything from the shared
 * multi-page cache held by SubjectDataManager.sSubjectDataModel. Each request goes through
 * getSubjectList8Page, which runs only while the view is attached and no earlier request is still
 * subscribed. loadNextPage and reLoadFirstPage choose the page number, and checkRefresh reloads
 * only when it is idle and the cache is empty. On success the emitted list is not handed over: the
 * view is only told to redraw, and it reads items back through getSubjectBeanList,
 * getSubjectBean8Position and getSubjectListSize.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectDataManager;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface;
import com.welbelia.fun.handover.workTrayIssue.subject.model.bean.SubjectBean;
import com.welbelia.fun.handover.workTrayIssue.subject.view.inter.SubjectMultiListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.google.gson.Gson;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class SubjectMultiListPresenter extends BasePresenter<SubjectMultiListView>
{
	/**
	 * Set once in the constructor and copied into every list request argument.
	 */
	private String mSubjectStatusId;

    public SubjectMultiListPresenter(String mSubjectStatusId) {
        super();
        this.mSubjectStatusId = mSubjectStatusId;
    }

    /**
     * Page numbering starts at 1.
     */
    private void loadFirstPage()
	{
		getSubjectList8Page(1);
	}
	public void checkRefresh()
	{
		// Returning while a request is subscribed keeps checkRefresh from cancelling a load
		// already in progress.
		if(null != mSubscription && !mSubscription.isUnsubscribed())
		{
			return;
		}
		MultiPageBuzObjDataSet multiPageCache = SubjectDataManager.sSubjectDataModel.getSubjectMultiPageCache();
		if(multiPageCache.isEmpty())
		{
			reLoadFirstPage();
		}
	}
	
	public void clearCache()
	{
		// The cache lives in a static model, so clearing it here empties it for every holder of
		// that model.
		SubjectDataManager.sSubjectDataModel.destroyBuzObjMultiCache();
	}
	
	@Override
	public void detachView(boolean retainInstance)
	{
		super.detachView(retainInstance);
		// Unsubscribing stops further callbacks, which also check isViewAttached for requests that
		// finish during detach.
		if(null != mSubscription && !mSubscription.isUnsubscribed())
		{
			mSubscription.unsubscribe();
		}
	}
	/**
	 * Holds the one request in flight. When it is non-null and still subscribed,
	 * getSubjectList8Page and checkRefresh do nothing.
	 */
	private Subscription mSubscription;
	public SubjectBean getSubjectBean8Position(int position)
	{
		return SubjectDataManager.sSubjectDataModel.getSubjectMultiPageCache().getPageBuzObj8Position(position);
	}
	public List<SubjectBean> getSubjectBeanList()
	{
		return SubjectDataManager.sSubjectDataModel.getSubjectMultiPageCache().getPageBuzObjList();
	}

	/**
	 * 取得对象
	 * @param pagination
	 */
	public void getSubjectList8Page(int pagination)
	{
		if(!isViewAttached())
		{
			return;
		}
		if(null != mSubscription && !mSubscription.isUnsubscribed())
		{
			return;
		}
		// Read before the request starts: an empty cache means this is the first page, and the
		// view can show a full-screen loader rather than a list-footer one.
		final boolean isFirstLoad = SubjectDataManager.sSubjectDataModel.getSubjectMultiPageCache().isEmpty();
		getView().showLoadingSubjectListUi(isFirstLoad, true, false);
		SubjectServerInterface.GetSubjectMultiListArg arg =new SubjectServerInterface.GetSubjectMultiListArg(mSubjectStatusId);
		mSubscription = SubjectDataManager.sSubjectDataModel
				.getBuzObjMultiListObservable(pagination, arg)
				.setDefaultCreator(new Func1<MutiPageRequester, Observable<List<SubjectBean>>>() {

					@Override
					public Observable<List<SubjectBean>> call(MutiPageRequester t) {
						// The default creator builds 20 beans with ids "0" to "19", each with its
						// index appended to the text, and emits them as one list.
						List<SubjectBean> list = new ArrayList<>();
						for (int i =0;i<20;i++){
							list.add(new SubjectBean(String.valueOf(i),"測試數據"+String.valueOf(i)));
						}
						return Observable.just(list);
					}
				},new Func1<List<SubjectBean>, String>() {
					@Override
					public String call(List<SubjectBean> subjectBeen) {
						// Serialises the list to a JSON string with Gson.
						return new Gson().toJson(subjectBeen);
					}
				}).setMode(5)
				.Observable()
				.subscribe(new Action1<List<SubjectBean>>()
				{
					@Override
					public void call(List<SubjectBean> subjectBeanList)
					{
						// The view may have detached while the request was running.
						if(!isViewAttached())
						{
							return;
						}
						// The third flag stays false, so the list is not marked as ended.
						getView().showLoadingSubjectListUi(false, false, false);
						getView().showSubjectListUi();
					}
				}, new Action1<Throwable>()
				{
					@Override
					public void call(Throwable throwable)
					{
						if(!isViewAttached())
						{
							return;
						}
						// The shared utility handles common exceptions first. When it returns
						// true, the presenter only ends loading and shows the failure state.
						if(ModelSourceExceptionUtils.dealCommonException(throwable, getView()))
						{
							getView().showLoadingSubjectListUi(false, false, false);
							getView().showFailSubjectListUi();
							return;
						}
						MultiPageBuzObjDataSet cache =
								SubjectDataManager.sSubjectDataModel.getSubjectMultiPageCache();
						// Running out of elements counts as the end of the list (third flag true).
						// The empty view appears only when nothing is cached, so a later page that
						// runs out keeps the items already shown.
						if(throwable instanceof NoSuchElementException)
						{
							getView().showLoadingSubjectListUi(false, false, true);
							if(cache.isEmpty())
							{
								getView().showEmptySubjectListUi();
							}
							return;
						}
						else if(throwable instanceof ErrorCodeException)
						{
							ErrorCodeException exception = ((ErrorCodeException)throwable);
							RequestStatus requestStatus = exception.getRequestStatus();
							// The cast requires the view to implement UserBadAuthorityView;
							// authority errors stop here once the utility handles them.
							if(CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus))
							{
								return;
							}
							int stateCode = requestStatus.getStateCode();
							String stateMsg = requestStatus.getStateMsg();
							// this code means no content: treat as reaching the end of the list
							if(2003 == stateCode)
							{
								// Same end-of-list handling as the NoSuchElementException branch.
								getView().showLoadingSubjectListUi(false, false, true);
								if(cache.isEmpty())
								{
									getView().showEmptySubjectListUi();
								}
								return;
							}
							// Any other server code shows the failure state plus the server's own
							// message.
							getView().showLoadingSubjectListUi(false, false, false);
							getView().showFailSubjectListUi();
							showInfo(stateMsg);
							return;
						}
						// An unrecognised throwable falls back to a generic toast and prints its
						// stack trace.
						getView().showLoadingSubjectListUi(false, false, false);
						getView().showFailSubjectListUi();
						showInfo(R.string.util_toast_failed_get_data);
						throwable.printStackTrace();
					}
				});
	}
	public int getSubjectListSize()
	{
		return SubjectDataManager.sSubjectDataModel
				.getSubjectMultiPageCache()
				.getPageBuzObjListSize();
	}
	public void loadNextPage()
	{
		MultiPageBuzObjDataSet multiPageCache =
				SubjectDataManager.sSubjectDataModel.getSubjectMultiPageCache();
		// Once the cache marks the end, no request is made.
		if(multiPageCache.isReachEnd())
		{
			return;
		}
		int nextPagination = multiPageCache.getNextPagination();
		getSubjectList8Page(nextPagination);
	}
	public void reLoadFirstPage()
	{
		// The running request must be cancelled first, or getSubjectList8Page would see it as busy
		// and return without loading page 1.
		if(null != mSubscription && !mSubscription.isUnsubscribed())
		{
			mSubscription.unsubscribe();
		}
		SubjectDataManager.sSubjectDataModel.destroyBuzObjMultiCache();
		// Redraws from the now-empty cache before the new request is made. Unlike
		// getSubjectList8Page, this line does not check isViewAttached.
		getView().showSubjectListUi();
		loadFirstPage();
	}
	public void selectSubject(int position)
	{
		SubjectBean subjectBean8Position = getSubjectBean8Position(position);
		// A null bean means nothing can be selected, so the view is not notified.
		if(null == subjectBean8Position)
		{
			return;
		}
		getView().showSelectedSubjectUiAction(subjectBean8Position);
	}
}
