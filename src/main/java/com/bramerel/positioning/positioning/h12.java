package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

import java.util.ArrayList;

/**
 * The UKlub card face choice: the loading callbacks and the card faces to show.
 */
public interface h12 extends LoadDataView {

    void displayCardFaces(ArrayList<e12> cardFaces);
}
