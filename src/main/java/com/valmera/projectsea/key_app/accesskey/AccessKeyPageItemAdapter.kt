/*
 * Turns a list of AccessKeyPageItem rows into RecyclerView rows. getItemViewType maps each item
 * subtype to a numeric view type, createViewHolder inflates the matching binding and wraps it in
 * one of twelve inner holders, and each holder binds its item through BaseViewHolder while
 * forwarding taps to the shared itemListener. One adapter-wide bluetoothReady value is written
 * into every ALLocation row at bind time. To refresh that value without rebuilding rows, callers
 * call submitBlueToothState before submitting a list and afterSubmitAction once the diff has run.
 * In between, AccessKeyPageItemDiffCallback reports equal ALLocation rows as changed, so they
 * rebind with a payload that touches only the bluetooth flag.
 */
package com.valmera.projectsea.key_app.accesskey

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemLineBinding
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemLocationAlBinding
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemLocationItemAlBinding
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemLocationItemK11Binding
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemLocationK11Binding
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemOtherPropertyAlBinding
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemPrimaryPropertyAlBinding
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemSharedAccessAlBinding
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemSharedAccessDetailAlBinding
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemSharedAccessNeworkAlBinding
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemSharedAccessNeworkItemAlBinding
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemSpaceBinding

/**
 * diffCallBack is kept as a field as well as passed to BaseListAdapter, so the bluetooth flag is
 * toggled on the same callback instance the base class was given; a caller supplying its own
 * callback must pass an AccessKeyPageItemDiffCallback.
 */
