/*
 * Opens RegisterSpendingActivity through its own getIntent, with a bundle that asks for the main
 * end point. ServicesScreenFixture then checks that the activity shows its page.
 * ServicesScreenFixture.start sets up Koin with RegisterSpendingConstants.modules, and tearDown
 * stops that context after each test.
 */
package com.valmera.projectsea.registerspending

import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingBundle
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** OneAppRoutine's REGISTER_SPENDING opens RegisterSpendingActivity on its main page. */
@RunWith(RobolectricTestRunner::class)
class RegisterSpendingScreenJobTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theMainPageOpens() {
        ServicesScreenFixture.start(RegisterSpendingConstants.modules)
        // Main() is the end point under test. The style, mall code and enter style are fixed
        // values the bundle needs in order to build the intent.
        val bundle = RegisterSpendingBundle(AppStyle.K11, MallCode.ART_MALL, RegisterSpendingEndPoint.Main(), NavigationEnterStyle.DownInDownOut)
        ServicesScreenFixture.assertShowsItsPage(ServicesScreenFixture.open(RegisterSpendingActivity::class.java,
            RegisterSpendingActivity.getIntent(RuntimeEnvironment.getApplication(), bundle)))
    }
}
