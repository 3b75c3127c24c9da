/*
 * Implements the tag binding. Each of the five setters stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings then applies only the properties whose bit, or the
 * invalidate-all bit 0x20, is set. The background color tints the three corner images and sets the
 * background of the card, the plain background view and the text view. Content, font, text color
 * and size go to tvTag. Boxed values pass through safeUnbox, so a null reaches the helpers as 0 or
 * 0f, except for the card, which receives the boxed Integer as is.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.home.BR;

public class ViewHomeFeedTagBindingImpl extends ViewHomeFeedTagBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialCardView tagCard;
    @NonNull
    public final View tagBackground;

    // 0x1: content, 0x2: textSize, 0x4: bgColor, 0x8: font, 0x10: textColor, 0x20: invalidate all
    public long mDirtyFlags = -1L;

    public ViewHomeFeedTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 7 views. Index 0 is the root ConstraintLayout, 2 the card and 5 the plain
        // background view; the base class does not expose these three. Indexes 1, 6, 4 and 3 are
        // passed to the base constructor as the corner images and tvTag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewHomeFeedTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the mapping tags on every bound view. invalidateAll then forces a first full
        // bind.
        this.ivCornerLeftTop.setTag(null);
        this.ivCornerRightBottom.setTag(null);
        this.ivCornerRightTop.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagCard = (MaterialCardView) bindings[2];
        this.tagCard.setTag(null);
        this.tagBackground = (View) bindings[5];
        this.tagBackground.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this one bit makes every
                // property apply.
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
            // Casts the value to the type of the matching variable. An id not listed returns false
            // and changes nothing.
            if (BR.content == variableId) {
                setContent((String) variable);
            }
            else if (BR.textSize == variableId) {
                setTextSize((Float) variable);
            }
            else if (BR.bgColor == variableId) {
                setBgColor((Integer) variable);
            }
            else if (BR.font == variableId) {
                setFont((Integer) variable);
            }
            else if (BR.textColor == variableId) {
                setTextColor((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        // The value is stored before the bit is set and the rebind is requested, so the pending
        // bind reads it. The other four setters follow the same order with their own bits.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setTextSize(@Nullable Float TextSize) {
        this.mTextSize = TextSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textSize);
        super.requestRebind();
    }
    @Override
    public void setBgColor(@Nullable Integer BgColor) {
        this.mBgColor = BgColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bgColor);
        super.requestRebind();
    }
    @Override
    public void setFont(@Nullable Integer Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.font);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no field change
        // needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter called afterwards
            // marks a new bit for the next bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = mContent;
        Float textSize = mTextSize;
        float textSizeValue = 0f;
        Integer bgColor = mBgColor;
        int bgColorResId = 0;
        Integer font = mFont;
        int fontResId = 0;
        Integer textColor = mTextColor;
        int textColorResId = 0;

        // Each mask pairs one variable's bit with 0x20. For example, setFont(x) alone leaves dirty
        // 0x8, so only the 0x28 blocks run: font is unboxed and setFontFamily is called, and
        // nothing else on the views is rewritten.
        if ((dirtyFlags & 0x22L) != 0) {
                // read safeUnbox(textSize)
                textSizeValue = ViewDataBinding.safeUnbox(textSize);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // read safeUnbox(bgColor)
                bgColorResId = ViewDataBinding.safeUnbox(bgColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read safeUnbox(font)
                fontResId = ViewDataBinding.safeUnbox(font);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read safeUnbox(textColor)
                textColorResId = ViewDataBinding.safeUnbox(textColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // The same unboxed resource value feeds all five views, so a null bgColor sends 0
                // to each of them.
                LayoutUtilKt.setBackgroundTintByColorRes(this.ivCornerLeftTop, bgColorResId);
                LayoutUtilKt.setBackgroundTintByColorRes(this.ivCornerRightBottom, bgColorResId);
                LayoutUtilKt.setBackgroundTintByColorRes(this.ivCornerRightTop, bgColorResId);
                // The card receives the boxed bgColor, null included, while the other views
                // receive the unboxed value.
                LayoutUtilKt.setCardBackgroundColor(this.tagCard, bgColor);
                LayoutUtilKt.setBackgroundByColorRes(this.tagBackground, bgColorResId);
                LayoutUtilKt.setBackgroundByColorRes(this.tvTag, bgColorResId);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                TextViewBindingAdapter.setText(this.tvTag, content);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                LayoutUtilKt.setFontFamily(this.tvTag, fontResId);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                LayoutUtilKt.setTextColorByColorRes(this.tvTag, textColorResId);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // Text size is applied last. With a null textSize the helper gets 0f.
                LayoutUtilKt.setUpTextSize(this.tvTag, textSizeValue);
        }
    }
}
