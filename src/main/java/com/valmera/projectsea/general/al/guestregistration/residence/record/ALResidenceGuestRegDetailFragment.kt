/*
 * Shows the detail of one residence guest registration record as an in-app web page and lets the
 * user edit or share it. The action bar's right button opens the edit screen for the record's
 * estate, unit and id. When the page sends a share command, the fragment asks the record view
 * model for a QR bitmap and fills an off-screen record layout. Once that bitmap arrives, the
 * layout is drawn to an image and handed to the share sheet. Edit results arrive through
 * onFragmentResult, which swaps in the new id, reloads the page and changes where back navigation
 * goes.
 */
package com.valmera.projectsea.general.al.guestregistration.residence.record

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView
import com.valmera.projectsea.base.ui.inappwebview.model.OneAppInAppWebPage
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegEditGuestWebData
import com.valmera.projectsea.base.ui.inappwebview.model.ui.BaseOneAppInAppWebPageFragment
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse
import com.valmera.projectsea.base.ui.inappwebview.response.al.guestregistration.ResidenceGuestRegistrationShareToMedia
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getImageUri
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.gotoShareImageSheet
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.guestregistration.residence.ALResidenceGuestRegActivity
import com.valmera.projectsea.general.al.guestregistration.residence.ALResidenceGuestRegRoutine
import com.valmera.projectsea.general.al.guestregistration.residence.editreg.ALResidenceGuestRegEditGuestBundle
import com.valmera.projectsea.general.al.guestregistration.residence.image.model.GuestRegRecordItem
import com.valmera.projectsea.general.al.guestregistration.residence.image.viewmodel.ALResidenceGuestRegRecordViewModel

import org.koin.android.viewmodel.ext.android.viewModel

import timber.log.Timber

class ALResidenceGuestRegDetailFragment : BaseOneAppInAppWebPageFragment() {

    override val appStyle: AppStyle = AppStyle.AL
    /**
     * Set from each non-empty fragment result. Only the CALENDAR entry point reads it on back, to
     * pick the calendar page over a plain pop.
     */
    private var editSucceeded = false

    /**
     * Arguments are read on first use, not at creation, so a fragment built without create() fails
     * only when the bundle is first touched.
     */
    private val bundle: ALResidenceGuestRegDetailBundle by lazy { toBundle(arguments) }

    private val recordViewModel: ALResidenceGuestRegRecordViewModel by viewModel()
    /**
     * Built again on every read, so the edit button always sends the current webData id, which can
     * change after an edit.
     */
    override val actionbarModel: OneAppActionBarDisplayModel
        get() {
            return OneAppActionBarDisplayModel(
                rightClick = { with(ALResidenceGuestRegRoutine) { (requireActivity() as ALResidenceGuestRegActivity).goToEditRegistration(ALResidenceGuestRegEditGuestBundle(ALResidenceGuestRegEditGuestWebData(bundle.webData.estateId, bundle.webData.unitId, bundle.webData.id))) } },
                title = getAppString("v4_al_resi_guest_record_header"),
                leftClick ={  onFragmentBackPressed() }
            )
        }

