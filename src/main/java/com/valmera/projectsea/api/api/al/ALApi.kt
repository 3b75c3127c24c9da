/*
 * Declares the Retrofit contract the app uses to call the AL backend and a separate "Service.svc"
 * service, covering accounts and login, OTP codes, digital locks, estate and office (nework)
 * services, privileges and promotions, mortgage and trading. Retrofit turns each method into one
 * HTTP request: @Path arguments replace the matching {name} in the path, @Query arguments become
 * query parameters, @Header arguments become headers, and @Body objects are serialised by the
 * converter the Retrofit instance was built with. Most methods return an RxJava Single that sends
 * the request when subscribed and emits either the decoded body or an error; methods marked
 * suspend return the body directly and throw instead. Every path starts with "/", so it resolves
 * from the host root of the base URL rather than beneath any path the base URL carries. Nothing in
 * this interface acts on the @AppModules, @ALInactiveMemberHandling and @OneAppAPISetting tags;
 * they are metadata carried on each method.
 */
package com.valmera.projectsea.api.api.al

import com.valmera.projectsea.api.annotation.ALInactiveMemberHandling
import com.valmera.projectsea.api.annotation.AppModules
import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.al.model.ALVideoDemoResponse
import com.valmera.projectsea.api.api.al.model.DocumentItem
import com.valmera.projectsea.api.api.al.model.FeedBackItem
import com.valmera.projectsea.api.api.al.model.Notice
import com.valmera.projectsea.api.api.al.model.OccornerItem
import com.valmera.projectsea.api.api.al.model.OwnerAreaItem
import com.valmera.projectsea.api.api.al.model.PropertyInfo
import com.valmera.projectsea.api.api.al.request.ALAddFingerPrintRequest
import com.valmera.projectsea.api.api.al.request.ALAddressPrimaryRequest
import com.valmera.projectsea.api.api.al.request.ALAgeRangeRequest
import com.valmera.projectsea.api.api.al.request.ALBasePostRequest
import com.valmera.projectsea.api.api.al.request.ALBuyerRebateInfoRequest
import com.valmera.projectsea.api.api.al.request.ALBuyerSmsPinRequest
import com.valmera.projectsea.api.api.al.request.ALBuyerSubmitPassCodeRequest
import com.valmera.projectsea.api.api.al.request.ALBuyerVerifyPassCodeRequest
import com.valmera.projectsea.api.api.al.request.ALChangePasswordRequest
import com.valmera.projectsea.api.api.al.request.ALCheckKDPAccountExistRequest
import com.valmera.projectsea.api.api.al.request.ALCreateArtisLockIdRequest
import com.valmera.projectsea.api.api.al.request.ALCreateArtisLockRequest
import com.valmera.projectsea.api.api.al.request.ALCreateCarparkBookingRequest
import com.valmera.projectsea.api.api.al.request.ALCreateFacilitiesBookingRequest
import com.valmera.projectsea.api.api.al.request.ALCreateOfficeAddressRequest
import com.valmera.projectsea.api.api.al.request.ALCreatePropertyFileRequest
import com.valmera.projectsea.api.api.al.request.ALCreatePropertyRequest
import com.valmera.projectsea.api.api.al.request.ALDeleteFingerPrintRequest
import com.valmera.projectsea.api.api.al.request.ALEditFingerPrintRequest
import com.valmera.projectsea.api.api.al.request.ALEditLockNameRequest
import com.valmera.projectsea.api.api.al.request.ALEmailCheckRequest
import com.valmera.projectsea.api.api.al.request.ALFeedBackItemImageRequest
import com.valmera.projectsea.api.api.al.request.ALFeedBackItemTextRequest
import com.valmera.projectsea.api.api.al.request.ALFeedBackItemUploadImageRequest
import com.valmera.projectsea.api.api.al.request.ALGetKDPOtherAccountBalanceRequest
import com.valmera.projectsea.api.api.al.request.ALKDPLoginRequest
import com.valmera.projectsea.api.api.al.request.ALKDPRequestSMSCodeRequest
import com.valmera.projectsea.api.api.al.request.ALKDPTokenByALTokenRequest
import com.valmera.projectsea.api.api.al.request.ALKDPVerifySMSCodeRequest
import com.valmera.projectsea.api.api.al.request.ALLaundryOrderRequest
import com.valmera.projectsea.api.api.al.request.ALLoginRequest
import com.valmera.projectsea.api.api.al.request.ALLogoutRequest
import com.valmera.projectsea.api.api.al.request.ALMobileCheckRequest
import com.valmera.projectsea.api.api.al.request.ALNeworkJoinEventRequest
import com.valmera.projectsea.api.api.al.request.ALNocBundleRedemptionRequest
import com.valmera.projectsea.api.api.al.request.ALOneLogin1FAOTPLoginRequest
import com.valmera.projectsea.api.api.al.request.ALOneLoginOTPLoginRequest
import com.valmera.projectsea.api.api.al.request.ALPasswordCheckRequest
import com.valmera.projectsea.api.api.al.request.ALRedeemOfferRequest
import com.valmera.projectsea.api.api.al.request.ALResidenceCreateTradingItemRequest
import com.valmera.projectsea.api.api.al.request.ALResidenceFacilitiesCreateBookingRequest
import com.valmera.projectsea.api.api.al.request.ALResidenceFacilitiesPayWithKDollarsRequest
import com.valmera.projectsea.api.api.al.request.ALResidenceSettleManagementFeeRequest
import com.valmera.projectsea.api.api.al.request.ALResidenceUpdateTradingStatusRequest
import com.valmera.projectsea.api.api.al.request.ALSendEmailOTPRequest
import com.valmera.projectsea.api.api.al.request.ALSendMobileOTPRequest
import com.valmera.projectsea.api.api.al.request.ALSubmitReviewRequest
import com.valmera.projectsea.api.api.al.request.ALUnPairArtisLockRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateAddressRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateDeviceMacAddressRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateMemberProfileRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateMortgagePlanRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateOfficeAddressRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateOneSignalPlayerIdRequest
import com.valmera.projectsea.api.api.al.request.ALUpdatePicsConsentRequest
import com.valmera.projectsea.api.api.al.request.ALUpdatePropertyRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateTopicRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateUserPIPLRequest
import com.valmera.projectsea.api.api.al.request.ALUseGiftRequest
import com.valmera.projectsea.api.api.al.request.ALUserAcceptPersonalInfoConsentRequest
import com.valmera.projectsea.api.api.al.request.ALVerifySMSRequest
import com.valmera.projectsea.api.api.al.request.BindALRegKDPRequest
import com.valmera.projectsea.api.api.al.request.BookmarkALPrivilegeRequest
import com.valmera.projectsea.api.api.al.request.CheckEmailRequest
import com.valmera.projectsea.api.api.al.request.CreateAccountRequest
import com.valmera.projectsea.api.api.al.request.KDPALCreateAccountRequest
import com.valmera.projectsea.api.api.al.request.KDPBindALRequest
import com.valmera.projectsea.api.api.al.request.MemberRequest
import com.valmera.projectsea.api.api.al.request.ShareKeyRequest
import com.valmera.projectsea.api.api.al.response.ALAccessHistoryResponse
import com.valmera.projectsea.api.api.al.response.ALAcxResponse
import com.valmera.projectsea.api.api.al.response.ALAddFingerPrintResponse
import com.valmera.projectsea.api.api.al.response.ALAppConfigResponse
import com.valmera.projectsea.api.api.al.response.ALAppDataResponse
import com.valmera.projectsea.api.api.al.response.ALArtisLockStatusResponse
import com.valmera.projectsea.api.api.al.response.ALArtisLockUserTokenResponse
import com.valmera.projectsea.api.api.al.response.ALBuyerFAQResponse
import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageReviewApplicationResponse
import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageStatusResponse
import com.valmera.projectsea.api.api.al.response.ALBuyerPurchaseMortgagePromotionListResponseItem
import com.valmera.projectsea.api.api.al.response.ALBuyerPurchaseProgressDetailResponse
import com.valmera.projectsea.api.api.al.response.ALBuyerTransactionListResponse
import com.valmera.projectsea.api.api.al.response.ALCarparkBookingHistoryResponse
import com.valmera.projectsea.api.api.al.response.ALCarparkResponse
import com.valmera.projectsea.api.api.al.response.ALCheckKDPAccountExistResponse
import com.valmera.projectsea.api.api.al.response.ALCheckMobileResponse
import com.valmera.projectsea.api.api.al.response.ALContactUsResponse
import com.valmera.projectsea.api.api.al.response.ALContentDetailResponse
import com.valmera.projectsea.api.api.al.response.ALCreateArtisLockIdResponse
import com.valmera.projectsea.api.api.al.response.ALCreateCarparkBookingResponse
import com.valmera.projectsea.api.api.al.response.ALCreateFacilitiesBookingResponse
import com.valmera.projectsea.api.api.al.response.ALCreatePropertyFileResponse
import com.valmera.projectsea.api.api.al.response.ALCreatePropertyResponse
import com.valmera.projectsea.api.api.al.response.ALDigitalLockResponse
import com.valmera.projectsea.api.api.al.response.ALEatEasyResponse
import com.valmera.projectsea.api.api.al.response.ALFacilitiesResponse
import com.valmera.projectsea.api.api.al.response.ALFarmBookingResponse
import com.valmera.projectsea.api.api.al.response.ALFeedBackItemDetailResponse
import com.valmera.projectsea.api.api.al.response.ALFeedBackItemResponse
import com.valmera.projectsea.api.api.al.response.ALFloorPlanResponse
import com.valmera.projectsea.api.api.al.response.ALGallagherInvitationCodeStatusResponse
import com.valmera.projectsea.api.api.al.response.ALGallagherLockResponse
import com.valmera.projectsea.api.api.al.response.ALGallagherRegisterResponse
import com.valmera.projectsea.api.api.al.response.ALGallagherResponse
import com.valmera.projectsea.api.api.al.response.ALGallagherTokenResponse
import com.valmera.projectsea.api.api.al.response.ALGameChanceResponse
import com.valmera.projectsea.api.api.al.response.ALGetDigitalKeyDetailResponse
import com.valmera.projectsea.api.api.al.response.ALGetFingerPrintResponse
import com.valmera.projectsea.api.api.al.response.ALGetKDPOtherAccountBalanceResponse
import com.valmera.projectsea.api.api.al.response.ALHappensResponse
import com.valmera.projectsea.api.api.al.response.ALHomeRepairDetailResponse
import com.valmera.projectsea.api.api.al.response.ALJobLevelNeworkResponse
import com.valmera.projectsea.api.api.al.response.ALJobNatureNeworkResponse
import com.valmera.projectsea.api.api.al.response.ALKDPTokenByALTokenResponse
import com.valmera.projectsea.api.api.al.response.ALKDPUserResponse
import com.valmera.projectsea.api.api.al.response.ALKDPVerifySMSResponse
import com.valmera.projectsea.api.api.al.response.ALLaundryAvailableDateResponse
import com.valmera.projectsea.api.api.al.response.ALLaundryAvailableTimeResponse
import com.valmera.projectsea.api.api.al.response.ALLaundryLandingResponse
import com.valmera.projectsea.api.api.al.response.ALLaundryOrderDetailResponse
import com.valmera.projectsea.api.api.al.response.ALLaundryOrderResponse
import com.valmera.projectsea.api.api.al.response.ALLaundryServiceResponse
import com.valmera.projectsea.api.api.al.response.ALLoginResponse
import com.valmera.projectsea.api.api.al.response.ALManagementFeeListingResponse
import com.valmera.projectsea.api.api.al.response.ALMortgageApplicationContactUsResponse
import com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse
import com.valmera.projectsea.api.api.al.response.ALNeworkEventDetailResponse
import com.valmera.projectsea.api.api.al.response.ALNeworkEventResponse
import com.valmera.projectsea.api.api.al.response.ALNeworkFacilitiesMyBookingDetailResponse
import com.valmera.projectsea.api.api.al.response.ALNeworkMyEventResponse
import com.valmera.projectsea.api.api.al.response.ALNeworkMyFacilityBookingResponse
import com.valmera.projectsea.api.api.al.response.ALNocBundleRedemptionResponse
import com.valmera.projectsea.api.api.al.response.ALOneLoginOTPLoginResponse
import com.valmera.projectsea.api.api.al.response.ALParkingAmountResponse
import com.valmera.projectsea.api.api.al.response.ALParkingHistoryDetailResponse
import com.valmera.projectsea.api.api.al.response.ALPrivilegeLandingResponse
import com.valmera.projectsea.api.api.al.response.ALPropertyInfoResponse
import com.valmera.projectsea.api.api.al.response.ALRebateInfoResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceCreateTradingItemResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesAvailableDateResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesAvailableTimeResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesAvailableVenueResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesFPSQrCodeResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesMyBookingDetailResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesMyBookingResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesPayWithKDollarsResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceGalleryPhotoResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceHotspotsResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceShuttleBusLocationResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceShuttleBusScheduleResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceTradingItemStatusResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceTradingResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceTransportResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceUpdateTradingStatusResponse
import com.valmera.projectsea.api.api.al.response.ALResidentZoneResponse
import com.valmera.projectsea.api.api.al.response.ALSelectFloorNetworkResponse
import com.valmera.projectsea.api.api.al.response.ALSendOTPResponse
import com.valmera.projectsea.api.api.al.response.ALSendSMSPinResponse
import com.valmera.projectsea.api.api.al.response.ALShareDigitalKeyLandingResponse
import com.valmera.projectsea.api.api.al.response.ALUpdatePropertyResponse
import com.valmera.projectsea.api.api.al.response.ALUsefulContactResponse
import com.valmera.projectsea.api.api.al.response.ALVenueDetailResponse
import com.valmera.projectsea.api.api.al.response.ALVenueListResponse
import com.valmera.projectsea.api.api.al.response.ALVerifiedBuyerSMSResponse
import com.valmera.projectsea.api.api.al.response.ALVerifyPinCodeResponse
import com.valmera.projectsea.api.api.al.response.ALVerifySMSResponse
import com.valmera.projectsea.api.api.al.response.BookmarkALPrivilegeResponse
import com.valmera.projectsea.api.api.al.response.CheckEmailResponse
import com.valmera.projectsea.api.api.al.response.CrazyAdResponse
import com.valmera.projectsea.api.api.al.response.CreateAccountResponse
import com.valmera.projectsea.api.api.al.response.CreateShareKeyResponse
import com.valmera.projectsea.api.api.al.response.FindCompanyNeworkResponse
import com.valmera.projectsea.api.api.al.response.GiftDetailResponse
import com.valmera.projectsea.api.api.al.response.GiftResponse
import com.valmera.projectsea.api.api.al.response.KDPALUserResponse
import com.valmera.projectsea.api.api.al.response.LocationNeworkResponse
import com.valmera.projectsea.api.api.al.response.MortgagePlansItem
import com.valmera.projectsea.api.api.al.response.NotificationResponse
import com.valmera.projectsea.api.api.al.response.PrivilegeDetailResponse
import com.valmera.projectsea.api.api.al.response.PromotionResponse
import com.valmera.projectsea.api.api.al.response.PromotionRewardResponse
import com.valmera.projectsea.api.api.al.response.PromotionRewardsResponse
import com.valmera.projectsea.api.api.al.response.Topic
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseALKDPResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.user.al.User

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation as a proxy over these declarations, so editing an annotation,
 * a path or a parameter type changes the request sent on the wire. Several URLs are declared more
 * than once with different Kotlin types. In those cases the request line stays the same, and only
 * the body that is sent or the conversion of the response changes.
 */
