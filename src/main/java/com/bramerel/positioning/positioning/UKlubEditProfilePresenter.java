/*
 * State lives in the presenter's fields. loadProfile fills the whitelists and graduation years,
 * then showProfile copies the user's saved values into the fields. Each edit method updates one
 * field and pushes the result to UKlubEditProfileOutputPort. check() is rerun after each email,
 * graduation year or university change and enables the send button only when the email matches the
 * chosen university. updateProfile reads every field as it stands, so what is sent is whatever the
 * last load and edits left.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.UKlubCardFace;
import com.valmera.projectsea.common.model.UKlubEmailWhitelist;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.uklub.UKlubEmailWhitelists;
import com.valmera.projectsea.core.worker.UKlubWorker;

import java.util.ArrayList;

/**
 * The UKlub profile edit. loadProfile loads the profile options and shows the user's UKlub
 * profile: once the university email is verified, the email, graduation year and university are
 * read only. The edits: the card face (setCardFace, shown by showCardFace), the university email
 * (setEmail: its tick when whitelisted), current student (isCurrentStudent/setCurrentStudent), the
 * graduation year (getGraduationYears the choices, setGraduationYear the choice), the university
 * (getUniversityNames the choices, selectUniversity the choice; its warning shows when it is not
 * listed under the email's domain). The update may be sent when the email is whitelisted and the
 * university matches it; updateProfile sends it.
 */
public class UKlubEditProfilePresenter {
    public final DisposableManager disposableManager;
    public final UKlubEditProfileOutputPort outputPort;
    public final UKlubWorker worker;

    /**
     * Replaced by the loaded list in loadProfile; until then it wraps null.
     */
    public UKlubEmailWhitelists whitelists = new UKlubEmailWhitelists(null);
    public ArrayList<String> graduationYears = new ArrayList<>();
    public String cardFaceId;
    public String cardFaceImageUrl;
    public String cardFaceWithShadowImageUrl;
    public String email = "";
    public boolean currentStudent;
    public String graduationYear;
    /**
     * -1 means no university chosen; showUniversity skips the label then, and selectUniversity
     * only stores an index inside the loaded list.
     */
    public int universityIndex = -1;

    public UKlubEditProfilePresenter(DisposableManager disposableManager, UKlubEditProfileOutputPort outputPort) {
        this.disposableManager = disposableManager;
        this.outputPort = outputPort;
        this.worker = new UKlubWorker(new ServerSource());
    }

    public void loadProfile() {
        worker.getUKlubProfileOptions(disposableManager, new UKlubWorker.UKlubProfileOptionCallback() {
            @Override
            public void onSuccess(ArrayList<UKlubEmailWhitelist> emailWhitelists, ArrayList<String> graduationYears,
                                  ArrayList<UKlubCardFace> cardFaces) {
                whitelists = new UKlubEmailWhitelists(emailWhitelists);
                // A missing year list becomes an empty one, so getGraduationYears never returns
                // null.
                UKlubEditProfilePresenter.this.graduationYears = graduationYears == null ? new ArrayList<>() : graduationYears;
                // The user is read only after the options arrive, because universityIndex is
                // looked up in the freshly loaded whitelists.
                showProfile();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                outputPort.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                outputPort.onAppUpdate(appUpdate);
            }
        });
    }

    private void showProfile() {
        User user = UserController.getInstance().getUser();
        // One flag locks email, graduation year and university together; with no user, everything
        // stays editable.
        boolean editable = user == null || !user.isUKlubUniversityEmailVerified();
        // Without a user the fields keep their current values and the university label is empty.
        if (user != null) {
            email = user.getUKlubUniversityEmail();
            currentStudent = user.isUKlubCurrentStudent();
            graduationYear = user.getUKlubGraduationYear();
            universityIndex = whitelists.indexOf(user.getUKlubUniversityName());
            cardFaceId = user.getUKlubCardFaceId();
            cardFaceImageUrl = user.getUKlubCardFaceImageUrl();
            cardFaceWithShadowImageUrl = user.getUKlubCardFaceWithShadowImageUrl();
        }
        // Sent first because it hides loading; the card face, email tick and button state follow.
        outputPort.setData(editable, email, currentStudent, editable, graduationYear, editable,
                user == null ? "" : user.getUKlubUniversityNameForDisplay());
        showCardFace();
        outputPort.displayValidEmailTick(whitelists.isValidEmail(email));
        check();
    }

    /**
     * A null card face is ignored; nothing is redisplayed until showCardFace runs.
     */
    public void setCardFace(UKlubCardFace cardFace) {
        if (cardFace != null) {
            cardFaceId = cardFace.getId();
            cardFaceImageUrl = cardFace.getImageUrl();
            cardFaceWithShadowImageUrl = cardFace.getImageUrlWithShadow();
        }
    }

    public void showCardFace() {
        // Only the shadowed image URL is displayed.
        outputPort.displayCardFace(cardFaceWithShadowImageUrl);
    }

    public ArrayList<String> getGraduationYears() {
        return graduationYears;
    }

    public ArrayList<String> getUniversityNames() {
        return whitelists.displayNames();
    }

    public boolean isCurrentStudent() {
        return currentStudent;
    }

    /**
     * Stored without check(), since the button state depends only on the email and the university.
     */
    public void setCurrentStudent(boolean currentStudent) {
        this.currentStudent = currentStudent;
    }

    public void setEmail(String email) {
        this.email = email;
        // Changing the email can change whether the chosen university matches, so the university
        // warning and the button are refreshed too; for example, an email that does not match
        // university 2 shows 2's warning and disables the button.
        outputPort.displayValidEmailTick(whitelists.isValidEmail(email));
        showUniversity();
        check();
    }

    public void setGraduationYear(String graduationYear) {
        this.graduationYear = graduationYear;
        outputPort.setGraduationYear(graduationYear);
        check();
    }

    public void selectUniversity(int universityIndex) {
        // Out-of-range input is ignored: with 3 universities, index 3 or -1 leaves the choice and
        // the display unchanged.
        if (universityIndex < 0 || universityIndex >= whitelists.universities.size()) {
            return;
        }
        this.universityIndex = universityIndex;
        showUniversity();
        check();
    }

    private void showUniversity() {
        if (universityIndex >= 0) {
            // The warning flag is the negation of the same match check() uses, so with a
            // university chosen the warning shows exactly when the button is disabled.
            outputPort.setUniversity(whitelists.displayName(universityIndex), !whitelists.matches(email, universityIndex));
        }
    }

    private void check() {
        // The graduation year plays no part in this result even though setGraduationYear calls it.
        outputPort.enableButton(whitelists.matches(email, universityIndex));
    }

    public void updateProfile() {
        // The stored name and the display name are sent for the chosen position, with all three
        // card face values and the current student flag as they stand.
        worker.updateUKlubProfile(disposableManager, email, graduationYear, whitelists.name(universityIndex),
                whitelists.displayName(universityIndex), cardFaceId, cardFaceImageUrl, cardFaceWithShadowImageUrl,
                currentStudent, new Worker.GeneralCallback() {
                    @Override
                    public void onSuccess() {
                        // Success is reported as onComplete(true); failures go through onFail
                        // instead.
                        outputPort.onComplete(true);
                    }

                    @Override
                    public void onFail(com.valmera.projectsea.base.model.Error error) {
                        outputPort.onFail(error);
                    }

                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                        outputPort.onAppUpdate(appUpdate);
                    }
                });
    }
}
