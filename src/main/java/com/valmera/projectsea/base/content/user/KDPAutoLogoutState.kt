/*
 * Declares an empty class with no fields, methods or state.
 */
package com.valmera.projectsea.base.content.user

class KDPAutoLogoutState {
}
