package com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * 物品带分页的界面
 */
public interface PrehandoverItemMultiListView extends
        UserBadAuthorityView<UserInterface>,// 显示没有权限界面
        BaseView {      // 基础界面

    /**
     * 网络拉取数据中，显示加载动画
     */
    void showLoadingPrehandoverItemListUi(boolean isRefresh, boolean isLoading, boolean isFirstLoad);

    /**
     * 网络返回数据成功，显示列表
     */
    void showPrehandoverItemListUi();

    /**
     * 没有数据，显示暂时无可用数据界面
     */
    void showEmptyPrehandoverItemListUi();

    /**
     * 网络返回错误，显示刷新重试界面
     */
    void showFailPrehandoverItemListUi();

    /**
     * 选中之后的回调
     * @param selectedPrehandoverItem 被点击的PrehandoverItemBean
     */
    void showSelectedPrehandoverItemUiAction(PrehandoverItemBean selectedPrehandoverItem);

}
