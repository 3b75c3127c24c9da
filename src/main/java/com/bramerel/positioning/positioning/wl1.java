package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.model.KlubPointBucket;

/**
 * One KLUB point bucket as its row shows it: a its expiry date, b its points.
 */
public class wl1 {
    public final KlubPointBucket bucket;

    public wl1(KlubPointBucket bucket) {
        this.bucket = bucket;
    }

    public String a() {
        return bucket.getExpiryDate();
    }

    public String b() {
        return bucket.getKlubPoint();
    }
}