interface ALApi {

  @PUT("/api/v1/acx/cardHolder/{acxId}/active")
  @AppModules(OneAppModule.al_all)
  fun activateAcx(
      @Path("acxId") acxId: Int
  ): Single<ALAcxResponse>

  @POST("/api/v1/carrotHome/{token}/lock/{lockId}/fingerprints")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun addFingerPrint(
      @Path("token") token: String,
      @Path("lockId") lockId: String,
      @Body request: ALAddFingerPrintRequest
  ): Single<ALAddFingerPrintResponse>

  /**
   * Decodes into KDPALUserResponse, the same type returned by postALKDPCreateAccount and
   * postBindALRegKDP, so the three bind or register paths yield the same user shape.
   */
  @POST("/api/v3/kdp/bind")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun bindALBindKDP(
      @Body request: KDPBindALRequest
  ): Single<KDPALUserResponse>

  /**
   * The privilege id is a String here, but redeemOffer and getPrivilegeQuota take an Int for the
   * same {id} segment. Retrofit writes both as text, so either kind of id produces the same URL
   * form.
   */
  @POST("/api/v1/privilege/{id}/bookmark")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun bookmarkALPrivilege(
      @Path("id") id: String,
      @Body request: BookmarkALPrivilegeRequest
  ): Single<BookmarkALPrivilegeResponse>

  /**
   * This sends the ALChangePasswordRequest with PUT to the resetPassword path. updatePassword, by
   * contrast, POSTs a different request type to updatePasswordByVerifyKey.
   */
  @PUT("/api/v1/member/resetPassword")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun changePassword(@Body request: ALChangePasswordRequest): Single<ALBaseResponse>

  /**
   * This overload and the next both post to the same URL. Kotlin picks one by the request type
   * passed: ALEmailCheckRequest yields the generic ALBaseResponse, and CheckEmailRequest yields
   * CheckEmailResponse. Retrofit caches by the reflected method, so the two overloads stay
   * distinct.
   */
  @POST("/api/v1/checkEmail")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun checkEmail(@Body request: ALEmailCheckRequest): Single<ALBaseResponse>

  /**
   * This is the same endpoint as the overload above. It differs only in the body type it
   * serialises and the type the response is decoded into.
   */
  @POST("/api/v1/checkEmail")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun checkEmail(@Body request: CheckEmailRequest): Single<CheckEmailResponse>

  /**
   * Despite its name, this method posts to the v3 checkMemberByPhone path. The response decodes
   * into ALCheckKDPAccountExistResponse.
   */
  @POST("/api/v3/member/checkMemberByPhone")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun checkKDPAccountExist(@Body request: ALCheckKDPAccountExistRequest): Single<ALCheckKDPAccountExistResponse>

  /**
   * The default for version is evaluated by Kotlin at each call, so the KDP mode flag at call time
   * chooses the path: "/api/v3/checkMobile" in KDP mode and "/api/v1/checkMobile" otherwise.
   * Because version comes before request, which has no default, a caller that wants the default
   * must pass request by name. Passing version explicitly overrides the mode check.
   */
  @ALInactiveMemberHandling
  @POST("/api/{version}/checkMobile")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun checkMobile(
      @Path("version") version: String? = if (GlobalKDPData.getIsKDPMode()) "v3" else "v1",
      @Body request: ALMobileCheckRequest
  ): Single<ALCheckMobileResponse>

  /**
   * The env string fills the first path segment, so "live" gives
   * "/live/Service.svc/updateTradingStatusClose". It is encoded as one segment and must not
   * contain further path levels. updateResidenceTradingBookmark sends the same request type, and
   * only the operation name at the end of the path differs.
   */
  @POST("/{env}/Service.svc/updateTradingStatusClose")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun closeResidenceTradingItem(
      @Path("env") env: String,
      @Body request: ALResidenceUpdateTradingStatusRequest
  ): Single<ALResidenceUpdateTradingStatusResponse>

  /**
   * This is the v1 registration call. postALKDPCreateAccount posts to the v3 createAccount path
   * with a KDP-specific request and returns KDPALUserResponse instead.
   */
  @POST("/api/v1/register/createAccount")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun createAccount(@Body request: CreateAccountRequest): Single<CreateAccountResponse>

  /**
   * POST to this lock path creates the lock entry. editLockName and updateDeviceMacAddress PUT to
   * the same path, and unpairArtisLock DELETEs it, so changing the path here affects all four
   * operations.
   */
  @POST("/api/v1/carrotHome/{token}/lock/{lockId}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun createArtisLock(
      @Path("token") token: String,
      @Path("lockId") lockId: String,
      @Body request: ALCreateArtisLockRequest
  ): Single<ALBaseResponse>

