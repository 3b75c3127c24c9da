package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * A one-field page's view (the email page, and through ForgotPasswordView the forgot password
 * page): the next button and the end of its request.
 */
public interface EmailInputView extends LoadDataView {

    void enableNext();

    void disableNext();

    void onComplete();
}
