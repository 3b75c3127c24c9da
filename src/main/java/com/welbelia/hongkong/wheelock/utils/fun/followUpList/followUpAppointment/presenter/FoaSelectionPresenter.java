/*
 * Drives a date-and-slot selection screen: a row of dates, the slots of the chosen date, and a
 * final step that stores the chosen pair. It keeps the selected date and slot indexes and reads
 * dates and slots from the shared FoaDataManager cache, which attachView takes. updateSelectionUI
 * gets the logged-in user and the date list, refreshes the dates on the view, then asks a child
 * FoaSlotListPresenter to load the slots for the selected date. That child reports back through
 * this presenter's FoaSlotListView methods, which forward to the real view. startReservation
 * validates the date, slot and quantity before saving the choice and navigating.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaSelectionView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaSlotListView;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import rx.Subscription;

// 1. 选择日期
// 2. 选择时间
// 3. 显示选择时间的详情
// 4. 预约选择
public class FoaSelectionPresenter extends BaseUserPresenter<FoaSelectionView>
        implements FoaSlotListView {
    /**
     * Shared cache taken from FoaDataManager.sCache in attachView; every method that reads mCache
     * needs attachView to have run first, or it is still null.
     */
    private FoaDataManager.FoaCache mCache;
    // 当前选中的日期位置
    private int mSelectedDatePosition;
    // 当前选中的时间位置
    private int mSelectedSlotPosition;

    /**
     * Child presenter that fetches the slots of one date. It is attached with this presenter as
     * its view, so its loading, empty, fail and list signals arrive in the overrides below and are
     * passed on to the real view.
     */
    private FoaSlotListPresenter mFoaSlotListPresenter = new FoaSlotListPresenter();
    /**
     * Holds the running login-then-date-list request, so a new updateSelectionUI call or
     * detachView can cancel it.
     */
    private Subscription mDateListSubscription;

    @Override
    public void attachView(FoaSelectionView view) {
        super.attachView(view);
        mCache = FoaDataManager.sCache;
        // 时间列表的结果由本Presenter转交给界面
        mFoaSlotListPresenter.attachView(this);
    }
    @Override
    public void detachView(boolean retainInstance) {
        // The child is detached first, then the date request is cancelled, so both pending
        // requests are stopped before the base detach runs.
        mFoaSlotListPresenter.detachView(retainInstance);
        if (mDateListSubscription != null) {
            mDateListSubscription.unsubscribe();
        }
        super.detachView(retainInstance);
    }

    /**
     * @description: 有几个日期item
     */
    public int getDateItemCount() {
        return mCache.getFoaDateList().size();
    }

    // 当前日期UI是否已经被选中
    public boolean isCurrentDatePositionSelected(int position) {
        // Both position fields default to 0 as plain ints, so the first date and first slot count
        // as selected before any select call.
        return position == mSelectedDatePosition;
    }
    // 当前时间UI是否已经被选中
    public boolean isCurrentSlotPositionSelected(int position) {
        return position == mSelectedSlotPosition;
    }

    /**
     * @description: 判断“日期栏”需要滚动到的位置
     * @param lastDateItemPosition0_mDateItemCount
     * @param lastDateItemPosition1_mTimeItemCount
     */
    public int getDatePosition2Scroll(int lastDateItemPosition0_mDateItemCount, int lastDateItemPosition1_mTimeItemCount) {
        // 如果mSelectedDatePosition是第一个元素，则 mSelectedDatePosition - 1 无意义，暂时不滚动
        if (mSelectedDatePosition - 1 < lastDateItemPosition0_mDateItemCount) {
            // With first argument 3 and second 8: selected 2 gives 1, selected 0 gives 0, selected
            // 5 gives 5 and selected 9 gives 10. Only this first branch clamps to 0.
            if (mSelectedDatePosition - 1 < 0) {
                return 0;
            } else {
                return mSelectedDatePosition - 1;
            }
        }
        // 如果mSelectedDatePosition如果是尾部元素，则 mSelectedDatePosition + 1 无意义，暂时不滚动
        if (mSelectedDatePosition + 1 > lastDateItemPosition1_mTimeItemCount) {
            return mSelectedDatePosition + 1;
        } else {
            return mSelectedDatePosition;
        }
    }

    // 按位置获取日期
    public FoaDate getFoaDates8position(int position) {
        // Reads FoaDataManager.sCache directly rather than mCache, so this lookup does not depend
        // on attachView having run.
        return FoaDataManager.sCache.getFoaDate8Position(position);
    }

    /**
     * @description: 有几个时间item
     */
    public int getSlotItemCount() {
        // Slots are looked up for the currently selected date, so the count changes as soon as
        // selectDate moves mSelectedDatePosition.
        ArrayList<FoaSlotBean> foaSlotBeans = mCache.getFoaSlotList8SelectedDatePosition(mSelectedDatePosition);
        return foaSlotBeans.size();
    }

    // 按位置获取时间，列表为空时返回测试数据
    public FoaSlotBean getFoaSlot8Position(int position) {
        ArrayList<FoaSlotBean> foaSlotList8SelectedDatePosition = mCache.getFoaSlotList8SelectedDatePosition(mSelectedDatePosition);
        if (foaSlotList8SelectedDatePosition == null) {
            return null;
        }

        // An empty list yields a placeholder bean instead of null. startReservation checks isEmpty
        // separately, so this placeholder cannot be booked.
        if (foaSlotList8SelectedDatePosition.size() <= 0) {
            return FoaSlotBean.newTestInstance();
        }
        // An out-of-range position is turned into null by catching the exception from get, so
        // callers treat a bad index the same as a missing list.
        try {
            return foaSlotList8SelectedDatePosition.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    public <T> T getObj8DataState(int position, T selectedState, T canBookState, T cannotBookState) {
        // The selected date takes the selected state whatever its bookability; other dates are
        // split by isCanBook.
        if (this.mSelectedDatePosition == position) {
            return selectedState;
        }
        if (getFoaDates8position(position).isCanBook()) {
            return canBookState;
        }

        return cannotBookState;
    }

    public <T> T getObj8SlotState(int position, T selectedState, T canBookState, T cannotBookState) {
        FoaSlotBean foaSlot8Position = getFoaSlot8Position(position);
        // Unlike dates, a slot shows as selected only when it is also bookable, so a stored
        // position that points at a full slot renders as cannot-book.
        if (foaSlot8Position.isCanBook() && this.mSelectedSlotPosition == position) {
            return selectedState;
        }
        if (foaSlot8Position.isCanBook()) {
            return canBookState;
        }

        return cannotBookState;
    }

    /**************************************
     * 接口动作开始：1，选择日期
     **************************************/

    public int getSelectedDatePosition() {
        return this.mSelectedDatePosition;
    }

    // 选择日期：相同日期不处理，不可预约时提示
    public void selectDate(int position) {
        // Tapping the current date again does nothing, which avoids reloading the dates and slots.
        if (mSelectedDatePosition == position) {
            return;
        }
        if (!getFoaDates8position(position).isCanBook()) {
            showInfo(getView().getResourceString(R.string.handover_The_surplus_places_is_0_please_re_select_period));
            return;
        }
        // mSelectedSlotPosition is kept as it is; updateSelectionUI resets it to 0 only when that
        // index has no slot in the new date.
        mSelectedDatePosition = position;

        updateSelectionUI();
    }
    /**************************************
     * 接口动作结束：1，选择日期
     **************************************/

    /**************************************
     * 接口动作开始：2，选择时间
     **************************************/
    public int getSelectedSlotPosition() {
        return mSelectedSlotPosition;
    }

    public void selectSlot(int position) {
        if (mSelectedSlotPosition == position) {
            return;
        }
        if (!getFoaSlot8Position(position).isCanBook()) {
            showInfo(getView().getResourceString(R.string.handover_The_surplus_places_is_0_please_re_select_period));
            return;
        }
        mSelectedSlotPosition = position;

        // Choosing a slot only redraws the slot list; no request is made.
        getView().showFoaSlotListUi();
    }
    /**************************************
     * 接口动作结束：2，选择时间
     **************************************/

    /**************************************
     * 接口动作开始：更新日期+更新时间
     **************************************/
    public void updateSelectionUI() {
        // 检测界面是否被销毁
        if (!isViewAttached()) {
            return;
        }

        // Cancelling first means only the latest date request can update the UI.
        if (mDateListSubscription != null) {
            mDateListSubscription.unsubscribe();
        }
        mDateListSubscription = ((FoaSelectionView) getView())
                // 得到登录的user
                .showUserLoginUiAction()
                // 获取日期的接口
                .flatMap((UserInterface user) -> {
                    return FoaDataManager.getHandoverHouseDateListObservable(user);
                })
                .subscribe((ArrayList<FoaDate> foaDates) -> {
                    // The view may have detached between request and response, so each callback
                    // checks again.
                    if (!isViewAttached()) {
                        return;
                    }
                    // 这里其实是更新日期和更新时间的2个步骤
                    FoaSelectionPresenter.this.getView().updateDateListUi();
                    // If the selected position has no date in the cache, the method stops here and
                    // no slots are loaded.
                    FoaDate foaDate = mCache.getFoaDate8Position(mSelectedDatePosition);
                    if (foaDate == null) {
                        return;
                    }
                    if (FoaSelectionPresenter.this.getFoaSlot8Position(mSelectedSlotPosition) == null) {
                        mSelectedSlotPosition = 0;
                    }
                    // Slot loading is handed to the child presenter; its results come back through
                    // the FoaSlotListView overrides below.
                    mFoaSlotListPresenter.updateFoaSlotList(foaDate);
                }, (Throwable e) -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // 处理掉所有通用的异常，并且处理流程正确。
                    if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                        return;
                    }

                    // 预期的异常
                    if (e instanceof NoSuchElementException) {

                    } else if (e instanceof ErrorCodeException) { // 自定义的一些错误码
                        // Authority-related codes are handled by
                        // CommonBadAuthorityErrorCodeViewUtils first; only other codes reach the
                        // message toast.
                        RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();

                        // 常见的返回的错误码，数值上处理
                        if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                            return;
                        }

                        int mStateCode = requestStatus.getStateCode();
                        String mStateMsg = requestStatus.getStateMsg();
                        // 状态码 2003 不提示错误信息
                        if (mStateCode != 2003) {
                            showInfo(mStateMsg);
                        }
                    } else {
                        // Any other error falls back to a generic load-failure toast, while
                        // NoSuchElementException above shows nothing.
                        showInfo(R.string.util_toast_failed_get_data);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void showEmptyFoaSlotListUi() {
        getView().showEmptyFoaSlotListUi();
    }

    @Override
    public void showLoadingFoaSlotListUi() {
        getView().showLoadingFoaSlotListUi();
    }
    @Override
    public void showFailFoaSlotListUi() {
        getView().showFailFoaSlotListUi();
    }

    @Override
    public void showSelectedFoaSlotUiAction(FoaSlotBean foaSlotBean) {

    }

    @Override
    public void showFoaSlotListUi() {
        getView().showFoaSlotListUi();
    }
    /**************************************
     * 接口动作结束：更新日期+更新时间
     **************************************/
    // “下一步”：保存选中的日期和时间，跳转到填写业主信息的界面
    public void startReservation() {
        // Date, slot and remaining quantity are checked in this order, so the first missing piece
        // decides which prompt is shown.
        FoaDate foaDate8Position = getFoaDates8position(mSelectedDatePosition);
        if (foaDate8Position == null) {
            showInfo(R.string.handover_Please_select_a_date);
            return;
        }

        FoaSlotBean foaSlot8Position = getFoaSlot8Position(mSelectedSlotPosition);
        // The isEmpty check only runs when a slot was found, and a found slot means the list was
        // not null. It rejects the placeholder returned for an empty list.
        if (foaSlot8Position == null || mCache.getFoaSlotList8SelectedDatePosition(mSelectedDatePosition).isEmpty()) {
            showInfo(R.string.handover_Please_select_a_slot);
            return;
        }
        if (foaSlot8Position.getCanBookQuantity() == 0) {
            showInfo(R.string.handover_The_surplus_places_is_0_please_re_select_period);
            return;
        }
        // The chosen pair is stored in the shared static cache before navigating, so it outlives
        // this presenter.
        FoaDataManager.sCache.setSelectedFoaDateAndSlot(foaDate8Position, foaSlot8Position);
        getView().go2commitOwnerInfoUi();
    }


}
