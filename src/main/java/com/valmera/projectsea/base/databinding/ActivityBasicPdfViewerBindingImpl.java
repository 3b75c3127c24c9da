/*
 * Turns model setters and LiveData changes into view updates through a bit mask of dirty flags.
 * Each setter stores its model, sets one bit and requests a rebind, and a change in the view
 * model's PDF Uri LiveData sets bit 0x1 through onFieldChange. executeBindings copies and clears
 * the mask under the lock, then updates only the views whose inputs are dirty: the root
 * background, the two action bar models, the loading model, and which of the loading view or
 * PDFView is visible. invalidateAll sets 0x40, which every check in executeBindings includes, so a
 * full pass updates all views.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;

public class ActivityBasicPdfViewerBindingImpl extends ActivityBasicPdfViewerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views mapped only by id, so mapBindings fills its
        // slots from the tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit meanings: 0x1 Uri LiveData, 0x2 themeModel, 0x4 actionbarThemeModel, 0x8 loadingModel,
     * 0x10 vm, 0x20 actionbarModel, 0x40 full refresh. Every read and write of the mask happens
     * under synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBasicPdfViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the action bar, 2 the PDFView and 3 the
        // loading view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityBasicPdfViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, with id 0, for observing the PDF Uri LiveData in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[3]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            );
        // Clears the binding marker tags the layout left on each bound view once mapping is done.
        this.actionBar.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdfView.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than OR-ing into it, so the all-ones start value from
                // the field initializer becomes exactly the full-refresh bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller knows nothing was set. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.pdf.BasicPDFViewerThemeModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.base.ui.pdf.viewmodel.BasicPDFViewerViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is the same in every setter: store the field, mark its bit under the lock, notify
     * property observers, then request a rebind so the next pass sees both the value and the bit.
     */
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.pdf.BasicPDFViewerThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    public void setVm(@Nullable com.valmera.projectsea.base.ui.pdf.viewmodel.BasicPDFViewerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, which tells the base class
        // nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangePdfUriLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.Result<android.net.Uri>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePdfUriLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.Result<android.net.Uri>> PdfUriLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true. That return value
        // is what makes the base class schedule a rebind; any other field id is ignored.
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
        // Snapshot and clear happen together under the lock, so a setter that runs during this
        // pass sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read into a local once, so the whole pass uses one consistent set even if
        // a setter replaces a field meanwhile.
        com.valmera.projectsea.base.ui.pdf.BasicPDFViewerThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.ui.pdf.viewmodel.BasicPDFViewerViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;

        int colorBgVmShouldDoLoadingVmShouldNotDoLoadingVmShouldDoLoadingInt0 = 0;
        int vmShouldDoLoadingVmShouldNotDoLoadingVmShouldDoLoadingInt0 = 0;
        int vmShouldNotDoLoadingInt0 = 0;
        boolean vmPdfUriLiveDataGetValueShouldDoLoading = false;
        boolean vmPdfUriLiveDataGetValueShouldNotDoLoading = false;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.Result<android.net.Uri>> vmPdfUriLiveData = null;
        com.valmera.projectsea.base.model.Result vmPdfUriLiveDataGetValue = null;


        // Example: after only setThemeModel the mask is 0x2, so 0x2 & 0x42 is nonzero and the
        // color is read again. The checks against 0x51, 0x60, 0x44 and 0x48 are all zero, so no
        // other view is touched. A null theme model gives color 0.
        if ((dirtyFlags & 0x42L) != 0) {

            colorBgVmShouldDoLoadingVmShouldNotDoLoadingVmShouldDoLoadingInt0 = (themeModel != null) ? themeModel.getColorBg(): 0;
        }
        // 0x51 covers a Uri LiveData change (0x1), a new vm (0x10) or a full refresh (0x40).
        if ((dirtyFlags & 0x51L) != 0) {


                // read vm.pdfUriLiveData
                vmPdfUriLiveData = ((vm != null) ? vm.getPdfUriLiveData() : null);

                // Moves the observation in slot 0 to the current vm's LiveData. Replacing vm
                // therefore changes which LiveData triggers onChangePdfUriLiveData.
                updateLiveDataRegistration(0, vmPdfUriLiveData);


                // read vm.pdfUriLiveData.getValue()
                vmPdfUriLiveDataGetValue = ((vmPdfUriLiveData != null) ? vmPdfUriLiveData.getValue() : null);


                // read vm.pdfUriLiveData.getValue() instanceof Result.OnLoading
                vmPdfUriLiveDataGetValueShouldDoLoading = vmPdfUriLiveDataGetValue instanceof com.valmera.projectsea.base.model.Result.OnLoading;
                // read vm.pdfUriLiveData.getValue() instanceof Result.OnSuccess
                vmPdfUriLiveDataGetValueShouldNotDoLoading = vmPdfUriLiveDataGetValue instanceof com.valmera.projectsea.base.model.Result.OnSuccess;
            if((dirtyFlags & 0x51L) != 0) {
                if(vmPdfUriLiveDataGetValueShouldDoLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(vmPdfUriLiveDataGetValueShouldNotDoLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read vm.pdfUriLiveData.getValue() instanceof Result.OnLoading ? View.VISIBLE : View.GONE
                vmShouldDoLoadingVmShouldNotDoLoadingVmShouldDoLoadingInt0 = ((vmPdfUriLiveDataGetValueShouldDoLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.pdfUriLiveData.getValue() instanceof Result.OnSuccess ? View.VISIBLE : View.GONE
                vmShouldNotDoLoadingInt0 = ((vmPdfUriLiveDataGetValueShouldNotDoLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The loading view goes through the setAppVisibility helper, while the PDFView gets
            // plain setVisibility with the opposite outcome.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.loadingView, vmShouldDoLoadingVmShouldNotDoLoadingVmShouldDoLoadingInt0);
            this.pdfView.setVisibility(vmShouldNotDoLoadingInt0);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.loadingView.setModel(loadingModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The theme model's getColorBg value is handed to setBackgroundByColorRes; it is 0
            // when no theme model is set.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, colorBgVmShouldDoLoadingVmShouldNotDoLoadingVmShouldDoLoadingInt0);
        }
    }
}
