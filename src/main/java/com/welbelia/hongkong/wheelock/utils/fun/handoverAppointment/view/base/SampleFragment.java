/*
 * A template fragment showing the order of work for a page of this module. Data work (initArgs,
 * then reqDatas) runs from onAttach, before any view exists; UI work (findViews, initUI, then the
 * presenter's updateUI) runs from onViewCreated after the base class has set the toolbar and tips
 * presenter. Most hooks are empty and are meant to be filled in per page.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.SampleFragmentPresenter;
import com.newworld.R;

public class SampleFragment extends HoaBaseFragment<SampleFragment, SampleFragmentPresenter> {

	// 标记页面
	public static final String PAGE_TAG="SampleFragment";

	// 创建Presenter
	@Override
	@NonNull
	public SampleFragmentPresenter createPresenter() {
		return new SampleFragmentPresenter();
	}

	/**
	 * ---------------------开放接口方法/外部调用方法-----------------------
	 */
	// 根据UI更改该方法
	public void showEmptyUI() {

	}

	// 实时更新UI
	public void updateSpeUI1() {

	}

	public void dataAction() {
		// 数据读取并反映至UI
		initArgs();
		reqDatas();
	}

	public void uiAction() {
		// getView() is the view returned by onCreateView, since this runs from onViewCreated.
		findViews(getView());
		initUI();
		// 最终更新UI
		presenter.updateUI();
	}

	/**
	 * ---------------------系统方法-----------------------
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Runs after super, so the container is already cached, but before the view exists;
		// dataAction must not touch views.
		dataAction();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Called after super so mToolBarManager and the tips presenter already exist; initViews
		// sets the title through the toolbar.
		uiAction();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.sample_ptrlist, container, false);
	}

	/**
	 * ---------------------内部数据处理-----------------------
	 */
	private void initArgs() {

	}

	private void reqDatas() {

	}

	/**
	 * ---------------------UI处理-----------------------
	 */
	private void findViews(View fragView) {

	}


	private void initUI() {
		initViews();
		setOnInteractListener();
	}

	private void initViews() {
		// Title栏UI配置
		mToolBarManager.setTitle("Restaurant Test");
	}

	private void setOnInteractListener() {

	}


	/**
	 * Builds the fragment for the shared container and tags it with PAGE_TAG.
	 */
	public static class Builder extends HoaFragmentBuilder<SampleFragment> {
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
			// An empty Bundle keeps getArguments non-null, so getAssignmentDate returns null
			// rather than failing.
			fragment.setArguments(new Bundle());
			return fragment;
		}

	}

}
