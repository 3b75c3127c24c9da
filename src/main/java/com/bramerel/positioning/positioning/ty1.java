package com.bramerel.positioning.positioning;

import java.util.ArrayList;

/**
 * Hands the shop/product filter's sections and result count to the filter screen (given through
 * d()).
 */
public class ty1 {
    public uy1 view;

    public void d(uy1 view) {
        this.view = view;
    }

    public void a(ArrayList<vy1> sections, int resultCount) {
        view.displayFilters(sections);
        view.displayResultCount(String.valueOf(resultCount));
    }
}
