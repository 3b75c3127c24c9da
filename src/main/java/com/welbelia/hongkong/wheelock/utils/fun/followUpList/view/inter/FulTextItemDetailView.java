/*
 * Callbacks for a text item detail page: show empty content, refresh its picture pieces, and close
 * the page.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter;

import com.welbelia.utils.mvp.BaseView;

public interface FulTextItemDetailView extends BaseView {

    /**
     * 显示空内容界面
     */
    void showEmptyUI();

    /**
     * 更新图片段列表
     */
    void updatePicturePieceUi();

    /**
     * 关闭页面
     */
    void closePage();

}
