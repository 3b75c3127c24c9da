/*
 * Fetches the house setting for one user and record through an Rx subscription and reports the
 * outcome both to an optional listener and to the attached view. getHouseSetting shows a loading
 * state, cancels any earlier request, then subscribes. On success it keeps the bean for
 * getVaRecordSettingBean and shows the setting UI. On failure it picks the common-error, empty or
 * fail UI. The listener is called before the view-attachment check, so it hears results even after
 * the view has gone, while detachView cancels a request that is still running.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaRecordSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaHouseSettingView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class VaHouseSettingPresenter extends BasePresenter<VaHouseSettingView>
{
	//------------------------------------------------------------
	//Member
	//------------------------------------------------------------
    private OnHouseSettingListener mListener;
	/**
	 * The single request in flight; getHouseSetting and detachView both cancel it.
	 */
	private Subscription mSubscription;
	//获取到的用户的VaRecordSettingBean
	VaRecordSettingBean recordSettingBean;

	
	//------------------------------------------------------------
	//Override
	//------------------------------------------------------------
	@Override
	public void detachView(boolean retainPresenterInstance)
	{
		super.detachView(retainPresenterInstance);
		// Cancelling here stops the request's callbacks from reaching the listener after the view
		// has gone.
		if(mSubscription != null && !mSubscription.isUnsubscribed())
		{
			mSubscription.unsubscribe();
		}
	}

	
	//------------------------------------------------------------
	//CustomerListener
	//------------------------------------------------------------
    public interface OnHouseSettingListener
    {
        /**
         * Both callbacks may run with no view attached, because the presenter calls them first.
         */
        void onGetHouseSettingSucc(VaRecordSettingBean fixSettingBean);
        void onGetHouseSettingFail(Throwable exception);
    }

    //------------------------------------------------------------
    //CustomMethod
    //------------------------------------------------------------
	public void getHouseSetting(FulUserInterface fulUserInterface, String recordId)
	{
		// With no view attached nothing is requested, so the listener hears nothing either.
		if(!isViewAttached())
		{
			return;
		}

		VaHouseSettingView view = getView();
		view.showLoadingHouseSettingUi();

		// Each call replaces mSubscription. A request started earlier is unsubscribed here first.
		if(mSubscription != null && !mSubscription.isUnsubscribed())
		{
			mSubscription.unsubscribe();
		}
		mSubscription = VaDataManager.getHandoverHouseSettingObservable(
		new VaServerInterface.GetMalfunctionHSSettingArg(fulUserInterface.getUserId()
				, fulUserInterface.getUserToken()
				, recordId))
			.subscribe(
			new Action1<VaRecordSettingBean>() {
				@Override
				public void call(VaRecordSettingBean houseSettingBean)
				{
					// The listener is told first, whatever the view state, and may be null if
					// setListener was never called.
					if(mListener != null)
                    {
                        mListener.onGetHouseSettingSucc(houseSettingBean);
                    }

					if(!isViewAttached())
					{
						return;
					}

					recordSettingBean = houseSettingBean;
					VaHouseSettingView view = getView();
					view.showHouseSettingUi();
				}
			},
			new Action1<Throwable>() {
				@Override
				public void call(Throwable exception)
				{
                    if(mListener != null)
                    {
                        mListener.onGetHouseSettingFail(exception);
                    }

					if(!isViewAttached())
					{
						return;
					}

					// Common exceptions are handled first and end at the fail UI; only the
					// remaining ones reach the empty and fail checks below.
					if(ModelSourceExceptionUtils.dealCommonException(exception, getView()))
					{
						getView().showFailHouseSettingUi();
						return;
					}

					// A NoSuchElementException counts as "no setting" and shows the empty UI
					// instead of the fail UI.
					if(exception instanceof NoSuchElementException)
					{
						getView().showEmptyHouseSettingUi();
						return;
					}

					VaHouseSettingView view = getView();
					view.showFailHouseSettingUi();

					// Server errors show the server's own message; any other error shows a generic
					// toast and prints its stack trace.
					if(exception instanceof ErrorCodeException)
					{
						ErrorCodeException errorCodeException = (ErrorCodeException)exception;
						RequestStatus requestStatus = errorCodeException.getRequestStatus();

						requestStatus.getStateCode();
						String stateMsg = requestStatus.getStateMsg();

						showInfo(stateMsg);
					}
					else
					{
						showInfo(R.string.util_toast_failed_get_data);
						exception.printStackTrace();
					}
				}
			});
	}

	/**
	 * Returns null until a request has succeeded while a view was attached.
	 */
	public VaRecordSettingBean getVaRecordSettingBean(){
		return recordSettingBean;
	}

    /**
     * Returns this so the call can be chained after construction.
     */
    public VaHouseSettingPresenter setListener(OnHouseSettingListener listener)
    {
        mListener = listener;
        return this;
    }
}
