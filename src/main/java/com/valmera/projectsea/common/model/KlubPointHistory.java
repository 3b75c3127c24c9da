/*
 * Gson model for one point-history entry. Several fields are filled from JSON keys whose names
 * differ from the field names, and setters let each value be replaced after parsing.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings( "unused" )
public class KlubPointHistory
{
    @SerializedName("amount")
    private float amount;
    /**
     * The bonus key feeds point, which is kept as text rather than a number.
     */
    @SerializedName("bonus")
    private String point;
    @SerializedName("reward_name")
    private String rewardName;
    /**
     * The store_name key feeds title.
     */
    @SerializedName("store_name")
    private String title;
    /**
     * The tx_date value is stored as the raw string, with no date parsing.
     */
    @SerializedName("tx_date")//transaction creation date
    private String date;
    /**
     * If from_visa is absent, the field stays false, because Gson leaves unset primitives at their
     * Java defaults.
     */
    @SerializedName("from_visa")
    private boolean fromVisa;

    public float getAmount()
    {
        return amount;
    }

    public String getDate()
    {
        return date;
    }

    public boolean getFromVisa()
    {
        return fromVisa;
    }

    public String getPoint()
    {
        return point;
    }

    public String getRewardName()
    {
        return rewardName;
    }

    public String getTitle()
    {
        return title;
    }

    public void setAmount( float amount )
    {
        this.amount = amount;
    }

    public void setDate( String date )
    {
        this.date = date;
    }

    public void setFromVisa( boolean fromVisa )
    {
        this.fromVisa = fromVisa;
    }

    public void setPoint( String point )
    {
        this.point = point;
    }

    public void setRewardName( String rewardName )
    {
        this.rewardName = rewardName;
    }

    public void setTitle( String title )
    {
        this.title = title;
    }
}
