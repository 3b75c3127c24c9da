/*
 * Implements the greeting binding. setThemeModel stores the model, sets dirty bit 0x2 and requests
 * a rebind. executeBindings then reads the name color and a FontBase from the model and applies
 * font, text color and text size to tvName. Only the theme model drives the views; setItem stores
 * its value and does nothing else. If the theme model or its font base is null, the LayoutUtilKt
 * helpers receive 0 for the missing values.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingThemeModel;
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem;

public class ViewHomeGreetingBindingImpl extends ViewHomeGreetingBinding  {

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

    // 0x2: themeModel, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    public ViewHomeGreetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views: index 0 is the root ConstraintLayout and index 1 is tvName.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewHomeGreetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tags. invalidateAll then forces the first bind so tvName is styled
        // even before a theme model is set.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both 0x6 masks below include this bit, so the constructor's call makes the first
                // bind apply all three properties.
                mDirtyFlags = 0x4L;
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
            // Casts the value to the type of the matching variable. An id not listed returns
            // false.
            if (BR.item == variableId) {
                setItem((GreetingLiveStoriesItem.SingleGreetingItem) variable);
            }
            else if (BR.themeModel == variableId) {
                setThemeModel((HomeLiveGreetingThemeModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable HomeLiveGreetingThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable GreetingLiveStoriesItem.SingleGreetingItem Item) {
        // Only stores the item. No dirty bit, property notification or rebind follows, and
        // executeBindings never reads mItem.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a later setThemeModel marks a
            // new bit for the next bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeLiveGreetingThemeModel themeModel = mThemeModel;
        int colorGreetingNameResId = 0;
        float tvNameFontBaseTextSize = 0f;
        FontBase tvNameFontBase = null;
        int tvNameFontBaseFont = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                if (themeModel != null) {
                    // read themeModel.colorGreetingName
                    colorGreetingNameResId = themeModel.getColorGreetingName();
                    // read themeModel.fontGreetingName
                    tvNameFontBase = themeModel.getFontGreetingName();
                }

                // Checked separately from themeModel. A null model leaves tvNameFontBase null, so
                // both font values stay 0.
                if (tvNameFontBase != null) {
                    // read tvNameFontBase.textSize
                    tvNameFontBaseTextSize = tvNameFontBase.getTextSize();
                    // read tvNameFontBase.font
                    tvNameFontBaseFont = tvNameFontBase.getFont();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // For example, setThemeModel(null) leaves dirty 0x2, which matches 0x6, so tvName
                // gets font 0, color resource 0 and text size 0f.
                LayoutUtilKt.setFontFamily(this.tvName, tvNameFontBaseFont);
                LayoutUtilKt.setTextColorByColorRes(this.tvName, colorGreetingNameResId);
                LayoutUtilKt.setUpTextSize(this.tvName, tvNameFontBaseTextSize);
        }
    }
}
