/*
 * Binds the mortgage contact-us screen's views to five variables (item, action bar model and
 * theme, loading model, view model) and keeps them in step. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose mask matches. The view model's loading
 * LiveData is watched through local field slot 0, so a change in it also marks a bit and drives
 * the visibility of the loading view.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

public class FragmentAlMortgageApplicationContactUsBindingImpl extends FragmentAlMortgageApplicationContactUsBinding {

    /**
     * Both are null, so mapBindings collects the nine views purely by their binding tags, with no
     * included layouts and no extra id-only views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout at bindings index 0; the parent binding class has no field for it, so
     * it is kept here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlMortgageApplicationContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 9 slots by tag index; the
        // second constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentAlMortgageApplicationContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 is used for
        // vm.loading in onFieldChange and executeBindings.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[8]
            );
        // Tags were only needed so mapBindings could locate the views; clearing them leaves the
        // views' tags free for other use.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFapAnswer.setTag(null);
        this.tvFaqQuestion.setTag(null);
        this.tvFaqTitle.setTag(null);
        this.tvPhone.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit, so
        // the first executeBindings applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because every mask tested in
                // executeBindings includes 0x40, so this bit alone causes every block to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a known id with a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.mortgageapplication.contactus.model.ALMortgageApplicationContactUsItem) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.mortgageapplication.contactus.viewmodel.ALMortgageApplicationContactUsViewModel) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.mortgageapplication.contactus.model.ALMortgageApplicationContactUsItem Item) {
        // The field is written before the lock is taken; only the flag update is guarded. For
        // example, after setItem alone the flags are 0x2, which passes the 0x42 test (email and
        // phone text) but not the 0x40 test (fonts and fixed texts).
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that item changed, then schedules executeBindings
        // through requestRebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.mortgageapplication.contactus.viewmodel.ALMortgageApplicationContactUsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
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
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // Only the catch-all field id marks vm.loading dirty; for any other id the flags stay
        // unchanged and false is returned, which triggers no rebind.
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
        // Flags are copied and reset inside the lock, so a setter that runs while views are being
        // updated sets new bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFormattedMobile = null;
        com.valmera.projectsea.buyer.al.mortgageapplication.contactus.model.ALMortgageApplicationContactUsItem item = mItem;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        java.lang.Integer actionbarThemeModelColorBg = null;
        java.lang.Boolean vmLoadingValue = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontFontBaseHeading3 = null;
        com.valmera.projectsea.buyer.al.mortgageapplication.contactus.viewmodel.ALMortgageApplicationContactUsViewModel vm = mVm;
        com.valmera.projectsea.base.utils.style.font.FontBase fontFontBaseBody1Emphasis = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingValue = false;
        int vmLoadingValueVLoadingAndroidxDatabindingViewDataBindingSafeUnboxVmLoadingValueVLoadingViewVISIBLEVLoadingViewGONE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontFontBaseBody1 = null;
        java.lang.String itemFormattedEmail = null;

        // 0x42 is item (0x2) or full refresh (0x40). A null item leaves both strings null, and
        // both text views are then set to null.
        if ((dirtyFlags & 0x42L) != 0) {



                if (item != null) {
                    // read item.formattedMobile
                    itemFormattedMobile = item.getFormattedMobile();
                    // read item.formattedEmail
                    itemFormattedEmail = item.getFormattedEmail();
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {



                if (actionbarThemeModel != null) {
                    // read actionbarThemeModel.colorBg
                    actionbarThemeModelColorBg = actionbarThemeModel.getColorBg();
                }
        }
        // Fonts come from Style1.INSTANCE and are read only on a full refresh; they do not depend
        // on any variable.
        if ((dirtyFlags & 0x40L) != 0) {


                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis()
                fontFontBaseBody1Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                fontFontBaseBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3()
                fontFontBaseHeading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
        }
        // 0x51 covers a change of the loading LiveData (0x1), a new vm (0x10) or a full refresh
        // (0x40), since any of these can change the loading value.
        if ((dirtyFlags & 0x51L) != 0) {


                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
            // Moves the slot 0 observer to the current LiveData; when vm or its loading is null,
            // null is passed here and slot 0 then observes nothing.
            updateLiveDataRegistration(0, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingValue = vmLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingValue);
            if((dirtyFlags & 0x51L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmLoadingValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
                vmLoadingValueVLoadingAndroidxDatabindingViewDataBindingSafeUnboxVmLoadingValueVLoadingViewVISIBLEVLoadingViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmLoadingValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Background colour and theme are both taken from actionbarThemeModel, so they are
            // applied together under the same mask.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionBar, androidx.databinding.adapters.Converters.convertColorToDrawable(actionbarThemeModelColorBg));
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // 0x60 is actionbarModel (0x20) or full refresh.
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, itemFormattedEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, itemFormattedMobile);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // These texts have no bound variable: each patch-text view gets its fixed key string
            // with a null third argument, and all views get their fonts, only when 0x40 is set.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmail, fontFontBaseBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFapAnswer, fontFontBaseBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFapAnswer, "v4_al_buyer_mortgage_contact_answer1", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFaqQuestion, fontFontBaseBody1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFaqQuestion, "v4_al_buyer_mortgage_contact_question1", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFaqTitle, fontFontBaseHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFaqTitle, "v4_al_buyer_mortgage_contact_faq_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPhone, fontFontBaseBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, fontFontBaseHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_mortgage_contact_enquiry_title", null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Example: loading value true gives View.VISIBLE; false or null gives View.GONE.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingValueVLoadingAndroidxDatabindingViewDataBindingSafeUnboxVmLoadingValueVLoadingViewVISIBLEVLoadingViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // 0x48 is loadingModel (0x8) or full refresh; a null model is passed on unchanged.
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loading
        flag 1 (0x2L): item
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): vm.loading value is false
        flag 8 (0x100L): vm.loading value is true
    flag mapping end*/
}
