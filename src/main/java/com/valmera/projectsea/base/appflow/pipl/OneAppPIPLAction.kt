/*
 * Groups the PIPL operations as function-typed properties, so their implementations are passed in
 * when the class is constructed. Three return RxJava Singles, and the four profile getters return
 * Unit.
 */
package com.valmera.projectsea.base.appflow.pipl

import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import io.reactivex.rxjava3.core.Single

/**
 * checkOneLoginPIPLPRC takes the listShowPIPLCallFailure memberships, a request and a fetch flag,
 * and emits a membership list paired with an OneAppPIPLState.
 */
data class OneAppPIPLAction(
    val checkOneLoginPIPLPRC: (
        listShowPIPLCallFailure: List<OneLoginPIPLMembership>,
        oneLoginPIPLRequest: OneLoginPIPLRequest,
        fetchUserPIPL: Boolean
    ) -> Single<Pair<List<OneLoginPIPLMembership>, OneAppPIPLState>>,
    val getOneLoginPIPL: (
        oneLoginGetPIPLRequest: OneLoginGetPIPLRequest
    ) -> Single<String>,
    val getK11UserProfile: (akamaiEdgeToken: String) -> Unit,
    val getALUserProfile: () -> Unit,
    val getOneLoginUserProfile: (userInfo: CIAMUserInfo?) -> Unit,
    val getKDPUserProfile: () -> Unit,
    val checkBindMemberPIPLRPC: (oneLoginPIPLRequest: OneLoginPIPLRequest) -> Single<OneAppPIPLState>
)
