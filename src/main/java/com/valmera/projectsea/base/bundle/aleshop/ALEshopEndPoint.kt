package com.valmera.projectsea.base.bundle.aleshop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The AL e-shop page an ALEshopBundle opens. */
sealed class ALEshopEndPoint : Parcelable {
    @Parcelize
    data object Landing : ALEshopEndPoint()

    @Parcelize
    data class SearchResult(val keyword: String) : ALEshopEndPoint()

    @Parcelize
    data class ProductDetail(val productId: Int?) : ALEshopEndPoint()

    @Parcelize
    data class OrderDetail(val orderId: String, val initialTab: InitialTab?) : ALEshopEndPoint() {
        enum class InitialTab {
            DeliveryStatus,
            TransactionDetail;
        }
    }

    @Parcelize
    data class OrderHistory(val initialTab: InitialTab?) : ALEshopEndPoint() {
        enum class InitialTab {
            Processing,
            Completed;
        }
    }

    @Parcelize
    data class CategoryProductList(val categoryId: Int?) : ALEshopEndPoint()

    @Parcelize
    data object BrandList : ALEshopEndPoint()

    @Parcelize
    data class BrandProductList(val brandId: Int?) : ALEshopEndPoint()

    @Parcelize
    data object FeaturedProductList : ALEshopEndPoint()

    /** [topic] is the about page's topic id. */
    @Parcelize
    data class AboutTnc(val topic: String) : ALEshopEndPoint() {
        val id: String get() = topic
    }

    @Parcelize
    data object FavList : ALEshopEndPoint()
}
