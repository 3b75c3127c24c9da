/*
 * Pushes the four tag values onto the views: text, color and font go to the text view, and the
 * icon key goes to the image view through loadImage. Setters set bits 0x1 to 0x8, and
 * invalidateAll sets 0x10, which is in every mask of executeBindings, so a full invalidation
 * reapplies everything. The constructor reads slot 2 as the text view and slot 1 as the icon, so
 * that order must match what mapBindings fills.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;

public class ViewTagBindingImpl extends ViewTagBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, found by tag: 0 is the root, 1 is the icon and 2 is the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the text view before the icon, which is why slot 2 comes
        // before slot 1 here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagContent.setTag(null);
        this.tagIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for all variables; it replaces rather than adds to the
                // pending flags.
                mDirtyFlags = 0x10L;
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
        // An unknown id gives false, and a value of the wrong type for a known id throws at the
        // cast.
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.fontBase == variableId) {
            setFontBase((com.valmera.projectsea.base.utils.style.font.FontBase) variable);
        }
        else if (BR.iconImageKey == variableId) {
            setIconImageKey((java.lang.String) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        // The value is stored before the flag is set, so the scheduled pass reads it. Each setter
        // owns one bit: content 0x1, fontBase 0x2, iconImageKey 0x4 and textColor 0x8.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setFontBase(@Nullable com.valmera.projectsea.base.utils.style.font.FontBase FontBase) {
        this.mFontBase = FontBase;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fontBase);
        super.requestRebind();
    }
    @Override
    public void setIconImageKey(@Nullable java.lang.String IconImageKey) {
        this.mIconImageKey = IconImageKey;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconImageKey);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are bound here.

        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one lock lets a setter that runs later mark itself again
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBase = mFontBase;
        java.lang.String iconImageKey = mIconImageKey;
        java.lang.Integer textColor = mTextColor;

        // A null textColor is applied as 0.
        int textColorJavaLangObjectNull = 0;

        // Example: after setTextColor(null), dirtyFlags is 0x8. Since 0x8 & 0x18 is nonzero, the
        // color step runs with 0, while content, font and icon are skipped.
        if ((dirtyFlags & 0x18L) != 0) {

                if (textColor != null) {
                    textColorJavaLangObjectNull = (int) textColor;
                }
        }
        // Example: after invalidateAll, dirtyFlags is 0x10, which matches 0x11, 0x12, 0x14 and
        // 0x18, so all four values are applied in one pass.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagContent, content);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tagContent, textColorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null fontBase is passed through unchanged to setFontBase.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tagContent, fontBase);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The key goes in as loadImage's third argument, with the image argument and all the
            // remaining optional arguments null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.tagIcon, null, iconImageKey, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): fontBase
        flag 2 (0x4L): iconImageKey
        flag 3 (0x8L): textColor
        flag 4 (0x10L): null
    flag mapping end*/
}
