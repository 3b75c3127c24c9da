package com.bramerel.positioning.positioning;

/**
 * The movie order review's summary as the screen shows it: a() the house, b() the seats, c() the
 * service charge, d() the show time, e() the subtotal, f() the ticket types, g() the movie, h()
 * the total.
 */
public class ru1 {
    public String house;
    public String seats;
    public String serviceCharge;
    public String date;
    public String subtotal;
    public String ticketTypes;
    public String title;
    public String total;

    public String a() {
        return house;
    }

    public String b() {
        return seats;
    }

    public String c() {
        return serviceCharge;
    }

    public String d() {
        return date;
    }

    public String e() {
        return subtotal;
    }

    public String f() {
        return ticketTypes;
    }

    public String g() {
        return title;
    }

    public String h() {
        return total;
    }
}
