/*
 * Shows an order's pickup code as a dialog: the order number as text and the code as a QR bitmap,
 * with an underlined close link that dismisses it. The bitmap is built off the main thread only
 * after the layout is measured, because its size comes from the image view's width. Screen
 * brightness is raised to maximum when the view is set up and set back to default in
 * onDestroyView.
 */
package com.valmera.projectsea.al_eshop.order

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopPickUpCodeBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.ScreenBrightness
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.utils.generateQRCodeBitmap
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.setScreenBrightness
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ALEshopPickUpCodeFragment : BaseDialogFragment<FragmentAlEshopPickUpCodeBinding>() {
    override val layout: Int
        get() = R.layout.fragment_al_eshop_pick_up_code
    override val screenCategoryPageId: String
        get() = "al-eshop"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenName: String
        get() = "al-eshop-myorders-orderdetails-pickupcode"
    private val argsLazy by navArgs<ALEshopPickUpCodeFragmentArgs>()
    val args: ALEshopPickUpCodeFragmentArgs
        get() = argsLazy
    val orderNumber: String
        get() = args.alEshopPickUpCodeBundle.orderNumber
    val pickupCode: String
        get() = args.alEshopPickUpCodeBundle.pickupCode

    override fun afterView() {
        super.afterView()
        // Clears the window's own background so only what the layout draws is visible around the
        // dialog content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.orderNumberTextView.text = orderNumber
        with(binding.close) {
            // OR keeps any flags already set on the view and adds underlining on top of them.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            onSingleClick {
                dismiss()
            }
        }
        // The QR code is sized to the view, so wait until it has been measured
        binding.root.doOnPreDraw {
            showQrCode()
        }
        // Stays at maximum until onDestroyView restores the default.
        activity?.window?.let { setScreenBrightness(it, ScreenBrightness.Max) }
    }

    /**
     * Must run after measurement: an unmeasured view reports a width of 0, which would then be the
     * requested bitmap size.
     */
    fun showQrCode() {
        // Tied to the view lifecycle, so the job is cancelled if the view is destroyed before the
        // bitmap is ready.
        viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.IO) {
            val imageView = binding.qrCode
            val bitMap = generateQRCodeBitmap(pickupCode, imageView.width)
            // The bitmap is built on the IO dispatcher, but the view may only be changed on the
            // main thread.
            withContext(Dispatchers.Main) {
                imageView.setImageBitmap(bitMap)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the brightness change made in afterView.
        activity?.window?.let { setScreenBrightness(it, ScreenBrightness.Default) }
    }
}
