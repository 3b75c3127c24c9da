/*
 * Concrete binding for the location row. Its setters store a value, mark one dirty bit and request
 * a rebind, and executeBindings pushes only the changed values into ivLocation and tvShopLocation
 * through the shared layout helpers. The image source and placeholder drive the icon, while text,
 * font, colour and size drive the text view. Bit 0x40, set by invalidateAll from the constructor,
 * is part of every mask, so the first pass applies all six values even while they are still null.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewHomeFeedLocationBindingImpl extends ViewHomeFeedLocationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included and nothing is looked up by id alone, so both tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHomeFeedLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root at 0, the icon at 1 and the text at 2, which the next
        // constructor reads in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewHomeFeedLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags can be cleared here because super has already stored the icon and text views in
        // the base fields.
        this.ivLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShopLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with 0x40 alone, since that bit already selects
                // every branch in executeBindings.
                mDirtyFlags = 0x40L;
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
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.textSize == variableId) {
            setTextSize((java.lang.Float) variable);
        }
        else if (BR.placeHolder == variableId) {
            setPlaceHolder((com.valmera.projectsea.base.appflow.AssetFile.Image) variable);
        }
        else if (BR.font == variableId) {
            setFont((java.lang.Integer) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (BR.imageRes == variableId) {
            setImageRes((com.valmera.projectsea.base.appflow.AssetFile.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setTextSize(@Nullable java.lang.Float TextSize) {
        // Follows the same order as the other setters: value, then bit 0x2, then observers, then
        // the rebind request. A null size is kept and later unboxed to 0.
        this.mTextSize = TextSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textSize);
        super.requestRebind();
    }
    @Override
    public void setPlaceHolder(@Nullable com.valmera.projectsea.base.appflow.AssetFile.Image PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.placeHolder);
        super.requestRebind();
    }
    @Override
    public void setFont(@Nullable java.lang.Integer Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.font);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    @Override
    public void setImageRes(@Nullable com.valmera.projectsea.base.appflow.AssetFile.Image ImageRes) {
        this.mImageRes = ImageRes;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.imageRes);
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
            // Copying and clearing under the lock means a setter racing with this pass re-sets its
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Float textSize = mTextSize;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeHolder = mPlaceHolder;
        java.lang.Integer font = mFont;
        java.lang.Integer textColor = mTextColor;
        com.valmera.projectsea.base.appflow.AssetFile.Image imageRes = mImageRes;
        // 0x64 covers imageRes, placeHolder and the refresh bit, so changing either image input
        // reloads the icon with both current values.
        if ((dirtyFlags & 0x64L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLocation, imageRes, null, null, null, placeHolder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Unlike the accept binding in this document, the text is set only here, with no extra
            // helper call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopLocation, content);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // For example, after setFont(null) the flags are 0x08. Since 0x08 & 0x48 is non-zero,
            // this branch runs and safeUnbox passes 0 to setFontFamily.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvShopLocation, androidx.databinding.ViewDataBinding.safeUnbox(font));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvShopLocation, androidx.databinding.ViewDataBinding.safeUnbox(textColor));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // 0x42 pairs textSize with the refresh bit, so the size is reapplied on a full refresh
            // as well as on its own change.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvShopLocation, androidx.databinding.ViewDataBinding.safeUnbox(textSize));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): textSize
        flag 2 (0x4L): placeHolder
        flag 3 (0x8L): font
        flag 4 (0x10L): textColor
        flag 5 (0x20L): imageRes
        flag 6 (0x40L): null
    flag mapping end*/
}
