/*
 * Applies the filter theme to the row's title and count text: two colors and two fonts, with no
 * item data. setThemeModel stores the theme, sets bit 0x1 and requests a rebind. invalidateAll
 * sets 0x2, and executeBindings consumes both under the same lock. Every read and write in the
 * pass is guarded by mask 0x3, so any pending bit rewrites all four style values, and the arrow
 * icon is not touched by binding.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;

public class ViewFilterGroupItemBindingImpl extends ViewFilterGroupItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the arrow has an id entry, at slot 3. The title and count fill slots 1 and 2
        // through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFilterGroupItemArrow, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewFilterGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title, count, arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewFilterGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is arrow, title, count, so the slots are read as 3, 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on views found by tag. The arrow, found by id, keeps its tag.
        this.rootLayout.setTag(null);
        this.tvFilterGroupItemTitle.setTag(null);
        this.tvSelectedFilterCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is distinct from the setter's 0x1, but both fall inside the 0x3 mask, so
                // either one causes a full restyle.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only themeModel is accepted. Any other variable id returns false.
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
            dirtyFlags |= 0x1L;
        }
        // Observers are notified before the pass runs, so they see the new field value while the
        // views still show the old style.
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
            // Snapshot and reset under the lock, so a theme set during the pass is not lost but
            // triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so all four values come from the same theme object.
        com.valmera.projectsea.base.utils.style.theme.OneAppFilterTheme themeModel = mThemeModel;
        int colorGroupItemTextColor = 0;
        FontBase fontGroupItemTitle = null;
        FontBase fontGroupItemSelectedCount = null;
        int colorGroupItemSelectedCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null theme leaves both colors 0 and both fonts null, and these defaults are still
            // written to the views.
            if (themeModel != null) {
                // read themeModel.colorGroupItemTextColor
                colorGroupItemTextColor = themeModel.getColorGroupItemTextColor();
                // read themeModel.fontGroupItemTitle
                fontGroupItemTitle = themeModel.getFontGroupItemTitle();
                // read themeModel.fontGroupItemSelectedCount
                fontGroupItemSelectedCount = themeModel.getFontGroupItemSelectedCount();
                // read themeModel.colorGroupItemSelectedCountTextColor
                colorGroupItemSelectedCount = themeModel.getColorGroupItemSelectedCountTextColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title gets colorGroupItemTextColor and the count gets
            // colorGroupItemSelectedCountTextColor. The fonts follow the same split.
            LayoutUtilKt.setTextColorByColorRes(this.tvFilterGroupItemTitle, colorGroupItemTextColor);
            LayoutUtilKt.setFontBase(this.tvFilterGroupItemTitle, fontGroupItemTitle);
            LayoutUtilKt.setTextColorByColorRes(this.tvSelectedFilterCount, colorGroupItemSelectedCount);
            LayoutUtilKt.setFontBase(this.tvSelectedFilterCount, fontGroupItemSelectedCount);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
