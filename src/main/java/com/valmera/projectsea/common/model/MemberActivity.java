/*
 * Gson model holding a data id, destination id and mall code as strings straight from JSON. It has
 * no setters, so the values are fixed after parsing.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings( "unused" )
public class MemberActivity
{
    @SerializedName("data_id")
    private String dataId;
    @SerializedName("destination_id")
    private String destinationId;
    @SerializedName("mall_code")
    private String mallCode;

    public String getDataId()
    {
        return dataId;
    }

    public String getDestinationId()
    {
        return destinationId;
    }

    public String getMallCode()
    {
        return mallCode;
    }
}
