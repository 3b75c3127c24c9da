package com.valmera.projectsea.assetregister

import android.os.Looper
import android.view.View
import com.valmera.projectsea.assetregister.al.nework.tnc.AssetRegisterTNCActivity
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterBundle
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterEndPoint
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterTNCBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.GeneralDialogFragment
import com.valmera.projectsea.base.ui.button.OneAppButton
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.ServicesScreenFixture
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.model.SelectBlockResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.model.SelectFlatResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.model.SelectFloorResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectlocation.model.SelectLocationResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.PropertyType
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.model.SelectPropertyTypeResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.usecase.NewResidentUseCase
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.model.CompanyNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.model.JobLevelNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.model.JobNatureNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.model.SelectLocationNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.model.SelectFloorNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.usecase.WorkSpaceNeworkUseCase
import com.valmera.projectsea.assetregister.al.nework.workspacemain.usecase.WorkSpaceNeworkUseCaseImpl
import com.valmera.projectsea.api.api.al.response.LocationNeworkResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.dialog.InputJobNatureDialogFragment
import com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.WorkSpaceConfirmNeworkFragment
import com.valmera.projectsea.api.api.al.response.ALCreatePropertyResponse
import okhttp3.ResponseBody.Companion.toResponseBody
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The asset register's entry (ALRoutine's AL_ADD_ASSET_RESIDENT_STEP page): BeforeAssetRegisterActivity
 * checks the AL sign-in first; a signed-out resident is asked to sign in, and accepting closes the
 * entry and routes to the AL login. The NeWork terms page (AL_ADD_ASSET_NEWORK_TNC) that a signed-in
 * member reaches lets Continue on only when both boxes are ticked, to the register form (AssetRegisterActivity)
 * on its workspace set-up, whose steps lead on to the proof of identity; the resident form opens on its first page and each step's row leads to the next.
 */
@RunWith(RobolectricTestRunner::class)
class AssetRegisterEntryJobTest {

    @Before
    fun setUp() = ServicesScreenFixture.start(AssetRegisterConstants.modules, org.koin.dsl.module(override = true) {
        factory { ServicesScreenFixture.pending(NewResidentUseCase::class.java, mapOf(
            "getLocation" to Single.just(listOf(SelectLocationResidentItem.Item(1, "Estate"))),
            "getBlock" to Single.just(listOf(SelectBlockResidentItem(2, "Block"))),
            "getFloor" to Single.just(listOf(SelectFloorResidentItem(3, "3/F"))),
            "getFlat" to Single.just(listOf(SelectFlatResidentItem(4, "A"))),
            "getPropertyType" to Single.just(listOf(SelectPropertyTypeResidentItem("Owner", "Owner", PropertyType.OWNER))),
            "createProperty" to Single.just(ALCreatePropertyResponse.Output(null, null, null, true)),
        )) }
        factory { ServicesScreenFixture.pending(WorkSpaceNeworkUseCase::class.java, mapOf(
            "getLocation" to Single.just(listOf(SelectLocationNeworkItem.Item(1, "", "Tower", ""))),
            "getCompany" to Single.just(listOf(CompanyNeworkItem.Item("Company", 2))),
            "getFloor" to Single.just(listOf(SelectFloorNeworkItem(3, "3/F"))),
            "getJobNature" to Single.just(listOf(JobNatureNeworkItem(4, false, "IT"), JobNatureNeworkItem(9, true, "Other"))),
            "getJobLevel" to Single.just(listOf(JobLevelNeworkItem(5, "Staff"))),
            "createOfficeAddress" to Single.just("".toResponseBody()),
        )) }
    })

