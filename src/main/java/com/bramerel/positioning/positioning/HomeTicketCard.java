package com.bramerel.positioning.positioning;

import java.io.Serializable;

/**
 * One ticket card of the home screen, passed to HomeTicketFragment under "home_ticket".
 * getHeader: the header; getTicketId: the queuing ticket's id (its detail page opens on a click);
 * getPrimaryDescription/getPrimaryTitle: the primary line's description and title;
 * getSecondaryDescription/getSecondaryTitle: the secondary line's description and title. Texts are "" until set.
 */
public class HomeTicketCard implements Serializable {
    public String header = "";
    public int ticketId;
    public String primaryTitle = "";
    public String primaryDescription = "";
    public String secondaryTitle = "";
    public String secondaryDescription = "";

    public String getHeader() {
        return header;
    }

    public int getTicketId() {
        return ticketId;
    }

    public String getPrimaryDescription() {
        return primaryDescription;
    }

    public String getPrimaryTitle() {
        return primaryTitle;
    }

    public String getSecondaryDescription() {
        return secondaryDescription;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }
}
