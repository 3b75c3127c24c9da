/*
 * Checks that home's layouts inflate to home's generated binding class, and that HomeKDollarView
 * shows and wires whichever display model is set. A themed activity is built first, then the bar
 * is set as its content. A NonLogin model is set and then replaced by a Login model plus a loading
 * model, idling the main looper after each so the bindings apply. Every tap appends a word to one
 * list, so the final list shows which model's callbacks each tap reached, and in what order.
 */
package com.valmera.projectsea.home.ui.home

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.databinding.ViewHomeFeedShopBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job: home's layouts inflate through home's binding mapper (now in the build), and the home K Dollar bar
 * (HomeKDollarView on view_home_kdollar) shows the container of the state it is given and sends each tap
 * to the model that is set at the time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeKDollarBarTest {

    /**
     * Preferences are installed and the Material theme is set on the activity before setup creates
     * it, so views inflated inside it resolve Material attributes.
     */
    private fun activity(): AppCompatActivity {
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun homeLayoutsInflateThroughHomesMapper() {
        val activity = activity()
        // Inflating with no parent and no attach only builds the binding; its class shows which
        // mapper handled the layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(activity), R.layout.view_home_feed_shop, null, false
        )
        // Getting the Impl class means home's binding mapper is registered in the build rather
        // than the layout falling back to a plain view.
        assertTrue(binding is ViewHomeFeedShopBindingImpl)
    }

    @Test
    fun barShowsTheGivenStateAndSendsTapsToIt() {
        val activity = activity()
        // The bar is built in code with the activity as context, and setting it as content gives
        // it a window for its click handling.
        val bar = HomeKDollarView(activity)
        activity.setContentView(bar)
        val taps = mutableListOf<String>()

        // The NonLogin model must show the guest container and hide both the balance container and
        // the KDP subtitle.
        bar.model = HomeKDollarDisplayModel.NonLogin(
            subTitle = "sub", title = "title",
            onClickJoin = { taps += "join" }, onClickLogin = { taps += "login" }
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.layoutGuest).visibility)
        assertEquals(View.GONE, bar.findViewById<View>(R.id.layoutDollar).visibility)
        assertEquals(View.GONE, bar.findViewById<View>(R.id.flKDPSubtitleContainer).visibility)
        // These two taps must land as "login", then "join", through the guest model's callbacks.
        bar.findViewById<View>(R.id.layoutLogin).performClick()
        bar.findViewById<View>(R.id.layoutGuest).performClick()

        // With showUseLayout false, the Login model must hide the use container while showing the
        // balance.
        bar.model = HomeKDollarDisplayModel.Login(
            subTitle = "sub", showUseLayout = false,
            onClickQRCode = { taps += "qr" }, onClickKDollar = { taps += "kdollar" }, onClickUseKDollar = { taps += "use" }
        )
        // The loading model is not showing, so the balance text "1,234" it carries must reach
        // tvDollar.
        bar.kDollarLoadingModel = HomeKDollarLoadingDisplayModel(OneAppLoadingDisplayModel(isShow = false), "1,234")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.layoutDollar).visibility)
        assertEquals(View.GONE, bar.findViewById<View>(R.id.layoutGuest).visibility)
        assertEquals(View.GONE, bar.findViewById<View>(R.id.layoutUse).visibility)
        assertEquals("1,234", bar.findViewById<TextView>(R.id.tvDollar).text.toString())
        // the guest container's taps now reach no model: the guest model was cleared
        bar.findViewById<View>(R.id.layoutLogin).performClick()
        // The QR tap goes to the Login model and adds "qr".
        bar.findViewById<View>(R.id.layoutQR).performClick()

        // Only three taps are recorded, so the later login tap added nothing.
        assertEquals(listOf("login", "join", "qr"), taps)
    }
}
