/*
 * Cancel-booking load states; only the success call carries data, the content as a String.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.utils.mvp.BaseView;

public interface VaCancelBookView extends BaseView {
    void showLoadingVaCancelBookUi();

    void showEmptyVaCancelBookUi();

    void showFailVaCancelBookUi();

    void showVaCancelBookUi(final String cancelBookContent);
}