  /**
   * Sends only the token in the path, with the request object named requestArtisLock. The returned
   * ALCreateArtisLockIdResponse is decoded from the locksGetId endpoint.
   */
  @POST("/api/v1/carrotHome/{token}/locksGetId")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun createArtisLockId(
      @Path("token") token: String,
      @Body requestArtisLock: ALCreateArtisLockIdRequest
  ): Single<ALCreateArtisLockIdResponse>

  /**
   * The four Int ids go in path order. Tower 3, carpark 7, space 12 and type 1 give
   * "/api/v1/nework/tower/3/carpark/7/parkingSpace/12/1/create". getParkingAmount uses the same
   * path without "/create", so a quote and a booking take the same four ids.
   */
  @POST("/api/v1/nework/tower/{towerId}/carpark/{carparkId}/parkingSpace/{parkingSpaceId}/{typeId}/create")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun createCarparkBooking(
      @Path("towerId") towerId: Int,
      @Path("carparkId") carparkId: Int,
      @Path("parkingSpaceId") parkingSpaceId: Int,
      @Path("typeId") typeId: Int,
      @Body request: ALCreateCarparkBookingRequest
  ): Single<ALCreateCarparkBookingResponse>

  /**
   * Posts a ShareKeyRequest to the receiver collection of a lock. updateDigitalKey sends the same
   * request type to receiver/{id}. deleteDigitalKey and getDigitalKeyDetail address that same
   * {id}, and getArtisLockShareDigitalKeyLanding lists the collection.
   */
  @POST("/api/v1/carrotHome/{token}/lock/{lockId}/receiver")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun createDigitalKey(
      @Path("token") token: String,
      @Path("lockId") lockId: String,
      @Body request: ShareKeyRequest
  ): Single<CreateShareKeyResponse>

  /**
   * The path nests tower, company, facility and venue. Its prefix matches getFacilities and
   * getVenueList, and its venue part matches getVenueDetail, so the same four Int ids are carried
   * through to the booking.
   */
  @POST("/api/v1/nework/tower/{towerId}/company/{companyId}/facility/{facilityId}/venue/{venueId}/create")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun createFacilitiesBooking(
      @Path("towerId") towerId: Int,
      @Path("companyId") companyId: Int,
      @Path("facilityId") facilityId: Int,
      @Path("venueId") venueId: Int,
      @Body request: ALCreateFacilitiesBookingRequest
  ): Single<ALCreateFacilitiesBookingResponse>

  /**
   * Returns a raw ResponseBody, so no converter runs on the reply. The caller reads the bytes
   * itself and, as OkHttp requires, closes the body. updateOfficeAddress works the same way.
   */
  @POST("/api/v1/member/OfficeAddress/create")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun createOfficeAddress(
    @Body request: ALCreateOfficeAddressRequest
  ): Single<ResponseBody>

  /**
   * Goes to the Service.svc host path under env, like the other trading and property calls. It
   * decodes into ALCreatePropertyResponse.
   */
  @POST("/{env}/Service.svc/createProperty")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun createProperty(
      @Path("env") env: String,
      @Body request: ALCreatePropertyRequest
  ): Single<ALCreatePropertyResponse>

  /**
   * This is the file counterpart of createProperty on the same env-prefixed service. It has its
   * own request and response types.
   */
  @POST("/{env}/Service.svc/createPropertyFile")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun createPropertyFile(
      @Path("env") env: String,
      @Body request: ALCreatePropertyFileRequest
  ): Single<ALCreatePropertyFileResponse>

  /**
   * The response type is the same booking-detail type that getResidenceFacilitiesMyBookingDetail
   * returns. This lets one piece of code render both a newly created booking and a fetched one.
   */
  @POST("/api/v1/estate/{estateId}/facility/{facilityId}/createBooking")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun createResidenceFacilitiesBooking(
      @Path("estateId") estateId: Int,
      @Path("facilityId") facilityId: Int,
      @Body request: ALResidenceFacilitiesCreateBookingRequest
  ): Single<ALResidenceFacilitiesMyBookingDetailResponse>

  /**
   * Posts a new trading item under the env segment. Status changes use closeResidenceTradingItem
   * and updateResidenceTradingBookmark, and reads use getResidenceTradingList and
   * getResidenceTradingStatus.
   */
  @POST("/{env}/Service.svc/createTrading")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun createTradingItem(
      @Path("env") env: String,
      @Body request: ALResidenceCreateTradingItemRequest
  ): Single<ALResidenceCreateTradingItemResponse>

  @DELETE("/api/v1/carrotHome/{token}/lock/{lockId}/receiver/{id}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun deleteDigitalKey(
      @Path("token") token: String,
      @Path("lockId") lockId: String,
      @Path("id") id: String
  ): Single<BaseOneAppResponse>

  @HTTP(method = "DELETE", path = "/api/v1/carrotHome/{token}/lock/{lockId}/fingerprints", hasBody = true)
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun deleteFingerPrint(
      @Path("token") token: String,
      @Path("lockId") lockId: String,
      @Body request: ALDeleteFingerPrintRequest
  ): Single<ALBaseResponse>

  /**
   * The Api-Key and Member-Id values are passed per call as headers, and the method carries
   * useGeneralHeaderAccessToken = false. It shares the gallagher/token path with
   * getGallagherInvitationCode, but under v1 instead of v2. towerId becomes "?towerId=<n>".
   */
  @DELETE("/api/v1/gallagher/token")
  @OneAppAPISetting(useGeneralHeaderAccessToken = false)
  @AppModules(OneAppModule.al_all)
  fun deleteGallagherInvitationCode(
    @Header("Api-Key") apiKey: String,
    @Header("Member-Id") memberId: String,
    @Query("towerId") towerId: Int,
  ): Single<BaseOneAppResponse>

  /**
   * PUT on the fingerprints path renames an entry. The body type alone separates it from the add
   * (POST) and delete (DELETE with body) calls on the same URL.
   */
  @PUT("/api/v1/carrotHome/{token}/lock/{lockId}/fingerprints")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun editFingerPrintName(
      @Path("token") token: String,
      @Path("lockId") lockId: String,
      @Body request: ALEditFingerPrintRequest
  ): Single<ALBaseResponse>

  /**
   * Same URL and method as updateDeviceMacAddress. Only the serialised body differs, so the server
   * has to tell the two apart by the JSON it receives.
   */
  @PUT("/api/v1/carrotHome/{token}/lock/{lockId}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun editLockName(
      @Path("token") token: String,
      @Path("lockId") lockId: String,
      @Body request: ALEditLockNameRequest
  ): Single<ALBaseResponse>

  /**
   * The argument named endPoint is sent as the "code" query parameter. Retrofit URL-encodes it, so
   * characters such as "&" or "=" in a scanned value stay inside one parameter.
   */
  @GET("/api/v1/qrcode")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getALContentDetail(
      @Query("code") endPoint: String
  ): Single<ALContentDetailResponse>

  /**
   * As a suspend function, it returns the decoded body directly and must be called from a
   * coroutine. An error status is thrown from the call, not delivered through a Single.
   */
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  @GET("/api/v1/privilege/{id}/campaignchance")
  suspend fun getALGameChance(
    @Path("id") id: String,
    @Query("campaignId") campaignId: String
  ): ALGameChanceResponse

  @GET("/api/v1/privilege/{id}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getALPrivilegeDetail(
      @Path("id") id: String,
      @Query("cardInput") cardInput: String?
  ): Single<PrivilegeDetailResponse>

  /**
   * Returns the lock's log entries as a JSON array decoded into a list. An empty array gives an
   * empty list.
   */
  @GET("/api/v1/carrotHome/{token}/lock/{lockId}/logs")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getAccessHistoryLog(
      @Path("token") token: String,
      @Path("lockId") lockId: String
  ): Single<List<ALAccessHistoryResponse>>

  /**
   * GET counterpart of activateAcx on the same cardholder id. It decodes into the same
   * ALAcxResponse type.
   */
  @GET("/api/v1/acx/cardHolder/{acxId}/activeCode")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getAcxActiveCode(
      @Path("acxId") acxId: Int
  ): Single<ALAcxResponse>

  /**
   * Shares the v3 digitallocks URL with getRawAcxAndArtisLocks. This one decodes the body into
   * ALDigitalLockResponse, while the other leaves it as unparsed bytes.
   */
  @GET("/api/v3/digitallocks")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getAcxAndArtisLocks(): Single<ALDigitalLockResponse>

    /**
     * Takes no parameters. It is tagged al_all only, whereas getAppData also carries al_crm.
     */
    @GET("/api/v1/appconfig")
    @AppModules(OneAppModule.al_all)
    fun getAppConfig(): Single<ALAppConfigResponse>

  /**
   * No parameters; the whole app data payload is decoded into ALAppDataResponse.
   */
  @GET("/api/v1/appData")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getAppData(): Single<ALAppDataResponse>

  /**
   * Lists the receivers shared on one lock. Each entry's id is what getDigitalKeyDetail,
   * updateDigitalKey and deleteDigitalKey put in the {id} segment.
   */
  @GET("/api/v1/carrotHome/{token}/lock/{lockId}/receiver")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getArtisLockShareDigitalKeyLanding(
      @Path("token") token: String,
      @Path("lockId") lockId: String
  ): Single<List<ALShareDigitalKeyLandingResponse>>

  /**
   * Looks a lock up by name instead of lockId. The name is URL-encoded as one segment, so a space
   * becomes %20 and a slash cannot split it into extra levels.
   */
  @GET("/api/v1/carrotHome/{token}/lock/name/{lockName}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getArtisLockStatus(
      @Path("token") token: String,
      @Path("lockName") lockName: String
  ): Single<ALArtisLockStatusResponse>

  /**
   * This is the one carrotHome call here with no token in its path. It takes no arguments at all.
   */
  @GET("/api/v1/carrotHome/user")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getArtisLockUserToken(): Single<ALArtisLockUserTokenResponse>

  /**
   * action is an Int query parameter. Tower 2 with action 1 gives
   * "/api/v1/nework/tower/2/carpark/booking?action=1".
   */
  @GET("/api/v1/nework/tower/{towerId}/carpark/booking")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getBookingHistory(
      @Path("towerId") towerId: Int,
      @Query("action") action: Int
  ): Single<List<ALCarparkBookingHistoryResponse>>

  /**
   * bookingId is a String here, although the nework facility booking detail takes an Int; both end
   * up as plain path text.
   */
  @GET("/api/v1/nework/tower/{towerId}/carpark/booking/{bookingId}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getBookingHistoryDetail(
      @Path("towerId") towerId: Int,
      @Path("bookingId") bookingId: String
  ): Single<ALParkingHistoryDetailResponse>

