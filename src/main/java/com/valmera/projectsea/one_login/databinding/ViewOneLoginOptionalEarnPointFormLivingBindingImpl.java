/*
 * Binds the living-situation part of the optional earn-points form to its views: a district text
 * field, an included earn-points section and an included two-choice radio control. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, then pushes only the values whose bits are set. Along the
 * way it derives district visibility and the two radio checked states from the Living section.
 * This class forwards lifecycle owner, invalidation, pending checks and execution to the two
 * included bindings.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmera.projectsea.base.databinding.ViewOneappTwiceRadioBtnBinding;
import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.one_login.BR;

public class ViewOneLoginOptionalEarnPointFormLivingBindingImpl extends ViewOneLoginOptionalEarnPointFormLivingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root ConstraintLayout, 1 the district field, and 2 and 3
        // the two included layouts, which setIncludes registers as children of slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_one_login_optional_earn_point_form_earn_section", "view_oneapp_twice_radio_btn"},
            new int[] {2, 3},
            new int[] {com.valmera.projectsea.one_login.R.layout.view_one_login_optional_earn_point_form_earn_section,
                com.valmera.projectsea.base.R.layout.view_oneapp_twice_radio_btn});
        // Null, so mapBindings fills only the four slots described above.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewOneLoginOptionalEarnPointFormLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into an array of four, which the second
        // constructor unpacks by index, so the indexes used there must match sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewOneLoginOptionalEarnPointFormLivingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange (0
        // earn section, 1 have-drive control).
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormEarnSectionBinding) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[1]
            , (com.valmera.projectsea.base.databinding.ViewOneappTwiceRadioBtnBinding) bindings[3]
            );
        // Ties the included binding to this one as its container; the same is done for vHaveDrive
        // below.
        setContainedBinding(this.lyEarnSection);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers read during mapping, so they do not stay on the
        // views.
        this.rootLayout.setTag(null);
        this.tvDistrict.setTag(null);
        setContainedBinding(this.vHaveDrive);
        setRootTag(root);
        // The constructor ends by invalidating, so the first executeBindings sees 0x100 and writes
        // every view, including the fixed texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone selects every branch in executeBindings,
                // because each dirty mask there includes it.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so they also redo all their views on the next
        // pass.
        lyEarnSection.invalidateAll();
        vHaveDrive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock, and the children are asked only after that; any one
        // pending source is enough to return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyEarnSection.hasPendingBindings()) {
            return true;
        }
        if (vHaveDrive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can try elsewhere; a value of the wrong type for
        // a known id fails at its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Living) variable);
        }
        else if (BR.formdata == variableId) {
            setFormdata((com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionTheme) variable);
        }
        else if (BR.onClickRightHaveDrive == variableId) {
            setOnClickRightHaveDrive((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClickLeftHaveDrive == variableId) {
            setOnClickLeftHaveDrive((android.view.View.OnClickListener) variable);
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
    public void setSection(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Living Section) {
        // The field is written before the bit is set, so an executeBindings that sees 0x4 also
        // reads the new section.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }
    /**
     * Same pattern as setSection: formdata uses bit 0x8, theme 0x10, right click 0x20, left click
     * 0x40 and earn 0x80.
     */
    @Override
    public void setFormdata(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData Formdata) {
        this.mFormdata = Formdata;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.formdata);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setOnClickRightHaveDrive(@Nullable android.view.View.OnClickListener OnClickRightHaveDrive) {
        this.mOnClickRightHaveDrive = OnClickRightHaveDrive;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClickRightHaveDrive);
        super.requestRebind();
    }
    @Override
    public void setOnClickLeftHaveDrive(@Nullable android.view.View.OnClickListener OnClickLeftHaveDrive) {
        this.mOnClickLeftHaveDrive = OnClickLeftHaveDrive;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClickLeftHaveDrive);
        super.requestRebind();
    }
    @Override
    public void setEarn(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData Earn) {
        this.mEarn = Earn;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.earn);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so anything they observe follows the same lifecycle as
        // this view.
        super.setLifecycleOwner(lifecycleOwner);
        lyEarnSection.setLifecycleOwner(lifecycleOwner);
        vHaveDrive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the field was registered under: 0 the earn section, 1 the
        // have-drive control; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEarnSection((com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormEarnSectionBinding) object, fieldId);
            case 1 :
                return onChangeHaveDriveBinding((com.valmera.projectsea.base.databinding.ViewOneappTwiceRadioBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEarnSection(com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormEarnSectionBinding EarnSection, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a change to a single property
        // returns false and is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHaveDriveBinding(ViewOneappTwiceRadioBtnBinding HaveDriveBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Living section = mSection;
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData formdata = mFormdata;
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionTheme theme = mTheme;
        android.view.View.OnClickListener onClickRightHaveDrive = mOnClickRightHaveDrive;
        android.view.View.OnClickListener onClickLeftHaveDrive = mOnClickLeftHaveDrive;
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData earn = mEarn;
        // sectionDirty is non-zero when the section changed (0x4) or on a full rebind (0x100).
        long sectionDirty = dirtyFlags & 0x104L;
        Boolean canDrive;
        boolean hasCanDrive;
        int districtVisibility;
        OneAppEditText2DisplayModel district;

        if (sectionDirty != 0) {
            if (section != null) {
                district = section.getDistrict();
                canDrive = section.getCanDrive();
            } else {
                canDrive = null;
                district = null;
            }
            // The bits from 0x200 up exist only within this pass. 0x800 and 0x1000 record whether
            // district is absent or present. 0x2200 and 0x4400 record whether canDrive is absent
            // or present.
            boolean hasDistrict = district != null;
            hasCanDrive = canDrive != null;
            if (sectionDirty != 0) {
                dirtyFlags |= hasDistrict ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x104L) != 0) {
                if (hasCanDrive) {
                    dirtyFlags |= 0x4400L;
                } else {
                    dirtyFlags |= 0x2200L;
                }
            }
            // district != null ? View.VISIBLE : View.GONE
            districtVisibility = hasDistrict ? 0 : 8;
        } else {
            canDrive = null;
            district = null;
            districtVisibility = 0;
            hasCanDrive = false;
        }
        long formdataDirty = dirtyFlags & 0x108L;
        // Since && binds tighter than ?:, isComplete is false whenever formdata is null or its bit
        // is clear.
        boolean formdataIsCompleteLiving = formdataDirty != 0 && formdata != null ? formdata.isCompleteLiving() : false;
        long themeDirty = dirtyFlags & 0x110L;
        TwiceRadioBtnTheme themeTwiceRadioBtnTheme;
        OneAppEditTextThemeModel themeEditTextThemeModel;
        // A null theme pushes null to both child theme setters instead of keeping the old models.
        if (themeDirty != 0 && theme != null) {
            themeEditTextThemeModel = theme.getEditTextThemeModel();
            themeTwiceRadioBtnTheme = theme.getTwiceRadioBtnTheme();
        } else {
            themeEditTextThemeModel = null;
            themeTwiceRadioBtnTheme = null;
        }
        long onClickRightDirty = dirtyFlags & 0x120L;
        long onClickLeftDirty = dirtyFlags & 0x140L;
        long earnDirty = dirtyFlags & 0x180L;
        boolean isCheckedLeft;
        boolean isCheckedRight;
        // When canDrive is present, both 0x400 and 0x4000 are set, so left mirrors canDrive and
        // right is its opposite; for example, Boolean.FALSE gives left false and right true.
        if ((dirtyFlags & 0x4400L) != 0) {
            boolean canDriveValue = ViewDataBinding.safeUnbox(canDrive);
            isCheckedLeft = (dirtyFlags & 0x400L) != 0 && canDriveValue;
            isCheckedRight = (dirtyFlags & 0x4000L) != 0 ? !canDriveValue : false;
        } else {
            isCheckedRight = false;
            isCheckedLeft = false;
        }
        // neither radio button is checked while canDrive is unset
        if (sectionDirty != 0) {
            if (!hasCanDrive) {
                isCheckedLeft = false;
            }
            if (!hasCanDrive) {
                isCheckedRight = false;
            }
        } else {
            // When the section is not dirty these states are unused, since the section push below
            // is skipped.
            isCheckedRight = false;
            isCheckedLeft = false;
        }
        if (earnDirty != 0) {
            this.lyEarnSection.setEarn(earn);
        }
        if (formdataDirty != 0) {
            this.lyEarnSection.setIsComplete(formdataIsCompleteLiving);
        }
        // District visibility, model and both checked states are written together, so every
        // section change resets all four.
        if (sectionDirty != 0) {
            this.tvDistrict.setVisibility(districtVisibility);
            this.tvDistrict.setModel(district);
            this.vHaveDrive.setIsCheckedLeft(isCheckedLeft);
            this.vHaveDrive.setIsCheckedRight(isCheckedRight);
        }
        if (themeDirty != 0) {
                this.tvDistrict.setThemeModel(themeEditTextThemeModel);
                this.vHaveDrive.setTheme(themeTwiceRadioBtnTheme);
        }
        // The fixed keys, empty error text and hidden error are written only on a full rebind;
        // setter calls alone never reapply them.
        if ((dirtyFlags & 0x100L) != 0) {
            this.vHaveDrive.setContentDescriptionLeft("button_oneRegOptForm_drive_yes");
            this.vHaveDrive.setContentDescriptionRight("button_oneRegOptForm_drive_no");
            this.vHaveDrive.setErrorText("");
            this.vHaveDrive.setIsShowErrorText(Boolean.FALSE);
            this.vHaveDrive.setTitle("v5_gen_one_reg_optional_form_drive_field_title");
            this.vHaveDrive.setTitleLeft("v5_gen_one_reg_optional_form_yes");
            this.vHaveDrive.setTitleRight("v5_gen_one_reg_optional_form_no");
        }
        if (onClickLeftDirty != 0) {
            this.vHaveDrive.setOnClickLeft(onClickLeftHaveDrive);
        }
        if (onClickRightDirty != 0) {
            this.vHaveDrive.setOnClickRight(onClickRightHaveDrive);
        }
        // The children run after receiving the new values, so they apply them in this same pass
        // rather than waiting for a later rebind.
        executeBindingsOn(lyEarnSection);
        executeBindingsOn(vHaveDrive);
    }
    // dirty flags: 0x1 earn section, 0x2 have-drive binding, 0x4 section, 0x8 formdata,
    // 0x10 theme, 0x20 right click, 0x40 left click, 0x80 earn, 0x100 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
