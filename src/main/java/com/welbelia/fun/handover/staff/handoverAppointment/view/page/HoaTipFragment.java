/*
 * Shows a titled page whose body is an HTML string rendered in a WebView. The Builder puts title
 * and content into the fragment arguments; at attach the content is copied into a field, and after
 * the view is created the title goes to the toolbar and the HTML is loaded. Attach runs before
 * onViewCreated, so the content is in place when initViews uses it.
 */
package com.welbelia.fun.handover.staff.handoverAppointment.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.SampleFragmentPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaFragmentBuilder;
import com.newworld.R;

public class HoaTipFragment extends HoaBaseFragment {
    public static final String PAGE_TAG = "HoaTipFragment";

    public static final String ARG_CONTENT = "ARG_CONTENT";
    public static final String ARG_TITLE = "ARG_TITLE";

    private WebView mTipWebView;
    private String mTipContentString;

    public static class Builder extends HoaFragmentBuilder<HoaTipFragment> {
        private String mTitle;
        private String mTipContent;

        public Builder(Context context, String title, String mTipContent) {
            super(context);
            this.mTitle = title;
            this.mTipContent = mTipContent;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public HoaTipFragment create() {
            HoaTipFragment fragment = new HoaTipFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_TITLE, mTitle);
            bundle.putString(ARG_CONTENT, mTipContent);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reading arguments here, before the view exists, is what sets mTipContentString before
        // initViews loads it.
        dataAction();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hoa_fragment_tip, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
    }

    @NonNull
    @Override
    public SampleFragmentPresenter createPresenter() {
        return new SampleFragmentPresenter();
    }

    private void initArgs() {
        mTipContentString = getArguments().getString(ARG_CONTENT);
    }

    private void reqDatas() {
    }

    public void uiAction() {
        // getView() is only non-null here because uiAction is called from onViewCreated.
        findViews(getView());
        initUI();
    }

    private void findViews(View view) {
        mTipWebView = view.findViewById(R.id.tip_wv_hoa_fragment_tip);
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // The title is read straight from the arguments at view time, while the content was cached
        // at attach; both come from the same bundle set in Builder.create.
        String title = getArguments().getString(ARG_TITLE);
        mToolBarManager.setTitle(title);
        // A null base URL makes the WebView use about:blank as the base, so relative links and
        // resources in the HTML have nothing to resolve against.
        mTipWebView.loadDataWithBaseURL(null, mTipContentString, "text/html", "utf-8", null);
    }

    private void setOnInteractListener() {
    }

    public void updateSpeUI1() {
    }

    public void showEmptyUI() {
    }
}