  /**
   * No parameters; it returns the blockchain FAQ content as ALBuyerFAQResponse.
   */
  @GET("/api/v1/blockchain/faq")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getBuyerFAQ(): Single<ALBuyerFAQResponse>

  /**
   * serialNo is a String here. In getBuyerPurchaseMortgagePromotionList and
   * getBuyerPurchaseProgressDetail it is an Int, and Retrofit renders both the same way in the
   * path.
   */
  @GET("/api/v1/blockchain/transaction/{serialNo}/mortgage/propertyInfo")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getBuyerPropertyInfo(
      @Path("serialNo") serialNo: String,
      @Query("propertyCode") propertyCode: String
  ): Single<ALPropertyInfoResponse>

  /**
   * The Int serialNo is written as decimal text. 1203 with propertyCode "A1" gives
   * "/api/v1/blockchain/transaction/1203/promotion?propertyCode=A1".
   */
  @GET("/api/v1/blockchain/transaction/{serialNo}/promotion")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getBuyerPurchaseMortgagePromotionList(
      @Path("serialNo") serialNo: Int,
      @Query("propertyCode") propertyCode: String
  ): Single<List<ALBuyerPurchaseMortgagePromotionListResponseItem>>

  /**
   * The Kotlin parameter lang is sent under the query name "language". The request therefore
   * carries both propertyCode and language after the serial number.
   */
  @GET("/api/v1/blockchain/transaction/{serialNo}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getBuyerPurchaseProgressDetail(
      @Path("serialNo") serialNo: Int,
      @Query("propertyCode") propertyCode: String,
      @Query("language") lang: String
  ): Single<ALBuyerPurchaseProgressDetailResponse>

  /**
   * A single Int tower id selects the carpark data. Its ids feed the carpark and parking-space
   * segments of getParkingAmount and createCarparkBooking.
   */
  @GET("/api/v1/nework/tower/{towerId}/carpark")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getCarpark(
      @Path("towerId") towerId: Int
  ): Single<ALCarparkResponse>

  /**
   * This is a v2 path, and it sends the estate as the snake_case query parameter estate_id, with a
   * String value. The feedback calls use the same parameter name but pass an Int.
   */
  @GET("/api/v2/app/contactus")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getContactUs(
      @Query("estate_id") estateId: String
  ): Single<List<ALContactUsResponse>>

  /**
   * Reads one receiver of a lock by the id obtained from the receiver list. It decodes into
   * ALGetDigitalKeyDetailResponse.
   */
  @GET("/api/v1/carrotHome/{token}/lock/{lockId}/receiver/{id}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getDigitalKeyDetail(
      @Path("token") token: String,
      @Path("lockId") lockId: String,
      @Path("id") id: String
  ): Single<ALGetDigitalKeyDetailResponse>

  /**
   * Returns the document groups as DocumentItem entries. getDocumentByType uses the same path plus
   * a type segment and returns the nested DocumentItem.DocumentData entries.
   */
  @GET("/api/v1/estate/{estateId}/propertyInfo/document")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getDocument(
      @Path("estateId") estateId: Int
  ): Single<List<DocumentItem>>

  /**
   * The parameter named type fills the {typeId} segment. The response is a list of
   * DocumentItem.DocumentData, not the outer DocumentItem.
   */
  @GET("/api/v1/estate/{estateId}/propertyInfo/document/{typeId}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getDocumentByType(
      @Path("estateId") estateId: Int,
      @Path("typeId") type: String
  ): Single<List<DocumentItem.DocumentData>>

  /**
   * The path nests tower and company before neworkZone/eateasy, so both Int ids are required.
   */
  @GET("/api/v1/nework/tower/{towerId}/company/{companyId}/neworkZone/eateasy")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getEatEasy(
      @Path("towerId") towerId: Int,
      @Path("companyId") companyId: Int
  ): Single<List<ALEatEasyResponse>>

  /**
   * Lists facilities for a tower and company. Its entries supply the facilityId used by
   * getVenueList, getVenueDetail and createFacilitiesBooking.
   */
  @GET("/api/v1/nework/tower/{towerId}/company/{companyId}/facility")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getFacilities(
      @Path("towerId") towerId: Int,
      @Path("companyId") companyId: Int
  ): Single<List<ALFacilitiesResponse>>

  /**
   * Appends /booking to the facility path of the same tower and company to list that member's
   * facility bookings.
   */
  @GET("/api/v1/nework/tower/{towerId}/company/{companyId}/facility/booking")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getFacilitiesMyBooking(
      @Path("towerId") towerId: Int,
      @Path("companyId") companyId: Int
  ): Single<List<ALNeworkMyFacilityBookingResponse>>

  /**
   * The Int bookingId is appended after /booking to read one booking. It decodes into
   * ALNeworkFacilitiesMyBookingDetailResponse.
   */
  @GET("/api/v1/nework/tower/{towerId}/company/{companyId}/facility/booking/{bookingId}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getFacilitiesMyBookingDetail(
      @Path("towerId") towerId: Int,
      @Path("companyId") companyId: Int,
      @Path("bookingId") bookingId: Int
  ): Single<ALNeworkFacilitiesMyBookingDetailResponse>

  /**
   * estateId is a String path value here, and the method is tagged al_all only.
   */
  @GET("/api/v1/estate/{estateId}/getfarmbooking")
  @AppModules(OneAppModule.al_all)
  fun getFarmBooking(
      @Path("estateId") estateId: String
  ): Single<ALFarmBookingResponse>

  /**
   * The feedback id goes in the path and the estate in the estate_id query. Id 9 with estate 4
   * gives "/api/v1/app/feedback/9?estate_id=4".
   */
  @GET("/api/v1/app/feedback/{feedbackId}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getFeedBackItem(
      @Path("feedbackId") feedbackId: Int,
    @Query("estate_id") estateId: Int
  ): Single<ALFeedBackItemDetailResponse>

  /**
   * Same base path as postFeedBackItemImage and postFeedBackItemText. GET lists the items, and
   * POST adds one.
   */
  @GET("/api/v1/app/feedback")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getFeedBackList(
    @Query("estate_id") estateId: Int
  ): Single<List<FeedBackItem>>

  /**
   * Lists fingerprints for one lock. The same path with PUT, POST and DELETE changes them.
   */
  @GET("/api/v1/carrotHome/{token}/lock/{lockId}/fingerprints")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getFingerPrintList(
      @Path("token") token: String,
      @Path("lockId") lockId: String
  ): Single<List<ALGetFingerPrintResponse>>

  /**
   * estateId is a String here, while getDocument and getPropertyInfo take an Int; the text in the
   * path is the same either way.
   */
  @GET("/api/v1/estate/{estateId}/propertyInfo/floorPlan")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getFloorPlan(
      @Path("estateId") estateId: String
  ): Single<ALFloorPlanResponse>

  /**
   * Uses v2 of gallagher/token, while deletion uses v1 of the same path. Both take the tower as a
   * towerId query.
   */
  @GET("/api/v2/gallagher/token")
  @AppModules(OneAppModule.al_all)
  fun getGallagherInvitationCode(
      @Query("towerId") towerId: Int
  ): Single<ALGallagherTokenResponse>

  /**
   * Sends both towerId and credentialId as query parameters. Tower 1 and credential "c9" give
   * "?towerId=1&credentialId=c9".
   */
  @GET("/api/v1/gallagher/token/status")
  @AppModules(OneAppModule.al_all)
  fun getGallagherInvitationCodeStatus(
      @Query("towerId") towerId: Int,
      @Query("credentialId") credentialId: String
  ): Single<ALGallagherInvitationCodeStatusResponse>

  /**
   * Same URL and query as getGallagherLocks, but the array is decoded into ALGallagherResponse
   * elements and the method is tagged al_all only.
   */
  @GET("/api/v1/gallagher/locks")
  @AppModules(OneAppModule.al_all)
  fun getGallagherKeys(
      @Query("towerId") towerId: Int,
      @Query("companyId") companyId: Int
  ): Single<List<ALGallagherResponse>>

  /**
   * Same request as getGallagherKeys. It decodes each element as ALGallagherLockResponse and also
   * carries al_crm.
   */
  @GET("/api/v1/gallagher/locks")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getGallagherLocks(
      @Query("towerId") towerId: Int,
      @Query("companyId") companyId: Int
  ): Single<List<ALGallagherLockResponse>>

  /**
   * history is nullable. true gives "?history=true", false gives "?history=false", and null sends
   * no query, leaving the choice to the server's default.
   */
  @GET("/api/v1/member/gift")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getGift(@Query("history") history: Boolean?): Single<List<GiftResponse>>

  /**
   * The base64 argument is a plain query string that Retrofit URL-encodes before sending. It is
   * non-null, so every request carries it.
   */
  @GET("/api/v1/app/gift/{giftId}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getGiftDetail(
      @Path("giftId") giftId: String,
      @Query("base64") base64: String
  ): Single<GiftDetailResponse>

  /**
   * Guest variant of the popup offer. getMemberCrazyAd requests the member path and decodes into
   * the same CrazyAdResponse type.
   */
  @GET("/api/v1/guest/popupoffer")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getGuestCrazyAd(@Query("platform") platform: String): Single<CrazyAdResponse>

  /**
   * Guest path for the happens articles. getPromotionArticlesMoMa requests the member path with
   * the same response type.
   */
  @GET("/api/v1/guest/happens")
  @AppModules(OneAppModule.al_all)
  fun getGuestPromotionArticlesMoMa(): Single<ALHappensResponse>

  /**
   * Reads the home repair section of the resident zone for one estate. The estate is given as a
   * String.
   */
  @GET("/api/v1/estate/{estateId}/residentzone/homerepair")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getHomeRepair(
      @Path("estateId") estateId: String
  ): Single<ALHomeRepairDetailResponse>

  /**
   * Uses POST for a balance lookup, so the account details travel in the JSON body rather than the
   * URL.
   */
  @POST("/api/v3/kdp/balance")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getKDPOtherAccountPointBalance(
      @Body request: ALGetKDPOtherAccountBalanceRequest
  ): Single<ALGetKDPOtherAccountBalanceResponse>

