/*
 * A contract for a one-button tip dialog that tells its optional listener when confirm is pressed;
 * HoaBaseFragment implements it.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import androidx.annotation.Nullable;

public interface HoaAndFulTipDialogView {
    // 展示提示对话框
    void showHoaAndFulTipDialog(String tip, @Nullable HoaAndFulTipDialogListener listener);

    interface HoaAndFulTipDialogListener {
        void onConfirmBanClick();
    }
}
