/*
 * Full-screen photo carousel started through getIntent, which packs a BasicPhotoViewBundle into
 * the intent extras for the lazy bundle property to read back. afterView wires the back button and
 * the ViewPager2, fills the adapter with the bundle's photo list, and then moves to the requested
 * start position. When the pager is not laid out yet, that move is deferred until after its next
 * layout. Each page selection updates a page counter, shown only for more than one photo, and
 * sends a reset-zoom payload to that page's item. Mall code, screen name, page id and exit
 * animation all come from the same bundle.
 */
package com.valmera.projectsea.base.ui.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.view.isGone
import androidx.viewpager2.widget.ViewPager2

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.databinding.ActivityBasicPhotoViewerBinding
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.base.utils.onSingleClick

class BasicPhotoViewActivity : BaseBindingActivity<ActivityBasicPhotoViewerBinding>() {

    /**
     * The first access throws IllegalStateException if the extra is missing or is not a
     * BasicPhotoViewBundle, so the intent has to be built with getIntent.
     */
    private val bundle by lazy {
        intent.getParcelableExtra<Parcelable>(BUNDLE_BASIC_PHOTO_VIEW) as? BasicPhotoViewBundle
            ?: throw IllegalStateException("Missing Bundle")
    }
    private val bundleMallCode by lazy { bundle.mallCode }
    private val adapter by lazy { PhotoViewAdapter() }

    override fun layout(): Int = R.layout.activity_basic_photo_viewer

    companion object {
        private const val BUNDLE_BASIC_PHOTO_VIEW = "BUNDLE_BASIC_PHOTO_VIEW"

        /**
         * Stores the bundle under the private key that the lazy bundle property reads back.
         */
        fun getIntent(
            context: Context,
            bundle: BasicPhotoViewBundle
        ): Intent {
            val intent = Intent(context, BasicPhotoViewActivity::class.java)
            val extras = Bundle()
            extras.putParcelable(
                BUNDLE_BASIC_PHOTO_VIEW,
                bundle
            )
            intent.putExtras(
                extras
            )
            return intent
        }
    }

    override fun getCurMallCode(): MallCode {
        return bundleMallCode
    }

    /**
     * A null pageName, and below a null pageId, is returned as an empty string rather than null.
     */
    override fun getScreenName(): String {
        return bundle.pageName.orEmpty()
    }

    override fun getScreenCategoryPageId(): String {
        return bundle.pageId.orEmpty()
    }

    override fun getScreenLocation(): String {
        return "General"
    }

    override fun afterView() {
        super.afterView()
        setupBackButton()
        setupPhotoPager()
        bindings.run {
            // If the pager has not been laid out or has a layout pending, the jump to the start
            // page waits for the next layout pass; otherwise it happens immediately.
            if (!vpPhoto.isLaidOut || vpPhoto.isLayoutRequested) {
                vpPhoto.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed first so the jump runs once, not on every later relayout.
                            v.removeOnLayoutChangeListener(this)
                            // A null scrollPosition leaves the pager on its first page.
                            bundle.scrollPosition?.let {
                                vpPhoto.setCurrentItem(
                                    it
                                )
                            }
                        }
                    }
                )
            } else {
                bundle.scrollPosition?.let { vpPhoto.setCurrentItem(it) }
            }
        }
    }


    /**
     * Finishes and then calls navigateExitAnimation with the enter style the screen was opened
     * with.
     */
    override fun onBackPressed() {
        finish()
        navigateExitAnimation(bundle.navigationEnterStyle)
    }

    private fun setupBackButton() {
        bindings.run {
            buttonBack.onSingleClick {
                onBackPressed()
            }
        }
    }

    private fun setupPhotoPager() {
        bindings.run {
            vpPhoto.adapter = adapter
            vpPhoto.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    @SuppressLint("SetTextI18n")
                    override fun onPageSelected(position: Int) {
                        // With a single photo the counter stays hidden and is not updated. For
                        // example, selecting position 2 of five photos fills the format with 3 and
                        // 5.
                        if (adapter.itemCount > 1) {
                            bindings.tvPhotoCounter.text =
                                String.format(getAppString("v4_gen_photoCarousel_pageNum"),
                                    position + 1, adapter.itemCount
                                )
                        }
                        // Notifies only the selected item, with the PAY_LOAD_RESET_ZOOM payload
                        // instead of a full change; PhotoViewAdapter decides how to handle it.
                        adapter.notifyItemChanged(position, "PAY_LOAD_RESET_ZOOM")
                    }
                }
            )

            adapter.dataList = bundle.photoList
            // An empty or one-photo list hides the counter.
            bindings.tvPhotoCounter.isGone = adapter.itemCount <= 1
        }
    }

}
