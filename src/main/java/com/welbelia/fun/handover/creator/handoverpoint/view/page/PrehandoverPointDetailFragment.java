/*
 * Shows one prehandover point's details. The Builder stores the point id in the argument Bundle,
 * and onViewCreated builds a PrehandoverPointDetailPresenter for that id, attaches this fragment
 * and asks it to load the detail. The presenter reports through four PrehandoverPointDetailView
 * callbacks: loading, content, empty and failed. The presenter is detached in onDestroyView. The
 * Parcelable Builder writes and restores only the id.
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
import com.welbelia.fun.handoverv2.prehandoverpoint.presenter.PrehandoverPointDetailPresenter;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointDetailView;
import com.newworld.R;

public class PrehandoverPointDetailFragment extends PrehandoverPointBaseFragment implements PrehandoverPointDetailView {

    public static final String PAGE_TAG = "PrehandoverPointDetailFragment";
    /**
     * Replaced with a new instance on every onViewCreated and detached in onDestroyView.
     */
    private PrehandoverPointDetailPresenter mPrehandoverPointDetailPresenter;

    private void findViews(View view) {

    }

    private void initArgs() {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle("PrehandoverPoint Detail");
    }

    private void setOnInteractListener() {

    }

    /**
     * Called from onAttach, before any view has been inflated.
     */
    public void dataAction() {
        initArgs();
    }

    /**
     * Called from onViewCreated, so getView returns the layout inflated in onCreateView.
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
        View view = inflater.inflate(R.layout.handoverv2_point_fragment_detail, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attachView in onViewCreated for the presenter of the view being
        // destroyed.
        mPrehandoverPointDetailPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the id that Builder.create stored under the same key. A fragment made without a
        // Builder has no arguments, and this call would dereference null.
        String prehandoverPointId = getArguments().getString(Builder.ARG_PrehandoverPointId);
        mPrehandoverPointDetailPresenter = new PrehandoverPointDetailPresenter(prehandoverPointId);
        // Attached before uiAction and before the detail load, so the show callbacks reach this
        // fragment with its toolbar title already set.
        mPrehandoverPointDetailPresenter.attachView(this);
        uiAction();
        mPrehandoverPointDetailPresenter.updatePrehandoverPointDetail();
    }

    @Override
    public void showLoadingPrehandoverPointDetailUi() {

    }

    @Override
    public void showPrehandoverPointDetailUi() {

    }

    @Override
    public void showEmptyPrehandoverPointDetailUi() {

    }

    @Override
    public void showFailPrehandoverPointDetailUi() {

    }

    public static class Builder extends BasePrehandoverPointFragmentBuilder<PrehandoverPointDetailFragment> implements Parcelable {

        /**
         * The same key is used for writing in create and for reading in onViewCreated.
         */
        private static final String ARG_PrehandoverPointId = "ARG_PrehandoverPointId";

        private String mPrehandoverPointId;

        /**
         * Needs a Context; the only other constructor is the one that restores a Builder from a
         * Parcel.
         */
        public Builder(Context context, String prehandoverPointId) {
            super(context);
            mPrehandoverPointId = prehandoverPointId;
        }

        @Override
        public PrehandoverPointDetailFragment create() {
            PrehandoverPointDetailFragment prehandoverPointDetailFragment = new PrehandoverPointDetailFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PrehandoverPointId, mPrehandoverPointId);
            prehandoverPointDetailFragment.setArguments(args);
            return prehandoverPointDetailFragment;
        }

        /**
         * Reads the single string that writeToParcel writes, so the two methods must stay in the
         * same order if fields are added.
         */
        public Builder(Parcel in) {
            mPrehandoverPointId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mPrehandoverPointId);
        }

        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, which restores only the id.
                return new Builder(source);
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
