/*
 * Gson model for kDollar conversion info. The conversion value and current amount arrive as raw
 * strings and the minimum as an int, and setters let callers overwrite any of them after parsing.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

public class KDollarInfo
{
    /**
     * The JSON keys say bonus while the fields say klub point; only the SerializedName value
     * controls which key is read.
     */
    @SerializedName("one_k_dollar_to_bonus")
    private String oneKDollarToKlubPoint;
    @SerializedName("current_bonus")
    private String currentKlubPoint;
    @SerializedName("minimum_amount")
    private int minimumAmount;

    public String getCurrentKlubPoint()
    {
        return currentKlubPoint;
    }

    public int getMinimumAmount()
    {
        return minimumAmount;
    }

    public String getOneKDollarToKlubPoint()
    {
        return oneKDollarToKlubPoint;
    }

    public void setCurrentKlubPoint( String currentKlubPoint )
    {
        this.currentKlubPoint = currentKlubPoint;
    }

    public void setMinimumAmount( int minimumAmount )
    {
        this.minimumAmount = minimumAmount;
    }

    public void setOneKDollarToKlubPoint( String oneKDollarToKlubPoint )
    {
        this.oneKDollarToKlubPoint = oneKDollarToKlubPoint;
    }
}
