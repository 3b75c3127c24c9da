package com.valmera.projectsea.atelier

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.atelier.databinding.ActivityAtelierBinding
import com.valmera.projectsea.base.bundle.atelier.AtelierBundle
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPointK11
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.resolve
import org.koin.core.parameter.parametersOf
import org.koin.android.viewmodel.ext.android.viewModel

class AtelierActivity : BaseBindingActivity<ActivityAtelierBinding>() {

    companion object {

        /**
         * Method to instantiate Intent
         * @param context The context where the Intent is created
         * @param bundle bundle for this page
         */
        fun getIntent(
            context: Context,
            bundle: AtelierBundle
        ): Intent {
            // The extra key must match the one read back in getArgument.
            return Intent(context, AtelierActivity::class.java).apply {
                putExtras(
                    bundleOf("EXTRA_KEY_ATELIER_BUNDLE" to bundle)
                )
            }
        }

        /**
         * Method to parse the bundle from the argument
         * @param intent the intent to parse
         * @return Parcelable bundle for this page
         */
        fun getArgument(intent: Intent): AtelierBundle {
            // getParcelableExtra yields null when the key is absent or holds another type, so any
            // Intent not built by getIntent fails here on the first use of bundle.
            return intent.getParcelableExtra<Parcelable>("EXTRA_KEY_ATELIER_BUNDLE") as? AtelierBundle
                ?: throw Exception("missing argument")
        }

    }

    /** @see BaseBindingActivity.getCurMallCode */
    override fun getCurMallCode(): MallCode = bundle.mallCode

    /** bundle for this page */
    private val bundle: AtelierBundle by lazy { getArgument(intent) }

    /**
     * Lazily initialize [AtelierViewModel].
     */
    internal val viewModel: AtelierViewModel by viewModel(parameters = { parametersOf(bundle) })

    /** @see BaseBindingActivity.layout */
    override fun layout(): Int = R.layout.activity_atelier

    /**
     * @see BaseBindingActivity.observe
     */
    override fun observe() {
        super.observe()

        // Handle user updated event
        K11UserManager.userLiveData.observe(this) {
            // The user data can still emit after a route handler has started closing this page;
            // the guard keeps the flow from running again then.
            if (!isFinishing && !isDestroyed) {
                viewModel.goToFlow()
            }
        }

        // Handle on go to register atelier event
        viewModel.goToRegisterAtelierEvent.observe(this) {
            // Each route handler opens the next page first and then closes this one with the same
            // enter style it was opened with.
            routeToPage(bundle.copy(pageCode = PageCode.K11_REGISTER_ATELIER))
            with(AtelierRoutine) { close(bundle.navigationEnterStyle) }
        }

        // Handle on go to register kls83 event
        viewModel.goToRegisterKls83Event.observe(this) {
            routeToPage(bundle.copy(pageCode = PageCode.K11_REGISTER_KLS83))
            with(AtelierRoutine) { close(bundle.navigationEnterStyle) }
        }

        // Handle on go to atelier card face event
        viewModel.goToAtelierCardFaceEvent.observe(this) {
            // Card-face routes leave the atelier bundle and open the home membership tab, carrying
            // over only the app style and mall code.
            routeToPage(
                HomeBundle(
                    appStyle = bundle.appStyle,
                    mallCode = bundle.mallCode,
                    pageCode = PageCode.K11_MEMBERSHIP,
                    endPoint = HomeEndPoint.GotoTabMemberClub(
                        MemberClubEndPoint.K11(MemberClubEndPointK11.ATELIER)
                    )
                )
            )
            with(AtelierRoutine) { close(bundle.navigationEnterStyle) }
        }

        // Handle on go to kls83 card face event
        viewModel.goToKls83CardFaceEvent.observe(this) {
            routeToPage(
                HomeBundle(
                    appStyle = bundle.appStyle,
                    mallCode = bundle.mallCode,
                    pageCode = PageCode.K11_MEMBERSHIP,
                    endPoint = HomeEndPoint.GotoTabMemberClub(
                        MemberClubEndPoint.K11(MemberClubEndPointK11.KLS83)
                    )
                )
            )
            with(AtelierRoutine) { close(bundle.navigationEnterStyle) }
        }

        // Handle on error state
        viewModel.errorLiveData.observe(
            this,
            resolve<Unit>(
                bundle.appStyle,
                dialogActionCallback = {
                    with(AtelierRoutine) { close(bundle.navigationEnterStyle) }
                },
                errorCallback = { }
            ) {}
        )

        // Re-run the flow once the user info has been updated
        viewModel.updateUserInfoLiveData.observe(this) {
            // Only a true value re-runs the flow; false is ignored.
            if (it) {
                viewModel.goToFlow()
            }
        }
    }


    /**
     * @see BaseBindingActivity.setupLayout
     */
    override fun setupLayout() {
        super.setupLayout()
        bindings.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            bundle.appStyle,
            true
        )
    }
}
