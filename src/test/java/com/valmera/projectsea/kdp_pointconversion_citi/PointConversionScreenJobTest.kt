package com.valmera.projectsea.kdp_pointconversion_citi

import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.api.repository.KdpPointConversionRepository
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionBundle
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** P13: KDPRoutine's KDP_CONVERSION_LIST opens KDPPointConversionCitiActivity on the partner listing. */
@RunWith(RobolectricTestRunner::class)
class PointConversionScreenJobTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun opens(pageCode: PageCode, endPoint: KDPPointConversionEndPoint) {
        ServicesScreenFixture.start(KDPPointConversionCitiConstants.modules, module { single { ServicesScreenFixture.pending(KdpPointConversionRepository::class.java) } })
        val bundle = KDPPointConversionBundle(AppStyle.KDP, MallCode.Empty, pageCode, endPoint, NavigationEnterStyle.LeftInLeftOut)
        ServicesScreenFixture.assertShowsItsPage(ServicesScreenFixture.open(KDPPointConversionCitiActivity::class.java,
            KDPPointConversionCitiActivity.getIntent(RuntimeEnvironment.getApplication(), bundle)))
        stopKoin()
    }

    @Test
    fun thePartnerListingOpens() {
        opens(PageCode.KDP_CONVERSION_LIST, KDPPointConversionEndPoint.Listing)
    }

    @Test
    fun thePartnerHomeEnrollmentAndTermsOpenOnTheirPartner() {
        // KDP_CONVERSION_PARTNER_HOME, KDP_KDP_CONVERSION_CITI_ENROLLMENT and KDP_CONVERSION_CITI_TNC with the partner id
        opens(PageCode.KDP_CONVERSION_PARTNER_HOME, KDPPointConversionEndPoint.Detail(1))
        opens(PageCode.KDP_KDP_CONVERSION_CITI_ENROLLMENT, KDPPointConversionEndPoint.CitiEnrollment(1))
        opens(PageCode.KDP_CONVERSION_CITI_TNC, KDPPointConversionEndPoint.Tnc(1, KDPPointConversionEndPoint.Tnc.TncType.Landing))
    }
}
