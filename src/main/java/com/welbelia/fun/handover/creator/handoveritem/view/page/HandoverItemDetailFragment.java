/*
 * Shows the details of one handover item; its Builder stores the item id in the fragment
 * arguments. onViewCreated reads the id back, builds a PrehandoverItemDetailPresenter, sets the
 * toolbar title and asks the presenter to update the detail. The PrehandoverItemDetailView
 * callbacks cover empty, picture and text content and closing the page. onDestroyView detaches the
 * presenter made in onViewCreated.
 */
package com.welbelia.fun.handover.creator.handoveritem.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welbelia.fun.handover.creator.handoveritem.view.base.BaseHandoverItemFragmentBuilder;
import com.welbelia.fun.handover.creator.handoveritem.view.base.HandoverItemBaseFragment;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.presenter.PrehandoverItemDetailPresenter;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemDetailView;
import com.newworld.R;

public class HandoverItemDetailFragment extends HandoverItemBaseFragment implements PrehandoverItemDetailView {

    public static final String PAGE_TAG = "HandoverItemDetailFragment";

    /**
     * Puts only the item id in a Parcel; the Parcel constructor reads it back in the order
     * writeToParcel writes it, and CREATOR restores builders through that constructor.
     */
    public static class Builder extends BaseHandoverItemFragmentBuilder<HandoverItemDetailFragment> implements Parcelable {

        private String mPrehandoverItemId;

        public Builder(Context context, String prehandoverItemId) {
            super(context);
            mPrehandoverItemId = prehandoverItemId;
        }

        @Override
        public HandoverItemDetailFragment create() {
            final HandoverItemDetailFragment fragment = new HandoverItemDetailFragment();

            final Bundle bundle = new Bundle();
            // Same key that HandoverItemBaseFragment defines and that onViewCreated reads.
            bundle.putString(ARG_PrehandoverItemId, mPrehandoverItemId);
            fragment.setArguments(bundle);

            return fragment;
        }

        public Builder(Parcel in) {
            super();
            mPrehandoverItemId = in.readString();
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mPrehandoverItemId);
        }

        @Override
        public int describeContents() {
            return 0;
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

    private PrehandoverItemDetailPresenter mPrehandoverItemDetailPresenter;


    private void findViews(View view) {

    }

    public void dataAction() {
        initArgs();
    }

    private void initArgs() {
    }

    private void initViews() {
        // Needs a non-null toolbar manager from the host.
        getToolBarManager().setTitle("PrehandoverItem Detail");
    }

    /**
     * 完成View的相关初始化操作
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Runs after super.onAttach, so the host is already bound.
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Detail layout; getView() passes it to findViews in uiAction.
        return inflater.inflate(R.layout.handoverv2_item_fragment_detail, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter made in onViewCreated, so this relies on the view having been
        // created.
        mPrehandoverItemDetailPresenter.detachView(false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Super first renews the toolbar and registers this page, so the title set in uiAction is
        // not reset afterwards.
        super.onViewCreated(view, savedInstanceState);
        // Arguments come from Builder.create; without them getArguments() returns null and this
        // call throws NullPointerException.
        String prehandoverItemId = getArguments().getString(ARG_PrehandoverItemId);
        mPrehandoverItemDetailPresenter = new PrehandoverItemDetailPresenter(prehandoverItemId);
        uiAction();
        mPrehandoverItemDetailPresenter.updatePrehandoverItemDetail();
    }

    private void setOnInteractListener() {

    }

    public void uiAction() {
        // findViews runs before initUI, so the view lookups come before the title and listener
        // setup.
        findViews(getView());
        initUI();
    }

    @Override
    public void showEmptyUI() {
    }

    @Override
    public void showPictureItemUi(PrehandoverItemBean upPrehandoverItemBean) {
    }

    @Override
    public void showTextItemUi(String text) {
    }


    @Override
    public void closePage() {

    }
}
