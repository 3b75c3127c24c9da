/*
 * Drives the handover-appointment selection screen, where a user picks a date, then a time slot,
 * and starts a reservation. The main presenter holds the date and slot state; the fragment only
 * renders it through callbacks such as updateDateListUi and showHoaSlotListUi, and forwards clicks
 * back via selectDate, selectSlot and startReservation. Two more presenters, created in
 * onViewCreated and detached in onDestroyView, load the reservation tip text and the
 * handover-document content shown in a tip page. The nested Builder packs the initial record and
 * assignment date into the arguments Bundle and can itself be parcelled.
 */
package com.welbelia.fun.handover.creator.handoverAppointment.view.page;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.HoaModule;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentRecord;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.OtherInfoBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.GetOtherInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaHouseSettingPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaSelectionPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.GetOtherInfoView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaHouseSettingView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaSelectionView;
import com.welbelia.utils.logFilesUpload.UploadAccessLogFileUtils;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 交楼预约
 */
public class HoaSelectionFragment extends HoaBaseFragment<HoaSelectionView, HoaSelectionPresenter> implements HoaSelectionView, GetOtherInfoView, HoaHouseSettingView {
    //key-object
    public static final String ARG_HandoverAppointmentRecord4Init = "ARG_HandoverAppointmentRecord4Init";
    //ui
    ViewAnimator mViewAnimator;
    /**
     * Horizontal date strip; its layout manager is set in initViews and cast back to
     * LinearLayoutManager in updateDateListUi.
     */
    RecyclerView mDateRv;
    RecyclerView mSlotRv;
    LinearLayout mHoaDocLy;
    LinearLayout mEmptyLl;
    LinearLayout mFailLl;
    /**
     * Slot-area switcher: child 0 is the slot list, 1 the loading state and 2 the empty state, as
     * chosen by the show...HoaSlotListUi callbacks.
     */
    ViewAnimator mSlotVa;
    TextView mReservationTipTv;
    Button mReservationBtn;

    /**
     * Set in uiAction and used by both adapters' onCreateViewHolder, so neither adapter may be
     * attached before uiAction has run.
     */
    private LayoutInflater mLayoutInflater;
    private DateAdapter mDateAdapter;

    private SlotAdapter mSlotAdapter;

    public static final String PAGE_TAG = "HoaSelectionFragment";

    private GetOtherInfoPresenter mGetOtherInfoPresenter;
    HoaHouseSettingPresenter mHoaHouseSettingPresenter;

    /**
     * Holds the one-shot upload-log timer from uiAction so that stopTimer can cancel it on back
     * press or onStop.
     */
    private Subscription mObservable;

    @NonNull
    @Override
    public HoaSelectionPresenter createPresenter() {
        // The assignment date is read up front so both fallback branches below can share it.
        String assignmentDate = getAssignmentDate();
        try {
            // A cached signed date for the current user wins over the assignment date; if getUser
            // throws UserNotLoginException, or the cache returns null, the presenter is built from
            // the assignment date instead.
            AbstractDateTime signedDateTime = HoaDataManager.getSignedDateCache(getUser());
            if (signedDateTime != null) {
                // Joda's toString yields an ISO-8601 string, so the presenter receives the same
                // string form in either branch.
                return new HoaSelectionPresenter(signedDateTime.toString());
            } else {
                return new HoaSelectionPresenter(assignmentDate);
            }
        } catch (UserNotLoginException e) {
            return new HoaSelectionPresenter(assignmentDate);
        }
    }

    /**
     * Binds every view field; it must run before any presenter callback touches these fields,
     * which is why uiAction calls it before updateSelectionUI is requested.
     */
    private void findViews(View view) {
        mHoaDocLy = view.findViewById(R.id.hoa_fragment_selection_hoa_doc_ly);
        mViewAnimator = view.findViewById(R.id.viewAnimator_hoa_fragment_selection);
        mDateRv = view.findViewById(R.id.date_rv_hoa_fragment_selection);
        mSlotRv = view.findViewById(R.id.slot_rv_hoa_fragment_selection);
        mSlotVa = view.findViewById(R.id.mSlotTimeVa_hoa_fragment_selection);
        mReservationTipTv = view.findViewById(R.id.ReservationTipTv_hoa_fragment_selection);
        mReservationBtn = view.findViewById(R.id.ReservationBtn_hoa_fragment_selection);

        mEmptyLl = view.findViewById(R.id.emptyLl_hoa_fragment_selection);
        mFailLl = view.findViewById(R.id.failLl_hoa_fragment_selection);
    }

