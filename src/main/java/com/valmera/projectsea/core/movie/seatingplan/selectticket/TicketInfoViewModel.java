/*
 * Holds one ticket-type row for setTicketInfo. The id becomes the row's tag and is sent back to
 * the presenter on minus or plus. Type, price and quantity are display strings, and the selected
 * flag picks the highlighted styling.
 */
package com.valmera.projectsea.core.movie.seatingplan.selectticket;

public class TicketInfoViewModel {

    public int ticketId;

    public String ticketType;

    public String price;

    /**
     * Kept as text and put straight into the quantity TextView, so no count arithmetic is done on
     * it here.
     */
    public String quantity;

    public boolean isSelected;

    public TicketInfoViewModel() {
    }

    public int getId() {
        return ticketId;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getType() {
        return ticketType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(int ticketId) {
        this.ticketId = ticketId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(String ticketType) {
        this.ticketType = ticketType;
    }
}
