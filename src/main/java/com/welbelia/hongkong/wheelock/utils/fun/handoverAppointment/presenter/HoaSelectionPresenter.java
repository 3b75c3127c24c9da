/*
 * Drives the date and slot picker for a handover appointment. It tracks the selected date and slot
 * positions, reads date and slot lists from the shared HoaDataManager.sCache, and hands slot
 * loading to an inner HoaSlotListPresenter, acting as that presenter's view and forwarding its
 * callbacks to the real view. updateSelectionUI waits for login, loads the date list for
 * mAssignmentDate, redraws the dates, resets the slot position when the old one has no slot, and
 * then asks the inner presenter to load slots for the selected date. startReservation checks the
 * choice, stores the date and slot in the cache for later pages, and moves to the owner-info page.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaSelectionView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaSlotListView;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class HoaSelectionPresenter extends BaseUserPresenter<HoaSelectionView> implements HoaSlotListView {
    /**
     * Assigned in attachView, so the methods that use it require the view to be attached first.
     */
    private HoaDataManager.HandoverAppointmentCache mCache;

    /**
     * Loads the slot list; this presenter is its view, and it is attached and detached together
     * with this presenter.
     */
    private HoaSlotListPresenter mHoaSlotListPresenter = new HoaSlotListPresenter();
    private Subscription mDateListSubscription;

    /**
     * Starts at 0, so the first date counts as selected before the user picks one.
     */
    private int mSelectedDatePosition;

    /**
     * Starts at 0 and is reset to 0 after a reload that leaves no slot at the old position.
     */
    private int mSelectedSlotPosition;

    /**
     * Passed to both the date-list request and the slot-list request.
     */
    private String mAssignmentDate;

