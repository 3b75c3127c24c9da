/*
 * Checks that refreshing the follow-up appointment state list with no view attached leaves the
 * presenter's list unset.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The follow-up appointment state list presenter when no view is attached. */
@RunWith(RobolectricTestRunner.class)
public class FoaStateListPresenterTest {

    @Test
    public void aRefreshWithNoViewAttachedDoesNothing() {
        FoaStateListPresenter presenter = new FoaStateListPresenter();
        // With no view attached, the refresh must not fill the list, so the getter still returns
        // null afterwards.
        presenter.updateRepairStateList();
        assertNull(presenter.getFoaStateBeanList());
    }
}
