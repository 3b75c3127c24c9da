/*
 * Shows one lookbook introduction page with a title, an optional description and a cover image.
 * onCreate copies the title, description and image URL from the arguments into fields, and
 * onViewCreated binds them to the views that onCreateView inflated. The image is read from a
 * cached file in the external pictures directory, or downloaded to that file first and then read.
 * Taps on the explore button or the right-hand area move the host activity to the next page, and
 * taps on the left-hand area move it back. The host activity must be a StoreLookbookActivity,
 * because the click handler casts to it.
 */
package com.valmera.projectsea.core.store.lookbook

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valmera.projectsea.common.content.ImageManager
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ImageUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.databinding.StoreLookbookIntroductionBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class StoreLookbookIntroductionFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any use before the view is created throws.
     */
    private lateinit var binding: StoreLookbookIntroductionBinding

    private var title: String? = null
    private var desc: String? = null
    private var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, all three fields stay null; a missing key also gives null.
        if (arguments != null) {
            title = requireArguments().getString(EXTRA_KEY_TITLE)
            desc = requireArguments().getString(EXTRA_KEY_DESC)
            imageUrl = requireArguments().getString(EXTRA_KEY_IMAGE_URL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = StoreLookbookIntroductionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posting waits until layout has run, so the container height used for sizing is the
        // measured one rather than zero.
        binding.storeLandingIntroductionLayout.post(Runnable { updateDescLayout() })

        loadImage()
        binding.storeLookbookIntroductionTitleView.text = title
        // A null or empty description hides the view with GONE, so it takes no space.
        if (desc == null || desc!!.isEmpty()) {
            binding.storeLookbookIntroductionDescView.visibility = View.GONE
        } else {
            binding.storeLookbookIntroductionDescView.visibility = View.VISIBLE
            binding.storeLookbookIntroductionDescView.text = desc
        }

        binding.storeLookbookIntroductionExploreView.text = ResUtil.getString("v3_k11_store_lookbook_btn_start")
        binding.storeLookbookIntroductionExploreLayout.setOnClickListener(onSingleClickListener)
        binding.storeLookbookIntroductionTapLeftView.setOnClickListener(onSingleClickListener)
        binding.storeLookbookIntroductionTapRightView.setOnClickListener(onSingleClickListener)
    }

    private fun updateDescLayout() {
        // The limit is 40% of the container height minus 194dp. For example, a 2000px height at
        // density 2 gives 800 - 388 = 412px.
        val descMaxHeight = (binding.storeLandingIntroductionLayout.height * 0.4).toInt() - LayoutUtil.dpToPx(194f)
        binding.storeLookbookIntroductionDescView.maxHeight = descMaxHeight
        // Integer division drops the remainder, so 412px with a 40px line height allows 10 lines.
        binding.storeLookbookIntroductionDescView.maxLines = descMaxHeight / binding.storeLookbookIntroductionDescView.lineHeight
    }

    private fun loadImage() {
        // The cache name is the URL's file name plus a fixed prefix, so each image URL maps to its
        // own file.
        val imageUrlName = ImageManager.getInstance().getFileNameFromUrl(imageUrl)
        val imageName = "store_lookbook_intro_$imageUrlName"
        val imagePath = File(SystemUtil.getExternalPicsDir(), imageName).absolutePath
        // The existence check picks the path: decode the cached file, or download it first.
        if (File(imagePath).exists()) {
            // subscribeOn runs the decode on an IO thread, and observeOn delivers the bitmap to
            // the main thread, where the view may be touched.
            Observable.fromCallable { loadBitmap(this, imagePath) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(
                    { bitmap: Bitmap? ->
                        if (bitmap != null) {
                            DIYDebug.log("Get bitamp $imagePath success")
                            binding.storeLookbookIntroductionImageView?.setImageBitmap(bitmap)
                        } else {
                            DIYDebug.log("Get bitamp $imagePath fail")
                        }
                    }
                ) { error: Throwable? -> DIYDebug.log("Get bitamp $imagePath fail") }
        } else {
            // The download writes to imageName, and on success the same imagePath is decoded. A
            // false result is only logged, so the image view stays empty.
            ImageManager.getInstance().downloadImage(imageUrl, imageName)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { success: Boolean ->
                        DIYDebug.log("Download image $imageUrl success: $success")
                        if (success) {
                            // This is the same off-main-thread decode as the cached branch, now
                            // reading the freshly downloaded file.
                            Observable.fromCallable {
                                ImageUtil.getBmpFromStorage(
                                    activity,
                                    imagePath
                                )
                            }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io()).subscribe(
                                    { bitmap: Bitmap? ->
                                        if (bitmap != null) {
                                            DIYDebug.log("Get bitamp $imagePath success")
                                            binding.storeLookbookIntroductionImageView?.setImageBitmap(bitmap)
                                        } else {
                                            DIYDebug.log("Get bitamp $imagePath fail")
                                        }
                                    }
                                ) { error: Throwable? -> DIYDebug.log("Get bitamp $imagePath fail") }
                        }
                    }
                )
        }
    }

    /**
     * Decodes with whatever activity the fragment is attached to when the callable runs.
     */
    private fun loadBitmap(`this`: StoreLookbookIntroductionFragment, imagePath: String): Bitmap? {
        return ImageUtil.getBmpFromStorage(`this`.activity, imagePath)
    }

    /**
     * A single listener is shared by three views and picks its action by view id.
     */
    private val onSingleClickListener: OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                // The explore button and the right tap area do the same thing and advance one
                // page.
                binding.storeLookbookIntroductionExploreLayout.id, binding.storeLookbookIntroductionTapRightView.id -> {
                    (activity as StoreLookbookActivity).scrollToNextPage()
                }
                binding.storeLookbookIntroductionTapLeftView.id -> {
                    (activity as StoreLookbookActivity).scrollToPreviousPage()
                }
            }
        }
    }

    companion object {
        /**
         * Argument keys read in onCreate; callers must put their values under exactly these keys.
         */
        const val EXTRA_KEY_TITLE = "title"
        const val EXTRA_KEY_DESC = "desc"
        const val EXTRA_KEY_IMAGE_URL = "imageUrl"
    }
}
