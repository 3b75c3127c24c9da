/*
 * Implements the tier card binding by recording which inputs changed in a bit mask and pushing
 * only those changes onto the views when executeBindings runs. Each setter stores its value, ORs
 * one bit into mDirtyFlags under the object lock, notifies observers and requests a rebind.
 * invalidateAll sets only bit 0x100, which every check in executeBindings accepts, so it forces a
 * full update. executeBindings snapshots and clears the mask, reads fonts and colors from the
 * theme, chooses selected or unselected card styling, and applies the results through the
 * project's view helpers. The constructor maps the inflated views into an eight-slot array and
 * calls invalidateAll, so the first pass applies everything.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.BR;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALThemeModel;

public class ViewRegisterTierCardAlBindingImpl extends ViewRegisterTierCardAlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline gets a fixed slot, index 7; mapBindings fills indices 0 to 6 with the
        // other bound views of the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineCardFace, 7);
    }
    /**
     * Root layout and card container, taken from indices 0 and 1. The parent class has no field
     * for them, so they are kept here for executeBindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView1;

    public ViewRegisterTierCardAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers indices 0 to 6 for the bound views plus the guideline at
        // index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewRegisterTierCardAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are tracked. The array indices
        // must follow the parent constructor's parameter order; for example, index 5 becomes
        // tvCardDesc and index 4 tvCardTopic.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to locate each view.
        this.ivCardBg.setTag(null);
        this.ivCardFace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCardDesc.setTag(null);
        this.tvCardTopic.setTag(null);
        this.tvTag.setTag(null);
        // Links the root view to this binding so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings applies the fixed tag text and
        // the current values even though every input is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 rather than ORing it in, because the full-rebind bit alone passes
                // every check in executeBindings.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter after the last pass, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. A value of the wrong type makes its cast throw
        // ClassCastException, and an unknown id returns false without changing any state.
        if (BR.theme == variableId) {
            setTheme((RegisterTierALThemeModel) variable);
        }
        else if (BR.titleKey == variableId) {
            setTitleKey((String) variable);
        }
        else if (BR.cardBgImageKey == variableId) {
            setCardBgImageKey((String) variable);
        }
        else if (BR.descKey == variableId) {
            setDescKey((String) variable);
        }
        else if (BR.contentDescription == variableId) {
            setContentDescription((String) variable);
        }
        else if (BR.cardFaceImageKey == variableId) {
            setCardFaceImageKey((String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable RegisterTierALThemeModel Theme) {
        // Every setter follows the same order: store the field, OR in its own bit (theme 0x1 up to
        // selected 0x80) under the lock, notify observers of the property, then request the rebind
        // that later runs executeBindings.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setTitleKey(@Nullable String TitleKey) {
        this.mTitleKey = TitleKey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleKey);
        super.requestRebind();
    }
    @Override
    public void setCardBgImageKey(@Nullable String CardBgImageKey) {
        this.mCardBgImageKey = CardBgImageKey;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardBgImageKey);
        super.requestRebind();
    }
    @Override
    public void setDescKey(@Nullable String DescKey) {
        this.mDescKey = DescKey;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.descKey);
        super.requestRebind();
    }
    @Override
    public void setContentDescription(@Nullable String ContentDescription) {
        this.mContentDescription = ContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.contentDescription);
        super.requestRebind();
    }
    @Override
    public void setCardFaceImageKey(@Nullable String CardFaceImageKey) {
        this.mCardFaceImageKey = CardFaceImageKey;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cardFaceImageKey);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is nothing to react to and the result is
        // always false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A setter that runs after this point sets a
        // fresh bit and triggers another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        final com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALThemeModel theme = mTheme;
        final java.lang.String titleKey = mTitleKey;
        final java.lang.String cardBgImageKey = mCardBgImageKey;
        final java.lang.String descKey = mDescKey;
        final java.lang.String contentDescription = mContentDescription;
        final java.lang.String cardFaceImageKey = mCardFaceImageKey;
        final android.view.View.OnClickListener onClick = mOnClick;
        final java.lang.Boolean selected = mSelected;

        // These defaults stay in effect when the theme, a font object or selected is null: zero
        // colors, sizes and widths, and selected false.
        int colorTagText = 0;
        float fontTagTextSize = 0f;
        int fontTagTextFont = 0;
        int colorCardDesc = 0;
        int colorCardTopic = 0;
        float fontCardDescTextSize = 0f;
        float fontCardTopicTextSize = 0f;
        int colorBgUnSelectedTag = 0;
        int cardElevationSelected = 0;
        int fontCardDescFont = 0;
        int colorBgSelectedTag = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontCardDesc = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontTagText = null;
        int fontCardTopicFont = 0;
        int cardStrokeWidthUnSelected = 0;
        int cardElevationUnSelected = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontCardTopic = null;
        int cardStrokeWidthSelected = 0;
        boolean selectedUnboxed = false;
        int selectedCardStrokeWidth = 0;
        int selectedCardElevation = 0;
        int selectedCardStrokeColor = 0;
        int visibleSelectedTvTag08 = 0;

        // Bit 0x101 means the theme changed or a full rebind is due, so the text fonts, sizes and
        // colors are reloaded. A null theme or a null font object leaves those values at zero.
        if ((dirtyFlags & 0x101L) != 0) {



                if (theme != null) {
                    // read theme.colorCardDesc
                    colorCardDesc = theme.getColorCardDesc();
                    // read theme.fontCardTopic
                    fontCardTopic = theme.getFontCardTopic();
                    // read theme.colorCardTopic
                    colorCardTopic = theme.getColorCardTopic();
                    // read theme.fontCardDesc
                    fontCardDesc = theme.getFontCardDesc();
                    // read theme.colorTagText
                    colorTagText = theme.getColorTagText();
                    // read theme.fontTagText
                    fontTagText = theme.getFontTagText();
                }


                if (fontCardTopic != null) {
                    // read theme.fontCardTopic.textSize
                    fontCardTopicTextSize = fontCardTopic.getTextSize();
                    // read theme.fontCardTopic.font
                    fontCardTopicFont = fontCardTopic.getFont();
                }


                if (fontCardDesc != null) {
                    // read theme.fontCardDesc.font
                    fontCardDescFont = fontCardDesc.getFont();
                    // read theme.fontCardDesc.textSize
                    fontCardDescTextSize = fontCardDesc.getTextSize();
                }


                if (fontTagText != null) {
                    // read theme.fontTagText.textSize
                    fontTagTextSize = fontTagText.getTextSize();
                    // read theme.fontTagText.font
                    fontTagTextFont = fontTagText.getFont();
                }
        }
        // Runs when the theme or selected changed. safeUnbox turns a null selected into false, so
        // a card with no value is styled as unselected.
        if ((dirtyFlags & 0x181L) != 0) {

                // read safeUnbox(selected)
                selectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            // mark which of the selected or unselected theme values have to be read
            if ((dirtyFlags & 0x181L) != 0) {
                // Adds local-only bits above 0x100 to mark which theme values the next block must
                // read. true marks 0x400, 0x1000 and 0x10000, and false marks 0x200, 0x800 and
                // 0x8000. These bits are never written back to mDirtyFlags.
                if (selectedUnboxed) {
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
            if ((dirtyFlags & 0x180L) != 0) {
                if (selectedUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Tag visibility depends only on selected and the full-rebind bit, not on the theme.
            if ((dirtyFlags & 0x180L) != 0) {
                // read selected ? View.VISIBLE : View.GONE
                visibleSelectedTvTag08 = ((selectedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x19e00 is the OR of the six read bits, so only the three values for the current state
        // are fetched. Example: setSelected(true) alone gives 0x80, the block above adds 0x400,
        // 0x1000 and 0x10000, and only cardElevationSelected, colorBgSelectedTag and
        // cardStrokeWidthSelected are read from the theme.
        if ((dirtyFlags & 0x19e00L) != 0) {



                if (theme != null) {
                    if ((dirtyFlags & 0x800L) != 0) {
                        // read theme.colorBgUnSelectedTag
                        colorBgUnSelectedTag = theme.getColorBgUnSelectedTag();
                    }
                    if ((dirtyFlags & 0x400L) != 0) {
                        // read theme.cardElevationSelected
                        cardElevationSelected = theme.getCardElevationSelected();
                    }
                    if ((dirtyFlags & 0x1000L) != 0) {
                        // read theme.colorBgSelectedTag
                        colorBgSelectedTag = theme.getColorBgSelectedTag();
                    }
                    if ((dirtyFlags & 0x8000L) != 0) {
                        // read theme.cardStrokeWidthUnSelected
                        cardStrokeWidthUnSelected = theme.getCardStrokeWidthUnSelected();
                    }
                    if ((dirtyFlags & 0x200L) != 0) {
                        // read theme.cardElevationUnSelected
                        cardElevationUnSelected = theme.getCardElevationUnSelected();
                    }
                    if ((dirtyFlags & 0x10000L) != 0) {
                        // read theme.cardStrokeWidthSelected
                        cardStrokeWidthSelected = theme.getCardStrokeWidthSelected();
                    }
                }
        }
        // Picks the values for the current state; the branch that was not read stays 0 and is not
        // chosen. The stroke color comes from the theme's tag background colors.
        if ((dirtyFlags & 0x181L) != 0) {



                // read selected ? theme.cardStrokeWidthSelected : theme.cardStrokeWidthUnSelected
                selectedCardStrokeWidth = ((selectedUnboxed) ? (cardStrokeWidthSelected) : (cardStrokeWidthUnSelected));
                // read selected ? theme.cardElevationSelected : theme.cardElevationUnSelected
                selectedCardElevation = ((selectedUnboxed) ? (cardElevationSelected) : (cardElevationUnSelected));
                // read selected ? theme.colorBgSelectedTag : theme.colorBgUnSelectedTag
                selectedCardStrokeColor = ((selectedUnboxed) ? (colorBgSelectedTag) : (colorBgUnSelectedTag));
        }
        // Each image reloads only when its own key changed or a full rebind is due. The other
        // loadImage arguments are passed as null.
        if ((dirtyFlags & 0x104L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCardBg, null, cardBgImageKey, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCardFace, null, cardFaceImageKey, null, null, null, null, null, null, null, null, null);
        }
        // Applies font, color and size to all three texts together; with a null theme these calls
        // receive zeros.
        if ((dirtyFlags & 0x101L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvCardDesc, fontCardDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvCardDesc, colorCardDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvCardDesc, fontCardDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvCardTopic, fontCardTopicFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvCardTopic, colorCardTopic);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvCardTopic, fontCardTopicTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTag, fontTagTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTag, colorTagText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTag, fontTagTextSize);
        }
        // Each text reloads only when its own key changed or a full rebind is due, and the key is
        // passed to setAppPatchText unchanged, even when null.
        if ((dirtyFlags & 0x108L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCardDesc, descKey, null);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCardTopic, titleKey, null);
        }
        // Card styling reruns when either the theme or selected changes, because both feed the
        // chosen elevation, stroke color and width.
        if ((dirtyFlags & 0x181L) != 0) {

            com.valmera.projectsea.base.utils.CardViewUtilKt.setCardElevation(this.mboundView1, selectedCardElevation);
            com.valmera.projectsea.base.utils.CardViewUtilKt.setCardStrokeColor(this.mboundView1, selectedCardStrokeColor);
            com.valmera.projectsea.base.utils.CardViewUtilKt.setCardStrokeWidth(this.mboundView1, selectedCardStrokeWidth);
        }
        // The content description and click listener go on the root layout rather than the inner
        // card container.
        if ((dirtyFlags & 0x110L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView0, contentDescription);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnNormalClick(this.mboundView0, onClick);
        }
        // The tag text key is a constant, so it is set only on a full rebind, meaning the first
        // pass or a pass after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTag, "v4_al_reg_form_tier_selected", null);
        }
        // Shows the tag only when selected is true; otherwise it is GONE and takes no layout
        // space.
        if ((dirtyFlags & 0x180L) != 0) {

            this.tvTag.setVisibility(visibleSelectedTvTag08);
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
    flag mapping end*/
}
