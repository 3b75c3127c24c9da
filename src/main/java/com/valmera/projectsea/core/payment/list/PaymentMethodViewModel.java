/*
 * Mutable holder for one row of the payment list. setPaymentMethods reads its type, brand code,
 * name and selection to draw the row, and passes its id and brand code to the presenter on click.
 */
package com.valmera.projectsea.core.payment.list;

import com.valmera.projectsea.common.content.Constants;

public class PaymentMethodViewModel {

    /**
     * GOOGLE_PAY selects the fixed Google Pay icon. Any other type makes the activity use
     * brandCode for the card icon.
     */
    public Constants.PAYMENT_METHOD_TYPE type;
    public String id;
    public String brandCode;
    public String brand;
    public String name;
    /**
     * Shown as a tick in pay-now mode, and otherwise as the default label.
     */
    public boolean selected;

    public Constants.PAYMENT_METHOD_TYPE getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrand() {
        return brand;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setType(Constants.PAYMENT_METHOD_TYPE type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
