package com.bramerel.positioning.positioning;

import java.util.ArrayList;

/**
 * The old shop/product filter screen: its sections of options and the count of results the choice
 * gives.
 */
public interface ShoppingFilterView {

    void displayFilters(ArrayList<ShoppingFilterSection> sections);

    void displayResultCount(String count);
}
