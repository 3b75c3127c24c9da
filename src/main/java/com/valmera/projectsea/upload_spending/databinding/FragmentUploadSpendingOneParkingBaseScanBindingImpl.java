/*
 * Turns the four bound models into view updates for the scan layout. Each setter, and each change
 * of the vm.isLoading LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later reads and clears those bits under a lock and only updates the views whose inputs changed.
 * isLoading is observed through local field slot 0, so its changes arrive through onFieldChange
 * and re-run just the loading-visibility step. The constructor calls invalidateAll, which makes
 * the first pass apply every binding, including the images and fonts.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.upload_spending.BR;
import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.base.scan.viewmodel.BaseUploadSpendingOneParkingScanViewModel;

public class FragmentUploadSpendingOneParkingBaseScanBindingImpl extends FragmentUploadSpendingOneParkingBaseScanBinding {

    /**
     * There are no included layouts, so mapBindings has no include sections to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expressions. The values are their slots in the
        // bindings array, placed after slots 0 to 7, which hold the views that do have
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewViewScanReceipt, 8);
        sViewsWithIds.put(R.id.ivPreviewBorderTopLeft, 9);
        sViewsWithIds.put(R.id.ivPreviewBorderTopRight, 10);
        sViewsWithIds.put(R.id.ivPreviewBorderBottomLeft, 11);
        sViewsWithIds.put(R.id.ivPreviewBorderBottomRight, 12);
    }
    /**
     * These views are used only by this subclass's bindings, so they are not exposed on the parent
     * type.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvScanTitle;
    @NonNull
    public final android.widget.TextView tvScanInstruction;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView loadingView;
    // dirty bits: 0x1 vm.isLoading, 0x2 actionbarThemeModel, 0x4 loadingModel, 0x8 vm,
    // 0x10 actionbarModel, 0x20 full rebind
    public long mDirtyFlags = -1L;

    public FragmentUploadSpendingOneParkingBaseScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 7 for the expression views plus the
        // five id-only slots 8 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentUploadSpendingOneParkingBaseScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because vm.isLoading is the only observed value. The array
        // indices here must match the slots mapBindings filled; for example, slot 8 is the preview
        // view.
        super(bindingComponent, root, 1
            , (OneAppActionBar) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (View) bindings[6]
            , (PreviewView) bindings[8]
            );
        // Clearing the tags removes the binding markers that mapBindings read, which frees the
        // views' tags for other uses.
        this.actionBar.setTag(null);
        this.ivAlbum.setTag(null);
        this.ivBtnCapture.setTag(null);
        this.loadingOverlay.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvScanTitle = (TextView) bindings[2];
        this.tvScanTitle.setTag(null);
        this.tvScanInstruction = (TextView) bindings[3];
        this.tvScanInstruction.setTag(null);
        this.loadingView = (OneAppLoadingView) bindings[7];
        this.loadingView.setTag(null);
        // Links this binding to the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings applies every view update.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // then sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        BaseUploadSpendingOneParkingScanViewModel vm = mVm;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        FontBase style2Body2Emphasis = null;
        FontBase style1Heading3 = null;
        // Only invalidateAll sets 0x20, so the shared font styles are fetched once per full
        // rebind, not on every model change.
        if ((dirtyFlags & 0x20L) != 0) {
            style2Body2Emphasis = Style2.INSTANCE.getBody2Emphasis();
            style1Heading3 = Style1.INSTANCE.getHeading3();
        }
        int vmIsLoadingVisibility = 0;
        java.lang.String vmScanInstruction = null;
        java.lang.String vmScanTitle = null;
        // 0x29 combines full rebind, vm replaced and isLoading changed. For example, setVm sets
        // 0x8, which matches both here and in the 0x28 check below. An isLoading emission sets
        // only 0x1, so it passes here but skips the text reads.
        if ((dirtyFlags & 0x29L) != 0) {
            if ((dirtyFlags & 0x28L) != 0 && vm != null) {
                vmScanInstruction = vm.getScanInstruction();
                vmScanTitle = vm.getScanTitle();
            }
            LiveData<java.lang.Boolean> vmIsLoading = null;
            if (vm != null) {
                vmIsLoading = vm.isLoading();
            }
            // Registers slot 0 on the current LiveData. Replacing vm moves the observer from the
            // old LiveData to the new one, and a null vm drops it.
            updateLiveDataRegistration(0, vmIsLoading);
            // A missing vm, a missing LiveData or a null value each unbox to false, which hides
            // the loading views.
            boolean vmIsLoadingValue = ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);
            if ((dirtyFlags & 0x29L) != 0) {
                dirtyFlags |= vmIsLoadingValue ? 0x80L : 0x40L;
            }
            // vmIsLoadingVisibility stays 0, which is View.VISIBLE, while loading is true.
            // Otherwise it is GONE, which removes the overlay and loading view from the layout.
            if (!vmIsLoadingValue) {
                vmIsLoadingVisibility = View.GONE;
            }
        }
        // Each block below tests its own input bit together with 0x20. For example, 0x30 is
        // actionbarModel plus full rebind, so setting only the theme model leaves the display
        // model untouched.
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The images and fonts depend on no variable, so they are applied only on the initial or a
        // forced full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAlbum, null, "K11oneapp_gen_camera_album_white.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBtnCapture, null, "K11oneapp_gen_scan_btn.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvScanTitle, style1Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvScanInstruction, style2Body2Emphasis);
        }
        // Both views get the same visibility, so the overlay and the loading view always show and
        // hide together.
        if ((dirtyFlags & 0x29L) != 0) {
            this.loadingOverlay.setVisibility(vmIsLoadingVisibility);
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.loadingView, vmIsLoadingVisibility);
        }
        // A null vm leaves both texts null here, and setAppPatchText receives that null.
        if ((dirtyFlags & 0x28L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvScanTitle, vmScanTitle, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvScanInstruction, vmScanInstruction, null);
        }
        // 0x24 means loadingModel changed or a full rebind. The loading view's visibility is
        // handled separately above, driven by isLoading.
        if ((dirtyFlags & 0x24L) != 0) {
            this.loadingView.setModel(loadingModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including bits that setters set between passes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x20 instead of OR-ing it in is enough, because every block mask in
            // executeBindings includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field: the isLoading LiveData registered in executeBindings.
        // Any other id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Only the whole-value notification marks the binding dirty. Returning true tells the base
        // class to schedule executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare. A matching id with a value
        // of the wrong type fails the cast.
        boolean variableSet = true;
            if (BR.actionbarThemeModel == variableId) {
                setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
            }
            else if (BR.loadingModel == variableId) {
                setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
            }
            else if (BR.vm == variableId) {
                setVm((com.valmera.projectsea.upload_spending.one_parking.base.scan.viewmodel.BaseUploadSpendingOneParkingScanViewModel) variable);
            }
            else if (BR.actionbarModel == variableId) {
                setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.upload_spending.one_parking.base.scan.viewmodel.BaseUploadSpendingOneParkingScanViewModel Vm) {
        // Each setter stores the value, sets its dirty bit, notifies observers of this binding and
        // schedules a rebind. The bits accumulate until executeBindings runs, so several setter
        // calls in a row share one pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
}
