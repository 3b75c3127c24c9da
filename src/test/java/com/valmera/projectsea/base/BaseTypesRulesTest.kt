package com.valmera.projectsea.base

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.isUpdatedVersionNames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of base's own lookup types that the login, home and parking parts rest on. */
class BaseTypesRulesTest {

    @Test
    fun oneLoginPurposeFollowsTheBrandFamily() {
        assertEquals(OneLoginPurpose.NWC, OneLoginPurpose.getOneLoginPurpose(AppStyle.AL))
        assertEquals(OneLoginPurpose.KDP, OneLoginPurpose.getOneLoginPurpose(AppStyle.KDP))
        assertEquals(OneLoginPurpose.K11, OneLoginPurpose.getOneLoginPurpose(AppStyle.HUMANSA))
        assertEquals("al", OneLoginPurpose.NWC.firebaseName)
    }

    @Test
    fun parkingMallLookupIsExactOnTheMallCode() {
        assertEquals(K11ParkingMall.MUSEA, K11ParkingMall.getParkingMallByMallCode("HK02"))
        assertNull(K11ParkingMall.getParkingMallByMallCode("HK03"))
    }

    @Test
    fun versionIsUpdatedWhenSameOrNewerByNumber() {
        assertTrue("5.10".isUpdatedVersionNames("5.9"))
        assertTrue(isUpdatedVersionNames("5.9.0", "5.9"))
        assertFalse(isUpdatedVersionNames("5.9", "5.9.1"))
    }
}