//-------------------获取数据-----------------------


    public HoaSelectionPresenter(String assignmentDate) {
        mAssignmentDate = assignmentDate;
    }

    @Override
    public void attachView(HoaSelectionView mvpView) {
        super.attachView(mvpView);
        mCache = HoaDataManager.sCache;
        mHoaSlotListPresenter.attachView(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        // The inner presenter is detached and the date request cancelled before super.detachView
        // releases the view.
        mHoaSlotListPresenter.detachView(retainInstance);
        if (mDateListSubscription != null) {
            mDateListSubscription.unsubscribe();
        }
        super.detachView(retainInstance);
    }

    public ArrayList<HoaDate> getHoaDateList() {
        return mCache.getHoaDateList();
    }

    public HoaDate getHoaDates8position(int position) {
        // Reads the static cache directly, so it does not depend on mCache being set.
        return HoaDataManager.sCache.getHoaDate8Position(position);//采用缓存数据
    }

    public HoaSlotBean getHoaSlot8Position(int position) {
        // Slots always come from the currently selected date, whatever the position argument is.
        ArrayList<HoaSlotBean> slotList = mCache.getHoaSlotList8SelectedDatePosition(mSelectedDatePosition);
        if (slotList == null) {
            return null;
        }

        int size = slotList.size();
        // An empty list yields HoaSlotBean.newTestInstance() for any position instead of null.
        if (size <= 0) {
            HoaSlotBean slot = HoaSlotBean.newTestInstance();//采用测试数据
            return slot;
        } else {

            // An out-of-range position throws from get; the exception is caught and the method
            // falls through to return null.
            try {
                HoaSlotBean slot = slotList.get(position);
                return slot;
            } catch (Exception e) {

            }
        }

        return null;
    }

    public void selectDate(int position) {
        // Picking the date that is already selected does nothing, not even a reload.
        if (mSelectedDatePosition == position) {
            return;
        }

        //判断是否可预约
        HoaDate hoaDate8position = getHoaDates8position(position);
        // A date that cannot be booked is refused with a toast, and the selection stays as it was.
        if (!hoaDate8position.isCanBook()) {
            showInfo(getView().getResourceString(R.string.handover_The_surplus_places_is_0_please_re_select_period));
            return;
        }

        mSelectedDatePosition = position;

        // A new date triggers a full reload of dates and of the slots for that date.
        updateSelectionUI();
    }

    public void selectSlot(int position) {
        // Picking the slot that is already selected does nothing.
        if (mSelectedSlotPosition == position) {
            return;
        }

        //判断是否可预约
        HoaSlotBean hoaSlot8Position = getHoaSlot8Position(position);
        // A slot that cannot be booked is refused with a toast, and the selection stays as it was.
        if (!hoaSlot8Position.isCanBook()) {
            showInfo(getView().getResourceString(R.string.handover_The_surplus_places_is_0_please_re_select_period));
            return;
        }

        mSelectedSlotPosition = position;

        // Only the slot list is redrawn; no data is reloaded.
        getView().showHoaSlotListUi();
    }

    public int getDateItemCount() {
        return getHoaDateList().size();
    }


    /**
     * Chooses one of three values for a date cell. The selected position wins even when it cannot
     * be booked, and a missing date counts as sold out. For example, with position 2 selected,
     * cell 2 always gets selectedObj.
     */
    public <T> T getObj8DataState(int position, T selectedObj, T canBookObj, T soldOutObj) {
        if (mSelectedDatePosition == position) {
            return selectedObj;
        }
        HoaDate hoaDate = getHoaDates8position(position);
        if (hoaDate == null) {
            return soldOutObj;
        }
        return hoaDate.isCanBook() ? canBookObj : soldOutObj;
    }


    //-------------------获取数据-----------------------end

    //-------------------显示ui-----------------------

    public int getDatePosition2Scroll(int t, int b) {
        int current = mSelectedDatePosition;
        int previous = current - 1;
        int b1 = current + 1;
        int result;

        if (previous < t) {

            if (previous <= 0) {
                result = 0;
            } else {
                result = previous;
            }
        } else if (b1 > b) {
            result = b1;
        } else {
            result = current;
        }


        return result;
    }

    public int getSlotItemCount() {
        // Counts the slots of the selected date in the cache, without the null or empty handling
        // that getHoaSlot8Position applies.
        return mCache.getHoaSlotList8SelectedDatePosition(mSelectedDatePosition).size();
    }


    public boolean isCurrentDatePositionSelected(int position) {
        return mSelectedDatePosition == position;
    }

    public boolean isCurrentSlotPositionSelected(int position) {
        return mSelectedSlotPosition == position;
    }

    /**
     * Unlike a date cell, a selected slot that cannot be booked is shown as sold out, not as
     * selected.
     */
    public <T> T getObj8SlotState(int position, T selectedObj, T canBookObj, T soldOutObj) {
        HoaSlotBean hoaSlot8Position = getHoaSlot8Position(position);
        if (hoaSlot8Position.isCanBook() && mSelectedSlotPosition == position) {
            return selectedObj;
        }

        return hoaSlot8Position.isCanBook() ? canBookObj : soldOutObj;
    }


    @Override
    public void showLoadingHoaSlotListUi() {
        getView().showLoadingHoaSlotListUi();
    }

    @Override
    public void showEmptyHoaSlotListUi() {
        getView().showEmptyHoaSlotListUi();
    }

    @Override
    public void showFailHoaSlotListUi() {
        getView().showFailHoaSlotListUi();
    }

    @Override
    public void showHoaSlotListUi() {
        getView().showHoaSlotListUi();

    }

    @Override
    public void showSelectedHoaSlotUiAction(HoaSlotBean selectedHoaSlot) {

    }

    public int getSelectedDatePosition() {
        return mSelectedDatePosition;
    }

    public int getSelectedSlotPosition() {
        return mSelectedSlotPosition;
    }

//-------------------显示ui-----------------------end


    //-------------------其他行为-----------------------

    /**
     * 加载页面,更新ui
     */
    public void updateSelectionUI() {
        // The login observable comes from the view, so nothing is loaded without one.
        if (!isViewAttached()) {
            return;
        }

        // Any earlier date request is cancelled so that only the newest result updates the page.
        if (mDateListSubscription != null) {
            mDateListSubscription.unsubscribe();
        }
        mDateListSubscription = getView().showUserLoginUiAction()

                //更新日期的数据
                .flatMap(new Func1<UserInterface, Observable<ArrayList<HoaDate>>>() {
                    @Override
                    public Observable<ArrayList<HoaDate>> call(UserInterface userInterface) {
                        return HoaDataManager.getHandoverHouseDateListObservable(userInterface, mAssignmentDate);
                    }
                })

                .subscribe(new Action1<ArrayList<HoaDate>>() {
                    @Override
                    public void call(ArrayList<HoaDate> hoaDateList) {
                        if (!isViewAttached()) {
                            return;
                        }

                        //刷新页面ui
                        getView().updateDateListUi();

                        // When the reloaded list has no date at the selected position, slots are
                        // not loaded.
                        HoaDate hoaDate8Position = mCache.getHoaDate8Position(mSelectedDatePosition);
                        if (hoaDate8Position == null) {
                            return;
                        }

                        //如果更新数据后指定位置的slot无,设置默认位置为0
                        if (getHoaSlot8Position(mSelectedSlotPosition) == null) {
                            mSelectedSlotPosition = 0;
                        }

                        // Slot results come back through this presenter's HoaSlotListView methods
                        // and are forwarded to the view.
                        mHoaSlotListPresenter.updateHoaSlotList(hoaDate8Position, mAssignmentDate);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // Common exceptions that ModelSourceExceptionUtils reports as handled end
                        // processing here.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            return;
                        }

                        // A NoSuchElementException is dropped without any message.
                        if (throwable instanceof NoSuchElementException) {

                            return;
                        }

                        //使用CommonBadAuthorityErrorCodeViewUtils提供的方法显示api异常界面
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            // Authority errors that need a view are handled by the utility;
                            // getView() must also implement UserBadAuthorityView, or the cast
                            // throws.
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                                return;
                            }
                            //不需要view显示的数据部分继续下面的逻辑
                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();
                            // State code 2003 is dropped silently; every other code shows the
                            // server's message.
                            if (stateCode == 2003) {
                                return;
                            }

                            showInfo(stateMsg);
                            return;
                        }

                        //显示Toast
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();

                    }
                });

    }

    //-------------------行为-----------------------end


    public void startReservation() {
        //判断是否成功选择时间
        final HoaDate hoaDate = getHoaDates8position(mSelectedDatePosition);
        // The selected date must exist in the cache before the slot is checked.
        if (hoaDate == null) {
            showInfo(R.string.handover_Please_select_a_date);
            return;
        }

        //判断是否成功选择slot
        HoaSlotBean hoaSlot8Position = getHoaSlot8Position(mSelectedSlotPosition);
        // Both checks are needed, because an empty slot list makes getHoaSlot8Position return a
        // test instance rather than null.
        if (hoaSlot8Position == null || mCache.getHoaSlotList8SelectedDatePosition(mSelectedDatePosition).isEmpty()) {
            showInfo(R.string.handover_Please_select_a_slot);
            return;
        }

        //判断是否slot是否还有预约名额
        if (hoaSlot8Position.getCanBookQuantity() == 0) {
            showInfo(R.string.handover_The_surplus_places_is_0_please_re_select_period);
            return;
        }

        //缓存预约信息
        HoaDataManager.sCache.setSelectedHoaDateAndSlot(hoaDate, hoaSlot8Position);

        getView().go2commitOwnerInfoUi();
    }
}
