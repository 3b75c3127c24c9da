/*
 * Declares the viewfinder overlay type the gift QR scanner screen draws over its camera preview.
 */
package com.valmera.projectsea.redeem.al.mygifts.scanqr

import android.content.Context
import android.util.AttributeSet
import me.dm7.barcodescanner.core.ViewFinderView

class GiftCustomQRCodeViewFinderAL @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFinderView(context, attrs)
