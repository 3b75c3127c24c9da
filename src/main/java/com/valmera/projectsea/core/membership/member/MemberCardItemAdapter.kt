/*
 * Builds one ViewPager page per MemberCardViewModel. Each page is inflated, sized from the screen
 * width, and filled from the model at its position: card image, description, name, expiry date,
 * colours, info button and birthday hat. instantiateItem adds the page to the container and
 * returns the view itself as the page key. isViewFromObject matches that key by identity, and
 * destroyItem removes it. Because getItemPosition returns POSITION_NONE, every page is rebuilt
 * after the data list changes and the adapter is notified. The info button hands off to the router
 * according to the card type.
 */
package com.valmera.projectsea.core.membership.member

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.membership.MembershipRouter
import com.valmera.projectsea.core.membership.member.MemberCardViewModel.MembershipCardType

/**
 * Adapter for Member Card Item
 */
class MemberCardItemAdapter(
    val context: Context, val router: MembershipRouter?, val data: ArrayList<MemberCardViewModel>
) : PagerAdapter() {

    override fun getCount(): Int = data.size

    /**
     * The page is inflated with no parent, so its root layout params are not applied; it joins the
     * container only at the end.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            LayoutInflater.from(context).inflate(R.layout.membership_member_card_item, null).apply {
                // The card takes 76.8% of the screen width, e.g. 1080 px gives (1080 *
                // 0.768).toInt() = 829.
                val cardWidth = (LayoutUtil.getScreenWidth(this@MemberCardItemAdapter.context) * 0.768).toInt()
                // The height keeps a 198:288 ratio to the width. At a density of 3 this is 594 *
                // 829 / 864 = 569 after integer division.
                val cardHeight = LayoutUtil.dpToPx(198f) * cardWidth / LayoutUtil.dpToPx(288f)
                // The margins are fixed fractions of the card size, multiplied before dividing so
                // integer math does not round the ratio to zero. With 829 x 569: top 58, bottom
                // 80, left 69.
                val infoPageTopMargin = cardHeight * 61 / 594
                val infoPageBottomMargin = cardHeight * 84 / 594
                val infoPageLeftMargin = cardWidth * 72 / 864

                val memberCardFaceView: ImageView = findViewById(R.id.memberCardFaceView)
                memberCardFaceView.layoutParams.width = cardWidth
                // A non-blank image path is loaded remotely with a placeholder. If the context
                // fails the Glide check, nothing is loaded and the layout's own image stays.
                if (!data[position].cardImagePath.isNullOrBlank()) {
                    if (ResUtil.isValidContextForGlide(this@MemberCardItemAdapter.context)) {
                        Glide.with(this@MemberCardItemAdapter.context.applicationContext).load(data[position].cardImagePath)
                            .placeholder(R.drawable.uklub_card_with_shadow)
                            .into(memberCardFaceView)
                    }
                } else {
                    memberCardFaceView.setImageResource(data[position].cardResId)
                }

                val userInfoViewGroup: FrameLayout = findViewById(R.id.memberCardInfoLayout)
                // The left margin is used for both sides, so the text area is centred
                // horizontally; each side also gets 12dp.
                userInfoViewGroup.setPadding(
                    LayoutUtil.dpToPx(12f) + infoPageLeftMargin,
                    LayoutUtil.dpToPx(12f) + infoPageTopMargin,
                    LayoutUtil.dpToPx(12f) + infoPageLeftMargin,
                    LayoutUtil.dpToPx(12f) + infoPageBottomMargin
                )

                val memberCardDescView: TextView = findViewById(R.id.memberCardDescView)
                // Color.parseColor throws on a malformed colour string, so every colour field used
                // here must be a valid colour value.
                if (data[position].cardType == MembershipCardType.UKLUB) {
                    memberCardDescView.setTextColor(Color.parseColor(data[position].secondaryColor))
                } else {
                    memberCardDescView.setTextColor(Color.parseColor(data[position].primaryColor))
                }
                // The size is applied in raw pixels, so cardDescTextSize must already be in px.
                memberCardDescView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, data[position].cardDescTextSize.toFloat()
                )
                memberCardDescView.typeface = data[position].cardDescTypeface
                memberCardDescView.text = data[position].cardDesc ?: ""

                val memberCardUserNameView: TextView = findViewById(R.id.memberCardUserNameView)
                // Only a UKLUB card with a non-blank tertiary colour uses tertiary; all other
                // cases use the primary colour.
                if (data[position].cardType == MembershipCardType.UKLUB && !data[position].tertiaryColor.isNullOrBlank()) {
                    memberCardUserNameView.setTextColor(Color.parseColor(data[position].tertiaryColor))
                } else if (data[position].cardType == MembershipCardType.UKLUB) {
                    memberCardUserNameView.setTextColor(Color.parseColor(data[position].primaryColor))
                } else {
                    memberCardUserNameView.setTextColor(Color.parseColor(data[position].primaryColor))
                }
                memberCardUserNameView.text = data[position].userName

                val memberCardMembershipExpiryDateView: TextView =
                    findViewById(R.id.memberCardMembershipExpiryDateView)
                // The date is hidden first and shown only when present, so a null date leaves no
                // gap.
                memberCardMembershipExpiryDateView.visibility = View.GONE
                if (data[position].membershipExpiryDate != null) {
                    memberCardMembershipExpiryDateView.visibility = View.VISIBLE
                    // A UKLUB card with a non-blank tertiary colour uses tertiary; all other cases
                    // use the secondary colour.
                    if (data[position].cardType == MembershipCardType.UKLUB && !data[position].tertiaryColor.isNullOrBlank()) {
                        memberCardMembershipExpiryDateView.setTextColor(
                            Color.parseColor(
                                data[position].tertiaryColor
                            )
                        )
                    } else if (data[position].cardType == MembershipCardType.UKLUB) {
                        memberCardMembershipExpiryDateView.setTextColor(
                            Color.parseColor(
                                data[position].secondaryColor
                            )
                        )
                    } else {
                        memberCardMembershipExpiryDateView.setTextColor(
                            Color.parseColor(
                                data[position].secondaryColor
                            )
                        )
                    }
                    memberCardMembershipExpiryDateView.text = data[position].membershipExpiryDate
                }

                val memberCardInfoBtn: ImageButton = findViewById(R.id.memberCardInfoBtn)
                // UKLUB tints the button with its primary colour; other types use secondary, the
                // reverse of the description text rule.
                if (data[position].cardType == MembershipCardType.UKLUB) {
                    memberCardInfoBtn.imageTintList =
                        ColorStateList.valueOf(Color.parseColor(data[position].primaryColor))
                } else {
                    memberCardInfoBtn.imageTintList =
                        ColorStateList.valueOf(Color.parseColor(data[position].secondaryColor))
                }
                memberCardInfoBtn.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        // data[position] is read when the click happens. A null card type or a
                        // null router does nothing.
                        data[position].cardType?.let {
                            when (it) {
                                MembershipCardType.GENTRY_CLUB -> router?.openAboutGentryClubPage()
                                MembershipCardType.ATELIER -> router?.openAboutAtelierPage()
                                MembershipCardType.AK -> router?.openAboutAkPage()
                                MembershipCardType.NORMAL -> router?.openAboutKlub11Page()
                                MembershipCardType.UKLUB -> router?.openAboutUKlubPage()
                            }
                        }
                    }
                })

                val birthdayHat: ImageView = findViewById(R.id.memberCardBirthdayHat)
                if (data[position].showBirthdayHat) {
                    birthdayHat.visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the hat's space in the layout, so the card does not shift
                    // between birthday and non-birthday states.
                    birthdayHat.visibility = View.INVISIBLE
                }
            }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Every page is reported as changed, so notifyDataSetChanged rebuilds all of them rather
        // than reusing stale views.
        return PagerAdapter.POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView(`object` as View)
    }
}
