package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.model.KlubPointBucket;

/**
 * One KLUB point bucket as its row shows it: getExpiryDate its expiry date, getKlubPoint its
 * points.
 */
public class MyKlubPointBucketItem {
    public final KlubPointBucket bucket;

    public MyKlubPointBucketItem(KlubPointBucket bucket) {
        this.bucket = bucket;
    }

    public String getExpiryDate() {
        return bucket.getExpiryDate();
    }

    public String getKlubPoint() {
        return bucket.getKlubPoint();
    }
}
