/*
 * Minimal page built on VaBaseFragment. Builder creates it with an empty argument bundle. onAttach
 * runs the data steps (initArgs, reqDatas) before any view exists. onViewCreated runs the UI steps
 * (findViews, initUI, presenter.updateUI) after the base class has fetched the toolbar. Most step
 * bodies are empty; only initViews does work, setting the toolbar title.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter.SampleFragmentPresenter;
import com.newworld.R;

public class SampleFragment extends VaBaseFragment<SampleFragment, SampleFragmentPresenter> {

    /**
     * Inherits its container id from VaFragmentBuilder, so the fragment is placed in
     * VaContainerView.mContainerResID.
     */
    public static class Builder extends VaFragmentBuilder<SampleFragment> {
        public Builder(final Context context) {
            super(context);
        }

        @Override
        public SampleFragment create() {
            SampleFragment fragment = new SampleFragment();
            // The arguments bundle is set even though it is empty, so initArgs always finds a
            // non-null bundle to read from.
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }
    }

    public final static String PAGE_TAG = "SampleFragment";

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        // super must run first: it fills mToolBarManager from the container, and initViews reads
        // that field.
        super.onViewCreated(view, savedInstanceState);
        this.uiAction();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        // Runs while the fragment is only attached, so these steps must not touch views.
        this.dataAction();
    }

    @Override
    @NonNull
    public SampleFragmentPresenter createPresenter() {
        return new SampleFragmentPresenter();
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Passes container only for layout params; attachToRoot is false because the fragment
        // framework adds the returned view itself.
        return inflater.inflate(R.layout.sample_ptrlist, container, false);
    }

    public void uiAction() {
        // getView here returns the view just inflated in onCreateView, since this runs from
        // onViewCreated.
        findViews(getView());
        this.initUI();
        presenter.updateUI();
    }

    public void dataAction() {
        this.initArgs();
        this.reqDatas();
    }

    private void findViews(final View root) {
    }

    public void showEmptyUI() {

    }

    public void updateSpeUI1() {

    }

    private void initArgs() {
    }

    private void initUI() {
        this.initViews();
        this.setOnInteractListener();
    }

    private void reqDatas() {
    }

    private void initViews() {
        //初始化toolbar上的文本和按钮
        mToolBarManager.setTitle("Restaurant Test");
    }

    private void setOnInteractListener() {

    }

}
