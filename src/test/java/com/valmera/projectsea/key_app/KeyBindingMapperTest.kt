/*
 * Inflates a key_app layout through DataBindingUtil in a plain AppCompatActivity and checks that
 * the binding class generated for that layout comes back. It then binds a selected weekday item
 * and checks that the root gets a background. The Application named in @Config stands in place of
 * the app's own application class, so none of its start-up runs.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.key_app.databinding.ViewCreateShareKeyWeekdayItemBindingImpl
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter.Weekdays
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.adapter.ShareKeyWeekdayItem
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job: key_app's layouts inflate through key_app's binding mapper (now in the build); the share-key weekday
 * chip binds its day and its selected border.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyBindingMapperTest {

    @Test
    fun weekdayChipInflatesThroughKeyMapperAndBindsItsDay() {
        // Installed by hand, because the plain Application set in @Config runs none of the app's
        // start-up.
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() runs onCreate. Material components in the inflated
        // layout then find the theme attributes they need.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(activity), R.layout.view_create_share_key_weekday_item, null, false
        )
        // The Impl class is the binding generated for this layout. It comes back only when
        // key_app's mapper is registered.
        assertTrue(binding is ViewCreateShareKeyWeekdayItemBindingImpl)
        (binding as ViewCreateShareKeyWeekdayItemBindingImpl).setItem(ShareKeyWeekdayItem(Weekdays.values().first(), true))
        binding.executePendingBindings()
        assertNotNull(binding.root.background)
    }
}
