package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The UKlub registration form: the loading callbacks, the form's fields as chosen, whether it
 * may be sent and the end of the registration.
 */
public interface UKlubRegisterFormView extends LoadDataView {

    void onComplete();

    void displayCardFace(String cardface);

    void setGraduationYear(String year);

    void setUniversity(String university, boolean isApproved);

    void displayValidEmailTick(boolean isValid);

    void enableButton(boolean state);
}
