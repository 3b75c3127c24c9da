/*
 * Shows the handover report list page, with a start and end date filter and retry on failure or
 * empty results. onAttach runs dataAction, which reads no arguments yet. onViewCreated binds the
 * views, sets the toolbar title and listeners, then asks the presenter for the list. The presenter
 * answers through the HoaReportListView callbacks, which switch the ViewAnimator between loading,
 * content and failure children. The date pickers check the picked day, then store it on the
 * presenter as a string and show it in slash format.
 */
package com.welbelia.fun.handover.staff.handoverAppointment.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaReportListBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaReportListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaReportListView;
import com.welbelia.utils.helper.Helper_Date;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import org.joda.time.DateTime;

import rx.functions.Action1;

/**
 * 交楼报告列表
 */
public class HoaReportListFragment
        extends HoaBaseFragment<HoaReportListView, HoaReportListPresenter>
        implements HoaReportListView {

    //region 1. Views
    ViewAnimator mViewAnimator;
    /**
     * Tapping either of these texts calls presenter.getHoaReportList() again, so they work as
     * retry controls.
     */
    TextView mFailTv;
    TextView mEmptyTv;
    RecyclerView mListRv;
    Button mFilterOkBtn;
    TextView mFilterEndDate;
    TextView mFilterStartDate;

    //endregion

    //region 2. Variables
    public static final String PAGE_TAG = "HoaReportListFragment";

    //endregion

    //region 3. Override Methods

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before any view exists, so only argument reading belongs in dataAction.
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.hoa_report_list_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
        // The request is made only after uiAction, so the ViewAnimator is already bound when the
        // presenter calls back into the show methods.
        presenter.getHoaReportList();

    }

    //endregion

    //region 4. Init objects, variables, and sth. else

    /**
     * 獲取上一頁的傳值
     */
    private void initArgs() {
    }

    /**
     * Must run before initUI, because setOnInteractListener dereferences these fields; an id
     * missing from the layout leaves its field null.
     */
    private void findViews(View view) {
        mViewAnimator = (ViewAnimator) view.findViewById(R.id.viewAnimator_hoa_report_list);
        mFailTv = (TextView) view.findViewById(R.id.failTv_hoa_report_list);
        mEmptyTv = (TextView) view.findViewById(R.id.emptyTv_hoa_report_list);
        mListRv = (RecyclerView) view.findViewById(R.id.list_rv_hoa_report_list);
        mFilterOkBtn = (Button) view.findViewById(R.id.filter_ok_btn_hoa_report_list);
        mFilterEndDate = (TextView) view.findViewById(R.id.filter_end_date_hoa_report_list);
        mFilterStartDate = (TextView) view.findViewById(R.id.filter_start_date_hoa_report_list);
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    /**
     * 初始化controller
     */
    private void initViews() {
        // mToolBarManager comes from HoaBaseFragment.
        mToolBarManager.setTitle(R.string.hoa_report_list_title_string);
    }

    /**
     * 設置交互
     */
    private void setOnInteractListener() {
        mFilterStartDate.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The picker opens at the presenter's current start time, and the chosen DateTime
                // arrives in the first Action1.
                getContainerView().showDatePickerUiAction(presenter.getStartTime()).subscribe(new Action1<DateTime>() {
                    @Override
                    public void call(DateTime dateTime) {
                        // Truncates to midnight so the whole chosen day is included, for example
                        // 15:30 becomes 00:00 of the same day.
                        dateTime = dateTime.withTimeAtStartOfDay();
                        // Compares against the end of today, so today is accepted and any later
                        // day is rejected with a toast.
                        if (dateTime.isAfter(DateTime.now().withTime(23, 59, 59, 59))) {
                            Toast.Short(getActivity(), R.string.hoa_report_list_select_date_can_not_later_than_today);
                            return;
                        }

                        // The presenter gets the ISO text of DateTime.toString(), and the label
                        // gets the slash-formatted form of the same string.
                        presenter.setStartTimeStr(dateTime.toString());
                        mFilterStartDate.setText(Helper_Date.Date_Transform_SlashDate(dateTime.toString()));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                    }
                });
            }
        });

        mFilterEndDate.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The picker opens at the presenter's current end time.
                getContainerView().showDatePickerUiAction(presenter.getEndTime()).subscribe(new Action1<DateTime>() {
                    @Override
                    public void call(DateTime dateTime) {
                        // Moves the end to the last second of the chosen day so records from that
                        // whole day fall inside the range.
                        dateTime = dateTime.withTime(23, 59, 59, 99);

                        //结束时间的晚于今天处理
                        if (dateTime.isAfter(DateTime.now().withTime(23, 59, 59, 999))) {
                            Toast.Short(getActivity(), R.string.hoa_report_list_select_date_can_not_later_than_today);
                            return;
                        }

                        //结束时间早于开始时间处理
                        if (dateTime.isBefore(presenter.getStartTime())) {
                            Toast.Short(getActivity(), "結束時間不能早於開始時間");
                            return;
                        }

                        presenter.setEndTimeStr(dateTime.toString());
                        mFilterEndDate.setText(Helper_Date.Date_Transform_SlashDate(dateTime.toString()));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                    }
                });
            }
        });
        mEmptyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getHoaReportList();
            }
        });

        mFailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getHoaReportList();
            }
        });
    }

    /**
     * 以下方法一定要放在所有init方法下方
     */
    public void dataAction() {
        // Called from onAttach, before any view is created.
        initArgs();
    }

    public void uiAction() {
        // getView() is only non-null after onCreateView has returned, which is why uiAction is
        // called from onViewCreated.
        findViews(getView());
        initUI();
    }

    //endregion

    //region 5. HoaReportListView Methods

    @Override
    public void showSelectedHoaReportUiAction(HoaReportListBean hoaReportBean) {

    }

    @Override
    public void showHoaReportListUi() {
        // Child indices follow the order of children in the ViewAnimator in
        // hoa_report_list_fragment: 0 loading, 1 list, 2 failure.
        mViewAnimator.setDisplayedChild(1);

    }

    @Override
    public void showLoadingHoaReportListUi() {
        mViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void showFailHoaReportListUi() {
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showEmptyHoaReportListUi() {
        // Uses the same child index as showHoaReportListUi.
        mViewAnimator.setDisplayedChild(1);
    }

    //endregion

    //region 6. Constructor

    @NonNull
    @Override
    public HoaReportListPresenter createPresenter() {
        // Called by HoaBaseFragment to get the presenter that backs the presenter field used
        // above.
        return new HoaReportListPresenter();
    }

    //endregion

    //================================================================================
    //================================================================================

    //region 7. Inner Class

    /**
     * 頁面
     */
    public static class Builder
            extends HoaFragmentBuilder<HoaReportListFragment>
            implements Parcelable {
        /**
         * The builder identifies the page by PAGE_TAG and creates a fresh fragment through
         * create().
         */
        public Builder(Context mContext) {
            super(mContext);
        }

        public Builder() {
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public HoaReportListFragment create() {
            // The Bundle is empty, so the page takes no arguments.
            HoaReportListFragment fragment = new HoaReportListFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Nothing is written because the builder holds no state of its own, so createFromParcel
         * can return a new no-arg Builder.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder();
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }

    //endregion
}
