/*
 * A debug screen for local mortgage-application storage that works on one serial number, taken
 * from a text field. Each action runs one flow-manager call against that serial number, and most
 * actions then re-render the cached content as pretty-printed JSON. Actions are buttons built at
 * runtime in afterView. Each button click first copies the text field into serialNumber, so that
 * field is the state every action and the JSON dump share. Image upload is asynchronous: a
 * received image is downscaled off the main thread and only then handed to the upload flow.
 */
package com.valmera.projectsea.buyer.al.localdata

import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCaseImpl
import com.valmera.projectsea.base.helper.createImageFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.PhotoSelectableFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.loadBitmap
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.localdata.flow.ApplicantInformationFlowManager
import com.valmera.projectsea.buyer.al.localdata.flow.MortgageLocalDataFlowManager
import com.valmera.projectsea.buyer.al.localdata.flow.OneClickApplicationFlowManager
import com.valmera.projectsea.buyer.al.localdata.flow.SubmitReviewFlowManager
import com.valmera.projectsea.buyer.al.localdata.flow.UploadDocumentsFlowManager
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageHelper
import com.valmera.projectsea.buyer.al.localdata.model.LocalStorageFile
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicant
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicantAddress
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicantEmployment
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicantFinancial
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicantInfo
import com.valmera.projectsea.buyer.databinding.FragmentMortageLocalDataTestBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.awaitSingle

import timber.log.Timber

import java.io.File

/**
 * Actions are added as buttons in code rather than in the layout, so adding a test step means
 * adding one more addButton call in afterView.
 */
class MortgageLocalDataTestFragment : PhotoSelectableFragment<FragmentMortageLocalDataTestBinding>() {

    companion object {

        fun create(): MortgageLocalDataTestFragment {
            return MortgageLocalDataTestFragment()
        }
    }

    /**
     * Holds the serial number as last read from the text field. It starts at 1160 so the first
     * JSON dump has a key before any click, and every button click overwrites it.
     */
    private var serialNumber: Int = 1160

    override fun layout() = R.layout.fragment_mortage_local_data_test

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The serial number is put into the text field before the first refreshJson, so the first dump
     * and the field agree on 1160. Buttons appear in the order they are added here.
     */
    override fun afterView() {
        super.afterView()
        binding.vSerialNumber.setText(serialNumber.toString())
        binding.vJson.movementMethod = ScrollingMovementMethod()
        refreshJson()
        // The button passes refresh = false and gets its dump from the action instead. The net
        // effect is one refreshJson per click, using the newly read serial number.
        addButton(title = "Refresh Serial No.", refresh = false, action = { refreshJson() })
        // Logout and clearing after submit pass refresh = false, so the JSON view keeps showing
        // the old content until Refresh is pressed.
        addButton(title = "Logout - Clear All Cache", refresh = false, action = { MortgageLocalDataFlowManager.afterALLogout() })
        addButton(title = "AfterSuccessSubmitReview - Clear Serial Number", refresh = false, action = { SubmitReviewFlowManager.afterSuccessSubmitReview(serialNumber) })
        // The default refresh runs right after this click, before any image is received. The
        // upload happens later in onImageReceive, which does not refresh, so the dump shows it
        // only after another click.
        addButton(title = "UpLoad Image (Income)", action = { checkCameraPermission() })
        // Each step in the chain is null-safe, so the click does nothing if there is no document,
        // no income proof, or a null image. It also does nothing if the first proof is not an
        // ImageDecrypt. Once shown, vImage stays visible.
        addButton(title = "Show Image  (Income) first Image", action = {
            MortgageLocalDataManager.getDocument(serialNumber)?.getDecryptIncomeProofs(serialNumber)?.firstOrNull()?.let { firstImage ->
                if (firstImage is LocalStorageFile.ImageDecrypt) {
                    firstImage.image?.let {
                        binding.vImage.visibility = View.VISIBLE
                        binding.vImage.loadBitmap(it)
                    }
                }
            }
        })

        addButton(title = "saveYesIsAgreedTnc", action = { OneClickApplicationFlowManager.saveYesIsAgreedTnc(serialNo = serialNumber) })
        addButton(title = "savePlan", action = { OneClickApplicationFlowManager.savePlan(mortgageSelectedIds = listOf("1", "2", "3"), serialNo = serialNumber) })
        // Clearing uses the same savePlan call as saving, with an empty ID list instead of the
        // three IDs above.
        addButton(title = "cleanPlan", action = { OneClickApplicationFlowManager.savePlan(mortgageSelectedIds = listOf<String>(), serialNo = serialNumber) })

        // The two saveApplicant calls differ only in the old value: null here, and the fuller
        // oldApplicant in the next call, both replaced by newApplicant.
        addButton(title = "saveApplicant: Old null -> New NewApplicant", action = { ApplicantInformationFlowManager.saveApplicant(serialNumber, null, newApplicant) })
        addButton(title = "saveApplicant: Old NewApplicant -> New NewApplicant", action = { ApplicantInformationFlowManager.saveApplicant(serialNumber, oldApplicant, newApplicant) })
    }

