/*
 * Binds a bottom navigation layout with several root views to three variables: a display model, a
 * theme model and a UI model. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. Bit 0x8 means everything is stale; invalidateAll
 * sets it, and the constructor calls invalidateAll last so the first pass binds every view. No
 * observable fields are tracked, so a change inside a model object shows up only after its setter
 * is called again.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewHomeBottomNavBindingImpl extends ViewHomeBottomNavBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView keyIconImage;

    public ViewHomeBottomNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the roots and fills a seven-slot array, indices 0 to 6, which the
        // other constructor casts into the view fields.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    public ViewHomeBottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is passed as the binding's root view. A local field count of 0 means no
        // observable is watched, which is why onFieldChange returns false.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Each view's tag is cleared once the view has been found, and setRootTag then links the
        // roots back to this binding.
        this.groupKeyIcon.setTag(null);
        this.keyIconList.setTag(null);
        this.mainAccessKeyButton.setTag(null);
        this.mainTabView.setTag(null);
        this.keyIconImage = (android.widget.ImageView) bindings[3];
        this.keyIconImage.setTag(null);
        this.rvList.setTag(null);
        this.vBlock.setTag(null);
        setRootTag(roots);
        // This must run last: it replaces the all-ones initial flag value with 0x8 and schedules
        // the first full bind once every field above is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped; 0x8 already
                // matches every mask in executeBindings (0x9, 0xa and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the full-invalidation bit 0x8 that the
            // constructor leaves until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id returns false and changes
        // nothing, while a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavThemeModel) variable);
        }
        else if (BR.modelUI == variableId) {
            setModelUI((com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 feeds only the access key button's visibility, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 feeds the key button's background color and the key icon image, through mask
            // 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    public void setModelUI(@Nullable com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomUIModel ModelUI) {
        this.mModelUI = ModelUI;
        synchronized(this) {
            // Bit 0x4 feeds the key button's start margin and the list's side padding, through
            // mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.modelUI);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor passed 0 observable fields to watch.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the same lock the setters use, so a setter running during this
            // pass marks a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelShowAccessKeyButton = false;
        int modelShowAccessKeyButtonGONEVISIBLE = 0;
        com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavDisplayModel model = mModel;
        com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavThemeModel themeModel = mThemeModel;
        float modelUIHomeIconPaddingHorizontalGetRootContext = 0;
        float modelUIMarginFromHomeIconKeyIcon = 0;
        com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomUIModel modelUI = mModelUI;
        int themeModelColorKeyIcon = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconPlaceholder = null;

        // Example: after only setThemeModel the flags are 0x2. Since 0x2 & 0x9 is 0, visibility is
        // left as it is, while 0x2 & 0xa is nonzero, so the theme block runs.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves showAccessKeyButton false, so the button becomes GONE.
                if (model != null) {
                    // read model.showAccessKeyButton
                    modelShowAccessKeyButton = model.getShowAccessKeyButton();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelShowAccessKeyButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read model.showAccessKeyButton ? VISIBLE : GONE
                modelShowAccessKeyButtonGONEVISIBLE = ((modelShowAccessKeyButton) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null theme model the color stays 0 and the placeholder stays null, and
                // both are still applied below.
                if (themeModel != null) {
                    // read themeModel.iconPlaceholder
                    themeModelIconPlaceholder = themeModel.getIconPlaceholder();
                    // read themeModel.colorKeyIcon
                    themeModelColorKeyIcon = themeModel.getColorKeyIcon();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Both values are computed from the root's Context; a null UI model leaves the
                // margin and padding at 0.
                if (modelUI != null) {
                    // read modelUI.getHomeIconPaddingHorizontal(getRoot().getContext())
                    modelUIHomeIconPaddingHorizontalGetRootContext = modelUI.getHomeIconPaddingHorizontal(getRoot().getContext());
                    // read modelUI.getMarginFromHomeIconKeyIcon(getRoot().getContext())
                    modelUIMarginFromHomeIconKeyIcon = modelUI.getMarginFromHomeIconKeyIcon(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mainAccessKeyButton.setVisibility(modelShowAccessKeyButtonGONEVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setCardBackgroundColor(this.mainAccessKeyButton, themeModelColorKeyIcon);
            // The key icon always loads the same fixed asset name; only the placeholder comes from
            // the theme.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.keyIconImage, null, "K11oneapp_k11_key_white.png", null, null, themeModelIconPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setLayoutMarginStart(this.mainAccessKeyButton, modelUIMarginFromHomeIconKeyIcon);
            // rvList's left and right padding get the same value, so both sides stay equal.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.rvList, modelUIHomeIconPaddingHorizontalGetRootContext);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.rvList, modelUIHomeIconPaddingHorizontalGetRootContext);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): modelUI
        flag 3 (0x8L): null
        flag 4 (0x10L): model.showAccessKeyButton ? VISIBLE : GONE
        flag 5 (0x20L): model.showAccessKeyButton ? VISIBLE : GONE
    flag mapping end*/
}
