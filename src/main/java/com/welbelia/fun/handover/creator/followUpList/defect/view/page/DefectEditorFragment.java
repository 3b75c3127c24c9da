/*
 * Fragment page for editing a repair record in a view/presenter pair, where the presenter is
 * created from the repair id stored in the fragment arguments. The nested Builder is what writes
 * that id into the arguments bundle in create(). The lifecycle order matters: onAttach runs
 * dataAction before any view exists, and onViewCreated runs uiAction. uiAction binds views, sets
 * the toolbar title and only then asks the presenter to update the editor.
 */
package com.welbelia.fun.handover.creator.followUpList.defect.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.RepairEditorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairEditorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.newworld.R;

/**
 * 工单编辑 Fragment .
 */

public class DefectEditorFragment extends RepairBaseFragment<RepairEditorView, RepairEditorPresenter> implements RepairEditorView {
    public static final String PAGE_TAG = DefectEditorFragment.class.getSimpleName();

    @NonNull
    @Override
    public RepairEditorPresenter createPresenter() {
        // Fragments made by Builder.create() always have arguments. A builder from
        // newAdditionInstance() has a null mRepairId, so getString returns null here and the
        // presenter receives a null id.
        Bundle arguments = getArguments();
        String repairId = arguments.getString(Builder.ARG_RepairId);
        return new RepairEditorPresenter(repairId);
    }

    @Override
    public void showRepairDetailUi() {

    }

    @Override
    public void showLoadingRepairDetailUi() {

    }

    @Override
    public void showEmptyRepairDetailUi() {

    }

    @Override
    public void showFailRepairDetailUi() {

    }

    @Override
    public void showRepairAdditionUi() {

    }

    @Override
    public void showRepairModificationUi(DefectServerInterface.UploadRepairArg uploadRepairArg) {

    }

    @Override
    public void showMatterListUi8Position() {

    }

    @Override
    public void closePage() {

    }

    @Override
    public void showSelectedDefectUiAction(FulMatter fulMatter) {

    }

    /**
     * Runs before onCreateView, so nothing reached from dataAction may touch views.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        dataAction();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.ful_creator_defect_item_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
    }

    public void dataAction() {
        initArgs();
    }

    private void initArgs() {

    }

    /**
     * getView() is non-null only after onCreateView has returned a view. That is why this method
     * is called from onViewCreated and not from onAttach.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
        // The presenter is asked last, so any callback it makes finds the UI already bound.
        presenter.updateRepairEditor();
    }

    private void findViews(View view) {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // mToolBarManager is inherited from the base fragment. The title is a fixed literal rather
        // than a string resource.
        mToolBarManager.setTitle("Test");
    }

    private void setOnInteractListener() {

    }



    /**
     * 一定要加静态!!!
     */
    public static class Builder extends RepairFragmentBuilder<DefectEditorFragment> implements Parcelable {
        /**
         * The same key is used by create() to write the id and by createPresenter() to read it
         * back.
         */
        public static final String ARG_RepairId = "ARG_RepairId";

        private String mRepairId;

        /**
         * Produces a builder with no context and no repair id, which leads to the null id case in
         * createPresenter.
         */
        public static Builder newAdditionInstance() {
            return new Builder();
        }

        public Builder(Context context, String repairId) {
            super(context);
            mRepairId = repairId;
        }

        @Override
        public DefectEditorFragment create() {
            DefectEditorFragment fragment = new DefectEditorFragment();

            Bundle bundle = new Bundle();
            bundle.putString(ARG_RepairId, mRepairId);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Builder() {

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
        public void writeToParcel(Parcel dest, int flags) {
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder();
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }
}
