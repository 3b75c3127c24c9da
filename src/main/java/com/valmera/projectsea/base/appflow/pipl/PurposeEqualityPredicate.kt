/*
 * Function object reporting whether a given OneLoginPurpose equals the purpose it was built with.
 */
package com.valmera.projectsea.base.appflow.pipl

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose

private class PurposeEqualityPredicate(private val purpose: OneLoginPurpose) : (OneLoginPurpose) -> Boolean {
    override fun invoke(it: OneLoginPurpose) = it == purpose
}
