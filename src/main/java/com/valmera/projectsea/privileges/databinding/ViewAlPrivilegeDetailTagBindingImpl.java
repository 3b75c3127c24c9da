/*
 * Applies five nullable values to the tag layout. content becomes tvTag's text; bgColor goes to
 * the card, the plain view and tvTag; font, text colour and text size go to tvTag. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings takes
 * the flags under the lock and runs only the blocks whose masks match. Bit 0x20 stands for a full
 * invalidation and is part of every mask, so the first pass after construction applies everything.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.privileges.BR;
import com.valmera.projectsea.privileges.R;

public class ViewAlPrivilegeDetailTagBindingImpl extends ViewAlPrivilegeDetailTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the corner images are looked up by id. They take slots 4 to 7, after the root, the
        // card, the text view and the plain view.
        sViewsWithIds.put(R.id.ivCornerLeftTop, 4);
        sViewsWithIds.put(R.id.ivCornerRightTop, 5);
        sViewsWithIds.put(R.id.ivCornerRightBottom, 6);
        sViewsWithIds.put(R.id.ivCornerLeftBottom, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    public final android.view.View mboundView3;

    public ViewAlPrivilegeDetailTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total, and the casts below depend on their order: for example, slot 7 is
        // ivCornerLeftBottom and slot 2 is tvTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewAlPrivilegeDetailTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so assigning it alone is enough to
                // reapply all five values.
                mDirtyFlags = 0x20L;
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
        // Dispatches on the BR id to the matching setter. An unknown id returns false, and a value
        // of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.textSize == variableId) {
            setTextSize((java.lang.Float) variable);
        }
        else if (BR.bgColor == variableId) {
            setBgColor((java.lang.Integer) variable);
        }
        else if (BR.font == variableId) {
            setFont((java.lang.Integer) variable);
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
        this.mContent = Content;
        synchronized(this) {
            // Each setter ORs its own bit, from 0x1 to 0x10, so several changes made before the
            // pass are applied together in one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setTextSize(@Nullable java.lang.Float TextSize) {
        this.mTextSize = TextSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textSize);
        super.requestRebind();
    }
    @Override
    public void setBgColor(@Nullable java.lang.Integer BgColor) {
        this.mBgColor = BgColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bgColor);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter racing with this pass
            // raises its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Float textSize = mTextSize;
        java.lang.Integer bgColor = mBgColor;
        java.lang.Integer font = mFont;
        java.lang.Integer textColor = mTextColor;

        // safeUnbox turns a null boxed value into 0 or 0f, so an unset textSize, bgColor, font or
        // textColor reaches the views as zero.
        float textSizeR = 0f;
        int textColorR = 0;
        int bgColorR = 0;
        int fontR = 0;

        // Each mask pairs a value's own bit with 0x20. For example, after setFont alone dirtyFlags
        // is 0x8, so only the 0x28 blocks run and tvTag's font is the only view change.
        if ((dirtyFlags & 0x22L) != 0) {
            // read textSize
            textSizeR = androidx.databinding.ViewDataBinding.safeUnbox(textSize);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read bgColor
            bgColorR = androidx.databinding.ViewDataBinding.safeUnbox(bgColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read font
            fontR = androidx.databinding.ViewDataBinding.safeUnbox(font);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read textColor
            textColorR = androidx.databinding.ViewDataBinding.safeUnbox(textColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The card receives the boxed bgColor, which may be null. The plain view and tvTag
            // receive the unboxed bgColorR, which is 0 when bgColor is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setCardBackgroundColor(this.mboundView1, bgColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView3, bgColorR);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.tvTag, bgColorR);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // content is passed through as it is, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, content);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTag, fontR);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTag, textColorR);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTag, textSizeR);
        }
    }
    /**
     * This initial all-ones value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): textSize
        flag 2 (0x4L): bgColor
        flag 3 (0x8L): font
        flag 4 (0x10L): textColor
        flag 5 (0x20L): null
    flag mapping end*/
}
