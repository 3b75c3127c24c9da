/*
 * Loads and shows the details of one booked record by one of two paths, chosen by the constructor
 * flag. On the clerk path it gets the user from the view, then requests the detail for the id set
 * through setHandoverHouseRecordId and shows it or an empty or fail state. On the other path it
 * makes no request: it reads the shared VaDataManager.sCache and shows the booked record, or the
 * pending one when a date and slot are selected. Two child presenters, for cancelling a booking
 * and for the house setting, are created in the constructor and are attached and detached together
 * with this one, on the same view.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaRecordDataModel;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaDate;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaRecord;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaRecordDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class VaRecordDetailPresenter extends BasePresenter<VaRecordDetailView>
{
	//------------------------------------------------------------
	//Member
	//------------------------------------------------------------
	private FulUserInterface mFulUserInterface;
	/**
	 * Set only on the clerk path, by the detail request.
	 */
	private Subscription mSubscription;
	/**
	 * Must be set before getApplySuccRecordDetail on the clerk path; otherwise the request
	 * argument carries null.
	 */
	private String mHandoverHouseRecordId;

	/**
	 * 列表的所有信息
	 */
	private VaRecord mVaRecord;
	private VaRecordDataModel mVaRecordDataModel;
	//住户取消预约
	private VaCancelBookPresenter mVaCancelBookPresenter;
	private VaHouseSettingPresenter mVaHouseSettingPresenter;
	private boolean mIsFromClerk;

	/**
	 * Taken again from the static VaDataManager.sCache on each non-clerk load, so it reflects
	 * whatever was stored there last.
	 */
	private VaDataManager.VaCache mCache;
	/**
	 * Built by Helper_address from the user's building, floor and unit.
	 */
	private String mUnitAddr;

	//------------------------------------------------------------
	//Override
	//------------------------------------------------------------
	@Override
	public void detachView(boolean retainPresenterInstance)
	{
		super.detachView(retainPresenterInstance);
		// The children are detached as well, so none of the three presenters keeps the view.
		mVaCancelBookPresenter.detachView(retainPresenterInstance);
		mVaHouseSettingPresenter.detachView(retainPresenterInstance);
		if(mSubscription != null && !mSubscription.isUnsubscribed())
		{
			mSubscription.unsubscribe();
		}
	}

	@Override
	public void attachView(VaRecordDetailView view)
	{
		// The children are attached before this presenter and get the same view object, so
		// VaRecordDetailView must be accepted as each child's view type.
		mVaCancelBookPresenter.attachView(view);
		mVaHouseSettingPresenter.attachView(view);
		super.attachView(view);
	}

	//------------------------------------------------------------
	//Constructor
	//------------------------------------------------------------
	public VaRecordDetailPresenter(boolean isFromClerk)
	{
		// Fixed for the life of the presenter; it picks the path in getApplySuccRecordDetail.
		mIsFromClerk = isFromClerk;
		mVaCancelBookPresenter = new VaCancelBookPresenter();
		mVaHouseSettingPresenter = new VaHouseSettingPresenter();
		mVaRecordDataModel = new VaRecordDataModel();
	}

	
	//------------------------------------------------------------
	//GetterSetter
	//------------------------------------------------------------
	public VaCancelBookPresenter getVaCancelBookPresenter()
	{
		return mVaCancelBookPresenter;
	}

	public VaHouseSettingPresenter getVaHouseSettingPresenter()
	{
		return mVaHouseSettingPresenter;
	}

	public VaRecord getVaRecord()
	{
		return mVaRecord;
	}

	/**
	 *
	 * @param handoverHouseRecordId 交楼查询记录 accessID
	 */
	public void setHandoverHouseRecordId(String handoverHouseRecordId)
	{
		mHandoverHouseRecordId = handoverHouseRecordId;
	}

	//------------------------------------------------------------
	//CustomMethod
	//------------------------------------------------------------

	private VaRecordDataModel getVaRecordDataModel()
	{
		return mVaRecordDataModel;
	}

	/**
	 * 获取到家住记录的详细信息
	 */
	public void getApplySuccRecordDetail()
	{
		if(!isViewAttached())
		{
			return;
		}
		if(mIsFromClerk){
			VaRecordDetailView view = getView();
			view.getVaUser()
					.subscribe(
					new Action1<FulUserInterface>() {
						@Override
						public void call(FulUserInterface fulUserInterface) {
							// A null user ends here with no UI change and no request.
							if(fulUserInterface!=null){
								VaServerInterface.GetHandoverHouseBookedDetailsArg arg
										= new VaServerInterface.GetHandoverHouseBookedDetailsArg(
										fulUserInterface.getUserId()
										, fulUserInterface.getUserToken()
										, mHandoverHouseRecordId
								);

								// The user id and token from the view are combined with
								// mHandoverHouseRecordId, and the result is kept in mVaRecord.
								mSubscription = getVaRecordDataModel()
										.getBuzObjDetailObservable(arg)
										.setMode(2)
										.Observable()
										.subscribe(
												new Action1<VaRecord>() {
													@Override
													public void call(VaRecord vaRecord) {
														if(!isViewAttached()){return;}
														mVaRecord = vaRecord;
														getView().showVaRecordDetailUi(vaRecord);
													}
												},
												new Action1<Throwable>() {
													@Override
													public void call(Throwable exception) {
														if(!isViewAttached()){return;}
														// Errors are mapped in order: common exceptions go
														// to the fail UI, NoSuchElementException goes to the
														// empty UI, and the rest go to the fail UI with
														// either the server message or a generic toast.
														if(ModelSourceExceptionUtils.dealCommonException(exception, getView())){
															getView().showFailVaRecordDetailUi();
															return;
														}
														if(exception instanceof NoSuchElementException){
															getView().showEmptyVaRecordDetailUi();
															return;
														}
														VaRecordDetailView view = getView();
														view.showFailVaRecordDetailUi();
														if(exception instanceof ErrorCodeException){
															ErrorCodeException errorCodeException
																	= (ErrorCodeException) exception;
															RequestStatus requestStatus
																	= errorCodeException.getRequestStatus();
															requestStatus.getStateCode();
															String stateMsg = requestStatus.getStateMsg();
															showInfo(stateMsg);
														}else{
															showInfo(R.string.util_toast_failed_get_data);
															exception.printStackTrace();
														}
													}
												});
							}
						}
					},
					new Action1<Throwable>() {
						// A failure to get the user shows the fail UI.
						@Override
						public void call(Throwable throwable) {
							if(!isViewAttached()){return;}
							getView().showFailVaRecordDetailUi();
							showInfo(R.string.util_toast_failed_get_data);
						}
					}
			);
		}else{
			VaRecordDetailView view = getView();
			view.getVaUser()
				.subscribe(
					new Action1<FulUserInterface>() {
						@Override
						public void call(FulUserInterface resultInfoUser)
						{
							// The non-clerk path reads only cached data; isBooked on the cached
							// date result decides between the committed and uncommitted views.
							mCache = VaDataManager.sCache;
							String buiding = resultInfoUser.getBuilding();
							String floor = resultInfoUser.getFloor();
							String unit = resultInfoUser.getUnit();
							mUnitAddr = Helper_address.getAddressClerkFormatString(buiding, floor, unit);
							if (mCache.getDateVaResult().isBooked()) {
								showCommittedUi();
							} else {
								showUnCommittedUi();
							}
						}
					},
					new Action1<Throwable>() {
						@Override
						public void call(Throwable exception)
						{
							if(!isViewAttached()){return;}
							getView().showFailVaRecordDetailUi();
							showInfo(R.string.util_toast_failed_get_data);
						}
					});
		}
	}

	private void showCommittedUi()
	{
		// The committed record is stored in mVaRecord, so getVaRecord returns it afterwards.
		mVaRecord = mCache.getHandoverHouseRecord();
		getView().showVaRecordDetailUi(mVaRecord);
	}

	private void showUnCommittedUi()
	{
		VaRecord vaRecord = mCache.getHandoverHouseRecord();
		mCache.getVaBookInfo();
		mCache.getHandoverHouseRecord();
		VaDate vaDate = mCache.getSelectedVaDate();
		VaSlotBean vaSlotBean = mCache.getSelectedVaSlotBean();

		// The pending record is shown only when both a date and a slot are selected in the cache;
		// otherwise nothing is shown and mVaRecord is not updated.
		if(vaDate != null && vaSlotBean != null){
			getView().showVaRecordDetailUi(vaRecord);
		}
	}
}
