package com.bramerel.positioning.positioning;

import unnamed.FilterOption;

/**
 * One option of the shop/product filter: the filter screens' option, read through a() its id, b()
 * its name, c() whether it is chosen.
 */
public class sy1 extends FilterOption {

    public sy1(String id, String name, boolean selected) {
        setId(id);
        setName(name);
        setSelected(selected);
    }

    public String a() {
        return getId();
    }

    public String b() {
        return getName();
    }

    public boolean c() {
        return isSelected();
    }
}
