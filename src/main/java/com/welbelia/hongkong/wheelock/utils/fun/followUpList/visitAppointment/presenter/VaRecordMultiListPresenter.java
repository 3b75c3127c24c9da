/*
 * Pages through the user's booked records, filtered by status and search type, and keeps the pages
 * in the model's multi-page cache. getRepairList8Page is the single place that starts a request:
 * it does nothing while one is running, shows loading, builds the argument (adding a date range
 * only when the search type is 1) and maps the result onto list UI states. loadNextPage,
 * reLoadFirstPage and checkRefresh choose which page to ask for from the cache's state. The date
 * range defaults to the whole of today and can be changed with setStartTime and setEndTime. A
 * child arrival presenter shares this presenter's view lifecycle.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaRecordDataModel;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaRecord;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaRecordMultiListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import org.joda.time.DateTime;

import rx.Subscription;
import rx.functions.Action1;

public class VaRecordMultiListPresenter extends BasePresenter<VaRecordMultiListView>
{
	//------------------------------------------------------------
	//Member
	//------------------------------------------------------------
	private VaRecordDataModel mVaRecordDataModel;
	/**
	 * Supplies the user id and token sent with every page request and passed to the arrival
	 * presenter.
	 */
	private FulUserInterface mFulUserInterface;
	/**
	 * The page request in flight; while it is active, further page requests are ignored rather
	 * than queued.
	 */
	private Subscription mSubscription;

    private VaArrivePresenter mVaArrivePresenter;


	//案件状态
	private int mStatus;
	private int mSearchType = 0;
	/**
	 * ISO strings from DateTime.toString. Start is 00:00:00.000 of its day; end is 23:59:59.059,
	 * because the last withTime argument is milliseconds, e.g. a day's end reads "T23:59:59.059"
	 * plus the zone offset.
	 */
	private String mStartTime;
	private String mEndTime;
	//------------------------------------------------------------
	//Override
	//------------------------------------------------------------
	@Override
	public void detachView(boolean retainPresenterInstance)
	{
		super.detachView(retainPresenterInstance);
        // The child arrival presenter is detached too, so it also lets go of the view.
        mVaArrivePresenter.detachView(retainPresenterInstance);
		if(mSubscription != null && !mSubscription.isUnsubscribed())
		{
			mSubscription.unsubscribe();
		}
	}

	@Override
	public void attachView(VaRecordMultiListView view)
	{
        mVaArrivePresenter.attachView(view);
		super.attachView(view);
	}

	//------------------------------------------------------------
	//Constructor
	//------------------------------------------------------------
	public VaRecordMultiListPresenter(FulUserInterface fulUserInterface
			,int status ,int searchType)
	{
		mFulUserInterface = fulUserInterface;
		mStatus = status;
		mSearchType = searchType;
		// Both bounds default to today in the default time zone.
		mStartTime = DateTime.now().withTime(0,0,0,0).toString();
		mEndTime = DateTime.now().withTime(23,59,59,59).toString();
        mVaArrivePresenter = new VaArrivePresenter(fulUserInterface.getUserId(),fulUserInterface.getUserToken());
		mVaRecordDataModel = new VaRecordDataModel();
	}

	
	//------------------------------------------------------------
	//GetterSetter
	//------------------------------------------------------------
    public VaArrivePresenter getVaArrivePresenter()
    {
        return mVaArrivePresenter;
    }



	private VaRecordDataModel getVaRecordDataModel()
	{
		return mVaRecordDataModel;
	}

	//------------------------------------------------------------
	//CustomMethod
	//------------------------------------------------------------
	private void loadFirstPage()
	{
		// Pagination starts at 1.
		getRepairList8Page(1);
	}

	/**
	 * Reloads only when no request is running and the cache holds no records; a filled cache is
	 * left as it is.
	 */
	public void checkRefresh()
	{
		if(mSubscription != null && !mSubscription.isUnsubscribed())
		{
			return;
		}

		MultiPageBuzObjDataSet buzObjDataSet = getVaRecordDataModel().getVaRecordMultiPageBuzObjCache();
		boolean isCacheEmpty = buzObjDataSet.isEmpty();
		if(isCacheEmpty)
		{
			reLoadFirstPage();
		}
	}

    /**
     * Empties the cache without redrawing or requesting anything.
     */
    public void clearCache(){
        getVaRecordDataModel().destroyBuzObjMultiCache();
    }

	public DateTime getEndDateTime()
	{
		// Parses the stored string back into a DateTime, round-tripping what setEndTime wrote.
		DateTime dateTime = new DateTime(mEndTime);
		return dateTime;
	}

	public String getEndTime()
	{
		return mEndTime;
	}

	/**
	 * The position counts across all cached pages; null comes back for positions the cache cannot
	 * resolve, which selectRepair checks for.
	 */
	public VaRecord getRepairBean8Position(int dataPosition)
	{
		MultiPageBuzObjDataSet<VaRecord> buzObjDataSet = getVaRecordDataModel().getVaRecordMultiPageBuzObjCache();
		return buzObjDataSet.getPageBuzObj8Position(dataPosition);
	}

	public List<VaRecord> getRepairBeanList()
	{
		return getVaRecordDataModel().getVaRecordMultiPageBuzObjCache().getPageBuzObjList();
	}

	public int getRepairBeanListSize()
	{
		return getVaRecordDataModel().getVaRecordMultiPageBuzObjCache().getPageBuzObjListSize();
	}

	public void getRepairList8Page(int nextPagination)
	{
		if(!isViewAttached())
		{
			return;
		}

		if(mSubscription != null && !mSubscription.isUnsubscribed())
		{
			return;
		}

		// The first loading flag says whether the cache is still empty; the three flags end as
		// (false, false, false) on success and on failure, and as (false, false, true) when no
		// more records arrive.
		MultiPageBuzObjDataSet vaRecordMultiPageBuzObjCache = getVaRecordDataModel().getVaRecordMultiPageBuzObjCache();
		boolean isCacheEmpty = vaRecordMultiPageBuzObjCache.isEmpty();
		VaRecordMultiListView view = getView();
		view.showLoadingRepairListUi(isCacheEmpty, true, false);


		String userId = mFulUserInterface.getUserId();
		String userToken = mFulUserInterface.getUserToken();

		VaServerInterface.GetHandoverHouseBookedListArg arg
				= new VaServerInterface.GetHandoverHouseBookedListArg(userId
				, userToken, mStatus,mSearchType);
		// The date range goes into the argument only for search type 1; other types send no range.
		if(1 == mSearchType){
			arg.setStartTime(mStartTime);
			arg.setEndTime(mEndTime);
		}

		mSubscription = getVaRecordDataModel()
			.getBuzObjMultiListObservable(nextPagination, arg)
			.setMode(2)
			.Observable()
			.subscribe(
			new Action1<List<VaRecord>>() {
				// The records are read back through the getters, so only the view refresh happens
				// here.
				@Override
				public void call(List<VaRecord> vaRecordList)
				{
					if(!isViewAttached())
					{
						return;
					}

					VaRecordMultiListView view = getView();
					view.showLoadingRepairListUi(false, false, false);
					view.showRepairListUi();
				}
			},
			new Action1<Throwable>() {
				@Override
				public void call(Throwable exception)
				{
					if(!isViewAttached())
					{
						return;
					}
					if(ModelSourceExceptionUtils.dealCommonException(exception, getView()))
					{
						getView().showLoadingRepairListUi(false, false, false);
						getView().showFailRepairListUi();
						return;
					}
					VaRecordMultiListView view = getView();
					MultiPageBuzObjDataSet vaRecordMultiPageBuzObjCache
							= getVaRecordDataModel()
							.getVaRecordMultiPageBuzObjCache();

					// An empty result ends paging. The empty UI appears only when the cache has
					// nothing, so rows from earlier pages stay visible when a later page returns
					// none.
					if(exception instanceof NoSuchElementException)
					{
						view.showLoadingRepairListUi(false, false, true);
						if(vaRecordMultiPageBuzObjCache.isEmpty())
						{
							view.showEmptyRepairListUi();
						}
					}
					else if(exception instanceof ErrorCodeException)
					{
						ErrorCodeException errorCodeException = (ErrorCodeException)exception;

						RequestStatus requestStatus = errorCodeException.getRequestStatus();
						int stateCode = requestStatus.getStateCode();
						String stateMsg = requestStatus.getStateMsg();
						switch(stateCode)
						{
							// 2003 is handled the same way as an empty result
							case 2003:
								view.showLoadingRepairListUi(false, false, true);
								if(vaRecordMultiPageBuzObjCache.isEmpty())
								{
									view.showEmptyRepairListUi();
								}
								break;
							// Any other server code shows the fail UI along with the server's
							// message.
							default:
								view.showLoadingRepairListUi(false, false, false);
								view.showFailRepairListUi();
								showInfo(stateMsg);
								break;
						}
					}
					else
					{
						view.showLoadingRepairListUi(false, false, false);
						view.showFailRepairListUi();
						showInfo(R.string.util_toast_failed_get_data);
						exception.printStackTrace();
					}
				}
			});
	}

	public DateTime getStartDateTime()
	{
		DateTime dateTime = new DateTime(mStartTime);
		return dateTime;
	}

	public String getStartTime()
	{
		return mStartTime;
	}

	/**
	 * Stops at the end of the list; otherwise asks for the cache's next page, which
	 * getRepairList8Page drops if a request is still running.
	 */
	public void loadNextPage()
	{
		MultiPageBuzObjDataSet vaRecordMultiPageBuzObjCache = getVaRecordDataModel().getVaRecordMultiPageBuzObjCache();
		boolean isReachEnd = vaRecordMultiPageBuzObjCache.isReachEnd();
		if(isReachEnd)
		{
			return;
		}

		int nextPagination = vaRecordMultiPageBuzObjCache.getNextPagination();
		getRepairList8Page(nextPagination);
	}

	public void reLoadFirstPage()
	{
		// A request that is still active is cancelled first, so page 1 is always requested after
		// the cache is cleared.
		if(mSubscription != null && !mSubscription.isUnsubscribed())
		{
			mSubscription.unsubscribe();
		}
		getVaRecordDataModel().destroyBuzObjMultiCache();
		// The list is redrawn after the cache is cleared, so the old rows disappear before page 1
		// arrives.
		getView().showRepairListUi();
		loadFirstPage();
	}

	public void selectRepair(int dataPosition)
	{
		// A position with no record is ignored.
		VaRecord vaRecord = getRepairBean8Position(dataPosition);
		if(vaRecord == null)
		{
			return;
		}

		getView().showSelectedRepairUiAction(vaRecord);
	}

	public void setEndTime(DateTime dateTime)
	{
		// Keeps the chosen date and zone and moves the time to 23:59:59.059; the new value takes
		// effect on the next request.
		mEndTime = dateTime.withTime(23,59,59,59).toString();
	}

	public void setSearchType(int searchType)
	{
		mSearchType = searchType;
	}

	public void setStartTime(DateTime dateTime)
	{
		// Keeps the chosen date and zone and moves the time to 00:00:00.000.
		mStartTime = dateTime.withTime(0,0,0,0).toString();;
	}
}
