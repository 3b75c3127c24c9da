package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.model.KDollarInfo;
import com.valmera.projectsea.common.model.KlubPointBucket;
import com.valmera.projectsea.common.util.ResUtil;

import java.util.ArrayList;

/**
 * The user's KLUB points as the screen shows them: getBuckets the bucket rows (none for a null
 * list), getConversionText the K Dollar conversion, getMinimumSpendingText the minimum spending,
 * getTotalKlubPoint the total points (from the K Dollar info, which may be null).
 */
public class MyKlubPointDisplayModel {
    public final ArrayList<MyKlubPointBucketItem> buckets = new ArrayList<>();
    public final KDollarInfo kDollarInfo;

    public MyKlubPointDisplayModel(ArrayList<KlubPointBucket> klubPointBuckets, KDollarInfo kDollarInfo) {
        if (klubPointBuckets != null) {
            for (KlubPointBucket bucket : klubPointBuckets) {
                buckets.add(new MyKlubPointBucketItem(bucket));
            }
        }
        this.kDollarInfo = kDollarInfo;
    }

    public ArrayList<MyKlubPointBucketItem> getBuckets() {
        return buckets;
    }

    public String getConversionText() {
        return String.format(ResUtil.getString("my_klub_points_lbl_conversion"),
                kDollarInfo != null ? kDollarInfo.getOneKDollarToKlubPoint() : "-");
    }

    public String getMinimumSpendingText() {
        return String.format(ResUtil.getString("my_klub_points_lbl_minimum_spending"),
                kDollarInfo != null ? String.valueOf(kDollarInfo.getMinimumAmount()) : "-");
    }

    public String getTotalKlubPoint() {
        return kDollarInfo != null ? kDollarInfo.getCurrentKlubPoint() : "-";
    }
}
