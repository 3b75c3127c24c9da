/*
 * Binds one selectable card row to three inputs: an item, a selected flag and a theme. Each setter
 * stores its value, sets its own bit in the shared dirty mask and asks for a rebind.
 * executeBindings takes and clears that mask under the lock, then recomputes only the values whose
 * input bits are set and pushes them into the views through the CardViewUtilKt and LayoutUtilKt
 * helpers. The item decides whether the required label shows, and the selected flag decides
 * whether the tag shows and which of the theme's selected or unselected card styles is read. The
 * theme supplies texts, fonts, colors, images and content descriptions.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.utils.CardViewUtilKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.model.OneLoginBUSelectionItem;
import com.valmera.projectsea.one_login.ui.theme.OneLoginBUSelectionItemTheme;

public class ViewHolderOneLoginBuSelectionItemBindingImpl extends ViewHolderOneLoginBuSelectionItemBinding  {

    /**
     * Both stay null because the layout includes no other layouts and adds no id-only views, so
     * mapBindings has nothing extra to collect.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts buIncludedLayouts;
    @Nullable
    public static final SparseIntArray buViewsWithIds;
    static {
        buIncludedLayouts = null;
        buViewsWithIds = null;
    }

    public ViewHolderOneLoginBuSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, indices 0 to 10. The other constructor casts each slot to
        // a fixed view type, so the layout and this count must stay in step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, buIncludedLayouts, buViewsWithIds));
    }
    public ViewHolderOneLoginBuSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        // Clears the tag each mapped view carried from inflation. setRootTag then links this
        // binding to the root view.
        this.cvCardBU.setTag(null);
        this.ivCardFace.setTag(null);
        this.lyCardBU.setTag(null);
        this.lyItem.setTag(null);
        this.tvCardContinue.setTag(null);
        this.tvCardDesc.setTag(null);
        this.tvCardRequired.setTag(null);
        this.tvCardTopic.setTag(null);
        this.tvNWDAgeConsent.setTag(null);
        this.tvTag.setTag(null);
        this.tvTerms.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every view, including the
        // fixed tag text that only the full-invalidation bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and every mask tested in executeBindings (0x9,
                // 0xe, 0xa, 0xc, 0x8) contains it. Plain assignment is enough because this bit
                // already covers any pending input bits.
                buDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The bits in executeBindings are only added to a local copy, so any nonzero value
            // here comes from a setter or from invalidateAll.
            if (buDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            setItem((OneLoginBUSelectionItem) variable);
        }
        else if (BR.isSelected == variableId) {
            // The cast throws ClassCastException if the value is not a Boolean. A null value is
            // passed through and later unboxes to false.
            setIsSelected((Boolean) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((OneLoginBUSelectionItemTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OneLoginBUSelectionItem Item) {
        // Only the flag update is synchronized; the field is written before the lock is taken. Bit
        // 0x1 marks the item as changed.
        this.mItem = Item;
        synchronized(this) {
            buDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about the item property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x2 marks the selected flag as changed.
            buDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable OneLoginBUSelectionItemTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x4 marks the theme as changed.
            buDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Every derived value starts at false, 0, 0.0f or null. A skipped section leaves its
        // defaults, but its views are only written under the same mask that skipped it.
        long dirtyFlags = 0;
        boolean isRequired = false;
        int requiredVisibility = 0;
        boolean isSelectedValue = false;
        int tagVisibility = 0;
        String keyImageIconContinue = null;
        String cardDesc = null;
        FontBase fontAgeConsent = null;
        FontBase fontCardTopic = null;
        String contentDescTextRegBuSelectDesc = null;
        int colorCardTopic = 0;
        String contentDescTextRegBuSelectRequired = null;
        int colorTagText = 0;
        Boolean showAgeConsentByBU = null;
        int colorRequiredText = 0;
        String requiredText = null;
        int colorCardDesc = 0;
        String contentDescButtonRegBuSelectIntro = null;
        FontBase fontCardDesc = null;
        int colorBgSelectedTag = 0;
        FontBase fontTagText = null;
        String keyImageCardFace = null;
        String cardTopic = null;
        FontBase fontRequiredText = null;
        String contentDescButtonRegBuSelect = null;
        int fontAgeConsentFont = 0;
        float textSizeFontCardTopic = 0.0f;
        int fontCardTopicFont = 0;
        float textSizeFontCardDesc = 0.0f;
        int fontCardDescFont = 0;
        float textSizeFontTagText = 0.0f;
        int fontTagTextFont = 0;
        float textSizeFontRequiredText = 0.0f;
        int fontRequiredTextFont = 0;
        boolean showAgeConsentByBUValue = false;
        int ageConsentVisibility = 0;
        int colorBgUnSelectedTag = 0;
        int cardElevationUnSelected = 0;
        int cardElevationSelected = 0;
        int cardStrokeWidthUnSelected = 0;
        int cardStrokeWidthSelected = 0;
        int cardStrokeColor = 0;
        int cardElevation = 0;
        int cardStrokeWidth = 0;

        synchronized(this) {
            // Taking and clearing the mask inside the lock means a setter that runs during this
            // pass marks a fresh pass instead of being lost.
            dirtyFlags = buDirtyFlags;
            buDirtyFlags = 0;
        }
        // Reads the fields once so the whole pass works from one consistent set of inputs.
        OneLoginBUSelectionItem item = mItem;
        Boolean isSelected = mIsSelected;
        OneLoginBUSelectionItemTheme theme = mTheme;

        // Runs when the item changes or on full invalidation. A null item leaves isRequired false,
        // so the required label becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.isRequired()
                    isRequired = item.isRequired();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(isRequired) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read item.isRequired() ? View.VISIBLE : View.GONE
                requiredVisibility = ((isRequired) ? (View.VISIBLE) : (View.GONE));
        }
        // The theme bit is part of this mask because the card style values come from the theme but
        // depend on selection. safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0xeL) != 0) {



                    // read ViewDataBinding.safeUnbox(mIsSelected)
                    isSelectedValue = ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0xeL) != 0) {
                if(isSelectedValue) {
                        // 0xa80 is 0x800, 0x200 and 0x80 (selected stroke width, tag color and
                        // elevation). 0x540 is 0x400, 0x100 and 0x40, the unselected versions.
                        // This way only one variant of each pair is read below.
                        dirtyFlags |= 0xa80L;
                }
                else {
                        dirtyFlags |= 0x540L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isSelectedValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Tag visibility depends only on the selected flag, so 0xa leaves out the theme bit.
            if((dirtyFlags & 0xaL) != 0) {
                // read ViewDataBinding.safeUnbox(mIsSelected) ? View.VISIBLE : View.GONE
                tagVisibility = ((isSelectedValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs when the theme changes or on full invalidation. A null theme leaves every string
        // null and every color, font id and size at zero, and those values are then applied to the
        // views.
        if ((dirtyFlags & 0xcL) != 0) {



                if (theme != null) {
                    // read theme.getKeyImageIconContinue()
                    keyImageIconContinue = theme.getKeyImageIconContinue();
                    // read theme.getCardDesc()
                    cardDesc = theme.getCardDesc();
                    // read theme.getFontAgeConsent()
                    fontAgeConsent = theme.getFontAgeConsent();
                    // read theme.getFontCardTopic()
                    fontCardTopic = theme.getFontCardTopic();
                    // read theme.getContentDescTextRegBuSelectDesc()
                    contentDescTextRegBuSelectDesc = theme.getContentDescTextRegBuSelectDesc();
                    // read theme.getColorCardTopic()
                    colorCardTopic = theme.getColorCardTopic();
                    // read theme.getContentDescTextRegBuSelectRequired()
                    contentDescTextRegBuSelectRequired = theme.getContentDescTextRegBuSelectRequired();
                    // read theme.getColorTagText()
                    colorTagText = theme.getColorTagText();
                    // read theme.getShowAgeConsentByBU()
                    showAgeConsentByBU = theme.getShowAgeConsentByBU();
                    // read theme.getColorRequiredText()
                    colorRequiredText = theme.getColorRequiredText();
                    // read theme.getRequiredText()
                    requiredText = theme.getRequiredText();
                    // read theme.getColorCardDesc()
                    colorCardDesc = theme.getColorCardDesc();
                    // read theme.getContentDescButtonRegBuSelectIntro()
                    contentDescButtonRegBuSelectIntro = theme.getContentDescButtonRegBuSelectIntro();
                    // read theme.getFontCardDesc()
                    fontCardDesc = theme.getFontCardDesc();
                    // read theme.getColorBgSelectedTag()
                    colorBgSelectedTag = theme.getColorBgSelectedTag();
                    // read theme.getFontTagText()
                    fontTagText = theme.getFontTagText();
                    // read theme.getKeyImageCardFace()
                    keyImageCardFace = theme.getKeyImageCardFace();
                    // read theme.getCardTopic()
                    cardTopic = theme.getCardTopic();
                    // read theme.getFontRequiredText()
                    fontRequiredText = theme.getFontRequiredText();
                    // read theme.getContentDescButtonRegBuSelect()
                    contentDescButtonRegBuSelect = theme.getContentDescButtonRegBuSelect();
                }


                // read ViewDataBinding.safeUnbox(theme.getShowAgeConsentByBU())
                showAgeConsentByBUValue = ViewDataBinding.safeUnbox(showAgeConsentByBU);


                // A null font object leaves the font id at 0 and, in the blocks below, the text
                // size at 0.0f.
                if (fontAgeConsent != null) {
                    // read theme.getFontAgeConsent().getFont()
                    fontAgeConsentFont = fontAgeConsent.getFont();
                }


                if (fontCardTopic != null) {
                    // read theme.getFontCardTopic().getTextSize()
                    textSizeFontCardTopic = fontCardTopic.getTextSize();
                    // read theme.getFontCardTopic().getFont()
                    fontCardTopicFont = fontCardTopic.getFont();
                }


                if (fontCardDesc != null) {
                    // read theme.getFontCardDesc().getTextSize()
                    textSizeFontCardDesc = fontCardDesc.getTextSize();
                    // read theme.getFontCardDesc().getFont()
                    fontCardDescFont = fontCardDesc.getFont();
                }


                if (fontTagText != null) {
                    // read theme.getFontTagText().getTextSize()
                    textSizeFontTagText = fontTagText.getTextSize();
                    // read theme.getFontTagText().getFont()
                    fontTagTextFont = fontTagText.getFont();
                }


                if (fontRequiredText != null) {
                    // read theme.getFontRequiredText().getTextSize()
                    textSizeFontRequiredText = fontRequiredText.getTextSize();
                    // read theme.getFontRequiredText().getFont()
                    fontRequiredTextFont = fontRequiredText.getFont();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(showAgeConsentByBUValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read ViewDataBinding.safeUnbox(theme.getShowAgeConsentByBU()) ? View.VISIBLE : View.GONE
                ageConsentVisibility = ((showAgeConsentByBUValue) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xfc0 is the union of the six variant bits set by the selection branch above, so this
        // block only runs after that branch has run.
        if ((dirtyFlags & 0xfc0L) != 0) {



                    if ((dirtyFlags & 0x100L) != 0) {
                        if (theme != null) {
                            // read theme.getColorBgUnSelectedTag()
                            colorBgUnSelectedTag = theme.getColorBgUnSelectedTag();
                        }
                    }


                    if ((dirtyFlags & 0x40L) != 0) {
                        if (theme != null) {
                            // read theme.getCardElevationUnSelected()
                            cardElevationUnSelected = theme.getCardElevationUnSelected();
                        }
                    }


                    if ((dirtyFlags & 0x80L) != 0) {
                        if (theme != null) {
                            // read theme.getCardElevationSelected()
                            cardElevationSelected = theme.getCardElevationSelected();
                        }
                    }


                // The theme block may already have set colorBgSelectedTag. This read is what
                // supplies it when only the selected flag changed, because the theme block is
                // skipped in that case.
                if ((dirtyFlags & 0x200L) != 0) {
                    if (theme != null) {
                        // read theme.getColorBgSelectedTag()
                        colorBgSelectedTag = theme.getColorBgSelectedTag();
                    }
                }


                    if ((dirtyFlags & 0x400L) != 0) {
                        if (theme != null) {
                            // read theme.getCardStrokeWidthUnSelected()
                            cardStrokeWidthUnSelected = theme.getCardStrokeWidthUnSelected();
                        }
                    }


                if ((dirtyFlags & 0x800L) != 0) {
                    if (theme != null) {
                        // read theme.getCardStrokeWidthSelected()
                        cardStrokeWidthSelected = theme.getCardStrokeWidthSelected();
                    }
                }
        }
        // Example: setIsSelected(false) alone gives mask 0x2, which becomes 0x542, so only the
        // unselected values are read. The stroke color then becomes colorBgUnSelectedTag, and the
        // elevation and width use their unselected values.
        if((dirtyFlags & 0xeL) != 0) {
                    // read isSelected ? colorBgSelectedTag : colorBgUnSelectedTag
                    cardStrokeColor = ((isSelectedValue) ? (colorBgSelectedTag) : (colorBgUnSelectedTag));
                    // read isSelected ? cardElevationSelected : cardElevationUnSelected
                    cardElevation = ((isSelectedValue) ? (cardElevationSelected) : (cardElevationUnSelected));
                    // read isSelected ? cardStrokeWidthSelected : cardStrokeWidthUnSelected
                    cardStrokeWidth = ((isSelectedValue) ? (cardStrokeWidthSelected) : (cardStrokeWidthUnSelected));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The card style is applied again whenever the selection or the theme changes, because
            // either input can change the chosen values.
            CardViewUtilKt.setCardElevation(this.cvCardBU, cardElevation);
            CardViewUtilKt.setCardStrokeColor(this.cvCardBU, cardStrokeColor);
            CardViewUtilKt.setCardStrokeWidth(this.cvCardBU, cardStrokeWidth);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only the image key is passed; every other loadImage argument is null.
            LayoutUtilKt.loadImage(this.ivCardFace, null, keyImageCardFace, null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setAppContentDescription(this.lyCardBU, contentDescButtonRegBuSelectIntro);
            LayoutUtilKt.setAppContentDescription(this.lyItem, contentDescButtonRegBuSelect);
            // tvCardContinue also gets an image, loaded from the theme's continue icon key.
            LayoutUtilKt.loadImage(this.tvCardContinue, null, keyImageIconContinue, null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setAppContentDescription(this.tvCardDesc, contentDescTextRegBuSelectDesc);
            LayoutUtilKt.setFontFamily(this.tvCardDesc, fontCardDescFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvCardDesc, colorCardDesc);
            LayoutUtilKt.setUpTextSize(this.tvCardDesc, textSizeFontCardDesc);
            LayoutUtilKt.setAppPatchText(this.tvCardDesc, cardDesc, null);
            LayoutUtilKt.setAppContentDescription(this.tvCardRequired, contentDescTextRegBuSelectRequired);
            LayoutUtilKt.setFontFamily(this.tvCardRequired, fontRequiredTextFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvCardRequired, colorRequiredText);
            LayoutUtilKt.setUpTextSize(this.tvCardRequired, textSizeFontRequiredText);
            LayoutUtilKt.setAppPatchText(this.tvCardRequired, requiredText, null);
            LayoutUtilKt.setFontFamily(this.tvCardTopic, fontCardTopicFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvCardTopic, colorCardTopic);
            LayoutUtilKt.setUpTextSize(this.tvCardTopic, textSizeFontCardTopic);
            LayoutUtilKt.setAppPatchText(this.tvCardTopic, cardTopic, null);
            LayoutUtilKt.setFontFamily(this.tvNWDAgeConsent, fontAgeConsentFont);
            this.tvNWDAgeConsent.setVisibility(ageConsentVisibility);
            // The tag background always uses the selected color, whatever the selected flag is.
            // The tag is only made VISIBLE when the row is selected.
            LayoutUtilKt.setBackgroundTintByColorRes(this.tvTag, colorBgSelectedTag);
            LayoutUtilKt.setFontFamily(this.tvTag, fontTagTextFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTag, colorTagText);
            LayoutUtilKt.setUpTextSize(this.tvTag, textSizeFontTagText);
            LayoutUtilKt.setFontFamily(this.tvTerms, fontAgeConsentFont);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Required label visibility is written only when the item changed or on full
            // invalidation.
            this.tvCardRequired.setVisibility(requiredVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvTag.setVisibility(tagVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The literal key never changes, so it is only applied on full invalidation.
            LayoutUtilKt.setAppPatchText(this.tvTag, "v5_one_login_general_selected", null);
        }
    }
    // dirty flag
    public  long buDirtyFlags = 0xffffffffffffffffL;
}
