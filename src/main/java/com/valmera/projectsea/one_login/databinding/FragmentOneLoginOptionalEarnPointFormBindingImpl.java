/*
 * Binds a form screen layout to its view model, theme, loading model and action bar models, and
 * routes clicks back to the view model. Setters and LiveData change callbacks only set bits in the
 * shared mDirtyFlags mask and ask for a rebind. executeBindings later takes a snapshot of that
 * mask, reads only the values whose bits are set, and pushes them into views and into four
 * included section bindings. The flag mapping at the end of the class lists what each bit means.
 * Clicks from the included sections come back through _internalCallbackOnClick, which reads the
 * model current at click time.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointEarnBarData;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionTheme;
import com.valmera.projectsea.one_login.generated.callback.OnClickListener;

/**
 * Holds the bound views and the five variables set on the screen, tracks what changed in one long
 * bitmask, and implements the click listener interface so that the callback objects created in the
 * constructor can call back into this binding.
 */
public class FragmentOneLoginOptionalEarnPointFormBindingImpl extends FragmentOneLoginOptionalEarnPointFormBinding implements OnClickListener.Listener {

    /**
     * Describes the four layouts included inside the view in binding slot 1, so mapBindings can
     * create their bindings and place them in slots 11 to 14.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 15 to 19 for views that are looked up by id but take no
     * binding expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click callback with source id 3, given to the living section for its right-hand option;
     * _internalCallbackOnClick uses that id to choose the model action.
     */
    @Nullable
    public final View.OnClickListener mCallback47;
    /**
     * Click callback with source id 1, given to the email section for its verify action.
     */
    @Nullable
    public final View.OnClickListener mCallback45;
    /**
     * Click callback with source id 2, given to the living section for its left-hand option.
     */
    @Nullable
    public final View.OnClickListener mCallback46;
    /**
     * Root view in slot 0; its background is set from the theme colour.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Container in slot 1 that holds the four included section layouts.
     */
    @NonNull
    public final ConstraintLayout mboundView1;

