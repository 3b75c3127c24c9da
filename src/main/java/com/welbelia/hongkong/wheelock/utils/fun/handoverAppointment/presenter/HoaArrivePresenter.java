/*
 * Marks a booked handover as arrived for the user whose id and token are given at construction.
 * hoaArrive shows a loading state, builds a HandoverHouseBookedArrivedArg from the stored
 * credentials and the booking code, and subscribes to HoaRecordDataModel's observable. Each
 * outcome goes first to the optional OnHoaArriveListener and then, only if a view is attached, to
 * the view. A successful ResultBean is kept for getResultBean, and detachView cancels the pending
 * request.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HandoverAppointmentServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaRecordDataModel;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaArriveView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Hoa到达的presenter
 */

public class HoaArrivePresenter extends BasePresenter<HoaArriveView> {
	
	/**
	 * Optional; null means only the view is told of the outcome.
	 */
	private OnHoaArriveListener mListener;

	private Subscription mSubscription;

	/**
	 * Set only on success while a view is attached; otherwise it keeps its earlier value or stays
	 * null.
	 */
	ResultBean mResultBean;

	// 用户id
	private String mUserId;
	// 用户token
	private String mUserToken;

	// hoa记录相关数据处理器
	private HoaRecordDataModel mHoaRecordDataModel;


	/**
	 * The same credentials are used for every hoaArrive call made on this instance.
	 */
	public HoaArrivePresenter(String userId, String userToken) {
		mUserId = userId;
		mUserToken = userToken;
		mHoaRecordDataModel = new HoaRecordDataModel();
	}

	private HoaRecordDataModel getHoaRecordDataModel() {
		return mHoaRecordDataModel;
	}


	@Override
	public void detachView(boolean retainInstance) {
		super.detachView(retainInstance);
		if (mSubscription != null && !mSubscription.isUnsubscribed()) {
			mSubscription.unsubscribe();
		}
	}

	public ResultBean getResultBean() {
		return mResultBean;
	}

	public void hoaArrive(String handover_house_booked_cd) {
		if (!isViewAttached()) {
			return;
		}
		getView().showLoadingHoaArriveUi();

		HandoverAppointmentServerInterface.HandoverHouseBookedArrivedArg arg = new HandoverAppointmentServerInterface.HandoverHouseBookedArrivedArg(
				mUserId, mUserToken, handover_house_booked_cd
		);

		// Only the latest subscription is kept, so detachView cancels the latest request only.
		mSubscription = getHoaRecordDataModel().hoaArriveObservable(arg)
				.subscribe(new Action1<ResultBean>() {
					@Override
					public void call(ResultBean resultBean) {

						// The listener is notified before the attachment check, so it hears the
						// outcome even when no view is attached.
						if (mListener != null) {
							mListener.onGetSampleDetailSucc(resultBean);
						}

						if (!isViewAttached()) {
							return;
						}
						// The result is stored before showHoaArriveUi so the view can read it
						// through getResultBean during that call.
						HoaArrivePresenter.this.mResultBean = resultBean;
						getView().showHoaArriveUi();

					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						if (mListener != null) {
							mListener.onGetSampleDetailFail(throwable);
						}

						if (!isViewAttached()) {
							return;
						}

						// Same classification as the other presenters: common exception, then
						// empty result, then a server error message or the generic toast.
						if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
							getView().showFailHoaArriveUi();
						} else {
							if (throwable instanceof NoSuchElementException) {
								getView().showEmptyHoaArriveUi();
							} else {
								getView().showFailHoaArriveUi();
								if (throwable instanceof ErrorCodeException) {
									RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
									requestStatus.getStateCode();
									String stateMessage = requestStatus.getStateMsg();
									showInfo(stateMessage);
								} else {
									showInfo(R.string.util_toast_failed_get_data);
									throwable.printStackTrace();
								}
							}
						}
					}
				});

	}

	/**
	 * Returns this so the call can be chained right after the constructor.
	 */
	public HoaArrivePresenter setListener(OnHoaArriveListener listener) {
		mListener = listener;
		return this;
	}

	/**
	 * Hoa到达的监听器
	 */
	public interface OnHoaArriveListener {
		/**
		 * Hoa到达的方法调取成功
		 *
		 * @param resultBean
		 */
		void onGetSampleDetailSucc(ResultBean resultBean);

		/**
		 * Hoa到达的方法调取失败
		 *
		 * @param throwable
		 */
		void onGetSampleDetailFail(Throwable throwable);
	}
}
