/*
 * Registers the one-login flow dependencies with Koin: three use cases as factories, which give a
 * new instance on each request, and four view models. Use cases are bound to their interfaces, so
 * view models get them by type with get(). Three view models also need runtime values that the
 * caller passes as parameters.
 */
package com.valmera.projectsea.one_login.commonflow

import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.one_login.commonflow.all_member_mobile_check_response_cache.usecase.OneLoginAllMembershipsMobileCheckResponseCacheUseCase
import com.valmera.projectsea.one_login.commonflow.all_member_mobile_check_response_cache.usecase.OneLoginAllMembershipsMobileCheckResponseCacheUseCaseImpl
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.OneLoginBoundToOneLoginFlowViewModel
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundToOneLoginFlowBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.viewmodel.OneLoginBuLoginFlowViewModel
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow.OneLoginVerifyBuFlowViewModel
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow.model.OneLoginVerifyBuFlowBundle
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow.usecase.OneLoginVerifyBuFlowUseCase
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow.usecase.OneLoginVerifyBuFlowUseCaseImpl
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.OneLoginVerifyBuFlowKDPBuOnlyViewModel
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.model.OneLoginVerifyBuForKDPBuOnlyFlowBundle
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.usecase.OneLoginVerifyBuKDPBuOnlyFlowUseCase
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.usecase.OneLoginVerifyBuKDPBuOnlyFlowUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val oneLoginCommonFlowModule = module {
  // get() resolves the single constructor dependency by type, so some loaded module must provide
  // that type or injection fails.
  factory<OneLoginVerifyBuFlowUseCase> { OneLoginVerifyBuFlowUseCaseImpl(get()) }
  factory<OneLoginVerifyBuKDPBuOnlyFlowUseCase> { OneLoginVerifyBuKDPBuOnlyFlowUseCaseImpl(get()) }
  // Parameters are destructured by position, so callers must pass the bundle first and the mobile
  // check response second.
  viewModel { (flowBundle: OneLoginVerifyBuFlowBundle, mobileCheckResponse: OneLoginMobileCheckResponse) ->
    OneLoginVerifyBuFlowViewModel(get(), get(), flowBundle, get(), mobileCheckResponse)
  }
  viewModel { (flowBundle: OneLoginVerifyBuForKDPBuOnlyFlowBundle, mobileCheckResponse: OneLoginMobileCheckResponse) ->
    OneLoginVerifyBuFlowKDPBuOnlyViewModel(get(), get(), flowBundle, get(), mobileCheckResponse)
  }
  // The list's element type is erased at runtime, so only the List type itself is checked when
  // destructured.
  viewModel { (flowBundle: OneLoginBoundToOneLoginFlowBundle, list: List<Nothing>) ->
    OneLoginBoundToOneLoginFlowViewModel(get(), get(), flowBundle, list)
  }
  // Takes no caller parameters; both dependencies come from the graph.
  viewModel { OneLoginBuLoginFlowViewModel(get(), get()) }
  // Consumers request this use case by its interface type.
  factory<OneLoginAllMembershipsMobileCheckResponseCacheUseCase> { OneLoginAllMembershipsMobileCheckResponseCacheUseCaseImpl(get()) }
}