class AccessKeyPageItemAdapter(
    private val diffCallBack: AccessKeyPageItemDiffCallback = AccessKeyPageItemDiffCallback()
) : BaseListAdapter<AccessKeyPageItem>(diffCallBack) {

    /**
     * Last state given to submitBlueToothState; it starts false, so ALLocation rows show not-ready
     * until a call reports true. Holders read it at bind time, so rows bound later by scrolling
     * also pick up the current value.
     */
    private var bluetoothReady = false
    /**
     * One theme model is created per adapter and handed to every holder, so all rows share the
     * same instance.
     */
    private val themeModel = AccessKeyThemeModel()
    /**
     * Each listener reads this when tapped, not when bound, so a listener set after rows are bound
     * still receives their taps; while it is null, taps are dropped.
     */
    var itemListener: ItemListener? = null

    /**
     * Compares with the stored value before overwriting it, so false to true sets the diff flag. A
     * repeat call with the same value leaves an already-set flag on until afterSubmitAction clears
     * it. Call this before submitting the next list so the diff sees the flag and the rebound rows
     * read the new value.
     */
    fun submitBlueToothState(isReady: Boolean){
        if(bluetoothReady != isReady){
            diffCallBack.setIsChgedBluetoothState(true)
        }
        this.bluetoothReady = isReady
    }

    /**
     * Each callback receives the item captured at the tapped row's last bind. In this file only
     * the QR, switch, bluetooth and set-as-primary controls call it.
     */
    interface ItemListener{
        fun onClickItemQRCode(item: AccessKeyPageItem)
        fun onClickItemSwitch(item: AccessKeyPageItem)
        fun onClickItemBlueTooth(item: AccessKeyPageItem)
        fun onClickItemSetAsPrimary(item: AccessKeyPageItem)
    }

    /**
     * viewType must be one of the codes produced by getItemViewType; any other value throws
     * IllegalArgumentException with no message, so a new row type needs a branch here and a
     * constant in the companion.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ) = when (viewType) {
        ITEM_SPACE -> {
            SpaceViewHolder(ViewAccessKeyPageItemSpaceBinding.inflate(layoutInflater, parent, false), themeModel)
        }
        ITEM_LINE -> {
            LineViewHolder(ViewAccessKeyPageItemLineBinding.inflate(layoutInflater, parent, false), themeModel)
        }
        ITEM_K11_ITEM_LOCATION -> {
            K11LocationViewHolder(
                ViewAccessKeyPageItemLocationK11Binding.inflate(layoutInflater, parent, false),
                themeModel
            )
        }
        ITEM_K11_ITEM_LOCATION_ITEM -> {
            K11LocationItemViewHolder(
                ViewAccessKeyPageItemLocationItemK11Binding.inflate(layoutInflater, parent, false),
                themeModel
            )
        }
        ITEM_AMBIENT_LIVING_ITEM_PRIMARY_PROPERTY -> {
            ALPrimaryPropertyViewHolder(
                ViewAccessKeyPageItemPrimaryPropertyAlBinding.inflate(layoutInflater, parent, false),
                themeModel
            )
        }
        ITEM_AMBIENT_LIVING_ITEM_OTHER_PROPERTY -> {
            ALOtherPropertyViewHolder(
                ViewAccessKeyPageItemOtherPropertyAlBinding.inflate(layoutInflater, parent, false),
                themeModel
            )
        }
        ITEM_AMBIENT_LIVING_ITEM_LOCATION -> {
            ALLocationViewHolder(
                ViewAccessKeyPageItemLocationAlBinding.inflate(layoutInflater, parent, false),
                themeModel
            )
        }
        ITEM_AMBIENT_LIVING_ITEM_LOCATION_ITEM -> {
            ALLocationItemViewHolder(
                ViewAccessKeyPageItemLocationItemAlBinding.inflate(layoutInflater, parent, false),
                themeModel
            )
        }
        ITEM_AMBIENT_LIVING_ITEM_SHARED_ACCESS -> {
            ALSharedAccessViewHolder(
                ViewAccessKeyPageItemSharedAccessAlBinding.inflate(layoutInflater, parent, false),
                themeModel
            )
        }
        ITEM_AMBIENT_LIVING_ITEM_SHARED_ACCESS_DETAIL -> {
            ALSharedAccessDetailViewHolder(
                ViewAccessKeyPageItemSharedAccessDetailAlBinding.inflate(layoutInflater, parent, false),
                themeModel
            )
        }
        ITEM_AMBIENT_LIVING_ITEM_SHARED_ACCESS_NEWORK -> {
            ALSharedAccessNeworkViewHolder(
                ViewAccessKeyPageItemSharedAccessNeworkAlBinding.inflate(layoutInflater, parent, false),
                themeModel
            )
        }
        ITEM_AMBIENT_LIVING_ITEM_SHARED_ACCESS_NEWORK_ITEM -> {
            ALSharedAccessNeworkItemViewHolder(
                ViewAccessKeyPageItemSharedAccessNeworkItemAlBinding.inflate(layoutInflater, parent, false),
                themeModel
            )
        }
        else -> {
            throw IllegalArgumentException()
        }
    }

    /**
     * The when has no else branch, so as an expression it must cover every AccessKeyPageItem
     * subtype; adding a subtype fails to compile until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is AccessKeyPageItem.Space -> ITEM_SPACE
            is AccessKeyPageItem.Line -> ITEM_LINE
            is AccessKeyPageItem.K11Location -> ITEM_K11_ITEM_LOCATION
            is AccessKeyPageItem.K11LocationItem -> ITEM_K11_ITEM_LOCATION_ITEM
            is AccessKeyPageItem.ALYourPrimaryProperty -> ITEM_AMBIENT_LIVING_ITEM_PRIMARY_PROPERTY
            is AccessKeyPageItem.ALOtherProperties -> ITEM_AMBIENT_LIVING_ITEM_OTHER_PROPERTY
            is AccessKeyPageItem.ALLocation -> ITEM_AMBIENT_LIVING_ITEM_LOCATION
            is AccessKeyPageItem.ALLocationItem -> ITEM_AMBIENT_LIVING_ITEM_LOCATION_ITEM
            is AccessKeyPageItem.ALSharedAccess -> ITEM_AMBIENT_LIVING_ITEM_SHARED_ACCESS
            is AccessKeyPageItem.ALSharedAccessDetail -> ITEM_AMBIENT_LIVING_ITEM_SHARED_ACCESS_DETAIL
            is AccessKeyPageItem.ALSharedAccessNework -> ITEM_AMBIENT_LIVING_ITEM_SHARED_ACCESS_NEWORK
            is AccessKeyPageItem.ALSharedAccessNeworkItem -> ITEM_AMBIENT_LIVING_ITEM_SHARED_ACCESS_NEWORK_ITEM
        }
    }

    /**
     * SPACE
     */
    inner class SpaceViewHolder(
        override val binding: ViewAccessKeyPageItemSpaceBinding,
        override val themeModel: AccessKeyThemeModel
    ) : BaseViewHolder<AccessKeyPageItem>(binding) {
        override fun setOnClick() {

        }

        /**
         * Space rows attach no listeners; all their content comes from the base bind.
         */
        override fun bind(position: Int, item: AccessKeyPageItem) {
            super.bind(position, item)
        }
    }

    /**
     * LINE
     */
    inner class LineViewHolder(
        override val binding: ViewAccessKeyPageItemLineBinding,
        override val themeModel: AccessKeyThemeModel
    ) : BaseViewHolder<AccessKeyPageItem>(binding) {
        override fun setOnClick() {

        }

        override fun bind(position: Int, item: AccessKeyPageItem) {
            super.bind(position, item)
        }
    }

    /**
     * K11 LOCATION
     */
    inner class K11LocationViewHolder(
        override val binding: ViewAccessKeyPageItemLocationK11Binding,
        override val themeModel: AccessKeyThemeModel
    ) : BaseViewHolder<AccessKeyPageItem>(binding) {
        override fun setOnClick() {

        }

        override fun bind(position: Int, item: AccessKeyPageItem) {
            // Set on each bind so a recycled holder reports the item it shows now rather than the
            // one it showed before; the listener is attached before the base bind runs.
            binding.lyQRCode.onSingleClick {
                itemListener?.onClickItemQRCode(item)
            }
            super.bind(position, item)
        }
    }

    /**
     * K11 LOCATION ITEM
     */
    inner class K11LocationItemViewHolder(
        override val binding: ViewAccessKeyPageItemLocationItemK11Binding,
        override val themeModel: AccessKeyThemeModel
    ) : BaseViewHolder<AccessKeyPageItem>(binding) {
        override fun setOnClick() {

        }

        override fun bind(position: Int, item: AccessKeyPageItem) {
            super.bind(position, item)
        }
    }

    /**
     * [ALPrimaryPropertyViewHolder]
     */
    inner class ALPrimaryPropertyViewHolder(
        override val binding: ViewAccessKeyPageItemPrimaryPropertyAlBinding,
        override val themeModel: AccessKeyThemeModel
    ) : BaseViewHolder<AccessKeyPageItem>(binding) {
        override fun setOnClick() {

        }

        override fun bind(position: Int, item: AccessKeyPageItem) {
            // Switch taps forward the currently bound item; each rebind replaces the previous
            // listener on lySwitch.
            binding.lySwitch.onSingleClick {
                itemListener?.onClickItemSwitch(item)
            }
            super.bind(position, item)
        }
    }

    /**
     * [ALOtherPropertyViewHolder]
     */
    inner class ALOtherPropertyViewHolder(
        override val binding: ViewAccessKeyPageItemOtherPropertyAlBinding,
        override val themeModel: AccessKeyThemeModel
    ) : BaseViewHolder<AccessKeyPageItem>(binding) {
        override fun setOnClick() {

        }

        override fun bind(position: Int, item: AccessKeyPageItem) {
            super.bind(position, item)
        }
    }

    /**
     * [ALLocationViewHolder]
     */
    inner class ALLocationViewHolder(
        override val binding: ViewAccessKeyPageItemLocationAlBinding,
        override val themeModel: AccessKeyThemeModel
    ) : BaseViewHolder<AccessKeyPageItem>(binding) {
        override fun setOnClick() {

        }

        /**
         * Payloads come from the diff. getChangePayload returns a value only for equal items, so a
         * row reported as changed only by the bluetooth flag arrives here with a non-empty list and
         * only its bluetooth flag is refreshed. An empty list means a full bind. Listeners are
         * reattached on every bind so each one reports the item bound now.
         */
        override fun bind(position: Int, item: AccessKeyPageItem, payloads: MutableList<Any>) {
            // The ready check reads binding.bluetoothReady when tapped, so a payload bind that
            // flips the flag takes effect without reattaching the listener; a null value counts as
            // not ready.
            binding.lyBlueTooth.onSingleClick {
                /**
                 * kiem tra bluetooth
                 */
                if(binding.bluetoothReady == true){
                    itemListener?.onClickItemBlueTooth(item)
                }
            }
            // QR and set-as-primary taps are forwarded unconditionally, unlike the bluetooth tap
            // above.
            binding.lyQRCode.onSingleClick {
                itemListener?.onClickItemQRCode(item)
            }
            binding.lySetPrimary.onSingleClick {
                itemListener?.onClickItemSetAsPrimary(item)
            }
            // Both branches write the adapter's current flag. Only the full bind calls super.bind,
            // so in the payload branch the title and other fields keep what the last full bind
            // wrote. Example: bluetooth goes from false to true with the title unchanged, so
            // getChangePayload returns 0 and payloads is [0]. Only bluetoothReady is rewritten
            // here.
            if(payloads.isEmpty()){
                binding.bluetoothReady = this@AccessKeyPageItemAdapter.bluetoothReady
                super.bind(position, item, payloads)
            }else{
                binding.bluetoothReady = this@AccessKeyPageItemAdapter.bluetoothReady
            }
        }
    }

    /**
     * [ALLocationItemViewHolder]
     */
    inner class ALLocationItemViewHolder(
        override val binding: ViewAccessKeyPageItemLocationItemAlBinding,
        override val themeModel: AccessKeyThemeModel
    ) : BaseViewHolder<AccessKeyPageItem>(binding) {
        override fun setOnClick() {

        }

        /**
         * Location item rows attach no listeners and rely entirely on the base bind.
         */
        override fun bind(position: Int, item: AccessKeyPageItem) {
            super.bind(position, item)
        }
    }

    /**
     * [ALSharedAccessViewHolder]
     */
    inner class ALSharedAccessViewHolder(
        override val binding: ViewAccessKeyPageItemSharedAccessAlBinding,
        override val themeModel: AccessKeyThemeModel
    ) : BaseViewHolder<AccessKeyPageItem>(binding) {
        override fun setOnClick() {

        }

        override fun bind(position: Int, item: AccessKeyPageItem) {
            super.bind(position, item)
        }
    }

    /**
     * [ALSharedAccessNeworkViewHolder]
     */
    inner class ALSharedAccessNeworkViewHolder(
        override val binding: ViewAccessKeyPageItemSharedAccessNeworkAlBinding,
        override val themeModel: AccessKeyThemeModel
    ) : BaseViewHolder<AccessKeyPageItem>(binding) {
        override fun setOnClick() {

        }

        override fun bind(position: Int, item: AccessKeyPageItem) {
            super.bind(position, item)
        }
    }

    /**
     * [ALSharedAccessNeworkItemViewHolder]
     */
    inner class ALSharedAccessNeworkItemViewHolder(
        override val binding: ViewAccessKeyPageItemSharedAccessNeworkItemAlBinding,
        override val themeModel: AccessKeyThemeModel
    ) : BaseViewHolder<AccessKeyPageItem>(binding) {
        override fun setOnClick() {

        }

        override fun bind(position: Int, item: AccessKeyPageItem) {
            super.bind(position, item)
        }
    }

    /**
     * [ALSharedAccessDetailViewHolder]
     */
    inner class ALSharedAccessDetailViewHolder(
        override val binding: ViewAccessKeyPageItemSharedAccessDetailAlBinding,
        override val themeModel: AccessKeyThemeModel
    ) : BaseViewHolder<AccessKeyPageItem>(binding) {
        override fun setOnClick() {

        }

        /**
         * Detail rows add no listeners; everything shown comes from super.bind.
         */
        override fun bind(position: Int, item: AccessKeyPageItem) {
            super.bind(position, item)
        }
    }

    /**
     * Clears the flag set by submitBlueToothState. Clearing it before the diff has compared the
     * rows makes ALLocation pairs compare by equality again, so equal rows are not rebound and
     * keep the old bluetooth value. Leaving it set makes every ALLocation row rebind on each later
     * diff.
     */
    fun afterSubmitAction(){
        diffCallBack.setIsChgedBluetoothState(false)
    }

    class AccessKeyPageItemDiffCallback : BaseDiffCallback<AccessKeyPageItem>() {
        /**
         * Only areContentsTheSame reads this flag, and only for ALLocation pairs.
         */
        private var isChangedBluetoothState = false

        fun setIsChgedBluetoothState(isChged: Boolean) {
            isChangedBluetoothState = isChged
        }

        /**
         * Returns a non-null payload only for equal pairs, so rows changed only by the bluetooth
         * flag are bound with payloads and rows with new data are rebound in full. The value
         * itself is not read in this file; ALLocationViewHolder only checks whether payloads is
         * empty.
         */
        override fun getChangePayload(
            oldItem: AccessKeyPageItem,
            newItem: AccessKeyPageItem
        ): Any? {
            return if (oldItem == newItem) 0 else null
        }

        /**
         * With the flag set, an ALLocation pair counts as changed even when equal, and that is
         * what routes it to getChangePayload. Every other row type is compared by equality only,
         * so a bluetooth change never rebinds those rows.
         */
        override fun areContentsTheSame(
            oldItem: AccessKeyPageItem,
            newItem: AccessKeyPageItem
        ): Boolean {
            return when {
                oldItem is AccessKeyPageItem.ALLocation && newItem is AccessKeyPageItem.ALLocation -> {
                    if(isChangedBluetoothState){
                        false
                    }else{
                        oldItem == newItem
                    }
                }
                else -> {
                    oldItem == newItem
                }
            }
        }

        /**
         * Decides whether an old row and a new row are the same row. Space, Line, primary
         * property, other properties, shared access and network rows match any row of the same
         * subtype, so two Space rows in one list cannot be told apart. The other subtypes are
         * keyed by one text field. Example: an old K11Location titled X and a new one titled X
         * with other fields changed count as the same row; areContentsTheSame then returns false
         * and the row is rebound in place.
         */
        override fun areItemsTheSame(
            oldItem: AccessKeyPageItem,
            newItem: AccessKeyPageItem
        ): Boolean {
            return when {
                oldItem is AccessKeyPageItem.Space && newItem is AccessKeyPageItem.Space -> {
                    true
                }
                oldItem is AccessKeyPageItem.Line && newItem is AccessKeyPageItem.Line -> {
                    true
                }
                oldItem is AccessKeyPageItem.K11Location && newItem is AccessKeyPageItem.K11Location -> {
                    oldItem.title == (newItem as? AccessKeyPageItem.K11Location)?.title
                }
                oldItem is AccessKeyPageItem.K11LocationItem && newItem is AccessKeyPageItem.K11LocationItem -> {
                    oldItem.title == (newItem as? AccessKeyPageItem.K11LocationItem)?.title
                }
                oldItem is AccessKeyPageItem.ALYourPrimaryProperty && newItem is AccessKeyPageItem.ALYourPrimaryProperty -> {
                    true
                }
                oldItem is AccessKeyPageItem.ALOtherProperties && newItem is AccessKeyPageItem.ALOtherProperties -> {
                    true
                }
                // ALLocation identity is its title alone, so the payload refresh reaches a row
                // only while its title stays the same; a retitled row is treated as a different
                // row.
                oldItem is AccessKeyPageItem.ALLocation && newItem is AccessKeyPageItem.ALLocation -> {
                    oldItem.title == (newItem as? AccessKeyPageItem.ALLocation)?.title
                }
                oldItem is AccessKeyPageItem.ALLocationItem && newItem is AccessKeyPageItem.ALLocationItem -> {
                    oldItem.itemTitle == (newItem as? AccessKeyPageItem.ALLocationItem)?.itemTitle
                }
                oldItem is AccessKeyPageItem.ALSharedAccess && newItem is AccessKeyPageItem.ALSharedAccess -> {
                    true
                }
                oldItem is AccessKeyPageItem.ALSharedAccessDetail && newItem is AccessKeyPageItem.ALSharedAccessDetail -> {
                    oldItem.estateName == (newItem as? AccessKeyPageItem.ALSharedAccessDetail)?.estateName
                }
                oldItem is AccessKeyPageItem.ALSharedAccessNework && newItem is AccessKeyPageItem.ALSharedAccessNework -> {
                    true
                }
                oldItem is AccessKeyPageItem.ALSharedAccessNeworkItem && newItem is AccessKeyPageItem.ALSharedAccessNeworkItem -> {
                    oldItem.name == (newItem as? AccessKeyPageItem.ALSharedAccessNeworkItem)?.name
                }
                else -> {
                    // Any pair not matched above, including rows of two different subtypes, is
                    // decided by equals.
                    oldItem == newItem
                }
            }
        }
    }

    /**
     * getItemViewType and createViewHolder must use the same constant for a row type, and the
     * codes must all differ because createViewHolder takes the first branch that matches. Here
     * they are 1 and 2, 16 and 17, 32 to 35, and 48 to 51.
     */
    companion object {
        private const val ITEM_SPACE = 1
        private const val ITEM_LINE = ITEM_SPACE + 1

        private const val ITEM_K11_ITEM_LOCATION = 16
        private const val ITEM_K11_ITEM_LOCATION_ITEM = 16 + 1

        private const val ITEM_AMBIENT_LIVING_ITEM_PRIMARY_PROPERTY = 32
        private const val ITEM_AMBIENT_LIVING_ITEM_OTHER_PROPERTY = 33
        private const val ITEM_AMBIENT_LIVING_ITEM_LOCATION = 34
        private const val ITEM_AMBIENT_LIVING_ITEM_LOCATION_ITEM = 35
        private const val ITEM_AMBIENT_LIVING_ITEM_SHARED_ACCESS = 48
        private const val ITEM_AMBIENT_LIVING_ITEM_SHARED_ACCESS_DETAIL = 49
        private const val ITEM_AMBIENT_LIVING_ITEM_SHARED_ACCESS_NEWORK = 50
        private const val ITEM_AMBIENT_LIVING_ITEM_SHARED_ACCESS_NEWORK_ITEM = 51
    }
}
