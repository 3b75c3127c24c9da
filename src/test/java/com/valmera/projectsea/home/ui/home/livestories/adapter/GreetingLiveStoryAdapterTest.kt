/*
 * Checks with Robolectric that GreetingLiveStoryAdapter writes its greeting in the style passed to
 * the latest setAppStyle call, including on a holder that was bound before the change. One item is
 * bound under AL. The style is then switched to HUMANSA and the same holder is bound again. A
 * newly created holder bound under HUMANSA supplies the reference text, and the rebound holder
 * must match it.
 */
package com.valmera.projectsea.home.ui.home.livestories.adapter

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.databinding.ViewHomeGreetingBinding
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job: the home greeting row (GreetingLiveStoryAdapter) greets in the app style set last, also on a
 * row that was already shown before the style changed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GreetingLiveStoryAdapterTest {

    @Test
    fun aShownGreetingTakesTheStyleSetAfterIt() {
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup(), so the activity context that later becomes the parent
        // can inflate Material Components views, which need a MaterialComponents theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val parent = FrameLayout(controller.setup().get())
        val adapter = GreetingLiveStoryAdapter()
        adapter.submitList(listOf(GreetingLiveStoriesItem.SingleGreetingItem("", "")))
        adapter.setAppStyle(AppStyle.AL)
        val shown = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        // An empty payloads list makes this a full bind, not a partial update, so the greeting
        // text is written again.
        adapter.onBindViewHolder(shown, 0, mutableListOf())
        val alGreeting = (shown.binding as ViewHomeGreetingBinding).tvName.text.toString()

        adapter.setAppStyle(AppStyle.HUMANSA)
        // The style change is applied by rebinding the holder that is already shown, without
        // recreating it.
        adapter.onBindViewHolder(shown, 0, mutableListOf())
        val fresh = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(fresh, 0, mutableListOf())
        val humansaGreeting = (fresh.binding as ViewHomeGreetingBinding).tvName.text.toString()
        // The two greetings must differ, or the final check would pass even if the style were
        // ignored.
        assertNotEquals(alGreeting, humansaGreeting)
        assertEquals(humansaGreeting, (shown.binding as ViewHomeGreetingBinding).tvName.text.toString())
    }
}
