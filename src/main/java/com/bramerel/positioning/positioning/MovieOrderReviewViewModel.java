package com.bramerel.positioning.positioning;

/**
 * The movie order review's summary as the screen shows it: getHouse() the house, getSeats() the
 * seats, getServiceCharge() the service charge, getDate() the show time, getSubtotal() the
 * subtotal, getTicketTypes() the ticket types, getTitle() the movie, getTotal() the total.
 */
public class MovieOrderReviewViewModel {
    public String house;
    public String seats;
    public String serviceCharge;
    public String date;
    public String subtotal;
    public String ticketTypes;
    public String title;
    public String total;

    public String getHouse() {
        return house;
    }

    public String getSeats() {
        return seats;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getDate() {
        return date;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getTicketTypes() {
        return ticketTypes;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }
}
