package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.UKlubCardFace;
import com.valmera.projectsea.common.model.UKlubEmailWhitelist;
import com.valmera.projectsea.core.worker.UKlubWorker;

import java.util.ArrayList;

/**
 * Loads the UKlub profile options (g) and keeps them for the registration form: e the university
 * email whitelists, f the graduation years, h the card face of an id (null when none has it).
 */
public class f12 {
    public final DisposableManager disposableManager;
    public final g12 model;
    public final UKlubWorker worker;

    public ArrayList<UKlubEmailWhitelist> emailWhitelists;
    public ArrayList<String> graduationYears;
    public ArrayList<UKlubCardFace> cardFaces;

    public f12(DisposableManager disposableManager, g12 model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.worker = new UKlubWorker(new ServerSource());
    }

    public void g() {
        worker.getUKlubProfileOptions(disposableManager, new UKlubWorker.UKlubProfileOptionCallback() {
            @Override
            public void onSuccess(ArrayList<UKlubEmailWhitelist> emailWhitelists,
                                  ArrayList<String> graduationYears,
                                  ArrayList<UKlubCardFace> cardFaces) {
                f12.this.emailWhitelists = emailWhitelists;
                f12.this.graduationYears = graduationYears;
                f12.this.cardFaces = cardFaces;
                ArrayList<e12> rows = new ArrayList<>();
                if (cardFaces != null) {
                    for (UKlubCardFace cardFace : cardFaces) {
                        rows.add(new e12(cardFace));
                    }
                }
                model.a(rows);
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

    public ArrayList<UKlubEmailWhitelist> e() {
        return emailWhitelists;
    }

    public ArrayList<String> f() {
        return graduationYears;
    }

    public UKlubCardFace h(String id) {
        if (cardFaces != null) {
            for (UKlubCardFace cardFace : cardFaces) {
                if (cardFace.getId().equals(id)) {
                    return cardFace;
                }
            }
        }
        return null;
    }
}
