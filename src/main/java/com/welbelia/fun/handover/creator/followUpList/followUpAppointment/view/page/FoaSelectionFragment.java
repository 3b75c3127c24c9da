/*
 * Lets a user pick a follow-up appointment date and time slot for one defect, then either go on to
 * owner-information entry or leave without booking. The fragment is a passive view.
 * FoaSelectionPresenter holds the date and slot lists and the current selection, and it calls back
 * through the FoaSelectionView methods here to switch animator pages or refresh the two adapters.
 * Those adapters in turn ask the presenter for counts, items and per-position colors. A second
 * presenter, GetOtherInfoPresenter, fetches a document on demand and reports through the
 * GetOtherInfoView methods; its success path opens the document in FoaTipFragment. The defect id
 * and bean come in through the Builder's arguments and are passed on to the owner-information
 * page.
 */
package com.welbelia.fun.handover.creator.followUpList.followUpAppointment.view.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.FuaModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.OtherInfoBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.FoaSelectionPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.GetOtherInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.FoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.FoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaSelectionView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.GetOtherInfoView;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.jakewharton.rxbinding.view.RxView;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

import org.joda.time.base.AbstractDateTime;

import rx.functions.Action1;

public class FoaSelectionFragment extends FoaBaseFragment<FoaSelectionView, FoaSelectionPresenter> implements FoaSelectionView, GetOtherInfoView {
    public static final String PAGE_TAG = "FoaSelectionFragment";

    /**
     * Argument keys written by Builder.create and read back in go2commitOwnerInfoUi; both sides
     * must use these same constants.
     */
    public static final String ARG_DefectId = "ARG_DefectId";
    public static final String ARG_DefectBean = "ARG_DefectBean";

    /**
     * Set in uiAction before any adapter exists; both adapters inflate their rows with it, so it
     * must be set before either RecyclerView first lays out.
     */
    private LayoutInflater mLayoutInflater;

    private GetOtherInfoPresenter mGetOtherInfoPresenter;

    LinearLayout mFoaDocLy;
    Button mNotReservationBtn;
    /**
     * Top-level page switcher: child 0 holds the date list and child 1 the loading state, as
     * chosen by updateDateListUi and showLoadingUi.
     */
    ViewAnimator mViewAnimator;

    RecyclerView mDateRv;
    RecyclerView mSlotRv;
    /**
     * Slot-area switcher: child 0 is the slot list, 1 the loading state, 2 the empty state.
     */
    ViewAnimator mSlotVa;
    Button mReservationBtn;

    LinearLayout mEmptyLl;
    LinearLayout mFailLl;

    /**
     * Created on the first refresh callback and cleared in onDestroyView, so a null adapter means
     * the current RecyclerView has none attached yet.
     */
    private DateAdapter mDateAdapter;
    private SlotAdapter mSlotAdapter;

    @NonNull
    @Override
    public FoaSelectionPresenter createPresenter() {
        return new FoaSelectionPresenter();
    }

    private void findViews(View rootView) {
        mFoaDocLy = rootView.findViewById(R.id.fua_fragment_selection_fua_doc_ly);
        mNotReservationBtn = rootView.findViewById(R.id.NotReservationBtn_fua_fragment_selection);
        mViewAnimator = rootView.findViewById(R.id.viewAnimator_fua_fragment_selection);
        mDateRv = rootView.findViewById(R.id.date_rv_fua_fragment_selection);
        mSlotRv = rootView.findViewById(R.id.slot_rv_fua_fragment_selection);
        mSlotVa = rootView.findViewById(R.id.mSlotTimeVa_fua_fragment_selection);
        mReservationBtn = rootView.findViewById(R.id.ReservationBtn_fua_fragment_selection);
        mEmptyLl = rootView.findViewById(R.id.emptyLl_fua_fragment_selection);
        mFailLl = rootView.findViewById(R.id.failLl_fua_fragment_selection);
    }

