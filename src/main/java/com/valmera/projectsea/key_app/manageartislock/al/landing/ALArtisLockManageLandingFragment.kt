/*
 * Shows the user's locks as swipeable pages with a dots indicator, and a list of action rows under
 * them. Tapping a row opens a screen for the lock on the current page, or starts pairing a new
 * lock. Each onResume calls the view model to reload. The observers then feed both adapters and,
 * after a short delay, move the pager back to viewModel.selectedPosition. Results from the edit
 * and delete flows arrive through child fragment result listeners, which reload the locks and
 * adjust the saved position. Arguments travel under one key, written by create and read back by
 * toBundle.
 */
package com.valmera.projectsea.key_app.manageartislock.al.landing

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.key_app.ALArtisLockPairingEndPoint
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlArtistlockManageLandingBinding
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.ALAccessHistoryBundle
import com.valmera.projectsea.key_app.manageartislock.al.editlock.ALEditLockBundle
import com.valmera.projectsea.key_app.manageartislock.al.landing.adapter.ALArtisLockManageContentAdapter
import com.valmera.projectsea.key_app.manageartislock.al.landing.adapter.ALArtisLockManageKeyAdapter
import com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageContentItem
import com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem
import com.valmera.projectsea.key_app.manageartislock.al.landing.viewmodel.ALArtisLockManageLandingViewModel
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.ALManageFingerPrintLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.EntryPoint
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.ShareDigitalKeyLandingBundle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

