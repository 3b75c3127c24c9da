/*
 * Loads one gift's detail and its coupon list, shows them, and redeems a coupon with a scanned QR
 * string. Construction starts getDetailItem. Its result fills the detail and coupon LiveData and
 * then runs showHideBtn, which sets validCouponCount and the button's visibility and label.
 * postUseGift reads that count together with itemIndex, which callers set, to choose which coupon
 * goes into the request. The button turns to loading during the request, and the outcome is
 * reported as true, false or an error.
 */
package com.valmera.projectsea.redeem.al.mygifts.detail

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.al.request.ALUseGiftRequest
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.redeem.al.model.GiftCouponItemAL
import com.valmera.projectsea.redeem.al.model.GiftCouponStatusAL
import com.valmera.projectsea.redeem.al.mygifts.usecase.MyGiftsALUseCase

import retrofit2.HttpException

class MyGiftsDetailALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: MyGiftsDetailALBundle,
    private val usecase: MyGiftsALUseCase,
): BaseViewModel(application, schedulerProvider) {
    /**
     * True from subscription until the detail request ends, whether it succeeds or fails.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val isShowBtnLiveData = MutableLiveData(false)
    // 有效核銷憑證的數量
    var validCouponCount = 0

    val detailItemLiveData: LiveData<MyGiftsDetailItem> = MutableLiveData()
    val couponItemListLiveData: LiveData<List<GiftCouponItemAL>> = MutableLiveData()

    // 核銷是否成功
    val isPostUseGiftSuccessLiveData = MutableLiveData<Boolean>()
    // item index
    var itemIndex = -1

    /**
     * Starts with the single-redeem label; showHideBtn later replaces only the name and keeps the
     * status.
     */
    private val mutableSelectBtnLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
        name = getAppString("v4_al_member_gift_myGift_details_redeemOne_btn"),
        status = OneAppButtonStatus.ENABLE,
    ))
    val selectBtnLiveData: LiveData<OneAppButtonDisplayModel> = mutableSelectBtnLiveData

    init {
        getDetailItem()
    }

    fun getDetailItem() {
        usecase.getGiftDetail(bundle.giftId, bundle.base64)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value =  false}
            .subscribe({
                (detailItemLiveData as MutableLiveData).value = it.first
                (couponItemListLiveData as MutableLiveData).value = it.second
                showHideBtn(it.first, it.second)
            }, {
                // Every load failure is reported as the same default error, and the thrown cause
                // is dropped.
                errorLiveData.value = Result.OnError(Error.defaultError)
            })
    }


    fun postUseGift(qrString: String) {
        // With 3 valid coupons and itemIndex 2, the third coupon is sent. With a count of 0 the
        // first coupon is used. getOrNull turns an out-of-range index such as -1 into null fields
        // in the request.
        val currentIndex = if (validCouponCount >= 1) itemIndex else 0
        usecase.postUseGift(bundle.giftId, ALUseGiftRequest(
                qrcode = qrString,
                giftType = couponItemListLiveData.value?.getOrNull(currentIndex)?.couponType?.couponType,
                couponsId = couponItemListLiveData.value?.getOrNull(currentIndex)?.couponId
        ))
            .compose(applySingleSchedulers())
            .doOnSubscribe { mutableSelectBtnLiveData.value = selectBtnLiveData.value?.copy(status = OneAppButtonStatus.LOADING) }
            .doFinally { mutableSelectBtnLiveData.value = selectBtnLiveData.value?.copy(status = OneAppButtonStatus.ENABLE) }
            .subscribe({
                    isPostUseGiftSuccessLiveData.value = true
            }, {
                val error = ALErrorHandler().extraError(it)
                // Only a Custom-typed error from an HTTP 500 reaches errorLiveData. Every other
                // failure just marks the redemption as unsuccessful.
                if (error.type is ErrorType.Custom) {
                    if (it is HttpException && it.code() == 500) {
                        errorLiveData.value = Result.OnError(error)
                    }else {
                        isPostUseGiftSuccessLiveData.value = false
                    }
                }else {
                    isPostUseGiftSuccessLiveData.value = false
                }
            })
    }

    // 我的页面的按钮根据couponStatus「有效」的总数
    fun showHideBtn(item: MyGiftsDetailItem, coupons: List<GiftCouponItemAL>) {
        // Both values are reset so that repeated calls do not add to the previous count or leave
        // the button showing.
        validCouponCount = 0
        isShowBtnLiveData.value = false
        // Coupons are counted only when the detail status is 1. For any other status, including
        // null, the button stays hidden.
        if (item.status == 1) {
            coupons.forEach { as400Item ->
                if (as400Item.couponStatus == GiftCouponStatusAL.VALID) {
                    isShowBtnLiveData.value = true
                    validCouponCount++
                }
            }
        }

        if (isShowBtnLiveData.value == true) {
            // The show flag implies a count of at least 1, so zero never reaches this point. For
            // example, 3 valid coupons give the redeem-more label formatted with "3", and 1 gives
            // the single label.
            when(validCouponCount) {
                in 2..Int.MAX_VALUE -> mutableSelectBtnLiveData.value = selectBtnLiveData.value?.copy(name = String.format(getAppString("v4_al_member_gift_myGift_details_redeemMore_btn"), validCouponCount.toString()))
                1 -> mutableSelectBtnLiveData.value = selectBtnLiveData.value?.copy(name = getAppString("v4_al_member_gift_myGift_details_redeemOne_btn"))
            }
        }
    }
}