    /**
     * Being a getter, this builds a fresh object on each access. Compared with oldApplicant, it
     * changes the names, birthday and ID fields and leaves employment and financial null.
     */
    val newApplicant: MortgageApplicationApplicant get() {
        return MortgageApplicationApplicant(
            isConfirmed = false,
            info = MortgageApplicationApplicantInfo(
                nameChinese = "nameChinese New",
                nameEnglish = "nameEnglish New",
                birthday = "birthday New",
                idType = "idType New",
                idNumber = "idNumber New",
                passportCountry = "passportCountry",
                nationality = "nationality",
                nationalityOther = "nationalityOther",
                mobile = "mobile",
                email = "email",
                residentialAddress = MortgageApplicationApplicantAddress(
                    address = "residential address",
                    building = "residential building",
                    street = "residential street",
                    district = "residential district",
                    districtOthers = "residential districtOthers",
                ),
                correspondenceAddressSame = false,
                correspondenceAddress = MortgageApplicationApplicantAddress(
                    address = "correspondence address",
                    building = "correspondence building",
                    street = "correspondence street",
                    district = "correspondence district",
                    districtOthers = "correspondence districtOthers",
                ),
                employment = null,
                financial = null,
                relationship = "relationship",
                relationshipOthers = "relationshipOthers",
            ),
        )
    }

    /**
     * A fully filled applicant, including employment (1999, month 6) and financial data with zero
     * amounts, two mortgage loans and both outstanding flags true.
     */
    val oldApplicant: MortgageApplicationApplicant get() {
        return MortgageApplicationApplicant(
            isConfirmed = false,
            info = MortgageApplicationApplicantInfo(
                nameChinese = "nameChinese",
                nameEnglish = "nameEnglish",
                birthday = "birthday",
                idType = "idType",
                idNumber = "idNumber",
                passportCountry = "passportCountry",
                nationality = "nationality",
                nationalityOther = "nationalityOther",
                mobile = "mobile",
                email = "email",
                residentialAddress = MortgageApplicationApplicantAddress(
                    address = "residential address",
                    building = "residential building",
                    street = "residential street",
                    district = "residential district",
                    districtOthers = "residential districtOthers",
                ),
                correspondenceAddressSame = false,
                correspondenceAddress = MortgageApplicationApplicantAddress(
                    address = "correspondence address",
                    building = "correspondence building",
                    street = "correspondence street",
                    district = "correspondence district",
                    districtOthers = "correspondence districtOthers",
                ),
                employment = MortgageApplicationApplicantEmployment(
                    employmentStatus = "employmentStatus",
                    employmentStatusOthers = "employmentStatusOthers",
                    industry = "industry",
                    occupation = "occupation",
                    employerName = "employerName",
                    year = 1999,
                    month = 6,
                ),
                financial = MortgageApplicationApplicantFinancial(
                    localMonthlyIncome = 0.0,
                    overseasMonthlyIncome = 0.0,
                    outstandingMortgageLoan = true,
                    numberOfMortgageLoan = 2,
                    totalMonthlyRepaymentAmount = 0.0,
                    outstandingLoan = true,
                    securedRevolvingLoan = 0.0,
                    personalInstalmentLoan = 0.0,
                    creditCardOrUnsecuredRevolvingLoan = 0.0,
                ),
                relationship = "relationship",
                relationshipOthers = "relationshipOthers",
            ),
        )
    }

