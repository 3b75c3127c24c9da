package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The UKlub profile: the loading callbacks, the profile, the end of the verification email's
 * resend and where the edit button leads.
 */
public interface UKlubProfileView extends LoadDataView {

    void setData(boolean verified, String cardFaceUrl, String email, String currentStudentValue,
                 String graduationYearValue, String universityValue);

    void onResendVerificationEmail();

    void openUKlubEditProfilePage();

    void showUKlubMemberExpiredReminder();
}
