/*
 * Concrete binding for a layout with a single text view: it styles tvLocationTopic from the theme
 * model and writes a fixed string into it once. setThemeModel ORs bit 0x2 into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock and restyles when
 * 0x2 or 0x4 is set. It writes the constant text only when the initial-binding bit 0x4 is set, and
 * only invalidateAll sets that bit.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem;
import com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel;

public class ViewAccessKeyPageItemSharedAccessNeworkAlBindingImpl extends ViewAccessKeyPageItemSharedAccessNeworkAlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    // 0x2: themeModel, 0x4: initial binding
    public long mDirtyFlags = -1L;

    public ViewAccessKeyPageItemSharedAccessNeworkAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of bound views: index 0 is the root layout and index 1 is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ViewAccessKeyPageItemSharedAccessNeworkAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate the views.
        this.tvLocationTopic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x4 replaces a pending theme bit, but 0x4 & 0x6 is non-zero, so the
            // next pass still restyles and also rewrites the constant text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AccessKeyPageItem.ALSharedAccessNework) variable);
        } else if (BR.themeModel == variableId) {
            setThemeModel((AccessKeyThemeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AccessKeyPageItem.ALSharedAccessNework Item) {
        // The item is only stored for getItem; executeBindings never reads mItem, so this setter
        // sets no dirty bit and schedules no rebind.
        this.mItem = Item;
    }

    @Override
    public void setThemeModel(@Nullable AccessKeyThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized (this) {
            // With 0x2 alone, the next pass restyles (0x2 & 0x6 = 2) but skips the constant text
            // (0x2 & 0x4 = 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so outside changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a theme set during this pass sets its
            // bit again and causes another rebind.
            mDirtyFlags = 0;
        }
        AccessKeyThemeModel themeModel = mThemeModel;
        int themeModelColorLocationTitle = 0;
        FontBase themeModelFontLocationTitle = null;
        int fontLocationTitleFont = 0;
        float fontLocationTitleTextSize = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            if (themeModel != null) {
                // read themeModel
                themeModelColorLocationTitle = themeModel.getColorLocationTitle();
                themeModelFontLocationTitle = themeModel.getFontLocationTitle();
            }
            // A non-null theme with a null title font still falls back to font 0 and size 0, the
            // same values a null theme gives.
            if (themeModelFontLocationTitle != null) {
                fontLocationTitleFont = themeModelFontLocationTitle.getFont();
                fontLocationTitleTextSize = themeModelFontLocationTitle.getTextSize();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            LayoutUtilKt.setFontFamily(this.tvLocationTopic, fontLocationTitleFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvLocationTopic, themeModelColorLocationTitle);
            LayoutUtilKt.setUpTextSize(this.tvLocationTopic, fontLocationTitleTextSize);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The string is a constant, so writing it once per invalidateAll is enough; later
            // theme-only passes leave the text alone.
            LayoutUtilKt.setAppPatchText(this.tvLocationTopic, "v4_gen_key_list_nework_title", null);
        }
    }

}
