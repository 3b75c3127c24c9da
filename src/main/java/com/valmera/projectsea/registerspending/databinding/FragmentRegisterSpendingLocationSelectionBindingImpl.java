/*
 * Keeps the fragment's background colour, loading view visibility and loading display model in
 * step with three bindable variables and the model's loading LiveData. Setters and the LiveData
 * callback set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits
 * under the lock and touches only the views whose masks match. Bit 0x10 means full refresh and is
 * in every mask, so the invalidateAll from the constructor makes the first pass write everything.
 * The loading LiveData sits in observer slot 0 and is re-registered whenever model.loading is
 * read.
 */
package com.valmera.projectsea.registerspending.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.registerspending.BR;
import com.valmera.projectsea.registerspending.R;

public class FragmentRegisterSpendingLocationSelectionBindingImpl extends FragmentRegisterSpendingLocationSelectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id map sends rvLocationList to bindings index 2, which mapBindings fills by view id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvLocationList, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;

    public FragmentRegisterSpendingLocationSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: index 0 root layout, 1 loading view, 2
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterSpendingLocationSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, matching slot 0 for model.loading.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Forces a first pass that applies every variable, including ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x10 alone passes every mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.registerspending.main.viewmodel.RegisterSpendingLocationSelectionViewModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // 0x4 re-applies only vLoading's display model (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.valmera.projectsea.registerspending.main.viewmodel.RegisterSpendingLocationSelectionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 re-reads model.loading and moves slot 0 to the new model's LiveData (mask 0x13).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // 0x8 re-applies only the root background (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model.loading LiveData, is watched; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1; returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter racing this pass sets bits for the
        // next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once so the pass uses one snapshot of them.
        com.valmera.projectsea.registerspending.main.viewmodel.RegisterSpendingLocationSelectionViewModel model = mModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel theme = mTheme;
        java.lang.Boolean modelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoading = null;
        int modelLoadingViewVISIBLEViewGONE = 0;
        int themeGetBgLayoutUtilSetBackgroundByColorRes = 0;
        boolean modelLoadingGetValue1 = false;

        // Example: model.loading holding true gives VISIBLE; a null model, null LiveData or null
        // value unboxes to false and gives GONE.
        if ((dirtyFlags & 0x13L) != 0) {



                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                // Called even with null so slot 0 always follows the current model's LiveData.
                updateLiveDataRegistration(0, modelLoading);


                if (modelLoading != null) {
                    // read model.loading.getValue()
                    modelLoadingGetValue = modelLoading.getValue();
                }


                // read safeUnbox(model.loading.getValue())
                modelLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingGetValue);
            if((dirtyFlags & 0x13L) != 0) {
                if(modelLoadingGetValue1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(model.loading.getValue()) ? View.VISIBLE : View.GONE
                modelLoadingViewVISIBLEViewGONE = ((modelLoadingGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a full refresh or a new theme.
        if ((dirtyFlags & 0x18L) != 0) {



                if (theme != null) {
                    // read theme.bg
                    themeGetBgLayoutUtilSetBackgroundByColorRes = theme.getBg();
                }


                // When theme is null the value passed is 0, not a theme colour.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(mboundView0, themeGetBgLayoutUtilSetBackgroundByColorRes);
        }
        // Same 0x13 mask as the read above, so the value here is always freshly computed and never
        // the default 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x13L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, modelLoadingViewVISIBLEViewGONE);
        }
        // Runs on a full refresh or a new loadingModel; null is passed through as is.
        if ((dirtyFlags & 0x14L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.loading
        flag 1 (0x2L): model
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): theme
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(model.loading.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(model.loading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
