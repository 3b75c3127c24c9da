/*
 * Editor page for a pre-defect, built by its nested Builder, which stores the pre-defect id in the
 * fragment arguments where createPresenter reads it back to build a PreDefectEditorPresenter.
 * Android's lifecycle drives the work: onAttach runs dataAction, onCreateView inflates the page
 * layout, and onViewCreated runs uiAction, which sets the toolbar title and then asks the
 * presenter to update the editor. The fragment implements PreDefectEditorView, so the presenter
 * reports its states back through those overridden hooks.
 */
package com.welbelia.fun.handover.creator.defect.view.page;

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

import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.defect.presenter.PreDefectEditorPresenter;
import com.welbelia.fun.handoverv2.defect.view.base.PreDefectBaseFragment;
import com.welbelia.fun.handoverv2.defect.view.base.PreDefectFragmentBuilder;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectEditorView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.newworld.R;

public class DefectCreatorEditorFragment extends PreDefectBaseFragment<PreDefectEditorView, PreDefectEditorPresenter> implements PreDefectEditorView {

    public static final String PAGE_TAG = "DefectCreatorEditorFragment";

    @NonNull
    @Override
    public PreDefectEditorPresenter createPresenter() {
        String preDefectId = getArguments().getString(Builder.ARG_PreDefectId);

        return new PreDefectEditorPresenter(preDefectId);
    }

    @Override
    public void showLoadingPreDefectDetailUi() {

    }

    @Override
    public void showPreDefectDetailUi() {

    }

    @Override
    public void showMatterListUi8Position() {

    }

    @Override
    public void showEmptyPreDefectDetailUi() {

    }

    @Override
    public void showFailPreDefectDetailUi() {

    }

    @Override
    public void showPreDefectModificationUi(HandoverV2DefectServerInterface.UploadPreDefectArg lastModifyUploadPreDefectArg) {

    }

    @Override
    public void showSelectedPreDefectUiAction(MalfunctionClassBean malfunctionClassBean) {

    }

    @Override
    public void showPreDefectAdditionUi() {

    }

    @Override
    public void closePage() {

    }

    /**
     * Runs from onViewCreated after the superclass call, so getView() already returns the inflated
     * layout; the presenter is asked to update only after the title is set.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
        presenter.updatePreDefectEditor();
    }

    /**
     * Runs from onAttach, before onCreateView, so no view exists yet at this point.
     */
    public void dataAction() {
        initArgs();
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void findViews(View view) {

    }

    private void initViews() {
        // mToolBarManager is inherited from the base fragment; the title is a fixed literal rather
        // than a string resource.
        mToolBarManager.setTitle("Test");
    }

    private void setOnInteractListener() {

    }

    private void initArgs() {

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.handoverv2_creator_defect_item_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
    }


    /**
     * Creates the fragment and carries its pre-defect id; getPageTag returns the fragment's
     * PAGE_TAG.
     */
    public static class Builder extends PreDefectFragmentBuilder<DefectCreatorEditorFragment> implements Parcelable {

        public static final String ARG_PreDefectId = "ARG_PreDefectId";
        private String mPreDefectId;

        public Builder(Context context, String preDefectId) {
            super(context);
            mPreDefectId = preDefectId;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        /**
         * Each call builds a new fragment with a new arguments bundle holding the builder's
         * current id, null included.
         */
        @Override
        public DefectCreatorEditorFragment create() {
            DefectCreatorEditorFragment fragment = new DefectCreatorEditorFragment();

            Bundle argument = new Bundle();
            argument.putString(ARG_PreDefectId, mPreDefectId);
            fragment.setArguments(argument);

            return fragment;
        }

        public static Builder newAdditionInstance() {
            return new Builder();
        }


        public Builder() {
        }

        /**
         * createFromParcel reads nothing and returns a builder from the no-arg constructor,
         * matching writeToParcel, which writes nothing; a builder restored this way has a null id.
         */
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

    }
}
