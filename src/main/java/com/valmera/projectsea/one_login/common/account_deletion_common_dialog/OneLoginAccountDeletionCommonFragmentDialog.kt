/*
 * Provides a bottom sheet base that shows a titled list of options for account deletion flows.
 * Subclasses supply the title, the app style and the mapping from item to row text, then pass
 * items through submitList. The theme and adapter are built lazily on first use, so the selection
 * settings are read only once, at that moment. A tap dismisses the sheet before the subclass's
 * onClickItemAtIndex runs.
 */
package com.valmera.projectsea.one_login.common.account_deletion_common_dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.common.account_deletion_common_dialog.model.OneLoginAccountDeletionCommonDialogTheme
import com.valmera.projectsea.one_login.databinding.FragmentDialogOneLoginAccountDeletionCommonBinding

abstract class OneLoginAccountDeletionCommonFragmentDialog<Item : Any>: BaseBottomFragment<FragmentDialogOneLoginAccountDeletionCommonBinding>() {

    open var isSelectable: Boolean = false
    open var selectedItem: Item? = null
    /**
     * This is deferred because appStyle is abstract, and a subclass's override is not yet
     * initialised while this base constructor runs.
     */
    private val themeLazy = lazy { OneLoginAccountDeletionCommonDialogTheme.create(appStyle) }
    /**
     * isSelectable and selectedItem are copied when this first runs, in afterView or in an earlier
     * submitList call. Later changes to them do not reach the rows.
     */
    private val adapterLazy = lazy {
        OneLoginAccountDeletionCommonDialogOptionListAdapter<Item>(
            theme = dialogTheme.itemTheme,
            isSelectable = isSelectable,
            selectedItem = selectedItem,
            onCreateListItem = ::onCreateListItem
        ).apply {
            onClickItemAtIndex = { item: Item, position: Int ->
                dismissBottomSheet()
                this@OneLoginAccountDeletionCommonFragmentDialog.onClickItemAtIndex(item = item, index = position)
            }
        }
    }
    private val adapter by adapterLazy
    private val dialogTheme by themeLazy

    abstract val title: String
    open val titleContentDescription: String = ""
    abstract val appStyle: AppStyle
    override val layout: Int get() = R.layout.fragment_dialog_one_login_account_deletion_common
    /**
     * Scales 48 by the reported screen height over 812, so a height of 1624 gives 96. Without a
     * context, it falls back to 48.
     */
    override val bottomSheetHeight: Float get() = context?.let { (GlobalOneAppData.getOneAppScreenHeight(it) * 48) / 812 } ?: 48F

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.theme = dialogTheme
            binding.title = title
            binding.ivClose.onSingleClick {
                dismissBottomSheet()
            }
        }
    }

    override fun afterView() {
        super.afterView()
        binding.optionList.adapter = adapter
    }

    /**
     * The sheet opens fully expanded, and with skipCollapsed a downward drag hides it instead of
     * stopping at the collapsed height.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    abstract fun onCreateListItem(item: Item) : OneLoginAccountDeletionCommonOptionListItem

    open fun onClickItemAtIndex(item: Item, index: Int) {}

    fun submitList(items: List<Item>) {
        adapter.submitList(items)
    }

}
