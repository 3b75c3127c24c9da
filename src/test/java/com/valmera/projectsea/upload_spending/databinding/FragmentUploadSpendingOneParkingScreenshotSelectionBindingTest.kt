/*
 * Inflates the screenshot layout in a themed AppCompatActivity, builds the generated binding impl
 * straight from the root view and runs its pending bindings. The title and instruction texts are
 * then compared with getAppString for their keys. Koin is started by the test through the fixture
 * and stopped after it.
 */
package com.valmera.projectsea.upload_spending.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.upload_spending.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The upload-spending screenshot page (UploadSpendingOneParkingScanScreenshotFragment's layout),
 * bound from its inflated layout as its first bind does.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentUploadSpendingOneParkingScreenshotSelectionBindingTest {

    @After
    fun tearDown() {
        // The test starts Koin through the fixture; stopping it here leaves no context for the
        // next test.
        stopKoin()
    }

    @Test
    fun theTitleAndTheInstructionShowTheirOwnTexts() {
        // the page's upload image loads through the app's Koin
        ServicesScreenFixture.start(emptyList())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The Material Components theme is set before setup, since Material widgets in the layout
        // need it to inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = controller.setup().get()
        // No parent and attachToRoot false, so the root stays detached and the binding owns it.
        val root = LayoutInflater.from(host).inflate(R.layout.fragment_upload_spending_one_parking_screenshot_selection, null, false)

        // A null binding component, as when the binding is made without a component.
        val binding = FragmentUploadSpendingOneParkingScreenshotSelectionBindingImpl(null, root)
        // Runs the first bind now instead of on a later frame, so the texts are set before the
        // checks.
        binding.executePendingBindings()

        assertEquals(getAppString("v5_k11_parkingV3_uploadSpending_screenshot_scan_title"), binding.tvPaymentTitle.text.toString())
        assertEquals(getAppString("v5_k11_parkingV3_uploadSpending_screenshot_scan_instruction"), binding.tvPaymentDesc.text.toString())
    }
}
