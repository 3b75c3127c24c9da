/*
 * Sample screen built on FoaBaseFragment. Data setup runs from onAttach through dataAction, and UI
 * setup runs once the view exists through uiAction. uiAction ends by asking
 * SampleFragmentPresenter to choose between updateSpeUI1 and showEmptyUI. The nested Builder
 * creates the fragment with an empty argument bundle and tags it with PAGE_TAG.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.SampleFragmentPresenter;
import com.newworld.R;

public class SampleFragment extends FoaBaseFragment<SampleFragment, SampleFragmentPresenter> {
    public static final String PAGE_TAG = "SampleFragment";

    @NonNull
    @Override
    public SampleFragmentPresenter createPresenter() {
        return new SampleFragmentPresenter();
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs on every attach, before any view exists, so the steps it calls must not touch
        // views.
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sample_ptrlist, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The superclass runs first, so mToolBarManager and the tips presenter are set before
        // uiAction uses the toolbar.
        super.onViewCreated(view, savedInstanceState);
        uiAction();
    }

    public void showEmptyUI() {

    }

    public void uiAction() {
        // Here getView() returns the root from onCreateView, which exists because onViewCreated
        // has already been reached.
        findViews(getView());
        initUI();
        presenter.updateUI();
    }

    public void updateSpeUI1() {

    }

    private void findViews(View v) {
    }

    private void initArgs() {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // Relies on the toolbar that FoaBaseFragment took from the container; it throws if the
        // container returned null.
        mToolBarManager.setTitle("Restaurant Test");
    }

    private void reqDatas() {
    }

    private void setOnInteractListener() {
    }

    public static class Builder extends FoaFragmentBuilder<SampleFragment> {

        @Override
        public SampleFragment create() {
            SampleFragment mFoaSampleFragment = new SampleFragment();
            // An empty bundle is set so getArguments returns a non-null value for any code that
            // reads it.
            mFoaSampleFragment.setArguments(new Bundle());
            return mFoaSampleFragment;
        }

        public Builder(Context context) {
            super(context);
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }
    }

//Builder END
}
