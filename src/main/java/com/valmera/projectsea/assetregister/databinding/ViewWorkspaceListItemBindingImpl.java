/*
 * Implements the list-row binding with one dirty bit per input: 0x1 for the display text, 0x2 for
 * the selected flag and 0x4 for a full refresh. Each setter stores its value, sets its bit and
 * requests a rebind. executeBindings then copies and clears the mask and updates only the views
 * whose inputs changed. The selected flag drives both the tick's visibility and the row background
 * colour, and the text drives tvText. Fonts and the tick image are applied only on a full refresh.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.assetregister.R;

public class ViewWorkspaceListItemBindingImpl extends ViewWorkspaceListItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewWorkspaceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root ConstraintLayout, 1 tvText and 2 ivTick,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewWorkspaceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivTick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4, which both the 0x6 and the 0x5 checks
        // match, so the first pass sets the selection visuals, the text, the font and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; 0x4 alone
                // already triggers every update.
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
        // Variables are matched by BR id. An unknown id returns false and leaves both fields
        // untouched, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.displayText == variableId) {
            setDisplayText((java.lang.String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayText(@Nullable java.lang.String DisplayText) {
        this.mDisplayText = DisplayText;
        synchronized(this) {
            // Each setter sets only its own bit, so changing the text never recomputes the
            // background colour or the tick visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayText);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change is never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting under the lock lets a setter that runs during this pass set a
            // fresh bit and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String displayText = mDisplayText;
        java.lang.Boolean selected = mSelected;
        com.valmera.projectsea.base.utils.style.font.FontBase styleStyle1Body1 = null;
        boolean safeUnboxSelected = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl72x72 = null;
        int selectedBackgroundColor = 0;
        java.lang.Boolean selected3 = null;
        int selectedVisibility = 0;

        // This block runs when selected changed (0x2) or on a full refresh (0x4). safeUnbox turns
        // a null selected into false, so null draws the white background and hides the tick.
        if ((dirtyFlags & 0x6L) != 0) {



                // read selected
                selected3 = selected;


                // read safeUnbox(selected)
                safeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected3);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxSelected) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
                // read selected ? @color/al_blue_2 : @color/common_white_100
                selectedBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, safeUnboxSelected ? R.color.al_blue_2 : R.color.common_white_100);
                // read selected ? View.VISIBLE : View.GONE
                selectedVisibility = ((safeUnboxSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The font and the placeholder don't depend on either variable, so they are read only on a
        // full refresh.
        if ((dirtyFlags & 0x4L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                styleStyle1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72()
                placeholderAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivTick.setVisibility(selectedVisibility);
            // The resolved colour int is wrapped as a drawable before it is set as the row
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(selectedBackgroundColor));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTick, null, "K11oneapp_al_check_large.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvText, styleStyle1Body1);
        }
        // The 0x5 mask matches a text change (0x1) or a full refresh (0x4); a selection-only
        // change (0x2) leaves the text alone.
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
