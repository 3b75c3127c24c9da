package com.bramerel.positioning.positioning;

import java.io.Serializable;

/**
 * One ticket card of the home screen, passed to HomeTicketFragment under "home_ticket". a: the
 * header; b: the queuing ticket's id (its detail page opens on a click); c/d: the primary line's
 * description and title; e/f: the secondary line's description and title. Texts are "" until set.
 */
public class ns1 implements Serializable {
    public String header = "";
    public int ticketId;
    public String primaryTitle = "";
    public String primaryDescription = "";
    public String secondaryTitle = "";
    public String secondaryDescription = "";

    public String a() {
        return header;
    }

    public int b() {
        return ticketId;
    }

    public String c() {
        return primaryDescription;
    }

    public String d() {
        return primaryTitle;
    }

    public String e() {
        return secondaryDescription;
    }

    public String f() {
        return secondaryTitle;
    }
}