    /**
     * Creates a styled full-width button and appends it to vMain. With refresh left at true, the
     * JSON view is redrawn after the action runs.
     */
    private fun addButton(title: String, refresh: Boolean = true, action: () -> Unit) {
        Button(context).also { button ->
            button.setBackgroundColor(ContextCompat.getColor(button.context, com.valmera.projectsea.base.R.color.secondary_grey))
            button.setTextColor(ContextCompat.getColor(button.context, com.valmera.projectsea.base.R.color.common_white_100))
            button.text = title
            button.onSingleClick {
                // The serial number is read before the action so each action uses what is
                // currently typed. For example, "1160" gives 1160, while empty or "abc" falls back
                // to 1234 without changing the displayed text.
                serialNumber = binding.vSerialNumber.text.toString().toIntOrNull() ?: 1234
                action()
                if (refresh) {
                    refreshJson()
                }
            }
            button.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.vMain.addView(button)
        }
    }

    /**
     * Pops through BuyerActivity when that is the host. It returns true either way, so the back
     * press counts as handled even when nothing is popped.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? BuyerActivity)?.popFragment()
        return true
    }

    /********************************************************************************
     * Handle image
     *******************************************************************************/
    override fun onImageReceive(uri: Uri) {
        Timber.d("[DEBUG] onImageReceive $uri")
        // launchWhenResumed runs the block only while the fragment is at least resumed, so the
        // work pauses if the screen goes to the background.
        lifecycleScope.launchWhenResumed {
            try {
                // The downscaled image is written into a new file from createImageFile. Any
                // exception from downscaling or uploading is caught below and dropped without
                // logging.
                val file = downscaleImage(
                    uri,
                    createImageFile(isSaveForDownScale = true),
                    {}
                );
                // This uses serialNumber as it is when the upload runs, which is the value from
                // the most recent button click.
                UploadDocumentsFlowManager.uploadImage(serialNumber, file)
            } catch (e: Exception) {
                // Failures are ignored in this test screen
            }
        }
    }

    /**
     * Uses a single dismiss button whose action is empty, so closing the dialog has no further
     * effect.
     */
    override fun handleInvalidFileFormatError() {
        dialogManager?.showSingleButtonDialog(dialogTitle = getAppString("v4_general_popup_default_title"),
            style = AppStyle.AL,
            dialogMessage = getAppString("TODO File format: JPG, PNG & PDF\nFile Size: less than 10MB per file\nMaximum 4 files per upload\nFile name should not exceed 50 characters or contain any special characters"),
            confirmButtonText = getAppString("v4_general_popup_default_dismiss_button"),
            confirmAction = {})
    }

    /**
     * Runs on the IO dispatcher and builds a new use case per call. It suspends until the Rx
     * result arrives, so an error from the use case is thrown to the caller.
     */
    private suspend fun downscaleImage(uri: Uri, file: File, exceedFileSizeAction: () -> Unit): File {
        return withContext(Dispatchers.IO) {
            // requireContext throws if the fragment is no longer attached. Inside onImageReceive
            // that exception is caught and ignored.
            val context = requireContext()
            val downScaleImageUseCase = DownScaleImageUseCaseImpl(context)
            downScaleImageUseCase.execute(null, uri, file).awaitSingle()
        }
    }

    /**
     * Offers a settings shortcut. Confirming opens the app permission settings page, and
     * cancelling does nothing.
     */
    override fun showCameraPermissionDialog() {
        dialogManager?.showDoubleButtonDialog(dialogTitle = getAppString("v4_gen_popup_carmeraPermission_title"),
            style = AppStyle.AL,
            dialogMessage = getAppString("v4_al_resi_trade_createNew_carmeraPermission_msg"),
            confirmButtonText = getAppString("v4_gen_popup_carmeraPermission_opt_goToSettings"),
            cancelButtonText = getAppString("v4_gen_popup_carmeraPermission_opt_dismiss"),
            cancelAction = {},
            confirmAction = { openPermissionSettingPage(requireContext()) })
    }

    /********************************************************************************
     * JSON
     *******************************************************************************/
    private fun refreshJson() {
        // A new pretty-printing Gson is built on each refresh, so the output is indented and
        // multi-line, which suits the scrollable vJson view.
        val gson: Gson = GsonBuilder().setPrettyPrinting().create()
        // Serializes the cache for the current serialNumber. If that content is null, Gson writes
        // the text "null", so an empty cache shows as null rather than a blank view.
        binding.vJson.text = gson.toJson(MortgageLocalStorageHelper.getCacheContent(serialNumber))
    }
}
