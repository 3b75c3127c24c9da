/*
 * Hands out a new OneAppDomainHelper on each invoke, as a () -> OneAppDomainHelper factory.
 */
package com.valmera.projectsea.core.feed.content.detail

import com.valmera.projectsea.oneapp.helper.OneAppDomainHelper

object DomainHelperFactory : () -> OneAppDomainHelper {
    override fun invoke(): OneAppDomainHelper = OneAppDomainHelper()
}
