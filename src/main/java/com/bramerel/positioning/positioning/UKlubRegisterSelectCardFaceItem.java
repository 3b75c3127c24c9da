package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.model.UKlubCardFace;

/**
 * One card face as its row shows it: getId its id (the row's tag), getImageUrl its image.
 */
public class UKlubRegisterSelectCardFaceItem {
    public final UKlubCardFace cardFace;

    public UKlubRegisterSelectCardFaceItem(UKlubCardFace cardFace) {
        this.cardFace = cardFace;
    }

    public String getId() {
        return cardFace.getId();
    }

    public String getImageUrl() {
        return cardFace.getImageUrl();
    }
}
