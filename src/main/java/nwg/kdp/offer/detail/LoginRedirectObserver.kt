package nwg.kdp.offer.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwg.kdp.base.BaseFragment

/**
 * While the view is in the given state, opens login or registration for each emitted style, using
 * that style's last mall code and endpoint.
 */
suspend fun BaseFragment<*>.observeLoginRedirect(
    state: Lifecycle.State,
    flow: Flow<AppStyle>,
    fragment: OfferDetailFragment
) = viewLifecycleOwner.repeatOnLifecycle(state) {
    flow.collectLatest { appStyle ->
        fragment.viewModel.setRequestedLoginOrKdpBinding(true)
        fragment.routeToPage(
            LoginRegisterBundle(
                appStyle,
                GlobalOneAppData.getLastMallCode(appStyle),
                LoginRegisterEndPoint.getLoginRegisterEndPoint(appStyle),
                NavigationEnterStyle.LeftInLeftOut
            )
        )
    }
}
