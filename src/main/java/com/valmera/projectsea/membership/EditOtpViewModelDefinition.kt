/*
 * Builds an EditOTPALViewModel for Koin from an ALSMSBundle given by the caller and four services
 * taken from the scope, among them the UpdateProfileReconsentManager type that
 * PersonalInfoALViewModel also needs.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.appflow.gotoeditprofile.GotoEditProfileUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.al.personalinfo.otp.ALSMSBundle
import com.valmera.projectsea.membership.al.personalinfo.otp.EditOTPALViewModel
import com.valmera.projectsea.membership.common.update_password.UpdateProfileReconsentManager
import com.valmera.projectsea.membership.usecase.PersonalInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditOtpViewModelDefinition : (Scope, DefinitionParameters) -> EditOTPALViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditOTPALViewModel {
        // The ALSMSBundle must be the first parameter when the ViewModel is requested; the
        // remaining arguments resolve from the scope and must stay in constructor order.
        return EditOTPALViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            parameters.elementAt<ALSMSBundle>(0, ALSMSBundle::class),
            scope.get<PersonalInfoUseCase>(),
            scope.get<GotoEditProfileUseCase>(),
            scope.get<UpdateProfileReconsentManager>()
        )
    }
}
