/*
 * Binds one tier card's state to its views: a root layout, a material card, two image views, three
 * text views and a guideline that has no expression. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the instance lock, and requests a rebind. executeBindings later takes
 * and clears those bits under the same lock and updates only the views whose inputs changed. The
 * theme supplies colours, fonts and both the selected and unselected card styling, while selected
 * picks which card values apply and whether the tag text is shown.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

/**
 * The base class holds the view fields and variables; this class maps the views and turns variable
 * changes into view updates.
 */
public class FragmentOneLoginRegisterAlRegFormTierCardBindingImpl extends FragmentOneLoginRegisterAlRegFormTierCardBinding {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression; mapBindings puts each one at the
     * slot given here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline takes slot 7, the last of the 8 slots, after the root at 0 and the six
        // bound children at 1 to 6.
        sViewsWithIds.put(R.id.guidelineCardFace, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The card's elevation, stroke colour and stroke width follow the selected state; the root
     * mboundView0 instead gets the click listener and content description.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView1;

    /**
     * Walks the inflated root once to fill an 8-slot array, then hands that array to the
     * constructor below.
     */
    public FragmentOneLoginRegisterAlRegFormTierCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields to the base class because no variable here is observed for field
     * changes, and casts each slot to its view type; a slot holding another view type throws
     * ClassCastException.
     */
    public FragmentOneLoginRegisterAlRegFormTierCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they do
        // not stay on the views.
        this.ivCardBg.setTag(null);
        this.ivCardFace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCardDesc.setTag(null);
        this.tvCardTopic.setTag(null);
        this.tvTag.setTag(null);
        // Marks the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind, so every view gets values even if no setter is ever
        // called.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 8 alone rather than ORing it in. Every update mask in
     * executeBindings contains 0x100 except the theme-getter block, and that block runs through
     * the branch bits the selected step adds, so one call refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter and returns false for ids this layout
     * does not declare; a value of the wrong type for a known id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTierCardThemeModel) variable);
        }
        else if (BR.titleKey == variableId) {
            setTitleKey((java.lang.String) variable);
        }
        else if (BR.cardBgImageKey == variableId) {
            setCardBgImageKey((java.lang.String) variable);
        }
        else if (BR.descKey == variableId) {
            setDescKey((java.lang.String) variable);
        }
        else if (BR.contentDescription == variableId) {
            setContentDescription((java.lang.String) variable);
        }
        else if (BR.cardFaceImageKey == variableId) {
            setCardFaceImageKey((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like every setter here, it stores the value, sets its bit under the lock that
     * executeBindings also takes, notifies observers of this property and requests a rebind. Bit 0
     * drives the text colours and fonts and, together with selected, the card's elevation and
     * stroke.
     */
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTierCardThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    /**
     * Bit 1 re-applies only the topic text.
     */
    @Override
    public void setTitleKey(@Nullable java.lang.String TitleKey) {
        this.mTitleKey = TitleKey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleKey);
        super.requestRebind();
    }
    /**
     * Bit 2 reloads only the background image.
     */
    @Override
    public void setCardBgImageKey(@Nullable java.lang.String CardBgImageKey) {
        this.mCardBgImageKey = CardBgImageKey;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardBgImageKey);
        super.requestRebind();
    }
    /**
     * Bit 3 re-applies only the description text.
     */
    @Override
    public void setDescKey(@Nullable java.lang.String DescKey) {
        this.mDescKey = DescKey;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.descKey);
        super.requestRebind();
    }
    /**
     * Bit 4 re-applies only the root's content description.
     */
    @Override
    public void setContentDescription(@Nullable java.lang.String ContentDescription) {
        this.mContentDescription = ContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.contentDescription);
        super.requestRebind();
    }
    /**
     * Bit 5 reloads only the face image.
     */
    @Override
    public void setCardFaceImageKey(@Nullable java.lang.String CardFaceImageKey) {
        this.mCardFaceImageKey = CardFaceImageKey;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cardFaceImageKey);
        super.requestRebind();
    }
    /**
     * Bit 6 rebinds only the root's click listener, and the value is passed to setOnNormalClick as
     * given, null included.
     */
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    /**
     * Bit 7 re-applies the card styling and the tag's visibility; a null Boolean counts as false
     * when bound.
     */
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    /**
     * No variable here is an observable field, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so setter calls made after this point only affect
        // the next pass.
        java.lang.String titleKey = mTitleKey;
        float cardFontCardDescTextSize = 0;
        int cardColorCardTopic = 0;
        java.lang.String cardBgImageKey = mCardBgImageKey;
        int cardFontCardDescFont = 0;
        int cardColorCardDesc = 0;
        int cardColorTagText = 0;
        java.lang.String descKey = mDescKey;
        int cardColorBgSelectedTag = 0;
        int cardColorBgUnSelectedTag = 0;
        com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTierCardThemeModel theme = mTheme;
        java.lang.String contentDescription = mContentDescription;
        java.lang.String cardFaceImageKey = mCardFaceImageKey;
        float cardFontCardTopicTextSize = 0;
        int cardCardElevationUnSelected = 0;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.Boolean selected = mSelected;
        float cardFontTagTextTextSize = 0;
        int cardFontTagTextFont = 0;
        int cardFontCardTopicFont = 0;
        int cardCardStrokeWidthSelected = 0;
        int cardCardStrokeWidthUnSelected = 0;
        int cardCardElevationSelected = 0;

        // Runs on a theme change or a full rebind. A null theme, or a null font inside it, leaves
        // the matching colour, font id and text size at 0, and those zeros are still applied
        // below.
        if ((dirtyFlags & 0x101L) != 0) {
                com.valmera.projectsea.base.utils.style.font.FontBase themeFontCardTopic = null;
                com.valmera.projectsea.base.utils.style.font.FontBase themeFontCardDesc = null;
                com.valmera.projectsea.base.utils.style.font.FontBase themeFontTagText = null;

                if (theme != null) {
                    cardColorCardDesc = theme.getColorCardDesc();
                    themeFontCardTopic = theme.getFontCardTopic();
                    cardColorCardTopic = theme.getColorCardTopic();
                    themeFontCardDesc = theme.getFontCardDesc();
                    cardColorTagText = theme.getColorTagText();
                    themeFontTagText = theme.getFontTagText();
                }
                if (themeFontCardTopic != null) {
                    cardFontCardTopicTextSize = themeFontCardTopic.getTextSize();
                    cardFontCardTopicFont = themeFontCardTopic.getFont();
                }
                if (themeFontCardDesc != null) {
                    cardFontCardDescFont = themeFontCardDesc.getFont();
                    cardFontCardDescTextSize = themeFontCardDesc.getTextSize();
                }
                if (themeFontTagText != null) {
                    cardFontTagTextTextSize = themeFontTagText.getTextSize();
                    cardFontTagTextFont = themeFontTagText.getFont();
                }
        }
        boolean selectedBoolean = false;
        int tvTagVisibile = 0;
        if ((dirtyFlags & 0x181L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset selected renders as
                // unselected.
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            // mark which side of each selected-dependent ternary has to be read
            if((dirtyFlags & 0x181L) != 0) {
                // For example, selected true adds 0x400, 0x1000 and 0x10000, so only the selected
                // elevation, tag colour and stroke width are read from the theme below; false adds
                // 0x200, 0x800 and 0x8000 instead.
                if(selectedBoolean) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Visibility depends only on selected, so a theme-only change (0x1) skips this step
            // and leaves the earlier visibility in place.
            if((dirtyFlags & 0x180L) != 0) {
                tvTagVisibile = ((selectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only when a branch bit was set above, that is after a theme, selected or
        // full-rebind change; a null theme leaves the chosen value at 0.
        if ((dirtyFlags & 0x19e00L) != 0) {

                if ((dirtyFlags & 0x800L) != 0) {
                        if (theme != null) {
                            cardColorBgUnSelectedTag = theme.getColorBgUnSelectedTag();
                        }
                }
                if ((dirtyFlags & 0x400L) != 0) {
                        if (theme != null) {
                            cardCardElevationSelected = theme.getCardElevationSelected();
                        }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                        if (theme != null) {
                            cardColorBgSelectedTag = theme.getColorBgSelectedTag();
                        }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                        if (theme != null) {
                            cardCardStrokeWidthUnSelected = theme.getCardStrokeWidthUnSelected();
                        }
                }
                if ((dirtyFlags & 0x200L) != 0) {
                        if (theme != null) {
                            cardCardElevationUnSelected = theme.getCardElevationUnSelected();
                        }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                        if (theme != null) {
                            cardCardStrokeWidthSelected = theme.getCardStrokeWidthSelected();
                        }
                }
        }
        // The side that was not read stays 0 but is never picked, because these ternaries test the
        // same selectedBoolean that chose the branch bits.
        int boxColor = 0;
        int boxStrokeWidth = 0;
        int cardElevation = 0;
        if ((dirtyFlags & 0x181L) != 0) {
                boxStrokeWidth = ((selectedBoolean) ? (cardCardStrokeWidthSelected) : (cardCardStrokeWidthUnSelected));
                cardElevation = ((selectedBoolean) ? (cardCardElevationSelected) : (cardCardElevationUnSelected));
                boxColor = ((selectedBoolean) ? (cardColorBgSelectedTag) : (cardColorBgUnSelectedTag));
        }
        // The background image reloads only on its own key or a full rebind; loadImage gets the
        // key with every other argument null.
        if ((dirtyFlags & 0x104L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCardBg, null, cardBgImageKey, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCardFace, null, cardFaceImageKey, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView0, contentDescription);
        }
        // The click listener, like the content description, goes on the root layout rather than on
        // the card.
        if ((dirtyFlags & 0x140L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnNormalClick(this.mboundView0, onClick);
        }
        // The card styling uses mask 0x181 because it depends on both the theme and selected.
        if ((dirtyFlags & 0x181L) != 0) {

            com.valmera.projectsea.base.utils.CardViewUtilKt.setCardElevation(this.mboundView1, cardElevation);
            com.valmera.projectsea.base.utils.CardViewUtilKt.setCardStrokeColor(this.mboundView1, boxColor);
            com.valmera.projectsea.base.utils.CardViewUtilKt.setCardStrokeWidth(this.mboundView1, boxStrokeWidth);
        }
        // All three text views take colour, font and size from the theme in one block, so changing
        // any theme value re-applies all nine settings.
        if ((dirtyFlags & 0x101L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvCardDesc, cardFontCardDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvCardDesc, cardColorCardDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvCardDesc, cardFontCardDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvCardTopic, cardFontCardTopicFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvCardTopic, cardColorCardTopic);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvCardTopic, cardFontCardTopicTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTag, cardFontTagTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTag, cardColorTagText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTag, cardFontTagTextTextSize);
        }
        // The description and topic texts each depend only on their own key.
        if ((dirtyFlags & 0x108L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCardDesc, descKey, null);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCardTopic, titleKey, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.tvTag.setVisibility(tvTagVisibile);
        }
        // The tag text comes from a fixed key, so it is set only on a full rebind (bit 8) and
        // never from a setter.
        if ((dirtyFlags & 0x100L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTag, "v4_al_reg_form_tier_selected", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): titleKey
        flag 2 (0x4L): cardBgImageKey
        flag 3 (0x8L): descKey
        flag 4 (0x10L): contentDescription
        flag 5 (0x20L): cardFaceImageKey
        flag 6 (0x40L): onClick
        flag 7 (0x80L): selected
        flag 8 (0x100L): null
        flag 9 (0x200L): selected ? cardElevationSelected : cardElevationUnSelected, false
        flag 10 (0x400L): selected ? cardElevationSelected : cardElevationUnSelected, true
        flag 11 (0x800L): selected ? colorBgSelectedTag : colorBgUnSelectedTag, false
        flag 12 (0x1000L): selected ? colorBgSelectedTag : colorBgUnSelectedTag, true
        flag 13 (0x2000L): selected ? View.VISIBLE : View.GONE, false
        flag 14 (0x4000L): selected ? View.VISIBLE : View.GONE, true
        flag 15 (0x8000L): selected ? cardStrokeWidthSelected : cardStrokeWidthUnSelected, false
        flag 16 (0x10000L): selected ? cardStrokeWidthSelected : cardStrokeWidthUnSelected, true
    flag mapping end*/
}