  /**
   * Lists the available dates. Each date string can then fill the {date} segment of
   * getLaundryAvailableTime.
   */
  @GET("/api/v1/estate/{estateId}/residentzone/laundry/availableDate")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getLaundryAvailableDate(
      @Path("estateId") estateId: String
  ): Single<List<ALLaundryAvailableDateResponse>>

  /**
   * The date is one encoded path segment, so a value containing "/" is escaped and cannot add path
   * levels.
   */
  @GET("/api/v1/estate/{estateId}/residentzone/laundry/availableTime/{date}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getLaundryAvailableTime(
      @Path("estateId") estateId: String,
      @Path("date") date: String
  ): Single<List<ALLaundryAvailableTimeResponse>>

  /**
   * Landing data for the estate's laundry section of the resident zone.
   */
  @GET("/api/v1/estate/{estateId}/residentzone/laundry")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getLaundryLanding(
      @Path("estateId") estateId: String
  ): Single<ALLaundryLandingResponse>

  /**
   * Reads one order by orderId under the same order path that getLaundryOrderList and
   * postLaundryOrder use.
   */
  @GET("/api/v1/estate/{estateId}/residentzone/laundry/order/{orderId}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getLaundryOrderDetail(
      @Path("estateId") estateId: String,
      @Path("orderId") orderId: String
  ): Single<ALLaundryOrderDetailResponse>

  /**
   * GET on the order collection; postLaundryOrder creates entries on this same path.
   */
  @GET("/api/v1/estate/{estateId}/residentzone/laundry/order")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getLaundryOrderList(
      @Path("estateId") estateId: String
  ): Single<List<ALLaundryOrderResponse>>

  /**
   * Lists the available items for the estate's laundry service.
   */
  @GET("/api/v1/estate/{estateId}/residentzone/laundry/availableItem")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getLaundryServiceList(
      @Path("estateId") estateId: String
  ): Single<List<ALLaundryServiceResponse>>

  /**
   * Both query parameters are required. Card "A" on page 2 gives
   * "/api/v1/privilege?cardInput=A&page=2".
   */
  @GET("/api/v1/privilege")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getListPrivilegesLanding(
      @Query("cardInput") cardInput: String,
      @Query("page") page: Int
  ): Single<List<ALPrivilegeLandingResponse>>

  /**
   * A v3 path that adds the unit as an Int query parameter. Listed fees are paid by posting to
   * settleKDP through settleManagementFeeByKDollar.
   */
  @GET("/api/v3/estate/{estateId}/KDPmanagementfee")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getManagementFeeList(
      @Path("estateId") estateId: String,
    @Query("unitId") unitId: Int
  ): Single<ALManagementFeeListingResponse>

  /**
   * Member variant of the popup offer, tagged al_all only. The guest variant also carries al_crm.
   */
  @GET("/api/v1/popupoffer")
  @AppModules(OneAppModule.al_all)
  fun getMemberCrazyAd(@Query("platform") platform: String): Single<CrazyAdResponse>

  /**
   * The member record is fetched with a POST and decoded straight into User. The version default
   * is read at call time: "v4" in KDP mode, otherwise "v1". Since request has no default and
   * follows version, callers that omit version must name request.
   */
  @ALInactiveMemberHandling
  @POST("/api/{version}/member")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getMemberInfo(
      @Header("Api-Key") apiKey: String,
      @Header("Member-Id") memberId: String,
      @Path("version") version: String? = if (GlobalKDPData.getIsKDPMode()) "v4" else "v1",
      @Body request: MemberRequest
  ): Single<User>

  /**
   * Same URL template as getMemberInfo, but the KDP-mode default here is "v3", not "v4", and the
   * method carries useGeneralHeaderAccessToken = false. Both methods always send Api-Key and
   * Member-Id as headers.
   */
  @ALInactiveMemberHandling
  @POST("/api/{version}/member")
  @OneAppAPISetting(useGeneralHeaderAccessToken = false)
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getMemberInfoByAccessToken(
      @Header("Api-Key") apiKey: String,
      @Header("Member-Id") memberId: String,
      @Path("version") version: String? = if (GlobalKDPData.getIsKDPMode()) "v3" else "v1",
      @Body request: MemberRequest
  ): Single<User>

  /**
   * Follows the mortgage pattern of serial number in the path plus propertyCode as a query. Only
   * the last path segment changes between these calls.
   */
  @GET("/api/v1/blockchain/transaction/{serialNo}/mortgage/contactus")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getMortgageContactUs(
      @Path("serialNo") serialNo: String,
      @Query("propertyCode") propertyCode: String
  ): Single<ALMortgageApplicationContactUsResponse>

  /**
   * Adds a planId segment after /plan to read one plan. It decodes into MortgagePlansItem, not a
   * wrapper type.
   */
  @GET("/api/v1/blockchain/transaction/{serialNo}/mortgage/plan/{planId}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getMortgagePlanDetail(
      @Path("serialNo") serialNo: String,
      @Path("planId") planId: String,
      @Query("propertyCode") propertyCode: String
  ): Single<MortgagePlansItem>

  /**
   * Reads the plans and process overview at /plan; getMortgagePlanDetail extends this same path
   * with a plan id.
   */
  @GET("/api/v1/blockchain/transaction/{serialNo}/mortgage/plan")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getMortgagePlansAndProcess(
      @Path("serialNo") serialNo: String,
      @Query("propertyCode") propertyCode: String
  ): Single<ALMortgagePlansAndProcessResponse>

  /**
   * idCardNumber is sent in the query string alongside propertyCode, so it appears in the request
   * URL.
   */
  @GET("/api/v1/blockchain/transaction/{serialNo}/mortgage/history")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getMortgageReviewApplicationForm(
      @Path("serialNo") serialNo: String,
      @Query("propertyCode") propertyCode: String,
      @Query("idCardNumber") idCardNumber: String
  ): Single<ALBuyerMortgageReviewApplicationResponse>

  /**
   * Mortgage status for a transaction, built with the same serialNo and propertyCode pair as the
   * other mortgage reads.
   */
  @GET("/api/v1/blockchain/transaction/{serialNo}/mortgage/status")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getMortgageStatus(
      @Path("serialNo") serialNo: String,
      @Query("propertyCode") propertyCode: String
  ): Single<ALBuyerMortgageStatusResponse>

  /**
   * Lists units for a company in a tower, decoded as ALSelectFloorNetworkResponse entries.
   */
  @GET("/api/v1/nework/tower/{towerId}/company/{companyId}/unit")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getNetworkCompanyUnitByCompanyId(
      @Path("towerId") towerId: Int,
      @Path("companyId") companyId: Int
  ): Single<List<ALSelectFloorNetworkResponse>>

  /**
   * The parameter named id fills the {towerId} segment and lists the companies in that tower.
   */
  @GET("/api/v1/nework/tower/{towerId}/company")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getNeworkCompanyByTowerId(
    @Path("towerId") id: Int
  ): Single<List<FindCompanyNeworkResponse>>

  /**
   * towerId is a String in the event calls, but an Int in the carpark and facility calls that use
   * the same tower segment.
   */
  @GET("/api/v1/nework/tower/{towerId}/event")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getNeworkEvent(
      @Path("towerId") towerId: String
  ): Single<List<ALNeworkEventResponse>>

  /**
   * Adds the event id after /event. The same two ids are what joinNeworkEvent posts to.
   */
  @GET("/api/v1/nework/tower/{towerId}/event/{eventId}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getNeworkEventDetail(
      @Path("towerId") towerId: String,
      @Path("eventId") eventId: String
  ): Single<ALNeworkEventDetailResponse>

  /**
   * Takes no path values despite sitting under /nework/tower; it returns the job level list.
   */
  @GET("/api/v1/nework/tower/job/level")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getNeworkJobLevel(): Single<List<ALJobLevelNeworkResponse>>

  /**
   * Takes no path values and returns the job nature list. It sits beside job level under the same
   * prefix.
   */
  @GET("/api/v1/nework/tower/job/nature")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getNeworkJobNature(): Single<List<ALJobNatureNeworkResponse>>

  /**
   * Lists the member's event bookings under the tower, using /event/booking.
   */
  @GET("/api/v1/nework/tower/{towerId}/event/booking")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getNeworkMyEvent(
      @Path("towerId") towerId: String
  ): Single<List<ALNeworkMyEventResponse>>

  /**
   * Lists towers. These supply the towerId used by the nework calls above.
   */
  @GET("/api/v1/nework/tower")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getNeworkTower(): Single<List<LocationNeworkResponse>>

  /**
   * The categories come back as a bare JSON array of strings.
   */
  @GET("/api/v1/estate/{estateId}/noticeCategory")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getNoticeCategories(@Path("estateId") estateId: String): Single<List<String>>

  /**
   * estateId is declared nullable. noticeId is non-null and fills the last segment.
   */
  @GET("/api/v1/estate/{estateId}/notices/{noticeId}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getNoticeDetail(
      @Path("estateId") estateId: String?,
      @Path("noticeId") noticeId: String
  ): Single<Notice>

  /**
   * Returns every notice for the estate as a list. Its ids are used by getNoticeDetail and
   * notifyNoticeRead.
   */
  @GET("/api/v1/estate/{estateId}/notices")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getNotices(@Path("estateId") estateId: String?): Single<List<Notice>>

  /**
   * filter is a required query string and cannot be null.
   */
  @GET("/api/v1/notification")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getNotification(@Query("filter") filter: String): Single<NotificationResponse>

  /**
   * Returns one OwnerAreaItem object, not a list, for the Int estate id.
   */
  @GET("/api/v1/estate/{estateId}/propertyInfo/ownerarea")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getOwnerArea(@Path("estateId") estateId: Int): Single<OwnerAreaItem>

  /**
   * Returns a list of OccornerItem entries from the occorner section of the estate's property
   * info.
   */
  @GET("/api/v1/estate/{estateId}/propertyInfo/occorner")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getOwnersCommittee(@Path("estateId") estateId: Int): Single<List<OccornerItem>>

