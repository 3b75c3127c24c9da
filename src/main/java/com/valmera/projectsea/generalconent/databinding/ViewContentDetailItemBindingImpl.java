/*
 * Binds one content-detail list row. An item that carries a QR-code record supplies the title,
 * description and author text, and decides which of the detail button, author line and trailing
 * decorations are visible. A theme object supplies colours, fonts, text sizes and the scan icon.
 * Each setter records its change as a bit in mDirtyFlags and requests a rebind, and
 * executeBindings later takes and clears those bits under the object lock and rewrites only the
 * views whose source changed. Bit 0x1 marks the item, 0x2 the theme and 0x4 a full refresh, so the
 * masks 0x5 and 0x6 each include the full-refresh bit.
 */
package com.valmera.projectsea.generalconent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.generalconent.BR;
import com.valmera.projectsea.generalconent.R;

/**
 * mItem and mThemeModel are not declared here but inherited, like the bound view fields the
 * superclass constructor assigns, while mDirtyFlags starts at -1 so the binding counts as pending
 * even before the constructor finishes.
 */
public class ViewContentDetailItemBindingImpl extends ViewContentDetailItemBinding {

    /**
     * Null because the layout has no included sub-layouts that need their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped from id to their slot in the
     * bindings array so mapBindings can place them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root layout, taken from slot 0 and kept here rather than in the superclass because it has no
     * id of its own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 11 and 12 hold the looping pager and its indicator, which receive no bound values
        // and are only looked up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentDetailListItemMainHeaderViewPager, 11);
        sViewsWithIds.put(R.id.contentDetailListItemMainHeaderIndicator, 12);
    }

    //Initialization
    public ViewContentDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slot 0 for the root plus twelve views in slots 1
        // to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indices must match the inflated layout, since each slot is cast to a concrete view type
     * and a mismatch throws ClassCastException when the row is created.
     */
    public ViewContentDetailItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 0 tells the base class that no observable fields are tracked, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[9] // @+id/bottomGradient
                , (com.google.android.material.button.MaterialButton) bindings[10] // @+id/btnViewDetail
                , (com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator) bindings[12] // @+id/contentDetailListItemMainHeaderIndicator
                , (com.asksira.loopingviewpager.LoopingViewPager) bindings[11] // @+id/contentDetailListItemMainHeaderViewPager
                , (android.widget.ImageView) bindings[5] // @+id/imvScanQR
                , (android.widget.TextView) bindings[2] // @+id/tvAuthor
                , (android.widget.TextView) bindings[7] // @+id/tvDesHardCode
                , (android.widget.TextView) bindings[3] // @+id/tvDescription
                , (android.widget.TextView) bindings[6] // @+id/tvNewWorld
                , (android.widget.TextView) bindings[1] // @+id/tvTitle
                , (android.view.View) bindings[4] // @+id/view
                , (android.view.View) bindings[8] // @+id/viewEnd
        );
        // Clears the tags that locating the views relied on once mapping is done; the pager and
        // indicator were found by id through sViewsWithIds, so they are not cleared here.
        this.bottomGradient.setTag(null);
        this.btnViewDetail.setTag(null);
        this.imvScanQR.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvDesHardCode.setTag(null);
        this.tvDescription.setTag(null);
        this.tvNewWorld.setTag(null);
        this.tvTitle.setTag(null);
        this.view.setTag(null);
        this.viewEnd.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Must come after every view field is assigned, because the pass it requests writes to all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x4 lies inside both the 0x5 and 0x6 masks, so on its own
            // it makes executeBindings recompute item and theme values and rewrite the fixed
            // texts, and any earlier bits would add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, for example 0x1 left by setItem stays set until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller learns this layout has no such variable; a value
        // of the wrong type throws ClassCastException from the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.generalconent.al.model.ALContentDetailItem) variable);
        } else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.generalconent.al.theme.ContentDetailTheme) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.generalconent.al.model.ALContentDetailItem Item) {
        // The reference is stored before the bit is set, so a pass that sees 0x1 reads the new
        // item; null is accepted and makes every qrcode string null.
        this.mItem = Item;
        synchronized (this) {
            // OR keeps bits from other setters, so setting the item after the theme leaves 0x3 and
            // both sections run in the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding that the item variable
        // changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.generalconent.al.theme.ContentDetailTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized (this) {
            // Bit 0x2 selects only the styling section, so a theme change does not recompute texts
            // or visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll ever schedule
        // a pass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy-and-clear under the lock: a setter called while views are being written sets fresh
        // bits and schedules another pass instead of losing its change.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.generalconent.al.model.ALContentDetailItem item = mItem;
        com.valmera.projectsea.generalconent.al.theme.ContentDetailTheme themeModel = mThemeModel;
        // Defaults apply whenever item, qrcode, theme or a font is null: null strings, 0 colour
        // and font ids, 0.0f sizes, and visibility 0, which equals View.VISIBLE.
        java.lang.String itemQrcodeWebsite = null;
        float themeModelFontDesHardCodeTextSize = 0.0f;
        int themeModelFontDesHardCodeIntValue = 0;
        int themeModelColorFontViewLayoutModifierColorRid = 0;
        java.lang.String itemQrcodeDescription = null;
        float themeModelFontNewWorldTextSize = 0.0f;
        int itemQrcodeVisibility = 0;
        java.lang.String itemQrcodeName = null;
        int themeModelColorFontDesHardCodeLayoutModifierColorRid = 0;
        float themeModelFontEditorTextSize = 0.0f;
        float themeModelFontDescriptionTextSize = 0.0f;
        int themeModelFontDescriptionIntValue = 0;
        int themeModelColorFontButtonLayoutModifierColorRid = 0;
        int themeModelColorFontTitle2LayoutModifierColorRid = 0;
        float themeModelFontTitle2TextSize = 0.0f;
        int themeModelFontTitle2IntValue = 0;
        int viewEndVisibility = 0;
        java.lang.String itemQrcodeFormattedAuthorName = null;
        int themeModelColorFontDescriptionLayoutModifierColorRid = 0;
        int themeModelFontEditorIntValue = 0;
        float themeModelFontButtonTextSize = 0.0f;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconScanQR = null;
        com.valmera.projectsea.generalconent.al.model.QrcodeItem itemQrcode = null;
        int themeModelFontButtonIntValue = 0;
        int themeModelColorButtonLayoutModifierColorRid = 0;
        int bottomGradientVisibility = 0;
        int tvAuthorVisibility = 0;
        java.lang.String itemQrcodeAuthorName = null;
        int themeModelColorFontEditorLayoutModifierColorRid = 0;
        int themeModelFontNewWorldIntValue = 0;
        int themeModelColorFontNewWorldLayoutModifierColorRid = 0;

        // Runs when the item changed or on a full refresh; a theme-only change skips it.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.qrcode
                    itemQrcode = item.getQrcode();
                }

                // A null item or null qrcode leaves all five strings null, so every view driven by
                // them stays visible.
                if (itemQrcode != null) {
                    // read item.qrcode.website
                    itemQrcodeWebsite = itemQrcode.getWebsite();
                    // read item.qrcode.description
                    itemQrcodeDescription = itemQrcode.getDescription();
                    // read item.qrcode.authorName
                    itemQrcodeAuthorName = itemQrcode.getAuthorName();
                    // read item.qrcode.name
                    itemQrcodeName = itemQrcode.getName();
                    // read item.qrcode.formattedAuthorName
                    itemQrcodeFormattedAuthorName = itemQrcode.getFormattedAuthorName();
                }

            // read item.qrcode.website.isEmpty()
            boolean itemQrcodeWebsiteIsEmpty = false;
            // read item.qrcode.authorName.isEmpty()
            boolean itemQrcodeAuthorNameIsEmpty = false;
            // Only an empty string hides: website "" gives true and GONE for bottomGradient,
            // btnViewDetail and viewEnd, while a null website gives false and leaves them VISIBLE.
            if (itemQrcodeWebsite != null) {
                // read item.qrcode.website.isEmpty()
                itemQrcodeWebsiteIsEmpty = itemQrcodeWebsite.isEmpty();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemQrcodeWebsiteIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Visibility of tvAuthor comes from authorName while its text comes from
            // formattedAuthorName, so authorName "" hides the line whatever formattedAuthorName
            // holds.
            if (itemQrcodeAuthorName != null) {
                // read item.qrcode.authorName.isEmpty()
                itemQrcodeAuthorNameIsEmpty = itemQrcodeAuthorName.isEmpty();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemQrcodeAuthorNameIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read (item.qrcode.website.isEmpty()) ? View.GONE : View.VISIBLE
            bottomGradientVisibility = ((itemQrcodeWebsiteIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (item.qrcode.website.isEmpty()) ? View.GONE : View.VISIBLE
            itemQrcodeVisibility = ((itemQrcodeWebsiteIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (item.qrcode.authorName.isEmpty()) ? View.GONE : View.VISIBLE
            tvAuthorVisibility = ((itemQrcodeAuthorNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (item.qrcode.website.isEmpty()) ? View.GONE : View.VISIBLE
            viewEndVisibility = ((itemQrcodeWebsiteIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs when the theme changed or on a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null theme every colour, font id and size stays 0 and the icon stays null,
            // and those defaults are still handed to the adapters below.
            if (themeModel != null) {
                // read themeModel.colorFontButton
                themeModelColorFontButtonLayoutModifierColorRid = themeModel.getColorFontButton();
                // read themeModel.colorFontView
                themeModelColorFontViewLayoutModifierColorRid = themeModel.getColorFontView();
                // read themeModel.colorFontEditor
                themeModelColorFontEditorLayoutModifierColorRid = themeModel.getColorFontEditor();
                // read themeModel.colorFontDescription
                themeModelColorFontDescriptionLayoutModifierColorRid = themeModel.getColorFontDescription();
                // read themeModel.fontDesHardCode
                com.valmera.projectsea.base.utils.style.font.FontBase fontDesHardCode = themeModel.getFontDesHardCode();
                // read themeModel.colorFontNewWorld
                themeModelColorFontNewWorldLayoutModifierColorRid = themeModel.getColorFontNewWorld();
                // read themeModel.fontNewWorld
                com.valmera.projectsea.base.utils.style.font.FontBase fontNewWorld = themeModel.getFontNewWorld();
                // read themeModel.fontTitle2
                com.valmera.projectsea.base.utils.style.font.FontBase fontTitle2 = themeModel.getFontTitle2();
                // read themeModel.colorFontDesHardCode
                themeModelColorFontDesHardCodeLayoutModifierColorRid = themeModel.getColorFontDesHardCode();
                // read themeModel.colorButton
                themeModelColorButtonLayoutModifierColorRid = themeModel.getColorButton();
                // read themeModel.fontDescription
                com.valmera.projectsea.base.utils.style.font.FontBase fontDescription = themeModel.getFontDescription();
                // read themeModel.iconScanQR
                themeModelIconScanQR = themeModel.getIconScanQR();
                // read themeModel.fontEditor
                com.valmera.projectsea.base.utils.style.font.FontBase fontEditor = themeModel.getFontEditor();
                // read themeModel.colorFontTitle2
                themeModelColorFontTitle2LayoutModifierColorRid = themeModel.getColorFontTitle2();
                // read themeModel.fontButton
                com.valmera.projectsea.base.utils.style.font.FontBase fontButton = themeModel.getFontButton();


                // Each font is checked on its own, so a missing font zeroes the font id and size
                // of just the view it styles.
                if (fontDesHardCode != null) {
                    // read themeModel.fontDesHardCode.font
                    themeModelFontDesHardCodeIntValue = fontDesHardCode.getFont();
                    // read themeModel.fontDesHardCode.textSize
                    themeModelFontDesHardCodeTextSize = fontDesHardCode.getTextSize();
                }


                if (fontNewWorld != null) {
                    // read themeModel.fontNewWorld.font
                    themeModelFontNewWorldIntValue = fontNewWorld.getFont();
                    // read themeModel.fontNewWorld.textSize
                    themeModelFontNewWorldTextSize = fontNewWorld.getTextSize();
                }


                if (fontTitle2 != null) {
                    // read themeModel.fontTitle2.textSize
                    themeModelFontTitle2TextSize = fontTitle2.getTextSize();
                    // read themeModel.fontTitle2.font
                    themeModelFontTitle2IntValue = fontTitle2.getFont();
                }


                if (fontDescription != null) {
                    // read themeModel.fontDescription.textSize
                    themeModelFontDescriptionTextSize = fontDescription.getTextSize();
                    // read themeModel.fontDescription.font
                    themeModelFontDescriptionIntValue = fontDescription.getFont();
                }


                if (fontEditor != null) {
                    // read themeModel.fontEditor.font
                    themeModelFontEditorIntValue = fontEditor.getFont();
                    // read themeModel.fontEditor.textSize
                    themeModelFontEditorTextSize = fontEditor.getTextSize();
                }


                if (fontButton != null) {
                    // read themeModel.fontButton.font
                    themeModelFontButtonIntValue = fontButton.getFont();
                    // read themeModel.fontButton.textSize
                    themeModelFontButtonTextSize = fontButton.getTextSize();
                }
            }
        }

        // View writes happen only after both sections have computed their values; this block sets
        // texts and visibilities from the item.
        if ((dirtyFlags & 0x5L) != 0) {

            this.bottomGradient.setVisibility(bottomGradientVisibility);
            // The detail button follows website emptiness, the same condition as the gradient and
            // end view, not anything on the button itself.
            this.btnViewDetail.setVisibility(itemQrcodeVisibility);
            // The author line uses the plain text adapter, while the title and description below
            // go through setAppPatchText with the raw qrcode strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, itemQrcodeFormattedAuthorName);
            this.tvAuthor.setVisibility(tvAuthorVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDescription, itemQrcodeDescription, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, itemQrcodeName, null);
            this.viewEnd.setVisibility(viewEndVisibility);
        }
        // Styling writes; each text view gets font family, text colour by resource and text size
        // from its matching theme font and colour.
        if ((dirtyFlags & 0x6L) != 0) {

            // The button alone also gets a background colour, from colorButton rather than from
            // any font colour.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.btnViewDetail, themeModelColorButtonLayoutModifierColorRid);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.btnViewDetail, themeModelFontButtonIntValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btnViewDetail, themeModelColorFontButtonLayoutModifierColorRid);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.btnViewDetail, themeModelFontButtonTextSize);
            // Only the scan icon is supplied; every other optional loadImage argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.imvScanQR, themeModelIconScanQR, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvAuthor, themeModelFontEditorIntValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvAuthor, themeModelColorFontEditorLayoutModifierColorRid);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvAuthor, themeModelFontEditorTextSize);
            this.tvDesHardCode.setLinkTextColor(themeModelColorFontDesHardCodeLayoutModifierColorRid);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesHardCode, themeModelFontDesHardCodeIntValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesHardCode, themeModelColorFontDesHardCodeLayoutModifierColorRid);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesHardCode, themeModelFontDesHardCodeTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDescription, themeModelFontDescriptionIntValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDescription, themeModelColorFontDescriptionLayoutModifierColorRid);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDescription, themeModelFontDescriptionTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvNewWorld, themeModelFontNewWorldIntValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvNewWorld, themeModelColorFontNewWorldLayoutModifierColorRid);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvNewWorld, themeModelFontNewWorldTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontTitle2IntValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorFontTitle2LayoutModifierColorRid);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelFontTitle2TextSize);
            // Both divider views share colorFontView as their background.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.view, themeModelColorFontViewLayoutModifierColorRid);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.viewEnd, themeModelColorFontViewLayoutModifierColorRid);
        }
        // Only the full-refresh bit reaches here, so these fixed keys are applied on the first
        // pass and after invalidateAll, never after setItem or setThemeModel alone.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnViewDetail, "v4_al_home_general_contents_viewDetails_button", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvNewWorld, "v4_al_home_general_contents_title", null);
        }
    }

}
