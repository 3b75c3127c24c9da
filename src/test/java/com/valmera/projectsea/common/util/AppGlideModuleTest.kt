package com.valmera.projectsea.common.util

import com.bumptech.glide.Glide
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's @GlideModule reaches Glide: its requests come from the module's GlideRequests. */
@RunWith(RobolectricTestRunner::class)
class AppGlideModuleTest {

    @Test
    fun glideHandsOutTheAppModulesRequests() {
        assertTrue(Glide.with(RuntimeEnvironment.getApplication()) is GlideRequests)
    }
}
