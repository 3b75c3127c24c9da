package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.model.UKlubCardFace;

/**
 * One card face as its row shows it: a its id (the row's tag), b its image.
 */
public class e12 {
    public final UKlubCardFace cardFace;

    public e12(UKlubCardFace cardFace) {
        this.cardFace = cardFace;
    }

    public String a() {
        return cardFace.getId();
    }

    public String b() {
        return cardFace.getImageUrl();
    }
}
