/*
 * An IOException with no fields that marks an automatic logout of the login session.
 */
package com.valmera.projectsea.api.api.oneApp.error

import java.io.IOException

class OneLoginAutoLogoutException : IOException()
