/*
 * Shows the lounge's facilities through an interactor, presenter and router wired in init.
 * onCreate shows the loader and asks the interactor for the facilities, and results come back
 * through the GentryClubFacilityListView methods this activity implements. onComplete replaces the
 * adapter's list, and a row tap passes the facility id to the router.
 */
package com.valmera.projectsea.core.gentryclub.facility.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.GentryClubFacilityListBinding

/**
 * The lounge's facilities as a list; a tap opens the facility's detail page.
 */
class GentryClubFacilityListActivity : BaseAppCompatActivity(), GentryClubFacilityListView {
    /**
     * Both stay null until init runs, so they are used only through safe calls.
     */
    private var interactor: GentryClubFacilityListInteractor? = null
    private var router: GentryClubFacilityListRouter? = null
    /**
     * Starts empty and is filled by onComplete.
     */
    private val adapter = GentryClubFacilityListItemAdapter(arrayListOf())

    /**
     * Must be assigned before init, which touches its views.
     */
    lateinit var binding: GentryClubFacilityListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GentryClubFacilityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init must run first so the interactor exists before the request.
        init()

        showLoading()
        // The loader shown above stays up until hideLoading is called.
        interactor?.getGentryClubFacilities()
    }

    private fun init() {
        // The presenter holds this activity only weakly, and the interactor holds the presenter.
        interactor = GentryClubFacilityListInteractor(disposableManager, GentryClubFacilityListPresenter().apply { setView(this@GentryClubFacilityListActivity) })
        router = GentryClubFacilityListRouter(this)

        binding.gentryClubFacilityListBackButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })
        binding.gentryClubFacilityListTitleView.text = ResUtil.getString("v3_membership_gentry_club_lbl_the_lounge")

        // Only the facility id is handed to the router.
        adapter.onItemClickListener = { facility ->
            router?.openGentryClubFacilityDetailPage(facility.id)
        }
        binding.gentryClubFacilityListRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.gentryClubFacilityListRecyclerView.adapter = adapter
    }

    override fun onComplete(viewModels: ArrayList<GentryClubFacilityListViewModel>) {
        adapter.dataList = viewModels
        // The whole list is replaced, so every row is redrawn.
        adapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        binding.gentryClubFacilityListLoadingView.show()
    }

    override fun hideLoading() {
        binding.gentryClubFacilityListLoadingView.dismiss()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onFail(error: Error) {
        // Errors go to the base activity's shared handler.
        handleBasicError(this@GentryClubFacilityListActivity, error)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-right animation runs after the activity has been asked to finish.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }
}
