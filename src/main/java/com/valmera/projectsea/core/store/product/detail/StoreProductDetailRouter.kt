/*
 * Opens the screens reachable from the product detail page by starting activities from the given
 * context. The favourite, shopping bag and size guide openings cast the context to Activity to set
 * a transition, so they need an Activity context. Sharing and the video page start without a
 * transition.
 */
package com.valmera.projectsea.core.store.product.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.core.favourite.FavouriteListActivity
import com.valmera.projectsea.core.store.shoppingbag.StoreShoppingBagActivity
import com.valmera.projectsea.core.video.CommonVideoActivity

class StoreProductDetailRouter(val context: Context) {

    fun openFavouriteItemListPage() {
        val intent = Intent(context, FavouriteListActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    fun openShoppingBagPage() {
        val intent = Intent(context, StoreShoppingBagActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    fun openSizeGuideDialog(content: String?, imageUrl: String?) {
        val intent = Intent(context, StoreProductDetailSizeGuideDialog::class.java)
        // Content and image may each be null; they are passed through as given.
        intent.putExtra("dialog_content", content)
        intent.putExtra("dialog_image", imageUrl)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun shareStoreProduct(shareLink: String) {
        DIYDebug.log("[DEBUG] shareStoreProduct $shareLink")
        val intent = Intent()
        intent.setAction(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, shareLink)
        intent.setType("text/plain")
        // Sends the link as plain text through the system chooser, with an empty title.
        context.startActivity(Intent.createChooser(intent, ""))
    }

    fun openVideoPage(videoUrl: String, title: String) {
        val intent = Intent(context, CommonVideoActivity::class.java)
        intent.putExtra("video_url", videoUrl)
        intent.putExtra("video_title", title)
        context.startActivity(intent)
    }

}
