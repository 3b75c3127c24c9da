/*
 * Shows a tip dialog with content text. The listener is @Nullable, so callers may pass null when
 * no confirm action is needed, and implementers must allow for that.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

import androidx.annotation.Nullable;

public interface PrehandoverTipDialogView {
    /**
     * 预验收提示信息框
     *
     * @param content
     * @param listener
     */
    void showPrehandoverTipDialog(String content, @Nullable PrehandoverTipDialogListener listener);


    /**
     * 确认按钮参数
     */
    interface PrehandoverTipDialogListener {

        /**
         * 当点击右边确定按钮时
         */
        void onConfirmBanClick();

    }
}
