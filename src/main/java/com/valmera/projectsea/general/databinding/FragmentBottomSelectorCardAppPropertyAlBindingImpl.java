/*
 * Concrete binding for the property selector sheet: it maps the inflated views into fields and
 * tracks which inputs changed in a two-bit dirty mask. On executeBindings it applies the theme
 * model's title font, color and size, plus a localized title text, to the title view.
 * setThemeModel and invalidateAll set bits and request a rebind, and executeBindings reads and
 * clears the mask under the same lock, so a bit set after the clear waits for the next pass.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.cardapp.propertyselector.CardAppPropertySelectorThemeModel;

public class FragmentBottomSelectorCardAppPropertyAlBindingImpl extends FragmentBottomSelectorCardAppPropertyAlBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Bit 0 (value 1) marks a theme model change and bit 1 (value 2) marks a full rebind; the
     * constructor's invalidateAll replaces the initial -1 with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Lists only views that have ids but no binding expression; mapBindings places them at
        // slots 2 and 3 of the four-slot array, while slot 0 is the root and slot 1 the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIndicator, 2);
        sViewsWithIds.put(R.id.rvPropertyList, 3);
    }

    public FragmentBottomSelectorCardAppPropertyAlBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 is the total slot count: root, title, ivIndicator and rvPropertyList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentBottomSelectorCardAppPropertyAlBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags the layout used to mark bound views, so later tag reads on these views
        // return null.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings styles the title and sets its text
        // even if no theme model is ever supplied.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 1 alone already triggers every step of executeBindings,
            // since both masks 0x3 and 0x2 include it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    /**
     * No observable fields are tracked (local field count zero), so no field change ever causes a
     * rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for any id other than BR.themeModel so the caller knows the variable does not
     * belong to this layout; a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((CardAppPropertySelectorThemeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setThemeModel(@Nullable CardAppPropertySelectorThemeModel themeModel) {
        this.mThemeModel = themeModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies bindable-property listeners before scheduling the rebind.
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    public void executeBindings() {
        // Snapshotting and zeroing the flags under the lock lets setters run alongside this
        // method: any bit they set afterwards survives for the next pass.
        long dirtyFlags = 0L;
        int textColor = 0;
        float textSize = 0.0F;
        int fontFamily = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CardAppPropertySelectorThemeModel model = this.mThemeModel;
        FontBase fontBase = null;
        // Runs on a theme change or a full rebind. Example: after only setThemeModel, dirtyFlags
        // is 1, so 1 & 0x3 is nonzero and styling updates while the text step is skipped; with a
        // null model or null font, zeros reach all three style helpers.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (model != null) {
                fontBase = model.getFontTitle();
                textColor = model.getColorTitle();
            }
            if (fontBase != null) {
                textSize = fontBase.getTextSize();
                fontFamily = fontBase.getFont();
            }
            LayoutUtilKt.setFontFamily(this.title, fontFamily);
            LayoutUtilKt.setTextColorByColorRes(this.title, textColor);
            LayoutUtilKt.setUpTextSize(this.title, textSize);
        }
        // Bit 1 comes only from invalidateAll, so the title text is applied on the first bind and
        // on explicit invalidation, not on each theme change.
        if ((dirtyFlags & 0x2L) != 0L)
            LayoutUtilKt.setAppPatchText(this.title,
                    "v4_gen_key_use_cardApp_selectProperty_title", null);
    }
}
