/*
 * Builds the applicant detail view model with a NEW-endpoint bundle, writes into the sections of
 * its formData, and reads formApplicant back. Each check therefore depends on formApplicant
 * reflecting formData values written after the view model was built.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail

import android.app.Application
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.rx.RxSchedulerProvider
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.viewmodel.ALApplicantInfoDetailViewModel
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.viewmodel.IDType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The applicant detail form: what the entered values become in the stored applicant (formApplicant). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplicantInfoDetailFormTest {

    @Before
    fun setUp() {
        // Installs plain shared preferences on the test application before any view model is
        // built.
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
    }

    /**
     * A fresh view model is built in every test, so form values from one test never reach another.
     */
    private fun viewModel() = ALApplicantInfoDetailViewModel(
        RuntimeEnvironment.getApplication(), RxSchedulerProvider(),
        ALApplicantInfoDetailBundle(null, "1", ALApplicantInfoDetailEndPoint.NEW, 7)
    )

    @Test
    fun hkidNumberIsSavedOnlyWithBothParts() {
        val viewModel = viewModel()
        viewModel.formData.applicantInfoData?.apply {
            chiNameData = "陳大文"
            idTypeData = IDType.HKID
            // The two HKID parts are joined with a hyphen: A123456 and 3 give A123456-3.
            hkidNumberData = "A123456"
            hkidSecondNumberData = "3"
        }
        val info = viewModel.formApplicant.info
        assertEquals("陳大文", info?.nameChinese)
        assertEquals("HKID", info?.idType)
        assertEquals("A123456-3", info?.idNumber)

        // Blanking only the second part makes idNumber null rather than leaving the first part
        // alone.
        viewModel.formData.applicantInfoData?.hkidSecondNumberData = ""
        assertNull(viewModel.formApplicant.info?.idNumber)
    }

    @Test
    fun emptyAddressesAndEmploymentAreSavedAsNull() {
        val viewModel = viewModel()
        viewModel.formData.residentialAddressData?.apply {
            resiFlatData = "12A"
            // Only the flat and the other-district text are set; the other address fields are left
            // as they are.
            contactOtherDistrictData = "Elsewhere"
        }
        viewModel.formData.workInfoData?.industryData = "IT"
        val info = viewModel.formApplicant.info
        assertNotNull(info?.residentialAddress)
        assertEquals("12A", info?.residentialAddress?.address)
        // other-district text alone does not keep the contact address; no status drops the employment
        assertNull(info?.correspondenceAddress)
        assertNull(info?.employment)
        // The applicant is still not confirmed after these edits.
        assertEquals(false, viewModel.formApplicant.isConfirmed)
    }
}
