/*
 * Backs a form for creating a trading item by holding the form fields, the picked images, the
 * selectable effective dates and the confirm button state as LiveData. addNewUploadImage
 * downscales an image in the background and appends it. removeImage, updateEffectiveDate and
 * updateTermsAcceptance change the form or image list in place and then re-post the same object so
 * observers are notified. Each of them ends in verifyButtonStatus, which decides whether the
 * button is enabled. createTradingItem sends the form and images to the use case, then posts the
 * response to onCreateSuccess or a mapped error to errorLiveData.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.add.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valmera.projectsea.api.api.al.response.ALResidenceCreateTradingItemResponse
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCase
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getCurrentLocalDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormData
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormItem
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformImageItem
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.usecase.ALResidenceCreateTradingItemUseCase
import timber.log.Timber
import java.io.File

class ALResidenceTradePlatformAddItemViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val errorHandler: ErrorHandler,
    private val createTradingItemUseCase: ALResidenceCreateTradingItemUseCase,
    private val downScaleImageUseCase: DownScaleImageUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Filled in init. updateEffectiveDate uses the picker's index to look up an entry here, so the
     * picker must offer these same strings in the same order.
     */
    val effectiveDateList = mutableListOf<String>()

    private val loadingMutable = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loadingMutable

    /**
     * Built at construction from getButtonDisplayModel, so the button starts disabled until
     * verifyButtonStatus passes.
     */
    private val actionButtonMutable =
        MutableLiveData<OneAppButtonDisplayModel>(getButtonDisplayModel())
    val actionButtonLiveData: LiveData<OneAppButtonDisplayModel> = actionButtonMutable

    private val formDataMutable = MutableLiveData<ALResidenceTradePlatformAddFormData>()
    val formData: LiveData<ALResidenceTradePlatformAddFormData> = formDataMutable

    /**
     * Holds only real images. The placeholder is added later in imageItemList and is never stored
     * here.
     */
    private val imageItemsMutable =
        MutableLiveData<MutableList<ALResidenceTradePlatformImageItem>>(mutableListOf())

    // Prepends an add-image placeholder while fewer than five images are picked
    val imageItemList: LiveData<List<ALResidenceTradePlatformImageItem>> = imageItemsMutable.map { items ->
        if (items.size < 5) {
            // Copies the list first, so inserting the placeholder never changes the stored list.
            // For example, 3 images give 4 entries with the placeholder first, while 5 images give
            // exactly those 5 entries with no placeholder.
            items.toList().toMutableList().apply {
                add(0, ALResidenceTradePlatformImageItem.Placeholder())
            }
        } else {
            items.toList()
        }
    }

    private val createSuccessSingle = SingleLiveData<ALResidenceCreateTradingItemResponse>()
    val onCreateSuccess: LiveData<ALResidenceCreateTradingItemResponse> = createSuccessSingle

    // True once the list holds at least one real image besides the placeholder
    val isShowImageList: LiveData<Boolean> =
        imageItemList.map { items -> !items.all { it is ALResidenceTradePlatformImageItem.Placeholder } }

    /**
     * Receives failures from createTradingItem after errorHandler has mapped them.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()

    init {
        formDataMutable.value = ALResidenceTradePlatformAddFormData(
            contactNameItem = ALResidenceTradePlatformAddFormItem(
                getAppString("v4_al_resi_trade_createNew_contact_name_title"),
                getAppString("v4_al_resi_trade_createNew_contact_name_placeholder"),
                ""
            ),
            contactInfoItem = ALResidenceTradePlatformAddFormItem(
                getAppString("v4_al_resi_trade_createNew_contact_info_title"),
                getAppString("v4_al_resi_trade_createNew_contact_info_placeholder"),
                ""
            ),
            titleItem = ALResidenceTradePlatformAddFormItem(
                getAppString("v4_al_resi_trade_createNew_title_title"),
                getAppString("v4_al_resi_trade_createNew_title_placeholder"),
                ""
            ),
            effectiveDateItem = ALResidenceTradePlatformAddFormItem(
                getAppString("v4_al_resi_trade_createNew_effective_date_title"),
                getAppString("v4_al_resi_trade_createNew_effective_date_placeholder"),
                ""
            ),
            descriptionItem = ALResidenceTradePlatformAddFormItem(
                getAppString("v4_al_resi_trade_createNew_desc_title"),
                getAppString("v4_al_resi_trade_createNew_desc_placeholder"),
                ""
            )
        )
        // Covers today plus offsets 0 to 89 days. Any date whose formatting returns null is
        // skipped, so the list can hold fewer than 90 entries, and an index then no longer equals
        // a day offset.
        repeat(90) {
            val date = getCurrentLocalDate().plusDays(it.toLong())
            val dateStr =
                date.toDateStr(getAppString("v4_al_resi_trade_createNew_effective_date_format"))
            if (dateStr != null) {
                effectiveDateList.add(dateStr)
            }
        }
    }

    private fun getButtonDisplayModel(): OneAppButtonDisplayModel {
        return OneAppButtonDisplayModel(
            name = getAppString("v4_al_resi_trade_createNew_confirm_btn"),
            status = OneAppButtonStatus.DISABLE
        )
    }

    fun addNewUploadImage(uri: Uri?, destFile: File, exceedFileSizeAction: () -> Unit) {
        // doOnSubscribe and doFinally bracket the loading flag. doFinally also re-checks the
        // button after success, error or disposal.
        val disposable = downScaleImageUseCase.execute(null, uri, destFile)
            .compose(applySchedulers())
            .doOnSubscribe {
                loadingMutable.value = true
            }.doFinally {
                loadingMutable.value = false
                verifyButtonStatus()
            }.subscribe({
                imageItemsMutable.value?.add(ALResidenceTradePlatformImageItem.ImageFile(it, it.extension))
                // Adding to the list in place does not notify observers, so the same list is
                // assigned again to trigger imageItemList and isShowImageList.
                imageItemsMutable.value = imageItemsMutable.value
            }, {
                // A failed downscale is only logged and adds no image.
                Timber.e(it)
            })
        compositeDisposable.add(disposable)
    }

    fun createTradingItem(estateId: String) {
        // If no form data is set, no request is made.
        formDataMutable.value?.let {
            val disposable = createTradingItemUseCase.execute(
                estateId,
                it,
                imageItemsMutable.value ?: emptyList()
            ).compose(applySingleSchedulers())
                .doOnSubscribe {
                    // The button shows loading while the request runs.
                    actionButtonMutable.value = getButtonDisplayModel().copy(
                        status = OneAppButtonStatus.LOADING
                    )
                }.doFinally {
                    // Runs after both success and failure, setting the button to ENABLE directly
                    // without re-running verifyButtonStatus.
                    actionButtonMutable.value = getButtonDisplayModel().copy(
                        status = OneAppButtonStatus.ENABLE
                    )
                }.subscribe({
                    createSuccessSingle.value = it
                }, {
                    errorLiveData.value = errorHandler.extraError(it).toResult()
                })
            compositeDisposable.add(disposable)
        }
    }

    fun removeImage(item: ALResidenceTradePlatformImageItem) {
        // Removes the item by equality from the stored list. Passing the placeholder changes
        // nothing, because the placeholder is never stored there.
        imageItemsMutable.value?.remove(item)
        imageItemsMutable.value = imageItemsMutable.value
        verifyButtonStatus()
    }

    fun updateEffectiveDate(bundle: Bundle) {
        // If the index is outside the list, getOrNull returns null and the date is cleared to an
        // empty string, which then fails validation.
        val selectedItem =
            effectiveDateList.getOrNull(OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle))
        formDataMutable.value?.effectiveDateItem?.value = selectedItem ?: ""
        formDataMutable.value = formDataMutable.value
        verifyButtonStatus()
    }

    fun updateTermsAcceptance() {
        formDataMutable.value?.let {
            // Each call flips the flag, so two calls restore the original value.
            it.isAcceptedTerms = !it.isAcceptedTerms
        }
        formDataMutable.value = formDataMutable.value
        verifyButtonStatus()
    }

    fun verifyButtonStatus() {
        val imageList = imageItemsMutable.value
        // The elvis operator binds tighter than the comparison, so this reads as (size ?: 0) >= 1.
        // A null list gives 0 and false, and one image gives true.
        val hasImages = imageList?.size ?: 0 >= 1
        val data = formDataMutable.value
        // Every text field must be non-blank and the terms must be accepted. A single blank field
        // keeps the button disabled.
        val isValid = data != null
                && data.contactNameItem.value.isNullOrBlank().not()
                && data.contactInfoItem.value.isNullOrBlank().not()
                && data.titleItem.value.isNullOrBlank().not()
                && data.effectiveDateItem.value.isNullOrBlank().not()
                && data.descriptionItem.value.isNullOrBlank().not()
                && data.isAcceptedTerms

        // Starts from a fresh base model each time, so only the status differs between updates.
        actionButtonMutable.value = getButtonDisplayModel().copy(
            status = if (hasImages && isValid) {
                OneAppButtonStatus.ENABLE
            } else {
                OneAppButtonStatus.DISABLE
            }
        )
    }

    companion object
}
