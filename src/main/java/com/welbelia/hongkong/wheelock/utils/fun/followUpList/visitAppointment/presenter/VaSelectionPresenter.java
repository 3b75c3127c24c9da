/*
 * Drives a two-step picker where the user chooses an appointment date and then a time slot for it.
 * Dates and slots are read by index from the shared VaDataManager cache, and the choice is kept as
 * two positions that the view's adapters query through the getObj8* and is*Selected methods. A
 * date change reloads the date list in updateSelectionUI, which then asks a nested
 * VaSlotListPresenter for that date's slots; this class is that presenter's view and passes its
 * states on. startReservation checks the choice and stores it in the cache before moving on.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaDate;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaSelectionView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaSlotListView;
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

public class VaSelectionPresenter extends BaseUserPresenter<VaSelectionView> implements
        VaSlotListView {
    //缓存对象
    private VaDataManager.VaCache mCache;
    /**
     * Index into the cached date list; it starts at 0, so the first date counts as selected until
     * selectDate changes it.
     */
    private int mSelectedDatePosition;
    /**
     * Index into the selected date's slot list; a date change keeps it, and updateSelectionUI
     * resets it to 0 only when getVaSlot8Position finds nothing at it.
     */
    private int mSelectedSlotPosition;
    /**
     * Loads the slots of one date and reports back through this presenter's VaSlotListView
     * methods, so it is attached with this as its view.
     */
    private VaSlotListPresenter mVaSlotListPresenter = new VaSlotListPresenter();
    /**
     * The running date-list request, kept so a later updateSelectionUI or detachView can cancel
     * it.
     */
    private Subscription mDateListSubscription;

    @Override
    public void attachView(VaSelectionView mvpView) {
        super.attachView(mvpView);
        // mCache is only assigned here, so the getters that read mCache need attachView to have
        // run first.
        mCache = VaDataManager.sCache;
        mVaSlotListPresenter.attachView(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        // The nested presenter and the date request are cleaned up before the base class releases
        // the view.
        mVaSlotListPresenter.detachView(retainInstance);
        if (mDateListSubscription != null) {
            mDateListSubscription.unsubscribe();
        }
        super.detachView(retainInstance);
    }

    // ================================================================================
    //
    // 逻辑处理
    //
    // ================================================================================
    //view implement
    @Override
    public void showLoadingVaSlotListUi() {
        // These overrides make this presenter the view of mVaSlotListPresenter; the list-state
        // ones pass straight to the attached VaSelectionView.
        getView().showLoadingVaSlotListUi();
    }

    @Override
    public void showEmptyVaSlotListUi() {
        getView().showEmptyVaSlotListUi();
    }

    @Override
    public void showFailVaSlotListUi() {
        getView().showFailVaSlotListUi();
    }

    @Override
    public void showVaSlotListUi() {
        getView().showVaSlotListUi();
    }

    @Override
    public void showSelectedVaSlotUiAction(VaSlotBean slot) {

    }
    //other function

    /**
     * 选中项前后一位不在可见范围内时，返回需要滚动到的位置
     */
    public int getDatePosition2Scroll(int firstVisiblePosition, int lastVisiblePosition) {
        // Keeps the dates on either side of the selection visible: selection 5 with visible range
        // 5 to 8 returns 4; selection 0 returns 0 because -1 is clamped; selection 8 with range 3
        // to 8 returns 9; otherwise the selection itself is returned.
        int selectedDatePosition = this.mSelectedDatePosition;
        int previousPosition = selectedDatePosition - 1;
        if (previousPosition < firstVisiblePosition) {
            if (previousPosition < 0) {
                return 0;
            }
            return previousPosition;
        }
        return selectedDatePosition + 1 > lastVisiblePosition ? selectedDatePosition + 1
                : selectedDatePosition;
    }

    public <T> T getObj8DataState(int currentModuleItemPosition, T selectedValue, T bookable, T
            unavailable) {
        // The selected date gets selectedValue even if it can no longer be booked, because this
        // check runs first; other dates get bookable or unavailable from VaDate.isCanBook.
        if (mSelectedDatePosition == currentModuleItemPosition) {
            return selectedValue;
        }
        VaDate vaDates8position = getVaDates8position(currentModuleItemPosition);
        if (vaDates8position.isCanBook()) {
            return bookable;
        } else {
            return unavailable;
        }
    }
    
    public <T> T getObj8SlotState(int currentModulePosition, T selectedValue, T bookable, T
                unavailable) {
        // Unlike the date version, bookability is checked first, so a selected slot that cannot be
        // booked still gets unavailable; the slot comes from the selected date's list.
        VaSlotBean vaSlotBean = getVaSlot8Position(currentModulePosition);
        if (vaSlotBean.isCanBook()) {
            if (mSelectedSlotPosition == currentModulePosition) {
                return selectedValue;
            }
            return bookable;
        } else {
            return unavailable;
        }
    }
    

    
    public void updateSelectionUI() {
        if (!isViewAttached()) {
            return;
        }
        if (mDateListSubscription != null) {
            mDateListSubscription.unsubscribe();
        }
        // The view supplies the logged-in user as an Observable and flatMap turns it into the
        // date-list request, so no request starts until a user is emitted.
        mDateListSubscription = getView().showUserLoginUiAction()
                //请求数据
                .flatMap(new Func1<UserInterface, Observable<ArrayList<VaDate>>>() {
                    @Override
                    public Observable<ArrayList<VaDate>> call(UserInterface userInterface) {
                        return VaDataManager.getHandoverHouseDateListObservable(userInterface);
                    }
                })
                //订阅模型
                .subscribe(new Action1<ArrayList<VaDate>>() {
                    @Override
                    public void call(ArrayList<VaDate> list) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The date list is redrawn before any slot request, so the date UI updates
                        // even when the selected date is missing from the cache.
                        getView().updateDateListUi();
                        VaDate vaDates8position =
                                mCache.getVaDate8Position(mSelectedDatePosition);
                        //获取数据失败，取消请求时间槽
                        if (vaDates8position == null) {
                            return;
                        }
                        // getVaSlot8Position gives null when the selected date has no slot list or
                        // the index is past its end, and the slot choice then falls back to the
                        // first slot.
                        VaSlotBean vaSlot8Position =
                                getVaSlot8Position(mSelectedSlotPosition);
                        if (vaSlot8Position == null) {
                            mSelectedSlotPosition = 0;
                        }
                        // The slot request goes through the nested presenter, whose states come
                        // back to this view through the overrides above.
                        mVaSlotListPresenter.updateVaSlotList(vaDates8position);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Errors the shared helper handles stop here; the rest are sorted below,
                        // and an empty date list shows nothing.
                        if (ModelSourceExceptionUtils.dealCommonException(error, getView())) {
                            return;
                        } else {
                            if (error instanceof NoSuchElementException) {
                                //日期列表为空，不作提示
                            } else if (error instanceof ErrorCodeException) {
                                RequestStatus requestStatus = ((ErrorCodeException) error)
                                        .getRequestStatus();
                                int stateCode = requestStatus.getStateCode();
                                String stateMsg = requestStatus.getStateMsg();
                                //状态码2003不提示
                                if (stateCode != 2003) {
                                    showInfo(stateMsg);
                                }
                            } else {
                                // Any other error gets the generic failure toast and its stack
                                // trace.
                                showInfo(R.string.util_toast_failed_get_data);
                                error.printStackTrace();
                            }
                        }
                    }
                });

    }
    
    public int getSlotItemCount() {
        // Counts the cached slots of the selected date, so the count follows mSelectedDatePosition
        // as soon as it changes.
        return mCache.getVaSlotList8SelectedDatePosition(mSelectedDatePosition).size();
    }
    
    public VaSlotBean getVaSlot8Position(int position) {
        ArrayList<VaSlotBean> bookSlots = mCache.getVaSlotList8SelectedDatePosition
                (mSelectedDatePosition);
        // A null list means the cache holds no slots for that date, and callers treat null as no
        // slot selected.
        if (bookSlots == null) {
            return null;
        }
        //测试数据
        if (bookSlots.size() <= 0) {
            // An empty list yields VaSlotBean.newTestInstance() instead of null, which is why
            // startReservation also checks the list for emptiness.
            return VaSlotBean.newTestInstance();
        } else {
            try {
                // Any exception from get, such as an index past the end, becomes null.
                return bookSlots.get(position);
            } catch (Exception e) {
                return null;
            }
        }
    }
    
    public VaDate getVaDates8position(int currentModuleItemPosition) {
        // Reads VaDataManager.sCache directly instead of mCache, so it does not depend on
        // attachView.
        return VaDataManager.sCache.getVaDate8Position(currentModuleItemPosition);
    }
    
    public int getSelectedDatePosition() {
        return mSelectedDatePosition;
    }
    
    public int getSelectedSlotPosition() {
        return mSelectedSlotPosition;
    }
    
    public int getDateItemCount() {
        return mCache.getVaDateList().size();
    }

    public boolean isCurrentDatePositionSelected(int position) {
        return position == mSelectedDatePosition;
    }

    public boolean isCurrentSlotPositionSelected(int position) {
        return position == mSelectedSlotPosition;
    }
    
    public void selectDate(int modulePosition) {

        // Reselecting the current date does nothing, so no reload is sent.
        if (this.mSelectedDatePosition == modulePosition) {
            return;
        }
        //判断是否可被选择
        VaDate vaDates8position = getVaDates8position(modulePosition);
        // An unbookable date is refused with a message and the selection stays where it was.
        if (!vaDates8position.isCanBook()) {
            showInfo(getView().getResourceString(R.string
                    .handover_The_surplus_places_is_0_please_re_select_period));
            return;
        }

        this.mSelectedDatePosition = modulePosition;
        // A new date reloads the date list and then that date's slots.
        updateSelectionUI();

    }
    
    public void selectSlot(int modulePosition) {
        // Same guards as selectDate, but a slot change only redraws the slot list from the cache
        // and sends no request.
        if (this.mSelectedSlotPosition == modulePosition) {
            return;
        }
        //判断是否可被选择
        VaSlotBean vaSlotBean = getVaSlot8Position(modulePosition);
        if (!vaSlotBean.isCanBook()) {
            showInfo(getView().getResourceString(R.string
                    .handover_The_surplus_places_is_0_please_re_select_period));
            return;
        }

        this.mSelectedSlotPosition = modulePosition;
        getView().showVaSlotListUi();
    }
    
    public void startReservation() {
        //获取当前选择的列表
        VaDate vaDates8position = getVaDates8position(mSelectedDatePosition);
        if (vaDates8position == null) {
            showInfo(R.string.handover_Please_select_a_date);
            return;
        }
        VaSlotBean vaSlotBean = getVaSlot8Position(mSelectedSlotPosition);
        if (vaSlotBean == null || mCache.getVaSlotList8SelectedDatePosition(mSelectedDatePosition).isEmpty()) {
            showInfo(R.string.handover_Please_select_a_slot);
            return;
        }
        long canBookQuantity = vaSlotBean.getCanBookQuantity();
        // Only a quantity of exactly 0 is refused here.
        if (canBookQuantity == 0) {
            showInfo(R.string
                    .handover_The_surplus_places_is_0_please_re_select_period);
            return;
        }

        //更新缓存位置
        VaDataManager.sCache.setSelectedVaDateAndSlot(vaDates8position, vaSlotBean);

        //跳转
        getView().go2commitOwnerInfoUi();
    }
}
