/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package com.valmera.projectsea.base.appflow.onelogin.logout

class OneLoginAutoLogoutState