  /**
   * Quotes a parking fee using the createCarparkBooking path plus four query strings. Tower 3,
   * carpark 7, space 12 and type 1 with times "09:00" and "11:00" give
   * "/api/v1/nework/tower/3/carpark/7/parkingSpace/12/1?startDate=...&endDate=...&startTime=09%3A00&endTime=11%3A00".
   */
  @GET("/api/v1/nework/tower/{towerId}/carpark/{carparkId}/parkingSpace/{parkingSpaceId}/{typeId}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getParkingAmount(
      @Path("towerId") towerId: Int,
      @Path("carparkId") carparkId: Int,
      @Path("parkingSpaceId") parkingSpaceId: Int,
      @Path("typeId") typeId: Int,
      @Query("startDate") startDate: String,
      @Query("endDate") endDate: String,
      @Query("startTime") startTime: String,
      @Query("endTime") endTime: String
  ): Single<ALParkingAmountResponse>

  /**
   * The default body is a new ALBasePostRequest built for each call that omits it. The POST
   * therefore always carries whatever that object serialises to.
   */
  @POST("/api/v1/privilege/{id}/getquota")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getPrivilegeQuota(
      @Path("id") id: Int,
      @Body request: ALBasePostRequest = ALBasePostRequest()
  ): Single<ALBaseResponse>

  /**
   * Same URL as getPromotionInSuspend. This one returns a Single, and the other is a coroutine
   * call that returns the list directly.
   */
  @GET("/api/v1/app/promotion")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getPromotion(): Single<List<PromotionResponse>>

  /**
   * Member path for the happens articles, also tagged al_crm, unlike the guest variant.
   */
  @GET("/api/v1/happens")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getPromotionArticlesMoMa(): Single<ALHappensResponse>

  /**
   * Suspend twin of getPromotion with the same request. It returns the list directly and throws on
   * an error status.
   */
  @GET("/api/v1/app/promotion")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  suspend fun getPromotionInSuspend(): List<PromotionResponse>

  /**
   * type is nullable; null drops the query, so the reward URL then has no "?type=".
   */
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  @GET("/api/v1/app/promotion/{promotion_id}/rewards/{reward_id}")
  fun getPromotionReward(
      @Path("promotion_id") promotionId: String,
      @Path("reward_id") rewardId: String,
      @Query("type") type: Int?
  ): Single<PromotionRewardResponse>

  /**
   * Suspend twin of getPromotionReward with the same path and optional type query.
   */
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  @GET("/api/v1/app/promotion/{promotion_id}/rewards/{reward_id}")
  suspend fun getPromotionRewardInSuspend(
    @Path("promotion_id") promotionId: String,
    @Path("reward_id") rewardId: String,
    @Query("type") type: Int?
  ): PromotionRewardResponse

  /**
   * The parameter named id fills {promotion_id}. A null type omits the query.
   */
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  @GET("/api/v1/app/promotion/{promotion_id}/rewards")
  fun getPromotionRewardsList(
    @Path("promotion_id") id: String,
    @Query("type") type: Int?
  ): Single<PromotionRewardsResponse>

  /**
   * Suspend twin of getPromotionRewardsList, building the same URL.
   */
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  @GET("/api/v1/app/promotion/{promotion_id}/rewards")
  suspend fun getPromotionRewardsListInSuspend(
    @Path("promotion_id") id: String,
    @Query("type") type: Int?
  ): PromotionRewardsResponse

  /**
   * Returns the property info sections for an Int estate id as a list.
   */
  @GET("/api/v1/estate/{estateId}/propertyInfo")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getPropertyInfo(
    @Path("estateId") estateId: Int
  ): Single<List<PropertyInfo>>

  /**
   * Same URL as getAcxAndArtisLocks. The body is left as ResponseBody so the caller can parse it
   * itself, and it must be closed after reading.
   */
  @GET("/api/v3/digitallocks")
    @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
    fun getRawAcxAndArtisLocks(): Single<ResponseBody>

  /**
   * GET reads the rebate for a transaction. postRebateInfo POSTs to the same path and query with a
   * body.
   */
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  @GET("/api/v1/blockchain/transaction/{serialNo}/rebate")
  fun getRebateInfo(
    @Path("serialNo") serialNo: String,
    @Query("propertyCode") propertyCode: String
  ): Single<ALRebateInfoResponse>

  /**
   * First step of the residence facility paths. The later calls nest facilityId, then
   * availableDate, then availableTime/{searchDate}, then availableVenue under this prefix.
   */
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  @GET("/api/v1/estate/{estateId}/facility")
  fun getResidenceFacilities(
    @Path("estateId") estateId: Int
  ): Single<List<ALResidenceFacilitiesResponse>>

  /**
   * Lists the bookable dates for one facility. A date string from here fills {searchDate} in the
   * time and venue calls.
   */
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  @GET("/api/v1/estate/{estateId}/facility/{facilityId}/availableDate")
  fun getResidenceFacilitiesAvailableDate(
    @Path("estateId") estateId: Int,
    @Path("facilityId") facilityId: Int
  ): Single<List<ALResidenceFacilitiesAvailableDateResponse>>

  /**
   * searchDate is one encoded path segment, so it cannot contain an unescaped "/".
   */
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  @GET("/api/v1/estate/{estateId}/facility/{facilityId}/availableTime/{searchDate}")
  fun getResidenceFacilitiesAvailableTime(
    @Path("estateId") estateId: Int,
    @Path("facilityId") facilityId: Int,
    @Path("searchDate") searchDate: String
  ): Single<List<ALResidenceFacilitiesAvailableTimeResponse>>

  /**
   * Adds the chosen slot as timeFrom and timeTo queries after the date segment. Both are required
   * and are URL-encoded, so ":" becomes %3A.
   */
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  @GET("/api/v1/estate/{estateId}/facility/{facilityId}/availableTime/{searchDate}/availableVenue")
  fun getResidenceFacilitiesAvailableVenue(
    @Path("estateId") estateId: Int,
    @Path("facilityId") facilityId: Int,
    @Path("searchDate") searchDate: String,
    @Query("timeFrom") timeFrom: String,
    @Query("timeTo") timeTo: String
  ): Single<List<ALResidenceFacilitiesAvailableVenueResponse>>

  /**
   * The parameter named facilityId fills the {bookingId} segment under facilityBooking. The value
   * passed must therefore be a booking id.
   */
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  @GET("/api/v1/estate/{estateId}/facilityBooking/{bookingId}/fps")
  fun getResidenceFacilitiesFPSQrCode(
    @Path("estateId") estateId: Int,
    @Path("bookingId") facilityId: Int
  ): Single<ALResidenceFacilitiesFPSQrCodeResponse>

  /**
   * Lists the estate's facility bookings. Each booking id can then fill the detail and FPS paths.
   */
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  @GET("/api/v1/estate/{estateId}/facilityBooking")
  fun getResidenceFacilitiesMyBooking(
    @Path("estateId") estateId: Int
  ): Single<List<ALResidenceFacilitiesMyBookingResponse>>

  /**
   * Reads one booking by Int id and decodes into the same type that
   * createResidenceFacilitiesBooking returns.
   */
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  @GET("/api/v1/estate/{estateId}/facilityBooking/{bookingId}")
  fun getResidenceFacilitiesMyBookingDetail(
    @Path("estateId") estateId: Int,
    @Path("bookingId") bookingId: Int
  ): Single<ALResidenceFacilitiesMyBookingDetailResponse>

  /**
   * Same URL template as getResidenceHotspotsDataList. The document argument picks the resource,
   * and only the element type used to decode the array differs.
   */
  @GET("/api/v1/estate/{estateId}/propertyInfo/{document}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getResidenceGalleryPhotoList(
      @Path("estateId") estateId: String,
      @Path("document") document: String
  ): Single<List<ALResidenceGalleryPhotoResponse>>

  /**
   * Identical request shape to getResidenceGalleryPhotoList. It decodes each element as
   * ALResidenceHotspotsResponse.
   */
  @GET("/api/v1/estate/{estateId}/propertyInfo/{document}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getResidenceHotspotsDataList(
      @Path("estateId") estateId: String,
      @Path("document") document: String
  ): Single<List<ALResidenceHotspotsResponse>>

  /**
   * Adds a documentType segment after document, so both strings must be single segments.
   */
  @GET("/api/v1/estate/{estateId}/propertyInfo/{document}/{documentType}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getResidenceShuttleBusSchedule(
      @Path("estateId") estateId: String,
      @Path("document") document: String,
      @Path("documentType") documentType: String
  ): Single<List<ALResidenceShuttleBusScheduleResponse>>

  /**
   * The json argument is a query value. Retrofit percent-encodes its braces, quotes and commas, so
   * the caller passes unencoded JSON text.
   */
  @GET("/{env}/Service.svc/GetTrading")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getResidenceTradingList(
      @Path("env") env: String,
      @Query("json") json: String
  ): Single<ALResidenceTradingResponse>

  /**
   * Uses the same env and json query pattern as getResidenceTradingList. The path differs only in
   * the operation name and letter case.
   */
  @GET("/{env}/Service.svc/getTradingStatus")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getResidenceTradingStatus(
      @Path("env") env: String,
      @Query("json") json: String
  ): Single<ALResidenceTradingItemStatusResponse>

  /**
   * Reads the transport section of the estate's property info as a list.
   */
  @GET("/api/v1/estate/{estateId}/propertyInfo/transport")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getResidenceTransport(
      @Path("estateId") estateId: String
  ): Single<List<ALResidenceTransportResponse>>

  /**
   * Landing data for the resident zone. The laundry and home repair calls extend this same path.
   */
  @GET("/api/v1/estate/{estateId}/residentzone")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getResidentZone(
      @Path("estateId") estateId: String
  ): Single<ALResidentZoneResponse>

  /**
   * Reads shuttle bus positions from the estate's carTrack path as a list.
   */
  @GET("/api/v1/estate/{estateId}/carTrack")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getShuttleBusLocation(
      @Path("estateId") estateId: String
  ): Single<List<ALResidenceShuttleBusLocationResponse>>

  /**
   * Lists topics. Changes are posted back through updateTopic.
   */
  @GET("/api/v1/member/topic")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getTopic(): Single<List<Topic>>

  /**
   * No parameters; it lists the member's blockchain transactions.
   */
  @GET("/api/v1/blockchain/transaction")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getTransactionList(): Single<List<ALBuyerTransactionListResponse>>

  /**
   * Reads the useful contacts section of the property info for a String estate id.
   */
  @GET("/api/v1/estate/{estateId}/propertyInfo/usefulContact")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getUsefulContacts(
    @Path("estateId") estateId: String
  ): Single<List<ALUsefulContactResponse>>

