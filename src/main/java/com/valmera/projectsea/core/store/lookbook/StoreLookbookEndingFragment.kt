/*
 * Shows the last lookbook page: one image, a button that opens another app page, and left and
 * right tap areas that ask the host StoreLookbookActivity to change pages. The image URL and ids
 * arrive as arguments in onCreate. onViewCreated then loads the image, either decoding a cached
 * file on an IO thread or downloading it first, and hands the bitmap to the public binding on the
 * main thread.
 */
package com.valmera.projectsea.core.store.lookbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valmera.projectsea.common.content.ImageManager
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ImageUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.databinding.StoreLookbookEndingBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class StoreLookbookEndingFragment : Fragment() {

    companion object {
        const val EXTRA_KEY_IMAGE_URL = "image_url"
        const val EXTRA_KEY_DESTINATION_ID = "destination_id"
        const val EXTRA_KEY_DATA_ID = "data_id"
    }

    private var imageUrl: String? = null
    private var destinationId: String? = null
    private var dataId: String? = null

    /**
     * Public so both success handlers can reach the image view; it stays null until onCreateView
     * runs.
     */
    var binding: StoreLookbookEndingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inside let the bundle is non-null, so requireArguments() cannot throw, and a missing key
        // yields null.
        arguments?.let {
            imageUrl = requireArguments().getString(EXTRA_KEY_IMAGE_URL)
            destinationId = requireArguments().getString(EXTRA_KEY_DESTINATION_ID)
            dataId = requireArguments().getString(EXTRA_KEY_DATA_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = StoreLookbookEndingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts here because the handlers write into binding, which exists now.
        loadLookbookImage()

        binding?.storeLookbookEndingActionButton?.text =
            ResUtil.getString("v3_k11_store_lookbook_btn_view_all_items")

        binding?.storeLookbookEndingActionButton?.setOnClickListener(clickListener)
        binding?.storeLookbookEndingTapLeftView?.setOnClickListener(clickListener)
        binding?.storeLookbookEndingTapRightView?.setOnClickListener(clickListener)
    }

    /**
     * Initialized at construction, so it is ready before onViewCreated attaches it; one instance
     * serves three views, told apart by id.
     */
    private val clickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            if (v?.id == binding?.storeLookbookEndingActionButton?.id) {
                // Null ids are passed as empty strings.
                AppFlowController.openPage(activity, destinationId ?: "", dataId ?: "", null)
            } else if (v?.id == binding?.storeLookbookEndingTapLeftView?.id) {
                (activity as StoreLookbookActivity).scrollToPreviousPage()
            } else if (v?.id == binding?.storeLookbookEndingTapRightView?.id) {
                (activity as StoreLookbookActivity).scrollToNextPage()
            }
        }
    }

    // Shows the cached image if present, otherwise downloads it first and then shows it.
    private fun loadLookbookImage() {
        // For example, if getFileNameFromUrl gives "shoe.png", the cache file is
        // store_lookbook_ending_shoe.png, so the cache check and the download share one name.
        val imageName = "store_lookbook_ending_" +
                ImageManager.getInstance().getFileNameFromUrl(imageUrl)
        val imageFile = File(SystemUtil.getExternalPicsDir(), imageName)
        val fetchPath = imageFile.absolutePath

        if (imageFile.exists()) {
            // subscribeOn moves decoding onto an IO thread wherever it sits in the chain;
            // observeOn runs the handlers on the main thread, which they need because they touch
            // views.
            Observable.fromCallable { ImageUtil.getBmpFromStorage(activity, fetchPath) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ImageBitmapSuccessHandler(fetchPath, this),
                    ImageBitmapFailureHandler(fetchPath))
        } else {
            // The download emits a Boolean: true triggers decoding, while false is only logged.
            ImageManager.getInstance().downloadImage(imageUrl, imageName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success ->
                    run {
                        DIYDebug.log("Download image $imageUrl success: $success")
                        if (success) {
                            // This decodes the freshly written file at fetchPath with the Retry
                            // handlers.
                            Observable.fromCallable { ImageUtil
                                .getBmpFromStorage(activity, fetchPath) }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(RetryBitmapSuccessHandler(fetchPath, this),
                                    RetryBitmapFailureHandler(fetchPath))
                        }
                    }
                })
        }
    }
}
