package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.UKlubCardFace;
import com.valmera.projectsea.common.model.UKlubEmailWhitelist;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.uklub.UKlubEmailWhitelists;
import com.valmera.projectsea.core.worker.UKlubWorker;

import java.util.ArrayList;

/**
 * The UKlub registration form. It holds the chosen card face (setCardFace, shown by
 * showCardFace), the university email (setEmail: its tick when whitelisted), whether the user is a
 * current student (getCurrentStudent/setCurrentStudent, null until chosen), the graduation year
 * (getGraduationYears the choices, setGraduationYear the choice), the university
 * (getUniversityNames the choices, selectUniversity the choice; its warning shows when it is not
 * listed under the email's domain) and the disclaimer (isTermsAccepted/setTermsAccepted). The form
 * may be sent when the email is whitelisted, the university matches it and every other field is
 * chosen; register registers with the referral code.
 */
public class UKlubRegisterFormPresenter {
    public final DisposableManager disposableManager;
    public final UKlubRegisterFormOutputPort outputPort;
    public final UKlubEmailWhitelists whitelists;
    public final ArrayList<String> graduationYears;
    public final UKlubWorker worker;

    public UKlubCardFace cardFace;
    public String email = "";
    public Boolean currentStudent;
    public String graduationYear;
    public int universityIndex = -1;
    public boolean termsAccepted = false;

    public UKlubRegisterFormPresenter(DisposableManager disposableManager, UKlubRegisterFormOutputPort outputPort, ArrayList<UKlubEmailWhitelist> emailWhitelists,
               ArrayList<String> graduationYears, UKlubCardFace cardFace) {
        this.disposableManager = disposableManager;
        this.outputPort = outputPort;
        this.whitelists = new UKlubEmailWhitelists(emailWhitelists);
        this.graduationYears = graduationYears == null ? new ArrayList<>() : graduationYears;
        this.cardFace = cardFace;
        this.worker = new UKlubWorker(new ServerSource());
    }

    public void showCardFace() {
        if (cardFace != null) {
            outputPort.displayCardFace(cardFace.getImageUrlWithShadow());
        }
    }

    public void setCardFace(UKlubCardFace cardFace) {
        this.cardFace = cardFace;
        check();
    }

    public ArrayList<String> getGraduationYears() {
        return graduationYears;
    }

    public ArrayList<String> getUniversityNames() {
        return whitelists.displayNames();
    }

    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    public void setTermsAccepted(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
        check();
    }

    public Boolean getCurrentStudent() {
        return currentStudent;
    }

    public void setCurrentStudent(Boolean currentStudent) {
        this.currentStudent = currentStudent;
        check();
    }

    public void setEmail(String email) {
        this.email = email;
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
        if (universityIndex < 0 || universityIndex >= whitelists.universities.size()) {
            return;
        }
        this.universityIndex = universityIndex;
        showUniversity();
        check();
    }

    private void showUniversity() {
        if (universityIndex >= 0) {
            outputPort.setUniversity(whitelists.displayName(universityIndex), !whitelists.matches(email, universityIndex));
        }
    }

    private void check() {
        outputPort.enableButton(whitelists.matches(email, universityIndex) && currentStudent != null
                && graduationYear != null && cardFace != null && termsAccepted);
    }

    public void register(String referralCode) {
        worker.registerUKlub(disposableManager, email, graduationYear, whitelists.name(universityIndex),
                cardFace.getId(), currentStudent, referralCode, new Worker.GeneralCallback() {
                    @Override
                    public void onSuccess() {
                        outputPort.onComplete();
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
