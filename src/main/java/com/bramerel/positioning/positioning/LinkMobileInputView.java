package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The link-with-mobile page's view: its texts and avatar, the next button, the formatted number,
 * and the number check's and SMS request's results.
 */
public interface LinkMobileInputView extends LoadDataView {

    void setText(String title, String avatarUrl, String linkageTitle, String linkageContent, String instruction, String nextText);

    void disableNext();

    void enableNext();

    void onRequestSmsCode(int smsLogId, int remainingRequest);

    void onCheckMobileNumber();

    void formatMobileNumber(String mobileNumber);
}
