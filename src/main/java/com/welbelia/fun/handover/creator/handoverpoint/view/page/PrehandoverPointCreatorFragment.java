/*
 * Hosts the page for editing a prehandover point. A Builder packs the point's id into the
 * fragment's argument Bundle, and onViewCreated reads it back to build a
 * PrehandoverPointCreatorPresenter, attach this fragment as its view and ask it to fill the
 * editor. The presenter then reports back through the PrehandoverPointCreatorView callbacks for
 * the editor and for upload success or failure. The presenter is built in onViewCreated and
 * detached in onDestroyView. The Builder is Parcelable, so it can travel inside a Bundle or Intent
 * and be turned into the fragment later.
 */
package com.welbelia.fun.handover.creator.handoverpoint.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welbelia.fun.handover.creator.handoverpoint.view.base.BasePrehandoverPointFragmentBuilder;
import com.welbelia.fun.handover.creator.handoverpoint.view.base.PrehandoverPointBaseFragment;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.PrehandoverPointServerInterface;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.ResultBean;
import com.welbelia.fun.handoverv2.prehandoverpoint.presenter.PrehandoverPointCreatorPresenter;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointCreatorView;
import com.newworld.R;

public class PrehandoverPointCreatorFragment extends PrehandoverPointBaseFragment implements PrehandoverPointCreatorView {

    /**
     * Returned by the Builder's getPageTag, so the page is identified by this constant.
     */
    public static final String PAGE_TAG = "PrehandoverPointCreatorFragment";
    /**
     * Replaced with a new instance on every onViewCreated, so each view of this fragment gets its
     * own presenter.
     */
    private PrehandoverPointCreatorPresenter mPrehandoverPointCreatorPresenter;


    private void findViews(View view) {

    }

    private void initArgs() {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle("New PrehandoverPoint");
    }

    private void setOnInteractListener() {

    }

    /**
     * Runs from onAttach, before onCreateView, so no view exists yet when it runs.
     */
    public void dataAction() {
        initArgs();
    }

    /**
     * Runs from onViewCreated, where getView already returns the view that onCreateView inflated.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.handoverv2_point_item_list, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attachView in onViewCreated; if the view is created again, a new
        // presenter is built and attached there.
        mPrehandoverPointCreatorPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is the Bundle set in Builder.create, so the fragment must come from a
        // Builder or this dereferences null. The id is null when the Builder came from
        // newAdditionInstance.
        String prehandoverPointId = getArguments().getString(Builder.ARG_PrehandoverPointId);
        mPrehandoverPointCreatorPresenter = new PrehandoverPointCreatorPresenter(prehandoverPointId);
        // The presenter is attached before uiAction and before the first update, so the callbacks
        // that the update leads to can reach this fragment once its UI is set up.
        mPrehandoverPointCreatorPresenter.attachView(this);
        uiAction();
        mPrehandoverPointCreatorPresenter.updatePrehandoverPointEditor();
    }

    @Override
    public void showPrehandoverPointEditorUI(PrehandoverPointServerInterface.UploadPrehandoverPointArg arg) {

    }

    @Override
    public void showUploadEditedPrehandoverPointSuccUi(PrehandoverPointServerInterface.UploadPrehandoverPointArg arg, ResultBean data) {

    }

    @Override
    public void showUploadEditedPrehandoverPointFailUi(PrehandoverPointServerInterface.UploadPrehandoverPointArg arg) {

    }

    public static class Builder extends BasePrehandoverPointFragmentBuilder<PrehandoverPointCreatorFragment> implements Parcelable {

        /**
         * One key shared by create and onViewCreated. The enclosing fragment reads this private
         * constant directly, which Java allows between nested and enclosing classes.
         */
        private static final String ARG_PrehandoverPointId = "ARG_PrehandoverPointId";

        /**
         * Uses the no-argument constructor, so mPrehandoverPointId stays null and the created
         * fragment stores a null id.
         */
        public static Builder newAdditionInstance() {
            return new Builder();
        }

        private String mPrehandoverPointId;

        public Builder() {

        }

        public Builder(Context context, String prehandoverPointId) {
            super(context);
            mPrehandoverPointId = prehandoverPointId;
        }

        @Override
        public PrehandoverPointCreatorFragment create() {
            PrehandoverPointCreatorFragment prehandoverPointCreatorFragment = new PrehandoverPointCreatorFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PrehandoverPointId, mPrehandoverPointId);
            prehandoverPointCreatorFragment.setArguments(args);
            return prehandoverPointCreatorFragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mPrehandoverPointId);
        }

        /**
         * writeToParcel writes only the id and this reads it back. A Builder restored from a
         * Parcel has no Context.
         */
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                Builder builder = new Builder();
                builder.mPrehandoverPointId = source.readString();
                return builder;
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }
    }
}
