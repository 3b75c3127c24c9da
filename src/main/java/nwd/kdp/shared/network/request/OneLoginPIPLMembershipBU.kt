package nwd.kdp.shared.network.request

import com.valmera.projectsea.base.appflow.pipl.OneLoginConsentMembershipType

/** The BU of a PIPL membership, as base's OneLoginPIPLMembership holds it; sent by its serial name. */
typealias OneLoginPIPLMembershipBU = OneLoginConsentMembershipType
