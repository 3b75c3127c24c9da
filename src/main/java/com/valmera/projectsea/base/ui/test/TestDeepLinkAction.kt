/*
 * Holds two callbacks, postRegAndBind and postProfile, for a caller to invoke.
 */
package com.valmera.projectsea.base.ui.test

class TestDeepLinkAction(val postRegAndBind: () -> Unit, val postProfile: () -> Unit)
