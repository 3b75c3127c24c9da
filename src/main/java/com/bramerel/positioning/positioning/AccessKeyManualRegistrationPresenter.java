/*
 * Checks and registers an invitation code the user typed in. The screen calls checkCodeParts while
 * the user types and checkClipboard to offer a paste. registerInvitationCode joins the parts,
 * resolves them into an invitation URI with the SDK instance taken once from its provider, and
 * registers the credential. Every outcome reaches the screen through the model, and a code that
 * succeeds is appended to the stored list of the member's access keys.
 */
package com.bramerel.positioning.positioning;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.mellarel.security.mobileaccess.MobileAccess;
import com.mellarel.security.mobileaccess.MobileAccessProvider;
import com.mellarel.security.mobileaccess.MobileCredential;
import com.mellarel.security.mobileaccess.RegistrationError;
import com.mellarel.security.mobileaccess.RegistrationListener;
import com.mellarel.security.mobileaccess.SecondFactorAuthenticationTypeSelector;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ResUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

/**
 * The manual access key registration: the invitation code is typed in four parts of four
 * characters (checkCodeParts enables next when all are full), may be taken from the clipboard when it holds a
 * code written XXXX-XXXX-XXXX-XXXX (checkClipboard), and is registered with the access SDK (registerInvitationCode), as the
 * invitation link's registration does.
 */
public class AccessKeyManualRegistrationPresenter {
    public final DisposableManager disposableManager;
    public final AccessKeyManualRegistrationModel model;
    public final MobileAccess mobileAccess = MobileAccessProvider.getInstance();

    public AccessKeyManualRegistrationPresenter(DisposableManager disposableManager, AccessKeyManualRegistrationModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
    }

    public void checkCodeParts(String part1, String part2, String part3, String part4) {
        // Only length is checked here, so the next button is enabled for any four-character parts.
        // The clipboard path is the one that limits characters to letters and digits.
        model.enableNextButton(part1.length() == 4 && part2.length() == 4 && part3.length() == 4 && part4.length() == 4);
    }

    public void checkClipboard(ClipboardManager clipboard, boolean skipDialog, boolean hidePasteReminderAndKeyboardFirst) {
        String[] parts = null;
        // Each clipboard step is checked in turn. A missing manager, no primary clip or a clip
        // with no items all leave parts null, which disables pasting.
        if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            CharSequence text = item.getText();
            // Surrounding whitespace is trimmed before matching. For example "
            // ab12-CD34-ef56-GH78 " matches and splits into four parts, while a code with three
            // groups, or with a character outside A-Z, a-z and 0-9, does not.
            if (text != null && text.toString().trim().matches("[A-Za-z0-9]{4}(-[A-Za-z0-9]{4}){3}")) {
                parts = text.toString().trim().split("-");
            }
        }
        // Pasting is disabled whenever the clipboard holds no matching code, and the prefill
        // happens only for a match.
        model.enablePasteAction(parts != null);
        if (parts != null) {
            model.prefillInvitationCode(parts, skipDialog, hidePasteReminderAndKeyboardFirst);
        }
    }

    public void registerInvitationCode(String part1, String part2, String part3, String part4) {
        // The final local lets the listener below store the same hyphenated code it registered.
        final String code = part1 + "-" + part2 + "-" + part3 + "-" + part4;
        try {
            URI invitationUri = mobileAccess.resolveInvitationUri("commandcentre-ap-southeast-2.security.gallagher.cloud", code);
            mobileAccess.registerCredential(invitationUri, new RegistrationListener() {
                @Override
                public void onRegistrationCompleted(MobileCredential mobileCredential, RegistrationError registrationError) {
                    // Success needs both a credential and no error, and either one missing counts
                    // as failure.
                    if (registrationError == null && mobileCredential != null) {
                        // The stored key list is read, appended to and saved back whole.
                        ArrayList<String> myAccessKeys = MySharedPreferences.getMyAccessKeys();
                        myAccessKeys.add(code);
                        MySharedPreferences.setMyAccessKeys(myAccessKeys);
                        model.onRegisterNewKeysSuccess();
                    } else {
                        if (registrationError != null) {
                            DIYDebug.log(registrationError.toString());
                        }
                        // The SDK's error text goes only to the debug log, and the screen always
                        // gets the same localized message.
                        model.onRegisterNewKeysFail(ResUtil.getString("key_activation_lbl_error"));
                    }
                }

                // Second-factor selection requests are ignored here.
                @Override
                public void onAuthenticationTypeSelectionRequested(SecondFactorAuthenticationTypeSelector selector) {
                }
            });
        } catch (URISyntaxException e) {
            e.printStackTrace();
            // A code that cannot be resolved into a URI fails the same way as a rejected
            // registration, and registerCredential is never called.
            model.onRegisterNewKeysFail(ResUtil.getString("key_activation_lbl_error"));
        }
    }
}
