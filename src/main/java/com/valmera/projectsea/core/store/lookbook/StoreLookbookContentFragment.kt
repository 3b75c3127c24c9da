/*
 * Shows one lookbook page: an image scaled to cover its container, with tappable dots and a
 * product box for each annotation passed in the fragment arguments. onViewCreated connects the
 * left and right tap areas to the hosting StoreLookbookActivity's page scrolling, then calls
 * loadImage. loadImage reads the image from a cached file in the external pictures directory,
 * downloading it there first if needed, and decodes it on an IO thread. The bitmap then goes to
 * applyBitmapLayout on the UI thread, which sizes the image and the annotation overlay identically
 * and fills the shared whiteDotViews and annotationLayouts lists. Tapping a dot and calling
 * resetAnnotations both act on those lists, so they only have an effect after a layout pass has
 * filled them.
 */
package com.valmera.projectsea.core.store.lookbook

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.valmera.projectsea.R
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.ImageManager
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.model.StoreLookbookAnnotation
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ImageUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.databinding.StoreLookbookContentBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

class StoreLookbookContentFragment : Fragment() {
    private var binding: StoreLookbookContentBinding? = null
    private var imageUrl: String? = null
    private var annotations: ArrayList<StoreLookbookAnnotation>? = null
    /**
     * False from the start of a load until applyBitmapLayout finishes. A failed read or download
     * leaves it false, so resetAnnotations then does nothing. With no URL it is set true at once,
     * with empty lists.
     */
    private var annotationsReady = false
    /**
     * Holds one entry per annotation, in the same order as annotationLayouts. Both lists are
     * filled by applyBitmapLayout and cleared before each rebuild.
     */
    private val whiteDotViews = ArrayList<View>()
    private val annotationLayouts = ArrayList<LinearLayout>()

    /**
     * Collects the Rx subscriptions from loadImage so onDestroy can cancel any pending read or
     * download.
     */
    private val disposables = DisposableManager()

    companion object {
        const val EXTRA_KEY_IMAGE_URL = "imageUrl"
        const val EXTRA_KEY_ANNOTATIONS = "annotations"
        const val TRANSITION_DURATION: Long = 500L
    }

