/*
 * Shows one member QR code page inside a switcher: it reads a parcelable argument, asks its own
 * view model to render the QR bitmap from the screen width, and binds the page's item and theme
 * into the layout. A second view model is scoped to the parent fragment, so every page shares it
 * and a tab tap here is reported to that shared state. The fragment must be built through create,
 * because reading its bundle throws when the argument is absent. Tapping the member ID copies it,
 * logs an analytics event and shows a hint that fades out.
 */
package com.valmera.projectsea.general.kdp.qrcode.qrswitcher.content

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.FragmentOneAppQrCodeSwitcherContentBinding
import com.valmera.projectsea.general.databinding.ViewOneAppQrCodeTabItemBinding
import com.valmera.projectsea.general.kdp.qrcode.KDPQRCodeActivity
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.content.viewmodel.KDPQRCodeSwitcherContentViewModel
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.viewmodel.KDPQRCodeSwitcherViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneAppQRCodeSwitcherContentFragment :
    BaseFragment<FragmentOneAppQrCodeSwitcherContentBinding>() {
    override fun layout(): Int = R.layout.fragment_one_app_qr_code_switcher_content

    /**
     * Lazy, so arguments are read on first use rather than at construction, when they are not yet
     * set.
     */
    private val bundle: OneAppQRCodeSwitcherContentBundle by lazy { toBundle(arguments) }
    /**
     * Koin passes the bundle as a parameter, so resolving this view model also triggers the lazy
     * bundle read.
     */
    val contentViewModel by viewModel<KDPQRCodeSwitcherContentViewModel> {
        parametersOf(bundle)
    }
    /**
     * Owned by the parent fragment, so sibling pages get the same instance; requireParentFragment
     * throws if this fragment has no parent.
     */
    val switcherViewModel by viewModel<KDPQRCodeSwitcherViewModel>(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so generation can start before the view exists; the bitmap arrives
        // later through qrCodeBitmap, observed in observe.
        contentViewModel.generateMemberQRCode(getScreenWidth(requireContext()))
    }

    companion object {
        fun create(bundle: OneAppQRCodeSwitcherContentBundle) =
            OneAppQRCodeSwitcherContentFragment().apply {
                arguments = bundleOf("bundle_qr_code_switcher" to bundle)
            }

        /**
         * Uses the same key as create; a null Bundle or a missing key both end in the "Missing
         * Argument" exception.
         */
        fun toBundle(bundle: Bundle?): OneAppQRCodeSwitcherContentBundle =
            bundle?.getParcelable("bundle_qr_code_switcher")
                ?: throw Exception("Missing Argument")
    }

    override fun afterView() {
        super.afterView()
        binding.apply {
            item = bundle.kdpQRCodeSwitcherItem
            themeModel = bundle.kdpQRCodeSwitcherItem.memberQRCodeTheme
            tvMemberID.onSingleClick {
                copyMemberId()
            }

            ivCopy.onSingleClick {
                copyMemberId()
            }
        }
        populateTabs()
    }

    fun copyMemberId() {
        // The member type can be null; the safe call then logs a null value for
        // qr_code_membership_type.
        val qrCodeMemberType =
            KDPQRCodeActivity.getFirebaseQRCodeMemberType(
                contentViewModel.bundle.kdpQRCodeSwitcherItem.oneAppQRCodeSelectedType,
                contentViewModel.bundle.entryPoint
            )

        analyticsTracker.logEvent("membership_qr_code_copy") {
            putString("screen_location", "General")
            putString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
            putString("qr_code_membership_type", qrCodeMemberType?.keyLogValue)
        }

        binding.clCopy.visibility = View.VISIBLE
        val clipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the text the binding rendered, not a value from the bundle; the clip label is
        // empty.
        val clipData = ClipData.newPlainText("", binding.tvMemberID.text.toString())
        clipboardManager.setPrimaryClip(clipData)

        // Fade out the "copied" hint after a short delay
        lifecycleScope.launch {
            // The hint stays fully visible for 3000 ms, then fades over 1000 ms.
            delay(3000)
            binding.clCopy.apply {
                // Any running fade is cancelled before a new one starts; the end action restores
                // alpha to 1 so the next reveal is opaque.
                animate().cancel()
                animate().alpha(0f).setDuration(1000L).withEndAction {
                    visibility = View.GONE
                    alpha = 1f
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        with(contentViewModel) {
            qrCodeBitmap.observe(viewLifecycleOwner) { bitmap ->
                binding.ivQRCode.setImageBitmap(bitmap)
            }
        }
    }

    private fun populateTabs() {
        // Clears existing children so repopulating does not duplicate tabs.
        binding.clTab.removeAllViews()
        val tabList = bundle.tabList
        val tabViews =
            tabList
                .asSequence()
                .mapIndexed { _, qrSwitcherItem ->
                    qrSwitcherItem.apply {
                        // Mutates the tab items in place: only items whose switcher item equals
                        // this page's item are marked selected.
                        isSelected = oneAppQRCodeSwitcherItem ==
                                bundle.kdpQRCodeSwitcherItem
                    }
                }
                .map { qrSwitcherItem ->
                    val binding = ViewOneAppQrCodeTabItemBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        binding.clTab,
                        false
                    )
                    binding.item = qrSwitcherItem
                    binding.executePendingBindings()
                    val view = binding.root
                    view.onSingleClick {
                        // The tap only updates the shared view model; this fragment does not
                        // switch pages itself.
                        switcherViewModel.updateTabSelected(qrSwitcherItem.oneAppQRCodeSwitcherItem)
                    }
                    view
                }
                .toList()

        // Chain the tab views horizontally, each linked to its previous and next neighbour
        val constraintSet = ConstraintSet()
        tabViews
            .asSequence()
            .mapIndexed { index, tabView ->
                if (tabView.id == View.NO_ID) tabView.id = View.generateViewId()
                // For three tabs: index 0 gives (t0, null, t1), index 1 gives (t1, t0, t2), index
                // 2 gives (t2, t1, null).
                Triple(tabView, tabViews.getOrNull(index - 1), tabViews.getOrNull(index + 1))
            }
            .forEach {
                // A missing neighbour becomes 0, which is ConstraintSet.PARENT_ID, so the chain
                // ends attach to the parent.
                constraintSet.addToHorizontalChain(it.first.id, it.second?.id ?: 0, it.third?.id ?: 0)
                constraintSet.setHorizontalChainStyle(it.first.id, ConstraintSet.CHAIN_PACKED)
                constraintSet.setDimensionRatio(it.first.id, "0.88f")
                // Width 0 means match constraints, letting the chain size each tab up to the 48dp
                // cap.
                constraintSet.constrainWidth(it.first.id, 0)
                constraintSet.constrainMaxWidth(it.first.id, 48f.dpToPx(requireContext()))
                if (it.second != null) {
                    // Only tabs after the first get an 8dp left margin, giving gaps between tabs
                    // but none before the first.
                    constraintSet.setMargin(it.first.id, ConstraintSet.LEFT, 8f.dpToPx(requireContext()))
                }
                binding.clTab.addView(it.first)
            }
        // Constraints are applied once, after every tab view has been added.
        binding.clTab.setConstraintSet(constraintSet)
    }
}
