/*
 * Shows one tab's notifications in a vertical RecyclerView whose contents the hosting
 * NotificationListActivity pushes in through updateRecyclerViewDataList. The first call builds
 * everything at once: the adapter, the layout manager, the row spacing, the scroll listener that
 * asks the activity for the next page at the bottom, and the click routing. Later calls only swap
 * the adapter's list and toggle the empty-state text. The view must already be created, and the
 * host must be a NotificationListActivity, because the scroll and click handlers cast the activity
 * to that type.
 */
package com.valmera.projectsea.core.notification.list

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.NotificationListType
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import kotlinx.android.synthetic.main.notification_list_fragment.*

class NotificationListFragment : Fragment() {


    // Stays null until the first data update with a context and stays set afterwards, so its
    // nullness alone marks whether the one-time setup below has run.
    private var notificationListAdapter: NotificationListItemAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.notification_list_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The synthetic view properties resolve against the fragment's view, so this must run after
    // onCreateView. The click listener captures the type passed on the first call only, and later
    // calls use type just for the empty-state text.
    fun updateRecyclerViewDataList(list: List<NotificationListViewModel>, type: NotificationListType) {
        // Skip the update while the fragment has no context
        if (context == null) {
            return
        }

        // One-time setup, so the decoration, scroll listener and click listener are added once and
        // not stacked on each update.
        if (notificationListAdapter == null) {
            // Init
            notificationListAdapter = NotificationListItemAdapter(list)
            notificationListRecyclerView.layoutManager = LinearLayoutManager(activity)
            notificationListRecyclerView.adapter = notificationListAdapter

            val itemDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Adds the space_16 gap under every row, including the last.
                    outRect.bottom = resources.getDimension(R.dimen.space_16).toInt()
                }
            }

            notificationListRecyclerView.addItemDecoration(itemDecoration)
            notificationListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = notificationListRecyclerView.layoutManager as LinearLayoutManager
                    if (notificationListRecyclerView.layoutManager != null) {
                        // Only downward scrolls count, so upward scrolls and layout passes that
                        // report dy 0 never request another page.
                        if (dy > 0) {
                            //check for scroll down
                            val currentVisibleItemCount = layoutManager.childCount
                            val currentPosition = layoutManager.findFirstVisibleItemPosition()
                            // Worked example: 20 items with 5 visible starting at position 15
                            // gives 5 + 15 = 20 >= 20, so it loads more. This fires on every
                            // further downward scroll event while the condition holds.
                            if (currentVisibleItemCount + currentPosition >= layoutManager.itemCount) {
                                //bottom of list!
                                DIYDebug.log("Load more...")
                                (activity as NotificationListActivity).getNotifications()
                            }
                        }
                    }


                }
            })

            // A null or blank destinationId opens the notification detail page through the
            // activity's router. Otherwise AppFlowController navigates using the destination, data
            // id and mall code.
            notificationListAdapter!!.onItemClickListener = { notification ->
                DIYDebug.log("[DEBUG] notification on clicked $notification")
                if (notification.destinationId.isNullOrBlank()) {
                    (activity as NotificationListActivity).router.openNotificationDetailPage(notification, type)
                } else {
                    AppFlowController.openPage(activity, notification.destinationId, notification.dataId, notification.mallCode)
                }


            }
        }

        // Only the promotions and inbox types set an empty message. Any other type leaves the
        // previous text but still shows the view.
        if (list.isEmpty()) {
            when (type) {
                NotificationListType.PROMOTIONS -> {
                    notificationListEmptyTextView.text = ResUtil.getString("v3_notification_list_lbl_empty_promotion")
                }
                NotificationListType.INBOX_MESSAGE -> {
                    notificationListEmptyTextView.text = ResUtil.getString("v3_notification_list_lbl_empty_admin")
                }
                else -> {
                }
            }

            notificationListEmptyTextView.visibility = View.VISIBLE
        } else {
            notificationListEmptyTextView.visibility = View.GONE
        }

        // Load data and refresh
        notificationListAdapter!!.dataList = list
        // Rebinds every visible row, because the whole list was replaced rather than patched.
        notificationListAdapter!!.notifyDataSetChanged()


    }


}
