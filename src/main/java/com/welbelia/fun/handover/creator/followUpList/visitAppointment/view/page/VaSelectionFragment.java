/*
 * Shows a visit-appointment selection screen: a horizontal list of dates and a vertical list of
 * time slots for the chosen date. The presenter holds all date and slot data and selection state.
 * The fragment only switches views when the presenter calls the view methods, and its adapters ask
 * the presenter for each row and report taps back through selectDate and selectSlot. onViewCreated
 * binds the views, attaches a second presenter for the handover-docs row, and then asks the main
 * presenter for the first UI update. Leaving the screen sets an OK activity result with a boolean
 * "ARG_isShowSubmitUiNext" extra: true from the decline button, false from a back press.
 */
package com.welbelia.fun.handover.creator.followUpList.visitAppointment.view.page;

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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.VaModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.OtherInfoBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaDate;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter.GetOtherInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter.VaSelectionPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base.VaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base.VaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.GetOtherInfoView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaSelectionView;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.jakewharton.rxbinding.view.RxView;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

import org.joda.time.base.AbstractDateTime;

import rx.functions.Action1;

public class VaSelectionFragment extends VaBaseFragment<VaSelectionView, VaSelectionPresenter>
		implements VaSelectionView, GetOtherInfoView {

	/**
	 * Returned by Builder.getPageTag, so every instance built by Builder shares this tag.
	 */
	public static final String PAGE_TAG = "VaSelectionFragment";

	/**
	 * Outer switcher: child 0 is the date and slot content and child 1 is the loading view, as set
	 * by updateDateListUi and showLoadingUi.
	 */
	ViewAnimator mViewAnimator;
	Button mReservationBtn;
	Button mNotReservationBtn;

	RecyclerView mDateRv;
	RecyclerView mSlotRv;

	/**
	 * Slot-area switcher: child 0 shows the slot list, child 1 the loading view and child 2 the
	 * empty view.
	 */
	ViewAnimator mSlotVa;
	LinearLayout mEmptyLl, mFailLl;
	LinearLayout mVaDocLy;

	/**
	 * Argument keys written by Builder.create and read back in go2commitOwnerInfoUi.
	 */
	public static final String ARG_DefectId = "ARG_DefectId";
	public static final String ARG_DefectBean = "ARG_DefectBean";
	private DateAdapter mDateAdapter;
	private SlotAdapter mSlotAdapter;
	/**
	 * Set in uiAction, and both adapters inflate their rows with it, so the adapters must not bind
	 * rows before uiAction has run.
	 */
	private LayoutInflater mLayoutInflater;
	/**
	 * Separate presenter for the docs row; created and attached in onViewCreated and detached in
	 * onDestroyView.
	 */
	private GetOtherInfoPresenter mGetOtherInfoPresenter;

	@NonNull
	@Override
	public VaSelectionPresenter createPresenter() {
		return new VaSelectionPresenter();
	}

	/**
	 * Each lookup is cast to the view type used here, so the ids must match views of those types
	 * in fua_creator_selection_fragment.
	 */
	private void findViews(View root) {
		mVaDocLy = (LinearLayout) root.findViewById(R.id.fua_fragment_selection_fua_doc_ly);
		mNotReservationBtn = (Button) root.findViewById(R.id.NotReservationBtn_fua_fragment_selection);
		mViewAnimator = (ViewAnimator) root.findViewById(R.id.viewAnimator_fua_fragment_selection);
		mDateRv = (RecyclerView) root.findViewById(R.id.date_rv_fua_fragment_selection);
		mSlotRv = (RecyclerView) root.findViewById(R.id.slot_rv_fua_fragment_selection);
		mSlotVa = (ViewAnimator) root.findViewById(R.id.mSlotTimeVa_fua_fragment_selection);
		mReservationBtn = (Button) root.findViewById(R.id.ReservationBtn_fua_fragment_selection);
		mEmptyLl = (LinearLayout) root.findViewById(R.id.emptyLl_fua_fragment_selection);
		mFailLl = (LinearLayout) root.findViewById(R.id.failLl_fua_fragment_selection);
	}

	private void initUI() {
		initViews();
		setOnInteractListener();
	}

	private void initViews() {
		mToolBarManager.setTitle(R.string.fua_Follow_up_Appointment);
		// Dates scroll sideways and slots use the default vertical layout.
		mDateRv.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false));
		mSlotRv.setLayoutManager(new LinearLayoutManager(getActivity()));
		SysRes.setVisibleOrGone(mNotReservationBtn, false);
	}

	private void initArgs() {

	}

	private void setOnInteractListener() {
		mReservationBtn.setOnClickListener(new OnDebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				super.showMethodPathInLogCat();
				presenter.startReservation();
			}
		});

		mNotReservationBtn.setOnClickListener(new OnDebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				super.showMethodPathInLogCat();
				// Marks this exit with true, while onBackPressed sends false, so the calling
				// activity can tell the two exits apart.
				Intent intent = new Intent();
				intent.putExtra("ARG_isShowSubmitUiNext", true);
				getActivity().setResult(Activity.RESULT_OK, intent);
				getActivity().finish();
			}
		});

		// One listener is shared by the fail and empty panels, so tapping either one runs
		// updateSelectionUI again as a retry.
		OnDebouncedClickListener onDebouncedClickListener = new OnDebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				super.showMethodPathInLogCat();
				presenter.updateSelectionUI();
			}
		};
		mFailLl.setOnClickListener(onDebouncedClickListener);
		mEmptyLl.setOnClickListener(onDebouncedClickListener);
		// Taps on the docs row are throttled to the first one in each 2-second window, so fast
		// repeated taps start only one getOtherInfo request. The value 4 is passed to the
		// presenter as it is.
		RxView.clicks(mVaDocLy).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				mGetOtherInfoPresenter.getOtherInfo(4);
			}
		});
	}

	private void reqDatas() {

	}

	@Override
	public void showLoadingUi() {
		mViewAnimator.setDisplayedChild(1);
	}

	@Override
	public void updateDateListUi() {
		mViewAnimator.setDisplayedChild(0);

		// The first call creates and attaches the adapter. Later calls refresh it, wait 200 ms so
		// the new layout can settle, and then scroll to whatever position the presenter picks from
		// the first and last fully visible items. For example, with items 0 to 4 fully visible it
		// calls getDatePosition2Scroll(0, 4). Either bound can be -1 (NO_POSITION) when no item is
		// fully visible.
		if (mDateAdapter == null) {
			mDateAdapter = new DateAdapter();
			mDateRv.setAdapter(mDateAdapter);
		} else {
			mDateAdapter.notifyDataSetChanged();
			mDateRv.postDelayed(new Runnable() {
				@Override
				public void run() {
					LinearLayoutManager layoutManager = (LinearLayoutManager) mDateRv.getLayoutManager();
					int firstItem = layoutManager.findFirstCompletelyVisibleItemPosition();
					int lastItem = layoutManager.findLastCompletelyVisibleItemPosition();
					int smoothScrollPos2 = presenter.getDatePosition2Scroll(firstItem, lastItem);
					mDateRv.smoothScrollToPosition(smoothScrollPos2);
				}
			}, 200);
		}
	}

	@Override
	public void showLoadingVaSlotListUi() {
		mSlotVa.setDisplayedChild(1);
	}

	@Override
	public void showFailVaSlotListUi() {

	}

	@Override
	public void showEmptyVaSlotListUi() {
		mSlotVa.setDisplayedChild(2);
	}

	@Override
	public void showVaSlotListUi() {
		mSlotVa.setDisplayedChild(0);

		// Same create-once pattern as the date list; onDestroyView clears mSlotAdapter, so a
		// rebuilt view gets a new adapter on its new RecyclerView.
		if (mSlotAdapter == null) {
			mSlotAdapter = new SlotAdapter();
			mSlotRv.setAdapter(mSlotAdapter);
		} else {
			mSlotAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void showSelectedVaSlotUiAction(VaSlotBean vaSlotBean) {

	}

	/**
	 * Needs getView(), so it only works after onCreateView has returned a view; onViewCreated
	 * calls it.
	 */
	public void uiAction() {
		mLayoutInflater = LayoutInflater.from(getActivity());
		findViews(getView());
		initUI();
	}

	/**
	 * Called from onAttach, before any view exists; both hooks have empty bodies here.
	 */
	public void dataAction() {
		initArgs();
		reqDatas();
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fua_creator_selection_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The docs presenter is attached before uiAction because the docs-row listener uses it.
		// updateSelectionUI runs last so that the views, layout managers and inflater already
		// exist when the presenter calls back.
		mGetOtherInfoPresenter = new GetOtherInfoPresenter();
		mGetOtherInfoPresenter.attachView(this);
		uiAction();
		presenter.updateSelectionUI();
	}

	@Override
	public boolean onBackPressed() {
		// The result is set before super.onBackPressed, so it is in place however the base class
		// handles the press.
		Intent intent = new Intent();
		intent.putExtra("ARG_isShowSubmitUiNext", false);
		getActivity().setResult(Activity.RESULT_OK, intent);
		return super.onBackPressed();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		dataAction();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Analytics page start, paired with the page end in onPause under the same literal page
		// name.
		MobclickAgent.onPageStart("\u9884\u7ea6\u4fee\u7f2e");
		MobclickAgent.onResume(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("\u9884\u7ea6\u4fee\u7f2e");
		MobclickAgent.onPause(getActivity());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping both adapters makes the next updateDateListUi or showVaSlotListUi build new
		// ones, instead of notifying adapters still bound to the destroyed RecyclerViews.
		mGetOtherInfoPresenter.detachView(false);
		mDateAdapter = null;
		mSlotAdapter = null;
	}

	@Override
	public void go2commitOwnerInfoUi() {
		// Reads back the values Builder.create stored and opens the owner-information page with
		// the same defect id and bean.
		String defectId = getArguments().getString(ARG_DefectId);
		DefectBean defectBean = (DefectBean) getArguments().getSerializable(ARG_DefectBean);
		new VaOwnerInformationFragment.Builder(getActivity(), defectId, defectBean).display();
	}

	@Override
	public void showOtherInfoUi(int type) {

		// The type argument is not used; whatever bean the docs presenter currently holds is shown
		// as HTML in a VaTipFragment under the handover-docs title.
		OtherInfoBean otherInfoBean = mGetOtherInfoPresenter.getOtherInfoBean();
		String title = getString(R.string.handover_Handover_Docs);

		new VaTipFragment.Builder(getActivity(), title, otherInfoBean.getContent()).display();
	}

	@Override
	public void showEmptyOtherInfoUi(int type) {

	}

	@Override
	public void showLoadingOtherInfoUi(int type) {

	}

	@Override
	public void showFailOtherInfoUi(int type) {

	}

	/**
	 * Parcelable, so a builder can be written to a Parcel and rebuilt through CREATOR.
	 * writeToParcel writes the id and then the bean, and the Parcel constructor must read them in
	 * that same order.
	 */
	public static class Builder extends VaFragmentBuilder<VaSelectionFragment> implements Parcelable {
		private String mDefectId;
		private DefectBean mDefectBean;

		/**
		 * Leaves both fields null and does not call super(context), so create() would store null
		 * arguments.
		 */
		public Builder() {

		}

		public Builder(Context context, String defectId, DefectBean defectBean) {
			super(context);
			mDefectId = defectId;
			mDefectBean = defectBean;
		}

		@Override
		public VaSelectionFragment create() {
			VaSelectionFragment fragment = new VaSelectionFragment();
			Bundle args = new Bundle();
			args.putString(ARG_DefectId, mDefectId);
			args.putSerializable(ARG_DefectBean, mDefectBean);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public String getPageTag() {
			return PAGE_TAG;
		}

		/**
		 * The read order matches writeToParcel; reordering either side would mix up the two
		 * values.
		 */
		public Builder(Parcel in) {
			mDefectId = in.readString();
			mDefectBean = (DefectBean) in.readSerializable();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(mDefectId);
			dest.writeSerializable(mDefectBean);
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
	}

	/**
	 * Holds no data of its own: the item count, each VaDate and the colors all come from the
	 * presenter by position.
	 */
	public class DateAdapter extends RecyclerView.Adapter {

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			View view = mLayoutInflater.inflate(R.layout.fua_creator_item_date_v2, parent, false);

			return new DateViewHolder(view);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
			DateViewHolder dateViewHolder = (DateViewHolder) holder;

			VaDate vaDate = presenter.getVaDates8position(position);

			// The presenter picks one of the three hex strings according to the state of the date
			// at this position. The first result colors the bottom strip, and the second colors
			// both text views. Color.parseColor accepts the #RRGGBB form.
			String dataState = presenter.getObj8DataState(position,"#5B74A5","#ffffff","#ffffff");
			dateViewHolder.getSelectedItemBottomBg().setBackgroundColor(Color.parseColor(dataState));

			String dataState2 = presenter.getObj8DataState(position,"#5B74A5","#666666","#666666");
			dateViewHolder.getWeekTv().setTextColor(Color.parseColor(dataState2));
			dateViewHolder.getDateTv().setTextColor(Color.parseColor(dataState2));

			AbstractDateTime dateTime = vaDate.getHandoverHouseDateTime();

			dateViewHolder.getDateTv().setText(dateTime.toString("yyyy-MM-dd"));
			// The short weekday name is formatted in the module's language mode and put into the
			// bracketed format string.
			String weekString = String.format(getString(R.string.hoa_select_hoa_date_time_week_bracket),
					dateTime.toString("EEE", VaModule.getInstance().getLanguageMode()));
			String str2 = weekString;

			dateViewHolder.getWeekTv().setText(str2);

			dateViewHolder.itemView.setOnClickListener(new OnDebouncedClickListener() {
				@Override
				public void onDebouncedClick(View v) {
					super.showMethodPathInLogCat();
					// Uses getAdapterPosition at tap time instead of the bound position, because
					// rows can be rebound or moved after binding. During layout changes it can be
					// -1, and that value is passed to the presenter unchanged.
					int realPosition = holder.getAdapterPosition();
					presenter.selectDate(realPosition);
				}
			});
		}

		@Override
		public int getItemCount() {
			return presenter.getDateItemCount();
		}

		public class DateViewHolder extends RecyclerView.ViewHolder {
			private TextView mDateTv;
			private TextView mWeekTv;
			private TextView mSelectedItemBottomBg;

			public DateViewHolder(View itemView) {
				super(itemView);
				mDateTv = (TextView) itemView.findViewById(R.id.dateTv_fua_item_date);
				mWeekTv = (TextView) itemView.findViewById(R.id.weekTv_fua_item_date);
				mSelectedItemBottomBg = (TextView) itemView.findViewById(R.id.select_bottom_bg_tv_fua_item_date);
			}

			private TextView getSelectedItemBottomBg() {
				return mSelectedItemBottomBg;
			}

			private TextView getWeekTv() {
				return mWeekTv;
			}

			private TextView getDateTv() {
				return mDateTv;
			}
		}
	}

	/**
	 * Like DateAdapter, it reads the slot count, each slot, its colors and its selection from the
	 * presenter.
	 */
	public class SlotAdapter extends RecyclerView.Adapter {

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			View view = mLayoutInflater.inflate(R.layout.fua_creator_item_slot_v2, parent, false);

			return new SlotViewHolder(view);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
			SlotViewHolder slotViewHolder = (SlotViewHolder) holder;

			VaSlotBean vaTimeBean = presenter.getVaSlot8Position(position);

			// "%1$s" only inserts the HH:mm string, so a 09:30 start shows as "09:30".
			String time = String.format("%1$s",
					vaTimeBean.getStartTime().toString("HH:mm"));
			slotViewHolder.getTimeTv().setText(time);

			// The last option has eight hex digits, which Color.parseColor reads as #AARRGGBB,
			// with the first pair as the alpha channel.
			String dataState = presenter.getObj8SlotState(position,"#FFFFFF","#666666","#55666666");
			slotViewHolder.getSurplusPlacesTv().setTextColor(Color.parseColor(dataState));

			if (vaTimeBean.isCanBook()) {
				slotViewHolder.getSurplusPlacesTv().setText(R.string.hoa_select_hoa_date_time_slot_available);
			} else {
				slotViewHolder.getSurplusPlacesTv().setText(R.string.hoa_select_hoa_date_time_slot_unavailable);
			}


			slotViewHolder.getTimeTv().setTextColor(Color.parseColor(dataState));
			slotViewHolder.getSurplusPlacesTv().setTextColor(Color.parseColor(dataState));

			// A second lookup with a different set of colors, used for the row background.
			String dataState2 = presenter.getObj8SlotState(position,"#5B74A5","#FFFFFF","#FFFFFF");
			slotViewHolder.itemView.setBackgroundColor(Color.parseColor(dataState2));

			// INVISIBLE keeps the marker's space in the row, so the row layout does not shift when
			// the selection moves.
			if (presenter.isCurrentSlotPositionSelected(position)) {
				slotViewHolder.getKeyTv().setVisibility(View.VISIBLE);
			} else {
				slotViewHolder.getKeyTv().setVisibility(View.INVISIBLE);
			}

			slotViewHolder.itemView.setOnClickListener(new OnDebouncedClickListener() {
				@Override
				public void onDebouncedClick(View v) {
					super.showMethodPathInLogCat();
					// Same tap-time position lookup as in DateAdapter, with the same -1 case.
					int realPosition = holder.getAdapterPosition();
					presenter.selectSlot(realPosition);
				}
			});
		}

		@Override
		public int getItemCount() {
			return presenter.getSlotItemCount();
		}

		public class SlotViewHolder extends RecyclerView.ViewHolder {
			private TextView timeTv;
			private TextView mSurplusPlacesTv;
			private TextView mKeyTv;

			public SlotViewHolder(View itemView) {
				super(itemView);
				timeTv = (TextView) itemView.findViewById(R.id.timeTv_fua_item_slot);
				mSurplusPlacesTv = (TextView) itemView.findViewById(R.id.SurplusPlacesTv_fua_item_slot);

				mKeyTv = (TextView) itemView.findViewById(R.id.keyTv_fua_item_slot);
			}

			private TextView getTimeTv() {
				return timeTv;
			}

			private TextView getSurplusPlacesTv() {
				return mSurplusPlacesTv;
			}

			private TextView getKeyTv() {
				return mKeyTv;
			}
		}
	}
}
