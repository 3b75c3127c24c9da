/*
 * Serializable Gson model of a mall with an id, code, name and GA object; getGa never returns
 * null.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings( "unused" )
public class Mall implements Serializable
{
    @SerializedName("id")
    private int id;
    @SerializedName("mall_code")
    private String mallCode;
    @SerializedName("name")
    private String name;
    @SerializedName("ga")
    private GA ga;

    public GA getGa()
    {
        // A missing ga is replaced once and stored, so repeated calls return the same GA.
        if( ga == null )
        {
            ga = new GA();
        }
        return ga;
    }

    public int getId()
    {
        return id;
    }

    public String getMallCode()
    {
        return mallCode;
    }

    public String getName()
    {
        return name;
    }
}
