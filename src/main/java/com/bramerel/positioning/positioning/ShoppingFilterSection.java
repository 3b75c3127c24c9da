package com.bramerel.positioning.positioning;

import java.util.ArrayList;

import unnamed.FilterOption;
import unnamed.FilterSection;

/**
 * One section of the shop/product filter: the filter screens' section, read through
 * getSectionId() its id, getSectionOptions() its options, getSectionName() its name,
 * hasSelectedOption() whether any option is chosen.
 */
public class ShoppingFilterSection extends FilterSection {

    public ShoppingFilterSection(int id, String name) {
        setId(id);
        setName(name);
    }

    public int getSectionId() {
        return getId();
    }

    public ArrayList<FilterOption> getSectionOptions() {
        return getOptions();
    }

    public String getSectionName() {
        return getName();
    }

    public boolean hasSelectedOption() {
        return hasSelection();
    }
}
