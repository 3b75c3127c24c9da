/*
 * Callbacks that refresh the edited text item or show that it cannot be edited.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

public interface PrehandoverAddTextView {
    /**
     * 刷新编辑事项
     */
    void updateSpeUI1();

    /**
     * 显示无法编辑事项ui
     */
    void showEmptyUI();
}
