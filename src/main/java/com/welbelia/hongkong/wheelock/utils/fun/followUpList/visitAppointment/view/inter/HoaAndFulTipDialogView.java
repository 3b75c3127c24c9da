/*
 * Contract for a tip dialog showing given text. VaBaseFragment calls the nullable listener only
 * after its button dismisses the dialog.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import androidx.annotation.Nullable;

public interface HoaAndFulTipDialogView {


    interface VaAndFulTipDialogListener {
        void onConfirmBanClick();
    }

    /**
     * 展示tip提示对话框
     */
    void showVaAndFulTipDialog(final String vaAndFulTip, @Nullable final VaAndFulTipDialogListener vaAndFulTipDialogListener);
}
