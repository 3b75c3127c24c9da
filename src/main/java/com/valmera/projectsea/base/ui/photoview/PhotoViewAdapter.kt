/*
 * Shows a list of image URLs as pages in a RecyclerView, each holder loading its URL with a fixed
 * placeholder. The touch listener attached in onCreateViewHolder decides, event by event, whether
 * the RecyclerView may take over a gesture from the image. Callers reset an image's zoom by
 * notifying its position with PAY_LOAD_RESET_ZOOM, which is handled without loading the image
 * again.
 */
package com.valmera.projectsea.base.ui.photoview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.databinding.ViewPhotoImageBinding
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

class PhotoViewAdapter :
    RecyclerView.Adapter<PhotoViewAdapter.PhotoViewHolder>() {

    var dataList: List<String> = listOf()
        set(value) {
            field = value
            // There is no diffing, so any assignment, even of an equal list, rebinds every visible
            // item and reloads its image.
            notifyDataSetChanged()
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder.create(parent).apply {
            // The listener always returns false, so the image view still gets every event for its
            // own handling; it only switches the parent's interception on and off.
            binding.ivPhoto.setOnTouchListener { touchedView, motionEvent ->
                //双指或图片左右都还能滑动时，按下和移动期间不让父布局拦截，抬起时恢复
                if (motionEvent.pointerCount >= 2 || //双指
                    touchedView.canScrollHorizontally(1) && //还能向右滑动
                    touchedView.canScrollHorizontally(-1) //还能向左滑动
                ) {
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN,
                        MotionEvent.ACTION_MOVE -> {
                            parent.requestDisallowInterceptTouchEvent(true)
                            return@setOnTouchListener false
                        }

                        MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)

                        else -> {}
                    }
                }
                false
            }
        }
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked. An empty payload list, or any other payload, falls
        // through to super, which does a full bind through the two-argument overload.
        when (payloads.firstOrNull() as? String) {
            PAY_LOAD_RESET_ZOOM -> holder.resetZoom()
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int = dataList.size

    class PhotoViewHolder(internal val binding: ViewPhotoImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(imageUrl: String) {
            binding.ivPhoto.loadImage(placeholderAsset = Placeholder.al_375x290, imageUrl = imageUrl)
        }

        fun resetZoom() {
            binding.ivPhoto.resetZoomAnimated()
        }

        companion object {
            fun create(parent: ViewGroup): PhotoViewHolder {
                return PhotoViewHolder(
                    ViewPhotoImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
        }
    }

    companion object {
        const val PAY_LOAD_RESET_ZOOM = "PAY_LOAD_RESET_ZOOM"
    }
}
