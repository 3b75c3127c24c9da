/*
 * Shows a two-level picker for a handover appointment: a sideways list of dates and, below it, a
 * list of time slots, with a button that starts the reservation. Both adapters hold no data of
 * their own. Every count, item, colour and click goes to the HoaSelectionPresenter, which calls
 * back through the view interface to switch ViewAnimator children or refresh the lists. A second
 * presenter, HoaStateHandlePresenter, is created and attached in onViewCreated and asked to handle
 * state once the views and listeners are ready. Adapters are built on the first refresh and
 * dropped in onDestroyView, so a recreated view gets new ones bound to its new RecyclerViews.
 */
package com.welbelia.fun.handover.staff.handoverAppointment.view.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaSelectionPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaStateHandlePresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaSelectionView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaStateHandleView;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import org.joda.time.base.AbstractDateTime;

/**
 * Implements both view interfaces, so one instance is the view for the selection presenter and for
 * the state presenter.
 */
public class HoaSelectionFragment extends HoaBaseFragment<HoaSelectionView, HoaSelectionPresenter> implements HoaSelectionView , HoaStateHandleView {

    public static final String PAGE_TAG = "HoaSelectionFragment";

    /**
     * The view fields below are assigned in onCreateView and stay null until then.
     */
    LinearLayout mFailLl;

    LinearLayout mEmptyLl;

    Button mReservationBtn;

    /**
     * Switches the slot area: child 0 is the list, 1 the loading view and 2 the empty view, as the
     * show methods select.
     */
    ViewAnimator mSlotVa;

    RecyclerView mSlotRv;

    RecyclerView mDateRv;

    /**
     * Set in uiAction and used by both adapters to inflate rows, so no adapter may create holders
     * before uiAction has run.
     */
    private LayoutInflater mLayoutInflater;
    private DateAdapter mDateAdapter;
    private SlotAdapter mSlotAdapter;
    private HoaStateHandlePresenter mHoaStateHandlePresenter;

    /**
     * Switches the whole content: child 0 shows the date list, child 1 the loading view.
     */
    ViewAnimator mViewAnimator;
    @Override
    @NonNull
    public HoaSelectionPresenter createPresenter() {
        // The presenter is given an empty string; nothing from the fragment's arguments is passed
        // on.
        return new HoaSelectionPresenter("");
    }


    private void findViews(View view) {
    }



    private void initArgs() {

    }

    /**
     * Sets the toolbar and layout managers first, then click listeners; it runs from uiAction,
     * once the views exist.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        mToolBarManager.setTitle(R.string.home_handover_appointment_staff);
        mDateRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mSlotRv.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void reqDatas() {

    }

    private void setOnInteractListener() {
        mReservationBtn.setOnClickListener(
                new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();
                        presenter.startReservation();
                    }
                }
        );

        // One listener serves both the fail and the empty layout: tapping either reruns
        // updateSelectionUI, the same request showHoaUiAction makes.
        OnDebouncedClickListener retryListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                presenter.updateSelectionUI();
            }
        };

        mFailLl.setOnClickListener(retryListener);

        mEmptyLl.setOnClickListener(retryListener);
    }

    @Override
    public void closePage() {
        // Closing hands off to the host activity's back handling, so what back does there decides
        // where the user lands.
        getActivity().onBackPressed();
    }

    /**
     * Runs from onAttach, before any view exists, so nothing here may touch views.
     */
    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Override
    public void go2commitOwnerInfoUi() {
        // Opens the owner information page through its builder; this fragment hands it no data.
        new HoaOwnerInformationFragment.Builder(getActivity())
                .display();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only looks up views here; listeners, layout managers and adapters are set later, from
        // onViewCreated.
        View view = inflater.inflate(R.layout.hoa_fragment_selection, container, false);
        mFailLl = view.findViewById(R.id.failLl_hoa_fragment_selection);
        mEmptyLl = view.findViewById(R.id.emptyLl_hoa_fragment_selection);

        mReservationBtn = view.findViewById(R.id.ReservationBtn_hoa_fragment_selection);

        mSlotVa = view.findViewById(R.id.mSlotTimeVa_hoa_fragment_selection);
        mSlotRv = view.findViewById(R.id.slot_rv_hoa_fragment_selection);

        mDateRv = view.findViewById(R.id.date_rv_hoa_fragment_selection);

        mViewAnimator = view.findViewById(R.id.viewAnimator_hoa_fragment_selection);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Adapters are released with the view. The null checks in showHoaSlotListUi and
        // updateDateListUi then attach new ones to the next view's RecyclerViews rather than only
        // notifying an adapter no RecyclerView shows.
        mDateAdapter = null;
        mSlotAdapter = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The state presenter is attached before uiAction but asked to handle state only after it,
        // so whatever it shows finds listeners and layout managers in place.
        mHoaStateHandlePresenter = new HoaStateHandlePresenter();
        mHoaStateHandlePresenter.attachView(this);

        uiAction();

        mHoaStateHandlePresenter.handleHoaState();
    }

