package com.bramerel.positioning.positioning;

import java.util.ArrayList;

import unnamed.FilterOption;
import unnamed.FilterSection;

/**
 * One section of the shop/product filter: the filter screens' section, read through a() its id,
 * b() its options, c() its name, d() whether any option is chosen.
 */
public class vy1 extends FilterSection {

    public vy1(int id, String name) {
        setId(id);
        setName(name);
    }

    public int a() {
        return getId();
    }

    public ArrayList<FilterOption> b() {
        return getOptions();
    }

    public String c() {
        return getName();
    }

    public boolean d() {
        return hasSelection();
    }
}
