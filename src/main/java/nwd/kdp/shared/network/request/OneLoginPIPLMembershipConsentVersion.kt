package nwd.kdp.shared.network.request

import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion

/** The consent version of a PIPL membership, as base's OneLoginPIPLMembership holds it; sent by its serial name. */
typealias OneLoginPIPLMembershipConsentVersion = OneAppOneLoginPIPLConsentVersion
