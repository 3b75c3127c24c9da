package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

import java.util.ArrayList;

/**
 * The UKlub card face choice: the loading callbacks and the card faces to show.
 */
public interface UKlubRegisterSelectCardFaceView extends LoadDataView {

    void displayCardFaces(ArrayList<UKlubRegisterSelectCardFaceItem> cardFaces);
}
