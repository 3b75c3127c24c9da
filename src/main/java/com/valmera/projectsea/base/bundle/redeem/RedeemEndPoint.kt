/*
 * Defines the redeem destinations as a sealed set of Parcelable cases, so a when over
 * RedeemEndPoint can be exhaustive.
 */
package com.valmera.projectsea.base.bundle.redeem

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Detail's base64 defaults to null, so only rewardId is required.
 */
sealed class RedeemEndPoint:Parcelable {
    /**
     * 兑换落地页
     */
    @Parcelize
    class RedeemLanding(val id:String,val title:String,val type:Int):RedeemEndPoint()
    /**
     * 兑换列表
     */
    @Parcelize
    class List():RedeemEndPoint()

    /**
     * 我的礼物列表
     */
    @Parcelize
    class MyGiftList():RedeemEndPoint()

    /**
     * 礼物详情
     */
    @Parcelize
    class Detail(val rewardId:String,val base64:String?=null):RedeemEndPoint()
}
