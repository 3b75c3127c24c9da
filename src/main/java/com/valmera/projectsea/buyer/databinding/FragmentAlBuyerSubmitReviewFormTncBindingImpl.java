/*
 * Binds the terms-and-conditions screen's layout to its variables: an action bar model and theme,
 * a button theme, a flag that chooses between a PDF view and a web view, and a view model that
 * supplies the title and a LiveData of button state. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. A change in the observed LiveData sets a further bit through
 * onFieldChange. executeBindings then takes and clears those bits under the lock and updates only
 * the views that the set bits cover, with 0x40 standing for a full refresh from invalidateAll.
 */
package com.valmera.projectsea.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.github.barteksc.pdfviewer.PDFView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.webview.CustomWebView;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.submitreview.tnc.ALBuyerSubmitReviewFormTNCBundle;
import com.valmera.projectsea.buyer.al.submitreview.tnc.viewmodel.ALBuyerSubmitReviewFormTNCViewModel;

/**
 * Implements the abstract binding's setters and the rebind logic; the view fields it uses are
 * filled by the superclass constructor.
 */
public class FragmentAlBuyerSubmitReviewFormTncBindingImpl extends FragmentAlBuyerSubmitReviewFormTncBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array: clBottom goes to slot 6 and view to slot
     * 7, matching the casts in the three-argument constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBottom, 6);
        sViewsWithIds.put(R.id.view, 7);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Collects the layout's 8 views (slots 0 to 7) from root through mapBindings and hands the
     * array to the other constructor.
     */
    public FragmentAlBuyerSubmitReviewFormTncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerSubmitReviewFormTncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the view model's button
        // LiveData, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (OneAppActionBar) bindings[1]
            , (OneAppButton) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (PDFView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[7]
            , (CustomWebView) bindings[3]
            );
        // Clears the tags on the bound views once mapBindings has used them to find the views.
        this.actionBar.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdfView.setTag(null);
        this.tvTitle.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so that the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so this bit alone forces every view update, including the title font that is
                // set nowhere else.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change, means the views lag behind the
            // variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was not applied; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isPDFLink == variableId) {
            setIsPDFLink((Boolean) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((ALBuyerSubmitReviewFormTNCViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppActionBarDisplayModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPDFLink(@Nullable Boolean IsPDFLink) {
        // Each setter keeps the same order: store the value, set its own bit under the lock,
        // notify property observers, then schedule a rebind. The bits are 0x2 here, 0x4 for the
        // action bar theme, 0x8 for vm, 0x10 for the action bar model and 0x20 for the button
        // theme.
        this.mIsPDFLink = IsPDFLink;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPDFLink);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ALBuyerSubmitReviewFormTNCViewModel Vm) {
        // Only bit 0x8 is set here; the view model's button LiveData is read again and observed
        // again at the next executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLiveData((LiveData<OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLiveData(LiveData<OneAppButtonDisplayModel> BtnLiveData, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true so a
        // rebind follows, while any other field id is ignored.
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
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isPDFLink = mIsPDFLink;
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        String vmBundleMortgageTNCTitle = null;
        ALBuyerSubmitReviewFormTNCViewModel vm = mVm;
        ALBuyerSubmitReviewFormTNCBundle vmBundle = null;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        LiveData<OneAppButtonDisplayModel> vmBtnLiveData = null;
        OneAppButtonDisplayModel vmBtnLiveDataGetValue = null;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPDFLink = false;
        FontBase style2Heading3 = null;
        int isPDFLinkViewVISIBLEViewGONE = 0;
        int isPDFLinkViewGONEViewVISIBLE = 0;

        // Runs when isPDFLink changed or on a full refresh. safeUnbox turns null into false, so a
        // null flag shows the web view. For example, true gives pdfView VISIBLE and webView GONE,
        // and false or null gives the reverse.
        if ((dirtyFlags & 0x42L) != 0) {

                // read safeUnbox(isPDFLink)
                androidxDatabindingViewDataBindingSafeUnboxIsPDFLink = ViewDataBinding.safeUnbox(isPDFLink);
            if((dirtyFlags & 0x42L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPDFLink) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }

                // read isPDFLink ? View.VISIBLE : View.GONE
                isPDFLinkViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsPDFLink) ? (View.VISIBLE) : (View.GONE));
                // read isPDFLink ? View.GONE : View.VISIBLE
                isPDFLinkViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsPDFLink) ? (View.GONE) : (View.VISIBLE));
        }
        // The heading style is read only on a full refresh, because no variable affects it.
        if ((dirtyFlags & 0x40L) != 0) {

                // read Style2.INSTANCE.heading3
                style2Heading3 = Style2.INSTANCE.getHeading3();
        }
        // A LiveData change (0x1), a new vm (0x8) or a full refresh all need the current button
        // value. The title inside is read only for 0x8 or a full refresh, since a LiveData change
        // cannot alter it.
        if ((dirtyFlags & 0x49L) != 0) {

            if ((dirtyFlags & 0x48L) != 0) {

                    // A null vm or a null bundle leaves the title as null.
                    if (vm != null) {
                        // read vm.bundle
                        vmBundle = vm.getBundle();
                    }

                    if (vmBundle != null) {
                        // read vm.bundle.mortgageTNCTitle
                        vmBundleMortgageTNCTitle = vmBundle.getMortgageTNCTitle();
                    }
            }

                if (vm != null) {
                    // read vm.btnLiveData
                    vmBtnLiveData = vm.getBtnLiveData();
                }
                // Points local field 0 at the current view model's LiveData so that later value
                // changes arrive through onFieldChange.
                updateLiveDataRegistration(0, vmBtnLiveData);

                // A null vm or LiveData leaves the button model null, and that null is still
                // passed to setModel below.
                if (vmBtnLiveData != null) {
                    // read vm.btnLiveData.getValue()
                    vmBtnLiveDataGetValue = vmBtnLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            // Each update is guarded by the bits of the inputs it depends on plus 0x40. For
            // example, setActionbarModel alone leaves 0x10, which matches 0x50 here and no other
            // update.
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.btnNext.setModel(vmBtnLiveDataGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.btnNext.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.pdfView.setVisibility(isPDFLinkViewVISIBLEViewGONE);
            this.webView.setVisibility(isPDFLinkViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The title text follows the view model, while its font below is applied only on a
            // full refresh.
            TextViewBindingAdapter.setText(this.tvTitle, vmBundleMortgageTNCTitle);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            LayoutUtilKt.setFontBase(this.tvTitle, style2Heading3);
        }
    }
}
