/*
 * Gathers the Koin dependency-injection modules defined across the AL feature packages into a
 * single list, so a caller can register all of them in one step instead of naming each module
 * separately.
 */
package com.valmera.projectsea.general.al

import com.valmera.projectsea.general.al.eateasy.eatEasyALModule
import com.valmera.projectsea.general.al.estatedocument.estateDocumentModule
import com.valmera.projectsea.general.al.floorplan.floorPlanALModule
import com.valmera.projectsea.general.al.gallery.residence.alResidenceGalleryModule
import com.valmera.projectsea.general.al.guestregistration.residence.alResidenceGuestRegModule
import com.valmera.projectsea.general.al.homerepair.alHomeRepair
import com.valmera.projectsea.general.al.manageproperty.managePropertyALModule
import com.valmera.projectsea.general.al.officeaddress.officeAddressALModule
import com.valmera.projectsea.general.al.propertyinfo.propertyInfoModule
import com.valmera.projectsea.general.al.residencemoreservice.residenceMoreServiceALModule
import com.valmera.projectsea.general.al.transport.residence.alResidenceTransportModule
import com.valmera.projectsea.general.al.uploaddocument.alUploadDocumentModule
import com.valmera.projectsea.general.al.usefulcontacts.usefulContactsALModule
import org.koin.core.module.Module

object ALGeneralConstants {

    /**
     * Built once, when the object is first accessed. The trailing comma lets a module be added,
     * removed or moved without editing the line next to it. A new AL module must be listed here to
     * be included in this group.
     */
    val modules: List<Module> = listOf(
        managePropertyALModule,
        eatEasyALModule,
        officeAddressALModule,
        residenceMoreServiceALModule,
        alResidenceTransportModule,
        alResidenceGalleryModule,
        propertyInfoModule,
        estateDocumentModule,
        floorPlanALModule,
        alUploadDocumentModule,
        alHomeRepair,
        usefulContactsALModule,
        alResidenceGuestRegModule,
    )
}
