/*
 * Lets the pager adapter scroll a tab page without knowing its class.
 */
package com.valmera.projectsea.home.al.home

interface IHomeFeedContentAL {
    fun scrollToTop()
}
