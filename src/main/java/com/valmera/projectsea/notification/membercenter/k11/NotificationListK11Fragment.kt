/*
 * Shows the K11-styled notification screen: a filter list of subtabs and a vertical list of
 * content items, both fed by NotificationListK11ViewModel through LiveData. afterView binds the
 * subtab adapter and builds the content adapter, observe pushes each emitted list into those
 * adapters, and onResume asks the view model to reload content. Tapping a subtab with id 1 records
 * its position and asks the view model to filter; tapping a content item logs an analytics event
 * and routes to that item's destination.
 */
package com.valmera.projectsea.notification.membercenter.k11

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.notification.R
import com.valmera.projectsea.notification.databinding.FragmentNotificationK11ContentListBinding
import com.valmera.projectsea.notification.membercenter.base.BaseNotificationFragment
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListAdapter
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel
import com.valmera.projectsea.notification.membercenter.ui.subtabs.NotificationSubtabListAdapter
import com.valmera.projectsea.notification.membercenter.ui.subtabs.NotificationSubtabThemeModel
import org.koin.android.viewmodel.ext.android.viewModel

class NotificationListK11Fragment :
    BaseNotificationFragment<FragmentNotificationK11ContentListBinding>() {
    companion object {
        fun create(): NotificationListK11Fragment {
            return NotificationListK11Fragment()
        }
    }

    /**
     * The Koin delegate resolves the view model on first access; listViewModel just reads that
     * lazy value.
     */
    private val viewModelLazy = viewModel<NotificationListK11ViewModel>()
    val listViewModel: NotificationListK11ViewModel
        get() = viewModelLazy.value

    private val themeModelLazy = lazy {
        NotificationSubtabThemeModel.getThemeModel(AppStyle.K11)
    }
    private val subtabThemeModel
        get() = themeModelLazy.value

    /**
     * Created once per fragment instance, so the same adapter outlives any single view and is
     * reattached when the view is recreated.
     */
    private val adapterLazy = lazy {
        NotificationSubtabListAdapter(subtabThemeModel)
    }
    private val subtabAdapter
        get() = adapterLazy.value

    override fun layout() = R.layout.fragment_notification_k11_content_list
    override val screenCategoryPageId: String
        get() = "Gen-Notification"
    override val screenName: String
        get() = "Gen-Notification-KLUB11"
    override val screenLocation: String
        get() = "General"

    override fun afterView() {
        super.afterView()
        bindFilterList(binding)
        setupContentList()
    }

    override fun observe() {
        super.observe()
        // Content and filter lists both go to the content adapter through setList, so the screen
        // shows whichever list emitted last.
        listViewModel.contentItemsLiveData.observe(viewLifecycleOwner, Observer { list ->
            setList(list)
        })
        listViewModel.filterItemsLiveData.observe(viewLifecycleOwner, Observer { list ->
            setList(list)
        })
        listViewModel.subtabItemsLiveData.observe(viewLifecycleOwner, Observer { list ->
            subtabAdapter.submitList(list)
        })
        // The error observer comes from resolve with the activity bundle's app style and an empty
        // block.
        listViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(activityViewModel.bundle.appStyle) {
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView must run first so that binding exists before the model and theme are
        // assigned.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.model = listViewModel
        binding.themeModel = NotificationListK11ThemeModel.themeModel
        return view
    }

    override fun onDestroyView() {
        // Detaches the long-lived subtab adapter from the RecyclerView being destroyed, so the
        // adapter does not keep a reference to the old view.
        binding.rvFilter.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        (binding.rvContentList.adapter as? NotificationContentListAdapter)?.restartLoadingAnimation()
        // Runs on every resume, after the loading animation restarts, so returning to the screen
        // refetches K11 content.
        listViewModel.getK11ContentItem()
        super.onResume()
    }

    /**
     * If the content list has no NotificationContentListAdapter, the safe cast yields null and the
     * list is dropped without error.
     */
    fun setList(list: List<NotificationContentListItem>) {
        val adapter = (binding.rvContentList.adapter as? NotificationContentListAdapter)
        adapter?.setList(list)
    }

    fun bindFilterList(viewBinding: FragmentNotificationK11ContentListBinding) {
        viewBinding.rvFilter.adapter = subtabAdapter
        subtabAdapter.setOnItemClickListener {
            // Only items with id 1 change the selection; clicks on any other item do nothing.
            if (it.id == 1) {
                subtabAdapter.selectedPosition = it.position
                // The stored position is then read back and sent to the view model, which emits
                // the new filtered list.
                listViewModel.updateFilterList(subtabAdapter.selectedPosition)
                // Rebinds every item, with 0 as the payload, so all rows can redraw against the
                // new selectedPosition.
                subtabAdapter.notifyItemRangeChanged(0, subtabAdapter.itemCount, 0)
            }
        }
    }

    private fun setupContentList() {
        val range = binding.rvContentList
        // Vertical and not reversed, so the first item in the list appears at the top.
        range.layoutManager = LinearLayoutManager(range.context, LinearLayoutManager.VERTICAL, false)
        range.adapter = NotificationContentListAdapter(
            NotificationContentListThemeModel.getThemeModel(AppStyle.K11),
            object : NotificationContentListAdapter.ItemOnClickListener {
                override fun onClick(
                    id: Int?,
                    destinationId: String?,
                    dataId: String?,
                    title: String,
                    mallCode: String?,
                    category: String,
                    destinationType: NotificationContentListItem.CommonItem.DestinationType?,
                ) {
                    analyticsTracker.logEvent("notification_open_custom") {
                        // A null id is logged as an empty string, while the other nullable values
                        // are passed as they are.
                        putParamString("notification_id", id?.toString() ?: "")
                        putParamString("notification_bu", "k11")
                        putParamString("notification_type", category)
                        // Long titles are shortened with AnalyticsTracker.truncateValue before
                        // they are logged.
                        putParamString("notification_title", AnalyticsTracker.truncateValue(title))
                        putParamString("destination_id", destinationId)
                        putParamString("data_id", dataId)
                        putParamString("mall_code", mallCode)
                        putParamString("screen_location", "General")
                        putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
                    }

                    // The destination is built from the mall code, destination id and data id;
                    // destinationType is not used here.
                    routeToPage(AnyPageAppBundle(toMallCode = mallCode, destinationId = destinationId, dataId = dataId))
                }
            }
        )
    }
}
