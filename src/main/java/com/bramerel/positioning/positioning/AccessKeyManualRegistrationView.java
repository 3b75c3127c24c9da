package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The manual access key registration screen: the next button, pasting, a code found on the
 * clipboard, and the registration's result.
 */
public interface AccessKeyManualRegistrationView extends LoadDataView {

    void enableNextButton(boolean enable);

    void enablePasteAction(boolean enable);

    void prefillInvitationCode(String[] invitationCodeParts, boolean skipDialog, boolean hidePasteReminderAndKeyboardFirst);

    void onRegisterNewKeysSuccess();

    void onRegisterNewKeysFail(String error);
}
