/*
 * Binds NotificationListViewModel items to notification_list_item rows. Each bind sets the title,
 * content and timestamp text, loads the image through Glide with a placeholder, and forwards row
 * taps to onItemClickListener. The caller replaces dataList and triggers the refresh itself, so
 * the adapter holds no other state.
 */
package com.valmera.projectsea.core.notification.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.AppPatchManager
import com.valmera.projectsea.common.util.ResUtil

class NotificationListItemAdapter(var dataList: List<NotificationListViewModel>) : RecyclerView.Adapter<NotificationListItemAdapter.NotificationListItemViewHolder>() {

    /**
     * Read at bind time and passed into each row's click handler, so a listener assigned after
     * rows are bound only takes effect once they are bound again.
     */
    var onItemClickListener: ((NotificationListViewModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: NotificationListItemViewHolder, position: Int) {

        holder.bind(dataList[position], onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListItemViewHolder {
        return NotificationListItemViewHolder.create(parent)
    }

    class NotificationListItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup): NotificationListItemViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.notification_list_item, parent, false)
                return NotificationListItemViewHolder(view)
            }
        }

        /**
         * The views are looked up by id on every bind, and the click handler is replaced each
         * time, so a recycled row reports the item it currently shows.
         */
        fun bind(item: NotificationListViewModel, function: ((NotificationListViewModel) -> Unit)?) {

            itemView.findViewById<TextView>(R.id.notificationListItemTitleTextView).text = item.title
            itemView.findViewById<TextView>(R.id.notificationListItemContentTextView).text = item.content
            itemView.findViewById<TextView>(R.id.notificationListItemDateTextView).text = item.timestamp
            // Load the image only when Glide can use the context
            if (ResUtil.isValidContextForGlide(view.context)) {
                // Glide is tied to the application context, not the activity. The URL is first
                // resolved through AppPatchManager's getImagePath.
                Glide.with(view.context.applicationContext)
                        .load(AppPatchManager.getInstance().getImagePath(item.imageUrl))
                        .placeholder(R.drawable.placeholder_notification)
                        .into(itemView.findViewById<ImageView>(R.id.notificationListItemImageView))
            }

            view.setOnClickListener {
                function?.invoke(item)
            }
        }
    }
}
