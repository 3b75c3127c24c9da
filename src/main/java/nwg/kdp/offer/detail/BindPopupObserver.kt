package nwg.kdp.offer.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.common.manager.DialogButton
import nwg.kdp.base.utils.getAppString

// Shows the KDP binding prompt for every emitted style while the view lifecycle is in the given state.
suspend fun BaseFragment<*>.observeBindPopup(
    state: Lifecycle.State,
    flow: Flow<AppStyle>,
    fragment: OfferDetailFragment
) = viewLifecycleOwner.repeatOnLifecycle(state) {
    // Collection stops when the view drops below the state and restarts on re-entry; the confirm
    // button passes the emitted style on to the migration action.
    flow.collectLatest { appStyle ->
        fragment.appDialogManager.showGeneralDialog(
            fragment.requireContext(),
            getAppString("v5_offer_detail_kdp_bind_popup_title"),
            getAppString("v5_offer_detail_kdp_bind_popup_msg"),
            DialogButton.TextButton(
                getAppString("v5_offer_detail_kdp_bind_popup_btn"),
                MigrationDialogConfirm(fragment, appStyle)
            ),
            null,
            DialogButton.TextButton(
                getAppString("v5_offer_detail_kdp_bind_popup_cancel_btn"),
                DismissDialogAction
            )
        )
    }
}
