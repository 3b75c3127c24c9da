/*
 * Shows a list of user properties during lock pairing and forwards the tapped one to the next
 * pairing step. The caller builds the fragment with create, which stores the bundle in its
 * arguments. The bundle property reads it back, and afterView hands its list to the view model.
 * The observer in observe then passes the view model's addressList to the adapter. A tap looks up
 * the item at the clicked position and calls goToALResidenceArtisLockLanding on the parent
 * fragment.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.addresslist

import androidx.core.os.bundleOf
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingAddressSelectionBinding
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingParentFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingRoutine
import com.valmera.projectsea.key_app.lockpairing.al.artislock.addresslist.adapter.ALArtisLockPairingAddressListAdapter
import com.valmera.projectsea.key_app.lockpairing.al.artislock.addresslist.viewmodel.ALArtisLockPairingAddressSelectionViewModel
import com.valmera.projectsea.key_app.lockpairing.al.artislock.base.BaseALArtisLockPairingFragment
import org.koin.android.viewmodel.ext.android.viewModel

class ALArtisLockPairingAddressSelectionFragment :
    BaseALArtisLockPairingFragment<FragmentAlArtislockPairingAddressSelectionBinding>() {
    /**
     * Read lazily on first access, so a fragment built without create or with a value of another
     * type fails only when afterView touches it, with a plain Exception.
     */
    private val bundle: ALArtisLockPairingAddressSelectionBundle by lazy {
        (this.arguments?.get(BUNDLE_ARTIS_LOCK_PAIRING_ADDRESS_SELECTION) as? ALArtisLockPairingAddressSelectionBundle)
            ?: throw Exception("missing bundle")
    }

    private val viewModel: ALArtisLockPairingAddressSelectionViewModel by viewModel()

    /**
     * A single adapter instance is shared by the observer, the RecyclerView and the click handler,
     * so submitted lists and looked-up items refer to the same data.
     */
    private val adapter: ALArtisLockPairingAddressListAdapter by lazy {
        ALArtisLockPairingAddressListAdapter()
    }

    /**
     * Layout resource of this screen
     */
    override fun layout() = R.layout.fragment_al_artislock_pairing_address_selection

    /**
     * Observes the content of the view model
     *
     * @see BaseALArtisLockPairingFragment.observe
     */
    override fun observe() {
        super.observe()

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // recreated view.
        viewModel.addressList.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
    }

    /**
     * Put your initialization process here.
     */
    override fun afterView() {
        super.afterView()

        // Setup pairing flow param bundle
        viewModel.setAddressList(bundle.propertiesList)

        // set up address list
        binding.rvAddressList.adapter = adapter

        // Setup action when user taps on an address
        adapter.setOnItemClickListener { itemClick ->
            val theProperty = adapter.getItem(itemClick.position)
            // The cast throws ClassCastException unless the parent is an
            // ALArtisLockPairingParentFragment, and with brings the routine's members into scope
            // for the call.
            with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).goToALResidenceArtisLockLanding(
                theProperty,) }
        }
    }

    override fun getActionbarModel(): OneAppActionBarDisplayModel = actionbarModel

    /**
     * The renamed JVM getter keeps this property's generated getActionbarModel from clashing with
     * the overriding function above.
     */
    @get:JvmName("actionbarModelDelegate")
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onActionBackClick = { onBackClick() },
            title = getAppString("v4_gen_key_activate_artisLock_selectProperty_header"),
        )
    }

    override val screenName: String
        get() = "gen-key-activate-artislock-selectproperty"

    override val screenCategoryPageId: String
        get() = "gen-key"

    override val screenLocation: String
        get() = "General"

    companion object {
        /**
         * The same key is written by create and read by the bundle property.
         */
        private const val BUNDLE_ARTIS_LOCK_PAIRING_ADDRESS_SELECTION = "bundle_artis_lock_pairing_address_selection"

        fun create(
            bundle: ALArtisLockPairingAddressSelectionBundle,
        ): ALArtisLockPairingAddressSelectionFragment = ALArtisLockPairingAddressSelectionFragment().apply {
            arguments = bundleOf(
                BUNDLE_ARTIS_LOCK_PAIRING_ADDRESS_SELECTION to bundle,
            )
        }
    }
}
