/*
 * Binds a reconsent item row. The model's checked state picks either the theme's checked or
 * unchecked icon for the image view, and the theme's color and font are applied to the text view.
 * mDirtyFlags uses 0x1 for the model, 0x2 for the theme and 0x4 for a full invalidation.
 * executeBindings adds 0x8 or 0x10 to its local copy to record which icon branch applies, so only
 * the matching theme getter is called.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

public class ViewReconsentItemBindingImpl extends ViewReconsentItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The checkbox container is found through its view id and placed in slot 3.
        sViewsWithIds.put(R.id.llReconsentItemCheckbox, 3);
    }

    // dirty flags: 0x1 model, 0x2 themeModel, 0x4 invalidate all, 0x8 model not checked, 0x10 model checked
    public long mDirtyFlags = -1L;
    
    public ViewReconsentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: root container 0, icon 1, text 2 and checkbox container 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewReconsentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivReconsentItem.setTag(null);
        this.llReconsentItemArea.setTag(null);
        this.tvReconsentItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending 0x1 or 0x2 bits, which is fine because every mask in
                // executeBindings includes 0x4.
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
        // Accepts the model and themeModel ids; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsent) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsent Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps other pending bits, including a full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsent model = mModel;
        boolean modelChecked = false;
        com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme themeModel = mThemeModel;
        AssetFile.Image themeModelIconCheckBoxOff = null;
        AssetFile.Image themeModelIconCheckBoxOn = null;
        AssetFile.Image checkBoxIcon = null;
        int themeModelColorTNC = 0;
        FontBase themeModelFontTNC = null;

        // Mask 0x7 matches a model, theme or full change, since the icon depends on both
        // variables.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves modelChecked false, which selects the unchecked icon.
                if (model != null) {
                    // read model.checked
                    modelChecked = model.getChecked();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelChecked) {
                        // The branch bits exist only in the local copy and are never written back
                        // to mDirtyFlags.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Mask 0x6 matches only a theme or full change; a model change alone leaves the text color
        // and font untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null theme, the color stays 0 and the font stays null, and both are
                // passed to the setters unchanged.
                if (themeModel != null) {
                    // read themeModel.fontTNC
                    themeModelFontTNC = themeModel.getFontTNC();
                    // read themeModel.colorTNC
                    themeModelColorTNC = themeModel.getColorTNC();
                }
        }
        // Only the getter for the chosen branch runs. Example: with the model checked and a new
        // theme, the flags go from 0x2 to 0x12, so only getIconCheckBoxOn is read.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x8L) != 0 && themeModel != null) {
                // read themeModel.iconCheckBoxOff
                themeModelIconCheckBoxOff = themeModel.getIconCheckBoxOff();
            }
            if ((dirtyFlags & 0x10L) != 0 && themeModel != null) {
                // read themeModel.iconCheckBoxOn
                themeModelIconCheckBoxOn = themeModel.getIconCheckBoxOn();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read model.checked ? themeModel.iconCheckBoxOn : themeModel.iconCheckBoxOff
            checkBoxIcon = modelChecked ? themeModelIconCheckBoxOn : themeModelIconCheckBoxOff;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            LayoutUtilKt.loadImage(this.ivReconsentItem, checkBoxIcon, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            LayoutUtilKt.setTextColorByColorRes(this.tvReconsentItem, themeModelColorTNC);
            LayoutUtilKt.setFontBase(this.tvReconsentItem, themeModelFontTNC);
        }
    }
}
