/*
 * Shows a titled page whose body is an HTML string rendered in a WebView. Builder puts the title
 * and the content into the fragment arguments. onAttach copies the content into a field through
 * dataAction, and onViewCreated then sets the toolbar title and loads that HTML. The field is
 * therefore set before the view code reads it.
 */
package com.welbelia.fun.handover.creator.followUpList.visitAppointment.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter.SampleFragmentPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base.VaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base.VaFragmentBuilder;
import com.newworld.R;

public class VaTipFragment extends VaBaseFragment {

	public static final String PAGE_TAG = "VaTipFragment";

	/**
	 * Set in initArgs during onAttach and read in initViews; it is null if the argument is
	 * missing.
	 */
	private String mTipContentString;

	private WebView mTipWebView;

	public static final String ARG_TITLE = "ARG_TITLE";
	public static final String ARG_CONTENT = "ARG_CONTENT";

	@NonNull
	@Override
	public SampleFragmentPresenter createPresenter() {
		return new SampleFragmentPresenter();
	}

	private void findViews(View root) {
		mTipWebView = (WebView) root.findViewById(R.id.tip_wv_fua_fragment_tip);
	}

	private void initUI() {
		initViews();
		setOnInteractListener();
	}

	private void initViews() {
		String title = getArguments().getString(ARG_TITLE);
		mToolBarManager.setTitle(title);
		// Loads the HTML from the string with no base or history URL, so relative links in the
		// content have no base to resolve against.
		mTipWebView.loadDataWithBaseURL(null, mTipContentString, "text/html", "utf-8", null);
	}

	private void initArgs() {
		mTipContentString = getArguments().getString(ARG_CONTENT);
	}

	private void setOnInteractListener() {

	}

	private void reqDatas() {

	}


	public void uiAction() {
		findViews(getView());
		initUI();
	}

	public void dataAction() {
		initArgs();
		reqDatas();
	}

	public void updateSpeUI1() {

	}

	public void showEmptyUI() {

	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fua_creator_tip_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		uiAction();
	}

	/**
	 * onAttach runs before onViewCreated in the fragment lifecycle, which is why initArgs can fill
	 * mTipContentString before initViews loads it.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		dataAction();
	}

	/**
	 * Unlike the selection builder this one is not Parcelable; its fields reach the fragment only
	 * through the arguments written in create().
	 */
	public static class Builder extends VaFragmentBuilder<VaTipFragment> {
		private String mTitle;
		private String mTipContent;

		public Builder(Context context, String title, String tipContent) {
			super(context);
			mTitle = title;
			mTipContent = tipContent;
		}

		@Override
		public VaTipFragment create() {
			VaTipFragment fragment = new VaTipFragment();
			Bundle args = new Bundle();
			args.putString(ARG_TITLE, mTitle);
			args.putString(ARG_CONTENT, mTipContent);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public String getPageTag() {
			return PAGE_TAG;
		}
	}
}
