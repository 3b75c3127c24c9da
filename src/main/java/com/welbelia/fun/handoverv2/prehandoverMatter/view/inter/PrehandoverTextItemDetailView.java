/*
 * Callbacks for a text item detail page: show the non-editable state, refresh the picture pieces,
 * close the page.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

public interface PrehandoverTextItemDetailView {

    /**
     * 显示无法编辑事项ui
     */
    void showEmptyUI();

    /**
     * 刷新图片事项列表
     */
    void updatePicturePieceUi();

    /**
     * 关闭页面
     */
    void closePage();
}
