/*
 * Creates the membership review view model from the scope's Application and SchedulerProvider and
 * the caller's OneLoginPurpose.
 */
package com.valmera.projectsea.one_login.login

import android.app.Application
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_login.login.membership_review.viewmodel.OneLoginMembershipReviewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MembershipReviewViewModelFactory : (Scope, DefinitionParameters) -> OneLoginMembershipReviewViewModel {

    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginMembershipReviewViewModel {
        // This has the same shape as the biometric welcome and login intro factories, and only
        // index 0 is read.
        return OneLoginMembershipReviewViewModel(
            s.get<Application>(),
            s.get<SchedulerProvider>(),
            it.elementAt(0, OneLoginPurpose::class)
        )
    }
}
