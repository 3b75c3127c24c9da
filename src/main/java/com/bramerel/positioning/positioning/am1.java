package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.model.KDollarInfo;
import com.valmera.projectsea.common.model.KlubPointBucket;
import com.valmera.projectsea.common.util.ResUtil;

import java.util.ArrayList;

/**
 * The user's KLUB points as the screen shows them: a the bucket rows (none for a null list), b the
 * K Dollar conversion, c the minimum spending, d the total points (from the K Dollar info, which
 * may be null).
 */
public class am1 {
    public final ArrayList<wl1> buckets = new ArrayList<>();
    public final KDollarInfo kDollarInfo;

    public am1(ArrayList<KlubPointBucket> klubPointBuckets, KDollarInfo kDollarInfo) {
        if (klubPointBuckets != null) {
            for (KlubPointBucket bucket : klubPointBuckets) {
                buckets.add(new wl1(bucket));
            }
        }
        this.kDollarInfo = kDollarInfo;
    }

    public ArrayList<wl1> a() {
        return buckets;
    }

    public String b() {
        return String.format(ResUtil.getString("my_klub_points_lbl_conversion"),
                kDollarInfo != null ? kDollarInfo.getOneKDollarToKlubPoint() : "-");
    }

    public String c() {
        return String.format(ResUtil.getString("my_klub_points_lbl_minimum_spending"),
                kDollarInfo != null ? String.valueOf(kDollarInfo.getMinimumAmount()) : "-");
    }

    public String d() {
        return kDollarInfo != null ? kDollarInfo.getCurrentKlubPoint() : "-";
    }
}
