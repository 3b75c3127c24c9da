/*
 * Binds a working-details form section to its views: three edit-text fields and an included
 * earn-section layout, fed from a working-section model, form data, a theme and earn data. Setters
 * record one dirty bit each and request a rebind. executeBindings snapshots and clears the bits,
 * reads only the sources whose bits are set, and pushes models, theme and earn values to the
 * views. The included binding is invalidated, checked for pending work and given the lifecycle
 * owner along with this one. It is bound at the end of every pass.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class ViewOneLoginOptionalEarnPointFormWorkingBindingImpl extends ViewOneLoginOptionalEarnPointFormWorkingBinding {

    /**
     * Five slots in total. Slot 4 receives the earn-section include placed directly under the root
     * (index 0).
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_one_login_optional_earn_point_form_earn_section"},
            new int[] {4},
            new int[] {R.layout.view_one_login_optional_earn_point_form_earn_section});
        // No view here is located by id alone, so every slot is filled from tags or from the
        // include table.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills five slots: 0 root, 1 monthly income, 2 education level, 3 occupation, 4
     * include. The other constructor then casts them to their types.
     */
    public ViewOneLoginOptionalEarnPointFormWorkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewOneLoginOptionalEarnPointFormWorkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 is the single observed local field, the include, which is later handled as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormEarnSectionBinding) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[1]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[3]
            );
        // Registering the include routes its changes into onFieldChange and makes it a child of
        // this binding.
        setContainedBinding(this.lyEarnSection);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the mapped views now that direct references are held.
        this.tvEducationLevel.setTag(null);
        this.tvMonthlyIncome.setTag(null);
        this.tvOccupation.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer value with 0x20 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in 0x22, 0x24, 0x28 and 0x30, so a full invalidation refreshes
                // every group. Any earlier bits, including 0x1, are replaced.
                mDirtyFlags = 0x20L;
        }
        lyEarnSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding has bits not yet consumed or the include reports work. A set
        // bit 0x1 alone is enough.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyEarnSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a BR id this layout does not declare. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Working) variable);
        }
        else if (BR.formdata == variableId) {
            setFormdata((com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionTheme) variable);
        }
        else if (BR.earn == variableId) {
            setEarn((com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Working Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds only mask 0x24, so a new formdata changes just the include's completeness
     * flag.
     */
    @Override
    public void setFormdata(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData Formdata) {
        this.mFormdata = Formdata;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.formdata);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds mask 0x28, which re-applies the theme model to all three fields.
     */
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds only mask 0x30, so earn data reaches the include and no field of this layout.
     */
    @Override
    public void setEarn(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData Earn) {
        this.mEarn = Earn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.earn);
        super.requestRebind();
    }

    /**
     * The include gets the same owner, so lifecycle-aware data inside it follows this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyEarnSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEarnSection((com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormEarnSectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the include sets 0x1 and reports true. Other
     * property ids return false.
     */
    private boolean onChangeEarnSection(com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormEarnSectionBinding EarnSection, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so bits set by a setter during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Working Section = mSection;
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData Formdata = mFormdata;
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel tvEducationLevelGetModel = null;
        boolean FormdataIsCompleteWorking = false;
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel tvMonthlyIncomeGetModel = null;
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionTheme Theme = mTheme;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel ThemeGetEditTextThemeModel = null;
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData Earn = mEarn;
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel tvOccupationGetModel = null;

        // Example: after setSection and setTheme, the flags are 0x2 | 0x8 = 0xA. Then 0xA & 0x22 =
        // 0x2 and 0xA & 0x28 = 0x8, so models and themes refresh while the earn and completeness
        // blocks are skipped.
        if ((dirtyFlags & 0x22L) != 0) {



                // A null section leaves all three models null, which clears the fields when they
                // are applied below.
                if (Section != null) {
                    // read section.monthIncome
                    tvMonthlyIncomeGetModel = Section.getMonthIncome();
                    // read section.educationLevel
                    tvEducationLevelGetModel = Section.getEducationLevel();
                    // read section.occupation
                    tvOccupationGetModel = Section.getOccupation();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // Defaults to false when formdata is null.
                if (Formdata != null) {
                    // read formdata.isCompleteWorking()
                    FormdataIsCompleteWorking = Formdata.isCompleteWorking();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // A null theme yields a null theme model for every field.
                if (Theme != null) {
                    // read theme.editTextThemeModel
                    ThemeGetEditTextThemeModel = Theme.getEditTextThemeModel();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.lyEarnSection.setEarn(Earn);
        }
        // The include's completeness comes from the working part of the form data.
        if ((dirtyFlags & 0x24L) != 0) {

            this.lyEarnSection.setIsComplete(FormdataIsCompleteWorking);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.tvEducationLevel.setModel(tvEducationLevelGetModel);
            this.tvMonthlyIncome.setModel(tvMonthlyIncomeGetModel);
            this.tvOccupation.setModel(tvOccupationGetModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvEducationLevel.setThemeModel(ThemeGetEditTextThemeModel);
            this.tvMonthlyIncome.setThemeModel(ThemeGetEditTextThemeModel);
            this.tvOccupation.setThemeModel(ThemeGetEditTextThemeModel);
        }
        // Binds the include last, so it uses the earn and completeness values just assigned in
        // this pass.
        executeBindingsOn(lyEarnSection);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flagMapping[0] = lyEarnSection; not a user defined unwrapped variable
        flag 0 (0x1L): lyEarnSection
        flag 1 (0x2L): section
        flag 2 (0x4L): formdata
        flag 3 (0x8L): theme
        flag 4 (0x10L): earn
        flag 5 (0x20L): null
    flag mapping end*/
}
