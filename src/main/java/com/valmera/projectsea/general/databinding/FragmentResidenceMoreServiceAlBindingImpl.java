/*
 * Implements the residence more-service binding. It maps the layout's five tagged views, records
 * in a bit mask which of its five variables changed, and applies only the affected view updates
 * when the library runs executeBindings. Each setter stores its value, sets its own bit under the
 * object lock and requests a rebind. executeBindings snapshots and clears the mask, then tests it
 * against combined masks that all include bit 64, so an invalidateAll re-applies every update. The
 * view model's loading LiveData is the one observed field, in slot 0. Its changes arrive through
 * onFieldChange, set bit 1 and drive the loading view's visibility.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.residencemoreservice.ResidenceMoreServiceALViewModel;
import com.valmera.projectsea.home.al.residence.owner.more.ResidenceMoreServiceALThemeModel;

public class FragmentResidenceMoreServiceAlBindingImpl extends FragmentResidenceMoreServiceAlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView has an id-based entry, mapped to slot 4 of the bindings array; the
        // other slots are filled from view tags during mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvHomeIconList, 4);
    }

    /**
     * These views have no field in the base class; they are kept here so executeBindings can set
     * their backgrounds and loading state.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final OneAppLoadingView loadingView;

    // Bit flags marking which bindings still have to be executed
    public long mDirtyFlags = -1;

    public FragmentResidenceMoreServiceAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy into a five-slot array: 0 root layout, 1 action bar, 2
        // content layout, 3 loading view, 4 RecyclerView, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentResidenceMoreServiceAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local field is reserved, for the loading LiveData that executeBindings registers at
        // index 0.
        super(bindingComponent, root, 1, (OneAppActionBar)bindings[1], (RecyclerView)bindings[4]);
        // Each view's tag is cleared after lookup, so the markers used for mapping don't stay on
        // the views.
        this.actionBar.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.contentLayout = (ConstraintLayout)bindings[2];
        this.contentLayout.setTag((Object)null);
        this.loadingView = (OneAppLoadingView)bindings[3];
        this.loadingView.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty, so the first pass applies every current variable value, nulls
        // included.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 64 lies outside every per-variable bit, and each mask tested in executeBindings
            // includes it, so this one value forces every update.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a variable id to the matching typed setter and returns false for ids this layout does
     * not declare; a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            this.setActionbarThemeModel((OneAppActionBarThemeModel)variable);
        } else if (BR.loadingModel == variableId) {
            this.setLoadingModel((OneAppLoadingDisplayModel)variable);
        } else if (BR.theme == variableId) {
            this.setTheme((ResidenceMoreServiceALThemeModel)variable);
        } else if (BR.vm == variableId) {
            this.setVm((ResidenceMoreServiceALViewModel)variable);
        } else if (BR.actionbarModel == variableId) {
            this.setActionbarModel((OneAppActionBarDisplayModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        // The field is written before bit 2 is set, so a pass that sees the bit also reads the new
        // value; requestRebind then schedules executeBindings.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }

    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 4 selects the loading view's model update.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    public void setTheme(@Nullable ResidenceMoreServiceALThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 8 selects the background colour update on both containers.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    public void setVm(@Nullable ResidenceMoreServiceALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 16 also forces the LiveData lookup, because a new view model can return a
            // different loading LiveData that must be registered again.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 32 selects the action bar model update.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Only slot 0 is observed; any other slot returns false and leaves the mask unchanged.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = onVmLoadingChanged((LiveData)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onVmLoadingChanged(LiveData<Boolean> courseLoading, int fieldId) {
        // Only the all-fields id marks bit 1. Returning true lets the base class schedule a
        // rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The mask is read and cleared in one locked step, so a setter that runs while views
            // are being updated sets its bit again for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each field is read once into a local, so one pass uses a consistent set of values.
        OneAppActionBarThemeModel actionbarThemeModel = this.mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = this.mLoadingModel;
        ResidenceMoreServiceALThemeModel theme = this.mTheme;
        ResidenceMoreServiceALViewModel vm = this.mVm;
        OneAppActionBarDisplayModel actionbarModel = this.mActionbarModel;
        int colorInt = 0;
        boolean vmLoading = false;
        int vmLoadingUiBoolean = 0;
        // 72 is 64 plus the theme bit 8. With a null theme, colorInt stays 0 and that 0 is still
        // applied below.
        if ((dirtyFlags & 72L) != 0L && theme != null) {
            colorInt = theme.getColorBg();
        }

        LiveData<Boolean> vmLoading1 = null;
        // 81 is 64 plus the view model bit 16 plus the LiveData bit 1. For example, after setVm
        // alone the mask is 16, and 16 & 81 is non-zero.
        if ((dirtyFlags & 81L) != 0L) {
            if (vm != null) {
                vmLoading1 = vm.getLoadingLiveData();
            }

            // Moves slot 0 to the current LiveData; passing null, as when vm is null, drops the
            // earlier registration.
            this.updateLiveDataRegistration(0, vmLoading1);
            // safeUnbox turns a missing LiveData or a null value into false, so the loading view
            // is hidden until the value is true.
            vmLoading = ViewDataBinding.safeUnbox(vmLoading1 != null ? (Boolean)vmLoading1.getValue() : null);
            if ((dirtyFlags & 81L) != 0L) {
                dirtyFlags |= vmLoading ? 256L : 128L;
            }

            // The result is 0 while loading and 8 otherwise, which are the values of View.VISIBLE
            // and View.GONE.
            vmLoadingUiBoolean = vmLoading ? 0 : 8;
        }

        if ((dirtyFlags & 96L) != 0L) {
            // 96 is 64 plus the action bar model bit 32.
            this.actionBar.setModel(actionbarModel);
        }

        if ((dirtyFlags & 66L) != 0L) {
            // 66 is 64 plus the action bar theme bit 2.
            this.actionBar.setThemeModel(actionbarThemeModel);
        }

        if ((dirtyFlags & 72L) != 0L) {
            // Both containers receive the same colour from the theme.
            LayoutUtilKt.setBackgroundByColorRes(this.rootLayout, colorInt);
            LayoutUtilKt.setBackgroundByColorRes(this.contentLayout, colorInt);
        }

        if ((dirtyFlags & 81L) != 0L) {
            OneAppLoadingViewKt.setAppVisibility(this.loadingView, vmLoadingUiBoolean);
        }

        if ((dirtyFlags & 68L) != 0L) {
            // 68 is 64 plus the loading model bit 4.
            this.loadingView.setModel(loadingModel);
        }

    }
}
