package com.bramerel.positioning.positioning;

/**
 * The forgot password page's passer: the email page's, attached by d with the page.
 */
public class vm1 extends sm1 {

    public void d(wm1 view) {
        super.d(view);
    }
}
