/*
 * Declares an empty use-case interface for the guest nework page, with no members.
 */
package com.valmera.projectsea.home.al.nework.guest

interface NeworkGuestALUseCase {
}