    /**
     * One bit per watched source, as in the flag mapping at the end of the class. The initial
     * value of all bits set is replaced by the constructor's call to invalidateAll, which sets
     * only bit 23. Reads and writes are guarded by synchronized(this), because change callbacks
     * and executeBindings may touch the mask at different times.
     */
    public long mDirtyFlags = -1L;
    static {
        // The 20 slots cover indices 0 to 19: the bound views, the four includes (11 to 14) and
        // the id-only views (15 to 19).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Includes are attached to slot 1, the inner container. Each name pairs with a slot index
        // and a layout resource by position in the three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"view_one_login_optional_earn_point_form_personal", "view_one_login_optional_earn_point_form_email", "view_one_login_optional_earn_point_form_working", "view_one_login_optional_earn_point_form_living"},
            new int[] {11, 12, 13, 14},
            new int[] {com.valmera.projectsea.one_login.R.layout.view_one_login_optional_earn_point_form_personal, com.valmera.projectsea.one_login.R.layout.view_one_login_optional_earn_point_form_email, com.valmera.projectsea.one_login.R.layout.view_one_login_optional_earn_point_form_working, com.valmera.projectsea.one_login.R.layout.view_one_login_optional_earn_point_form_living});
        // These ids are resolved by mapBindings into the listed slot indices. That is how svForm
        // ends up in slot 15 and rvEarnKDollarBar in slot 18, which the next constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.one_login.R.id.svForm, 15);
        sViewsWithIds.put(com.valmera.projectsea.one_login.R.id.vSpace, 16);
        sViewsWithIds.put(com.valmera.projectsea.one_login.R.id.vBackgroundBottom, 17);
        sViewsWithIds.put(com.valmera.projectsea.one_login.R.id.rvEarnKDollarBar, 18);
        sViewsWithIds.put(com.valmera.projectsea.one_login.R.id.vShadowSaveBtn, 19);
    }

    /**
     * Public entry used with a root view. It builds the 20-slot array from the view tree and
     * delegates to the array constructor.
     */
    public FragmentOneLoginOptionalEarnPointFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or binding type and hands them to the superclass in its declared
     * field order. The slot indices here must match sIncludes and sViewsWithIds, or the casts will
     * fail or pick the wrong view.
     */
    public FragmentOneLoginOptionalEarnPointFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the count of local field ids, 0 to 17, that onFieldChange can report. The order of
        // these arguments must follow the superclass constructor's parameters.
        super(bindingComponent, root, 18
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormEmailBinding) bindings[12]
            , (com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormLivingBinding) bindings[14]
            , (com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormPersonalBinding) bindings[11]
            , (com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormWorkingBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[5]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the tags carry no binding
        // markers afterwards.
        this.btnSave.setTag(null);
        this.lyEarnKDollarBar.setTag(null);
        // Links each included binding to this one, so a rebind request raised inside an include is
        // handled through this binding's pass.
        setContainedBinding(this.lyEmail);
        setContainedBinding(this.lyLiving);
        setContainedBinding(this.lyPersonInfo);
        setContainedBinding(this.lyWorking);
        // The two containers are not superclass fields, so they are taken from slots 0 and 1 here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEarnPointMessage.setTag(null);
        this.tvEarnPointValue.setTag(null);
        this.tvTitle.setTag(null);
        this.vActionBar.setTag(null);
        this.vBackgroundBottomEarnPoint.setTag(null);
        this.vLoading.setTag(null);
        this.vSpaceEarnBar.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 3);
        // Each callback stores its source id. One listener instance per id lets the same handler
        // method tell the three click targets apart.
        mCallback45 = new OnClickListener(this, 1);
        mCallback46 = new OnClickListener(this, 2);
        // Forces the first full pass. Without it, styles, click callbacks and theme values would
        // never reach the views until some variable changed.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding by setting bit 23, then does the same for each include and
     * schedules a pass.
     */
    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because every mask tested in executeBindings
        // includes bit 23.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Includes keep their own dirty state, so each must be invalidated on its own for its
        // views to refresh too.
        lyPersonInfo.invalidateAll();
        lyEmail.invalidateAll();
        lyWorking.invalidateAll();
        lyLiving.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the four includes still has changes that no pass has
     * applied. The includes are checked because their state is separate from mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own mask is zero, so a pending change inside an include
        // still counts.
        if (lyPersonInfo.hasPendingBindings()) {
            return true;
        }
        if (lyEmail.hasPendingBindings()) {
            return true;
        }
        if (lyWorking.hasPendingBindings()) {
            return true;
        }
        if (lyLiving.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails at the cast rather than being ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.OneLoginOptionalEarnPointFormViewModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.actionBarThemeModel == variableId) {
            setActionBarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormTheme) variable);
        }
        else if (BR.actionBarDisplayModel == variableId) {
            setActionBarDisplayModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets bit 18. Every model-derived mask in executeBindings contains
     * 0x40000, so the next pass re-reads and re-registers all of the model's LiveData against the
     * new instance. Example: after setModel, 0x840002 & 0x40000 is non-zero, so sectionEmail is
     * re-read.
     */
    @Override
    public void setModel(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.OneLoginOptionalEarnPointFormViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding that the property changed, then requests a pass; the
        // actual view update waits for executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Sets bit 19. Only the 0x880000 mask tests it, so only vLoading.setModel runs again.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Sets bit 20. The 0x900000 mask picks it up to re-theme the action bar.
     */
    @Override
    public void setActionBarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionBarThemeModel) {
        this.mActionBarThemeModel = ActionBarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.actionBarThemeModel);
        super.requestRebind();
    }
    /**
     * Sets bit 21. The 0xa00000 mask picks it up to push the save button theme, the section theme
     * and the background colour.
     */
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    /**
     * Sets bit 22. The 0xc00000 mask picks it up to pass the display model to the action bar.
     */
    @Override
    public void setActionBarDisplayModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionBarDisplayModel) {
        this.mActionBarDisplayModel = ActionBarDisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.actionBarDisplayModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each include, since LiveData observers in those bindings need an
     * owner to receive updates as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyPersonInfo.setLifecycleOwner(lifecycleOwner);
        lyEmail.setLifecycleOwner(lifecycleOwner);
        lyWorking.setLifecycleOwner(lifecycleOwner);
        lyLiving.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its bit. Ids 1 to 11, 14, 16 and 17 are model LiveData registered
     * in executeBindings. Ids 0, 12, 13 and 15 are the included bindings. Returning true tells the
     * caller the change was taken and a rebind is due. An unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyWorking((com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormWorkingBinding) object, fieldId);
            case 1 :
                return onChangeSectionEmail((androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Email>) object, fieldId);
            case 2 :
                return onChangeSectionLiving((androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Living>) object, fieldId);
            case 3 :
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFormData((androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData>) object, fieldId);
            case 5 :
                return onChangeEarnLiving((androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData>) object, fieldId);
            case 6 :
                return onChangeEarnEmail((androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData>) object, fieldId);
            case 7 :
                return onChangeSectionPersonal((androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Personal>) object, fieldId);
            case 8 :
                return onChangeEarnPersonal((androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData>) object, fieldId);
            case 9 :
                return onChangeEarnWorking((androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData>) object, fieldId);
            case 10 :
                return onChangeSectionWorking((androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Working>) object, fieldId);
            case 11 :
                return onChangeSaveBtnModel((androidx.lifecycle.MediatorLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 12 :
                return onChangeLyPersonInfo((com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormPersonalBinding) object, fieldId);
            case 13 :
                return onChangeLyLiving((com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormLivingBinding) object, fieldId);
            case 14 :
                return onChangeEarnBarItemMessage((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeLyEmail((com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormEmailBinding) object, fieldId);
            case 16 :
                return onChangeEarnBarData((androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointEarnBarData>) object, fieldId);
            case 17 :
                return onChangeEarnBarItemValue((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. Bit 0, like the bits of the other includes (12,
     * 13, 15), is not tested by any mask in executeBindings, so such a change only leads to a pass
     * that runs executeBindingsOn for the includes.
     */
    public final boolean onChangeLyWorking(com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormWorkingBinding LyWorking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 when the sectionEmail LiveData emits, so the next pass re-reads it and calls
     * lyEmail.setSection.
     */
    public final boolean onChangeSectionEmail(androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Email> SectionEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 for sectionLiving, which feeds lyLiving.setSection.
     */
    public final boolean onChangeSectionLiving(androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Living> SectionLiving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 for the loading flag, which drives vLoading visibility.
     */
    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 for formData, which is passed to all four sections.
     */
    public final boolean onChangeFormData(androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData> FormData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 for earnLiving, passed to lyLiving.setEarn.
     */
    public final boolean onChangeEarnLiving(androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData> EarnLiving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 for earnEmail. Example: an emission gives 0x40, which matches 0x874ffe and
     * 0x840040, so only earnEmail is read and lyEmail.setEarn runs.
     */
    public final boolean onChangeEarnEmail(androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData> EarnEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 for sectionPersonal, passed to lyPersonInfo.setSection.
     */
    public final boolean onChangeSectionPersonal(androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Personal> SectionPersonal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 for earnPersonal, passed to lyPersonInfo.setEarn.
     */
    public final boolean onChangeEarnPersonal(androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData> EarnPersonal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 for earnWorking, passed to lyWorking.setEarn.
     */
    public final boolean onChangeEarnWorking(androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData> EarnWorking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 for sectionWorking, passed to lyWorking.setSection.
     */
    public final boolean onChangeSectionWorking(androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Working> SectionWorking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 for the save button display model, applied with btnSave.setModel.
     */
    public final boolean onChangeSaveBtnModel(androidx.lifecycle.MediatorLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> SaveBtnModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLyPersonInfo(com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormPersonalBinding LyPersonInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLyLiving(com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormLivingBinding LyLiving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 for the earn bar message text in tvEarnPointMessage.
     */
    public final boolean onChangeEarnBarItemMessage(androidx.lifecycle.MediatorLiveData<java.lang.String> EarnBarItemMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLyEmail(com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormEmailBinding LyEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 for the earn bar data, which controls the title and the visibility of three
     * views.
     */
    public final boolean onChangeEarnBarData(androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointEarnBarData> EarnBarData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 for the earn bar value text in tvEarnPointValue.
     */
    public final boolean onChangeEarnBarItemValue(androidx.lifecycle.MediatorLiveData<java.lang.String> EarnBarItemValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads every value whose bit is set into locals, refreshing
     * LiveData registrations as it goes. It then writes those locals into views and includes,
     * again gated by the same masks. Unread values stay null or 0, but their write steps are
     * skipped too, because the masks match. It ends by flushing the four includes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A change arriving during the pass sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so a setter called mid-pass cannot mix two
        // models in one update.
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.OneLoginOptionalEarnPointFormViewModel model = mModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionBarThemeModel = mActionBarThemeModel;
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormTheme theme = mTheme;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionBarDisplayModel = mActionBarDisplayModel;
        OneLoginOptionalEarnPointFormDataSection.Email modelSectionEmailGetValue = null;
        OneLoginOptionalEarnPointFormDataSection.Living modelSectionLivingGetValue = null;
        int modelLoadingLiveDataVisibility = 0;
        OneLoginOptionalEarnPointFormData modelFormDataGetValue = null;
        OneLoginOptionalEarnPointFormSectionEarnData modelEarnLivingGetValue = null;
        OneLoginOptionalEarnPointFormSectionEarnData modelEarnEmailGetValue = null;
        OneLoginOptionalEarnPointFormDataSection.Personal modelSectionPersonalGetValue = null;
        OneLoginOptionalEarnPointFormSectionEarnData modelEarnPersonalGetValue = null;
        OneLoginOptionalEarnPointFormSectionEarnData modelEarnWorkingGetValue = null;
        OneLoginOptionalEarnPointFormDataSection.Working modelSectionWorkingGetValue = null;
        OneAppButtonDisplayModel modelSaveBtnModelGetValue = null;
        OneAppButtonDisplayModel.OneAppButtonClickListener modelOnClickSave = null;
        String modelEarnBarItemMessageGetValue = null;
        String modelEarnBarDataTitle = null;
        int modelEarnBarDataVisibility = 0;
        String modelEarnBarItemValueGetValue = null;

        // 0x874ffe covers bits 1 to 11, 14, 16, 17, 18 and 23: every model-derived source, the
        // model itself and invalidate-all. Each block inside adds bits 18 and 23 to its own bit.
        if ((dirtyFlags & 0x874ffeL) != 0) {
            if ((dirtyFlags & 0x840002L) != 0) {
                LiveData<OneLoginOptionalEarnPointFormDataSection.Email> modelSectionEmail = null;
                if (model != null) {
                    modelSectionEmail = model.getSectionEmail();
                }
                // Registers this binding on the current LiveData under local id 1, replacing any
                // earlier one. With a null model, null is registered, so the old model's LiveData
                // no longer triggers changes.
                updateLiveDataRegistration(1, modelSectionEmail);
                if (modelSectionEmail != null) {
                    modelSectionEmailGetValue = modelSectionEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x840004L) != 0) {
                LiveData<OneLoginOptionalEarnPointFormDataSection.Living> modelSectionLiving = null;
                if (model != null) {
                    modelSectionLiving = model.getSectionLiving();
                }
                updateLiveDataRegistration(2, modelSectionLiving);
                if (modelSectionLiving != null) {
                    modelSectionLivingGetValue = modelSectionLiving.getValue();
                }
            }
            if ((dirtyFlags & 0x840008L) != 0) {
                LiveData<Boolean> modelLoadingLiveData = null;
                if (model != null) {
                    modelLoadingLiveData = model.getLoadingLiveData();
                }
                updateLiveDataRegistration(3, modelLoadingLiveData);
                // safeUnbox turns a null or missing value into false, so an absent model or an
                // empty LiveData hides the loading view.
                boolean showLoading = ViewDataBinding.safeUnbox(modelLoadingLiveData != null ? modelLoadingLiveData.getValue() : null);
                if ((dirtyFlags & 0x840008L) != 0) {
                    // Records in the local copy only whether loading is shown (bit 25) or hidden
                    // (bit 24); mDirtyFlags is not changed.
                    dirtyFlags |= showLoading ? 0x2000000L : 0x1000000L;
                }
                modelLoadingLiveDataVisibility = showLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x840010L) != 0) {
                LiveData<OneLoginOptionalEarnPointFormData> modelFormData = null;
                if (model != null) {
                    modelFormData = model.getFormData();
                }
                updateLiveDataRegistration(4, modelFormData);
                if (modelFormData != null) {
                    modelFormDataGetValue = modelFormData.getValue();
                }
            }
            if ((dirtyFlags & 0x840020L) != 0) {
                LiveData<OneLoginOptionalEarnPointFormSectionEarnData> modelEarnLiving = null;
                if (model != null) {
                    modelEarnLiving = model.getEarnLiving();
                }
                updateLiveDataRegistration(5, modelEarnLiving);
                if (modelEarnLiving != null) {
                    modelEarnLivingGetValue = modelEarnLiving.getValue();
                }
            }
            if ((dirtyFlags & 0x840040L) != 0) {
                LiveData<OneLoginOptionalEarnPointFormSectionEarnData> modelEarnEmail = null;
                if (model != null) {
                    modelEarnEmail = model.getEarnEmail();
                }
                updateLiveDataRegistration(6, modelEarnEmail);
                if (modelEarnEmail != null) {
                    modelEarnEmailGetValue = modelEarnEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x840080L) != 0) {
                LiveData<OneLoginOptionalEarnPointFormDataSection.Personal> modelSectionPersonal = null;
                if (model != null) {
                    modelSectionPersonal = model.getSectionPersonal();
                }
                updateLiveDataRegistration(7, modelSectionPersonal);
                if (modelSectionPersonal != null) {
                    modelSectionPersonalGetValue = modelSectionPersonal.getValue();
                }
            }
            if ((dirtyFlags & 0x840100L) != 0) {
                LiveData<OneLoginOptionalEarnPointFormSectionEarnData> modelEarnPersonal = null;
                if (model != null) {
                    modelEarnPersonal = model.getEarnPersonal();
                }
                updateLiveDataRegistration(8, modelEarnPersonal);
                if (modelEarnPersonal != null) {
                    modelEarnPersonalGetValue = modelEarnPersonal.getValue();
                }
            }
            if ((dirtyFlags & 0x840200L) != 0) {
                LiveData<OneLoginOptionalEarnPointFormSectionEarnData> modelEarnWorking = null;
                if (model != null) {
                    modelEarnWorking = model.getEarnWorking();
                }
                updateLiveDataRegistration(9, modelEarnWorking);
                if (modelEarnWorking != null) {
                    modelEarnWorkingGetValue = modelEarnWorking.getValue();
                }
            }
            if ((dirtyFlags & 0x840400L) != 0) {
                LiveData<OneLoginOptionalEarnPointFormDataSection.Working> modelSectionWorking = null;
                if (model != null) {
                    modelSectionWorking = model.getSectionWorking();
                }
                updateLiveDataRegistration(10, modelSectionWorking);
                if (modelSectionWorking != null) {
                    modelSectionWorkingGetValue = modelSectionWorking.getValue();
                }
            }
            if ((dirtyFlags & 0x840800L) != 0) {
                LiveData<OneAppButtonDisplayModel> modelSaveBtnModel = null;
                if (model != null) {
                    modelSaveBtnModel = model.getSaveBtnModel();
                }
                updateLiveDataRegistration(11, modelSaveBtnModel);
                if (modelSaveBtnModel != null) {
                    modelSaveBtnModelGetValue = modelSaveBtnModel.getValue();
                }
            }
            // The click handler is read as a plain property and not observed, so it refreshes only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x840000L) != 0 && model != null) {
                modelOnClickSave = model.getOnClickSave();
            }
            if ((dirtyFlags & 0x844000L) != 0) {
                LiveData<String> modelEarnBarItemMessage = null;
                if (model != null) {
                    modelEarnBarItemMessage = model.getEarnBarItemMessage();
                }
                updateLiveDataRegistration(14, modelEarnBarItemMessage);
                if (modelEarnBarItemMessage != null) {
                    modelEarnBarItemMessageGetValue = modelEarnBarItemMessage.getValue();
                }
            }
            // 0x850000 is bit 16 plus model and invalidate-all. If the LiveData or its value is
            // null, the title stays null and showEarnBar stays false, giving GONE.
            if ((dirtyFlags & 0x850000L) != 0) {
                LiveData<OneLoginOptionalEarnPointEarnBarData> modelEarnBarData = null;
                OneLoginOptionalEarnPointEarnBarData modelEarnBarDataGetValue = null;
                boolean showEarnBar = false;
                if (model != null) {
                    modelEarnBarData = model.getEarnBarData();
                }
                updateLiveDataRegistration(16, modelEarnBarData);
                if (modelEarnBarData != null) {
                    modelEarnBarDataGetValue = modelEarnBarData.getValue();
                }
                if (modelEarnBarDataGetValue != null) {
                    modelEarnBarDataTitle = modelEarnBarDataGetValue.getTitle();
                    showEarnBar = modelEarnBarDataGetValue.isShowEarnBar();
                }
                if ((dirtyFlags & 0x850000L) != 0) {
                    // Marks bit 27 for shown or bit 26 for hidden in the local copy, as in the
                    // flag mapping.
                    dirtyFlags |= showEarnBar ? 0x8000000L : 0x4000000L;
                }
                modelEarnBarDataVisibility = showEarnBar ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x860000L) != 0) {
                LiveData<String> modelEarnBarItemValue = null;
                if (model != null) {
                    modelEarnBarItemValue = model.getEarnBarItemValue();
                }
                updateLiveDataRegistration(17, modelEarnBarItemValue);
                if (modelEarnBarItemValue != null) {
                    modelEarnBarItemValueGetValue = modelEarnBarItemValue.getValue();
                }
            }
        }

        int style1getSubHeadingFont = 0;
        float style1getSubHeadingTextSize = 0f;
        int style2getHeading2Font = 0;
        float style2getHeading2TextSize = 0f;
        // The font styles come from singletons that nothing observes, so they are read only on a
        // full invalidate. A null FontBase leaves font 0 and size 0f.
        if ((dirtyFlags & 0x800000L) != 0) {
            FontBase style1INSTANCESubHeading = Style1.INSTANCE.getSubHeading();
            FontBase style2INSTANCEHeading2 = Style2.INSTANCE.getHeading2();
            if (style1INSTANCESubHeading != null) {
                style1getSubHeadingFont = style1INSTANCESubHeading.getFont();
                style1getSubHeadingTextSize = style1INSTANCESubHeading.getTextSize();
            }
            if (style2INSTANCEHeading2 != null) {
                style2getHeading2Font = style2INSTANCEHeading2.getFont();
                style2getHeading2TextSize = style2INSTANCEHeading2.getTextSize();
            }
        }

        OneAppButtonThemeModel themeBtnSaveThemeModel = null;
        OneLoginOptionalEarnPointFormSectionTheme themeSectionTheme = null;
        int themeColorBg = 0;
        // Bit 21 or a full invalidate. A null theme leaves both theme models null and the colour
        // 0, and those values are still applied below.
        if ((dirtyFlags & 0xa00000L) != 0 && theme != null) {
            themeBtnSaveThemeModel = theme.getBtnSaveThemeModel();
            themeSectionTheme = theme.getSectionTheme();
            themeColorBg = theme.getColorBg();
        }

        // Uses the same mask as the read at the click-handler step, so a null local is only
        // applied when that step actually ran.
        if ((dirtyFlags & 0x840000L) != 0) {
            this.btnSave.setListener(modelOnClickSave);
        }
        if ((dirtyFlags & 0x840800L) != 0) {
            this.btnSave.setModel(modelSaveBtnModelGetValue);
        }
        // One section theme is shared by all four includes, and the root background comes from the
        // same theme.
        if ((dirtyFlags & 0xa00000L) != 0) {
            this.btnSave.setThemeModel(themeBtnSaveThemeModel);
            this.lyEmail.setTheme(themeSectionTheme);
            this.lyLiving.setTheme(themeSectionTheme);
            this.lyPersonInfo.setTheme(themeSectionTheme);
            this.lyWorking.setTheme(themeSectionTheme);
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeColorBg);
        }
        // The title text and the three visibility changes share one mask, so the bar, its
        // background and its spacer always show or hide together.
        if ((dirtyFlags & 0x850000L) != 0) {
            this.lyEarnKDollarBar.setVisibility(modelEarnBarDataVisibility);
            LayoutUtilKt.setAppPatchText(this.tvTitle, modelEarnBarDataTitle, null);
            this.vBackgroundBottomEarnPoint.setVisibility(modelEarnBarDataVisibility);
            this.vSpaceEarnBar.setVisibility(modelEarnBarDataVisibility);
        }
        if ((dirtyFlags & 0x840040L) != 0) {
            this.lyEmail.setEarn(modelEarnEmailGetValue);
        }
        // Every section gets the same formData object each time it changes.
        if ((dirtyFlags & 0x840010L) != 0) {

            this.lyEmail.setFormdata(modelFormDataGetValue);
            this.lyLiving.setFormdata(modelFormDataGetValue);
            this.lyPersonInfo.setFormdata(modelFormDataGetValue);
            this.lyWorking.setFormdata(modelFormDataGetValue);
        }
        // The callback objects are final and the styles are read only on invalidate, so these are
        // set once per full invalidate and not on ordinary changes.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.lyEmail.setOnClickEmailVerify(mCallback45);
            this.lyLiving.setOnClickLeftHaveDrive(mCallback46);
            this.lyLiving.setOnClickRightHaveDrive(mCallback47);
            LayoutUtilKt.setFontFamily(this.tvEarnPointMessage, style1getSubHeadingFont);
            LayoutUtilKt.setUpTextSize(this.tvEarnPointMessage, style1getSubHeadingTextSize);
            LayoutUtilKt.setFontFamily(this.tvEarnPointValue, style1getSubHeadingFont);
            LayoutUtilKt.setUpTextSize(this.tvEarnPointValue, style1getSubHeadingTextSize);
            LayoutUtilKt.setFontFamily(this.tvTitle, style2getHeading2Font);
            LayoutUtilKt.setUpTextSize(this.tvTitle, style2getHeading2TextSize);
        }
        if ((dirtyFlags & 0x840002L) != 0) {
            this.lyEmail.setSection(modelSectionEmailGetValue);
        }
        if ((dirtyFlags & 0x840020L) != 0) {
            this.lyLiving.setEarn(modelEarnLivingGetValue);
        }
        if ((dirtyFlags & 0x840004L) != 0) {
            this.lyLiving.setSection(modelSectionLivingGetValue);
        }
        if ((dirtyFlags & 0x840100L) != 0) {
            this.lyPersonInfo.setEarn(modelEarnPersonalGetValue);
        }
        if ((dirtyFlags & 0x840080L) != 0) {
            this.lyPersonInfo.setSection(modelSectionPersonalGetValue);
        }
        if ((dirtyFlags & 0x840200L) != 0) {
            this.lyWorking.setEarn(modelEarnWorkingGetValue);
        }
        if ((dirtyFlags & 0x840400L) != 0) {
            this.lyWorking.setSection(modelSectionWorkingGetValue);
        }
        if ((dirtyFlags & 0x844000L) != 0) {
            LayoutUtilKt.setAppPatchText(this.tvEarnPointMessage, modelEarnBarItemMessageGetValue, null);
        }
        if ((dirtyFlags & 0x860000L) != 0) {
            LayoutUtilKt.setAppPatchText(this.tvEarnPointValue, modelEarnBarItemValueGetValue, null);
        }
        // Bit 22 or a full invalidate; the action bar gets its display model even when it is null.
        if ((dirtyFlags & 0xc00000L) != 0) {

            this.vActionBar.setModel(actionBarDisplayModel);
        }
        if ((dirtyFlags & 0x900000L) != 0) {

            this.vActionBar.setThemeModel(actionBarThemeModel);
        }
        // Applies the VISIBLE or GONE value computed from the loading LiveData.
        if ((dirtyFlags & 0x840008L) != 0) {
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, modelLoadingLiveDataVisibility);
        }
        // Bit 19 or a full invalidate; the loading view's model is independent of the loading
        // LiveData.
        if ((dirtyFlags & 0x880000L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
        // Runs the includes' pending bindings now, so the values set on them above reach their
        // views in this same pass.
        executeBindingsOn(lyPersonInfo);
        executeBindingsOn(lyEmail);
        executeBindingsOn(lyWorking);
        executeBindingsOn(lyLiving);
    }
    /**
     * Dispatches on the callback's source id: 1 runs the email verify action, 2 the left option
     * and 3 the right option. Each case calls the matching function on the model only if both the
     * model and the function are non-null; otherwise the click does nothing. Unknown ids fall
     * through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.OneLoginOptionalEarnPointFormViewModel model = mModel;
                // model != null
                boolean modelOnClickEmailVerifyJavaLangObjectNull = false;
                // model.onClickEmailVerify
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickEmailVerify = null;



                // The model is read at click time, so a click after setModel(null) is ignored
                // rather than failing.
                modelOnClickEmailVerifyJavaLangObjectNull = (model) != (null);
                if (modelOnClickEmailVerifyJavaLangObjectNull) {
                    modelOnClickEmailVerify = model.getOnClickEmailVerify();

                    if (modelOnClickEmailVerify != null) {
                        modelOnClickEmailVerify.invoke();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.OneLoginOptionalEarnPointFormViewModel model = mModel;
                // model != null
                boolean modelOnClickLeftHaveDriveJavaLangObjectNull = false;
                // model.onClickLeftHaveDrive
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickLeftHaveDrive = null;



                // Same null checks as case 1, for the left option in the living section.
                modelOnClickLeftHaveDriveJavaLangObjectNull = (model) != (null);
                if (modelOnClickLeftHaveDriveJavaLangObjectNull) {
                    modelOnClickLeftHaveDrive = model.getOnClickLeftHaveDrive();

                    if (modelOnClickLeftHaveDrive != null) {
                        modelOnClickLeftHaveDrive.invoke();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.OneLoginOptionalEarnPointFormViewModel model = mModel;
                // model != null
                boolean modelOnClickRightHaveDriveJavaLangObjectNull = false;
                // model.onClickRightHaveDrive
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickRightHaveDrive = null;



                // Same null checks as case 1, for the right option in the living section.
                modelOnClickRightHaveDriveJavaLangObjectNull = (model) != (null);
                if (modelOnClickRightHaveDriveJavaLangObjectNull) {
                    modelOnClickRightHaveDrive = model.getOnClickRightHaveDrive();

                    if (modelOnClickRightHaveDrive != null) {
                        modelOnClickRightHaveDrive.invoke();
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): lyWorking
        flag 1 (0x2L): model.sectionEmail
        flag 2 (0x4L): model.sectionLiving
        flag 3 (0x8L): model.loadingLiveData
        flag 4 (0x10L): model.formData
        flag 5 (0x20L): model.earnLiving
        flag 6 (0x40L): model.earnEmail
        flag 7 (0x80L): model.sectionPersonal
        flag 8 (0x100L): model.earnPersonal
        flag 9 (0x200L): model.earnWorking
        flag 10 (0x400L): model.sectionWorking
        flag 11 (0x800L): model.saveBtnModel
        flag 12 (0x1000L): lyPersonInfo
        flag 13 (0x2000L): lyLiving
        flag 14 (0x4000L): model.earnBarItemMessage
        flag 15 (0x8000L): lyEmail
        flag 16 (0x10000L): model.earnBarData
        flag 17 (0x20000L): model.earnBarItemValue
        flag 18 (0x40000L): model
        flag 19 (0x80000L): loadingModel
        flag 20 (0x100000L): actionBarThemeModel
        flag 21 (0x200000L): theme
        flag 22 (0x400000L): actionBarDisplayModel
        flag 23 (0x800000L): invalidate all
        flag 24 (0x1000000L): loading hidden
        flag 25 (0x2000000L): loading shown
        flag 26 (0x4000000L): earn bar hidden
        flag 27 (0x8000000L): earn bar shown
    flag mapping end*/
}
