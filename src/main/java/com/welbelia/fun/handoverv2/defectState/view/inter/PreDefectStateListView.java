/*
 * Screen callbacks the follow-up list presenter drives: title, loading, list, empty and failure
 * states, plus a selection effect. showPreDefectStateListUi carries no data, so an implementation
 * reads the items through the presenter's accessors.
 */
package com.welbelia.fun.handoverv2.defectState.view.inter;

import com.welbelia.fun.handoverv2.defectState.model.bean.PreDefectStateBean;
import com.welbelia.utils.mvp.BaseView;

public interface PreDefectStateListView extends BaseView {
    /**
     * 显示标题
     */
    void showTitleUi(String title);

    /**
     * 显示预验房跟进单列表Ui
     */
    void showPreDefectStateListUi();

    /**
     * 显示正在加载中的预验房跟进单Ui
     */
    void showLoadingPreDefectStateListUi();

    /**
     * 显示空的预验房跟进单列表Ui
     * 注释说明位：更新预验房跟进单列表的时候，没有找到数据
     */
    void showEmptyPreDefectStateListUi();

    /**
     * 显示失败的预验房跟进单列表Ui
     * 注释说明位：更新预验房跟进单列表的时候，失败了
     */
    void showFailPreDefectStateListUi();
    /**
     * 显示选中缺陷跟进单列表Ui效果
     */
    void showSelectedPreDefectStateUiAction(PreDefectStateBean bean);
}
