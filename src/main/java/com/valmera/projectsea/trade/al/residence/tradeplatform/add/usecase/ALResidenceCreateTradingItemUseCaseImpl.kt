/*
 * Builds and sends the create-trading-item request. execute reads the form fields, converts the
 * effective date and encodes each image as Base64. It then adds the member, language, platform and
 * app version from global app state and passes the request to the repository. All of this runs on
 * the caller's thread as soon as execute is called, so the image encoding is finished before
 * anyone subscribes to the returned Single.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.add.usecase

import android.content.Context

import com.valmera.projectsea.api.api.al.request.ALResidenceCreateTradingItemRequest
import com.valmera.projectsea.api.api.al.response.ALResidenceCreateTradingItemResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppBuildEnvironment
import com.valmera.projectsea.base.utils.getImageBase64String
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDate
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormData
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformImageItem

import io.reactivex.rxjava3.core.Single

class ALResidenceCreateTradingItemUseCaseImpl(
    private val context: Context,
    private val repository: ALRepository
) : ALResidenceCreateTradingItemUseCase {

    override fun execute(
        estateId: String,
        formData: ALResidenceTradePlatformAddFormData,
        imageList: List<ALResidenceTradePlatformImageItem>
    ): Single<ALResidenceCreateTradingItemResponse> {
        // Parses the form's date text with the localized format from app strings, sets the time to
        // midnight and reformats it as dd/MM/yyyy HH:mm:ss, so every chosen day is sent with
        // 00:00:00. If parsing yields null, an empty string is sent instead.
        val effectiveDateStr = formData.effectiveDateItem.value
            .toLocalDate(
                getAppString("v4_al_resi_trade_createNew_effective_date_format")
            )
            ?.atTime(0, 0, 0)
            ?.toDateStr(
                "dd/MM/yyyy HH:mm:ss"
            )
            .orEmpty()
        // A null member ID is sent as an empty string rather than stopping the request.
        val memberId = ALUserManager.getMemberId()?.toString().orEmpty()
        val title = formData.titleItem.value
        val description = formData.descriptionItem.value
        val contactName = formData.contactNameItem.value
        val contactNumber = formData.contactInfoItem.value
        // Every image must be an ImageFile. Any other subtype makes the cast throw
        // ClassCastException from execute itself, not as an error emitted by the Single.
        val fileList = imageList.map {
            it as ALResidenceTradePlatformImageItem.ImageFile
            val fileBase64 = getImageBase64String(it.file)
            ALResidenceCreateTradingItemRequest.Trading.File(fileBase64, it.extension)
        }
        val language = OneAppLanguageManager.getCurrentLanguage().keyAL
        val platform = "Android"
        val version = GlobalOneAppData.appApplicationDetail.appVersionName

        val trading = ALResidenceCreateTradingItemRequest.Trading(
            estateId = estateId,
            memberId = memberId,
            title = title,
            proposedEffectiveDate = effectiveDateStr,
            description = description,
            contactName = contactName,
            contactNo = contactNumber,
            fileList = fileList,
            lang = language,
            appPlatform = platform,
            appVersion = version
        )
        val request = ALResidenceCreateTradingItemRequest(trading)

        val environment = GlobalOneAppData.appApplicationDetail.appBuildEnvironment
        // UAT builds target NWDService_UAT, and every other build environment uses NWDService.
        val service = if (environment == AppBuildEnvironment.UAT) "NWDService_UAT" else "NWDService"
        return repository.createTradingItem(service, request)
    }
}
