/*
 * Holds the filter conditions a clerk builds for a malfunction list and keeps the date fields
 * mutually exclusive. Each pick method opens the view's date picker seeded with the current value,
 * then on the main thread stores the chosen date, clears the date fields of the other modes,
 * records which mode is now active and redraws the condition summary. The shared
 * MalfunctionListQueryCondition is one mutable object that every method reads and writes through
 * getArg(). clearArg() resets it together with the active mode.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.presenter.clerkPart;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionListQueryCondition;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.clerkPart.QueryCondition4FilterView;
import com.welbelia.utils.mvp.BasePresenter;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class QueryCondition4FilterPresenter extends BasePresenter<QueryCondition4FilterView> {
    /**
     * Active date mode. It is null until a date is picked, 1 after pickSearchDate, 2 after
     * pickSearchBeforeDate and 3 after either range end is picked.
     */
    private Integer mDateSelectedType;

    /**
     * Replaced with a fresh instance by clearArg(), so callers holding an earlier getArg() result
     * keep the old object.
     */
    private MalfunctionListQueryCondition mGetMalfunctionMultiListArg = MalfunctionListQueryCondition.newInstance();

    /**
     * Resets the conditions and the date mode together, so isDateSelectedTypeInWork again accepts
     * every type, and redraws the summary with the empty condition.
     */
    public void clearArg() {
        mGetMalfunctionMultiListArg = MalfunctionListQueryCondition.newInstance();
        mDateSelectedType = null;
        getView().showQueryConditionDetailUi(getArg());
    }

    public MalfunctionListQueryCondition getArg() {
        return mGetMalfunctionMultiListArg;
    }

    /**
     * Returns true when no mode is chosen yet or when type equals the active mode. For example,
     * after pickSearchDate sets 1, a query with 3 returns false. The null check must come first,
     * because comparing with type unboxes the Integer.
     */
    public boolean isDateSelectedTypeInWork(int type) {
        if (mDateSelectedType == null) {
            return true;
        }
        if (mDateSelectedType == type) {
            return true;
        }
        return false;
    }

    /**
     * Uses today as the picker's starting date when no before-date is set, and passes no bounds.
     */
    public void pickSearchBeforeDate() {

        DateTime dateTime = getArg().getSearchBeforeDate();
        if (dateTime == null) {
            dateTime = new DateTime();
        }

        final Observable<DateTime> observable = getView().showDatePickerUiAction(dateTime, null, null);

        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<DateTime>() {
            @Override
            public void call(DateTime dateTime) {
                MalfunctionListQueryCondition query = getArg();
                query.setSearchBeforeDate(dateTime);

                // Picking a before-date makes mode 2 exclusive: the single date and both range
                // ends are cleared.
                mDateSelectedType = 2;
                getArg().setSearchDate(null);
                getArg().setSearchStartDate(null);
                getArg().setSearchEndDate(null);
                getView().showQueryConditionDetailUi(query);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Same flow as pickSearchBeforeDate. Here the single date sets mode 1 and clears the
     * before-date and both range ends.
     */
    public void pickSearchDate() {

        DateTime dateTime = getArg().getSearchDate();
        if (dateTime == null) {
            dateTime = new DateTime();
        }

        final Observable<DateTime> observable = getView().showDatePickerUiAction(dateTime, null, null);

        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<DateTime>() {
            @Override
            public void call(DateTime dateTime) {
                MalfunctionListQueryCondition query = getArg();
                query.setSearchDate(dateTime);

                mDateSelectedType = 1;
                getArg().setSearchBeforeDate(null);
                getArg().setSearchStartDate(null);
                getArg().setSearchEndDate(null);
                getView().showQueryConditionDetailUi(query);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }

    public void pickSearchEndTime() {
        DateTime dateTime = getArg().getSearchEndDate();
        if (dateTime == null) {
            // With no end date yet, the picker opens three days ahead. Picked on the 10th, it
            // opens on the 13th.
            dateTime = new DateTime().plusDays(3);
        }

        DateTime startDate = getArg().getSearchStartDate();

        //select the end date, bounded below by the start date
        final Observable<DateTime> observable = getView().showDatePickerUiAction(dateTime, startDate, null);

        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<DateTime>() {
            @Override
            public void call(DateTime dateTime) {
                MalfunctionListQueryCondition query = getArg();
                query.setSearchEndDate(dateTime);

                // Range mode clears only the single and before dates and leaves the start date, so
                // both ends of the range can be set.
                mDateSelectedType = 3;
                getArg().setSearchDate(null);
                getArg().setSearchBeforeDate(null);
                getView().showQueryConditionDetailUi(query);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    public void pickSearchStartTime() {
        DateTime dateTime = getArg().getSearchStartDate();
        if (dateTime == null) {
            dateTime = new DateTime();
        }

        DateTime endDate = getArg().getSearchEndDate();

        // The current end date, or null if none is set, goes into the third argument, the slot the
        // end picker leaves null.
        final Observable<DateTime> observable = getView().showDatePickerUiAction(dateTime, null, endDate);

        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<DateTime>() {
            @Override
            public void call(DateTime dateTime) {
                MalfunctionListQueryCondition query = getArg();
                query.setSearchStartDate(dateTime);

                // Shares mode 3 with pickSearchEndTime and leaves the end date as it is.
                mDateSelectedType = 3;
                getArg().setSearchDate(null);
                getArg().setSearchBeforeDate(null);
                getView().showQueryConditionDetailUi(query);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Stored without redrawing. Call updateQueryConditionDetail to refresh the summary.
     */
    public void setMalfunctionNo(String malfunctionNo) {
        getArg().setMalfunctionNo(malfunctionNo);
    }

    public void setRoomNo(String roomNo) {
        getArg().setRoomNo(roomNo);
    }

    /**
     * Redraws the summary from the current conditions, for example after setMalfunctionNo or
     * setRoomNo.
     */
    public void updateQueryConditionDetail() {
        getView().showQueryConditionDetailUi(getArg());
    }

}
