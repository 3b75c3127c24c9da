/*
 * Binds a filter-option tag card: a display model supplies the label text, and a theme model
 * supplies the card background, the label colour and the label font. Each setter stores its model,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes a copy of those
 * bits and clears them under the object lock, then writes only the views whose masks match. The
 * close icon image is loaded only on the first pass, which invalidateAll marks with bit 0x4.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;

public class ViewOneappSelectedFilterOptionTagBindingImpl extends ViewOneappSelectedFilterOptionTagBinding  {

    /**
     * There are no included layouts, and the id map sends viewClearClickArea to slot 3 of the
     * four-slot bindings array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewClearClickArea, 3);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    /**
     * Resolves the layout into four slots (indices 0 to 3) before delegating; roots[0] becomes the
     * binding root.
     */
    public ViewOneappSelectedFilterOptionTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    public ViewOneappSelectedFilterOptionTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots 2, 1 and 3 go to the base class as the clear icon, the label and the click area; a
        // local field count of 0 means no observable fields are tracked.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Each view is now held in a field, so its binding tag is cleared.
        this.ivClearFilterOption.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterOptionName.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing into them, which also discards the all-ones
     * start value of mDirtyFlags. Bit 0x4 falls inside both the 0x5 and 0x6 masks of
     * executeBindings, so the first pass writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial 0x4, means a binding pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false and change nothing; a value of the wrong class makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model field is written before the flag is set, so the next pass reads the new model; a
     * null model passes a null name on to the label.
     */
    public void setModel(@Nullable com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    /**
     * Always false because no fields are observed; changes reach the views only through the two
     * setters.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel Model = mModel;
        com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagThemeModel ThemeModel = mThemeModel;
        String modelFilterName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFilterNameFont = null;
        // With a null theme model, these defaults (colour 0 and a null font) are what reach the
        // views.
        int themeModelBackgroundColor = 0;
        int themeModelFilterNameColor = 0;

        // 0x5 means model (0x1) or initial (0x4). For example, after setModel alone the flags are
        // 0x1, so only the label text changes and the theme-driven views keep their previous
        // values.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Model != null) {
                    // read model.filterName
                    modelFilterName = Model.getFilterName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (ThemeModel != null) {
                    // read themeModel.filterNameFont
                    themeModelFilterNameFont = ThemeModel.getFilterNameFont();
                    // read themeModel.backgroundColor
                    themeModelBackgroundColor = ThemeModel.getBackgroundColor();
                    // read themeModel.filterNameColor
                    themeModelFilterNameColor = ThemeModel.getFilterNameColor();
                }
        }
        // Runs only on the pass that follows invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivClearFilterOption, null, "K11oneapp_gen_close.png", null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setCardBackgroundColor(this.mboundView0, themeModelBackgroundColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvFilterOptionName, themeModelFilterNameColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFilterOptionName, themeModelFilterNameFont);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterOptionName, modelFilterName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