    @Override
    public void showEmptyHoaSlotListUi() {
        mSlotVa.setDisplayedChild(2);
    }

    @Override
    public void showFailHoaSlotListUi() {

    }

    @Override
    public void showHoaSlotListUi() {
        // The first call attaches a new adapter, and later calls only refresh it. The presenter
        // must already hold the slot data, because the adapter reads counts and items from it.
        mSlotVa.setDisplayedChild(0);
        if (mSlotAdapter == null) {
            mSlotAdapter = new SlotAdapter();
            mSlotRv.setAdapter(mSlotAdapter);
        } else {
            mSlotAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHoaUiAction() {
        // The presenter answers through the show and update callbacks of this fragment.
        presenter.updateSelectionUI();
    }

    @Override
    public void showLoadingHoaSlotListUi() {
        mSlotVa.setDisplayedChild(1);
    }

    @Override
    public void showSelectedHoaSlotUiAction(HoaSlotBean slot) {

    }

    @Override
    public void showLoadingUi() {
        // Child 1 of the outer animator covers the whole content; updateDateListUi returns it to
        // child 0.
        mViewAnimator.setDisplayedChild(1);
    }

    public void uiAction() {
        // The inflater comes from the activity, so this needs the fragment to be attached.
        mLayoutInflater = LayoutInflater.from(getActivity());
        findViews(getView());
        initUI();
        //documentsBtn
        LinearLayout HandoverDocs_btn_hoa_include_btns = getView().findViewById(R.id.Handover_Docs_btn_hoa_include_btns);
        LinearLayout OccupationTips_btn_hoa_include_btns = getView().findViewById(R.id.Occupation_Tips_btn_hoa_include_btns);
        LinearLayout AcceptanceTips_btn_hoa_include_btns = getView().findViewById(R.id.Acceptance_Tips_btn_hoa_include_btns);
        initDocumentsBtnLls(HandoverDocs_btn_hoa_include_btns, OccupationTips_btn_hoa_include_btns, AcceptanceTips_btn_hoa_include_btns);
    }

    @Override
    public void updateDateListUi() {
        mViewAnimator.setDisplayedChild(0);
        // The first call only attaches the adapter; the automatic scroll below runs only on later
        // refreshes.
        if (mDateAdapter == null) {
            mDateAdapter = new DateAdapter();
            mDateRv.setAdapter(mDateAdapter);
        } else {
            mDateAdapter.notifyDataSetChanged();
            // The 200 ms delay lets the RecyclerView lay out the changed data before the visible
            // range is read, because read at once the positions could still describe the old
            // layout. For example, with items 3 to 6 fully visible, the presenter receives 3 and 6
            // and returns the index to scroll to. Either value is -1 when no item is fully
            // visible.
            mDateRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mDateRv.getLayoutManager();
                    int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int target = presenter.getDatePosition2Scroll(firstCompletelyVisibleItemPosition,lastCompletelyVisibleItemPosition);
                    mDateRv.smoothScrollToPosition(target);
                }
            },200);
        }
    }

    /**
     * Builds the fragment for the base builder. It is Parcelable but writes and reads nothing, so
     * a Builder restored from a parcel carries no state, and each created fragment gets an empty
     * argument bundle.
     */
    public static class Builder extends HoaFragmentBuilder<HoaSelectionFragment> implements Parcelable {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public HoaSelectionFragment create() {
            HoaSelectionFragment fragment = new HoaSelectionFragment();

            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        public Builder() {
        }

        protected Builder(Parcel in) {

        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new HoaSelectionFragment.Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new HoaSelectionFragment.Builder[size];
            }
        };
    }

    /**
     * Rows mirror the presenter's slot list by position, and nothing is cached here, so
     * notifyDataSetChanged after the presenter changes its data is enough to redraw.
     */
    public class SlotAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item_view = mLayoutInflater.inflate(R.layout.hoa_item_slot, parent, false);
            return new SlotViewHolder(item_view);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
            SlotViewHolder holder = (SlotViewHolder) viewHolder;
            HoaSlotBean slotBean = presenter.getHoaSlot8Position(position);
            // Only the start time is shown, in 24-hour HH:mm form, such as 14:05.
            String timeStr = String.format("%1$s",slotBean.getStartTime().toString("HH:mm"));
            holder.timeTv.setText(timeStr);
            // The label and the bookable quantity are separated by a colon and four spaces.
            String Vacancy = String.format("%1$s:    %2$s",getString(R.string.handover_Vacancy),slotBean.getCanBookQuantityStr());
            holder.mSurplusPlacesTv.setText(Vacancy);

            // The presenter picks one of the three colours by the slot's state at this position.
            // #55666666 is parsed as #AARRGGBB: the grey #666666 at alpha 0x55, 85 of 255.
            String timeTvColor = presenter.getObj8SlotState(position, "#1CBECF", "#666666", "#55666666");
            holder.timeTv.setTextColor(Color.parseColor(timeTvColor));
            holder.mSurplusPlacesTv.setTextColor(Color.parseColor(timeTvColor));

            // The background uses the same three-way choice, and in two of the three states it is
            // white.
            String srv_bg = presenter.getObj8SlotState(position,  "#551CBECF", "#FFFFFF", "#FFFFFF");

            holder.itemView.setBackgroundColor(Color.parseColor(srv_bg));

            holder.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    // Position is read at click time, not captured during the bind, because rows
                    // can move after binding. It is -1 (NO_POSITION) if the row's item is gone,
                    // and that value is passed on as is.
                    int position2 = viewHolder.getAdapterPosition();
                    presenter.selectSlot(position2);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the presenter, so it has to match the list that
            // getHoaSlot8Position indexes.
            return presenter.getSlotItemCount();
        }

        public class SlotViewHolder extends RecyclerView.ViewHolder {
            public TextView timeTv;


            public TextView mSurplusPlacesTv;

            public SlotViewHolder(View itemView) {
                super(itemView);
                timeTv = itemView.findViewById(R.id.timeTv_hoa_item_slot);
                mSurplusPlacesTv = itemView.findViewById(R.id.SurplusPlacesTv_hoa_item_slot);
            }
        }
    }

    /**
     * Follows the same pattern as SlotAdapter, with every value read from the presenter's date
     * list by position.
     */
    public class DateAdapter extends RecyclerView.Adapter{

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item_view = mLayoutInflater.inflate(R.layout.hoa_item_date, parent, false);
            return new DateViewHolder(item_view);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
            DateViewHolder holder = (DateViewHolder) viewHolder;
            HoaDate dateBean = presenter.getHoaDates8position(position);
            // Each getObj8DataState call returns one of three alternatives by the date's state at
            // this position. The drawable names mark the order as selected, default and disable.
            int box_bg = presenter.getObj8DataState(position, R.drawable.hoa_shape_date_layout_bg_selected, R.drawable.hoa_shape_date_layout_bg_default, R.drawable.hoa_shape_date_layout_bg_disable);
            holder.boxlayoutLl.setBackgroundResource(box_bg);
            int circleIv = presenter.getObj8DataState(position,  R.drawable.hoa_shape_date_circle_selected, R.drawable.hoa_shape_date_circle_default, R.drawable.hoa_shape_date_circle_disable);
            holder.circleIv.setImageResource(circleIv);
            // The book icon uses the default image for both of the last two states.
            int book_icon = presenter.getObj8DataState(position,  R.mipmap.handover_time_ic_select, R.mipmap.handover_time_ic_default, R.mipmap.handover_time_ic_default);
            holder.bookIconIv.setImageResource(book_icon);
            String surcolor = presenter.getObj8DataState(position,  "#1CCFB4", "#323232", "#666666");
            holder.mSurplusPlacesTv.setTextColor(Color.parseColor(surcolor));
            String placesTvstr = dateBean.getCanBookQuantityStr();
            holder.mSurplusPlacesTv.setText(placesTvstr);
            // The date text is the same dark grey in the first two states and lighter only in the
            // third.
            String datecolor = presenter.getObj8DataState(position,  "#323232", "#323232", "#666666");
            holder.mTimeTv.setTextColor(Color.parseColor(datecolor));
            AbstractDateTime handoverHouseDateTime = dateBean.getHandoverHouseDateTime();
            // Year and month.day go to separate text views, formatted as yyyy and MM.dd.
            holder.mDateTv.setText(handoverHouseDateTime.toString("yyyy"));
            holder.mTimeTv.setText(handoverHouseDateTime.toString("MM.dd"));

            holder.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    // The position is read at click time for the same reason as in SlotAdapter,
                    // and can likewise be -1.
                    int position2 = viewHolder.getAdapterPosition();
                    presenter.selectDate(position2);
                }
            });
        }

        @Override
        public int getItemCount() {
            return presenter.getDateItemCount();
        }

        public class DateViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout boxlayoutLl;
            public ImageView circleIv;

            public ImageView bookIconIv;

            public TextView mSurplusPlacesTv;

            public TextView mDateTv;

            public TextView mTimeTv;

            public DateViewHolder(View itemView) {
                super(itemView);
                boxlayoutLl = itemView.findViewById(R.id.boxlayoutLl_hoa_item_date);
                circleIv = itemView.findViewById(R.id.circleIv_hoa_item_date);
                bookIconIv = itemView.findViewById(R.id.bookIconIv_hoa_item_date);
                mSurplusPlacesTv = itemView.findViewById(R.id.surplusPlacesTv_hoa_item_date);
                mDateTv = itemView.findViewById(R.id.dateTv_hoa_item_date);
                mTimeTv = itemView.findViewById(R.id.timeTv_hoa_item_date);

            }
        }
    }
}
