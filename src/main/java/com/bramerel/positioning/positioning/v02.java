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
 * The UKlub profile edit. i loads the profile options and shows the user's UKlub profile: once
 * the university email is verified, the email, graduation year and university are read only. The
 * edits: the card face (l, shown by f), the university email (o: its tick when whitelisted),
 * current student (k/m), the graduation year (h the choices, p the choice), the university (j the
 * choices, q the choice; its warning shows when it is not listed under the email's domain). The
 * update may be sent when the email is whitelisted and the university matches it; r sends it.
 */
public class v02 {
    public final DisposableManager disposableManager;
    public final w02 model;
    public final UKlubWorker worker;

    public UKlubEmailWhitelists whitelists = new UKlubEmailWhitelists(null);
    public ArrayList<String> graduationYears = new ArrayList<>();
    public String cardFaceId;
    public String cardFaceImageUrl;
    public String cardFaceWithShadowImageUrl;
    public String email = "";
    public boolean currentStudent;
    public String graduationYear;
    public int universityIndex = -1;

    public v02(DisposableManager disposableManager, w02 model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.worker = new UKlubWorker(new ServerSource());
    }

    public void i() {
        worker.getUKlubProfileOptions(disposableManager, new UKlubWorker.UKlubProfileOptionCallback() {
            @Override
            public void onSuccess(ArrayList<UKlubEmailWhitelist> emailWhitelists, ArrayList<String> graduationYears,
                                  ArrayList<UKlubCardFace> cardFaces) {
                whitelists = new UKlubEmailWhitelists(emailWhitelists);
                v02.this.graduationYears = graduationYears == null ? new ArrayList<>() : graduationYears;
                showProfile();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                model.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }

    private void showProfile() {
        User user = UserController.getInstance().getUser();
        boolean editable = user == null || !user.isUKlubUniversityEmailVerified();
        if (user != null) {
            email = user.getUKlubUniversityEmail();
            currentStudent = user.isUKlubCurrentStudent();
            graduationYear = user.getUKlubGraduationYear();
            universityIndex = whitelists.indexOf(user.getUKlubUniversityName());
            cardFaceId = user.getUKlubCardFaceId();
            cardFaceImageUrl = user.getUKlubCardFaceImageUrl();
            cardFaceWithShadowImageUrl = user.getUKlubCardFaceWithShadowImageUrl();
        }
        model.a(editable, email, currentStudent, editable, graduationYear, editable,
                user == null ? "" : user.getUKlubUniversityNameForDisplay());
        f();
        model.e(whitelists.isValidEmail(email));
        check();
    }

    public void l(UKlubCardFace cardFace) {
        if (cardFace != null) {
            cardFaceId = cardFace.getId();
            cardFaceImageUrl = cardFace.getImageUrl();
            cardFaceWithShadowImageUrl = cardFace.getImageUrlWithShadow();
        }
    }

    public void f() {
        model.b(cardFaceWithShadowImageUrl);
    }

    public ArrayList<String> h() {
        return graduationYears;
    }

    public ArrayList<String> j() {
        return whitelists.displayNames();
    }

    public boolean k() {
        return currentStudent;
    }

    public void m(boolean currentStudent) {
        this.currentStudent = currentStudent;
    }

    public void o(String email) {
        this.email = email;
        model.e(whitelists.isValidEmail(email));
        showUniversity();
        check();
    }

    public void p(String graduationYear) {
        this.graduationYear = graduationYear;
        model.c(graduationYear);
        check();
    }

    public void q(int universityIndex) {
        if (universityIndex < 0 || universityIndex >= whitelists.universities.size()) {
            return;
        }
        this.universityIndex = universityIndex;
        showUniversity();
        check();
    }

    private void showUniversity() {
        if (universityIndex >= 0) {
            model.d(whitelists.displayName(universityIndex), !whitelists.matches(email, universityIndex));
        }
    }

    private void check() {
        model.f(whitelists.matches(email, universityIndex));
    }

    public void r() {
        worker.updateUKlubProfile(disposableManager, email, graduationYear, whitelists.name(universityIndex),
                whitelists.displayName(universityIndex), cardFaceId, cardFaceImageUrl, cardFaceWithShadowImageUrl,
                currentStudent, new Worker.GeneralCallback() {
                    @Override
                    public void onSuccess() {
                        model.g(true);
                    }

                    @Override
                    public void onFail(com.valmera.projectsea.base.model.Error error) {
                        model.onFail(error);
                    }

                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                        model.onAppUpdate(appUpdate);
                    }
                });
    }
}
