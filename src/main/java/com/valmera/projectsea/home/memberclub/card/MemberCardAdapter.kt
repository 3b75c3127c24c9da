/*
 * Shows a list of member cards in a RecyclerView, with one layout for K11 cards, one for KDP cards
 * and four for AL cards chosen by the AL member's tier. setList fills the adapter's list.
 * getItemViewType maps each card to a view-type constant, and onCreateViewHolder builds the
 * matching holder through that holder's create factory. onBindViewHolder then checks both the
 * holder class and the card class before calling setupView. Every holder gets the adapter's single
 * OnClickListener and reports taps on info or QR together with the card it is bound to.
 * ItemCenterDecoration pads the first and last items by half the free width.
 */
package com.valmera.projectsea.home.memberclub.card

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.content.user.model.ALMember
import com.valmera.projectsea.base.content.user.model.K11Member
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.databinding.ViewMemberCardFaceAlNeworkBinding
import com.valmera.projectsea.home.databinding.ViewMemberCardFaceAlNwcBinding
import com.valmera.projectsea.home.databinding.ViewMemberCardFaceAlOtherBinding
import com.valmera.projectsea.home.databinding.ViewMemberCardFaceAlResidentBinding
import com.valmera.projectsea.home.databinding.ViewMemberCardFaceK11Binding
import com.valmera.projectsea.home.databinding.ViewMemberCardFaceKdpBinding

/**
 * The listener given here is passed into every holder that onCreateViewHolder builds, so all taps
 * go to one receiver.
 */
