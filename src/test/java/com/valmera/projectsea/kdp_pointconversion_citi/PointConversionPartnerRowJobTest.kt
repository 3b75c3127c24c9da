/*
 * Builds KDPPointConversionPartnerAdapter directly under Robolectric and binds two partners into
 * holders created for a RecyclerView parent. The first row must show its name, show its
 * description in the conversion rate field, and carry a content description taken from the name.
 * The second row has an empty description, so that field must be gone. Koin holds only the
 * Application, started before each test and stopped after it.
 */
package com.valmera.projectsea.kdp_pointconversion_citi

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ItemKdpPointConversionPartnerBinding
import com.valmera.projectsea.kdp_pointconversion_citi.listing.adapter.KDPPointConversionPartnerAdapter
import com.valmera.projectsea.kdp_pointconversion_citi.listing.model.KDPPointConversionPartner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** The point-conversion partner list: each row shows its partner's name and description, and a partner without a description shows none. */
@RunWith(RobolectricTestRunner::class)
class PointConversionPartnerRowJobTest {

    // the logo's placeholder is read from the app's assets through the Application in Koin
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        startKoin { modules(module { single<Application> { app } }) }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aRowShowsItsPartnerAndHidesAnEmptyDescription() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = KDPPointConversionPartnerAdapter()
        adapter.submitList(
            listOf(
                KDPPointConversionPartner("", "Asia Miles", "1 K Dollar = 2 miles", 1L),
                KDPPointConversionPartner("", "Hotel Club", "", 2L),
            )
        )
        // A RecyclerView with a layout manager is the parent, so rows are inflated with the layout
        // params a real list would give them.
        val parent = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }

        val first = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(first, 0)
        // Data binding defers applying values; executePendingBindings applies them now, so the
        // text and visibility can be read.
        first.executePendingBindings()
        val row = first.binding as ItemKdpPointConversionPartnerBinding
        assertEquals("Asia Miles", row.tvPartnerName.text.toString())
        assertEquals("1 K Dollar = 2 miles", row.tvConversionRate.text.toString())
        assertEquals(View.VISIBLE, row.tvConversionRate.visibility)
        // The content description comes from the partner name. "Asia Miles" turns into
        // button_pointsConversionList_asiamiles: lower-cased, with the space removed, after a
        // fixed prefix.
        assertEquals("button_pointsConversionList_asiamiles", row.root.contentDescription)

        val second = adapter.onCreateViewHolder(parent, 0)
        // A separate holder is bound to position 1, the partner whose description is an empty
        // string.
        adapter.onBindViewHolder(second, 1)
        second.executePendingBindings()
        // An empty description hides the field with GONE rather than leaving an empty line.
        assertEquals(View.GONE, (second.binding as ItemKdpPointConversionPartnerBinding).tvConversionRate.visibility)
    }
}
