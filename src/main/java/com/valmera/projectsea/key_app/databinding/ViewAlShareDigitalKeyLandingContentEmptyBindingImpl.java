/*
 * Applies an Empty model to the empty-state layout: the message text, button text and icon come
 * from the model, and two fixed font styles come from Style1. setItem raises dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes a snapshot of the bits and clears them under
 * the lock. It refreshes the model-driven views when either bit is set and restyles the text only
 * when 0x2 is set.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;

public class ViewAlShareDigitalKeyLandingContentEmptyBindingImpl extends ViewAlShareDigitalKeyLandingContentEmptyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root and all three bound views are found through binding tags, so no id lookup table
        // is needed.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlShareDigitalKeyLandingContentEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the icon, message and button at 1, 2 and 3, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAlShareDigitalKeyLandingContentEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnShareKey.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the fonts are applied even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this, hasPendingBindings reports true until the next executeBindings
                // clears the flags.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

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
            setItem((com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem.Empty) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than BR.item returns false; the cast throws if BR.item is paired with
            // an object that is not an Empty.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem.Empty Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit, so a setItem that follows invalidateAll still
            // restyles the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and resetting under the lock means a setItem arriving during the
            // pass raises a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemButtonText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1ButtonText = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemIcon = null;
        com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem.Empty item = mItem;
        com.valmera.projectsea.base.appflow.AssetFile.Image data = null;
        java.lang.String itemMsg = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1Body2 = null;

        // The placeholder is read under 0x3 here, not 0x2, because the icon is reloaded on every
        // model change and needs the placeholder each time.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both texts and the icon null, so the image call receives
                // only the placeholder.
                if (item != null) {
                    // read item.buttonText
                    itemButtonText = item.getButtonText();
                    // read item.msg
                    itemMsg = item.getMsg();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.Al_72x72
                data = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.Body2
                Style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read com.valmera.projectsea.base.utils.style.font.Style1.ButtonText
                Style1ButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShareKey, itemButtonText);
            // Example: setItem alone yields flags 0x1, so this block runs and reloads the icon
            // with its placeholder, while the font block below is skipped.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, itemIcon, null, null, null, data, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, itemMsg);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnShareKey, Style1ButtonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMsg, Style1Body2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