    /**
     * Both tap areas share this listener and are told apart by view id. The host must be a
     * StoreLookbookActivity, or the cast throws.
     */
    private val tapClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            if (v?.id == binding?.storeLookbookContentTapRightView?.id) {
                (activity as StoreLookbookActivity).scrollToNextPage()
            } else if (v?.id == binding?.storeLookbookContentTapLeftView?.id) {
                (activity as StoreLookbookActivity).scrollToPreviousPage()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            imageUrl = it.getString(EXTRA_KEY_IMAGE_URL)
            // Stays null when the key is absent, and then no dots or boxes are built.
            annotations = it.getParcelableArrayList(EXTRA_KEY_ANNOTATIONS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = StoreLookbookContentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        // Disposing here stops load callbacks from posting layout work after the fragment is
        // destroyed.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.storeLookbookContentTapLeftView?.setOnClickListener(tapClickListener)
        binding?.storeLookbookContentTapRightView?.setOnClickListener(tapClickListener)
        loadImage()
    }

    private fun loadImage() {
        val imageUrl = imageUrl
        // A null or blank URL skips loading and marks annotations ready, so resetAnnotations then
        // runs over empty lists.
        if (imageUrl.isNullOrBlank()) {
            annotationsReady = true
            return
        }
        annotationsReady = false
        // The file name is derived from the URL, so the same URL maps to the same cached file on
        // later visits.
        val fileName = "store_lookbook_content_" + ImageManager.getInstance().getFileNameFromUrl(imageUrl)
        val dirPath = SystemUtil.getExternalPicsDir()
        val file = File(dirPath, fileName)
        val path = file.absolutePath

        // An existing file is decoded directly. Otherwise it is downloaded under the same name and
        // decoded by an identical chain.
        if (file.exists()) {
            // subscribeOn runs the decode on the IO scheduler, and observeOn delivers the result
            // on the main thread.
            disposables.add(Observable.fromCallable { loadBitmapFromStorage(this, path) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ bitmap ->
                    if (bitmap != null) {
                        DIYDebug.log("Get bitamp $path success")
                        binding?.storeLandingContentLayout?.let {
                            // Posting queues applyBitmapLayout on the UI thread behind the
                            // container's pending work, and it reads the container's width and
                            // height only when it runs.
                            it.post { applyBitmapLayout(bitmap) }
                        }
                    } else {
                        DIYDebug.log("Get bitamp $path fail")
                    }
                }, {
                    // A decode error is only logged, with no retry, and annotationsReady stays
                    // false.
                    DIYDebug.log("Get bitamp $path fail")
                }))
        } else {
            disposables.add(ImageManager.getInstance().downloadImage(this.imageUrl, fileName).observeOn(AndroidSchedulers.mainThread())
                .subscribe { isSuccess: Boolean ->
                    DIYDebug.log("Download image ${this.imageUrl} success: $isSuccess")
                    // A failed download is logged and goes no further, so the image stays empty.
                    if (isSuccess) {
                        disposables.add(Observable.fromCallable { loadBitmapFromStorage(this, path) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({ bitmap ->
                                if (bitmap != null) {
                                    DIYDebug.log("Get bitamp $path success")
                                    binding?.storeLandingContentLayout?.let {
                                        it.post { applyBitmapLayout(bitmap) }
                                    }
                                } else {
                                    DIYDebug.log("Get bitamp $path fail")
                                }
                            }, {
                                DIYDebug.log("Get bitamp $path fail")
                            }))
                    }
                })
        }
    }

    private fun loadBitmapFromStorage(fragment: StoreLookbookContentFragment, path: String) = ImageUtil.getBmpFromStorage(fragment.activity, path)

    private fun applyBitmapLayout(bitmap: Bitmap) {
        val binding = binding!!
        val imageWidth = bitmap.width
        val imageHeight = bitmap.height
        val layoutWidth = binding.storeLandingContentLayout.width
        val layoutHeight = binding.storeLandingContentLayout.height
        // Scale the image so that it covers the whole layout, then center it
        var actualWidth = imageWidth * layoutHeight / imageHeight
        var actualHeight = imageHeight * layoutWidth / imageWidth
        // If the width fit already fills the height, it is kept; otherwise the height fit is used.
        // In the example 200 is below 800, so the size becomes 1600x800.
        if (actualHeight >= layoutHeight) {
            actualWidth = layoutWidth
        } else {
            actualHeight = layoutHeight
        }
        // These are the scale factors from bitmap pixels to laid-out pixels. In the example both
        // are 1.6.
        val widthRatio = (actualWidth.toFloat() / imageWidth.toFloat())
        val heightRatio = (actualHeight.toFloat() / imageHeight.toFloat())
        DIYDebug.log("Image width: $imageWidth height: $imageHeight")
        DIYDebug.log("Layout width: $layoutWidth height: $layoutHeight")
        DIYDebug.log("Actual width: $actualWidth height: $actualHeight")
        // Negative margins centre the oversized image. The example gives a leftOffset of -600 and
        // a topOffset of 0, so 600 px is cropped on each side and overlay x 600 to 1000 is
        // visible.
        val topOffset = -((actualHeight - layoutHeight) / 2)
        val leftOffset = -((actualWidth - layoutWidth) / 2)

        binding.storeLookbookContentImageView.setImageBitmap(bitmap)
        binding.storeLookbookContentImageView.layoutParams.width = actualWidth
        binding.storeLookbookContentImageView.layoutParams.height = actualHeight
        // The overlay gets the same size and margins as the image, so positions computed in image
        // space line up with the picture.
        binding.storeLookbookContentAnnotationLayout.layoutParams.width = actualWidth
        binding.storeLookbookContentAnnotationLayout.layoutParams.height = actualHeight
        (binding.storeLookbookContentImageView.layoutParams as FrameLayout.LayoutParams).topMargin = topOffset
        (binding.storeLookbookContentAnnotationLayout.layoutParams as FrameLayout.LayoutParams).topMargin = topOffset
        (binding.storeLookbookContentImageView.layoutParams as FrameLayout.LayoutParams).leftMargin = leftOffset
        (binding.storeLookbookContentAnnotationLayout.layoutParams as FrameLayout.LayoutParams).leftMargin = leftOffset

        // Clearing the overlay and both lists first makes a repeated call rebuild the annotations
        // instead of adding duplicates.
        binding.storeLookbookContentAnnotationLayout.removeAllViews()
        whiteDotViews.clear()
        annotationLayouts.clear()
        annotations?.forEach { annotation ->
            val annotationView = LayoutInflater.from(activity).inflate(
                R.layout.store_lookbook_content_annotation,
                binding.storeLookbookContentAnnotationLayout,
                false
            )
            annotationView.findViewById<TextView>(R.id.storeLookbookContentAnnotationProductNameView).text =
                annotation.title
            annotationView.findViewById<TextView>(R.id.storeLookbookContentAnnotationProductPriceView).apply {
                maxWidth = LayoutUtil.dpToPx(124f)
                // A null price becomes an empty string. A blank result leaves the text empty
                // instead of showing the format with no value.
                val price = annotation.price?.convertToCurrencyString(2, true)
                    ?: ""
                text = if (price.isNotBlank()) {
                    String.format(
                        ResUtil.getString("v3_k11_store_lookbook_lbl_price_format"),
                        price
                    )
                } else {
                    ""
                }
            }

            val whiteDotView = annotationView.findViewById<View>(R.id.storeLookbookContentAnnotationWhiteDotView).also { view ->
                val currentLayoutParams = view.layoutParams as FrameLayout.LayoutParams
                // Coordinates are multiplied by bitmap size and scale, so they act as fractions of
                // the image, and null counts as 0. With x at 0.5 in the example, the dot's left
                // margin is 800 px minus 12dp.
                currentLayoutParams.leftMargin = ((annotation.xCoordinate
                    ?: 0f) * imageWidth.toFloat() * widthRatio - LayoutUtil.dpToPx(12f)).toInt()
                currentLayoutParams.topMargin = ((annotation.yCoordinate
                    ?: 0f) * imageHeight.toFloat() * heightRatio - LayoutUtil.dpToPx(12f)).toInt()
                // Each check tests the dot's margin plus a 24dp extent against bounds built from
                // the offsets. In the example the horizontal check becomes margin + 24dp > 600 and
                // margin < 1000.
                val atRightBorder = currentLayoutParams.leftMargin + LayoutUtil.dpToPx(24f) > -leftOffset &&
                        currentLayoutParams.leftMargin < leftOffset + actualWidth
                val atBottomBorder = currentLayoutParams.topMargin + LayoutUtil.dpToPx(24f) > -topOffset &&
                        currentLayoutParams.topMargin < topOffset + actualHeight
                // True when the dot lies within the visible part of the image
                val atBorder = atRightBorder && atBottomBorder

                view.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        // Tapping any single dot reveals every annotation box on the page, not
                        // just its own.
                        showAnnotationsAndHideWhiteDots()
                    }
                })
                whiteDotViews.add(view)

                annotationView.findViewById<LinearLayout>(R.id.storeLookbookContentAnnotationLayout).also { layout ->
                    // Keep the annotation box inside the visible image when its dot is visible
                    var leftMargin = ((annotation.xCoordinate ?: 0f) * imageWidth.toFloat() * widthRatio - LayoutUtil.dpToPx(78f)).toInt()
                    if (atBorder) {
                        if (leftMargin < LayoutUtil.dpToPx(24f) - leftOffset) {
                            leftMargin = LayoutUtil.dpToPx(24f) - leftOffset
                        } else if (leftMargin + LayoutUtil.dpToPx(156f) > leftOffset + actualWidth - LayoutUtil.dpToPx(24f)) {
                            leftMargin = leftOffset + actualWidth - LayoutUtil.dpToPx(24f) - LayoutUtil.dpToPx(156f)
                        }
                    }
                    (layout.layoutParams as FrameLayout.LayoutParams).leftMargin = leftMargin
                    // The vertical position follows the same scheme: it starts 47dp above the
                    // scaled y point and is clamped 24dp inside the visible top and, counting
                    // 62dp, 24dp inside the visible bottom.
                    var topMargin = ((annotation.yCoordinate ?: 0f) * imageHeight.toFloat() * heightRatio - LayoutUtil.dpToPx(47f)).toInt()
                    if (atBorder) {
                        if (topMargin < -topOffset + LayoutUtil.dpToPx(24f)) {
                            topMargin = -topOffset + LayoutUtil.dpToPx(24f)
                        } else if (topMargin + LayoutUtil.dpToPx(62f) > topOffset + actualHeight - LayoutUtil.dpToPx(24f)) {
                            topMargin = topOffset + actualHeight - LayoutUtil.dpToPx(24f) - LayoutUtil.dpToPx(62f)
                        }
                    }
                    (layout.layoutParams as FrameLayout.LayoutParams).topMargin = topMargin

                    layout.setOnClickListener(object : OnSingleClickListener() {
                        override fun onSingleClick(v: View?) {
                            AppFlowController.openPage(
                                activity,
                                annotation.destinationId ?: "",
                                annotation.dataId ?: "",
                                null
                            )
                        }
                    })
                    annotationLayouts.add(layout)
                }
            }
            binding.storeLookbookContentAnnotationLayout.addView(annotationView)
        }
        // Set only after every annotation view has been added to the overlay.
        annotationsReady = true
    }

    private fun showAnnotationsAndHideWhiteDots() {
        // Each dot fades from opaque to transparent, then is set to GONE so it no longer takes
        // taps.
        whiteDotViews.forEach { view ->
            ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).apply {
                duration = TRANSITION_DURATION
                interpolator = LinearInterpolator()
                start()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
        }
        // Boxes become visible at zero alpha before their fade, so they never appear at full
        // opacity first.
        annotationLayouts.forEach { layout ->
            layout.visibility = View.VISIBLE
            layout.alpha = 0f
        }
        annotationLayouts.forEach { layout ->
            ObjectAnimator.ofFloat(layout, View.ALPHA, 0f, 1f).apply {
                duration = TRANSITION_DURATION
                interpolator = LinearInterpolator()
                start()
            }
        }
    }

    fun resetAnnotations() {
        if (annotationsReady) {
            whiteDotViews.forEach { it.visibility = View.GONE }
            annotationLayouts.forEach { it.visibility = View.GONE }
            // Handler() binds to the calling thread's looper, so this must be called on a looper
            // thread such as the UI thread. Dots come back 1000 ms after being hidden.
            Handler().postDelayed({
                fadeInWhiteDots(this)
            }, 1000)
        }
    }

    /**
     * Each dot is set visible and transparent, then its alpha is animated to 1. The boxes stay
     * hidden until a dot is tapped again.
     */
    private fun fadeInWhiteDots(fragment: StoreLookbookContentFragment) {
        fragment.whiteDotViews.forEach { view ->
            view.visibility = View.VISIBLE
            view.alpha = 0f
            ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
                duration = TRANSITION_DURATION
                interpolator = LinearInterpolator()
                start()
            }
        }
    }
}