  /**
   * Reads one venue using the full four-id path; the same path plus "/create" books it.
   */
  @GET("/api/v1/nework/tower/{towerId}/company/{companyId}/facility/{facilityId}/venue/{venueId}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getVenueDetail(
      @Path("towerId") towerId: Int,
      @Path("companyId") companyId: Int,
      @Path("facilityId") facilityId: Int,
      @Path("venueId") venueId: Int
  ): Single<ALVenueDetailResponse>

  /**
   * Lists venues for a facility. Each venue id completes the detail and create paths.
   */
  @GET("/api/v1/nework/tower/{towerId}/company/{companyId}/facility/{facilityId}/venue")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getVenueList(
      @Path("towerId") towerId: Int,
      @Path("companyId") companyId: Int,
      @Path("facilityId") facilityId: Int
  ): Single<List<ALVenueListResponse>>

  /**
   * Same URL as getVideoDemo. It decodes each element as DocumentItem.DocumentData, the same type
   * getDocumentByType returns.
   */
  @GET("/api/v1/estate/{estateId}/propertyInfo/video/{typeId}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getVideoByType(
      @Path("estateId") estateId: Int,
      @Path("typeId") type: String
  ): Single<List<DocumentItem.DocumentData>>

  /**
   * Same request as getVideoByType, decoded as ALVideoDemoResponse entries.
   */
  @GET("/api/v1/estate/{estateId}/propertyInfo/video/{typeId}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun getVideoDemo(
      @Path("estateId") estateId: Int,
      @Path("typeId") type: String
  ): Single<List<ALVideoDemoResponse>>

  @GET("/api/v1/carrotHome/{token}/unlock/{lockId}")
  fun isAllowUnLockArtisLock(
      @Path("token") token: String,
      @Path("lockId") lockId: String
  ): Single<ALBaseResponse>

  /**
   * The response is declared as a String, so the body is handed over as text rather than as a
   * model.
   */
  @POST("/api/v1/nework/tower/{towerId}/event/{eventId}/join")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun joinNeworkEvent(
      @Path("towerId") towerId: String,
      @Path("eventId") eventId: String,
      @Body request: ALNeworkJoinEventRequest
  ): Single<String>

  /**
   * This is the v3 KDP login. login posts to the v4 member login with its own request and response
   * types.
   */
  @POST("/api/v3/kdp/login")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun kdpLogin(@Body request: ALKDPLoginRequest): Single<ALKDPUserResponse>

  /**
   * Exchanges the AL token carried in the request body for a KDP token, returned as
   * ALKDPTokenByALTokenResponse.
   */
  @POST("/api/v3/kdp/getKDPToken")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun kdpTokenByALToken(@Body request: ALKDPTokenByALTokenRequest): Single<ALKDPTokenByALTokenResponse>

  /**
   * The member login is on v4, while most member calls here are v1.
   */
  @POST("/api/v4/login")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun login(@Body request: ALLoginRequest): Single<ALLoginResponse>

  /**
   * This overload relies on whatever headers the client adds by default.
   */
  @POST("/api/v1/member/logout")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun logout(@Body request: ALLogoutRequest): Single<ALBaseResponse>

  /**
   * This overload sends Api-Key and Member-Id explicitly and carries useGeneralHeaderAccessToken =
   * false. The choice between the two overloads is made by argument count.
   */
  @POST("/api/v1/member/logout")
  @OneAppAPISetting(useGeneralHeaderAccessToken = false)
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun logout(
      @Header("Api-Key") apiKey: String,
      @Header("Member-Id") memberId: String,
      @Body request: ALLogoutRequest
  ): Single<ALBaseResponse>

  /**
   * Marking a notice read uses GET, so the state change is triggered by the URL alone, with no
   * body.
   */
  @GET("/api/v1/estate/{estateId}/notices/{noticeId}/read")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun notifyNoticeRead(
      @Path("estateId") estateId: String,
      @Path("noticeId") noticeId: String
  ): Single<ALBaseResponse>

  /**
   * Posts to the v4 member otpLogin path. oneLoginOTPLogin uses the onelogin path instead, and
   * both decode into ALOneLoginOTPLoginResponse.
   */
  @POST("/api/v4/member/otpLogin")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun oneLogin1FAOTPLogin(@Body request: ALOneLogin1FAOTPLoginRequest): Single<ALOneLoginOTPLoginResponse>

  /**
   * Same response type as oneLogin1FAOTPLogin, but under /onelogin and with its own request type.
   */
  @POST("/api/v4/onelogin/otpLogin")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun oneLoginOTPLogin(@Body request: ALOneLoginOTPLoginRequest): Single<ALOneLoginOTPLoginResponse>

  @GET("/api/v1/carrotHome/{token}/lock/{lockId}/opened")
  fun openedDoor(
      @Path("token") token: String,
      @Path("lockId") lockId: String
  ): Single<ALBaseResponse>

  /**
   * v3 account creation that returns KDPALUserResponse, the same type as the bind calls.
   */
  @POST("/api/v3/register/createAccount")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun postALKDPCreateAccount(@Body request: KDPALCreateAccountRequest): Single<KDPALUserResponse>

  /**
   * Registers a KDP account on the v3 kdp path and yields the shared KDPALUserResponse.
   */
  @POST("/api/v3/kdp/register")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun postBindALRegKDP(@Body request: BindALRegKDPRequest): Single<KDPALUserResponse>

  /**
   * Checks the buyer pass code and returns only the generic ALBaseResponse.
   */
  @POST("/api/v1/blockchain/verifyPassCode")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun postBuyerVerifyPassCode(@Body request: ALBuyerVerifyPassCodeRequest): Single<ALBaseResponse>

  /**
   * Same URL and query as postFeedBackItemText. Only the serialised body type differs, and both
   * decode into the feedback detail type.
   */
  @POST("/api/v1/app/feedback")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun postFeedBackItemImage(
    @Query("estate_id") estateId: Int,
    @Body request: ALFeedBackItemImageRequest
  ): Single<ALFeedBackItemDetailResponse>

  /**
   * Text variant of the feedback post; estate 4 gives "/api/v1/app/feedback?estate_id=4".
   */
  @POST("/api/v1/app/feedback")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun postFeedBackItemText(
    @Query("estate_id") estateId: Int,
    @Body request: ALFeedBackItemTextRequest
  ): Single<ALFeedBackItemDetailResponse>

  /**
   * Creates an order on the same path that getLaundryOrderList reads. The reply is taken as a
   * String.
   */
  @POST("/api/v1/estate/{estateId}/residentzone/laundry/order")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun postLaundryOrder(
      @Path("estateId") estateId: String,
      @Body request: ALLaundryOrderRequest
  ): Single<String>

  /**
   * Sends assignId as a query and the rest in the body. Both are required.
   */
  @POST("/api/v3/noc/GetNOCBundleRedemptionStatus")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun postNocRedemptionStatus(
    @Query("assignId") assignId: String,
    @Body request: ALNocBundleRedemptionRequest
  ):Single<ALNocBundleRedemptionResponse>

  /**
   * The default body is a fresh ALBasePostRequest for each call. A null type drops the query from
   * the redemption URL.
   */
  @POST("/api/v1/app/promotion/{promotion_id}/rewards/{reward_id}/redemption")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun postPromotionReward(
    @Path("promotion_id") promotionId: String,
    @Path("reward_id") rewardId: String,
    @Query("type") type: Int?,
    @Body request: ALBasePostRequest = ALBasePostRequest()
  ): Single<ALBaseResponse>

  /**
   * Suspend twin of postPromotionReward with the same path, query and default body.
   */
  @POST("/api/v1/app/promotion/{promotion_id}/rewards/{reward_id}/redemption")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  suspend fun postPromotionRewardInSuspend(
      @Path("promotion_id") promotionId: String,
      @Path("reward_id") rewardId: String,
      @Query("type") type: Int?,
      @Body request: ALBasePostRequest = ALBasePostRequest()
  ): ALBaseResponse

  /**
   * Shares the path and propertyCode query with getRebateInfo. POST with ALBuyerRebateInfoRequest
   * writes the data.
   */
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  @POST("/api/v1/blockchain/transaction/{serialNo}/rebate")
  fun postRebateInfo(
    @Path("serialNo") serialNo: String,
    @Query("propertyCode") propertyCode: String,
    @Body request: ALBuyerRebateInfoRequest
  ): Single<ALBaseResponse>

  /**
   * giftId fills the path; the request body carries the rest of the redemption.
   */
  @POST("/api/v1/app/gift/{giftId}/useGift")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun postUseGift(
      @Path("giftId") giftId: String,
      @Body request: ALUseGiftRequest
  ): Single<ALBaseResponse>

  /**
   * All three verify calls take ALVerifySMSRequest. They differ only by path, which selects email,
   * member mobile or registration checking.
   */
  @POST("/api/v1/member/verifyEmailPinCode")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun postVerifyEmailOTP(@Body request: ALVerifySMSRequest): Single<ALVerifySMSResponse>

  /**
   * Member mobile code check on v1. The paired send is requestMobileOTP.
   */
  @POST("/api/v1/member/verifyMobilePinCode")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun postVerifyMobileOTP(@Body request: ALVerifySMSRequest): Single<ALVerifySMSResponse>

  /**
   * Registration mobile code check. It pairs with requestRegisterMobileOTP on the register path.
   */
  @POST("/api/v1/register/verifymobilePinCode")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun postVerifyRegisterOTP(@Body request: ALVerifySMSRequest): Single<ALVerifySMSResponse>

  /**
   * The Int id fills the privilege path; the request body holds the offer details.
   */
  @POST("/api/v1/privilege/{id}/redeemoffer")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun redeemOffer(
      @Path("id") id: Int,
      @Body request: ALRedeemOfferRequest
  ): Single<ALBaseResponse>

  /**
   * Sends no body; invitationCode travels only as a query parameter, so Retrofit sends an empty
   * POST body.
   */
  @POST("/api/v1/gallagher/token/completeActive")
  @AppModules(OneAppModule.al_all)
  fun registerGallagherKey(@Query("invitationCode") invitationCode: String): Single<ALGallagherRegisterResponse>

