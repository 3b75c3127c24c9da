/*
 * Shows the Artist Klub art happenings in a vertical list. onCreate builds the presenter,
 * interactor and router, shows the overlay and starts the request. The presenter is given this
 * activity as its view, so the view methods below are its way back to the screen: onComplete fills
 * the adapter, hideLoading drops the overlay, and onFail and onAppUpdate go to the base activity's
 * handlers. A tapped row sends only its id to the interactor, and openArtHappeningDetailPage
 * passes the content to the router.
 */
package com.valmera.projectsea.core.ak.arthappening.list

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.AkArtHappeningListBinding

/**
 * The Artist Klub's list of art happenings (AppFlowController's PAGE_CODE_ART_HAPPENING). It loads
 * the list once on open; a tap opens the happening's detail page.
 */
class ArtHappeningListActivity : BaseAppCompatActivity(), ArtHappeningListView {

    private lateinit var binding: AkArtHappeningListBinding

    private var interactor: ArtHappeningListInteractor? = null

    private var router: ArtHappeningListRouter? = null

    /**
     * Starts empty; onComplete replaces the whole list.
     */
    private val adapter = ArtHappeningListItemAdapter(arrayListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AkArtHappeningListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before the request: until init sets interactor, it is null, and the safe call
        // on the next lines would make no request while the overlay stays up.
        init()

        // The overlay takes touches, so the list cannot be used until hideLoading dismisses it.
        showLoading()
        interactor?.getArtHappenings()
    }

    private fun init() {
        val presenter = ArtHappeningListPresenter()
        presenter.setView(this)
        interactor = ArtHappeningListInteractor(disposableManager, presenter)
        router = ArtHappeningListRouter(this)

        binding.akArtHappeningListBackButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })

        binding.akArtHappeningListTitleView.text = ResUtil.getString("v3_membership_ak_member_lbl_art_happenings")

        // Only the id leaves the row; the interactor resolves it to the content that
        // openArtHappeningDetailPage receives.
        adapter.onItemClickListener = { interactor?.openArtHappeningDetailPage(it.id) }
        binding.akArtHappeningListRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.akArtHappeningListRecyclerView.adapter = adapter
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    override fun showLoading() {
        binding.akArtHappeningListLoadingView.show()
    }

    override fun hideLoading() {
        binding.akArtHappeningListLoadingView.dismiss()
    }

    override fun onComplete(viewModels: ArrayList<ArtHappeningListViewModel>) {
        // Swaps in the new list and redraws every row, so an empty list clears the screen.
        adapter.dataList = viewModels
        adapter.notifyDataSetChanged()
    }

    override fun openArtHappeningDetailPage(artHappening: AkContent) {
        router?.openArtHappeningDetailPage(artHappening)
    }
}
