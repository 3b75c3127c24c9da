/*
 * Concrete binding for a selectable list row. The display text fills the text view, and the
 * selected flag drives both the tick's visibility and the row background colour. Setters store a
 * value, set bit 0x1 (text) or 0x2 (selected) and request a rebind. invalidateAll sets 0x4 for the
 * one-time font and icon setup. executeBindings snapshots and clears the flags, derives visibility
 * and background from selected, and writes each view only when its mask matches.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.base.appflow.AssetFile;

public class ViewNewResidentListItemBindingImpl extends ViewNewResidentListItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewNewResidentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the text and 2 is the tick image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewNewResidentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivTick.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit; the 0x6 and 0x5 masks
                // include 0x4, so selection and text are re-applied too.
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
        // Unknown ids return false; a value of the wrong type fails its cast.
        if (BR.displayText == variableId) {
            setDisplayText((String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDisplayText(@Nullable String DisplayText) {
        this.mDisplayText = DisplayText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayText);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a setter racing with this pass sets new bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayText = mDisplayText;
        java.lang.Boolean selected = mSelected;
        com.valmera.projectsea.base.utils.style.font.FontBase StyleBody1 = null;
        AssetFile.Image placeholderAl72x72 = null;
        int selectedBackgroundColor = 0;
        int selectedViewVISIBLEViewGONE = 0;
        boolean selectedSafeUnbox = false;
        android.graphics.drawable.ColorDrawable selectedBackground = null;

        // safeUnbox turns a null selected into false, so an unset flag renders as not selected.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read safe_unbox(selected)
                    selectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x6L) != 0) {
                    if(selectedSafeUnbox) {
                            // These extra bits go only into the local copy, not into mDirtyFlags.
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read selected ? @color/al_blue_2 : @color/common_white_100
                    selectedBackgroundColor = getColorFromResource(rootLayout, ((selectedSafeUnbox) ? (R.color.al_blue_2) : (R.color.common_white_100)));
                    // read selected ? View.VISIBLE : View.GONE
                    selectedViewVISIBLEViewGONE = ((selectedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.adapters.Converters.convertColorToDrawable(selectedBackgroundColor)
                    selectedBackground = androidx.databinding.adapters.Converters.convertColorToDrawable(selectedBackgroundColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.getBody1()
                StyleBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.getAl_72x72()
                placeholderAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        // Example: setSelected(null) gives 0x2, which unboxes to false, so the tick becomes GONE
        // and the background white; 0x2 & 0x5 is zero, so the text is untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivTick.setVisibility(selectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, selectedBackground);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The tick image is loaded only on the full pass. Later selection changes only toggle
            // its visibility.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTick, null, "K11oneapp_al_check_large.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvText, StyleBody1);
        }
        // Runs on a text change or a full pass; a null text clears the view.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, displayText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayText
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
