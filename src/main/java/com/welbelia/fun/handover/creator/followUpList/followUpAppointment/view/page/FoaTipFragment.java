/*
 * Shows a titled page whose body is an HTML string rendered in a WebView. The title and content
 * arrive as fragment arguments set by the Builder. onAttach copies the content into a field, and
 * onViewCreated later puts the title in the toolbar and loads that content. The lifecycle runs
 * onAttach before onViewCreated, so the field is filled before it is used. FoaSelectionFragment
 * opens this page to display a fetched document.
 */
package com.welbelia.fun.handover.creator.followUpList.followUpAppointment.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.SampleFragmentPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.FoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.FoaFragmentBuilder;
import com.newworld.R;

public class FoaTipFragment extends FoaBaseFragment {
    public static final String PAGE_TAG = "FoaTipFragment";

    public static final String ARG_TITLE = "ARG_TITLE";
    public static final String ARG_CONTENT = "ARG_CONTENT";

    /**
     * Filled in onAttach through initArgs and consumed in initViews.
     */
    private String mTipContentString;

    private WebView mTipWebView;

    @NonNull
    @Override
    public SampleFragmentPresenter createPresenter() {
        return new SampleFragmentPresenter();
    }

    private void findViews(View rootView) {
        mTipWebView = rootView.findViewById(R.id.tip_wv_fua_fragment_tip);
    }

    private void initArgs() {
        // getArguments() is null, and this throws, unless the fragment was made through
        // Builder.create.
        mTipContentString = getArguments().getString(ARG_CONTENT);
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        String mTipTitleString = getArguments().getString(ARG_TITLE);
        mToolBarManager.setTitle(mTipTitleString);
        // With a null base URL the WebView treats the page as about:blank, so relative links and
        // resources in the content do not resolve against any site; the content is decoded as
        // UTF-8 HTML.
        mTipWebView.loadDataWithBaseURL(null, mTipContentString, "text/html", "utf-8", null);

    }

    private void reqDatas() {
    }

    private void setOnInteractListener() {
    }


    public static class Builder extends FoaFragmentBuilder<FoaTipFragment> {
        private String mTitle;
        private String mTipContent;

        public Builder(Context cxt, String title, String bodyContent) {
            super(cxt);
            this.mTitle = title;
            this.mTipContent = bodyContent;
        }

        /**
         * The title and content keys written here must match those read in initArgs and initViews.
         */
        @Override
        public FoaTipFragment create() {
            FoaTipFragment fragment = new FoaTipFragment();
            Bundle args = new Bundle();
            args.putString(ARG_TITLE, this.mTitle);
            args.putString(ARG_CONTENT, this.mTipContent);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before any view exists, so only argument reading happens here; the WebView load
        // waits for onViewCreated.
        dataAction();
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fua_creator_tip_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
    }

    public void uiAction() {
        findViews(getView());
        initUI();
    }

    public void updateSpeUI1() {
    }

    public void showEmptyUI() {
    }
}
