/*
 * Lists the PDF documents of one defect, each row showing its remark and add time, and opens a PDF
 * viewer when a row is tapped. Builder.create stores a defect id string and a staff-role string,
 * and createPresenter passes them to a DefectDetailPresenter. After the view is created the
 * fragment binds its views and asks the presenter to load the defect detail. The presenter replies
 * through RepairDetailView; on success showRepairDetailUi either switches to the empty page or
 * attaches a DefectPdfListAdapter that reads rows from the presenter.
 */
package com.welbelia.fun.handover.staff.followUpList.defect.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectPdfBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import org.joda.time.DateTime;

public class DefectSubPdfListFragment extends RepairBaseFragment<RepairDetailView, DefectDetailPresenter>
        implements RepairDetailView {

    public static final String PAGE_TAG = DefectSubPdfListFragment.class.getSimpleName();
    /**
     * Uses the same key text as the remark list fragment, but here the value is a plain String id,
     * not a serialized bean.
     */
    public static final String ARG_DefectId = "ARG_DefectBean";

    TextView mFailTv;
    TextView mEmptyTv;
    ViewAnimator mViewAnimator;
    RecyclerView mRecyclerView;

    private LayoutInflater mLayoutInflater;

    private TextView mDateTv;
    private TextView mRemarkTv;

    private void findViews(View parentView) {
        mDateTv = parentView.findViewById(R.id.dateTv_ful_item_defect_pdf);
        mRemarkTv = parentView.findViewById(R.id.remarkTv_ful_item_defect_pdf);
        mViewAnimator = parentView.findViewById(R.id.viewAnimator_ful_defect_fragment_detail_pdf_list);
        mFailTv = parentView.findViewById(R.id.failTv_ful_defect_fragment_detail_pdf_list);
        mEmptyTv = parentView.findViewById(R.id.emptyTv_ful_defect_fragment_detail_pdf_list);
        mRecyclerView = parentView.findViewById(R.id.list_rv_ful_defect_fragment_detail_pdf_list);
    }

    @NonNull
    @Override
    public DefectDetailPresenter createPresenter() {
        String defectId = getArguments().getString(ARG_DefectId);
        // This literal must match the one written in Builder.create, or the role arrives as null.
        String appStaffRole = getArguments().getString("ARG_AppStaffRole");
        // The presenter takes the id first and the role second, the reverse of the Builder
        // constructor's parameter order.
        return new DefectDetailPresenter(defectId, appStaffRole);
    }

    private void initArgs() {
    }

    /**
     * No PDFs switches the ViewAnimator to its third child (index 2); otherwise a new adapter is
     * attached and the displayed page is left as it was.
     */
    private void initDefectPdfList() {
        if (presenter.getDefectPdfListSize() == 0) {
            mViewAnimator.setDisplayedChild(2);
        }
        else {
            // A new adapter is built on every successful detail load, replacing any earlier one.
            DefectPdfListAdapter defectPdfListAdapter = new DefectPdfListAdapter();
            mRecyclerView.setAdapter(defectPdfListAdapter);
        }
    }

    private void initInfo(DefectBean defectBean) {
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    /**
     * Shows the toolbar remark icon and gives the list a vertical layout; mLayoutInflater set here
     * is what the adapter uses to create rows.
     */
    private void initViews() {
        getToolBarManager()
                .showRemark(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    private void setOnInteractListener() {
    }

    private void startFulItemDetail(@NonNull final DefectPdfBean defectPdfBean) {
        // Hands the PDF's remark and URL to the container, which opens the viewer screen.
        getContainerView().showPdfViewer(getActivity(), defectPdfBean.getRemark(), defectPdfBean.getPDFUrl());
    }

    public void dataAction() {
        initArgs();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_defect_fragment_detail_pdf_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
        // Views and the layout manager are set up first so the presenter's callbacks find them
        // ready; true is passed to updateRepairDetail on every view creation.
        presenter.updateRepairDetail(true);
    }

    @Override
    public void showEmptyRepairDetailUi() {

    }

    @Override
    public void showFailRepairDetailUi() {

    }

    @Override
    public void showLoadingRepairDetailUi() {

    }

    @Override
    public void showMatterListUi8Position() {

    }

    @Override
    public void showRepairDetailUi() {
        // Reads the loaded defect from the presenter; the PDF list shown comes from the same
        // presenter.
        DefectBean defectBean = presenter.getDefectBean();
        initInfo(defectBean);
        initDefectPdfList();
    }

    @Override
    public void showSelectedDefectUiAction(final FulMatter fulMatter) {
        // Opens the defect editor for the given matter's id.
        getContainerView().showDefectEditor(getActivity(), fulMatter.getMatterId());
    }

    public void uiAction() {
        findViews(getView());
        initUI();
    }

    public static class DefectVh extends RecyclerView.ViewHolder {
        TextView remarkTv;
        TextView dateTv;

        public DefectVh(View itemView) {
            super(itemView);
            remarkTv = itemView.findViewById(R.id.remarkTv_ful_item_defect_pdf);
            dateTv = itemView.findViewById(R.id.dateTv_ful_item_defect_pdf);
        }

        public static DefectVh create19(final LayoutInflater layoutInflater, final ViewGroup container) {
            return newHolder(layoutInflater, container);
        }

        private static DefectVh newHolder(final LayoutInflater layoutInflater, final ViewGroup container) {
            // Passes the RecyclerView as parent with attachToRoot false so the row gets layout
            // params while the RecyclerView attaches it.
            return new DefectVh(layoutInflater.inflate(R.layout.ful_item_defect_pdf, container, false));
        }
    }

    /**
     * Keeps no copy of the list: size and rows are read from the presenter each time.
     */
    public class DefectPdfListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return presenter.getDefectPdfListSize();
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            final DefectVh defectVh = (DefectVh) holder;
            DefectPdfBean defectPdfBean = presenter.getDefectPdfBean8Position(position);
            final String remark = defectPdfBean.getRemark();
            defectVh.remarkTv.setText(remark);
            // Wraps the add time in a Joda DateTime and formats it as yyyy/MM/dd HH:mm.
            defectVh.dateTv.setText(new DateTime(defectPdfBean.getAddTime()).toString("yyyy/MM/dd HH:mm"));
            defectVh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(final View v) {
                    super.showMethodPathInLogCat();
                    // Looks the PDF up again by the holder's current position at click time, so a
                    // row that has moved since binding opens its current item.
                    DefectPdfBean defectPdfBean = presenter.getDefectPdfBean8Position(defectVh.getAdapterPosition());
                    startFulItemDetail(defectPdfBean);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            return DefectVh.create19(mLayoutInflater, parent);
        }
    }

    /**
     * Carries the defect id and role as strings and is Parcelable so it can be stored in a Bundle
     * and restored.
     */
    public static class Builder extends RepairFragmentBuilder<DefectSubPdfListFragment> implements Parcelable {
        private String mDefectId;
        private String mAppStaffRole;

        /**
         * Takes the role before the id, while the presenter built from these values takes the id
         * first.
         */
        public Builder(Context context, String appStaffRole, String defectId) {
            super(context);
            mAppStaffRole = appStaffRole;
            mDefectId = defectId;
        }

        @Override
        public DefectSubPdfListFragment create() {
            DefectSubPdfListFragment defectSubPdfListFragment = new DefectSubPdfListFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_DefectId, mDefectId);
            bundle.putString("ARG_AppStaffRole", mAppStaffRole);
            defectSubPdfListFragment.setArguments(bundle);
            return defectSubPdfListFragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            // The id is written before the role, and the Parcel constructor reads them in that
            // same order.
            dest.writeString(mDefectId);
            dest.writeString(mAppStaffRole);
        }

        public Builder(Parcel in) {
            mDefectId = in.readString();
            mAppStaffRole = in.readString();
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(final Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(final int size) {
                return new Builder[size];
            }
        };
    }

}
