/*
 * Two Parcelable asset-register endpoints; the class is sealed, so a when over it can be
 * exhaustive.
 */
package com.valmera.projectsea.base.bundle.assetregister

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AssetRegisterEndPoint : Parcelable {
    @Parcelize
    class NewResident : AssetRegisterEndPoint()
    @Parcelize
    object NeworkWorkSpaceSetup : AssetRegisterEndPoint()
}
