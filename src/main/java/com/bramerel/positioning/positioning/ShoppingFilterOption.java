package com.bramerel.positioning.positioning;

import unnamed.FilterOption;

/**
 * One option of the shop/product filter: the filter screens' option, read through getOptionId() its
 * id, getOptionName() its name, isOptionSelected() whether it is chosen.
 */
public class ShoppingFilterOption extends FilterOption {

    public ShoppingFilterOption(String id, String name, boolean selected) {
        setId(id);
        setName(name);
        setSelected(selected);
    }

    public String getOptionId() {
        return getId();
    }

    public String getOptionName() {
        return getName();
    }

    public boolean isOptionSelected() {
        return isSelected();
    }
}
