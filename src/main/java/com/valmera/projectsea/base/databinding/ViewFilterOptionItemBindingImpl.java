/*
 * Concrete binding for the filter option item. It maps the layout's views into an array, keeps a
 * bitmask of pending changes, and pushes the theme's sub-item text color and font onto the title
 * TextView when bindings run. setThemeModel ORs bit 0x1 into mDirtyFlags and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings snapshots and clears the mask under the object
 * lock, reads the theme outside it, then applies both attributes when either bit is set. No
 * observable fields are watched, so onFieldChange always returns false.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;

public class ViewFilterOptionItemBindingImpl extends ViewFilterOptionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixes array slots 2 and 3 for the two image views; the constructor reads the title from
        // slot 1 and the root from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFilterOptionImage, 2);
        sViewsWithIds.put(R.id.ivFilterOptionTick, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewFilterOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root, title and the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewFilterOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange returning false: nothing observable is
        // tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and title now that both have been mapped into fields.
        this.mboundView0.setTag(null);
        this.tvFilterOptionTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies the theme attributes even if
        // setThemeModel is never called; with a null theme the title gets color 0 and a null font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, for example 0x1 after setThemeModel, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the themeModel id is accepted; any other id returns false and changes nothing. A
        // value that is not a OneAppFilterTheme throws ClassCastException on the cast.
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.utils.style.theme.OneAppFilterTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.utils.style.theme.OneAppFilterTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // The OR keeps any other pending bit, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.themeModel);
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
            // Snapshot and clear in one locked block, so a setter running concurrently adds its
            // bit to the fresh mask and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.theme.OneAppFilterTheme themeModel = mThemeModel;
        int themeModelColorSubItemTextColor = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontSubItemText = null;

        // Mask 0x3 covers the theme bit and the full-invalidate bit. For example, dirtyFlags 0x2
        // with a null theme leaves color 0 and font null, and those defaults are still applied
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorSubItemTextColor
                    themeModelColorSubItemTextColor = themeModel.getColorSubItemTextColor();
                    // read themeModel.fontSubItemText
                    themeModelFontSubItemText = themeModel.getFontSubItemText();
                }
        }
        // Same mask as the read above, so the title is written whenever the values were refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvFilterOptionTitle, themeModelColorSubItemTextColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFilterOptionTitle, themeModelFontSubItemText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeModel
        flag 1 (0x2L): null
        flag mapping end*/
}
