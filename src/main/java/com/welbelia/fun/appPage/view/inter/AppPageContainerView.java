package com.welbelia.fun.appPage.view.inter;

import androidx.annotation.NonNull;

import com.welbelia.fun.appPage.presenter.AppPageStarterPresenter;

/**
 * 嵌套 AppPageView 的 View
 *
 * @file AppPageContainerView.java
 */
public interface AppPageContainerView {
    /**
     * 获取用于启动相关 App 页面的 Presenter
     */
    @NonNull
    AppPageStarterPresenter getAppPageStarterPresenter();
}
