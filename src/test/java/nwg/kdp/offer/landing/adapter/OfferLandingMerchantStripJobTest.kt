package nwg.kdp.offer.landing.adapter

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.content.PlainSharedPreferences
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingMerchant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import nwg.kdp.base.BaseModuleQualifier
import nwg.kdp.merchant.databinding.ItemOfferLandingInnerMerchantBinding
import nwg.kdp.merchant.databinding.ItemOfferLandingMerchantBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Job: the offer landing's merchant strip (OfferLandingMerchantAdapter through the merchant binding mapper):
 * the merchants of the one strip row show as logos, and only the selected merchants' logos get their border.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferLandingMerchantStripJobTest {

    @Before
    fun setUp() {
        // the rows' click debounce runs on the app's coroutine scope
        startKoin { modules(module { single<CoroutineScope>(BaseModuleQualifier.appCoroutineScope) { MainScope() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun selectedMerchantsShowTheirBorder() {
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val adapter = OfferLandingMerchantAdapter(object : OfferLandingMerchantAdapter.OfferLandingMerchantItemListener {
            override fun onMerchantClick(item: KDPOfferLandingMerchant) {}
        })
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 1920) })

        adapter.submitList(listOf(listOf(KDPOfferLandingMerchant(1L), KDPOfferLandingMerchant(2L), KDPOfferLandingMerchant(3L))))
        fun strip(): RecyclerView? =
            (list.findViewHolderForAdapterPosition(0)?.let { (it as OfferLandingMerchantAdapter.OfferLandingMerchantViewHolder).binding }
                as ItemOfferLandingMerchantBinding?)?.rvMerchant
        fun border(position: Int): Int? =
            ((strip()?.findViewHolderForAdapterPosition(position) as? OfferLandingMerchantAdapter.OfferLandingInnerMerchantItemAdapter.OfferLandingInnerMerchantItemViewHolder)
                ?.binding as ItemOfferLandingInnerMerchantBinding?)?.ivSelectedBorder?.visibility
        idleUntil { strip()?.adapter?.itemCount == 3 && border(2) != null }
        assertEquals(3, strip()!!.adapter!!.itemCount)
        assertEquals(View.GONE, border(0))

        adapter.updateSelectedMerchant(setOf(2L))
        idleUntil { border(1) == View.VISIBLE }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), (0..2).map { border(it) })
    }
}
