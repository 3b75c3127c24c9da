package com.valmera.projectsea.webviewprefetch

import android.webkit.WebView
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Home's web page prefetch (HomeActivity hands it the app data's URLs): the queued pages load one
 * at a time in hidden web views, the next one when the last has finished.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewPrefetchManagerTest {

    @Test
    fun queuedPagesLoadOneAfterAnother() {
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        WebViewPrefetchManager.enqueueUrl(container, "https://page.example/a", 1) {}
        WebViewPrefetchManager.enqueueUrl(container, "https://page.example/b", 1) {}
        assertEquals(1, container.childCount)
        val first = container.getChildAt(0) as WebView
        assertEquals("https://page.example/a", shadowOf(first).lastLoadedUrl)

        shadowOf(first).webViewClient.onPageFinished(first, "https://page.example/a")
        assertEquals(1, container.childCount)
        assertEquals("https://page.example/b", shadowOf(container.getChildAt(0) as WebView).lastLoadedUrl)
    }
}
