/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.valmera.projectsea.home.al.residence.guest

interface ResidenceGuestALUseCase {
}
