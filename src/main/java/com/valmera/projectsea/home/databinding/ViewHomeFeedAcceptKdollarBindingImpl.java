/*
 * Binds six nullable values onto a constraint layout holding one image and one text view,
 * tvKdollar: the image source and placeholder go to the image, and content, size, font and colour
 * go to the text. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the same lock, then calls only
 * the layout helpers whose mask overlaps them. invalidateAll sets a separate bit, 0x40, which
 * every mask contains, so the first pass after construction applies all values, nulls included.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewHomeFeedAcceptKdollarBindingImpl extends ViewHomeFeedAcceptKdollarBinding {

    /**
     * Both tables stay null because the layout includes no other layouts and no view is looked up
     * by id alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ViewHomeFeedAcceptKdollarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 matches the indices read by the next constructor: 0 is the root
        // layout, 1 the text view and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewHomeFeedAcceptKdollarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has found the views, their tags are cleared. setRootTag then attaches
        // this binding to the root, and invalidateAll queues the first full pass.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvKdollar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones start value with
                // the full-refresh bit alone. That is enough because every mask in executeBindings
                // includes 0x40.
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
        // The field is written before the dirty bit, so a pass that sees the bit also sees the new
        // value. notifyPropertyChanged informs observers of this binding, and requestRebind
        // schedules executeBindings.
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
            // The flags are copied and zeroed in one locked step. A setter that runs after this
            // re-marks its bit and gets another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Float textSize = mTextSize;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeHolder = mPlaceHolder;
        java.lang.Integer font = mFont;
        java.lang.Integer textColor = mTextColor;
        com.valmera.projectsea.base.appflow.AssetFile.Image imageRes = mImageRes;
        // 0x64 is imageRes (0x20), placeHolder (0x04) and the refresh bit, so both image inputs
        // are passed again together whenever either one changes. For example, setContent then
        // setFont before a pass leave 0x09. Here 0x09 & 0x64 is 0, so the image is skipped, while
        // the 0x41 and 0x48 checks below match and the text and font are applied.
        if ((dirtyFlags & 0x64L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView2, imageRes, null, null, null, placeHolder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Both calls receive the same content, and setAppPatchText runs second, after the
            // plain setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKdollar, content);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvKdollar, content, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // safeUnbox turns a null font, colour or size into 0, so an unset value is passed as 0
            // instead of throwing on unboxing.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvKdollar, androidx.databinding.ViewDataBinding.safeUnbox(font));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvKdollar, androidx.databinding.ViewDataBinding.safeUnbox(textColor));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvKdollar, androidx.databinding.ViewDataBinding.safeUnbox(textSize));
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
