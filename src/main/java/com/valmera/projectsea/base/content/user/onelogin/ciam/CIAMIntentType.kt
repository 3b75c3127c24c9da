/*
 * Two intent kinds, each a single object: app-to-app login or link.
 */
package com.valmera.projectsea.base.content.user.onelogin.ciam

sealed class CIAMIntentType {

    object App2AppLogin : CIAMIntentType()
    object Link : CIAMIntentType()
}
