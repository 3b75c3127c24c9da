/*
 * Supplies the pages of a content card's media header, each an image scaled to screen width. A
 * video page shows a thumbnail taken from its link and a play button that passes id and path to
 * onClickPlayVideo. Any other page loads its path as the image and passes that path to
 * onClickImage when tapped. The item list and the isInfinite flag go to LoopingPagerAdapter, which
 * calls inflateView and then bindView for each position.
 */
package com.valmera.projectsea.generalconent.al.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.generalconent.R
import com.valmera.projectsea.base.model.MediaType
import com.valmera.projectsea.generalconent.al.model.MediaTypeItem

class ContentDetailListItemViewPagerAdapter(
    private val context: Context,
    itemList: List<MediaTypeItem>,
    isInfinite: Boolean,
    val onClickImage: (String) -> Unit,
    val onClickPlayVideo: (String, String) -> Unit
) : LoopingPagerAdapter<MediaTypeItem>(itemList, isInfinite) {

    fun getYoutubeThumbnailUrl(link: String): String {
        val uri: Uri = Uri.parse(link)
        val v = uri.getQueryParameter("v")
        return "http://img.youtube.com/vi/$v/0.jpg"
    }

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.content_detail_list_item_view_pager_image,
            container, false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        // A null item list, or a null item at this position, leaves the view unbound.
        itemList?.get(listPosition)?.apply {
            val imageView = convertView.findViewById<ImageView>(R.id.contentDetailListItemViewPagerImageView)
            val playVideoButtonImageView = convertView.findViewById<View>(R.id.contentDetailListItemViewPagerPlayVideoButtonImageView)
            val layoutParams = imageView.layoutParams
            // Height is 249/375 of the screen width, so a 750-pixel-wide screen gives a height of
            // 498.
            val value = (249f * GlobalOneAppData.getOneAppScreenWidth(convertView.context) / 375f)
            val itemHeight = value.toInt()
            layoutParams.height = itemHeight
            // Video pages attach the tap to the play button, while other pages hide that button
            // and attach the tap to the image itself.
            if (this.type == MediaType.VIDEO) {
                playVideoButtonImageView.visibility = View.VISIBLE
                playVideoButtonImageView.onSingleClick {
                    onClickPlayVideo.invoke(this.id, this.path)
                }
                imageView.loadImage(imageUrl = getYoutubeThumbnailUrl(this.path))
            } else {
                playVideoButtonImageView.visibility = View.GONE
                imageView.onSingleClick {
                    onClickImage.invoke(this.path)
                }
                imageView.loadImage(imageUrl = this.path)
            }

        }
    }

}
