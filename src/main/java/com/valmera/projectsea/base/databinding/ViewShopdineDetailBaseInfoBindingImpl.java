/*
 * Binds five values (a text, a text size, a font, a text color and an image) onto a photo view and
 * a text view inside a ConstraintLayout root. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those flags under the
 * lock, and pushes to the views only the values whose bits are set. Bit 0x20 is set by
 * invalidateAll and is part of every mask, so a full invalidation reapplies all five values. A
 * null boxed number is applied as zero.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;

public class ViewShopdineDetailBaseInfoBindingImpl extends ViewShopdineDetailBaseInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewShopdineDetailBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: slot 0 is the root layout, slot
        // 1 the image view and slot 2 the text view. The count of 3 must cover every index the
        // next constructor reads. sViewsWithIds is null, so every view here is located through its
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewShopdineDetailBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, in line with onFieldChange, which reports
        // no change. The casts fix the slot order: slot 1 becomes ivPhoto and slot 2 becomes
        // tvContent.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // views carry no binding tag afterwards.
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Running this last marks everything dirty, so the first executeBindings applies all
        // current values, including nulls shown as zeros.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than OR-ing it in, which replaces any
                // single-variable bits. Because every mask in executeBindings includes 0x20, this
                // one bit is enough to redo all five bindings.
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
        boolean variableSet = true;
        // The method returns false for an id this layout doesn't use, so a caller can tell the
        // variable was ignored. A value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.textSize == variableId) {
            setTextSize((java.lang.Float) variable);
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
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new value. notifyPropertyChanged informs any listeners registered on this
        // binding.
        this.mContent = Content;
        synchronized(this) {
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
    public void setFont(@Nullable java.lang.Integer Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.font);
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
    public void setImageRes(@Nullable com.valmera.projectsea.base.appflow.AssetFile.Image ImageRes) {
        this.mImageRes = ImageRes;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imageRes);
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
        // Copying and zeroing the flags inside one lock means a setter that runs after this block
        // sets its bit again and triggers another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Float textSize = mTextSize;
        java.lang.Integer font = mFont;
        java.lang.Integer textColor = mTextColor;
        com.valmera.projectsea.base.appflow.AssetFile.Image imageRes = mImageRes;

        // These are the values applied when a boxed input is null. For example, setTextSize(null)
        // leads to setUpTextSize(tvContent, 0.0f).
        float textSizeJavaLangObjectNull = 0.0f;
        int fontJavaLangObjectNull = 0;
        int textColorJavaLangObjectNull = 0;

        // Example: after only setTextSize, dirtyFlags is 0x2. Since 0x2 & 0x22 is nonzero, this
        // block and setUpTextSize run. Since 0x2 & 0x21 is zero, setText is skipped.
        if ((dirtyFlags & 0x22L) != 0) {

                if (textSize != null) {
                    textSizeJavaLangObjectNull = (float) textSize;
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                if (font != null) {
                    fontJavaLangObjectNull = (int) font;
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                if (textColor != null) {
                    textColorJavaLangObjectNull = (int) textColor;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The image goes in as the second argument, and every optional argument after it is
            // null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPhoto, imageRes, null, null, null, null, null, null, null, null, null, null);
        }
        // A null content is passed straight through to setText.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The same 0x24 mask as the unboxing step above ensures the font is applied only after
            // fontJavaLangObjectNull has been computed for this pass.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvContent, fontJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvContent, textColorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvContent, textSizeJavaLangObjectNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): textSize
        flag 2 (0x4L): font
        flag 3 (0x8L): textColor
        flag 4 (0x10L): imageRes
        flag 5 (0x20L): null
    flag mapping end*/
}
