package com.valmera.projectsea.base.appflow.unreadcount

import android.os.Looper
import com.valmera.projectsea.base.appflow.deeplink.DeepLinkManager
import com.valmera.projectsea.base.appflow.model.oneapp.OneAppDeepLink
import com.valmera.projectsea.base.appflow.model.oneapp.OneAppDeepLinkType
import com.valmera.projectsea.base.appflow.model.oneapp.UnreadCount
import com.valmera.projectsea.base.content.GlobalOneAppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The member tab's badge: a push that arrives counts for its BU, opening a BU's notification
 * list reads that BU's notifications, logging out clears them all.
 */
@RunWith(RobolectricTestRunner::class)
class UnreadCountManagerTest {

    private fun counts(): UnreadCount {
        shadowOf(Looper.getMainLooper()).idle()
        return GlobalOneAppData.unreadCountLiveData.value!!
    }

    private fun push(bu: String) {
        DeepLinkManager.updateDeepLinkFromNotificationReceived(
            OneAppDeepLink(bu = bu, type = OneAppDeepLinkType.PushNotificationReceived())
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pushesCountPerBuUntilTheirListIsOpened() {
        UnreadCountManager.afterLogout()
        assertFalse(counts().isShow())

        push("AL")
        push("k11")
        push("KDP")
        push("AL")
        assertEquals(UnreadCount(k11 = 1, al = 2, kdp = 1), counts())
        assertTrue(counts().isShow())

        UnreadCountManager.apiSuccessInNotificationListAL()
        assertEquals(UnreadCount(k11 = 1, al = 0, kdp = 1), counts())
        UnreadCountManager.apiSuccessInNotificationListK11()
        UnreadCountManager.apiSuccessInNotificationListKDP()
        assertFalse(counts().isShow())

        push("AL")
        UnreadCountManager.afterLogout()
        assertEquals(UnreadCount(), counts())
    }
}
