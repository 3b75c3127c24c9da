/*
 * Sets the activity's like button image and like text to the drawable and text fixed at
 * construction. Whatever Boolean it receives, each instance shows that same pair.
 */
package com.valmera.projectsea.core.store.product.detail

import android.graphics.drawable.Drawable

internal class LikeButtonUpdater(
    private val activity: StoreProductDetailActivity,
    private val drawable: Drawable,
    private val sequence: CharSequence
) : (Boolean?) -> Unit {
    override fun invoke(isFollowing: Boolean?) {
        activity.likeAndShareBinding.likeButtonImageView.setImageDrawable(drawable)
        activity.likeAndShareBinding.likeTextView.text = sequence
    }
}
