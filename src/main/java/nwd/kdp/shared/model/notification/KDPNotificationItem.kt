/*
 * Converts a notification network response, whose fields may be null, into a parcelable model of
 * category tabs and notification rows. The toModel extension builds both lists and fills in
 * defaults for missing fields.
 */
package nwd.kdp.shared.model.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nwd.kdp.shared.network.response.kdp.notification.KDPNotificationResponse

@Parcelize
data class KDPNotificationItem(
    val categoryList: List<CategoryItem>,
    val notificationList: List<NotificationListItem>
) : Parcelable {
    companion object {
        /**
         * A null data or category list gives no categories at all, not even the "all" entry; two
         * categories from the server give three items.
         */
        fun KDPNotificationResponse.toModel(): KDPNotificationItem {
            return KDPNotificationItem(
                data?.categoryList?.map {
                    CategoryItem(
                        categoryName = it
                    )
                }?.toMutableList()?.apply {
                    // prepend the "all" tab category
                    add(0, CategoryItem(categoryName = "v1_notifications_tab_all"))
                } ?: emptyList(),
                data?.notificationList?.mapNotNull {
                    // Entries without an id are dropped; other missing fields get defaults
                    // instead.
                    val id = it.id ?: return@mapNotNull null
                    NotificationListItem(
                        id = id,
                        scenarioType = it.scenarioType.orEmpty(),
                        image = it.image.orEmpty(),
                        content = it.content.orEmpty(),
                        createAt = it.createdAt ?: 0L,
                        isRead = it.isRead,
                        destinationId = it.destinationId.orEmpty(),
                        dataId = it.dataId.orEmpty(),
                        categoryName = it.category.orEmpty(),
                    )
                } ?: emptyList()
            )
        }
    }

    @Parcelize
    data class CategoryItem(
        val categoryName: String
    ) : Parcelable

    @Parcelize
    data class NotificationListItem(
        val id: Long,
        val scenarioType: String,
        val image: String,
        val content: String,
        val createAt: Long,
        val isRead: Boolean,
        val destinationId: String,
        val dataId: String,
        val categoryName: String,
    ) : Parcelable {
        /**
         * A blank image, such as whitespace only, falls back to a key built from scenarioType, so
         * "order" gives "kdpapp_noti_order"; a non-blank image is returned untrimmed.
         */
        val displayLogoImageKey: String
            get() = if (image.trim().isNotEmpty()) image else "kdpapp_noti_$scenarioType"
    }
}
