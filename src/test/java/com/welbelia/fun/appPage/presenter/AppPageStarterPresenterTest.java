/*
 * Checks that the address builder used before a page opens decodes a percent-encoded query value
 * once, so a nested address keeps its own ? and & separators.
 */
package com.welbelia.fun.appPage.presenter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a universal address is read before its page opens. */
@RunWith(RobolectricTestRunner.class)
public class AppPageStarterPresenterTest {

    @Test
    public void anEncodedQueryValueKeepsItsSeparators() {
        // Inside the redirect value, %3F, %3D and %26 decode to ?, = and &, which gives the nested
        // address asserted below.
        String address = "https://x.example/login?redirect=https%3A%2F%2Fy.example%2Fa%3Fb%3D1%26c%3D2";

        String redirect = new AppPageStarterPresenter().getAppUriBuilder(address).build().getQueryParameter("redirect");

        assertEquals("https://y.example/a?b=1&c=2", redirect);
    }
}
