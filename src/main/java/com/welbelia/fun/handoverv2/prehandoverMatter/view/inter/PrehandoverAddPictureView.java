/*
 * Callbacks that show the non-editable state or refresh the item's edit state.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

public interface PrehandoverAddPictureView {
    /**
     * 显示无法编辑事项ui
     */
    void showEmptyUI();

    /**
     * 更新事项编辑状态ui
     */
    void updateSpeUI1();
}
