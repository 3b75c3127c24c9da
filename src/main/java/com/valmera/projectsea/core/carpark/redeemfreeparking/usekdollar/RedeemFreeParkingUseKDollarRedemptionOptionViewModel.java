/*
 * Holds one redemption option for display: an hour and a kDollar amount, both kept as text, and a
 * flag for whether the option is highlighted. The fields are public and also reachable through the
 * accessors.
 */
package com.valmera.projectsea.core.carpark.redeemfreeparking.usekdollar;

public class RedeemFreeParkingUseKDollarRedemptionOptionViewModel {

    public String hour;
    public String kDollar;

    public boolean highlighted;

    //
    // Getter / Setter Methods
    //

    public String getHour() {
        return hour;
    }

    public String getkDollar() {
        return kDollar;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setkDollar(String kDollar) {
        this.kDollar = kDollar;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

}
