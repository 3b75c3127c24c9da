/*
 * Gson model pairing a cutoff date with a point amount; both stay the raw JSON strings, with no
 * date or number parsing here.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * klub 积分的过期model
 */
@SuppressWarnings( "unused" )
public class KlubPointBucket
{
    @SerializedName("cutoff_date")
    private String expiryDate;
    @SerializedName("present_exp")
    private String klubPoint;

    public String getExpiryDate()
    {
        return expiryDate;
    }

    public String getKlubPoint()
    {
        return klubPoint;
    }
}
