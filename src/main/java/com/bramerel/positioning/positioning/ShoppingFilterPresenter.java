package com.bramerel.positioning.positioning;

import java.util.ArrayList;

/**
 * Hands the shop/product filter's sections and result count to the filter screen (given through
 * setView()).
 */
public class ShoppingFilterPresenter {
    public ShoppingFilterView view;

    public void setView(ShoppingFilterView view) {
        this.view = view;
    }

    public void presentFilters(ArrayList<ShoppingFilterSection> sections, int resultCount) {
        view.displayFilters(sections);
        view.displayResultCount(String.valueOf(resultCount));
    }
}
