/*
 * Bottom nav rows, access-key button visibility, and its click action together.
 */
package com.valmera.projectsea.home.ui.home.bottomnav

data class HomeBottomNavDisplayModel(
  val homeBottomNavItems: List<BottomNavItemDisplayModel>,
  val showAccessKeyButton: Boolean,
  val onClickAccessKeyButtonAction: () -> Unit,
)
