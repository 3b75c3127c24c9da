package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.KlubPointBucket;

import java.util.ArrayList;

/**
 * A user's KLUB point buckets, read from "klub_point_buckets"; null when that key is absent.
 */
public class KlubPointBucketResponse extends BaseResponse {

    @SerializedName("klub_point_buckets")
    private ArrayList<KlubPointBucket> klubPointBuckets;

    public ArrayList<KlubPointBucket> getKlubPointBuckets() {
        return klubPointBuckets;
    }
}
