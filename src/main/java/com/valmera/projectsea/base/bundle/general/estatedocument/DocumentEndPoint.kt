/*
 * Defines a closed set of document destinations that can travel between Android components as
 * Parcelables, each taking its display title from the globally held code-maintenance data. No
 * subclass declares constructor properties, so parceling keeps only which destination it is. Each
 * title getter runs a fresh lookup by maintenance type and code on every read. Seven of the eight
 * use the ProperInfo type with a property-info code, while VideoDemo uses RShortCut with a service
 * icon key.
 */
package com.valmera.projectsea.base.bundle.general.estatedocument

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.model.al.ALCodeMaintType
import com.valmera.projectsea.base.bundle.general.propertyinfo.ALPropertyInfoType
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.model.ALResidenceServiceIcon
import kotlinx.parcelize.Parcelize

sealed class DocumentEndPoint : Parcelable {
    /**
     * Titles are never cached, so they reflect the global data at the moment of reading; a missing
     * entry yields an empty string rather than null, which callers cannot tell apart from a blank
     * name.
     */
    abstract val title: String

    /**
     * These are classes rather than objects, so two instances of the same kind are not equal under
     * ==; use is checks to identify a destination.
     */
    @Parcelize
    class OwnerArea : DocumentEndPoint() {
        override val title: String
            get() = GlobalALData.findCodeMaintItemCodeType(
                ALCodeMaintType.ProperInfo,
                ALPropertyInfoType.OwnersArea.code
            )?.codeMaintDataName ?: ""
    }

    @Parcelize
    class OwnersCommittee : DocumentEndPoint() {
        override val title: String
            get() = GlobalALData.findCodeMaintItemCodeType(
                ALCodeMaintType.ProperInfo,
                ALPropertyInfoType.OwnersCommittee.code
            )?.codeMaintDataName ?: ""
    }

    @Parcelize
    class InnovativeDesigns : DocumentEndPoint() {
        override val title: String
            get() = GlobalALData.findCodeMaintItemCodeType(
                ALCodeMaintType.ProperInfo,
                ALPropertyInfoType.InnovativeDesigns.code
            )?.codeMaintDataName ?: ""
    }

    @Parcelize
    class ManagementFee : DocumentEndPoint() {
        override val title: String
            get() = GlobalALData.findCodeMaintItemCodeType(
                ALCodeMaintType.ProperInfo,
                ALPropertyInfoType.Managementfee.code
            )?.codeMaintDataName ?: ""
    }

    /**
     * Unlike the others, this looks up the RShortCut maintenance type, keyed by the icon's typeKey
     * instead of a property-info code.
     */
    @Parcelize
    class VideoDemo : DocumentEndPoint() {
        override val title: String
            get() = GlobalALData.findCodeMaintItemCodeType(
                ALCodeMaintType.RShortCut,
                ALResidenceServiceIcon.VIDEO.typeKey
            )?.codeMaintDataName ?: ""
    }

    @Parcelize
    class Environment : DocumentEndPoint() {
        override val title: String
            get() = GlobalALData.findCodeMaintItemCodeType(
                ALCodeMaintType.ProperInfo,
                ALPropertyInfoType.Environment.code
            )?.codeMaintDataName ?: ""
    }

    @Parcelize
    class HomeMaintenanceInstructions : DocumentEndPoint() {
        override val title: String
            get() = GlobalALData.findCodeMaintItemCodeType(
                ALCodeMaintType.ProperInfo,
                ALPropertyInfoType.HomeMaintenanceInstructions.code
            )?.codeMaintDataName ?: ""
    }

    @Parcelize
    class ValueAddedService : DocumentEndPoint() {
        override val title: String
            get() = GlobalALData.findCodeMaintItemCodeType(
                ALCodeMaintType.ProperInfo,
                ALPropertyInfoType.ValueAddedService.code
            )?.codeMaintDataName ?: ""
    }
}