    private void initArgs() {
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        mToolBarManager.setTitle(R.string.fua_Follow_up_Appointment);
        // Dates scroll sideways and slots scroll vertically; the date layout manager must stay a
        // LinearLayoutManager because updateDateListUi casts to it.
        mDateRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mSlotRv.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void reqDatas() {
    }

    private void setOnInteractListener() {
        mReservationBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The presenter drives whatever follows through the view callbacks, for example
                // go2commitOwnerInfoUi.
                presenter.startReservation();
            }
        });

        mNotReservationBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Tells the caller to move on to its submit UI without a booking; onBackPressed
                // sends the same extra with false, so the calling activity can tell the two exits
                // apart by this boolean.
                Intent intent = new Intent();
                intent.putExtra("ARG_isShowSubmitUiNext", true);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });

        // One listener is shared by the fail and empty panels, so tapping either reruns the same
        // presenter load used at start-up in onViewCreated.
        OnDebouncedClickListener selectionClickListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                presenter.updateSelectionUI();
            }
        };
        mFailLl.setOnClickListener(selectionClickListener);
        mEmptyLl.setOnClickListener(selectionClickListener);

        // throttleFirst lets the first tap through and drops further taps for 2 seconds, so a
        // burst of taps triggers one document request; the result comes back through the
        // GetOtherInfoView callbacks below.
        RxView.clicks(mFoaDocLy)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        mGetOtherInfoPresenter.getOtherInfo(4);
                    }
                });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreateView, so dataAction happens before any view exists and must
        // not touch view fields.
        dataAction();
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fua_creator_selection_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created in onViewCreated and detached in onDestroyView, which ties this presenter to the
        // lifetime of the fragment's view rather than the fragment's own.
        mGetOtherInfoPresenter = new GetOtherInfoPresenter();
        mGetOtherInfoPresenter.attachView(this);

        // Views must be found and listeners set before the presenter is asked to load, since the
        // callbacks it invokes dereference mViewAnimator, mDateRv and the other view fields.
        uiAction();

        presenter.updateSelectionUI();
    }

    public void uiAction() {
        mLayoutInflater = LayoutInflater.from(getActivity());

        // getView() is non-null here because onViewCreated has already received the inflated root.
        findViews(getView());
        initUI();
    }

    @Override
    public void updateDateListUi() {
        mViewAnimator.setDisplayedChild(0);
        // The first call attaches a new adapter; later calls only notify it, because the adapter
        // reads everything live from the presenter.
        if (mDateAdapter == null) {
            mDateAdapter = new DateAdapter();
            mDateRv.setAdapter(mDateAdapter);
        } else {
            mDateAdapter.notifyDataSetChanged();

            //刷新后滚动到对应的日期位置
            mDateRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LinearLayoutManager dateItemLayoutManager = (LinearLayoutManager) mDateRv.getLayoutManager();
                    int firstCompletelyVisible = dateItemLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastCompletelyVisible = dateItemLayoutManager.findLastCompletelyVisibleItemPosition();
                    int scroll2position = presenter.getDatePosition2Scroll(firstCompletelyVisible, lastCompletelyVisible);
                    mDateRv.smoothScrollToPosition(scroll2position);
                }
            }, 200);
        }
    }

    @Override
    public void showLoadingUi() {
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showFoaSlotListUi() {
        mSlotVa.setDisplayedChild(0);
        if (mSlotAdapter == null) {
            mSlotAdapter = new SlotAdapter();
            mSlotRv.setAdapter(mSlotAdapter);
        } else {
            mSlotAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadingFoaSlotListUi() {
        mSlotVa.setDisplayedChild(1);
    }

    @Override
    public void showFailFoaSlotListUi() {

    }

    @Override
    public void showEmptyFoaSlotListUi() {
        mSlotVa.setDisplayedChild(2);
    }

    @Override
    public void showSelectedFoaSlotUiAction(FoaSlotBean foaSlotBean) {

    }

    @Override
    public void go2commitOwnerInfoUi() {
        // Reads back the values Builder.create stored; getArguments() is null, and this throws, if
        // the fragment was created without the Builder.
        String defectId = getArguments().getString(ARG_DefectId);
        DefectBean defectBean = (DefectBean) getArguments().getSerializable(ARG_DefectBean);
        new FoaOwnerInformationFragment.Builder(getActivity(), defectId, defectBean).display();
    }

    @Override
    public void showEmptyOtherInfoUi(int otherDocumentKind) {

    }

    @Override
    public void showLoadingOtherInfoUi(int otherDocumentKind) {

    }

    @Override
    public void showFailOtherInfoUi(int otherDocumentKind) {

    }

    @Override
    public void showOtherInfoUi(int otherDocumentKind) {
        // The bean is pulled from the presenter that fetched it, and its content becomes the tip
        // page body, which FoaTipFragment loads into a WebView as HTML.
        OtherInfoBean otherInfoBean = mGetOtherInfoPresenter.getOtherInfoBean();
        String title = this.getString(R.string.handover_Handover_Docs);
        new FoaTipFragment.Builder(getActivity(), title, otherInfoBean.getContent()).display();
    }

    @Override
    public boolean onBackPressed() {
        // The result is recorded before delegating to the base class, whatever that does next; the
        // false flag distinguishes back navigation from the not-reserving button.
        Intent intent = new Intent();
        intent.putExtra("ARG_isShowSubmitUiNext", false);
        getActivity().setResult(Activity.RESULT_OK, intent);
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mGetOtherInfoPresenter.detachView(false);
        // Adapters are dropped along with the old RecyclerViews. If the view is recreated, the
        // refresh callbacks then take the creation branch and attach fresh adapters to the new
        // lists instead of notifying orphaned ones.
        mDateAdapter = null;
        mSlotAdapter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume, so the analytics
        // library pairs the start and end of this page visit.
        MobclickAgent.onPageEnd("预约修缮");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("预约修缮");
        MobclickAgent.onResume(getActivity());
    }

    /**
     * Holds no data of its own: count, items and colors all come from the presenter at bind time,
     * so presenter changes appear after a notify.
     */
    public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {

        @Override
        public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.fua_creator_item_date_v2, parent, false);
            return new DateViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DateViewHolder holder, int position) {
            FoaDate foaDate = presenter.getFoaDates8position(position);
            String normalItemBottomBgColor = "#5B74A5";
            String selectedWeekAndDateTextColor = "#ffffff";
            // The presenter returns a color string for this position's state, chosen from the
            // candidates passed in. Color.parseColor throws IllegalArgumentException for anything
            // not in #RRGGBB or #AARRGGBB form, so every candidate must stay in that form.
            String selectedItemBottomBgColor = presenter.getObj8DataState(position, normalItemBottomBgColor, selectedWeekAndDateTextColor, selectedWeekAndDateTextColor);
            holder.mSelectedItemBottomBg.setBackgroundColor(Color.parseColor(selectedItemBottomBgColor));

            String normalTextColor = "#666666";
            String selectedTextColor = "#666666";
            String currentItemTextColor = presenter.getObj8DataState(position, normalItemBottomBgColor, normalTextColor, selectedTextColor);
            holder.mWeekTv.setTextColor(Color.parseColor(currentItemTextColor));
            holder.mDateTv.setTextColor(Color.parseColor(currentItemTextColor));

            // The Joda pattern "yyyy-MM-dd" gives a zero-padded date. The weekday uses "EEE" with
            // the module's locale, so the short day name follows the app language rather than the
            // device default.
            AbstractDateTime dateTime = foaDate.getHandoverHouseDateTime();
            holder.mDateTv.setText(dateTime.toString("yyyy-MM-dd"));

            String formatMessage = FoaSelectionFragment.this.getString(R.string.hoa_select_hoa_date_time_week_bracket);
            String formatWeek = dateTime.toString("EEE", FuaModule.getInstance().getLanguageMode());
            // The short weekday is inserted into a localized format resource.
            String weekString = String.format(formatMessage, formatWeek);
            holder.mWeekTv.setText(weekString);

            holder.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    // The position is re-read from the holder at click time rather than captured
                    // at bind, because items may have moved since binding. It shadows the bind
                    // parameter and can be RecyclerView.NO_POSITION (-1) if the item was removed.
                    int position = holder.getAdapterPosition();
                    presenter.selectDate(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return presenter.getDateItemCount();
        }

        public class DateViewHolder extends RecyclerView.ViewHolder {
            /**
             * Used only for its background color, which each bind sets from the presenter's state.
             */
            private TextView mSelectedItemBottomBg;

            private TextView mDateTv;
            private TextView mWeekTv;

            public DateViewHolder(View itemView) {
                super(itemView);

                mDateTv = itemView.findViewById(R.id.dateTv_fua_item_date);
                mWeekTv = itemView.findViewById(R.id.weekTv_fua_item_date);
                mSelectedItemBottomBg = itemView.findViewById(R.id.select_bottom_bg_tv_fua_item_date);

            }
        }
    }

    public class SlotAdapter extends RecyclerView.Adapter<SlotAdapter.SlotViewHolder> {

        @Override
        public SlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.fua_creator_item_slot_v2, parent, false);
            return new SlotViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SlotViewHolder holder, int position) {
            FoaSlotBean foaSlotBean = presenter.getFoaSlot8Position(position);
            // Example: a start of 09:00 and an end of 10:30 give "09:00 - 10:30".
            String entryActionMode = "%1$s - %2$s";
            String entryPreventing = foaSlotBean.getStartTime().toString("HH:mm");
            String lastCaller = foaSlotBean.getEndTime().toString("HH:mm");
            String timeText = String.format(entryActionMode, entryPreventing, lastCaller);
            holder.timeTv.setText(timeText);

            String normalTextColor = "#666666";
            String normalSlotBgColor = "#FFFFFF";
            String unselectedAvailBgColor = "#55666666";
            // One color serves both the time and availability labels; the same color-string rules
            // apply as for the date rows.
            String currentItemTextColor = presenter.getObj8SlotState(position, normalSlotBgColor, normalTextColor, unselectedAvailBgColor);
            holder.mSurplusPlacesTv.setTextColor(Color.parseColor(currentItemTextColor));
            // isCanBook only changes the label text, not whether the row is clickable; every click
            // still goes to presenter.selectSlot.
            if (foaSlotBean.isCanBook()) {
                holder.mSurplusPlacesTv.setText(R.string.hoa_select_hoa_date_time_slot_available);
            } else {
                holder.mSurplusPlacesTv.setText(R.string.hoa_select_hoa_date_time_slot_unavailable);
            }

            holder.timeTv.setTextColor(Color.parseColor(currentItemTextColor));
            holder.mSurplusPlacesTv.setTextColor(Color.parseColor(currentItemTextColor));

            String selectedItemBgColor = "#5B74A5";
            String selectedTextColor = "#FFFFFF";
            String selectedAvailBgColor = "#FFFFFF";
            // Same state lookup with another candidate set, giving the row background.
            String currentItemBgColor = presenter.getObj8SlotState(position, selectedItemBgColor, selectedTextColor, selectedAvailBgColor);
            holder.itemView.setBackgroundColor(Color.parseColor(currentItemBgColor));

            if (presenter.isCurrentSlotPositionSelected(position)) {
                // INVISIBLE rather than GONE keeps the marker's space, so a row's layout is the
                // same whether it is selected or not.
                holder.mKeyTv.setVisibility(View.VISIBLE);
            } else {
                holder.mKeyTv.setVisibility(View.INVISIBLE);
            }

            holder.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    int position = holder.getAdapterPosition();
                    presenter.selectSlot(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return presenter.getSlotItemCount();
        }

        public class SlotViewHolder extends RecyclerView.ViewHolder {
            private TextView timeTv, mSurplusPlacesTv;
            private TextView mKeyTv;

            public SlotViewHolder(View itemView) {
                super(itemView);
                timeTv = itemView.findViewById(R.id.timeTv_fua_item_slot);
                mSurplusPlacesTv = itemView.findViewById(R.id.SurplusPlacesTv_fua_item_slot);
                mKeyTv = itemView.findViewById(R.id.keyTv_fua_item_slot);
            }
        }
    }

    /**
     * Packs the defect arguments into the fragment and is also Parcelable, so the builder itself
     * can travel in a Parcel. writeToParcel and the Parcel constructor must handle the fields in
     * the same order (string, then serializable), or reading back misaligns.
     */
    public static class Builder extends FoaFragmentBuilder<FoaSelectionFragment> implements Parcelable {
        private String mDefectId;
        private DefectBean mDefectBean;

        public Builder(Context cxt, String defectId, DefectBean defectBean) {
            super(cxt);
            this.mDefectId = defectId;
            this.mDefectBean = defectBean;
        }

        @Override
        public FoaSelectionFragment create() {
            FoaSelectionFragment fragment = new FoaSelectionFragment();
            Bundle args = new Bundle();
            args.putString(ARG_DefectId, this.mDefectId);
            args.putSerializable(ARG_DefectBean, this.mDefectBean);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        /**
         * Leaves both fields null; create() then stores nulls, which go2commitOwnerInfoUi forwards
         * unchanged.
         */
        public Builder() {
        }

        public Builder(Parcel in) {
            mDefectId = in.readString();
            mDefectBean = (DefectBean) in.readSerializable();
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        @Override
        public int describeContents() {
            // No field holds a file descriptor, so no special contents flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mDefectId);
            dest.writeSerializable(mDefectBean);
        }
    }
}
