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
 * The UKlub registration form. It holds the chosen card face (k, shown by c), the university
 * email (m: its tick when whitelisted), whether the user is a current student (h/l, null until
 * chosen), the graduation year (e the choices, n the choice), the university (f the choices, o the
 * choice; its warning shows when it is not listed under the email's domain) and the disclaimer
 * (g/j). The form may be sent when the email is whitelisted, the university matches it and every
 * other field is chosen; i registers with the referral code.
 */
public class b12 {
    public final DisposableManager disposableManager;
    public final c12 model;
    public final UKlubEmailWhitelists whitelists;
    public final ArrayList<String> graduationYears;
    public final UKlubWorker worker;

    public UKlubCardFace cardFace;
    public String email = "";
    public Boolean currentStudent;
    public String graduationYear;
    public int universityIndex = -1;
    public boolean termsAccepted = false;

    public b12(DisposableManager disposableManager, c12 model, ArrayList<UKlubEmailWhitelist> emailWhitelists,
               ArrayList<String> graduationYears, UKlubCardFace cardFace) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.whitelists = new UKlubEmailWhitelists(emailWhitelists);
        this.graduationYears = graduationYears == null ? new ArrayList<>() : graduationYears;
        this.cardFace = cardFace;
        this.worker = new UKlubWorker(new ServerSource());
    }

    public void c() {
        if (cardFace != null) {
            model.a(cardFace.getImageUrlWithShadow());
        }
    }

    public void k(UKlubCardFace cardFace) {
        this.cardFace = cardFace;
        check();
    }

    public ArrayList<String> e() {
        return graduationYears;
    }

    public ArrayList<String> f() {
        return whitelists.displayNames();
    }

    public boolean g() {
        return termsAccepted;
    }

    public void j(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
        check();
    }

    public Boolean h() {
        return currentStudent;
    }

    public void l(Boolean currentStudent) {
        this.currentStudent = currentStudent;
        check();
    }

    public void m(String email) {
        this.email = email;
        model.d(whitelists.isValidEmail(email));
        showUniversity();
        check();
    }

    public void n(String graduationYear) {
        this.graduationYear = graduationYear;
        model.b(graduationYear);
        check();
    }

    public void o(int universityIndex) {
        if (universityIndex < 0 || universityIndex >= whitelists.universities.size()) {
            return;
        }
        this.universityIndex = universityIndex;
        showUniversity();
        check();
    }

    private void showUniversity() {
        if (universityIndex >= 0) {
            model.c(whitelists.displayName(universityIndex), !whitelists.matches(email, universityIndex));
        }
    }

    private void check() {
        model.e(whitelists.matches(email, universityIndex) && currentStudent != null
                && graduationYear != null && cardFace != null && termsAccepted);
    }

    public void i(String referralCode) {
        worker.registerUKlub(disposableManager, email, graduationYear, whitelists.name(universityIndex),
                cardFace.getId(), currentStudent, referralCode, new Worker.GeneralCallback() {
                    @Override
                    public void onSuccess() {
                        model.f();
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
