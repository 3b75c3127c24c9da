/*
 * Groups the queuing table groups of one ticket tier, parsed from JSON by Gson. The list is
 * returned as parsed and is null when its key is absent.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TableQueuingTicketTier implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("queuing_table_groups")
    private ArrayList<TableQueuingGroup> tableQueuingGroups;

    public int getId() {
        return id;
    }

    public ArrayList<TableQueuingGroup> getTableQueuingGroups() {
        return tableQueuingGroups;
    }
}