class ALArtisLockManageLandingFragment :
    BaseFragment<FragmentAlArtistlockManageLandingBinding>() {

    override fun layout(): Int {
        return R.layout.fragment_al_artistlock_manage_landing
    }

    override val screenCategoryPageId: String get() = "gen-key"

    override val screenName: String
        get() = "gen-key-artislock-summary"
    override val screenLocation: String
        get() = "General"

    /**
     * Resolved on first access, which must come after arguments are set by create; toBundle throws
     * if the parcel is absent.
     */
    private val bundle: ALArtisLockManageLandingBundle by lazy {
        toBundle(
            arguments
        )
    }

    private val viewModel: ALArtisLockManageLandingViewModel by viewModel()
    private val keyAdapter: ALArtisLockManageKeyAdapter by lazy { ALArtisLockManageKeyAdapter() }
    private val contentAdapter: ALArtisLockManageContentAdapter by lazy { ALArtisLockManageContentAdapter() }
    /**
     * Lazy because requireContext only works once the fragment is attached; it is first used when
     * the divider decoration draws.
     */
    private val paint by lazy { Paint().apply {
        color = requireContext().getResColor(R.color.common_black_5)
    } }

    /**
     * The indicator is attached here for the initial pager and attached again in observe each time
     * the lock list changes.
     */
    private fun setupKeyViewPager(binding: FragmentAlArtistlockManageLandingBinding) {
        binding.vpArtisLock.adapter = keyAdapter
        binding.dotsIndicator.attachToPager(binding.vpArtisLock)
    }

    private fun setupArtisLockRecyclerView(binding: FragmentAlArtistlockManageLandingBinding) {
        binding.rvArtisLock.adapter = contentAdapter
        // Draws a divider along the bottom edge of every visible row, on top of the row content.
        // The paint keeps the default stroke width of 0, which Android draws as a hairline.
        binding.rvArtisLock.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val childrenCount = parent.childCount
                (0 until childrenCount).forEach { index ->
                    val view = parent.getChildAt(index)
                    c.drawLine(
                        view.left.toFloat(), view.bottom.toFloat(),
                        view.right.toFloat(), view.bottom.toFloat(), paint
                    )
                }
            }
        })
        contentAdapter.setOnItemClickListener {
            // 0: an action on the lock shown in the pager, 1: pair a new lock
            when (it.id) {
                0 -> {
                    // Remembers the page so that the reload in onResume, through the observer,
                    // returns the pager to the same lock after the user comes back.
                    viewModel.selectedPosition = binding.vpArtisLock.currentItem
                    // Hard cast: every row whose click id is 0 must be an
                    // ALArtisLockManageContentItem.Item, or this throws.
                    val item = contentAdapter.getItem(it.position) as ALArtisLockManageContentItem.Item
                    // Safe cast, so it yields null when the pager is empty or the page is another
                    // item subtype. Every branch below then does nothing.
                    val keyItem =
                        keyAdapter.getItem(binding.vpArtisLock.currentItem) as? ALArtisLockManageKeyInfoItem.Item

                    when (item.type) {
                        // Like the next two branches, this navigates only when the page has a
                        // lockId and the host activity is a KeyActivity; otherwise the tap is
                        // ignored.
                        ALArtisLockContentType.SHARE_DIGITAL_KEY -> {
                            keyItem?.let {
                                it.lockId?.let { id ->
                                    (requireActivity() as? KeyActivity)?.let { activity ->
                                        with(KeyRoutine) { activity.goToShareDigitalKey(
                                            ShareDigitalKeyLandingBundle(
                                                id, "al_tab_active", bundle.estateId, bundle.propertyName)) }
                                    }
                                }
                            }
                        }

                        ALArtisLockContentType.MANAGE_FINGER_PRINT -> {

                            keyItem?.let { info ->
                                info.lockId?.let { id ->
                                    (requireActivity() as? KeyActivity)?.let { activity ->
                                        with(KeyRoutine) { activity.goToFingerPrintLanding(ALManageFingerPrintLandingBundle(
                                                bundle.estateId,
                                                bundle.propertyName,
                                                id,
                                                info.lockName,
                                                EntryPoint.ARTIS_LOCK_LANDING
                                            )) }
                                    }
                                }
                            }
                        }

                        ALArtisLockContentType.ACCESS_HISTORY -> {
                            keyItem?.let {
                                it.lockId?.let { id ->
                                    (requireActivity() as? KeyActivity)?.let { activity ->
                                        with(KeyRoutine) { activity.goToAccessHistory(
                                            ALAccessHistoryBundle(id)) }
                                    }
                                }
                            }
                        }

                        // Unlike the other branches, this routes through KeyRoutine with this
                        // fragment instead of the activity. The edited name comes back to
                        // onEditLockResult under REQUEST_AL_EDIT_LOCK.
                        ALArtisLockContentType.EDIT_LOCK_NAME -> {
                            keyItem?.let {
                                if (it.lockId != null) {
                                    val args =
                                        ALEditLockBundle(it.lockId, it.lockNickName, it.index)
                                    KeyRoutine.goToEditLock(args, this@ALArtisLockManageLandingFragment)
                                }
                            }
                        }

                        else -> {
                        }
                    }

                }

                1 -> {
                    // Resets to the first page, since pairing changes the set of locks.
                    viewModel.selectedPosition = 0
                    // Pairing opens only when the primary property has an estateId; otherwise the
                    // tap does nothing.
                    ALUserManager.getIsPrimaryProperty()?.estateId?.let { estateId ->
                        val args = KeyBundle(
                            AppStyle.AL,
                            GlobalOneAppData.curLocationMallCode,
                            PageCode.KEY_DIGITAL_KEY,
                            KeyEndPoint.PairingArtisLockAL(
                                ALArtisLockPairingEndPoint.Landing(estateId.toInt(),bundle.propertyName,bundle.isVerifyUserFromArtisLockPair)
                            ),
                            NavigationEnterStyle.LeftInLeftOut
                        )
                        routeToPage(args)
                    }
                }

            }
        }
    }

    override fun observe() {
        super.observe()
        viewModel.errorLiveData.observe(
            this.viewLifecycleOwner,
            resolve(AppStyle.AL) { }
        )
        // After submitting the list, waits 150 ms, then jumps to the saved page without smooth
        // scrolling. It then reattaches the indicator so the dots follow the updated pages.
        viewModel.getArtisLockLiveData.observe(viewLifecycleOwner) {
            keyAdapter.submitList(it)
            lifecycleScope.launch {
                delay(150)
                binding.vpArtisLock.setCurrentItem(
                    viewModel.selectedPosition,
                    false
                )
                binding.dotsIndicator.attachToPager(binding.vpArtisLock)
            }
        }

        // Feeds the action rows whose clicks are handled in setupArtisLockRecyclerView.
        viewModel.manageContentLiveData.observe(viewLifecycleOwner) {
            contentAdapter.submitList(it)
        }
    }

    /**
     * Binds the view model, the loading spinner and the action bar, then wires the pager and the
     * list. The adapters are attached only after the binding models are set.
     */
    override fun afterView() {
        super.afterView()
        binding.vm = viewModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light
        )
        binding.actionbarModel = OneAppActionBarDisplayModel(
            OneAppActionBarIconSize.size40x40,
            {
                // The back icon reuses the same close path as the system back press.
                onFragmentBackPressed()
            },
            {
                // The right-hand icon opens the access key page, passing MallCode.Empty rather
                // than the current location's code.
                routeToPage(
                    KeyBundle(
                        AppStyle.AL,
                        MallCode.Empty,
                        PageCode.KEY_ACCESS_KEY_PAGE,
                        KeyEndPoint.AccessKeyPageFromManageArtisLockLanding(),
                        NavigationEnterStyle.LeftInLeftOut
                    )
                )
            },
            getAppString("v4_gen_key_artislock_summary_header")
        )

        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            Style2.heading3,
            AssetFile.Image("K11oneapp_gen_back"),
            AssetFile.Image("K11oneapp_al_key"),
            backgroundColor = R.color.common_white_100,
            textColor = R.color.al_blue_6
        )
        setupKeyViewPager(binding)
        setupArtisLockRecyclerView(binding)

    }


    /**
     * Only reloads the locks. selectedPosition was saved when the row was tapped, so the pager
     * comes back to the edited lock.
     */
    private fun onEditLockResult(key: String, bundle: Bundle) {
        when (key) {
            REQUEST_AL_EDIT_LOCK -> {
                viewModel.getArtisLock()
            }
        }
    }

    /**
     * The delete status defaults to false when the result bundle lacks it. The position is reset
     * to 0 in every case, because the deleted lock's index may no longer exist. The unpair reload
     * runs only when the status is true.
     */
    private fun onDeleteLockResult(key: String, bundle: Bundle) {
        when (key) {
            REQUEST_AL_DELETE_LOCK -> {
                val deleteStatus =
                    bundle.getBoolean(RESULT_UPDATE_DIGITAL_LOCK_CASE, false)
                viewModel.selectedPosition = 0
                if (deleteStatus) {
                    viewModel.getArtisLockByUnPairSuccess()
                }
            }
        }
    }


    /**
     * Listeners are registered on childFragmentManager with this fragment as lifecycle owner, so
     * results must be set on this fragment's child manager. They are delivered once the fragment
     * is at least started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.setFragmentResultListener(
            REQUEST_AL_EDIT_LOCK,
            this
        ) { key, bundle ->
            onEditLockResult(key, bundle)
        }

        childFragmentManager.setFragmentResultListener(
            REQUEST_AL_DELETE_LOCK,
            this
        ) { key, bundle ->
            onDeleteLockResult(key, bundle)
        }
    }

    /**
     * Closes the whole host activity instead of popping one screen. It returns true (consumed)
     * even when the host is not a KeyActivity and nothing closes.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? KeyActivity)?.let {
            with(KeyRoutine) { it.close(NavigationEnterStyle.LeftInLeftOut) }
        }
        return true
    }

    /**
     * Runs on every return to the screen, so the lock list and the restored page stay current
     * after any child flow.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getArtisLock()
    }


    /**
     * The request and result keys are public so that the edit and delete screens can send results
     * this fragment listens for.
     */
    companion object {
        private const val BUNDLE_AL_ARTISLOCK_MANAGE_LANDING =
            "BUNDLE_AL_ARTISLOCK_MANAGE_LANDING"
        const val REQUEST_AL_EDIT_LOCK = "REQUEST_AL_EDIT_LOCK"
        const val REQUEST_AL_DELETE_LOCK = "REQUEST_AL_DELETE_LOCK"
        const val RESULT_UPDATE_DIGITAL_LOCK_CASE = "RESULT_UPDATE_DIGITAL_LOCK_CASE"

        /**
         * Stores the bundle under the private key that toBundle reads back.
         */
        fun create(bundle: ALArtisLockManageLandingBundle): ALArtisLockManageLandingFragment {
            return ALArtisLockManageLandingFragment().apply {
                arguments = bundleOf(BUNDLE_AL_ARTISLOCK_MANAGE_LANDING to bundle)
            }
        }

        /**
         * Throws a plain Exception when the arguments are null or the key is missing, so the
         * fragment must be built through create.
         */
        fun toBundle(bundles: Bundle?): ALArtisLockManageLandingBundle {
            return bundles?.getParcelable<ALArtisLockManageLandingBundle>(BUNDLE_AL_ARTISLOCK_MANAGE_LANDING)
                ?: throw Exception("argu is missing")
        }
    }

}
