/*
 * Declares the e-shop HTTP endpoints as a Retrofit service. Retrofit generates the implementation,
 * and each suspend call resumes with the JSON body converted to its return type, or throws on a
 * failed request or a non-2xx status. Every path starts with a slash, so it resolves against the
 * host of the base URL and drops any path the base URL carries. Retrofit does not act on the
 * AppModules and OneAppAPISetting annotations, which are left to whatever code reads them from the
 * method. Version prefixes vary by endpoint, from v3 to v6.
 */
package com.valmera.projectsea.api.api.al

import com.valmera.projectsea.api.annotation.AppModules
import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.al.eshop.request.ALEShopAddPaymentMethodRequest
import com.valmera.projectsea.api.api.al.eshop.request.ALEShopApplyPromoCodeRequest
import com.valmera.projectsea.api.api.al.eshop.request.ALEShopConfirmOrderRequest
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopCheckCartRequest
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopUpdateCartRequest
import com.valmera.projectsea.api.api.al.eshop.request.MarkFavouriteRequest
import com.valmera.projectsea.api.api.al.eshop.response.ALEShopBaseResponse
import com.valmera.projectsea.api.api.al.eshop.response.ALEShopOrderDetailResponse
import com.valmera.projectsea.api.api.al.eshop.response.AboutDetailResponse
import com.valmera.projectsea.api.api.al.eshop.response.AddPaymentMethodResponse
import com.valmera.projectsea.api.api.al.eshop.response.ApplyPromoCodeResponse
import com.valmera.projectsea.api.api.al.eshop.response.BrandListingResponse
import com.valmera.projectsea.api.api.al.eshop.response.CartResponse
import com.valmera.projectsea.api.api.al.eshop.response.CheckUndisplayItemsResponse
import com.valmera.projectsea.api.api.al.eshop.response.ConfirmOrderResponse
import com.valmera.projectsea.api.api.al.eshop.response.DeletePaymentMethodsResponse
import com.valmera.projectsea.api.api.al.eshop.response.FavouriteResponse
import com.valmera.projectsea.api.api.al.eshop.response.HomeResponse
import com.valmera.projectsea.api.api.al.eshop.response.LandingResponse
import com.valmera.projectsea.api.api.al.eshop.response.ListPaymentMethodsResponse
import com.valmera.projectsea.api.api.al.eshop.response.MarkFavouriteResponse
import com.valmera.projectsea.api.api.al.eshop.response.OrderHistoryResponse
import com.valmera.projectsea.api.api.al.eshop.response.PayFailCallbackResponse
import com.valmera.projectsea.api.api.al.eshop.response.PaySuccessCallbackResponse
import com.valmera.projectsea.api.api.al.eshop.response.ProductDetailResponse
import com.valmera.projectsea.api.api.al.eshop.response.ProductListingResponse
import com.valmera.projectsea.api.api.al.eshop.response.RemovePromoCodeResponse
import com.valmera.projectsea.api.api.al.eshop.response.SearchBarInfoResponse
import com.valmera.projectsea.api.api.al.request.ALEshopRemovePromoCodeRequest
import com.valmera.projectsea.base.appflow.model.OneAppModule

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ALEShopApi {
    /**
     * This is the only endpoint here tagged with al_all instead of al_eshop, and like several
     * others it sets skipSocketTimeoutTrigger.
     */
    @AppModules(modules = [OneAppModule.al_all])
    @OneAppAPISetting(skipSocketTimeoutTrigger = true)
    @GET("/v4/eshop/home")
    suspend fun home(): HomeResponse

    @AppModules(modules = [OneAppModule.al_eshop])
    @OneAppAPISetting(skipSocketTimeoutTrigger = true)
    @GET("/v4/eshop/landing")
    suspend fun landing(): LandingResponse

    @AppModules(modules = [OneAppModule.al_eshop])
    @GET("/v4/eshop/brands")
    suspend fun getBrandListing(): BrandListingResponse

    /**
     * Every filter is nullable, and Retrofit leaves out a query parameter whose value is null, so
     * getProductListing(null, null, "tea", null, null) requests /v4/eshop/products?keyword=tea,
     * and all nulls request the unfiltered list.
     */
    @AppModules(modules = [OneAppModule.al_eshop])
    @GET("/v4/eshop/products")
    suspend fun getProductListing(
        @Query("featured") featured: Int?,
        @Query("brand_id") brandId: Int?,
        @Query("keyword") keyword: String?,
        @Query("category_id") categoryId: Int?,
        @Query("sub_category_id") subCategoryId: Int?
    ): ProductListingResponse

    /**
     * Uses the v3 prefix, unlike the v4 listing; a productId of 42 is written into the path as
     * /v3/eshop/products/42.
     */
    @AppModules(modules = [OneAppModule.al_eshop])
    @OneAppAPISetting(skipSocketTimeoutTrigger = true)
    @GET("/v3/eshop/products/{productId}")
    suspend fun getProductDetail(
        @Path("productId") productId: Int
    ): ProductDetailResponse

    /**
     * The member number goes into the path URL-encoded, while show_product_ids is dropped from the
     * query when it is null.
     */
    @AppModules(modules = [OneAppModule.al_eshop])
    @GET("/v3/users/{member_no}/favourites")
    suspend fun getFavourite(
        @Path("member_no") memberNumber: String,
        @Query("model_class_name") modelClassName: String,
        @Query("show_product_ids") showProductIds: Int?
    ): FavouriteResponse

    /**
     * Marking and unmarking share the /v3/favourites path but use different methods: this POST
     * sends a JSON body, while unmarkFavourite sends a DELETE with the target in query parameters,
     * and both decode into MarkFavouriteResponse.
     */
    @AppModules(modules = [OneAppModule.al_eshop])
    @OneAppAPISetting(skipSocketTimeoutTrigger = true)
    @POST("/v3/favourites")
    suspend fun markFavourite(
        @Body request: MarkFavouriteRequest
    ): MarkFavouriteResponse

    @AppModules(modules = [OneAppModule.al_eshop])
    @OneAppAPISetting(skipSocketTimeoutTrigger = true)
    @DELETE("/v3/favourites")
    suspend fun unmarkFavourite(
        @Query("model_class_name") modelClassName: String,
        @Query("model_id") modelId: Int
    ): MarkFavouriteResponse

    /**
     * Both flags are non-null Ints, so they are always sent; getCart(1, 0) requests
     * ?select_all=1&show_count_only=0.
     */
    @AppModules(modules = [OneAppModule.al_eshop])
    @GET("/v3/eshop/get_cart")
    suspend fun getCart(
        @Query("select_all") selectAll: Int,
        @Query("show_count_only") showCountOnly: Int
    ): CartResponse

    @AppModules(modules = [OneAppModule.al_eshop])
    @POST("/v3/eshop/update_cart")
    suspend fun updateCart(@Body request: ALEshopUpdateCartRequest): CartResponse

    @AppModules(modules = [OneAppModule.al_eshop])
    @GET("/v3/eshop/about")
    suspend fun getAboutDetail(): AboutDetailResponse

    @AppModules(modules = [OneAppModule.al_eshop])
    @GET("/v4/eshop/search_bar_info")
    @OneAppAPISetting(skipSocketTimeoutTrigger = true)
    suspend fun getSearchBarInfo(): SearchBarInfoResponse

    /**
     * This POST has no body parameter, so Retrofit sends an empty request body, as it also does
     * for clearUnavailableItems and both Stripe callbacks.
     */
    @AppModules(modules = [OneAppModule.al_eshop])
    @POST("/v3/eshop/check_undisplay_items")
    suspend fun checkUndisplayItems(): CheckUndisplayItemsResponse


    @AppModules(modules = [OneAppModule.al_eshop])
    @POST("/v3/eshop/clear_unavailable_items")
    suspend fun clearUnavailableItems(): ALEShopBaseResponse

    /**
     * Sends the cart selection as a JSON body and decodes only into the shared
     * ALEShopBaseResponse, as clearUnavailableItems does.
     */
    @AppModules(modules = [OneAppModule.al_eshop])
    @POST("/v3/eshop/check_cart")
    suspend fun checkCart(@Body request: ALEshopCheckCartRequest): ALEShopBaseResponse


    /**
     * Applying and removing a promo code each send their own request type as a JSON body and get
     * back separate response types.
     */
    @AppModules(modules = [OneAppModule.al_eshop])
    @POST("/v3/eshop/apply_promo_code")
    suspend fun applyPromoCode(@Body request: ALEShopApplyPromoCodeRequest) : ApplyPromoCodeResponse

    @AppModules(modules = [OneAppModule.al_eshop])
    @POST("/v3/eshop/remove_promo_code")
    suspend fun removePromoCode(@Body alEshopRemovePromoCodeRequest: ALEshopRemovePromoCodeRequest): RemovePromoCodeResponse


    /**
     * Unlike getProductDetail, the order id travels as a query parameter, so an orderId of 7
     * requests /v4/eshop/get_order?id=7.
     */
    @AppModules(modules = [OneAppModule.al_eshop])
    @OneAppAPISetting(skipSocketTimeoutTrigger = true)
    @GET("/v4/eshop/get_order")
    suspend fun getOrderDetail(@Query("id") orderId: Int): ALEShopOrderDetailResponse

    @AppModules(modules = [OneAppModule.al_eshop])
    @GET("/v4/eshop/get_order_histories")
    suspend fun getOrderHistories(): OrderHistoryResponse

    /**
     * The payment method endpoints mix versions: adding and deleting use v5, while listing uses v6
     * with the member number in the path.
     */
    @AppModules(modules = [OneAppModule.al_eshop])
    @POST("/v5/users/create_or_update_stripe_source")
    suspend fun addPaymentMethod(@Body request: ALEShopAddPaymentMethodRequest): AddPaymentMethodResponse

    @AppModules(modules = [OneAppModule.al_eshop])
    @GET("/v6/users/{member_no}/stripe_sources")
    suspend fun listPaymentMethods(@Path("member_no") memberNumber: String): ListPaymentMethodsResponse


    /**
     * The source id is sent as the stripe_payment_source_id query parameter on a DELETE with no
     * body.
     */
    @AppModules(modules = [OneAppModule.al_eshop])
    @DELETE("/v5/users/remove_stripe_credit_card")
    suspend fun deletePaymentMethod(@Query("stripe_payment_source_id") id: String): DeletePaymentMethodsResponse

    @AppModules(modules = [OneAppModule.al_eshop])
    @POST("/v4/eshop/confirm_order")
    suspend fun confirmOrder(@Body request: ALEShopConfirmOrderRequest): ConfirmOrderResponse


    /**
     * The payment intent id is URL-encoded into the path, so a slash inside the id cannot split
     * the path segment.
     */
    @AppModules(modules = [OneAppModule.al_eshop])
    @POST("/v4/stripe/pay_success/{payment_intent_id}")
    suspend fun paySuccessCallback(@Path("payment_intent_id") id: String): PaySuccessCallbackResponse

    /**
     * Mirrors paySuccessCallback on the pay_fail path, with its own response type.
     */
    @AppModules(modules = [OneAppModule.al_eshop])
    @POST("/v4/stripe/pay_fail/{payment_intent_id}")
    suspend fun payFailCallback(@Path("payment_intent_id") id: String): PayFailCallbackResponse

}
