package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The old movie order review screen: the order's summary, the e-mail the tickets go to, and the
 * ways on (edit the e-mail, pay, the confirmed order).
 */
public interface MovieOrderReviewView extends LoadDataView {

    void setOrderReview(MovieOrderReviewViewModel review);

    void onGetUser(String email);

    void openEditEmailDialog(String email);

    void openPaymentListPage(float amount);

    void onConfirmOrder(String orderNum);
}
