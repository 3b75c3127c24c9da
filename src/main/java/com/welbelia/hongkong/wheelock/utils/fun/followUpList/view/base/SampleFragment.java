/*
 * Template fragment showing the lifecycle order for follow-up pages. onAttach runs dataAction for
 * argument and data work before any view exists. onViewCreated first lets the base class set up
 * the toolbar. It then builds and attaches the presenter, and uiAction binds views, sets the title
 * and asks the presenter to update. onDestroyView detaches the presenter again.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.SampleFragmentPresenter;
import com.newworld.R;

/**
 * dsc 工单申请Fragment模板，直接复制该文件、改名即可，改名后注意当前类名的首字母大写
 */

public class SampleFragment extends FulBaseFragment {

    public static final String PAGE_TAG = "SampleFragment";
    private SampleFragmentPresenter mSampleFragmentPresenter;


    public SampleFragment() {}

    public static class Builder extends FulFragmentBuilder<SampleFragment> {
        public Builder(Context context) { super(context); }

        @Override
        public SampleFragment create() {
            SampleFragment fragment = new SampleFragment();
            Bundle args = new Bundle();
            // An empty bundle keeps getArguments non-null, so the base getters return null instead
            // of throwing.
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

    }

    // 获取初始化参数
    private void initArgs() {
    }

    // 请求数据
    private void reqDatas() {
    }

    // 绑定控件
    private void findViews(View root) {
    }

    private void setOnInteractListener() {
    }

    // 初始化界面
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    // 界面设置
    private void initViews() {
        // Relies on the container supplying a toolbar, since mToolBarManager is null if
        // getFulToolBarView returned null.
        mToolBarManager.setTitle("Restaurant Test");
    }

    // 数据处理
    public void dataAction() {
        initArgs();
        reqDatas();
    }

    // 数据更新
    public void uiAction() {
        findViews(getView());
        initUI();
        mSampleFragmentPresenter.updateUI();
    }

    // 加载布局
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sample_ptrlist, container, false);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Runs right after attach, before onCreateView, so only non-UI work belongs in dataAction.
        dataAction();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Super runs first so mToolBarManager is set and reset before initViews sets the title.
        super.onViewCreated(view, savedInstanceState);
        // 构建Presenter对象
        mSampleFragmentPresenter = new SampleFragmentPresenter();
        // The presenter must be attached before uiAction, otherwise updateUI finds no view and
        // shows nothing.
        mSampleFragmentPresenter.attachView(this);
        uiAction();
    }

    @Override
    public void onDestroyView() {
        // Detaching with false releases the presenter's view reference once the view is destroyed.
        super.onDestroyView();
        // 通知Presenter释放访问引用，关联的Observable处理取消订阅
        mSampleFragmentPresenter.detachView(false);
    }

    public void showEmptyUI() {}

    public void updateSpeUI1() {}
}
