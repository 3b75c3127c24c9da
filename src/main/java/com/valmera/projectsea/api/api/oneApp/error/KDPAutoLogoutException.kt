/*
 * Marks an automatic logout; it extends Exception, so IOException catch blocks skip it.
 */
package com.valmera.projectsea.api.api.oneApp.error

class KDPAutoLogoutException : Exception()