class MemberCardAdapter(
    val onClickListener: OnClickListener
) : RecyclerView.Adapter<MemberCardAdapter.CardViewHolder>() {

    /**
     * The adapter owns this list, and only setList changes it. getItem and onBindViewHolder check
     * the index before reading it, but getItemViewType does not.
     */
    private val cards = mutableListOf<MemberCard>()

    /**
     * Each constant that getItemViewType can return has a branch here. The exception is thrown
     * only when the two mappings no longer match.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return when(viewType) {
            TYPE_K11 -> K11CardViewHolder.create(parent, onClickListener)
            TYPE_AL_NWC -> ALNWCCardViewHolder.create(parent, onClickListener)
            TYPE_AL_RESIDENT -> ALResidentCardViewHolder.create(parent, onClickListener)
            TYPE_AL_NEWORK -> ALNeworkCardViewHolder.create(parent, onClickListener)
            TYPE_AL_OTHER -> ALOtherCardViewHolder.create(parent, onClickListener)
            TYPE_KDP -> KDPCardViewHolder.create(parent, onClickListener)
            else -> throw Exception("Item Type is missing")
        }
    }

    /**
     * If the position is out of range the method returns at once, so the recycled holder keeps
     * whatever it showed before.
     */
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        if (position < 0 || position >= cards.size) return

        // The holder class and the card class must both match before setupView runs; if they
        // differ, nothing is bound. All four AL holders accept any MemberCard.AL, because the
        // member tier already picked the holder through the view type.
        if (holder is K11CardViewHolder && cards[position] is MemberCard.K11) {
            (cards[position] as? MemberCard.K11)?.let {
                holder.setupView(it)
            }
        }
        else if (holder is KDPCardViewHolder && cards[position] is MemberCard.KDP) {
            (cards[position] as? MemberCard.KDP)?.let {
                holder.setupView(it)
            }
        }
        else if (holder is ALNWCCardViewHolder && cards[position] is MemberCard.AL) {
            (cards[position] as? MemberCard.AL)?.let {
                holder.setupView(it)
            }
        }
        else if (holder is ALResidentCardViewHolder && cards[position] is MemberCard.AL) {
            (cards[position] as? MemberCard.AL)?.let {
                holder.setupView(it)
            }
        }
        else if (holder is ALNeworkCardViewHolder && cards[position] is MemberCard.AL) {
            (cards[position] as? MemberCard.AL)?.let {
                holder.setupView(it)
            }
        }
        else if (holder is ALOtherCardViewHolder && cards[position] is MemberCard.AL) {
            (cards[position] as? MemberCard.AL)?.let {
                holder.setupView(it)
            }
        }
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    /**
     * Picks a layout from the card class and, for AL cards, from the member subtype. For example,
     * an AL card whose member is Viva gives TYPE_AL_NWC (16), and a Resident member gives 17. The
     * inner when has no else, so it compiles only while these six ALMember cases cover every
     * subtype. Any other MemberCard subtype falls to TYPE_K11, and onBindViewHolder then skips it
     * unless it is a K11 card. An out-of-range position throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val card = cards[position]) {
            is MemberCard.K11 -> TYPE_K11
            is MemberCard.KDP -> TYPE_KDP
            is MemberCard.AL -> when (card.member) {
                is ALMember.Circle,
                is ALMember.Viva,
                is ALMember.Diamond -> TYPE_AL_NWC
                is ALMember.Resident -> TYPE_AL_RESIDENT
                is ALMember.Nework -> TYPE_AL_NEWORK
                is ALMember.Other -> TYPE_AL_OTHER
            }
            else -> TYPE_K11
        }
    }

    /**
     * Copies the new elements into the adapter's own list, so later changes to the caller's list
     * have no effect. notifyDataSetChanged rebinds every visible item with no item animations.
     */
    fun setList(newList: List<MemberCard>) {
        cards.clear()
        cards.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Returns null for any index outside 0 until size. For example, -1 or a stale index after a
     * smaller list was set both give null.
     */
    fun getItem(position: Int): MemberCard? {
        return if (position < 0 || position >= cards.size) null else cards[position]
    }

    /**
     * Shared base type so the adapter can hold all six holder kinds under one generic parameter.
     */
    abstract class CardViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    class K11CardViewHolder(
        val binding: ViewMemberCardFaceK11Binding,
        val onClickListener: OnClickListener
    ): CardViewHolder(binding.root) {
        /**
         * The model and theme are handed to the data-binding layout, which reads them for its
         * content. The fixed contentDescription strings give each view a stable identifier for the
         * kind of card.
         */
        fun setupView(item: MemberCard.K11) {
            binding.model = item
            binding.theme = MemberCardThemeModel.getK11Theme(item.member)

            // This when has no else, so every K11Member subtype must be listed. The three AK
            // variants all share the artist identifier.
            binding.root.contentDescription = when(item.member) {
                is K11Member.Member_GENERAL -> "view_memberCentre_card_k11_general"
                is K11Member.Member_GOLD -> "view_memberCentre_card_k11_gold"
                is K11Member.Member_PLATINUM -> "view_memberCentre_card_k11_platinum"
                is K11Member.Member_BLACK -> "view_memberCentre_card_k11_black"
                is K11Member.Member_BV -> "view_memberCentre_card_k11_bv"
                is K11Member.AK_FREE, is K11Member.AK_INDIVIDUAL, is K11Member.AK_STUDENT -> "view_memberCentre_card_k11_artist"
                is K11Member.GentryClub -> "view_memberCentre_card_k11_gentry"
                is K11Member.Atelier -> "view_memberCentre_card_k11_atelier"
                is K11Member.KLS83 -> "view_memberCentre_card_k11_kls"
            }
            binding.ivInfo.contentDescription = "button_memberCentre_card_info"
            binding.tvName.contentDescription = "text_memberCentre_card_name"
            binding.tvDesc.contentDescription = "text_memberCentre_card_expiry"

            // A new handler is set on every bind and replaces the old one, so a recycled holder
            // always reports the card it currently shows.
            binding.ivInfo.onSingleClick {
                onClickListener.onClickInfo(item)
            }
            // Visibility is set in both branches because a recycled holder may still show the QR
            // area from an earlier card.
            if (item.showQrButton) {
                binding.layoutQR.visibility = View.VISIBLE
                binding.layoutQR.onSingleClick {
                    onClickListener.onClickQRCode(item)
                }
            } else {
                binding.layoutQR.visibility = View.GONE
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onClickListener: OnClickListener
            ): K11CardViewHolder {
                val binding = ViewMemberCardFaceK11Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return K11CardViewHolder(binding, onClickListener)
            }
        }
    }

    class KDPCardViewHolder(
        val binding: ViewMemberCardFaceKdpBinding,
        val onClickListener: OnClickListener
    ): CardViewHolder(binding.root) {
        /**
         * Unlike the other faces, this one always wires the QR area and never changes its
         * visibility, and it sets no content descriptions.
         */
        fun setupView(item: MemberCard.KDP) {
            binding.model = item
            binding.theme = MemberCardThemeModel.getKDPTheme(item.member)

            binding.ivInfo.onSingleClick {
                onClickListener.onClickInfo(item)
            }
            binding.layoutQR.onSingleClick {
                onClickListener.onClickQRCode(item)
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onClickListener: OnClickListener
            ): KDPCardViewHolder {
                val binding = ViewMemberCardFaceKdpBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return KDPCardViewHolder(binding, onClickListener)
            }
        }
    }

    class ALNWCCardViewHolder(
        val binding: ViewMemberCardFaceAlNwcBinding,
        val onClickListener: OnClickListener
    ): CardViewHolder(binding.root) {
        @SuppressLint("Range")
        fun setupView(item: MemberCard.AL) {
            binding.model = item
            val theme = MemberCardALThemeModel.getALTheme(item.member)
            binding.theme = theme

            binding.root.contentDescription = getALViewContentDescription(item.member)
            binding.ivInfo.contentDescription = "button_memberCentre_card_info"
            binding.tvName.contentDescription = "text_memberCentre_card_name"
            binding.tvDesc.contentDescription = "text_memberCentre_card_id"
            binding.tvSubTitle.contentDescription = "text_memberCentre_card_expiry"

            // The card's own colour code takes priority. For example, "#FF0000" gives opaque red
            // for all three labels, while a string that parseColor rejects falls back to the
            // theme's default text colour.
            val textColor = try {
                Color.parseColor(item.colorCode)
            } catch (e: Exception) {
                theme.colorTextDefault
            }
            binding.tvName.setTextColor(textColor)
            binding.tvDesc.setTextColor(textColor)
            binding.tvSubTitle.setTextColor(textColor)

            // The info and QR handlers work as on the K11 face: they are replaced on each bind,
            // and the QR area is shown only when showQrButton is set.
            binding.ivInfo.onSingleClick {
                onClickListener.onClickInfo(item)
            }
            if (item.showQrButton) {
                binding.layoutQR.visibility = View.VISIBLE
                binding.layoutQR.onSingleClick {
                    onClickListener.onClickQRCode(item)
                }
            } else {
                binding.layoutQR.visibility = View.GONE
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onClickListener: OnClickListener
            ): ALNWCCardViewHolder {
                val binding = ViewMemberCardFaceAlNwcBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ALNWCCardViewHolder(binding, onClickListener)
            }
        }
    }

    class ALResidentCardViewHolder(
        val binding: ViewMemberCardFaceAlResidentBinding,
        val onClickListener: OnClickListener
    ): CardViewHolder(binding.root) {
        @SuppressLint("Range")
        fun setupView(item: MemberCard.AL) {
            binding.model = item
            val theme = MemberCardALThemeModel.getALTheme(item.member)
            binding.theme = theme

            binding.root.contentDescription = getALViewContentDescription(item.member)
            binding.tvName.contentDescription = "text_memberCentre_card_name"

            // Uses the same fallback as the NWC face: if colorCode cannot be parsed, the theme's
            // default text colour is used.
            val textColor = try {
                Color.parseColor(item.colorCode)
            } catch (e: Exception) {
                theme.colorTextDefault
            }
            binding.tvName.setTextColor(textColor)
            binding.tvTitle.setTextColor(textColor)
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onClickListener: OnClickListener
            ): ALResidentCardViewHolder {
                val binding = ViewMemberCardFaceAlResidentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ALResidentCardViewHolder(binding, onClickListener)
            }
        }
    }

    class ALNeworkCardViewHolder(
        val binding: ViewMemberCardFaceAlNeworkBinding,
        val onClickListener: OnClickListener
    ):  CardViewHolder(binding.root) {
        @SuppressLint("Range")
        fun setupView(item: MemberCard.AL) {
            binding.model = item
            val theme = MemberCardALThemeModel.getALTheme(item.member)
            binding.theme = theme

            binding.root.contentDescription = getALViewContentDescription(item.member)
            binding.tvName.contentDescription = "text_memberCentre_card_name"
            binding.tvDesc.contentDescription = "text_memberCentre_card_id"

            val textColor = try {
                Color.parseColor(item.colorCode)
            } catch (e: Exception) {
                theme.colorTextDefault
            }
            binding.tvName.setTextColor(textColor)
            binding.tvDesc.setTextColor(textColor)

            if (item.showQrButton) {
                binding.layoutQR.visibility = View.VISIBLE
                binding.layoutQR.onSingleClick {
                    onClickListener.onClickQRCode(item)
                }
            } else {
                binding.layoutQR.visibility = View.GONE
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onClickListener: OnClickListener
            ): ALNeworkCardViewHolder {
                val binding = ViewMemberCardFaceAlNeworkBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ALNeworkCardViewHolder(binding, onClickListener)
            }
        }
    }

    class ALOtherCardViewHolder(
        val binding: ViewMemberCardFaceAlOtherBinding,
        val onClickListener: OnClickListener
    ): CardViewHolder(binding.root) {
        @SuppressLint("Range")
        fun setupView(item: MemberCard.AL) {
            binding.model = item
            val theme = MemberCardALThemeModel.getALTheme(item.member)
            binding.theme = theme

            binding.root.contentDescription = getALViewContentDescription(item.member)
            binding.tvSubTitle.contentDescription = "text_memberCentre_card_name"
            binding.tvEffectiveDate.contentDescription = "text_memberCentre_card_expiry"
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onClickListener: OnClickListener
            ): ALOtherCardViewHolder {
                val binding = ViewMemberCardFaceAlOtherBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ALOtherCardViewHolder(binding, onClickListener)
            }
        }
    }

    /**
     * Adds left padding to adapter position 0 and right padding to the last position. With a
     * parent 1080 wide and items 900 wide, the offset is 90, so either end item can rest centred.
     */
    class ItemCenterDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            // A view with no adapter position gives -1, which matches neither branch, so no
            // padding is added.
            val currentItem = parent.getChildAdapterPosition(view)
            val param = view.layoutParams
            // Reads the width the layout params declare, not the measured width. A negative
            // constant such as MATCH_PARENT therefore makes the offset slightly more than half the
            // parent width.
            val height = param.width
            val offSet: Int = (parent.width - height) / 2
            // Because this is an else-if, a list with one item gets only the left offset.
            if (currentItem == 0) {
                outRect.left = offSet
            } else if (currentItem == state.itemCount - 1) {
                outRect.right = offSet
            }
        }
    }

    /**
     * Both callbacks receive the card as the base MemberCard type, so the receiver must check the
     * subtype itself.
     */
    interface OnClickListener {
        fun onClickInfo(memberCard: MemberCard)

        fun onClickQRCode(memberCard: MemberCard)
    }

    /**
     * These values only need to be distinct and to match the branches in onCreateViewHolder.
     */
    companion object {
        const val TYPE_K11 = 1
        const val TYPE_AL_NWC = 16
        const val TYPE_AL_RESIDENT = 17
        const val TYPE_AL_NEWORK = 18
        const val TYPE_AL_OTHER = 19
        const val TYPE_KDP = 32

        /**
         * All four AL holders use this to label their root view. Resident and Other both map to
         * the shared property identifier.
         */
        fun getALViewContentDescription(member: ALMember): String {
            return when (member) {
                is ALMember.Circle -> "view_memberCentre_card_nwc_circle"
                is ALMember.Viva -> "view_memberCentre_card_nwc_viva"
                is ALMember.Diamond -> "view_memberCentre_card_nwc_diamond"
                is ALMember.Nework -> "view_memberCentre_card_nework"
                is ALMember.Resident,
                is ALMember.Other -> "view_memberCentre_card_property"
            }
        }
    }
}
