package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The mobile number page's view: its texts, the next button, the formatted number, and the number
 * check's and SMS request's results.
 */
public interface MobileInputView extends LoadDataView {

    void onCheckMobileNumber(boolean status);

    void onRequestSmsCode(int smsLogId, int remainingSmsCodeRequest);

    void disableNext();

    void enableNext();

    void formatMobileNumber(String formattedNumber);

    void setText(String title, String instruction, String next);
}
