package com.valmera.projectsea.one_login.manager

/**
 *##############################################################################
 * Login flow
 *##############################################################################
 */
object OneLoginCommonFlowManager
