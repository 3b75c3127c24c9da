/*
 * Exercises rules of the follow-up list beans: which of four labels a matter's numeric state
 * picks, what a new local matter starts with, how booking and visit slot times are read from the
 * server's timestamp format, which picture items count as processing, and that a report to the
 * owner without images still yields a list. Each test builds its bean directly or from JSON, then
 * checks one derived value.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaSlotBean;

import java.util.ArrayList;

import com.google.gson.Gson;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.FulReportOwnerOpsPresenter;

/** The follow-up list's state rules: which of four values a matter's state picks. */
@RunWith(RobolectricTestRunner.class)
public class FulMatterStateRulesTest {

    /**
     * Four distinct labels are passed, so the returned string shows which branch
     * chooseObj8MatterState took.
     */
    private static String pick(FulMatter matter) {
        return FulMatter.chooseObj8MatterState(matter, "unsubmitted", "submitted", "processing", "completed");
    }

    /**
     * Only the state varies between calls; the remaining constructor arguments are held fixed as
     * filler.
     */
    private static FulMatter matterInState(int state) {
        return new FulMatter("1", "", "", 0, state, new FulPlace("Kitchen"), new ArrayList<FulItem>(),
                new FulMatter.TextDetail("", 4), null, null, null);
    }

    @Test
    public void aNewLocalMatterIsUnsubmitted() {
        // A fresh local matter must pick the unsubmitted label and keep the place name it was
        // built with.
        FulMatter matter = FulMatter.newLocalEmptyInstance("p1", new FulPlace("p1", "Kitchen"));
        assertEquals("unsubmitted", pick(matter));
        assertEquals("Kitchen", matter.getMatterPlace().getMatterPlaceName());
    }

    @Test
    public void aNewLocalMatterHasNoItemsYet() {
        FulMatter matter = FulMatter.newLocalEmptyInstance("55550000", new FulPlace("p1", "Kitchen"));
        assertEquals(0, matter.getItemListCount());
        // With no items yet, the surplus equals the whole cap INT_MAX_ITEM_COUNT.
        assertEquals(FulMatter.INT_MAX_ITEM_COUNT, matter.getSurplusItemNum());
    }

    @Test
    public void aFollowUpBookingReadsTheDocumentedServerTimeFormat() {
        // The server sends a full timestamp with seconds; the record shows the time as
        // hours:minutes and the date-time without the seconds.
        FoaRecord record = new Gson().fromJson(
                "{\"BookDate\":\"2019-10-22\",\"StartTime\":\"2019-10-22 15:00:00\"}", FoaRecord.class);
        assertEquals("15:00", record.getFoaTimeStr());
        assertEquals("2019-10-22 15:00", record.getFoaDateTimeStr());
    }

    @Test
    public void statesPickTheirValueAndAnUnknownOneCountsAsProcessing() {
        // State 2 maps to completed and 3 to submitted; 1 falls to processing.
        assertEquals("completed", pick(matterInState(2)));
        assertEquals("submitted", pick(matterInState(3)));
        assertEquals("processing", pick(matterInState(1)));
        // 99 matches no known state, so it falls through to the processing label as well.
        assertEquals("processing", pick(matterInState(99)));
    }

    @Test
    public void aReportToTheOwnerWithNoImagesStillGoesOn() {
        // A remark sent with no images chosen: the local-copy step must still hand on a list.
        FulReportOwnerOpsPresenter presenter = new FulReportOwnerOpsPresenter("M1", "O1");
        try {
            // An empty image list goes in, and single() on the blocking form demands exactly one
            // emission, which must be an empty list.
            assertTrue(presenter.uploadMultiImages(new ArrayList<DefectServerInterface.ReportOwnerImage>())
                    .toBlocking().single().isEmpty());
        } finally {
            // The cache is cleared in finally, so it happens even when the assertion fails.
            presenter.clearCache();
        }
    }

    @Test
    public void onlyACompletedPictureItemIsNotProcessing() {
        // Only the state value 2 leaves the item not processing; 1 and 4 both count as processing.
        assertFalse(new FulItem("a.jpg", 2, "", 1).isProcessing());
        assertTrue(new FulItem("a.jpg", 1, "", 1).isProcessing());
        assertTrue(new FulItem("a.jpg", 4, "", 1).isProcessing());
    }

    @Test
    public void aVisitSlotReadsTheDocumentedServerTimeFormat() {
        // The period string shows only the start as hours:minutes, while getEndTime parses the
        // full end timestamp: 15:30:00 gives hour 15 and minute 30.
        VaSlotBean slot = new VaSlotBean("45", "2019-01-01", "2019-01-01 14:00:00", "2019-01-01 15:30:00", 3, 2, 1);
        assertEquals("14:00", slot.getStartEndTimePeriod());
        assertEquals(15, slot.getEndTime().getHourOfDay());
        assertEquals(30, slot.getEndTime().getMinuteOfHour());
    }
}
