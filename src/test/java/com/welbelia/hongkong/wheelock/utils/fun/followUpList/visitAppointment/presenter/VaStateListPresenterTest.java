/*
 * Checks that refreshing the visit appointment state list with no view attached leaves the
 * presenter's list unset.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The visit appointment state list presenter when no view is attached. */
@RunWith(RobolectricTestRunner.class)
public class VaStateListPresenterTest {

    @Test
    public void aRefreshWithNoViewAttachedDoesNothing() {
        VaStateListPresenter presenter = new VaStateListPresenter();
        // Without a view the refresh must be skipped, so the list getter still returns null.
        presenter.updateRepairStateList();
        assertNull(presenter.getVaStateBeanList());
    }
}
