package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;

import java.lang.ref.WeakReference;

/**
 * Hands the order review presenter's results to the review screen (given through g(), held
 * weakly).
 */
public class ou1 {
    public WeakReference<qu1> view;

    public void g(qu1 view) {
        this.view = new WeakReference<>(view);
    }

    public void a(ru1 review) {
        if (view.get() == null) return;
        view.get().setOrderReview(review);
    }

    public void b(String email) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onGetUser(email);
    }

    public void c(String email) {
        if (view.get() == null) return;
        view.get().openEditEmailDialog(email);
    }

    public void d(float amount) {
        if (view.get() == null) return;
        view.get().openPaymentListPage(amount);
    }

    public void e(String orderNum) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onConfirmOrder(orderNum);
    }

    public void f(com.valmera.projectsea.base.model.Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }

    public void h(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }
}
