package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the manual registration's results to its screen, held weakly; f attaches the screen, which
 * must happen before any other call.
 */
public class pk1 implements LoadDataPresenter {
    public WeakReference<rk1> view;

    public void f(rk1 view) {
        this.view = new WeakReference<>(view);
    }

    public void a(boolean enable) {
        view.get().enableNextButton(enable);
    }

    public void b(boolean enable) {
        view.get().enablePasteAction(enable);
    }

    public void c(String[] invitationCodeParts, boolean skipDialog, boolean hidePasteReminderAndKeyboardFirst) {
        view.get().prefillInvitationCode(invitationCodeParts, skipDialog, hidePasteReminderAndKeyboardFirst);
    }

    public void d() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onRegisterNewKeysSuccess();
    }

    public void e(String error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onRegisterNewKeysFail(error);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }
}
