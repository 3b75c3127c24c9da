/*
 * Forwards the order review presenter's results to the review screen, which setView() must
 * register before any other call. Each method does nothing once the screen has been collected.
 * Only the e-mail, confirmation, failure and app update calls hide loading; the review, edit
 * dialog and payment list calls leave it as it is.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;

import java.lang.ref.WeakReference;

/**
 * Hands the order review presenter's results to the review screen (given through setView(), held
 * weakly).
 */
public class MovieOrderReviewOutputPort {
    public WeakReference<MovieOrderReviewView> view;

    public void setView(MovieOrderReviewView view) {
        this.view = new WeakReference<>(view);
    }

    public void showOrderReview(MovieOrderReviewViewModel review) {
        if (view.get() == null) return;
        view.get().setOrderReview(review);
    }

    public void showEmail(String email) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onGetUser(email);
    }

    public void openEditEmailDialog(String email) {
        if (view.get() == null) return;
        view.get().openEditEmailDialog(email);
    }

    public void openPaymentListPage(float amount) {
        if (view.get() == null) return;
        view.get().openPaymentListPage(amount);
    }

    /**
     * The order number here is the booking session id, which the presenter passes once the
     * confirmation succeeds.
     */
    public void onConfirmOrder(String orderNum) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onConfirmOrder(orderNum);
    }

    public void onFail(com.valmera.projectsea.base.model.Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }

    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }
}
