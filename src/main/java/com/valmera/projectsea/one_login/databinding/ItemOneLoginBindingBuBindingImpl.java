/*
 * Copies an item model onto one row's views: a card root, an icon, a name text, an unverified
 * button and a verified button. setItem stores the model and sets bit 0x1. executeBindings takes a
 * snapshot of the flags and, for either the item bit or the full-refresh bit, reads every item
 * property and rewrites every bound attribute at once. The verified flag switches the row between
 * the two buttons, showing one and setting the other to GONE. No observable fields are tracked, so
 * changes inside the model show only when setItem or invalidateAll is called again.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class ItemOneLoginBindingBuBindingImpl extends ItemOneLoginBindingBuBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btn_container has an id but no bound expression, so it is listed here to make
        // mapBindings store it at index 5, after indices 0 to 4 used by the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_container, 5);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemOneLoginBindingBuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 card root, 1 icon, 2 name text, 3 unverified button, 4 verified button, 5
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemOneLoginBindingBuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange has no case.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.valmera.projectsea.one_login.common.connected_button.OneLoginConnectedButtonView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags on each bound view now that mapBindings has located them.
        this.btnUnverified.setTag(null);
        this.btnVerified.setTag(null);
        this.ivBu.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the item bit it forms mask 0x3, the
                // only mask executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the full-refresh bit left by the constructor, until
     * executeBindings clears the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Any setItem call, even with the same model or with null, marks the row dirty and
            // rewrites all attributes on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id: with no observed fields there is nothing to mark dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemVerified = false;
        java.lang.String itemUnverifiedBtnContentDesc = null;
        float itemBuNameFontTextSize = 0;
        int itemUnverifiedBtnBgColor = 0;
        boolean itemVerifiedBtnEnabled = false;
        int itemBuNameFontFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase itemBuNameFont = null;
        int itemBuNameColor = 0;
        java.lang.String itemBuIconLabel = null;
        int itemUnverifiedBtnVisibility = 0;
        int itemUnverifiedBtnFontFont = 0;
        int itemVerifiedBtnVisibility = 0;
        com.valmera.projectsea.one_login.common.connected_button.OneLoginConnectedButtonDisplayModel itemVerifiedButtonModel = null;
        float itemUnverifiedBtnFontTextSize = 0;
        java.lang.String itemViewContentDesc = null;
        java.lang.String itemBuNameLabel = null;
        java.lang.String itemUnverifiedBtnTextLabel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase itemUnverifiedBtnFont = null;
        int itemUnverifiedBtnTextColor = 0;
        // The defaults above are what the views receive when item is null: not verified, null
        // strings, and 0 for colors, fonts and text sizes.
        com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.verified
                    itemVerified = item.isVerified();
                    // read item.unverifiedBtnContentDesc
                    itemUnverifiedBtnContentDesc = item.getUnverifiedBtnContentDesc();
                    // read item.buNameFont
                    itemBuNameFont = item.getBuNameFont();
                    // read item.buNameColor
                    itemBuNameColor = item.getBuNameColor();
                    // read item.buIconLabel
                    itemBuIconLabel = item.getBuIconLabel();
                    // read item.viewContentDesc
                    itemViewContentDesc = item.getViewContentDesc();
                    // read item.buNameLabel
                    itemBuNameLabel = item.getBuNameLabel();
                    // read item.unverifiedBtnTextLabel
                    itemUnverifiedBtnTextLabel = item.getUnverifiedBtnTextLabel();
                    // read item.unverifiedBtnFont
                    itemUnverifiedBtnFont = item.getUnverifiedBtnFont();
                    // read item.unverifiedBtnTextColor
                    itemUnverifiedBtnTextColor = item.getUnverifiedBtnTextColor();
                    // read item.verifiedButtonModel
                    itemVerifiedButtonModel = item.getVerifiedButtonModel();
                    // read item.unverifiedBtnBackgroundColor
                    itemUnverifiedBtnBgColor = item.getUnverifiedBtnBackgroundColor();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVerified) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The font and size stay 0 when the model has no unverified-button font; the same
            // holds for the name font below.
            if(itemUnverifiedBtnFont != null) {
                // read item.unverifiedBtnFont.font
                itemUnverifiedBtnFontFont = itemUnverifiedBtnFont.getFont();
                // read item.unverifiedBtnFont.textSize
                itemUnverifiedBtnFontTextSize = itemUnverifiedBtnFont.getTextSize();
            }


                // read !item.verified
                itemVerifiedBtnEnabled = !itemVerified;
                // read item.verified ? View.VISIBLE : View.GONE
                itemVerifiedBtnVisibility = ((itemVerified) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVerified) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if(itemBuNameFont != null) {
                // read item.buNameFont.textSize
                itemBuNameFontTextSize = itemBuNameFont.getTextSize();
                // read item.buNameFont.font
                itemBuNameFontFont = itemBuNameFont.getFont();
            }


                // read item.verified ? View.GONE : View.VISIBLE
                itemUnverifiedBtnVisibility = ((itemVerified) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a verified item makes btnUnverified disabled and GONE and btnVerified
            // VISIBLE; an unverified or null item makes btnUnverified enabled and VISIBLE and
            // btnVerified GONE.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.btnUnverified, itemUnverifiedBtnBgColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.btnUnverified, itemUnverifiedBtnContentDesc);
            // Enabled is the negation of item.verified, so the unverified button is enabled only
            // while it is shown.
            this.btnUnverified.setEnabled(itemVerifiedBtnEnabled);
            this.btnUnverified.setVisibility(itemUnverifiedBtnVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.btnUnverified, itemUnverifiedBtnFontFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btnUnverified, itemUnverifiedBtnTextColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.btnUnverified, itemUnverifiedBtnFontTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnUnverified, itemUnverifiedBtnTextLabel, null);
            this.btnVerified.setVisibility(itemVerifiedBtnVisibility);
            // The verified button gets its own display model from the item; a null item passes
            // null.
            this.btnVerified.setModel(itemVerifiedButtonModel);
            // Only the icon label from the item is passed to loadImage; every other option is
            // null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBu, null, itemBuIconLabel, null, null, null, null, null, null, null, null, null);
            // The content description for the whole row goes on the card root.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView0, itemViewContentDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.mboundView2, itemBuNameFontFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.mboundView2, itemBuNameColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.mboundView2, itemBuNameFontTextSize);
            // The name text gets its font, color, size and label from the item, in the same order
            // as the unverified button above.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView2, itemBuNameLabel, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