    private void initArgs() {
    }

    private void reqDatas() {
    }

    public void initPerUploadLog() {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        mToolBarManager.setTitle(R.string.home_handover_service);
        // Dates scroll sideways while slots stack vertically; updateDateListUi relies on the date
        // list's manager being a LinearLayoutManager.
        mDateRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mSlotRv.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void setOnInteractListener() {
        // Debounced so a quick double tap cannot start two reservations.
        mReservationBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                super.showMethodPathInLogCat();
                presenter.startReservation();
            }
        });
        // One listener serves both the failure and the empty layouts, so tapping either
        // re-requests the whole selection UI from the presenter.
        OnDebouncedClickListener onDebouncedClickListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                presenter.updateSelectionUI();
            }
        };
        mFailLl.setOnClickListener(onDebouncedClickListener);
        mEmptyLl.setOnClickListener(onDebouncedClickListener);

        // This listener passes 2000 to the debounce constructor, unlike the others, which use its
        // default.
        mHoaDocLy.setOnClickListener(new OnDebouncedClickListener(2000) {
            @Override
            public void onDebouncedClick(View v) {
                mGetOtherInfoPresenter.getOtherInfo(4);
            }
        });

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Override
    public boolean onBackPressed() {
        // Cancelling the pending upload-log timer before leaving keeps its callback from firing
        // after the page is gone.
        stopTimer();
        return super.onBackPressed();
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Override
    public void go2commitOwnerInfoUi() {
        // Reads back the record that Builder.create stored under
        // ARG_HandoverAppointmentRecord4Init and passes it, together with the assignment date, to
        // the owner-information page.
        Bundle args = getArguments();
        HandoverAppointmentRecord handoverAppointmentRecord4Init = (HandoverAppointmentRecord) args.getSerializable(ARG_HandoverAppointmentRecord4Init);
        new HoaOwnerInformationFragment.Builder(getActivity(), handoverAppointmentRecord4Init, getAssignmentDate()).display();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework adds the view
        // itself.
        return inflater.inflate(R.layout.hoa_creator_selection_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both helper presenters are recreated in onViewCreated, so they are detached here to
        // match that per-view lifecycle.
        mGetOtherInfoPresenter.detachView(false);
        mHoaHouseSettingPresenter.detachView(false);
        // Nulling the adapters makes the next showHoaSlotListUi or updateDateListUi build fresh
        // adapters for the new RecyclerViews instead of notifying adapters that belong to a
        // destroyed view.
        mDateAdapter = null;
        mSlotAdapter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page start and end are reported under the same page name in onResume and onPause so the
        // analytics pairs them.
        MobclickAgent.onPageEnd("预约交楼");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("预约交楼");
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here as well as in onBackPressed covers leaving the screen by any route.
        stopTimer();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in createPresenter because they attach to this view and are
        // detached again in onDestroyView.
        mGetOtherInfoPresenter = new GetOtherInfoPresenter();
        mGetOtherInfoPresenter.attachView(this);
        mHoaHouseSettingPresenter = new HoaHouseSettingPresenter();
        mHoaHouseSettingPresenter.attachView(this);

        //请求交楼预约设置
        getHoaUser().subscribe(new Action1<HoaUserInterface>() {
            @Override
            public void call(HoaUserInterface hoaUserInterface) {
                // The current moment is sent as the end date for the house-setting request; the
                // result comes back through showHouseSettingUi.
                DateTime endDateTime = DateTime.now();
                String endDates = endDateTime.toString();
                mHoaHouseSettingPresenter
                        .getHouseSetting(hoaUserInterface, endDates);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

        // Views are bound and listeners set first; only then is the main presenter asked to push
        // its first state into them.
        uiAction();
        presenter.updateSelectionUI();
    }

    @Override
    public void showEmptyHoaSlotListUi() {
        // Shows the empty child of the slot switcher; that layout carries no listener of its own
        // in this class.
        mSlotVa.setDisplayedChild(2);
    }

    @Override
    public void showEmptyHouseSettingUi() {

    }

    @Override
    public void showEmptyOtherInfoUi(int type) {

    }

    @Override
    public void showFailHoaSlotListUi() {

    }

    @Override
    public void showFailHouseSettingUi() {

    }

    @Override
    public void showFailOtherInfoUi(int type) {

    }

    @Override
    public void showHoaSlotListUi() {
        // Switches to the list child before binding so the list is visible when data arrives.
        mSlotVa.setDisplayedChild(0);
        // The first call after each view creation builds and attaches the adapter, while later
        // calls only refresh it against the presenter's current slot data.
        if (mSlotAdapter == null) {
            mSlotAdapter = new SlotAdapter();
            mSlotRv.setAdapter(mSlotAdapter);
        } else {
            mSlotAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHouseSettingUi() {
        HoaHouseSettingPresenter presenter = mHoaHouseSettingPresenter;
        // The tip text comes from the house-setting bean that the presenter holds after the
        // request started in onViewCreated.
        String handoverBookTips = presenter.getHandoverHouseSettingBean().getHandoverBookTips();
        mReservationTipTv.setText(handoverBookTips);
    }

    @Override
    public void showLoadingHoaSlotListUi() {
        mSlotVa.setDisplayedChild(1);
    }

    @Override
    public void showLoadingHouseSettingUi() {

    }

    @Override
    public void showLoadingOtherInfoUi(int type) {

    }

    @Override
    public void showLoadingUi() {
        // Child 1 of the main switcher is the loading state and child 0 the date content set in
        // updateDateListUi.
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showOtherInfoUi(int type) {
        // The type argument is not used; the tip page opens with the fixed documents title and
        // whatever content the presenter last loaded.
        GetOtherInfoPresenter getOtherInfoPresenter = mGetOtherInfoPresenter;
        OtherInfoBean otherInfoBean = getOtherInfoPresenter.getOtherInfoBean();
        String title = getString(R.string.handover_Handover_Docs);
        new HoaTipFragment.Builder(getActivity(), title, otherInfoBean.getContent())
                .display();
    }

    @Override
    public void showSelectedHoaSlotUiAction(HoaSlotBean hoaSlotBean) {

    }

    /**
     * Unsubscribing an already finished subscription is harmless, so this can be called more than
     * once.
     */
    public void stopTimer() {
        if (mObservable != null) {
            mObservable.unsubscribe();
        }
    }

    public void uiAction() {
        // getView is only non-null after onCreateView, which holds because this is called from
        // onViewCreated.
        mLayoutInflater = LayoutInflater.from(getActivity());
        findViews(getView());
        initUI();

        // The timer is only scheduled when the upload flag is false; when it fires 1500 ms later,
        // initPerUploadLog is delivered on the main thread.
        if (!UploadAccessLogFileUtils.isInitUpload) {
            mObservable = Observable.timer(1500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            initPerUploadLog();
                        }
                    });
        }
    }

    @Override
    public void updateDateListUi() {
        mViewAnimator.setDisplayedChild(0);
        // As with slots, the first call attaches a new adapter; later calls refresh the data and
        // then scroll.
        if (mDateAdapter == null) {
            mDateAdapter = new DateAdapter();
            mDateRv.setAdapter(mDateAdapter);
        } else {
            mDateAdapter.notifyDataSetChanged();
            // The scroll is posted 200 ms later so the layout pass triggered by
            // notifyDataSetChanged can finish before the visible positions are read.
            mDateRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) mDateRv.getLayoutManager();
                    // Only fully visible items count, and either value is -1 when no item is fully
                    // visible; the presenter turns this range into the position to scroll to.
                    int firstVisiblePosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisiblePosition = mLayoutManager.findLastCompletelyVisibleItemPosition();
                    HoaSelectionPresenter selectionPresenter = presenter;
                    int dateScroll = selectionPresenter.getDatePosition2Scroll(firstVisiblePosition, lastVisiblePosition);
                    mDateRv.smoothScrollToPosition(dateScroll);
                }
            }, 200);
        }
    }


    /**
     * Renders one date cell per presenter date, with its colours picked by the presenter from each
     * date's state.
     */
    public class DateAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            return presenter.getDateItemCount();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder1, int position) {
            final DateViewHolder viewHolder = (DateViewHolder) holder1;
            HoaDate hoaDate = presenter.getHoaDates8position(position);
            // getObj8DataState returns one of the three candidates passed for this position, and
            // the result is cast to Integer, so all three candidates must be colour ints: the
            // accent colour or white for the bottom bar.
            @ColorInt Integer dateSelectedDrawableColor = (Integer) presenter.getObj8DataState(position
                    , getResources().getColor(R.color.cardapp_colorAccent)
                    , Color.parseColor("#ffffff")
                    , Color.parseColor("#ffffff")
            );
            viewHolder.mSelectedItemBottomBg.setBackgroundColor(dateSelectedDrawableColor);
            // Same selection applied to text: the accent colour or grey, shared by the week and
            // date labels.
            @ColorInt Integer colorInt = (Integer) presenter.getObj8DataState(position
                    , getResources().getColor(R.color.cardapp_colorAccent)
                    , Color.parseColor("#666666")
                    , Color.parseColor("#666666")
            );
            viewHolder.mWeekTv.setTextColor(colorInt);
            viewHolder.mDateTv.setTextColor(colorInt);

            AbstractDateTime handoverHouseDateTime = hoaDate.getHandoverHouseDateTime();
            // The date line always uses the fixed yyyy-MM-dd pattern, while only the weekday below
            // follows the module's locale.
            String yyyyMMdd = handoverHouseDateTime.toString("yyyy-MM-dd");
            viewHolder.mDateTv.setText(yyyyMMdd);
            String string = getString(R.string.hoa_select_hoa_date_time_week_bracket);
            AbstractDateTime mHoaDateTime = handoverHouseDateTime;
            Locale languageMode = HoaModule.getInstance().getLanguageMode();
            // With pattern EEE, Joda prints the short weekday name in the given locale, and it is
            // placed into the bracket string resource, which must therefore hold exactly one
            // string placeholder.
            String weekDay = mHoaDateTime.toString("EEE", languageMode);
            String weekBracketInfo = String.format(string, weekDay);
            viewHolder.mWeekTv.setText(weekBracketInfo);
            viewHolder.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    // The position is read at click time, not taken from the bind argument,
                    // because the bound position can be stale after the data changes; RecyclerView
                    // reports -1 if the item is no longer in the adapter.
                    final int position = viewHolder.getAdapterPosition();
                    presenter.selectDate(position);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = mLayoutInflater.inflate(R.layout.hoa_creator_item_date_v2, parent, false);
            return new DateViewHolder(itemView);
        }

        public class DateViewHolder extends RecyclerView.ViewHolder {
            private TextView mDateTv;
            private TextView mWeekTv;
            private TextView mSelectedItemBottomBg;

            public DateViewHolder(View itemView) {
                super(itemView);
                mDateTv = itemView.findViewById(R.id.dateTv_hoa_item_date);
                mWeekTv = itemView.findViewById(R.id.weekTv_hoa_item_date);
                mSelectedItemBottomBg = itemView.findViewById(R.id.select_bottom_bg_tv_hoa_item_date);
            }
        }
    }

    /**
     * Renders one row per time slot; the text colour, background and selected-key marker all come
     * from presenter state for that position.
     */
    public class SlotAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            return presenter.getSlotItemCount();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
            final SlotViewHolder viewHolder = (SlotViewHolder) holder1;
            final HoaSlotBean hoaSlotBean = presenter.getHoaSlot8Position(position);
            // The %1$s format just copies the period string, so the time label is exactly what
            // getStartEndTimePeriod returns.
            String format = String.format("%1$s", hoaSlotBean.getStartEndTimePeriod());
            viewHolder.timeTv.setText(format);
            // Here the three candidates are colour strings, and the chosen one is parsed with
            // Color.parseColor, so every candidate must be a valid colour string.
            String obj8SlotState = (String) presenter.getObj8SlotState(position
                    , "#FFFFFF"
                    , "#666666"
                    , "#55666666"
            );
            viewHolder.mSurplusPlacesTv.setTextColor(Color.parseColor(obj8SlotState));
            // Whether the slot can be booked only picks the label text; its colour was already
            // chosen from the slot state above.
            if (hoaSlotBean.isCanBook()) {
                viewHolder.mSurplusPlacesTv.setText(R.string.hoa_select_hoa_date_time_slot_available);
            } else {
                viewHolder.mSurplusPlacesTv.setText(R.string.hoa_select_hoa_date_time_slot_unavailable);
            }
            viewHolder.timeTv.setTextColor(Color.parseColor(obj8SlotState));
            viewHolder.mSurplusPlacesTv.setTextColor(Color.parseColor(obj8SlotState));
            // Colour-int variant of the same state lookup, used for the row background: the accent
            // colour or white.
            @ColorInt Integer dateSelectedDrawableColor = (Integer) presenter.getObj8SlotState(position
                    , getResources().getColor(R.color.cardapp_colorAccent)
                    , Color.parseColor("#ffffff")
                    , Color.parseColor("#ffffff")
            );
            viewHolder.itemView.setBackgroundColor(dateSelectedDrawableColor);

            // INVISIBLE rather than GONE keeps the marker's space, so rows do not change width as
            // the selection moves.
            if (presenter.isCurrentSlotPositionSelected(position)) {//选中
                viewHolder.mKeyTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mKeyTv.setVisibility(View.INVISIBLE);
            }
            viewHolder.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    // As in the date list, the live adapter position is used so the click targets
                    // the row as it is now.
                    final int position = viewHolder.getAdapterPosition();
                    presenter.selectSlot(position);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = mLayoutInflater.inflate(R.layout.hoa_creator_item_slot_v2, parent, false);
            return new SlotViewHolder(itemView);
        }

        public class SlotViewHolder extends RecyclerView.ViewHolder {
            private TextView timeTv;
            private TextView mSurplusPlacesTv;
            private TextView mKeyTv;

            public SlotViewHolder(View itemView) {
                super(itemView);
                timeTv = itemView.findViewById(R.id.timeTv_hoa_item_slot);
                mSurplusPlacesTv = itemView.findViewById(R.id.SurplusPlacesTv_hoa_item_slot);
                mKeyTv = itemView.findViewById(R.id.keyTv_hoa_item_slot);
            }
        }


    }

    /**
     * Captures the arguments for a new selection fragment; as a Parcelable it can itself be stored
     * and rebuilt from a Parcel.
     */
    public static class Builder extends HoaFragmentBuilder<HoaSelectionFragment> implements Parcelable {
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
        private HandoverAppointmentRecord mHandoverAppointmentRecord4Init;

        private String mAssignmentDate;

        public Builder(HandoverAppointmentRecord handoverAppointmentRecord4Init) {
            mHandoverAppointmentRecord4Init = handoverAppointmentRecord4Init;
            // Taking the signing date as the assignment date means the record passed in must not
            // be null.
            mAssignmentDate = handoverAppointmentRecord4Init.getSigningDate();
        }

        public Builder(Context context, String assignmentDate) {
            super(context);
            mAssignmentDate = assignmentDate;
        }

        public Builder(Context activity) {
            super(activity);
        }

        /**
         * Fields are read in the same order writeToParcel writes them (the record, then the date
         * string); changing one order without the other corrupts the restored builder.
         */
        public Builder(Parcel in) {
            mHandoverAppointmentRecord4Init = (HandoverAppointmentRecord) in.readSerializable();
            mAssignmentDate = in.readString();
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public HoaSelectionFragment create() {
            HoaSelectionFragment fragment = new HoaSelectionFragment();
            @NonNull Bundle bundle = new Bundle();
            // The record may be null when the builder came from a context-only constructor; the
            // key matches the one go2commitOwnerInfoUi reads.
            bundle.putSerializable(ARG_HandoverAppointmentRecord4Init, mHandoverAppointmentRecord4Init);
            // The assignment date is stored next to the record under its own key, so the new
            // fragment receives both values from this one Bundle.
            bundle.putSerializable("ARG_AssignmentDate", mAssignmentDate);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int describeContents() {
            // 0 declares no file descriptors in the parcelled contents.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(mHandoverAppointmentRecord4Init);
            dest.writeString(mAssignmentDate);
        }
    }
}
