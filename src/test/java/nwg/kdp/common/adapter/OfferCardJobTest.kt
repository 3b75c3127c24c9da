/*
 * Builds OfferAdapter's view holder inside a themed Robolectric activity, binds
 * KDPFormattedRelatedOffer values to it and reads the item_offer views back through the holder's
 * binding. Each test starts Koin with the Application and a MainScope under the app coroutine
 * scope qualifier, and stops it afterwards. The first test flushes data binding and idles the main
 * looper before asserting. The recycle tests bind twice to one holder and assert straight after
 * each bind, with no flush or idle, so they check what bind itself leaves on the views.
 */
package nwg.kdp.common.adapter

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.base.content.PlainSharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import nwd.kdp.shared.model.merchant.KDPFormattedRelatedOffer
import nwd.kdp.shared.model.merchant.LabelStyle
import nwd.kdp.shared.model.merchant.LabelType
import nwd.kdp.shared.network.response.kdp.merchant.KDPRelatedOfferInfo.Offer.MerchantBranchInfo
import nwg.kdp.base.BaseModuleQualifier
import nwg.kdp.common.viewholder.OfferViewHolder
import nwg.kdp.merchant.databinding.ItemOfferBindingImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/**
 * Job: the related-offer card (OfferAdapter and OfferViewHolder on item_offer through the merchant binding
 * mapper): the card shows the offer's name; an offer without a label hides its status, and one without a
 * countdown status has no remaining-days text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferCardJobTest {

    @Before
    fun setUp() {
        // the card's click debounce runs on the app's coroutine scope; the image loader reads the application
        startKoin {
            modules(module {
                single<Application> { RuntimeEnvironment.getApplication() }
                // MainScope dispatches on Dispatchers.Main, so work launched in this scope runs on
                // the main looper.
                single<CoroutineScope>(BaseModuleQualifier.appCoroutineScope) { MainScope() }
            })
        }
    }

    @After
    fun tearDown() {
        // Koin is global, so each test's startKoin needs the previous context stopped first.
        stopKoin()
    }

    @Test
    fun anOfferWithoutLabelOrStatusShowsItsNameOnly() {
        // Installed on the Robolectric application before the activity and any views are created.
        // newHolder repeats this step so every test has it.
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val parent = FrameLayout(activity)

        // This passes view type 0. The FrameLayout stands in for a RecyclerView parent and takes
        // the themed activity as its context.
        val holder = OfferAdapter().onCreateViewHolder(parent, 0) as OfferViewHolder
        // Checks that the generated data binding implementation for item_offer was picked, not
        // some other binding class.
        assertTrue(holder.binding is ItemOfferBindingImpl)
        // The offer has no label and a null status, so this one bind drives both the hidden-status
        // case and the empty remaining-days case.
        holder.bind(0, KDPFormattedRelatedOffer(id = 7L, name = "Autumn treat", status = null))
        // Flushes pending binding expressions synchronously, then lets the looper run anything the
        // bind posted.
        holder.binding.executePendingBindings()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Autumn treat", holder.binding.tvName.text.toString())
        assertEquals(View.GONE, holder.binding.tvStatus.visibility)
        // This checks empty text, not visibility. The remaining-days view may still be shown, only
        // with no text.
        assertEquals("", holder.binding.tvRemainingDays.text.toString())
    }

    /**
     * Same setup as the first test but returns only the holder. The activity serves only as the
     * parent's context.
     */
    private fun newHolder(): OfferViewHolder {
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        return OfferAdapter().onCreateViewHolder(FrameLayout(controller.setup().get()), 0) as OfferViewHolder
    }

    @Test
    fun aRecycledCardDropsTheMerchantsOfItsLastOffer() {
        val holder = newHolder()
        // One named branch gives the first bind merchant text that a later bind could leave
        // behind.
        val branches = MerchantBranchInfo(items = listOf(MerchantBranchInfo.MerchantBranchInfoItem(name = "Harbour Cafe")))
        holder.bind(0, KDPFormattedRelatedOffer(id = 7L, name = "Autumn treat", status = null, branchInfo = branches))
        assertEquals("Harbour Cafe", holder.binding.tvMerchants.text.toString())

        // Binding a second offer to the same holder stands in for RecyclerView reuse. This offer
        // has no branchInfo, so the merchant text from the first bind must be cleared, not kept.
        holder.bind(1, KDPFormattedRelatedOffer(id = 8L, name = "Winter treat", status = null))
        assertEquals("", holder.binding.tvMerchants.text.toString())
    }

    @Test
    fun aRecycledCardShowsTheLabelOfALabelledOffer() {
        val holder = newHolder()
        // This runs the opposite way to the merchants test: the status starts hidden, and a later
        // labelled offer must turn it back on.
        holder.bind(0, KDPFormattedRelatedOffer(id = 7L, name = "Autumn treat", status = null))
        assertEquals(View.GONE, holder.binding.tvStatus.visibility)

        val label = KDPFormattedRelatedOffer.OfferLabel(LabelType.New, LabelStyle.Green, "New")
        holder.bind(1, KDPFormattedRelatedOffer(id = 8L, label = label, name = "Winter treat", status = null))
        assertEquals(View.VISIBLE, holder.binding.tvStatus.visibility)
        // The shown text is the label's own text argument.
        assertEquals("New", holder.binding.tvStatus.text.toString())
    }
}
