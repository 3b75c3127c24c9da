/*
 * Forwards the registration presenter's results to the manual registration screen through a weak
 * reference, so this object does not keep the screen alive. The enabling and prefill calls use the
 * screen directly. Each result call first checks that the screen still exists, then hides its
 * loading indicator before passing the result on.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the manual registration's results to its screen, held weakly; attachView attaches the screen, which
 * must happen before any other call.
 */
public class AccessKeyManualRegistrationModel implements LoadDataPresenter {
    /**
     * Null until attachView runs. Its referent becomes null once the screen is collected, which
     * the result methods check for.
     */
    public WeakReference<AccessKeyManualRegistrationView> view;

    public void attachView(AccessKeyManualRegistrationView view) {
        this.view = new WeakReference<>(view);
    }

    public void enableNextButton(boolean enable) {
        view.get().enableNextButton(enable);
    }

    public void enablePasteAction(boolean enable) {
        view.get().enablePasteAction(enable);
    }

    public void prefillInvitationCode(String[] invitationCodeParts, boolean skipDialog, boolean hidePasteReminderAndKeyboardFirst) {
        view.get().prefillInvitationCode(invitationCodeParts, skipDialog, hidePasteReminderAndKeyboardFirst);
    }

    public void onRegisterNewKeysSuccess() {
        // A result may arrive from the access SDK after the screen is gone, and returning here
        // drops it.
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onRegisterNewKeysSuccess();
    }

    public void onRegisterNewKeysFail(String error) {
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
