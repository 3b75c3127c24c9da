/*
 * Minimal pre-handover fragment showing the lifecycle split: onAttach runs the data step
 * (arguments and requests) before any view exists, and onViewCreated runs the UI step after the
 * base class has set the toolbar. The UI step finds views and sets them up, then asks
 * SampleFragmentPresenter to choose between the item UI and the empty UI. The nested Builder gives
 * each instance an empty arguments Bundle, so the inherited getters return defaults instead of
 * throwing.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.SampleFragmentPresenter;

public class SampleFragment extends PrehandoverBaseFragment<SampleFragment, SampleFragmentPresenter> {

    public static final String PAGE_TAG = "SampleFragment";

    @NonNull
    @Override
    public SampleFragmentPresenter createPresenter() {
        return new SampleFragmentPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.newworld.R.layout.sample_ptrlist, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // super must run first because it sets mToolBarManager, which initViews uses.
        super.onViewCreated(view, savedInstanceState);
        uiAction();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs after the base onAttach has captured the container but before onCreateView, so the
        // data step must not touch views.
        dataAction();
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    public void uiAction() {
        findViews(getView());
        initUI();
        presenter.updateUI();
    }


    private void initArgs() {
    }

    private void reqDatas() {
    }

    private void findViews(View view) {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // Relies on the container having supplied a toolbar in the base onViewCreated.
        mToolBarManager.setTitle("Restaurant Test");

    }

    private void setOnInteractListener() {

    }

    public void updateSpeUI1() {

    }

    public void showEmptyUI() {
    }

    public static class Builder extends PrehandoverFragmentBuilder<SampleFragment> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public SampleFragment create() {
            SampleFragment fragment = new SampleFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }

    }
}
