/*
 * Describes a table-queuing group parsed from JSON by Gson, plus capacities and ticketType, which
 * have no SerializedName and are set by callers afterwards. The current-ticket and next-ticket
 * getters return "-" in place of a missing value, so both can be shown as they are.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class TableQueuingGroup implements Serializable {

    /**
     * Without SerializedName, Gson fills this only from a key named capacities; otherwise it stays
     * null until setCapacities is called.
     */
    private ArrayList<Integer> capacities;

    @SerializedName("code_prefix")
    private String codePrefix;

    @SerializedName("current_ticket")
    private String currentTicket;

    @SerializedName("max_capacity")
    private int maxCapacity;

    @SerializedName("min_capacity")
    private int minCapacity;

    @SerializedName("name")
    private String name;

    @SerializedName("next_ticket")
    private String nextTicket;

    private String ticketType;

    public ArrayList<Integer> getCapacities() {
        return capacities;
    }

    public String getCodePrefix() {
        return codePrefix;
    }

    public String getCurrentTicket() {
        // Falls back to "-" whenever ObjectUtil.isNull reports the ticket as null, and leaves the
        // field unchanged; getNextTicket applies the same rule.
        if (!ObjectUtil.isNull(currentTicket)) {
            return currentTicket;
        } else {
            return "-";
        }
    }

    public int getMaxCapacity() {
        return maxCapacity;
    }

    public int getMinCapacity() {
        return minCapacity;
    }

    public String getName() {
        return name;
    }

    public String getNextTicket() {
        if (!ObjectUtil.isNull(nextTicket)) {
            return nextTicket;
        } else {
            return "-";
        }
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setCapacities(ArrayList<Integer> capacities) {
        this.capacities = capacities;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }


}
