/*
 * Drives the forgot password page through the email page's model. checkSendButton enables send
 * locally. resetPassword sends the given parameter map through a LoginWorker built over its own
 * ServerSource and passes each outcome to the model, which hides loading and tells the page.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.LoginWorker;

import java.util.HashMap;

/**
 * The forgot password page's presenter: checkSendButton the send button (a member code, email or
 * number, is typed), resetPassword the reset request.
 */
public class ForgotPasswordPresenter {
    public final DisposableManager disposableManager;
    public final ForgotPasswordModel model;
    public final LoginWorker worker;

    public ForgotPasswordPresenter(DisposableManager disposableManager, ForgotPasswordModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.worker = new LoginWorker(new ServerSource());
    }

    public void checkSendButton(String memberCode) {
        // memberCode must not be null. A value of only spaces, such as "  ", trims to empty and
        // keeps send disabled.
        model.setNextEnabled(memberCode.trim().length() > 0);
    }

    public void resetPassword(HashMap<String, String> params) {
        // The map is sent as given; success carries no data.
        worker.forgotPassword(disposableManager, params, new Worker.GeneralCallback() {
            @Override
            public void onSuccess() {
                model.onComplete();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                model.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }
}