    /** Taps the first row of each list in turn, each leading to the next step. */
    private fun tapFirstRows(activity: AssetRegisterActivity, vararg lists: Int) = lists.forEach {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // rows ignore taps in the first 600 ms
        activity.findViewById<RecyclerView>(it).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /** Taps [button] of the page shown, once its taps count, and names the page that follows. */
    private fun tapOn(activity: AssetRegisterActivity, button: Int, view: View? = activity.findViewById(button)): String? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.last().javaClass.simpleName
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aSignedOutResidentIsAskedToSignInAndSentToTheLogin() {
        val bundle = AssetRegisterBundle(
            AppStyle.AL, MallCode.Empty, PageCode.AL_ADD_ASSET_RESIDENT_STEP,
            AssetRegisterEndPoint.NewResident(), NavigationEnterStyle.NoAnimation,
        )
        val activity = ServicesScreenFixture.open(
            BeforeAssetRegisterActivity::class.java,
            BeforeAssetRegisterActivity.getIntent(RuntimeEnvironment.getApplication(), bundle),
        )

        assertNotNull(activity.findViewById(R.id.vLoading))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GeneralDialogFragment>().single()
        dialog.onPrimaryButtonClick!!.invoke()

        assertTrue(activity.isFinishing)
        val login = ServicesScreenFixture.routed.single() as LoginRegisterBundle
        assertEquals(AppStyle.AL, login.appStyle)
    }

    @Test
    fun neworkTermsContinueOnlyWhenBothBoxesAreTicked() {
        val activity = ServicesScreenFixture.open(
            AssetRegisterTNCActivity::class.java,
            AssetRegisterTNCActivity.getIntent(
                RuntimeEnvironment.getApplication(),
                AssetRegisterTNCBundle(AppStyle.AL, MallCode.Empty, NavigationEnterStyle.LeftInLeftOut),
            ),
        )
        val vm = activity.viewModel
        assertEquals(OneAppButtonStatus.DISABLE, vm.userContinueLiveData.value?.status)

        activity.findViewById<View>(R.id.layoutIAccept).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the button's state is posted
        assertEquals(OneAppButtonStatus.DISABLE, vm.userContinueLiveData.value?.status)
        activity.findViewById<View>(R.id.layoutAcceptanceIAccept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OneAppButtonStatus.ENABLE, vm.userContinueLiveData.value?.status)

        // Continue opens the register form on its workspace set-up page
        activity.findViewById<OneAppButton>(R.id.btnContinue).listener!!.onButtonClick()
        val form = ServicesScreenFixture.open(AssetRegisterActivity::class.java, shadowOf(activity).nextStartedActivity)
        assertEquals("WorkSpaceMainFragment", form.supportFragmentManager.findFragmentById(R.id.fcContainer)?.javaClass?.simpleName)

        // tower, company, floor, job nature and level lead to the proof of identity
        tapFirstRows(form, R.id.rvLocation, R.id.rvCompany, R.id.rvFloor)
        // the "other" job nature asks for it in a dialog first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.findViewById<RecyclerView>(R.id.rvJobNature).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        all(form.supportFragmentManager).filterIsInstance<InputJobNatureDialogFragment>().single().dismiss()
        tapFirstRows(form, R.id.rvJobNature, R.id.rvJobLevel)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(form.findViewById(R.id.btnLater))
        // Later (no photo yet) goes to the confirmation, whose Finish registers the workspace
        assertEquals("WorkSpaceConfirmNeworkFragment", tapOn(form, R.id.btnLater))
        val confirm = form.supportFragmentManager.fragments.last() as WorkSpaceConfirmNeworkFragment
        assertEquals("WorkSpaceSuccessNeworkFragment", tapOn(form, 0, confirm.binding.btnFinish))
    }

    @Test
    fun theTowerListIsReadWithItsRealCoordinates() {
        // the AL API reads its answers with a plain Gson converter
        val towers = Gson().fromJson("""[{"towerId":1,"towerName":"Tower","longitude":114.1694,"latitude":22.3193}]""", Array<LocationNeworkResponse>::class.java).toList()

        assertEquals(22.3193, towers.single().latitude!!, 0.0)
        assertEquals(listOf(SelectLocationNeworkItem.Item(1, "", "Tower", "")), WorkSpaceNeworkUseCaseImpl.LocationMapper.apply(towers))
    }

    @Test
    fun theResidentFormOpensOnItsFirstPageAndStepsOn() {
        val form = ServicesScreenFixture.open(AssetRegisterActivity::class.java, AssetRegisterActivity.getIntent(RuntimeEnvironment.getApplication(),
            AssetRegisterBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_ADD_ASSET_RESIDENT_STEP, AssetRegisterEndPoint.NewResident(), NavigationEnterStyle.LeftInLeftOut)))
        assertEquals("NewResidentMainFragment", form.supportFragmentManager.findFragmentById(R.id.fcContainer)?.javaClass?.simpleName)

        // each step's row leads to the next: location, block, floor, flat, property type, proof of identity
        tapFirstRows(form, R.id.rvLocation, R.id.rvBlock, R.id.rvFloor, R.id.rvFlat, R.id.rvPropertyType)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(form.findViewById(R.id.rvPhoto))
        // Next goes to the confirmation, whose Finish registers the flat
        assertEquals("ConfirmResidentFragment", tapOn(form, R.id.btnNext))
        assertEquals("ConfirmSuccessResidentFragment", tapOn(form, R.id.btnFinish))
    }
}
