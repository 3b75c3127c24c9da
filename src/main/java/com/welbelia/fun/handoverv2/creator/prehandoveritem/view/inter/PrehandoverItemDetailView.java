package com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * Description: 物品详情界面
 */

public interface PrehandoverItemDetailView extends
        BaseView {      // 基础界面

    /**
     * 显示空布局
     */
    void showEmptyUI();

    /**
     * 显示文字布局，并且显示数据
     */
    void showTextItemUi(String matter);

    /**
     * 显示图片布局，并且展示相关数据
     */
    void showPictureItemUi(PrehandoverItemBean prehandoverItem);

    /**
     * 关闭页面
     */
    void closePage();
}
