/*
 * Binds the success dialog's icon and three TextViews to a display model for the texts and a theme
 * model for the icon, colours and fonts. Each setter stores its model, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits under the
 * instance lock and reads only the models whose bits are set. It applies the styling block before
 * the text block. invalidateAll, called by the constructor, sets bit 0x4, which both masks
 * include, so the first pass writes everything.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;

public class FragmentBasicSuccessDialogBindingImpl extends FragmentBasicSuccessDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views here: all five slots are filled from views tagged for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBasicSuccessDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4, the highest index cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentBasicSuccessDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass constructor: slot 1 becomes ivSuccess, slot 4 tvBack,
        // slot 3 tvSuccessSubtitle and slot 2 tvSuccessTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags once the tagged views have been mapped.
        this.ivSuccess.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
        this.tvSuccessSubtitle.setTag(null);
        this.tvSuccessTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; masks 0x5 and 0x6 both include 0x4, so the next pass
                // refreshes all texts and styles.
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
        // Unknown ids return false; an object of the wrong type for model or themeModel throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.model.BasicSuccessDialogDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.utils.style.theme.BasicSuccessDialogThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.base.model.BasicSuccessDialogDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is matched only by mask 0x5, so a new model rewrites the three texts and
            // leaves the styling alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.utils.style.theme.BasicSuccessDialogThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 is matched only by mask 0x6, so a new theme model restyles the views without
            // touching their texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count is 0, so there is no field
     * change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step keeps a setter that runs during this pass
        // from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBackText = null;
        com.valmera.projectsea.base.model.BasicSuccessDialogDisplayModel model = mModel;
        com.valmera.projectsea.base.utils.style.theme.BasicSuccessDialogThemeModel themeModel = mThemeModel;
        // Defaults for a null theme model: colours stay 0 and fonts and icon stay null, and these
        // are still applied to the views.
        int themeModelColorSubtitle = 0;
        java.lang.String modelSubtitle = null;
        java.lang.String modelTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontBackText = null;
        int themeModelColorBackText = 0;
        int themeModelColorTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontSubtitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelSuccessIcon = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;

        // Example: after setModel alone, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero but 0x1 & 0x6 is
        // zero, so only the model reads and the setText calls run.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, all three texts stay null and null is written to each
                // TextView.
                if (model != null) {
                    // read model.backText
                    modelBackText = model.getBackText();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorSubtitle
                    themeModelColorSubtitle = themeModel.getColorSubtitle();
                    // read themeModel.fontBackText
                    themeModelFontBackText = themeModel.getFontBackText();
                    // read themeModel.colorBackText
                    themeModelColorBackText = themeModel.getColorBackText();
                    // read themeModel.colorTitle
                    themeModelColorTitle = themeModel.getColorTitle();
                    // read themeModel.fontSubtitle
                    themeModelFontSubtitle = themeModel.getFontSubtitle();
                    // read themeModel.successIcon
                    themeModelSuccessIcon = themeModel.getSuccessIcon();
                    // read themeModel.fontTitle
                    themeModelFontTitle = themeModel.getFontTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the success icon is passed; every other argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivSuccess, themeModelSuccessIcon, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvBack, themeModelColorBackText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBack, themeModelFontBackText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSuccessSubtitle, themeModelColorSubtitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSuccessSubtitle, themeModelFontSubtitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSuccessTitle, themeModelColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSuccessTitle, themeModelFontTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvBack, tvSuccessSubtitle and tvSuccessTitle each get their text from the model
            // here, after their colour and font were applied above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBack, modelBackText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuccessSubtitle, modelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuccessTitle, modelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
