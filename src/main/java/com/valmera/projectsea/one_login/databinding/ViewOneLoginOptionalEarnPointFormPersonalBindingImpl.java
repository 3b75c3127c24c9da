/*
 * Binds a personal-details form section to its views: four edit-text fields, a view found by id,
 * and an included earn-section layout, fed from a personal-section model, form data, a theme and
 * earn data. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values to the
 * views. The included binding receives the earn data and the personal completeness flag and is
 * bound at the end of the same pass. Invalidation, pending checks and the lifecycle owner are also
 * forwarded to it.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

/**
 * Concrete binding for the personal section. The view references are handed up to the superclass
 * constructor, and mDirtyFlags records which of the four variables or the include changed, with
 * bit 0x20 meaning a full refresh.
 */
public class ViewOneLoginOptionalEarnPointFormPersonalBindingImpl extends ViewOneLoginOptionalEarnPointFormPersonalBinding {

    /**
     * Tells mapBindings that, under the root view (index 0), the earn-section layout is included
     * and its binding goes into slot 5 of the array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 must match the count given to mapBindings in the constructor. Slots 0 to 6
        // hold the root, four edit texts, the include and the view looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_one_login_optional_earn_point_form_earn_section"},
            new int[] {5},
            new int[] {R.layout.view_one_login_optional_earn_point_form_earn_section});
        // The view with id vSpaceBetweenMarital_HaveKid is located by its id rather than by a
        // binding tag and is placed in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vSpaceBetweenMarital_HaveKid, 6);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared once mapping is done.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills a seven-element array using tags, sIncludes
     * and sViewsWithIds. The other constructor then casts each slot to its view type.
     */
    public ViewOneLoginOptionalEarnPointFormPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order handed to the superclass: 5 include, 2 given name, 1 surname, 4 have kids, 3
     * marital status, 6 the id-only view. The leading 1 is the number of observed local fields,
     * which here is just the include.
     */
    public ViewOneLoginOptionalEarnPointFormPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormEarnSectionBinding) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[1]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Registers the include as a child binding, so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.lyEarnSection);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, now that the fields hold
        // direct references.
        this.mboundView0.setTag(null);
        this.tvChineseGivenname.setTag(null);
        this.tvChineseSurname.setTag(null);
        this.tvHaveKids.setTag(null);
        this.tvMaritalStatus.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Subclass field initializers run right after super returns, so mDirtyFlags is all ones at
        // this point. invalidateAll replaces that with 0x20 and schedules the first bind, so the
        // views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because every mask in executeBindings (0x22, 0x24, 0x28,
                // 0x30) contains it. The include keeps its own flags, so it is invalidated
                // separately on the next line.
                mDirtyFlags = 0x20L;
        }
        lyEarnSection.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has unconsumed bits or the include has work of its own. Bit 0x1
     * counts here even though no mask in executeBindings tests it.
     */
    @Override
    public boolean hasPendingBindings() {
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
     * Dispatches on the BR id to the typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Personal) variable);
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

    /**
     * All four setters follow one pattern: store the value, OR in the variable's bit under the
     * lock, notify property observers, then request a rebind. For example, setSection sets 0x2,
     * which matches only mask 0x22, so the next pass refreshes the four field models and nothing
     * else.
     */
    @Override
    public void setSection(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Personal Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }
    @Override
    public void setFormdata(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData Formdata) {
        this.mFormdata = Formdata;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.formdata);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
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
     * Hands the same owner to the include so lifecycle-aware data inside it follows this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyEarnSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the include registered in the constructor. Any other id is not observed and
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEarnSection((com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormEarnSectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change on the include sets bit 0x1 and returns true, marking this binding as
     * needing a rebind. Changes to specific properties are ignored.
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
        // Reads and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Personal Section = mSection;
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData Formdata = mFormdata;
        // These locals keep their null or false defaults when the source object is null. The views
        // then get setModel(null), setThemeModel(null) or a false completeness flag instead of
        // keeping stale values.
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel tvChineseGivennameGetModel = null;
        boolean FormdataIsCompletePersonal = false;
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel tvChineseSurnameGetModel = null;
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionTheme Theme = mTheme;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel ThemeGetEditTextThemeModel = null;
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData Earn = mEarn;
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel tvHaveKidsGetModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel tvMaritalStatusGetModel = null;

        // Mask 0x22 is the section bit 0x2 or the full-refresh bit 0x20.
        if ((dirtyFlags & 0x22L) != 0) {



                if (Section != null) {
                    // read section.chineseSurName
                    tvChineseSurnameGetModel = Section.getChineseSurName();
                    // read section.haveKids
                    tvHaveKidsGetModel = Section.getHaveKids();
                    // read section.maritalStatus
                    tvMaritalStatusGetModel = Section.getMaritalStatus();
                    // read section.chineseGivenName
                    tvChineseGivennameGetModel = Section.getChineseGivenName();
                }
        }
        // Mask 0x24 is formdata 0x4 or 0x20. Completeness is false when formdata is null.
        if ((dirtyFlags & 0x24L) != 0) {



                if (Formdata != null) {
                    // read formdata.isCompletePersonal()
                    FormdataIsCompletePersonal = Formdata.isCompletePersonal();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {



                if (Theme != null) {
                    // read theme.editTextThemeModel
                    ThemeGetEditTextThemeModel = Theme.getEditTextThemeModel();
                }
        }
        // Earn data goes only to the include, under mask 0x30 (earn 0x10 or 0x20).
        if ((dirtyFlags & 0x30L) != 0) {

            this.lyEarnSection.setEarn(Earn);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.lyEarnSection.setIsComplete(FormdataIsCompletePersonal);
        }
        // The models are applied only after all the reads, so each view gets the value read in
        // this same pass.
        if ((dirtyFlags & 0x22L) != 0) {

            this.tvChineseGivenname.setModel(tvChineseGivennameGetModel);
            this.tvChineseSurname.setModel(tvChineseSurnameGetModel);
            this.tvHaveKids.setModel(tvHaveKidsGetModel);
            this.tvMaritalStatus.setModel(tvMaritalStatusGetModel);
        }
        // One theme model read from Theme is shared by all four fields.
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvChineseGivenname.setThemeModel(ThemeGetEditTextThemeModel);
            this.tvChineseSurname.setThemeModel(ThemeGetEditTextThemeModel);
            this.tvHaveKids.setThemeModel(ThemeGetEditTextThemeModel);
            this.tvMaritalStatus.setThemeModel(ThemeGetEditTextThemeModel);
        }
        // Runs last so the include binds with the earn and completeness values assigned above in
        // this same pass.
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
