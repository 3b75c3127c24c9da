/*
 * Cancels a handover booking. Unlike the arrival presenter, it takes the user id and token on
 * every call. cancelBookHoa shows both the view's loading UI and a loading dialog, then subscribes
 * to HoaDataManager's cancel observable. Each callback first closes the dialog and notifies the
 * optional listener, and only then checks that a view is attached before updating it. On success,
 * the view receives the booking code so it can tell which booking was cancelled.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HandoverAppointmentServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaCancelBookView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Hoa取消预约的presenter
 */

public class HoaCancelBookPresenter extends BasePresenter<HoaCancelBookView> {


	/**
	 * Holds the last ResultBean received while a view was attached, whether or not the cancel
	 * succeeded.
	 */
	ResultBean mResultBean;

	private Subscription mSubscription;

	private HoaCancelBookPresenter.OnCancelBookListener mListener;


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

	/**
	 * handover_house_booked_cd is final because the success callback passes it to
	 * showHoaCancelBookUi.
	 */
	public void cancelBookHoa(String mUserId, String mUserToken,final String handover_house_booked_cd) {
		if (!isViewAttached()) {
			return;
		}
		getView().showLoadingHoaCancelBookUi();


		HandoverAppointmentServerInterface.CancelBookHandoverHouseArg arg = new HandoverAppointmentServerInterface.CancelBookHandoverHouseArg(
				mUserId, mUserToken, handover_house_booked_cd
		);
		// The dialog is opened here and closed as the first step of both callbacks, so it is
		// closed even when the view has detached by then.
		showLoadingDialog();
		mSubscription = HoaDataManager.cancelBookHandoverHouseObservable(arg)
				.subscribe(new Action1<ResultBean>() {
					@Override
					public void call(ResultBean result) {
						dismissLoadingDialog();
						if (mListener != null) {
							mListener.onCancelBookSucc(result);
						}

						if (!isViewAttached()) {
							return;
						}
						// Stored before the result type is checked, so getResultBean also returns
						// results that reported a failed cancel.
						mResultBean = result;
						// 1 表示取消成功
						if (1 == result.getResultType()){
							getView().showHoaCancelBookUi(handover_house_booked_cd);
						}else {
							showInfo(R.string.hoa_record_detail_cancel_fail);
							getView().showFailHoaCancelBookUi();
						}

					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						dismissLoadingDialog();
						if (mListener != null) {
							mListener.onCancelBookFail(throwable);
						}

						if (!isViewAttached()) {
							return;
						}

						// If dealCommonException returns true, only the fail UI is shown;
						// otherwise a NoSuchElementException means an empty result and anything
						// else is a failure with a message.
						if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
							getView().showFailHoaCancelBookUi();
						} else {
							if (throwable instanceof NoSuchElementException) {
								getView().showEmptyHoaCancelBookUi();
							} else {
								getView().showFailHoaCancelBookUi();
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
	 * Returns this so it can be chained; pass null to stop listener callbacks.
	 */
	public HoaCancelBookPresenter setListener(OnCancelBookListener listener) {
		mListener = listener;
		return this;
	}

	/**
	 * Hoa取消预约的监听器
	 */
	public interface OnCancelBookListener {

		/**
		 * Hoa取消预约的方法调取成功
		 *
		 * @param resultBean
		 */
		void onCancelBookSucc(ResultBean resultBean);


		/**
		 * Hoa取消预约的方法调取失败
		 *
		 * @param throwable
		 */
		void onCancelBookFail(Throwable throwable);


	}
}
