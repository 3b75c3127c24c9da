/*
 * Rebinds the subtab item using a four-bit mask: 0x1 item text, 0x2 position, 0x4 selected
 * position and 0x8 the one-time font setup. Each setter stores its value, ORs in its bit and
 * requests a rebind, while invalidateAll sets only 0x8. executeBindings takes and clears the mask
 * and sets the label text on 0x9 and the font on 0x8. On any bit in 0xe it compares position with
 * selectedPosition to choose both the root background drawable and the label color.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;

public class ViewNeworkParkingHistoryListSubtabItemBindingImpl extends ViewNeworkParkingHistoryListSubtabItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // No included layouts and no id-only views, so both slots are filled from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvLabel;

    public ViewNeworkParkingHistoryListSubtabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and tvLabel at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    public ViewNeworkParkingHistoryListSubtabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[1];
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, yet masks 0xe and 0x9 both contain 0x8, so the first pass still
                // sets text, color and background.
                mDirtyFlags = 0x8L;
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
        // Three ids are known; any other returns false, and a value of the wrong type fails its
        // cast.
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.selectedPosition == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position and selected position have separate bits, but both feed the 0xe block, so
            // changing either one redraws the selected state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(@Nullable java.lang.Integer SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedPosition);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a setter that runs during this pass
        // gets its own later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.Integer selectedPosition = mSelectedPosition;
        int colorCommonNeutral4TvLabelAndroidColorColorPrimaryItemPositionSelectedPosition = 0;
        boolean positionEqualsSelectedPosition = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResDrawableDrawrBgSubtabSelectedRoundBorderRes0x7f0700d7RootLayoutContextAppCompatResourcesGetDrawableRootLayoutContextRDrawableBgSubtabUnselectedRoundBorderGeneralRadius = null;
        com.valmera.projectsea.base.utils.style.font.FontBase displayBody2 = null;
        com.valmera.projectsea.base.utils.style.font.Style1 document1Style = null;

        // Example: setSelectedPosition alone gives flags 0x4, and 0x4 & 0xe is nonzero, so color
        // and background are recomputed while text and font are skipped.
        if ((dirtyFlags & 0xeL) != 0) {


                // read position == selectedPosition
                positionEqualsSelectedPosition = (position) == (selectedPosition);
            // The bits 0x10 to 0x80 only record the chosen branch in the local copy; no later test
            // uses them, and they never reach mDirtyFlags.
            if((dirtyFlags & 0xeL) != 0) {
                if(positionEqualsSelectedPosition) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read position == selectedPosition ? @color/al_brown_5 : @color/common_neutral_4
                colorCommonNeutral4TvLabelAndroidColorColorPrimaryItemPositionSelectedPosition = ((positionEqualsSelectedPosition) ? (getColorFromResource(tvLabel, R.color.al_brown_5)) : (getColorFromResource(tvLabel, R.color.common_neutral_4)));
                // read AppCompatResources.getDrawable(rootLayout.getContext(), position == selectedPosition ? R.drawable.bg_subtab_selected_round_border_al_radius_20 : R.drawable.bg_subtab_unselected_round_border_general_radius_20)
                androidxAppcompatContentResResDrawableDrawrBgSubtabSelectedRoundBorderRes0x7f0700d7RootLayoutContextAppCompatResourcesGetDrawableRootLayoutContextRDrawableBgSubtabUnselectedRoundBorderGeneralRadius = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), positionEqualsSelectedPosition ? R.drawable.bg_subtab_selected_round_border_al_radius_20 : R.drawable.bg_subtab_unselected_round_border_general_radius_20);
        }
        // The body2 font from the shared Style1 instance is read only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {





                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE
                document1Style = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.body2
                displayBody2 = document1Style.getBody2();
        }
        // Background and label color are set under the same mask, so the root and its label always
        // show the same selected state.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidxAppcompatContentResResDrawableDrawrBgSubtabSelectedRoundBorderRes0x7f0700d7RootLayoutContextAppCompatResourcesGetDrawableRootLayoutContextRDrawableBgSubtabUnselectedRoundBorderGeneralRadius);
            this.tvLabel.setTextColor(colorCommonNeutral4TvLabelAndroidColorColorPrimaryItemPositionSelectedPosition);
        }
        // Mask 0x9 sets the text on a new item or on the first pass; a null item is passed to
        // setText as null.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, item);
        }
        // The font is set only after invalidateAll, not when the text or the positions change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLabel, displayBody2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): selectedPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
