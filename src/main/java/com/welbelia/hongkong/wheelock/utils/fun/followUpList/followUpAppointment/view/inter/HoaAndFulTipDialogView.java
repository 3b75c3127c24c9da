/*
 * Declares a dialog that shows a warning message and may report a confirm click through an
 * optional listener.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import androidx.annotation.Nullable;

/**
 * @description Hoa / 缺陷单提示用户的弹窗的view的接口
 */
public interface HoaAndFulTipDialogView {

    /**
     * @description 显示Foa/FUL的相应提示&行为的Dialog
     * @param foaAndFulTipDialogListener ：Foa/FUL的相应提示&行为的Dialog的监听事件
     */
    void showFoaAndFulTipDialog(String warmMsg, @Nullable FoaAndFulTipDialogListener foaAndFulTipDialogListener);

    //Foa/FUL的相应提示&行为的Dialog的监听事件
    interface FoaAndFulTipDialogListener{
        /**
         * Called on confirm; since the listener is nullable, callers may pass none.
         */
        void onConfirmBanClick();
    }
}
