/*
 * Binds a landing screen (an action bar, a title, a submit button, a loading view and five
 * included checklist item layouts) to a landing view model and to four display or theme objects.
 * Setters and LiveData change handlers only set bits in mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later snapshots and clears those bits and pushes only the affected
 * values into the views. Bit 0x40000 marks a full refresh, and invalidateAll sets it from the
 * constructor, so the first pass writes every view. Clicks on the five items go through numbered
 * listeners into _internalCallbackOnClick, which runs the matching function read from the current
 * model at click time. Lifecycle owner, invalidation, pending-binding checks and execution are
 * passed on to the five child item bindings.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

/**
 * Implements the click listener callback so each of the five item listeners can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentAlOneclickApplicationLandingBindingImpl extends FragmentAlOneclickApplicationLandingBinding implements com.valmera.projectsea.buyer.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots of the bindings array are filled by included layouts rather
     * than by tagged views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so no extra views are mapped by plain id; every slot comes from a tagged view or
     * an include.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 is the size of the bindings array; it must match the count passed to mapBindings
        // in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The inner container at index 3 hosts five copies of the same item layout, placed in
        // slots 7 to 11; the constructor below casts those slots into the five item binding
        // fields.
        sIncludes.setIncludes(3,
            new String[] {"view_al_oneclick_application_landing_item", "view_al_oneclick_application_landing_item", "view_al_oneclick_application_landing_item", "view_al_oneclick_application_landing_item", "view_al_oneclick_application_landing_item"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {com.valmera.projectsea.buyer.R.layout.view_al_oneclick_application_landing_item, com.valmera.projectsea.buyer.R.layout.view_al_oneclick_application_landing_item, com.valmera.projectsea.buyer.R.layout.view_al_oneclick_application_landing_item, com.valmera.projectsea.buyer.R.layout.view_al_oneclick_application_landing_item, com.valmera.projectsea.buyer.R.layout.view_al_oneclick_application_landing_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The scroll view's only binding is its visibility, which depends on both the plan list
     * response and the property info.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView2;
    /**
     * The container that holds the five included items (index 3 in sIncludes); apart from the tag
     * clearing in the constructor, no binding writes to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Created with source id 5 and attached to the document upload item; a click on it reaches
     * case 5 of _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    /**
     * Created with source id 1 and attached to the property information item; a click on it
     * reaches case 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Created with source id 4 and attached to the choose-mortgage-provider item; a click on it
     * reaches case 4.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Created with source id 3 and attached to the applicants information item; a click on it
     * reaches case 3.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated root and fills a 12-slot array using sIncludes, then hands
     * that array to the array constructor.
     */
    public FragmentAlOneclickApplicationLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the parent 13 as the number of observable local field slots (ids 0 to 12, the same ids
     * onFieldChange switches on), along with views cast from fixed slots. If a slot moves in
     * sIncludes, the matching cast here must move with it.
     */
    public FragmentAlOneclickApplicationLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[6]
            , (com.valmera.projectsea.buyer.databinding.ViewAlOneclickApplicationLandingItemBinding) bindings[9]
            , (com.valmera.projectsea.buyer.databinding.ViewAlOneclickApplicationLandingItemBinding) bindings[10]
            , (com.valmera.projectsea.buyer.databinding.ViewAlOneclickApplicationLandingItemBinding) bindings[11]
            , (com.valmera.projectsea.buyer.databinding.ViewAlOneclickApplicationLandingItemBinding) bindings[8]
            , (com.valmera.projectsea.buyer.databinding.ViewAlOneclickApplicationLandingItemBinding) bindings[7]
            );
        // Clears the tags that mapBindings used to find each view once the view is held in a
        // field.
        this.actionBar.setTag(null);
        this.btnSubmit.setTag(null);
        // The root, the scroll view and the inner container are held in this class rather than in
        // the parent, taken from slots 0, 2 and 3.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        this.vLoading.setTag(null);
        // Marks each item binding as contained in this one, so a rebind that an item requests is
        // routed through this binding.
        setContainedBinding(this.viewApplicantsInformation);
        setContainedBinding(this.viewChooseMortgageProvider);
        setContainedBinding(this.viewDocumentUpload);
        setContainedBinding(this.viewMortgageInformation);
        setContainedBinding(this.viewPropertyInformation);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.valmera.projectsea.buyer.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.valmera.projectsea.buyer.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.valmera.projectsea.buyer.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.valmera.projectsea.buyer.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.valmera.projectsea.buyer.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Every mask tested in executeBindings includes bit 0x40000, apart from the local 0x100000
     * branch, so setting it makes the next pass re-read the model and refresh each bound view. The
     * children are invalidated before requestRebind so that a single scheduled pass covers them
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR: any bits already pending are dropped,
                // because the full-refresh bit already covers every block they would have
                // triggered.
                mDirtyFlags = 0x40000L;
        }
        viewPropertyInformation.invalidateAll();
        viewMortgageInformation.invalidateAll();
        viewApplicantsInformation.invalidateAll();
        viewChooseMortgageProvider.invalidateAll();
        viewDocumentUpload.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any child item binding has pending
     * bindings. The lock covers only the read of this binding's own flags; the child checks run
     * outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewPropertyInformation.hasPendingBindings()) {
            return true;
        }
        if (viewMortgageInformation.hasPendingBindings()) {
            return true;
        }
        if (viewApplicantsInformation.hasPendingBindings()) {
            return true;
        }
        if (viewChooseMortgageProvider.hasPendingBindings()) {
            return true;
        }
        if (viewDocumentUpload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. Unknown ids return false, so the caller
     * learns this layout has no such variable; a value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.model == variableId) {
                setModel((com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingViewModel) variable);
            }
            else if (BR.actionbarThemeModel == variableId) {
                setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
            }
            else if (BR.loadingModel == variableId) {
                setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
            }
            else if (BR.theme == variableId) {
                setTheme((com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingTheme) variable);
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
     * Bit 0x2000 appears in every model-derived mask (0x42001, 0x42808, 0x42040, 0x42080, 0x42100,
     * 0x42200, 0x43000). Swapping the model therefore re-reads all its LiveData and moves the
     * observers to the new instances. With a null model the reads are skipped and each of those
     * slots is registered with null.
     */
    public void setModel(@Nullable com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is tested only by mask 0x44000, so this change reaches nothing but the action
     * bar's theme.
     */
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 feeds only mask 0x48000, which updates the loading view's model.
     */
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 feeds mask 0x50000, which takes the submit button theme from this object and
     * hands the same object to all five item bindings.
     */
    public void setTheme(@Nullable com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 feeds only mask 0x60000, which calls actionBar.setModel.
     */
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Hands the owner to each item binding as well, since LiveData used inside them is observed
     * only while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewPropertyInformation.setLifecycleOwner(lifecycleOwner);
        viewMortgageInformation.setLifecycleOwner(lifecycleOwner);
        viewApplicantsInformation.setLifecycleOwner(lifecycleOwner);
        viewChooseMortgageProvider.setLifecycleOwner(lifecycleOwner);
        viewDocumentUpload.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed source changes. For LiveData slots, localFieldId is the id passed to
     * updateLiveDataRegistration, and the handler ORs in the flag bit with that same index (slot 7
     * sets 0x80). Returning true makes the parent schedule a rebind; ids outside 0 to 12 return
     * false and change nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedChooseMortgageProvider((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewPropertyInformation((com.valmera.projectsea.buyer.databinding.ViewAlOneclickApplicationLandingItemBinding) object, fieldId);
            case 2 :
                return onChangeViewMortgageInformation((com.valmera.projectsea.buyer.databinding.ViewAlOneclickApplicationLandingItemBinding) object, fieldId);
            case 3 :
                return onChangePlanListResponse((androidx.lifecycle.LiveData<com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse>) object, fieldId);
            case 4 :
                return onChangeViewChooseMortgageProvider((com.valmera.projectsea.buyer.databinding.ViewAlOneclickApplicationLandingItemBinding) object, fieldId);
            case 5 :
                return onChangeViewDocumentUpload((com.valmera.projectsea.buyer.databinding.ViewAlOneclickApplicationLandingItemBinding) object, fieldId);
            case 6 :
                return onChangeSelectedMortgageInformation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBtnLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 8 :
                return onChangeSelectedPropertyInformation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeSelectedApplicantsInformation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewApplicantsInformation((com.valmera.projectsea.buyer.databinding.ViewAlOneclickApplicationLandingItemBinding) object, fieldId);
            case 11 :
                return onChangePropertyInfo((androidx.lifecycle.LiveData<com.valmera.projectsea.buyer.al.oneclickapplication.model.PropertyInfo>) object, fieldId);
            case 12 :
                return onChangeSelectedDocumentUpload((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bit, and a LiveData update arrives that way.
     * Any new Boolean therefore dirties bit 0x1, and the next pass reads it again with getValue().
     */
    public final boolean onChangeSelectedChooseMortgageProvider(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedChooseMortgageProvider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the property information item binding, recorded in bit 0x2.
     */
    public final boolean onChangeViewPropertyInformation(com.valmera.projectsea.buyer.databinding.ViewAlOneclickApplicationLandingItemBinding ViewPropertyInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the mortgage information item binding, recorded in bit 0x4.
     */
    public final boolean onChangeViewMortgageInformation(com.valmera.projectsea.buyer.databinding.ViewAlOneclickApplicationLandingItemBinding ViewMortgageInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to mask 0x42808, so a new plan list response recomputes the scroll view's
     * visibility.
     */
    public final boolean onChangePlanListResponse(androidx.lifecycle.LiveData<com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse> PlanListResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the choose-mortgage-provider item binding, recorded in bit 0x10.
     */
    public final boolean onChangeViewChooseMortgageProvider(com.valmera.projectsea.buyer.databinding.ViewAlOneclickApplicationLandingItemBinding ViewChooseMortgageProvider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the document upload item binding, recorded in bit 0x20.
     */
    public final boolean onChangeViewDocumentUpload(com.valmera.projectsea.buyer.databinding.ViewAlOneclickApplicationLandingItemBinding ViewDocumentUpload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x42040, which refreshes the mortgage information item's selected state.
     */
    public final boolean onChangeSelectedMortgageInformation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedMortgageInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x42080, so a new button display model is pushed straight to btnSubmit.
     */
    public final boolean onChangeBtnLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mask 0x42100, which refreshes the property information item's selected
     * state.
     */
    public final boolean onChangeSelectedPropertyInformation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedPropertyInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds mask 0x42200, which refreshes the applicants information item's selected
     * state.
     */
    public final boolean onChangeSelectedApplicantsInformation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedApplicantsInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the applicants information item binding, recorded in bit 0x400.
     */
    public final boolean onChangeViewApplicantsInformation(com.valmera.projectsea.buyer.databinding.ViewAlOneclickApplicationLandingItemBinding ViewApplicantsInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 shares mask 0x42808 with the plan list response, because the scroll view's
     * visibility depends on both values.
     */
    public final boolean onChangePropertyInfo(androidx.lifecycle.LiveData<com.valmera.projectsea.buyer.al.oneclickapplication.model.PropertyInfo> PropertyInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds mask 0x43000, which refreshes the document upload item's selected state.
     */
    public final boolean onChangeSelectedDocumentUpload(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedDocumentUpload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each dirty source, keeps LiveData observers pointed at whatever the model returns now,
     * derives visibility, and then writes views in blocks guarded by the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedChooseMortgageProviderValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSelectedChooseMortgageProvider = null;
        // Variable fields are copied into locals once; a setter that runs mid-pass affects only
        // the next pass.
        com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingViewModel model = mModel;
        boolean modelPlanListResponseGetValueNonNull = false;
        androidx.lifecycle.LiveData<com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse> modelPlanListResponse = null;
        boolean modelPlanListResponseGetValueFinan = false;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSelectedMortgageInformation = null;
        androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> modelBtnLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeModelOneAppButtonThemeModel = null;
        com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingTheme theme = mTheme;
        androidx.lifecycle.LiveData<com.valmera.projectsea.buyer.al.oneclickapplication.model.PropertyInfo> modelPropertyInfo = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedPropertyInformationValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSelectedPropertyInformation = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel btnLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSelectedApplicantsInformation = null;
        int modelPlanListResponseGetValueVisibl = 0;
        com.valmera.projectsea.buyer.al.oneclickapplication.model.PropertyInfo propertyInfo = null;
        com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse planListResponse = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSelectedDocumentUpload = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedApplicantsInformationValue = null;
        boolean modelPropertyInfoGetValueNonNull = false;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedDocumentUploadValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedMortgageInformationValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading4 = null;

        // Mask 0x42001 covers a full refresh, a model swap or a new selection value. Registration
        // runs before getValue, so the observer always follows the LiveData the model returns now.
        // A null model or null LiveData leaves the Boolean null, and it is passed on as null.
        if ((dirtyFlags & 0x42001L) != 0) {


                if (model != null) {
                    // read model.isSelectedChooseMortgageProvider
                    modelIsSelectedChooseMortgageProvider = model.isSelectedChooseMortgageProvider();
                }
                updateLiveDataRegistration(0, modelIsSelectedChooseMortgageProvider);


                if (modelIsSelectedChooseMortgageProvider != null) {
                    // read model.isSelectedChooseMortgageProvider.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedChooseMortgageProviderValue = modelIsSelectedChooseMortgageProvider.getValue();
                }
        }
        // The plan response is read first because its presence decides whether property info is
        // read at all.
        if ((dirtyFlags & 0x42808L) != 0) {


                if (model != null) {
                    // read model.planListResponseLiveData
                    modelPlanListResponse = model.getPlanListResponseLiveData();
                }
                updateLiveDataRegistration(3, modelPlanListResponse);


                if (modelPlanListResponse != null) {
                    // read model.planListResponseLiveData.getValue()
                    planListResponse = modelPlanListResponse.getValue();
                }


                // read (model.planListResponseLiveData.getValue()) != (null)
                modelPlanListResponseGetValueNonNull = (planListResponse) != (null);
            // Bits 0x100000 and 0x80000 lie above the 19 stored flags and exist only in this local
            // copy; they record which branch the later condition takes.
            if ((dirtyFlags & 0x42808L) != 0) {
                // the property info is only read while a plan list response is present
                if (modelPlanListResponseGetValueNonNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Same read-register-getValue sequence for the mortgage information selection, under mask
        // 0x42040.
        if ((dirtyFlags & 0x42040L) != 0) {


                if (model != null) {
                    // read model.isSelectedMortgageInformation
                    modelIsSelectedMortgageInformation = model.isSelectedMortgageInformation();
                }
                updateLiveDataRegistration(6, modelIsSelectedMortgageInformation);


                if (modelIsSelectedMortgageInformation != null) {
                    // read model.isSelectedMortgageInformation.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedMortgageInformationValue = modelIsSelectedMortgageInformation.getValue();
                }
        }
        // A null model or LiveData leaves btnLiveDataValue null, and btnSubmit.setModel receives
        // that null.
        if ((dirtyFlags & 0x42080L) != 0) {


                if (model != null) {
                    // read model.btnLiveData
                    modelBtnLiveData = model.getBtnLiveData();
                }
                updateLiveDataRegistration(7, modelBtnLiveData);


                if (modelBtnLiveData != null) {
                    // read model.btnLiveData.getValue()
                    btnLiveDataValue = modelBtnLiveData.getValue();
                }
        }
        // Same sequence for the property information selection, under mask 0x42100.
        if ((dirtyFlags & 0x42100L) != 0) {


                if (model != null) {
                    // read model.isSelectedPropertyInformation
                    modelIsSelectedPropertyInformation = model.isSelectedPropertyInformation();
                }
                updateLiveDataRegistration(8, modelIsSelectedPropertyInformation);


                if (modelIsSelectedPropertyInformation != null) {
                    // read model.isSelectedPropertyInformation.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedPropertyInformationValue = modelIsSelectedPropertyInformation.getValue();
                }
        }
        // Same sequence for the applicants information selection, under mask 0x42200.
        if ((dirtyFlags & 0x42200L) != 0) {


                if (model != null) {
                    // read model.isSelectedApplicantsInformation
                    modelIsSelectedApplicantsInformation = model.isSelectedApplicantsInformation();
                }
                updateLiveDataRegistration(9, modelIsSelectedApplicantsInformation);


                if (modelIsSelectedApplicantsInformation != null) {
                    // read model.isSelectedApplicantsInformation.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedApplicantsInformationValue = modelIsSelectedApplicantsInformation.getValue();
                }
        }
        // The heading font depends on no variable, so it is read only on a full refresh.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read Style2.INSTANCE.getHeading4()
                heading4 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
        }
        // Mask 0x43000 covers a full refresh, a model swap or a new document upload selection
        // value.
        if ((dirtyFlags & 0x43000L) != 0) {


                if (model != null) {
                    // read model.isSelectedDocumentUpload
                    modelIsSelectedDocumentUpload = model.isSelectedDocumentUpload();
                }
                updateLiveDataRegistration(12, modelIsSelectedDocumentUpload);


                if (modelIsSelectedDocumentUpload != null) {
                    // read model.isSelectedDocumentUpload.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedDocumentUploadValue = modelIsSelectedDocumentUpload.getValue();
                }
        }
        // A null theme gives a null button theme rather than throwing.
        if ((dirtyFlags & 0x50000L) != 0) {

                // read theme != null ? theme.getOneAppButtonThemeModel() : null
                themeModelOneAppButtonThemeModel = (theme != null) ? theme.getOneAppButtonThemeModel() : null;
        }
        // Reached only when the plan response is non-null. Otherwise property info is not read,
        // slot 11 keeps whatever registration it already had, and modelPropertyInfoGetValueNonNull
        // stays false.
        if ((dirtyFlags & 0x100000L) != 0) {


                if (model != null) {
                    // read model.propertyInfo
                    modelPropertyInfo = model.getPropertyInfo();
                }
                updateLiveDataRegistration(11, modelPropertyInfo);


                if (modelPropertyInfo != null) {
                    // read model.propertyInfo.getValue()
                    propertyInfo = modelPropertyInfo.getValue();
                }


                // read (model.propertyInfo.getValue()) != (null)
                modelPropertyInfoGetValueNonNull = (propertyInfo) != (null);
        }

        // True only when both the plan response and the property info are present; bits 0x400000
        // and 0x200000 record the chosen branch in the local copy.
        if ((dirtyFlags & 0x42808L) != 0) {

                // read (model.planListResponseLiveData.getValue()) != (null) ? (model.propertyInfo.getValue()) != (null) : false
                modelPlanListResponseGetValueFinan = (modelPlanListResponseGetValueNonNull) ? (modelPropertyInfoGetValueNonNull) : false;
            if ((dirtyFlags & 0x42808L) != 0) {
                if (modelPlanListResponseGetValueFinan) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Example: both values present gives VISIBLE; plan response present but property info null
        // gives GONE; plan response null gives GONE without property info being read.
        if ((dirtyFlags & 0x42808L) != 0) {

                // read (model.planListResponseLiveData.getValue()) != (null) ? ((model.propertyInfo.getValue()) != (null) ? View.VISIBLE : View.GONE) : View.GONE
                modelPlanListResponseGetValueVisibl = ((modelPlanListResponseGetValueFinan) ? (((modelPropertyInfoGetValueNonNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE))) : (android.view.View.GONE));
        }
        // Each view write is guarded by the same mask as the read that produced its value, so a
        // block whose inputs did not change is skipped.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x42080L) != 0) {
            this.btnSubmit.setModel(btnLiveDataValue);
        }
        // One theme object styles the submit button and all five items together.
        if ((dirtyFlags & 0x50000L) != 0) {
            this.btnSubmit.setThemeModel(themeModelOneAppButtonThemeModel);
            this.viewApplicantsInformation.setItemTheme(theme);
            this.viewChooseMortgageProvider.setItemTheme(theme);
            this.viewDocumentUpload.setItemTheme(theme);
            this.viewMortgageInformation.setItemTheme(theme);
            this.viewPropertyInformation.setItemTheme(theme);
        }
        if ((dirtyFlags & 0x42808L) != 0) {
            // Only this line shows or hides the scrollable checklist.
            this.mboundView2.setVisibility(modelPlanListResponseGetValueVisibl);
        }
        // Static setup runs only on a full refresh: the title's font and text key, and for each
        // item its click listener and OneClickApplicationType. The text key is passed as a literal
        // with a null second argument.
        if ((dirtyFlags & 0x40000L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.title, heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.title, "v4_al_buyer_mortgage_apply_checklist_desc", null);
            // Pairing by id: mCallback4 (id 3) applicants, mCallback5 (id 4) choose provider,
            // mCallback7 (id 5) document upload, mCallback3 (id 2) mortgage information,
            // mCallback1 (id 1) property information.
            this.viewApplicantsInformation.setOnClick(mCallback4);
            this.viewApplicantsInformation.setType(com.valmera.projectsea.buyer.al.oneclickapplication.model.OneClickApplicationType.ApplicantsInformation);
            this.viewChooseMortgageProvider.setOnClick(mCallback5);
            this.viewChooseMortgageProvider.setType(com.valmera.projectsea.buyer.al.oneclickapplication.model.OneClickApplicationType.ChooseMortgageProvider);
            this.viewDocumentUpload.setOnClick(mCallback7);
            this.viewDocumentUpload.setType(com.valmera.projectsea.buyer.al.oneclickapplication.model.OneClickApplicationType.DocumentUpload);
            this.viewMortgageInformation.setOnClick(mCallback3);
            this.viewMortgageInformation.setType(com.valmera.projectsea.buyer.al.oneclickapplication.model.OneClickApplicationType.MortgageInformation);
            this.viewPropertyInformation.setOnClick(mCallback1);
            this.viewPropertyInformation.setType(com.valmera.projectsea.buyer.al.oneclickapplication.model.OneClickApplicationType.PropertyInformation);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
        if ((dirtyFlags & 0x42200L) != 0) {
            // Each selected value may be null when the model or its LiveData is null; it is passed
            // as a Boolean without unboxing.
            this.viewApplicantsInformation.setIsSelected(androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedApplicantsInformationValue);
        }
        if ((dirtyFlags & 0x42001L) != 0) {
            this.viewChooseMortgageProvider.setIsSelected(androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedChooseMortgageProviderValue);
        }
        if ((dirtyFlags & 0x43000L) != 0) {
            this.viewDocumentUpload.setIsSelected(androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedDocumentUploadValue);
        }
        if ((dirtyFlags & 0x42040L) != 0) {
            this.viewMortgageInformation.setIsSelected(androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedMortgageInformationValue);
        }
        if ((dirtyFlags & 0x42100L) != 0) {
            this.viewPropertyInformation.setIsSelected(androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedPropertyInformationValue);
        }
        // Children run last, after this pass has set their theme, type, listener and selection, so
        // they show values from this same pass.
        executeBindingsOn(viewPropertyInformation);
        executeBindingsOn(viewMortgageInformation);
        executeBindingsOn(viewApplicantsInformation);
        executeBindingsOn(viewChooseMortgageProvider);
        executeBindingsOn(viewDocumentUpload);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by source id. Each case reads mModel when the click happens, so a
        // model set after binding still receives it; a null model or a null function makes the
        // click do nothing.
        switch(sourceId) {
            // Id 2 comes from mCallback3 on the mortgage information item.
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.getOnClickMortgageInformation()
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickMortgageInformation = null;
                // model
                com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingViewModel model = mModel;
                // model.getOnClickMortgageInformation() != null
                boolean modelOnClickMortgageInformationJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelOnClickMortgageInformation = model.getOnClickMortgageInformation();

                    modelOnClickMortgageInformationJavaLangObjectNull = (modelOnClickMortgageInformation) != (null);
                    if (modelOnClickMortgageInformationJavaLangObjectNull) {



                        modelOnClickMortgageInformation.invoke();
                    }
                }
                break;
            }
            // Id 5 comes from mCallback7 on the document upload item.
            case 5: {
                // localize variables for thread safety
                // model.getOnClickDocumentUpload()
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickDocumentUpload = null;
                // model
                com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.getOnClickDocumentUpload() != null
                boolean modelOnClickDocumentUploadJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelOnClickDocumentUpload = model.getOnClickDocumentUpload();

                    modelOnClickDocumentUploadJavaLangObjectNull = (modelOnClickDocumentUpload) != (null);
                    if (modelOnClickDocumentUploadJavaLangObjectNull) {



                        modelOnClickDocumentUpload.invoke();
                    }
                }
                break;
            }
            // Id 1 comes from mCallback1 on the property information item.
            case 1: {
                // localize variables for thread safety
                // model.getOnClickPropertyInformation()
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickPropertyInformation = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingViewModel model = mModel;
                // model.getOnClickPropertyInformation() != null
                boolean modelOnClickPropertyInformationJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelOnClickPropertyInformation = model.getOnClickPropertyInformation();

                    modelOnClickPropertyInformationJavaLangObjectNull = (modelOnClickPropertyInformation) != (null);
                    if (modelOnClickPropertyInformationJavaLangObjectNull) {



                        modelOnClickPropertyInformation.invoke();
                    }
                }
                break;
            }
            // Id 4 comes from mCallback5 on the choose-mortgage-provider item.
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingViewModel model = mModel;
                // model.getOnClickChooseMortgageProvider() != null
                boolean modelOnClickChooseMortgageProviderJavaLangObjectNull = false;
                // model.getOnClickChooseMortgageProvider()
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickChooseMortgageProvider = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelOnClickChooseMortgageProvider = model.getOnClickChooseMortgageProvider();

                    modelOnClickChooseMortgageProviderJavaLangObjectNull = (modelOnClickChooseMortgageProvider) != (null);
                    if (modelOnClickChooseMortgageProviderJavaLangObjectNull) {



                        modelOnClickChooseMortgageProvider.invoke();
                    }
                }
                break;
            }
            // Id 3 comes from mCallback4 on the applicants information item; any other id falls
            // through the switch without effect.
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingViewModel model = mModel;
                // model.getOnClickApplicantsInformation()
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickApplicantsInformation = null;
                // model.getOnClickApplicantsInformation() != null
                boolean modelOnClickApplicantsInformationJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelOnClickApplicantsInformation = model.getOnClickApplicantsInformation();

                    modelOnClickApplicantsInformationJavaLangObjectNull = (modelOnClickApplicantsInformation) != (null);
                    if (modelOnClickApplicantsInformationJavaLangObjectNull) {



                        modelOnClickApplicantsInformation.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isSelectedChooseMortgageProvider
        flag 1 (0x2L): viewPropertyInformation
        flag 2 (0x4L): viewMortgageInformation
        flag 3 (0x8L): model.planListResponseLiveData
        flag 4 (0x10L): viewChooseMortgageProvider
        flag 5 (0x20L): viewDocumentUpload
        flag 6 (0x40L): model.isSelectedMortgageInformation
        flag 7 (0x80L): model.btnLiveData
        flag 8 (0x100L): model.isSelectedPropertyInformation
        flag 9 (0x200L): model.isSelectedApplicantsInformation
        flag 10 (0x400L): viewApplicantsInformation
        flag 11 (0x800L): model.propertyInfo
        flag 12 (0x1000L): model.isSelectedDocumentUpload
        flag 13 (0x2000L): model
        flag 14 (0x4000L): actionbarThemeModel
        flag 15 (0x8000L): loadingModel
        flag 16 (0x10000L): theme
        flag 17 (0x20000L): actionbarModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
