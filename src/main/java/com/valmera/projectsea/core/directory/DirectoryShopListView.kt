/*
 * Marker view for the shop list screen that adds nothing to LoadDataView.
 */
package com.valmera.projectsea.core.directory

import com.valmera.projectsea.core.base.LoadDataView

interface DirectoryShopListView : LoadDataView {
}
