/*
 * Fetches the profile options through UKlubWorker, keeps all three lists on this presenter and
 * sends the screen one row per card face. The stored lists stay null until loadProfileOptions
 * succeeds, so the getters and findCardFace return data only after the success callback has run. A
 * later successful load replaces all three lists together, and a failed load leaves them as they
 * were.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.UKlubCardFace;
import com.valmera.projectsea.common.model.UKlubEmailWhitelist;
import com.valmera.projectsea.core.worker.UKlubWorker;

import java.util.ArrayList;

/**
 * Loads the UKlub profile options (loadProfileOptions) and keeps them for the registration form:
 * getEmailWhitelists the university email whitelists, getGraduationYears the graduation years,
 * findCardFace the card face of an id (null when none has it).
 */
public class UKlubRegisterSelectCardFacePresenter {
    public final DisposableManager disposableManager;
    public final UKlubRegisterSelectCardFaceOutputPort outputPort;
    public final UKlubWorker worker;

    /**
     * Assigned together in the success callback, each exactly as the worker passes it, which may
     * be null.
     */
    public ArrayList<UKlubEmailWhitelist> emailWhitelists;
    public ArrayList<String> graduationYears;
    public ArrayList<UKlubCardFace> cardFaces;

    public UKlubRegisterSelectCardFacePresenter(DisposableManager disposableManager, UKlubRegisterSelectCardFaceOutputPort outputPort) {
        this.disposableManager = disposableManager;
        this.outputPort = outputPort;
        this.worker = new UKlubWorker(new ServerSource());
    }

    public void loadProfileOptions() {
        worker.getUKlubProfileOptions(disposableManager, new UKlubWorker.UKlubProfileOptionCallback() {
            @Override
            public void onSuccess(ArrayList<UKlubEmailWhitelist> emailWhitelists,
                                  ArrayList<String> graduationYears,
                                  ArrayList<UKlubCardFace> cardFaces) {
                // The lists are stored before the rows are shown, so anything the screen does in
                // response to displayCardFaces can already resolve an id with findCardFace.
                UKlubRegisterSelectCardFacePresenter.this.emailWhitelists = emailWhitelists;
                UKlubRegisterSelectCardFacePresenter.this.graduationYears = graduationYears;
                UKlubRegisterSelectCardFacePresenter.this.cardFaces = cardFaces;
                ArrayList<UKlubRegisterSelectCardFaceItem> rows = new ArrayList<>();
                // A null list gives an empty row list, so the screen still gets displayCardFaces
                // and its loading is still hidden by the output port.
                if (cardFaces != null) {
                    for (UKlubCardFace cardFace : cardFaces) {
                        rows.add(new UKlubRegisterSelectCardFaceItem(cardFace));
                    }
                }
                outputPort.displayCardFaces(rows);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                // The stored lists keep their previous values, which stay null if no load has
                // succeeded yet.
                outputPort.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                outputPort.onAppUpdate(appUpdate);
            }
        });
    }

    public ArrayList<UKlubEmailWhitelist> getEmailWhitelists() {
        return emailWhitelists;
    }

    public ArrayList<String> getGraduationYears() {
        return graduationYears;
    }

    public UKlubCardFace findCardFace(String id) {
        if (cardFaces != null) {
            for (UKlubCardFace cardFace : cardFaces) {
                // The first card face whose id equals the argument wins, and a null argument
                // matches none whose id is set, because equals(null) is false.
                if (cardFace.getId().equals(id)) {
                    return cardFace;
                }
            }
        }
        // Also returned before any successful load, while cardFaces is still null.
        return null;
    }
}
