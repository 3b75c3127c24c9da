/*
 * Shows parking-offer content on top of the shared loading-view callbacks.
 */
package com.valmera.projectsea.core.privilege.parkingoffer

import com.valmera.projectsea.core.base.LoadDataView

interface ParkingOfferView : LoadDataView {
    fun setParkingOffer(content: String?)
}
