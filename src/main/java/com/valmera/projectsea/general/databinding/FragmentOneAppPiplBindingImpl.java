/*
 * Stores the five PIPL model variables, tracks what changed in a bit mask, and pushes only the
 * affected values into the action bar, continue button, an overlay view and a loading view.
 * Setters and LiveData callbacks only set bits and request a rebind. executeBindings then
 * snapshots and clears the mask and updates each view under the same mask test used to compute its
 * value. Three LiveData objects from the view model are observed in slots 0 to 2 and re-registered
 * whenever the view model changes or a full invalidate runs.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

public class FragmentOneAppPiplBindingImpl extends FragmentOneAppPiplBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids to slots for views that have an id but no binding expression: wvPIPL goes to index
     * 5 and lyContinue to 6, after the root at 0 and the tagged views at 1 to 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wvPIPL, 5);
        sViewsWithIds.put(R.id.lyContinue, 6);
    }

    /**
     * Bound views with no public field in the base class are kept here; mboundView3 is the overlay
     * toggled by button loading, and mboundView4 is the loading view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    public final android.view.View mboundView3;

    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView mboundView4;

    /**
     * Mask of pending work: 0x1, 0x2 and 0x4 mark the three LiveData slots, 0x8 to 0x80 the five
     * variables in setter order, and 0x100 a full invalidate. It starts at -1 so everything is
     * pending until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentOneAppPiplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 7 slots, matching the indexes cast in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentOneAppPiplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed as local field count reserves LiveData slots 0 to 2, which
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.valmera.projectsea.base.ui.webview.CustomWebView) bindings[5]
            );
        // Binding tags are only needed so mapBindings can find the views, so they are cleared on
        // every tagged view.
        this.actionBar.setTag(null);
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x100, so the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Sends a BR id to its typed setter; an id this layout does not declare returns false so
        // the caller knows nothing was stored, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.general.oneapp.pipl.page.OneAppPIPLPageViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // The field is written first and bit 0x8 set under the lock, so the next executeBindings
        // reads the new model; property listeners are notified before the rebind is scheduled.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.general.oneapp.pipl.page.OneAppPIPLPageViewModel Vm) {
        // Marking 0x20 makes executeBindings fetch the click listener again and re-register all
        // three LiveData slots against the new view model, dropping the observers on the old one's
        // data.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onButtonLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onBtnContinueDisplayModelChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 2 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onButtonLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonLoading, int fieldId) {
        // A LiveData emission arrives as BR._all, so other field ids are ignored. Example: the
        // button-loading value flips, bit 0x1 is set, and only the overlay visibility is
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBtnContinueDisplayModelChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ViewModelBtnContinueDisplayModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // updating sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in this pass sees the same
        // snapshot.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.general.oneapp.pipl.page.OneAppPIPLPageViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        // Mask 0x108 means the action bar theme or a full invalidate; a null theme model leaves
        // the color null.
        java.lang.Integer actionbarThemeModelColorBg = ((dirtyFlags & 0x108L) != 0 && actionbarThemeModel != null) ? actionbarThemeModel.getColorBg() : null;
        int viewModelButtonLoadingVisibility;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel viewModelBtnContinueDisplayModelGetValue;
        int viewModelLoadingVisibility;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener viewModelBtnContinueClickListener;

        // 0x127 groups every bit that depends on the view model: the view model itself, a full
        // invalidate and the three LiveData slots.
        if ((dirtyFlags & 0x127L) != 0) {
            // Example: with only 0x1 set this test fails and the listener is null, but the
            // listener is applied only under the same 0x120 test below, so the null is never
            // pushed.
            if ((dirtyFlags & 0x120L) != 0 && vm != null) {
                viewModelBtnContinueClickListener = vm.getBtnContinueClickListener();
            }
            else {
                viewModelBtnContinueClickListener = null;
            }

            if ((dirtyFlags & 0x121L) != 0) {
                // Registration runs even when vm is null, which unregisters any earlier LiveData
                // in slot 0.
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonLoading = (vm != null) ? vm.isButtonLoading() : null;
                updateLiveDataRegistration(0, viewModelButtonLoading);
                // safeUnbox turns a null value, from a missing view model or an unset LiveData,
                // into false, so the overlay becomes GONE.
                boolean viewModelButtonLoadingGetValue = ViewDataBinding.safeUnbox((viewModelButtonLoading != null) ? viewModelButtonLoading.getValue() : null);
                if ((dirtyFlags & 0x121L) != 0) {
                    dirtyFlags |= viewModelButtonLoadingGetValue ? 0x400L : 0x200L;
                }
                // the overlay is shown only while the button is loading
                viewModelButtonLoadingVisibility = viewModelButtonLoadingGetValue ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelButtonLoadingVisibility = 0;
            }

            if ((dirtyFlags & 0x122L) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> viewModelBtnContinueDisplayModel = (vm != null) ? vm.getBtnContinueDisplayModel() : null;
                updateLiveDataRegistration(1, viewModelBtnContinueDisplayModel);
                // The display model may be null and is passed to the button unchanged.
                viewModelBtnContinueDisplayModelGetValue = (viewModelBtnContinueDisplayModel != null) ? viewModelBtnContinueDisplayModel.getValue() : null;
            }
            else {
                viewModelBtnContinueDisplayModelGetValue = null;
            }

            if ((dirtyFlags & 0x124L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = (vm != null) ? vm.isLoading() : null;
                updateLiveDataRegistration(2, viewModelLoading);
                boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox((viewModelLoading != null) ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x124L) != 0) {
                    dirtyFlags |= viewModelLoadingGetValue ? 0x1000L : 0x800L;
                }
                viewModelLoadingVisibility = viewModelLoadingGetValue ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelLoadingVisibility = 0;
            }
        }
        else {
            viewModelLoadingVisibility = 0;
            viewModelButtonLoadingVisibility = 0;
            viewModelBtnContinueDisplayModelGetValue = null;
            viewModelBtnContinueClickListener = null;
        }

        if ((dirtyFlags & 0x108L) != 0) {
            // A null theme color unboxes to 0, which converts to a transparent color drawable for
            // the action bar background.
            ViewBindingAdapter.setBackground(this.actionBar, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(actionbarThemeModelColorBg)));
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Each remaining block repeats the mask its value was computed under, so a view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 0x140L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.btnContinue.setListener(viewModelBtnContinueClickListener);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.btnContinue.setModel(viewModelBtnContinueDisplayModelGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.btnContinue.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.mboundView3.setVisibility(viewModelButtonLoadingVisibility);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // The loading view's visibility goes through OneAppLoadingViewKt.setAppVisibility
            // instead of View.setVisibility.
            OneAppLoadingViewKt.setAppVisibility(this.mboundView4, viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView4.setModel(loadingModel);
        }
    }
}
