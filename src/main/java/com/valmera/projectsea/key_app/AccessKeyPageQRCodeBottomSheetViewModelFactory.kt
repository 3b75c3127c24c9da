/*
 * Builds the QR-code bottom sheet view model for Koin. It combines the Application and
 * SchedulerProvider from the scope with a bundle that the caller passes at injection time.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.accesskey.qrcode.list.AccessKeyPageQRCodeBottomSheetBundle
import com.valmera.projectsea.key_app.accesskey.qrcode.list.AccessKeyPageQRCodeBottomSheetViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AccessKeyPageQRCodeBottomSheetViewModelFactory : Function2<Scope, DefinitionParameters, AccessKeyPageQRCodeBottomSheetViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccessKeyPageQRCodeBottomSheetViewModel {
        // The bundle must be the first definition parameter and must be an
        // AccessKeyPageQRCodeBottomSheetBundle. If nothing is passed, or index 0 holds another
        // type, resolution throws.
        val bundle = parameters.elementAt<AccessKeyPageQRCodeBottomSheetBundle>(0, AccessKeyPageQRCodeBottomSheetBundle::class)

        return AccessKeyPageQRCodeBottomSheetViewModel(
                scope.get<Application>(),
                scope.get<SchedulerProvider>(),
                bundle
        )
    }

}
