package com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter;

import com.welbelia.fun.appPage.view.inter.AppPageStarterView;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectOutPageStarterView;

/**
 * Description: 物品模块页面的启动器
 */
public interface PrehandoverItemPageStarterView extends
        AppPageStarterView,
        PrehandoverItemOutPageStarterView,
        PreDefectOutPageStarterView {

    /**
     * 退出物品模块的操作
     */
    void exitPrehandoverItemModule();

    /**
     * 返回若干页
     *
     * @param pageNum 返回的页数
     */
    void goBackPage(int pageNum);

    /**
     * 页面返回(非弹窗界面)
     */
    void pageBack();
}
