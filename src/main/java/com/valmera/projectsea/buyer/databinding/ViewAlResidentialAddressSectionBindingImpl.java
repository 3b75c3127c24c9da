/*
 * Binds a residential and contact address form section to views. The setters and a change in the
 * included radio-button binding only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes the bits and clears them under a lock, and it updates only the view groups whose mask
 * matches. Two click listeners send left and right taps on the included radio pair through
 * _internalCallbackOnClick to lambdas on the current data model. Nothing here observes the model's
 * own fields, so field edits reach the screen only after setDataModel or invalidateAll runs again.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.buyer.BR;

/**
 * Implements the click Listener interface so each OnClickListener created below can call back into
 * _internalCallbackOnClick with its own numeric id.
 */
public class ViewAlResidentialAddressSectionBindingImpl extends ViewAlResidentialAddressSectionBinding implements com.valmera.projectsea.buyer.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 slots match the count passed to mapBindings. At root index 0 the included
        // radio-button layout fills slot 18, which the constructor casts to
        // ViewRegisterFormTwiceRadioBtnBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"view_register_form_twice_radio_btn"},
            new int[] {18},
            new int[] {R.layout.view_register_form_twice_radio_btn});
        // Null means no slot is filled by looking up a view id alone; every slot comes from a
        // tagged view or from the include above.
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout of the section, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener with id 2. executeBindings attaches it to the right option of the included radio
     * pair.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Listener with id 1, attached to the left option of the included radio pair.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root's view tree once and fills a 19-entry array, which the
     * three-argument constructor then unpacks.
     */
    public ViewAlResidentialAddressSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ViewAlResidentialAddressSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only one observable child is tracked, the included
        // binding, and it uses local id 0 in onFieldChange. Each array index cast here must match
        // the slot the layout gave that view, or the cast fails at construction.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) bindings[18]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[12]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[15]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[11]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[14]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[17]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            );
        // Views were found through their tags during mapping, so the tags are cleared once each
        // view is held in a field.
        this.clContactAddress.setTag(null);
        this.clOtherContactDistrict.setTag(null);
        this.clOtherRelationship.setTag(null);
        this.clOtherResidentialDistrict.setTag(null);
        // Registers the included binding as a child, so its state follows this binding's rebinds
        // and lifecycle.
        setContainedBinding(this.lySameAdddress);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContactBuilding.setTag(null);
        this.tvContactDistrict.setTag(null);
        this.tvContactFlat.setTag(null);
        this.tvContactRelationship.setTag(null);
        this.tvContactStreet.setTag(null);
        this.tvOtherContactDistrict.setTag(null);
        this.tvOtherRelationship.setTag(null);
        this.tvOtherResidentialDistrict.setTag(null);
        this.tvResidentialAddressTitle.setTag(null);
        this.tvResidentialBuilding.setTag(null);
        this.tvResidentialDistrict.setTag(null);
        this.tvResidentialFlat.setTag(null);
        this.tvResidentialStreet.setTag(null);
        // Links the root view back to this binding, so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.valmera.projectsea.buyer.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.valmera.projectsea.buyer.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Without this call the views would keep their layout
        // defaults until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with 0x10. Every mask in
                // executeBindings (0x10, 0x12, 0x14, 0x18) contains that bit, so the next pass
                // updates every group.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its own views refresh in the same cycle.
        lySameAdddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero bit means some setter or change ran since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding also counts, so callers waiting on this
        // binding also wait for the radio pair.
        if (lySameAdddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves all state alone. A known id with an object of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.dataModel == variableId) {
            setDataModel((com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem.ResidentialAddressData) variable);
        }
        else if (BR.twiceRadioBtnTheme == variableId) {
            setTwiceRadioBtnTheme((com.valmera.projectsea.base.ui.TwiceRadioBtnTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        // The field is written before the bit is set, so a pass that sees bit 0x2 reads this value
        // or a later one.
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            // OR keeps other pending bits. Several setters called before a frame therefore merge
            // into one executeBindings pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding about the variable, then asks for a rebind to push it to
        // the views.
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem.ResidentialAddressData DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x4 marks the data model as changed. It is part of mask 0x14, which drives every
            // visibility, field model and radio check in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }
    @Override
    public void setTwiceRadioBtnTheme(@Nullable com.valmera.projectsea.base.ui.TwiceRadioBtnTheme TwiceRadioBtnTheme) {
        this.mTwiceRadioBtnTheme = TwiceRadioBtnTheme;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x18, which only re-applies the theme of the included radio
            // pair.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.twiceRadioBtnTheme);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the included binding keeps its lifecycle-aware observers in step
        // with this one.
        lySameAdddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included radio binding, registered as the single local field in the
        // constructor. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLySameAdddress((com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLySameAdddress(com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding LySameAdddress, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change of a single field id
        // returns false. With only 0x1 set, no masked block in executeBindings runs, and just
        // executeBindingsOn refreshes the child.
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
        // The flags are taken and cleared in one locked step. A setter that runs while the views
        // are being updated then sets bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running mid-pass cannot mix two
        // different objects within one pass.
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelResiStreet = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelResiFlat = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelContactFlat = null;
        boolean dataModelShowOtherContactDistrict = false;
        int clOtherContactDistrictVisibility = 0;
        boolean dataModelIsApplicant1 = false;
        com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem.ResidentialAddressData dataModel = mDataModel;
        int clOtherRelationshipVisibility = 0;
        int clOtherResidentialDistrictVisibility = 0;
        boolean lySameAdddressIsCheckedLeft = false;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelContactDistrict = null;
        int dataModelContactRelationshipVisibilityClContactAddressVisibility = 0;
        int clContactAddressVisibility = 0;
        boolean lySameAdddressIsCheckedRight = false;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelContactOtherDistrict = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelResiBuilding = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelContactBuilding = null;
        boolean dataModelSameAddress = false;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelContactRelationship = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelContactStreet = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelResiDistrict = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelContactOtherRelationship = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelResiOtherDistrict = null;
        com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem lySameAdddressOneAppRegisterformradioItem = null;
        boolean dataModelShowOtherRelationship = false;
        com.valmera.projectsea.base.ui.TwiceRadioBtnTheme twiceRadioBtnTheme = mTwiceRadioBtnTheme;
        boolean dataModelShowOtherResiDistrict = false;

        com.valmera.projectsea.base.utils.style.font.FontBase mallSystemStyleHeading4 = null;

        // The heading font is fetched only on a full invalidate. It is used only in the 0x10 block
        // below, which also sets the title text.
        if ((dirtyFlags & 0x10L) != 0) {



                // read Style2.INSTANCE.heading4
                mallSystemStyleHeading4 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
        }
        // 0x14 is dataModel (0x4) plus invalidateAll (0x10). Either one makes this block read
        // every value from the model.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null model every local keeps its default: null field models and false
                // flags. The branches below then give: other-district and other-relationship
                // containers GONE, contact address container VISIBLE, relationship field VISIBLE,
                // and both radio options unchecked.
                if (dataModel != null) {
                    // read dataModel.resiDistrict
                    dataModelResiDistrict = dataModel.getResiDistrict();
                    // read dataModel.contactStreet
                    dataModelContactStreet = dataModel.getContactStreet();
                    // read dataModel.resiStreet
                    dataModelResiStreet = dataModel.getResiStreet();
                    // read dataModel.showOtherResiDistrict
                    dataModelShowOtherResiDistrict = dataModel.isShowOtherResiDistrict();
                    // read dataModel.showOtherRelationship
                    dataModelShowOtherRelationship = dataModel.isShowOtherRelationship();
                    // read dataModel.resiBuilding
                    dataModelResiBuilding = dataModel.getResiBuilding();
                    // read dataModel.contactDistrict
                    dataModelContactDistrict = dataModel.getContactDistrict();
                    // read dataModel.isApplicant1()
                    dataModelIsApplicant1 = dataModel.isApplicant1();
                    // read dataModel.sameAddressBtn
                    lySameAdddressOneAppRegisterformradioItem = dataModel.getSameAddressBtn();
                    // read dataModel.showOtherContactDistrict
                    dataModelShowOtherContactDistrict = dataModel.isShowOtherContactDistrict();
                    // read dataModel.resiOtherDistrict
                    dataModelResiOtherDistrict = dataModel.getResiOtherDistrict();
                    // read dataModel.contactBuilding
                    dataModelContactBuilding = dataModel.getContactBuilding();
                    // read dataModel.resiFlat
                    dataModelResiFlat = dataModel.getResiFlat();
                    // read dataModel.contactFlat
                    dataModelContactFlat = dataModel.getContactFlat();
                    // read dataModel.isSameAddress()
                    dataModelSameAddress = dataModel.isSameAddress();
                    // read dataModel.contactOtherRelationship
                    dataModelContactOtherRelationship = dataModel.getContactOtherRelationship();
                    // read dataModel.contactOtherDistrict
                    dataModelContactOtherDistrict = dataModel.getContactOtherDistrict();
                    // read dataModel.contactRelationship
                    dataModelContactRelationship = dataModel.getContactRelationship();
                }
            // Each of the five checks below records in the local flag copy which side of a
            // visibility condition was taken; the visibility values themselves are worked out
            // after them.
            if((dirtyFlags & 0x14L) != 0) {
                if(dataModelShowOtherResiDistrict) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(dataModelShowOtherRelationship) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(dataModelIsApplicant1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(dataModelShowOtherContactDistrict) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(dataModelSameAddress) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Each boolean maps to VISIBLE when true and GONE when false. For example,
                // showOtherResiDistrict true makes clOtherResidentialDistrict visible.
                if (dataModelShowOtherResiDistrict) {
                    clOtherResidentialDistrictVisibility = android.view.View.VISIBLE;
                } else {
                    clOtherResidentialDistrictVisibility = android.view.View.GONE;
                }
                if (dataModelShowOtherRelationship) {
                    clOtherRelationshipVisibility = android.view.View.VISIBLE;
                } else {
                    clOtherRelationshipVisibility = android.view.View.GONE;
                }
                // The mapping is inverted here: for applicant 1 the contact relationship field is
                // GONE, otherwise VISIBLE. The result is applied only to tvContactRelationship.
                if (dataModelIsApplicant1) {
                    dataModelContactRelationshipVisibilityClContactAddressVisibility = android.view.View.GONE;
                } else {
                    dataModelContactRelationshipVisibilityClContactAddressVisibility = android.view.View.VISIBLE;
                }
                if (dataModelShowOtherContactDistrict) {
                    clOtherContactDistrictVisibility = android.view.View.VISIBLE;
                } else {
                    clOtherContactDistrictVisibility = android.view.View.GONE;
                }
                // Also inverted: when the two addresses are the same, the whole contact address
                // container is hidden.
                if (dataModelSameAddress) {
                    clContactAddressVisibility = android.view.View.GONE;
                } else {
                    clContactAddressVisibility = android.view.View.VISIBLE;
                }
                // A null sameAddressBtn leaves both checked states false, which shows neither
                // radio option as selected.
                if (lySameAdddressOneAppRegisterformradioItem != null) {
                    // read dataModel.sameAddressBtn.checkedLeft
                    lySameAdddressIsCheckedLeft = lySameAdddressOneAppRegisterformradioItem.isCheckedLeft();
                    // read dataModel.sameAddressBtn.checkedRight
                    lySameAdddressIsCheckedRight = lySameAdddressOneAppRegisterformradioItem.isCheckedRight();
                }
        }




        // The computed values are applied only when the model changed or on a full invalidate.
        // Each edit text receives its own display model, null when the model is null.
        if ((dirtyFlags & 0x14L) != 0) {

            this.clContactAddress.setVisibility(clContactAddressVisibility);
            this.clOtherContactDistrict.setVisibility(clOtherContactDistrictVisibility);
            this.clOtherRelationship.setVisibility(clOtherRelationshipVisibility);
            this.clOtherResidentialDistrict.setVisibility(clOtherResidentialDistrictVisibility);
            this.lySameAdddress.setIsCheckedLeft(lySameAdddressIsCheckedLeft);
            this.lySameAdddress.setIsCheckedRight(lySameAdddressIsCheckedRight);
            this.tvContactBuilding.setModel(dataModelContactBuilding);
            this.tvContactDistrict.setModel(dataModelContactDistrict);
            this.tvContactFlat.setModel(dataModelContactFlat);
            this.tvContactRelationship.setVisibility(dataModelContactRelationshipVisibilityClContactAddressVisibility);
            this.tvContactRelationship.setModel(dataModelContactRelationship);
            this.tvContactStreet.setModel(dataModelContactStreet);
            this.tvOtherContactDistrict.setModel(dataModelContactOtherDistrict);
            this.tvOtherRelationship.setModel(dataModelContactOtherRelationship);
            this.tvOtherResidentialDistrict.setModel(dataModelResiOtherDistrict);
            this.tvResidentialBuilding.setModel(dataModelResiBuilding);
            this.tvResidentialDistrict.setModel(dataModelResiDistrict);
            this.tvResidentialFlat.setModel(dataModelResiFlat);
            this.tvResidentialStreet.setModel(dataModelResiStreet);
        }
        // Listeners, titles and the section heading do not depend on any variable, so they are set
        // only on a full invalidate. The literal strings are passed exactly as written.
        if ((dirtyFlags & 0x10L) != 0) {

            this.lySameAdddress.setOnClickLeft(mCallback1);
            this.lySameAdddress.setOnClickRight(mCallback2);
            this.lySameAdddress.setTitle("v4_al_buyer_mortgage_apply_applicantInfo_form_same_contact_and_residential_address_title");
            this.lySameAdddress.setTitleLeft("v4_al_buyer_mortgage_apply_applicantInfo_form_same_contact_and_residential_address_opt_yes");
            this.lySameAdddress.setTitleRight("v4_al_buyer_mortgage_apply_applicantInfo_form_same_contact_and_residential_address_opt_no");
            // The font is applied before the text, and both go to the same title view.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvResidentialAddressTitle, mallSystemStyleHeading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvResidentialAddressTitle, "v4_al_buyer_mortgage_apply_applicantInfo_form_residential_address_section_title", null);
        }
        // 0x18 is twiceRadioBtnTheme (0x8) plus invalidateAll (0x10). A null theme is passed
        // through unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

            this.lySameAdddress.setTheme(twiceRadioBtnTheme);
        }
        // 0x12 is editTextThemeModel (0x2) plus invalidateAll (0x10). All twelve edit texts
        // receive the same theme object.
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvContactBuilding.setThemeModel(editTextThemeModel);
            this.tvContactDistrict.setThemeModel(editTextThemeModel);
            this.tvContactFlat.setThemeModel(editTextThemeModel);
            this.tvContactRelationship.setThemeModel(editTextThemeModel);
            this.tvContactStreet.setThemeModel(editTextThemeModel);
            this.tvOtherContactDistrict.setThemeModel(editTextThemeModel);
            this.tvOtherRelationship.setThemeModel(editTextThemeModel);
            this.tvOtherResidentialDistrict.setThemeModel(editTextThemeModel);
            this.tvResidentialBuilding.setThemeModel(editTextThemeModel);
            this.tvResidentialDistrict.setThemeModel(editTextThemeModel);
            this.tvResidentialFlat.setThemeModel(editTextThemeModel);
            this.tvResidentialStreet.setThemeModel(editTextThemeModel);
        }
        // Runs last, so the included binding applies the checked states, listeners, titles and
        // theme set above in this same pass.
        executeBindingsOn(lySameAdddress);
    }

    /**
     * mDataModel is read when the tap happens, not when the views were last bound. A model set
     * after the last bind is therefore the one whose lambdas run.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dataModel != null
        boolean dataModelJavaLangObjectNull = false;
        // dataModel.sameAddressBtn
        com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem dataModelSameAddressBtn = null;
        // dataModel.sameAddressBtn != null
        boolean dataModelSameAddressBtnJavaLangObjectNull = false;
        // dataModel
        com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem.ResidentialAddressData dataModel = mDataModel;
        // dataModel.sameAddressBtn.onClickLeft
        kotlin.jvm.functions.Function0<kotlin.Unit> dataModelSameAddressBtnOnClickLeftKotlinJvmFunctionsFunction0 = null;
        // dataModel.sameAddressBtn.onClickLeft != null
        boolean dataModelSameAddressBtnOnClickLeftKotlinJvmFunctionsFunction0Nullable = false;
        // dataModel.sameAddressBtn.onClickRight
        kotlin.jvm.functions.Function0<kotlin.Unit> dataModelSameAddressBtnOnClickRightKotlinJvmFunctionsFunction0 = null;
        // dataModel.sameAddressBtn.onClickRight != null
        boolean dataModelSameAddressBtnOnClickRightKotlinJvmFunctionsFunction0Nullable = false;
        // dataModel.sameAddressBtn.onClickLeft.invoke()
        kotlin.Unit dataModelSameAddressBtnOnClickLeftKotlinJvmFunctionsFunction0Invoke = null;
        // dataModel.sameAddressBtn.onClickRight.invoke()
        kotlin.Unit dataModelSameAddressBtnOnClickRightKotlinJvmFunctionsFunction0Invoke = null;


        // Id 2 runs onClickRight and id 1 runs onClickLeft. Any other id does nothing. If the
        // model, sameAddressBtn or the lambda is null, the tap is ignored, and the Unit result is
        // discarded.
        switch (sourceId) {
            case 2: {
                // dataModel != null
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {

                    // dataModel.sameAddressBtn
                    dataModelSameAddressBtn = dataModel.getSameAddressBtn();
                    // dataModel.sameAddressBtn != null
                    dataModelSameAddressBtnJavaLangObjectNull = (dataModelSameAddressBtn) != (null);
                    if (dataModelSameAddressBtnJavaLangObjectNull) {

                        // dataModel.sameAddressBtn.onClickRight
                        dataModelSameAddressBtnOnClickRightKotlinJvmFunctionsFunction0 = dataModelSameAddressBtn.getOnClickRight();
                        // dataModel.sameAddressBtn.onClickRight != null
                        dataModelSameAddressBtnOnClickRightKotlinJvmFunctionsFunction0Nullable = (dataModelSameAddressBtnOnClickRightKotlinJvmFunctionsFunction0) != (null);
                        if (dataModelSameAddressBtnOnClickRightKotlinJvmFunctionsFunction0Nullable) {

                            // dataModel.sameAddressBtn.onClickRight.invoke()
                            dataModelSameAddressBtnOnClickRightKotlinJvmFunctionsFunction0Invoke = dataModelSameAddressBtnOnClickRightKotlinJvmFunctionsFunction0.invoke();
                        }
                    }
                }
                break;
            }
            case 1: {
                // dataModel != null
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {

                    // dataModel.sameAddressBtn
                    dataModelSameAddressBtn = dataModel.getSameAddressBtn();
                    // dataModel.sameAddressBtn != null
                    dataModelSameAddressBtnJavaLangObjectNull = (dataModelSameAddressBtn) != (null);
                    if (dataModelSameAddressBtnJavaLangObjectNull) {

                        // dataModel.sameAddressBtn.onClickLeft
                        dataModelSameAddressBtnOnClickLeftKotlinJvmFunctionsFunction0 = dataModelSameAddressBtn.getOnClickLeft();
                        // dataModel.sameAddressBtn.onClickLeft != null
                        dataModelSameAddressBtnOnClickLeftKotlinJvmFunctionsFunction0Nullable = (dataModelSameAddressBtnOnClickLeftKotlinJvmFunctionsFunction0) != (null);
                        if (dataModelSameAddressBtnOnClickLeftKotlinJvmFunctionsFunction0Nullable) {

                            // dataModel.sameAddressBtn.onClickLeft.invoke()
                            dataModelSameAddressBtnOnClickLeftKotlinJvmFunctionsFunction0Invoke = dataModelSameAddressBtnOnClickLeftKotlinJvmFunctionsFunction0.invoke();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lySameAdddress
        flag 1 (0x2L): editTextThemeModel
        flag 2 (0x4L): dataModel
        flag 3 (0x8L): twiceRadioBtnTheme
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): dataModel.showOtherContactDistrict ? android.view.View.VISIBLE : android.view.View.GONE
        flag 6 (0x40L): dataModel.showOtherContactDistrict ? android.view.View.VISIBLE : android.view.View.GONE
        flag 7 (0x80L): dataModel.showOtherResiDistrict ? android.view.View.VISIBLE : android.view.View.GONE
        flag 8 (0x100L): dataModel.showOtherResiDistrict ? android.view.View.VISIBLE : android.view.View.GONE
        flag 9 (0x200L): dataModel.isSameAddress() ? android.view.View.GONE : android.view.View.VISIBLE
        flag 10 (0x400L): dataModel.isSameAddress() ? android.view.View.GONE : android.view.View.VISIBLE
        flag 11 (0x800L): dataModel.showOtherRelationship ? android.view.View.VISIBLE : android.view.View.GONE
        flag 12 (0x1000L): dataModel.showOtherRelationship ? android.view.View.VISIBLE : android.view.View.GONE
        flag 13 (0x2000L): dataModel.isApplicant1() ? android.view.View.GONE : android.view.View.VISIBLE
        flag 14 (0x4000L): dataModel.isApplicant1() ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
