package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The UKlub profile edit: the loading callbacks, the profile as loaded, the fields as chosen,
 * whether it may be sent and the end of the update.
 */
public interface UKlubEditProfileView extends LoadDataView {

    void onComplete(boolean isSuccess);

    void enableButton(boolean isEnable);

    void setData(boolean isEmailEditable, String email, boolean isCurrentStudent, boolean isGraduationYearEditable,
                 String graduationYear, boolean isUniversityEditable, String university);

    void displayCardFace(String cardFaceUrl);

    void setGraduationYear(String graduationYear);

    void setUniversity(String university, boolean showWarningMessage);

    void displayValidEmailTick(boolean show);
}