  /**
   * Sends the email code on the member path and returns ALSendOTPResponse. postVerifyEmailOTP then
   * checks it.
   */
  @POST("/api/v1/member/sendEmailPinCode")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun requestEmailOTP(@Body request: ALSendEmailOTPRequest): Single<ALSendOTPResponse>

  /**
   * Asks for the KDP SMS code. verifyKDPSmsCode confirms it on the matching verify_sms_code path.
   */
  @POST("/api/v3/kdp/request_sms_code")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun requestKDPSmsCode( @Body request: ALKDPRequestSMSCodeRequest): Single<BaseALKDPResponse>

  /**
   * Member mobile code request; the v1 path here differs from updateMobileOTP, which is v2.
   */
  @POST("/api/v1/member/sendMobilePinCode")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun requestMobileOTP(@Body request: ALSendMobileOTPRequest): Single<ALSendOTPResponse>

  /**
   * Registration mobile code request; postVerifyRegisterOTP verifies the result.
   */
  @POST("/api/v1/register/sendMobilePinCode")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun requestRegisterMobileOTP(@Body request: ALSendMobileOTPRequest): Single<ALSendOTPResponse>

  /**
   * Shares the settleKDP URL with settleManagementFeeByKDollar. The request type decides what is
   * settled, and this one decodes the reply into a facility payment response.
   */
  @POST("/api/v3/pm21/settleKDP")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun residenceFacilitiesPayWithKDollar(@Body request: ALResidenceFacilitiesPayWithKDollarsRequest): Single<ALResidenceFacilitiesPayWithKDollarsResponse>

  /**
   * First step of the buyer pass code paths. submitBuyerPassCode and postBuyerVerifyPassCode use
   * separate blockchain endpoints.
   */
  @POST("/api/v1/blockchain/sendSMSPin")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun sendBuyerSMSPin(@Body request: ALBuyerSmsPinRequest): Single<ALSendSMSPinResponse>

  /**
   * Same URL as residenceFacilitiesPayWithKDollar, but with a management fee request and only the
   * generic response.
   */
  @POST("/api/v3/pm21/settleKDP")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun settleManagementFeeByKDollar(@Body request: ALResidenceSettleManagementFeeRequest): Single<ALBaseResponse>

  /**
   * Submits the pass code and decodes the reply into ALVerifiedBuyerSMSResponse.
   */
  @POST("/api/v1/blockchain/submitPassCode")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun submitBuyerPassCode(@Body request: ALBuyerSubmitPassCodeRequest): Single<ALVerifiedBuyerSMSResponse>

  /**
   * Returns a raw ResponseBody, so the caller parses and closes it.
   */
  @POST("/api/v1/blockchain/transaction/{serialNo}/mortgage/submit")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun submitMortgage(
      @Path("serialNo") serialNo: String,
      @Query("propertyCode") propertyCode: String,
      @Body request: ALSubmitReviewRequest
  ): Single<ResponseBody>

  @HTTP(method = "DELETE", path = "/api/v1/carrotHome/{token}/lock/{lockId}", hasBody = true)
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun unpairArtisLock(
      @Path("token") token: String,
      @Path("lockId") lockId: String,
      @Body request: ALUnPairArtisLockRequest
  ): Single<ALBaseResponse>

  /**
   * PUT on the primary address path; the request body names the address.
   */
  @PUT("/api/v1/member/address/primary")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateAddressPrimary(@Body request: ALAddressPrimaryRequest): Single<ALBaseResponse>

  /**
   * Uses POST, while address primary and OneSignal updates use PUT.
   */
  @POST("/api/v1/member/ageRange")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateAgeRange(@Body request: ALAgeRangeRequest): Single<ALBaseResponse>

  /**
   * Same PUT path as editLockName. The body, here named requestDevice, is the only difference
   * between the two requests.
   */
  @PUT("/api/v1/carrotHome/{token}/lock/{lockId}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateDeviceMacAddress(
      @Path("token") token: String,
      @Path("lockId") lockId: String,
      @Body requestDevice: ALUpdateDeviceMacAddressRequest
  ): Single<ALBaseResponse>

  /**
   * Replaces one receiver with a ShareKeyRequest, the same type createDigitalKey posts, and
   * returns BaseOneAppResponse.
   */
  @PUT("/api/v1/carrotHome/{token}/lock/{lockId}/receiver/{id}")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateDigitalKey(
      @Path("token") token: String,
      @Path("lockId") lockId: String,
      @Path("id") id: String,
      @Body request: ShareKeyRequest
  ): Single<BaseOneAppResponse>

  /**
   * Sends the code for an email change. verifyEmailOTP checks it under the same update/email path.
   */
  @POST("/api/v1/member/update/email/sendEmailPinCode")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateEmailOTP(@Body request: ALSendEmailOTPRequest): Single<ALSendOTPResponse>

  /**
   * Address update under the member/crm path; returns the generic response.
   */
  @POST("/api/v1/member/crm/address/update")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateMemberAddress(@Body request: ALUpdateAddressRequest): Single<ALBaseResponse>

  /**
   * v4 profile update. updateOneLoginMemberProfile sends the same request type to the onelogin
   * path.
   */
  @POST("/api/v4/member/updateMemberProfile")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateMemberProfile(@Body request: ALUpdateMemberProfileRequest): Single<ALBaseResponse>

  /**
   * v2 mobile change code request; verifyMobileOTP completes it on the matching v2 path.
   */
  @POST("/api/v2/member/update/mobile/sendMobilePinCode")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateMobileOTP(@Body request: ALSendMobileOTPRequest): Single<ALSendOTPResponse>

  /**
   * Carries serialNo in the path and propertyCode as a query, like the mortgage reads, and adds
   * the plan change in the body.
   */
  @POST("/api/v1/blockchain/transaction/{serialNo}/mortgage/plan/update")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateMortgagePlan(
      @Path("serialNo") serialNo: String,
      @Query("propertyCode") propertyCode: String,
      @Body request: ALUpdateMortgagePlanRequest
  ): Single<ALBaseResponse>

  /**
   * Returns a raw ResponseBody like createOfficeAddress, so the body must be read and closed by
   * the caller.
   */
  @POST("/api/v1/member/OfficeAddress/update")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateOfficeAddress(
      @Body request: ALUpdateOfficeAddressRequest
  ): Single<ResponseBody>

  /**
   * The Authorization value is sent exactly as passed, so any scheme prefix must already be in the
   * string. Parameter order does not affect the request.
   */
  @POST("/api/v4/onelogin/updateMemberProfile")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateOneLoginMemberProfile(
      @Body request: ALUpdateMemberProfileRequest,
      @Header("Authorization") ciamToken: String
  ): Single<ALBaseResponse>

  /**
   * PUT with the player id in the body.
   */
  @PUT("/api/v1/member/oneSignal")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateOneSignalPlayerId(@Body request: ALUpdateOneSignalPlayerIdRequest): Single<ALBaseResponse>

  /**
   * Posts to updatePasswordByVerifyKey with ALPasswordCheckRequest. changePassword uses PUT on
   * resetPassword instead.
   */
  @POST("/api/v1/member/updatePasswordByVerifyKey")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updatePassword(@Body request: ALPasswordCheckRequest): Single<ALBaseResponse>

  /**
   * Updates a property on the env-prefixed service; createProperty posts to the same service.
   */
  @POST("/{env}/Service.svc/updateProperty")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateProperty(
      @Path("env") env: String,
      @Body request: ALUpdatePropertyRequest
  ): Single<ALUpdatePropertyResponse>

  /**
   * Shares ALResidenceUpdateTradingStatusRequest with closeResidenceTradingItem. Only the
   * operation segment differs.
   */
  @POST("/{env}/Service.svc/updateTradingBookmark")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateResidenceTradingBookmark(
      @Path("env") env: String,
      @Body request: ALResidenceUpdateTradingStatusRequest
  ): Single<ALResidenceUpdateTradingStatusResponse>

  /**
   * Posts topic changes back. getTopic reads the list.
   */
  @POST("/api/v1/member/updateTopic")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateTopic(@Body request: ALUpdateTopicRequest): Single<ALBaseResponse>

  /**
   * v3 consent update with its own request type.
   */
  @POST("/api/v3/member/updateMemberProfileConsent")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateUserAcceptPersonalInfoConsent(@Body request: ALUserAcceptPersonalInfoConsentRequest): Single<ALBaseResponse>

  /**
   * Same URL as updateUserPicsConsents. This Single version sends ALUpdateUserPIPLRequest.
   */
  @POST("/api/v4/member/updatePRCconsent")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun updateUserPIPL(@Body request: ALUpdateUserPIPLRequest): Single<ALBaseResponse>

  /**
   * Suspend call on the same URL as updateUserPIPL, with a different request type in the body.
   */
  @POST("/api/v4/member/updatePRCconsent")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  suspend fun updateUserPicsConsents(@Body request: ALUpdatePicsConsentRequest): ALBaseResponse

  /**
   * This overload sends the upload as a serialised JSON body. The multipart overload below posts
   * to the same URL.
   */
  @POST("/api/v1/file/upload")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun uploadImage(
    @Body request: ALFeedBackItemUploadImageRequest
  ): Single<ALFeedBackItemResponse>

  @POST("/api/v1/file/upload")
  @Multipart
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun uploadImage(
      @Part image: MultipartBody.Part,
      @Query("type") type: String?
  ): Single<ALFeedBackItemResponse>

  /**
   * Checks the email change code and returns the generic ALBaseResponse, not ALVerifySMSResponse.
   */
  @POST("/api/v1/member/update/email/verifyEmailPinCode")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun verifyEmailOTP(@Body request: ALVerifySMSRequest): Single<ALBaseResponse>

  /**
   * Second half of the KDP SMS check; it decodes into ALKDPVerifySMSResponse.
   */
  @POST("/api/v3/kdp/verify_sms_code")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun verifyKDPSmsCode( @Body request: ALKDPVerifySMSCodeRequest): Single<ALKDPVerifySMSResponse>

  /**
   * v2 mobile change check; it decodes into ALVerifyPinCodeResponse, unlike the v1 verify calls.
   */
  @POST("/api/v2/member/update/mobile/verifyMobilePinCode")
  @AppModules(OneAppModule.al_all, OneAppModule.al_crm)
  fun verifyMobileOTP(@Body request: ALVerifySMSRequest): Single<ALVerifyPinCodeResponse>
}
