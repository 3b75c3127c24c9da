package com.bramerel.positioning.positioning;

import android.text.SpannableString;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The SMS code page's view: the instruction with the number, the resend button and its countdown,
 * and the results of the code request, the code check and the login.
 */
public interface SmsInputView extends LoadDataView {

    void onLogin();

    void onRequestSmsCode(int smsLogId, int remainingRequest);

    void disableResendCodeButton();

    void enableResendCodeButton();

    void setResendCodeButtonText(String timerText);

    void setInstructionText(SpannableString instruction);

    void showInstructionError();

    void hideInstructionError();

    void onVerifySmsCode(int smsLogId, String authToken);

    void clickToInputMobileNumber();
}
