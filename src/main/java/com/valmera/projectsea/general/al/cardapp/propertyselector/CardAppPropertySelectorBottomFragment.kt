/*
 * A bottom sheet that lists the card-app members' estates and returns the one the user picks. Its
 * arguments are stored as a parcelable under one key by create and read back lazily through
 * toBundle. afterView builds the adapter and wires the tap handler to post a fragment result with
 * the chosen estate code and the bundle's endPoint, then closes the sheet. onDismiss also posts an
 * empty result under a separate key, so callers can listen for both.
 */
package com.valmera.projectsea.general.al.cardapp.propertyselector

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.bundle.general.cardapp.propertyselector.CardAppPropertySelectorBottomBundle
import com.valmera.projectsea.base.bundle.general.cardapp.propertyselector.CardAppPropertySelectorBottomResultBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.FragmentBottomSelectorCardAppPropertyAlBinding

class CardAppPropertySelectorBottomFragment : BaseBottomFragment<FragmentBottomSelectorCardAppPropertyAlBinding>() {

    companion object {
        fun create(bundle: CardAppPropertySelectorBottomBundle): CardAppPropertySelectorBottomFragment {
            return CardAppPropertySelectorBottomFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_CARD_APP_PROPERTY_SELECTOR", bundle)
                }
            }
        }

        /**
         * Throws if the arguments are null or lack the parcelable, so the fragment must be built
         * through create.
         */
        fun toBundle(bundles: Bundle?): CardAppPropertySelectorBottomBundle {
            return bundles?.getParcelable("BUNDLE_CARD_APP_PROPERTY_SELECTOR") ?: throw Exception("Argument is missing")
        }
    }

    /**
     * Lazy, so the arguments are read on first use (when an item is tapped) rather than while the
     * fragment is being constructed.
     */
    private val bundle: CardAppPropertySelectorBottomBundle by lazy { toBundle(arguments) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun observe() {
        super.observe()
    }

    override fun afterView() {
        super.afterView()
        binding.rvPropertyList.adapter = CardAppPropertyItemAdapter()
        (binding.rvPropertyList.adapter as? CardAppPropertyItemAdapter)?.apply {
            itemListener = object : CardAppPropertyItemAdapter.ItemListener {
                override fun onClick(item: CardAppPropertyItem) {
                    // The parent must register a result listener for "REQUEST_CARD_APP_PROPERTY"
                    // to receive the selected estate code and endPoint.
                    setFragmentResult(
                        "REQUEST_CARD_APP_PROPERTY",
                        bundleOf(
                            "RESULT_CARD_APP_PROPERTY" to CardAppPropertySelectorBottomResultBundle(
                                item.estateId,
                                bundle.endPoint
                            )
                        )
                    )
                    dismissBottomSheet()
                }
            }
        }

        (binding.rvPropertyList.adapter as? CardAppPropertyItemAdapter)?.submitList(
            ALKeyAppDataManager.getCardAppMembers().map {
                // Members with a null or empty estateCode map to null and are then removed by
                // filterNotNull. For example, three members where one has an empty code produce
                // two rows.
                if (it.estateCode.isNullOrEmpty()) {
                    null
                } else {
                    // estateCode is already known to be non-empty here, so orEmpty only satisfies
                    // the non-null type. A missing name becomes an empty title.
                    CardAppPropertyItem(it.estateCode.orEmpty(), it.estateName.orEmpty())
                }
            }.filterNotNull()
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal of the dialog, so the caller learns the sheet closed even when
        // nothing was picked.
        setFragmentResult("RESULT_DIALOG_DISMISS", bundleOf())
    }

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        // The sheet opens fully expanded, and because collapsing is skipped, dragging it down
        // hides it instead of leaving it half open.
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    /**
     * Scales 406 against 812, which gives half the screen height. For example, an 1600-pixel
     * screen gives 1600 × 406 / 812 = 800. With no context, the value falls back to 406 unscaled.
     */
    override val bottomSheetHeight: Float get() {
        return context?.let { GlobalOneAppData.getOneAppScreenHeight(it) }
            ?.times(406f)
            ?.div(812f)
            ?: 406f
    }

    override val layout: Int get() = R.layout.fragment_bottom_selector_card_app_property_al
}
