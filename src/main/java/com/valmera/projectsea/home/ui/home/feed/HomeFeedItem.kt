/*
 * Defines every kind of home feed row as one sealed, parcelable hierarchy, so a consumer can
 * switch over the row kinds exhaustively and the rows can be written to a Parcel. Section rows are
 * built from a HomeFeed through companion toModel functions. Each copies the title, with null
 * becoming empty, and maps every data entry with the given keyCategory, keeping order. A null data
 * list yields an empty list. Every subclass returns 0 from describeContents.
 */
package com.valmera.projectsea.home.ui.home.feed

import android.os.Parcelable
import com.valmera.projectsea.api.api.k11.model.HomeFeed
import com.valmera.projectsea.base.model.FeedContentType
import com.valmera.projectsea.home.ui.home.feed.product.ProductItem
import com.valmera.projectsea.home.ui.home.feed.restaurant.model.RestaurantData
import com.valmera.projectsea.home.ui.home.feed.shops.model.HomeShopData
import com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItem
import kotlinx.parcelize.Parcelize

sealed class HomeFeedItem : Parcelable {
  /**
   * Divider, StorySkeleton, Space and StopLoadMore are plain classes rather than data classes, so
   * two instances are equal under == only if they are the same object.
   */
  @Parcelize class Divider : HomeFeedItem() {
    override fun describeContents(): Int {
      return 0
    }
  }

  @Parcelize data class Restaurant(
    val sectionTitle: String,
    val dataList: List<RestaurantData>
  ) : HomeFeedItem() {
    companion object {
      fun toModel(
        homeFeed: HomeFeed,
        keyCategory: String,
      ): Restaurant {
        // Each RestaurantData.Content in dataList corresponds, in order, to one entry of
        // homeFeed.data.
        return Restaurant(
          sectionTitle = homeFeed.title.orEmpty(),
          dataList = homeFeed.data?.map { data ->
            RestaurantData.Content.toModel(data, keyCategory)
          }.orEmpty()
        )
      }
    }

    override fun describeContents(): Int {
      return 0
    }
  }

  @Parcelize data class RestaurantSmall(
    val sectionTitle: String,
    val dataList: List<RestaurantData>
  ) : HomeFeedItem() {
    companion object {
      /**
       * This returns a Shop rather than a RestaurantSmall. It keeps the caller's feedContentType
       * and maps each entry through HomeShopData.toModelWithRestaurantSmall instead of
       * toModelWithShop.
       */
      fun toModel(
        feedContentType: FeedContentType,
        homeFeed: HomeFeed,
        keyCategory: String
      ): Shop {
        return Shop(
          feedContentType = feedContentType,
          sectionTitle = homeFeed.title.orEmpty(),
          dataList = homeFeed.data?.map { data ->
            HomeShopData.toModelWithRestaurantSmall(data, keyCategory)
          }.orEmpty()
        )
      }
    }

    override fun describeContents(): Int {
      return 0
    }
  }

  @Parcelize class StorySkeleton : HomeFeedItem() {
    override fun describeContents(): Int {
      return 0
    }
  }

  @Parcelize class Space : HomeFeedItem() {
    override fun describeContents(): Int {
      return 0
    }
  }

  @Parcelize class StopLoadMore(val title: String, val isShow: Boolean) : HomeFeedItem() {
    override fun describeContents(): Int {
      return 0
    }
  }

  @Parcelize data class Product(
    val title: String? = null,
    val list: List<ProductItem>
  ) : HomeFeedItem() {
    companion object {
      fun toModel(
        homeFeed: HomeFeed,
        keyCategory: String,
      ): Product {
        return Product(
          title = homeFeed.title.orEmpty(),
          list = mutableListOf<ProductItem>().apply {
            homeFeed.data?.forEach { data ->
              add(
                ProductItem.Item.toModel(
                  homeFeedData = data,
                  keyCategory = keyCategory,
                )
              )
            }
          }
        )
      }
    }

    override fun describeContents(): Int {
      return 0
    }
  }

  @Parcelize class StoryItem(val item: HomeContentItem.Story) : HomeFeedItem() {
    override fun describeContents(): Int {
      return 0
    }
  }

  @Parcelize data class Shop(
    val feedContentType: FeedContentType,
    val sectionTitle: String,
    val dataList: List<HomeShopData>
  ) : HomeFeedItem() {
    companion object {
      fun toModel(
        feedContentType: FeedContentType,
        homeFeed: HomeFeed,
        keyCategory: String
      ): Shop {
        // Shop also stores feedContentType, so one class carries sections of different content
        // types.
        return Shop(
          feedContentType = feedContentType,
          sectionTitle = homeFeed.title.orEmpty(),
          dataList = homeFeed.data?.map { data ->
            HomeShopData.toModelWithShop(data, keyCategory)
          }.orEmpty()
        )
      }
    }

    override fun describeContents(): Int {
      return 0
    }
  }

  /**
   * Ticket has no toModel, so callers must supply the ticket items themselves.
   */
  @Parcelize data class Ticket(val list: List<HomeTicketItem.Item>) : HomeFeedItem() {
    override fun describeContents(): Int {
      return 0
    }
  }
}
