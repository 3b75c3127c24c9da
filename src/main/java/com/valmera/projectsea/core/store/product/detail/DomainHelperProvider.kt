/*
 * Constructor reference that builds a new OneAppDomainHelper each time it is invoked.
 */
package com.valmera.projectsea.core.store.product.detail

import com.valmera.projectsea.oneapp.helper.OneAppDomainHelper

internal val domainHelperProvider: () -> OneAppDomainHelper = ::OneAppDomainHelper
