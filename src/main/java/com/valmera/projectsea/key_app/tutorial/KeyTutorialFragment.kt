/*
 * Shows a full-screen tutorial of images in a ViewPager2, built from a KeyTutorialBundle passed
 * through the fragment arguments by create. The same bundle feeds the view model, the image list
 * and the analytics screen names. Each page change updates the view model and logs a numbered
 * screen view, and each resume after the first logs the current page again. The Done and Skip
 * buttons both end the tutorial, which pops the fragment or routes to the location permission
 * page, depending on the bundle.
 */
package com.valmera.projectsea.key_app.tutorial

import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.valmera.projectsea.base.model.KeyPermissionOnCompleteDestination
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.hideSystemUI
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.showSystemUI
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentKeyTutorialBinding
import com.valmera.projectsea.key_app.tutorial.adapter.KeyTutorialImageAdapter
import com.valmera.projectsea.key_app.tutorial.model.KeyTutorialType
import com.valmera.projectsea.key_app.tutorial.viewmodel.KeyTutorialViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KeyTutorialFragment : BaseFragment<FragmentKeyTutorialBinding>() {

    companion object {
        private const val KEY_BUNDLE = "bundle_key_tutorial"

        fun create(bundle: KeyTutorialBundle) =
            KeyTutorialFragment().apply {
                arguments = bundleOf(KEY_BUNDLE to bundle)
            }
    }

    override fun layout() = R.layout.fragment_key_tutorial

    /**
     * Read on first use; throws if the fragment was created without create, so afterView and every
     * later use of the bundle fail the same way.
     */
    private val bundle: KeyTutorialBundle by lazy {
        val arg = arguments?.get(KEY_BUNDLE) as? KeyTutorialBundle
        arg ?: throw Exception("missing bundle")
    }
    private val viewModel: KeyTutorialViewModel by viewModel { parametersOf(bundle) }
    private val imageAdapter by lazy { KeyTutorialImageAdapter() }
    /**
     * Holds the 1-based page number used in screen names; it stays 0 until the first
     * onPageSelected.
     */
    var pagePosition = 0

    // The first resume does not log a screen view
    private var skipResumeLog = true

    override fun afterView() {
        super.afterView()

        binding.apply {
            vm = viewModel
            vp2Tutorial.adapter = imageAdapter
            vp2Tutorial.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.updatePagePosition(position)
                    // Converts the 0-based pager index to a 1-based page number, so index 2 is
                    // logged as p3.
                    pagePosition = position + 1
                    logScreenView(bundle.keyTutorialType, pagePosition)
                }
            })

            viewNextButtonClickArea.onSingleClick {
                vp2Tutorial.setCurrentItem(vp2Tutorial.currentItem + 1)
            }
            cvDoneButtonContainer.onSingleClick {
                finishTutorial()
            }
            viewSkipButtonClickArea.onSingleClick {
                finishTutorial()
            }
        }

        imageAdapter.submitList(bundle.imageList)
    }

    private fun logScreenView(type: KeyTutorialType?, position: Int) {
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "gen-key")
            putString("screen_location", "General")
            putString("current_app_location", screenSubLocation)
            // A null type or any type not listed falls back to the onboard name; for example,
            // CHANGE_PROPERTY on page 3 gives "gen-key-tutorial-changeprop-p3".
            putString("screen_name", when (type) {
                KeyTutorialType.HOW_TO_USE_KEY -> "gen-key-tutorial-usekey-p${position}"
                KeyTutorialType.CHANGE_PROPERTY -> "gen-key-tutorial-changeprop-p${position}"
                KeyTutorialType.REACTIVATE_MY_KEY -> "gen-key-tutorial-activate-p${position}"
                else -> "gen-key-tutorial-onboard-p${position}"
            })
        }
    }

    private fun finishTutorial() {
        // A tutorial that is not onboarding simply closes; onboarding always continues to the
        // location permission page for bundle.dest.
        if (!bundle.isOnboardTutorial) {
            (requireActivity() as KeyActivity).popFragment()
        } else {
            // Only the KEY_ACCESS destination removes this fragment before navigating; other
            // destinations leave it on the stack.
            if (bundle.dest is KeyPermissionOnCompleteDestination.KEY_ACCESS) {
                (requireActivity() as KeyActivity).popFragment()
            }

            with(KeyRoutine) { (requireActivity() as KeyActivity).goToLocationPermissionPage(bundle.dest) }
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override fun onPause() {
        super.onPause()
        // Restores the system bars hidden in onResume, so they are hidden only while this screen
        // is in front.
        requireActivity().showSystemUI()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().hideSystemUI()

        // Each resume after the first logs the page still showing again, and the first resume only
        // clears the flag.
        if (!skipResumeLog) logScreenView(bundle.keyTutorialType, pagePosition) else skipResumeLog = false
    }

    private fun onBackClick() = Unit
}
