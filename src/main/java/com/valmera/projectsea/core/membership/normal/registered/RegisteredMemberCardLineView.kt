/*
 * Shows a row of four membership cards, each paired with a dot, above a description whose
 * highlighted part is styled in gold semibold. setUp wires the help icon to the router, shows the
 * pre card description by default and attaches a listener to each card. A tap stores the view's
 * tag, returns every card and dot to its plain look, then enlarges the tapped card to its bubble
 * image, turns its dot gold and swaps the description. The stored tag lets updateLocalizedRes
 * reload the description strings later.
 */
package com.valmera.projectsea.core.membership.normal.registered

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.ParcelableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.valmera.projectsea.R
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.membership.MembershipRouter
import kotlinx.android.synthetic.main.membership_registered_member_card_line_widget.view.*

class RegisteredMemberCardLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // Null until setUp runs. updateLocalizedRes only recognizes black, gold, pre and registered,
    // so any other tag leaves the text untouched.
    private var currentSelectedTag: String? = null

    // Card image and its dot, keyed 0 to 3. mutableMapOf keeps insertion order, so every loop
    // visits the keys in that order.
    private val cardViewPairs: MutableMap<Int, Pair<ImageView, ImageView>> = mutableMapOf()


    init {
        // Inflates into this layout itself; the synthetic view references below resolve only after
        // this call.
        LayoutInflater.from(context)
            .inflate(R.layout.membership_registered_member_card_line_widget, this)

        cardViewPairs[0] = Pair(membershipRegisteredMemberRegisteredMemberCardImageView, membershipRegisteredMemberRegisteredMemberDotImageView)
        cardViewPairs[1] = Pair(membershipRegisteredMemberPreMemberCardImageView, membershipRegisteredMemberPreMemberDotImageView)
        cardViewPairs[2] = Pair(membershipRegisteredMemberGoldMemberCardImageView, membershipRegisteredMemberGoldMemberDotImageView)
        cardViewPairs[3] = Pair(membershipRegisteredMemberBlackMemberCardImageView, membershipRegisteredMemberBlackMemberDotImageView)
    }

    // Must be called after construction, or the cards never respond to taps. A null router leaves
    // the help icon clickable but doing nothing.
    fun setUp(router: MembershipRouter?) {
        membershipRegisteredMemberQuestionCircleImageView.setOnClickListener(object : OnSingleClickListener() {
            // The elvis operator yields Unit when router is null, which keeps the expression
            // body's type.
            override fun onSingleClick(v: View?) = router?.openAboutKlub11Page() ?: Unit
        })
        // default selection
        currentSelectedTag = "pre"
        var desc = ResUtil.getString("v3_membership_registered_member_pre_member_card_desc")
        var descHighlight = ResUtil.getString("v3_membership_registered_member_pre_member_card_desc_highlight")
        // Only the text reflects the default; no card image or dot is restyled until the first
        // tap.
        setDescription(desc, descHighlight)
        for (entry in cardViewPairs.entries) {
            // Each listener captures its own map entry, so a tap knows which dot belongs to the
            // tapped card.
            entry.value.first.setOnClickListener(CardImageClickListener(entry, this))
        }
    }

    // Nested rather than inner, so it gets the card line view explicitly; Kotlin still lets it
    // reach the outer class's private members.
    class CardImageClickListener(private val entry: Map.Entry<Int, Pair<ImageView, ImageView>>,
                                 private val cardLineView: RegisteredMemberCardLineView): OnClickListener {
        override fun onClick(view: View) {
            DIYDebug.log("[DEBUG] image view onclicked index ${view.tag}")
            // The tapped view's tag must be a String, or the cast throws ClassCastException. The
            // view here is the same ImageView as entry.value.first.
            cardLineView.currentSelectedTag = view.tag as String
            // Order matters: the two reset steps restore every card and dot first, and selectCard
            // then restyles only the tapped one. Reversed, the reset would undo the selection.
            cardLineView.updateCardImages()
            cardLineView.resetDots()
            cardLineView.selectCard(view as ImageView, entry.value.second)
        }
    }

    private fun updateCardImages() {
        for (entry in cardViewPairs.entries) {
            // Maps each card id to its plain card drawable; any id other than the four throws
            // IllegalArgumentException.
            val cardResId = when (entry.value.first.id) {
                com.k11.membership.R.id.membershipRegisteredMemberBlackMemberCardImageView -> R.drawable.membership_registered_member_card_black
                com.k11.membership.R.id.membershipRegisteredMemberGoldMemberCardImageView -> R.drawable.membership_registered_member_card_gold
                com.k11.membership.R.id.membershipRegisteredMemberPreMemberCardImageView -> R.drawable.membership_registered_member_card_pre
                com.k11.membership.R.id.membershipRegisteredMemberRegisteredMemberCardImageView -> R.drawable.membership_registered_member_card_registered
                else -> throw IllegalArgumentException()
            }
            // Every card goes back to space_24 high by space_38 wide with no background, clearing
            // what the previous selection enlarged.
            styleImageView(entry.value.first, cardResId, resources.getDimension(R.dimen.space_24).toInt(), resources.getDimension(R.dimen.space_38).toInt(), null)
        }
    }

    // h and w are pixel sizes written straight into the view's existing layout params, which must
    // already be set.
    private fun styleImageView(imageView: ImageView, resId: Int, h: Int, w: Int, bg: Drawable?) {
        imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, resId, null))
        imageView.layoutParams.height = h
        imageView.layoutParams.width = w
        imageView.background = bg
    }

    private fun selectCard(imageView: ImageView, dot: ImageView) {
        // Picks the description strings and the larger bubble drawable for the tapped card's id;
        // an unknown id throws.
        val (desc, descHighlight, bubbleResId) = when (imageView.id) {
            com.k11.membership.R.id.membershipRegisteredMemberBlackMemberCardImageView -> Triple(ResUtil.getString("v3_membership_registered_member_black_card_desc"), ResUtil.getString("v3_membership_registered_member_black_card_desc_highlight"), R.drawable.membership_registered_member_bubble_black)
            com.k11.membership.R.id.membershipRegisteredMemberGoldMemberCardImageView -> Triple(ResUtil.getString("v3_membership_registered_member_gold_card_desc"), ResUtil.getString("v3_membership_registered_member_gold_card_desc_highlight"), R.drawable.membership_registered_member_bubble_gold)
            com.k11.membership.R.id.membershipRegisteredMemberPreMemberCardImageView -> Triple(ResUtil.getString("v3_membership_registered_member_pre_member_card_desc"), ResUtil.getString("v3_membership_registered_member_pre_member_card_desc_highlight"), R.drawable.membership_registered_member_bubble_pre)
            com.k11.membership.R.id.membershipRegisteredMemberRegisteredMemberCardImageView -> Triple(ResUtil.getString("v3_membership_registered_member_registered_card_desc"), ResUtil.getString("v3_membership_registered_member_registered_card_desc_highlight"), R.drawable.membership_registered_member_bubble_registered)
            else -> throw IllegalArgumentException()
        }
        setDescription(desc, descHighlight)

        // The selected card grows to space_56 high by space_68 wide and gets a background, setting
        // it apart from the reset cards.
        styleImageView(
            imageView,
            bubbleResId,
            resources.getDimension(R.dimen.space_56).toInt(),
            resources.getDimension(R.dimen.space_68).toInt(),
            ResourcesCompat.getDrawable(resources, R.drawable.membership_imageview_bg, null)
        )
        // Only this dot turns gold; resetDots has already made the rest white.
        dot.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.membership_registered_member_card_line_gold_dot, null))
    }

    private fun setDescription(desc: String, descHighlight: String) {
        // Builds fresh span instances on each call and passes both, with the highlight text, to
        // toHighlightedSpannableString to style the description.
        val colorSpan = ForegroundColorSpan(
            ResourcesCompat.getColor(
                resources,
                R.color.primary_gold100,
                null
            )
        )
        val typeSpan = CustomTypefaceSpan(
            ResUtil.getTypefaceFromRes(
                R.font.proximanova_semibold
            )
        )
        membershipRegisteredMemberDescriptionTextView.text =
            desc.toHighlightedSpannableString(
                arrayOf<ParcelableSpan>(colorSpan, typeSpan),
                descHighlight
            )
    }

    private fun resetDots() {
        for (entry in cardViewPairs.entries) {
            entry.value.second.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.membership_registered_member_card_line_white_dot, null))
        }
    }

    fun updateLocalizedRes() {
        // Re-reads the strings for the stored tag so the description follows a changed locale;
        // card images and dots are left as they are. Before setUp the tag is null and nothing
        // happens.
        currentSelectedTag?.let {
            when (it) {
                "black" -> {
                    val desc = ResUtil.getString("v3_membership_registered_member_black_card_desc")
                    val highlight = ResUtil.getString("v3_membership_registered_member_black_card_desc_highlight")
                    setDescription(desc, highlight)
                }
                "gold" -> {
                    val desc = ResUtil.getString("v3_membership_registered_member_gold_card_desc")
                    val highlight = ResUtil.getString("v3_membership_registered_member_gold_card_desc_highlight")
                    setDescription(desc, highlight)
                }
                "pre" -> {
                    val desc = ResUtil.getString( "v3_membership_registered_member_pre_member_card_desc")

                    val highlight = ResUtil.getString("v3_membership_registered_member_pre_member_card_desc_highlight")
                    setDescription(desc, highlight)
                }
                "registered" -> {
                    val desc = ResUtil.getString("v3_membership_registered_member_registered_card_desc")
                    val highlight = ResUtil.getString("v3_membership_registered_member_registered_card_desc_highlight")
                    setDescription(desc, highlight)
                }
            }
        }
    }
}