    override val actionbarThemeModel: OneAppActionBarThemeModel
        get() = OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            leftIcon = AssetFile.Image("K11oneapp_gen_back"),
            rightIcon = AssetFile.Image("K11oneapp_al_edit"),
            iconResTitle = null,
            backgroundColorId = R.color.common_white_100,
            lineColorId = R.color.al_blue_6,
        )

    /**
     * Built again on every access from the same webData object, so a changed id shows up in the
     * next page model.
     */
    override val webPageModel: OneAppInAppWebPageModel
        get() {
            return OneAppInAppWebPageModel(
                page = OneAppInAppWebPage.ALResidenceGuestRegDetail(
                    data = bundle.webData
                ),
                listener = object : OneAppInAppWebView.OneAppInAppWebListener {
                    override fun onRoutePageEvent(anyPageAppBundle: AnyPageAppBundle) {
                        this@ALResidenceGuestRegDetailFragment.routeToPage(anyPageAppBundle)
                    }

                    override fun startLoading() {
                        this@ALResidenceGuestRegDetailFragment.viewModel.startLoading()
                    }

                    override fun stopLoading() {
                        this@ALResidenceGuestRegDetailFragment.viewModel.stopLoading()
                    }

                    override fun callCustomCommand(response: InAppWebBaseResponse) {
                        // Only the share-to-media response is acted on; any other response type
                        // falls through and does nothing.
                        when (response) {
                            is ResidenceGuestRegistrationShareToMedia -> {
                                Timber.d("response:${response.data}")
                                // A QR bitmap is requested only for a non-empty code. The record
                                // view is still built and its observer registered even when no
                                // code came.
                                if (!response.data?.qrCode.isNullOrEmpty()) {
                                    recordViewModel.generateMemberQRCode(
                                        getScreenWidth(requireContext()),
                                        response.data?.qrCode.orEmpty(),
                                    )
                                }
                                response.data?.let {
                                    renderRecordImage(it)
                                }
                            }
                        }
                    }
                },
                dialogManager = dialogManager()
            )
        }

    private fun renderRecordImage(
        data: ResidenceGuestRegistrationShareToMedia.Data,
    ) {
        // Inflated with no parent, so the view is never attached to the screen and
        // captureViewBitmap has to measure and lay it out by hand.
        val view = layoutInflater.inflate(R.layout.view_al_residence_guest_reg_image, null)
        // Missing fields become empty strings. A null guest list gives a count of 0 and no names.
        // A list of three guests where one has a null name gives a count of 3 and names such as
        // "A", "", "C".
        val guestRegistrationItem = GuestRegRecordItem(
            estateName = data.estateName.orEmpty(),
            numOfGuests = data.guests?.size ?: 0,
            qrCode = data.qrCode.orEmpty(),
            displayAddress = data.displayAddress.orEmpty(),
            visitDateTime = data.visitDateTime.orEmpty(),
            guestNames = data.guests?.map { it.name.orEmpty() } ?: emptyList(),
        )

        view.findViewById<TextView>(R.id.tv_estate_name).apply {
            text = guestRegistrationItem.estateName
            setFontBase(Style2.heading3)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.common_neutral_6))
        }
        view.findViewById<TextView>(R.id.tv_guest).apply {
            // The guest count's text, for example "3", is passed as the part of the display string
            // to colour brown; the rest keeps the blue text colour.
            text = guestRegistrationItem.displayNumGuests.toHighlightedSpannableString(guestRegistrationItem.numOfGuests.toString(), ForegroundColorSpan(requireContext().getResColor(R.color.al_brown_4)))
            setFontBase(Style1.body1Emphasis)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.al_blue_5))
        }
        view.findViewById<TextView>(R.id.tv_unit).apply {
            text = getAppString("v4_al_resi_guest_record_flat_title")
            setFontBase(Style1.body1Emphasis)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.al_blue_5))
        }
        view.findViewById<TextView>(R.id.tv_unit_data).apply {
            text = guestRegistrationItem.displayAddress
            setFontBase(Style1.body1)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.al_blue_5))
        }
        view.findViewById<TextView>(R.id.tv_entry_time).apply {
            text = getAppString("v4_al_resi_guest_record_time_title")
            setFontBase(Style1.body1Emphasis)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.al_blue_5))
        }
        view.findViewById<TextView>(R.id.tv_entry_time_data).apply {
            text = guestRegistrationItem.displayVisitDateTime
            setFontBase(Style1.body1)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.al_blue_5))
        }
        view.findViewById<TextView>(R.id.tv_visitors).apply {
            text = getAppString("v4_al_resi_guest_record_guest_title")
            setFontBase(Style1.body1Emphasis)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.al_blue_5))
        }
        view.findViewById<TextView>(R.id.tv_guests_data).apply {
            // One name per line, so a guest with a null name leaves a blank line.
            text = guestRegistrationItem.guestNames.joinToString("\n")
            setFontBase(Style1.body1)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.al_blue_5))
        }
        view.findViewById<ImageView>(R.id.iv_qrcode).also { qrCodeView ->
            // Once the QR code is ready, snapshot the record view and open the share sheet
            recordViewModel.getQrCodeBitmap().removeObservers(viewLifecycleOwner)
            recordViewModel.getQrCodeBitmap().observe(viewLifecycleOwner) {
                qrCodeView.setImageBitmap(it)
                Timber.d("imageViewModel.qrCodeBitmap.observe")
                // The snapshot is taken after the QR image is set, so it includes the code. If no
                // URI comes back for the bitmap, no share sheet opens.
                getImageUri(requireContext(), captureViewBitmap(requireContext(), view))?.let {
                    gotoShareImageSheet(
                        requireActivity(),
                        it,
                    )
                }
            }
        }
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        // An empty result leaves both editSucceeded and the page unchanged.
        if (bundle.isEmpty) return

        // Overwritten by every non-empty result, so a later result without the success flag sets
        // it back to false.
        editSucceeded = bundle.getBoolean(RESULT_EDIT_SUCCESS, false)
        val editId = bundle.getString(RESULT_EDIT_SUCCESS_ID, "")
        // The page reloads only when the edit succeeded and an id came back. A success with an
        // empty id updates the flag but keeps the old page.
        if (editSucceeded) {
            if (editId.isNotEmpty()) {
                // Changes the shared webData in place. The edit button and later page models then
                // also use the new id.
                this.bundle.webData.id = editId
                refreshWebView(webPageModel.copy(inAppWebPage = OneAppInAppWebPage.ALResidenceGuestRegDetail(data = this@ALResidenceGuestRegDetailFragment.bundle.webData)))
            }
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        // NEW_REGISTRATION and EDIT_REGISTRATION always return to the calendar page. CALENDAR does
        // so only after a successful edit and otherwise pops this fragment. Any other entry point
        // does nothing.
        when (bundle.entryPoint) {
            ALResidenceGuestRegDetailEntryPoint.NEW_REGISTRATION,
            ALResidenceGuestRegDetailEntryPoint.EDIT_REGISTRATION,
            -> {
                with(ALResidenceGuestRegRoutine) { (requireActivity() as ALResidenceGuestRegActivity).backToCalendarPage() }
            }
            // The pop branch uses a safe cast, so it does nothing if the activity is another type.
            // The calendar branches use a hard cast and throw in that case.
            ALResidenceGuestRegDetailEntryPoint.CALENDAR -> {
                if (editSucceeded) {
                    with(ALResidenceGuestRegRoutine) { (requireActivity() as ALResidenceGuestRegActivity).backToCalendarPage() }
                } else {
                    ((requireActivity() as? ALResidenceGuestRegActivity)?.popFragment())
                }
            }
            else -> {}
        }
        // Returned on every branch, including the entry points that do nothing.
        return true
    }

    // Lays out the off-screen view at screen width and draws it into a bitmap
    private fun captureViewBitmap(ctx: Context, view: View): Bitmap {
        // The view has no parent to supply layout params, so they are set here before measuring.
        view.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
        )
        val displayMetrics = ctx.resources.displayMetrics
        // The width is fixed to the screen width. The height spec is UNSPECIFIED, so the view
        // takes its full content height, and heightPixels is no limit. On a 1080-pixel-wide screen
        // the image is 1080 wide and as tall as the content.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                displayMetrics.widthPixels,
                View.MeasureSpec.EXACTLY,
            ),
            View.MeasureSpec.makeMeasureSpec(
                displayMetrics.heightPixels,
                View.MeasureSpec.UNSPECIFIED,
            ),
        )
        // Places the view at the origin with its measured size. Without this, draw would render
        // nothing useful for a detached view.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // ARGB_8888 uses four bytes per pixel, so a 1080 by 2000 capture takes about 8.6 MB.
        val bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Lays the view out again at the bounds already set above, (0, 0, measured width, measured
        // height).
        view.layout(view.left, view.top, view.right, view.bottom)
        view.draw(canvas)
        return bitmap
    }

    companion object {
        /**
         * Stores the bundle under "EXTRA_BUNDLE", the key toBundle reads back. The two keys must
         * stay the same.
         */
        fun create(bundle: ALResidenceGuestRegDetailBundle): ALResidenceGuestRegDetailFragment {
            return ALResidenceGuestRegDetailFragment().apply {
                arguments = bundleOf("EXTRA_BUNDLE" to bundle)
            }
        }

        fun toBundle(bundles: Bundle?): ALResidenceGuestRegDetailBundle {
            // Throws if the arguments are null or hold no parcelable under that key.
            return bundles?.getParcelable("EXTRA_BUNDLE") ?: throw Exception("Missing argument")
        }

        /**
         * Keys read by onFragmentResult. The screen that sends the edit result has to use these
         * names for the success flag and the new id.
         */
        const val RESULT_EDIT_SUCCESS = "RESULT_EDIT_SUCCESS"
        const val RESULT_EDIT_SUCCESS_ID = "RESULT_EDIT_SUCCESS_ID"
    }
}
