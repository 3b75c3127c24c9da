/*
 * Binds a KDPBindALKDPViewModel and two theme models onto a form of four OneAppEditText fields, a
 * title TextView and a OneAppButton. The setters and the LiveData change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * just the LiveData they point at, re-registers the observers and pushes the values and themes
 * into the views. The constructor ends with invalidateAll, so the first pass applies every branch,
 * including the fixed parts: the four fields are disabled and the title gets its font and text.
 * The flag mapping comment at the end names each bit.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.loginregister.BR;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalkdp.KDPBindALKDPViewModel;

/**
 * Supplies the setters and binding logic; the view fields and the mModel, mEditTextThemeModel and
 * mBtnThemeModel variables it writes are inherited from FragmentKdpBindAlKdpBinding.
 */
public class FragmentKdpBindAlKdpBindingImpl extends FragmentKdpBindAlKdpBinding {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so that mapBindings still places
        // them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // svList lands in slot 7, which the second constructor casts to NestedScrollView.
        sViewsWithIds.put(R.id.svList, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKdpBindAlKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, matching the indexes cast in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentKdpBindAlKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0 to 4, used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view once the view is
        // captured; svList is not bound by an expression and is left alone.
        this.btnAgreeBind.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvKdpNum.setTag(null);
        this.tvLastName.setTag(null);
        this.tvTopic.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; it replaces the all-ones starting value of mDirtyFlags
        // with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 alone is enough, because every mask tested in executeBindings
                // (0x13f, 0x121, 0x122, 0x124, 0x128, 0x130, 0x180, 0x100, 0x140) includes 0x100,
                // so every branch runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and callbacks write them with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for an id this layout does not declare; a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((KDPBindALKDPViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((OneAppEditTextThemeModel) variable);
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
    public void setModel(@Nullable KDPBindALKDPViewModel Model) {
        // The field is set before the flag so the rebind reads the new model. Bit 0x20 is in the
        // masks 0x121 to 0x130 (0x20 & 0x121 = 0x20), so all five LiveData are re-read and
        // re-observed, while the theme branches and the fixed 0x100 branch are skipped.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel EditTextThemeModel) {
        // Bit 0x40 matches only the 0x140 branch, which gives this one theme to all four edit
        // fields.
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable OneAppButtonThemeModel BtnThemeModel) {
        // Bit 0x80 matches only the 0x180 branch, which themes the button.
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 to 3 are the text fields
        // and 4 is the button. Returning true marks the binding dirty; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onFirstNameLiveDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onLastNameLiveDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onEmailLiveDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 3 :
                return onKdpNumLiveDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 4 :
                return onBindBtnLiveDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstNameLiveDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelFirstNameLiveDataGetValue, int fieldId) {
        // A LiveData change comes in as BR._all. Setting bit 0x1 makes the next pass re-read the
        // first name only, since just mask 0x121 of the per-field masks contains it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLastNameLiveDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelLastNameLiveDataGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmailLiveDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelEmailLiveDataGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKdpNumLiveDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelKdpNumLiveDataGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBindBtnLiveDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ModelBindBtnLiveDataGetValue, int fieldId) {
        // Bit 0x10 reaches only the 0x130 branches, which refresh the button's display model.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so one pass uses a single consistent set even
        // if a setter runs meanwhile.
        KDPBindALKDPViewModel model = mModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelFirstNameLiveData = null;
        OneAppEditTextDisplayModel modelFirstNameLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelLastNameLiveData = null;
        OneAppEditTextDisplayModel modelLastNameLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelEmailLiveData = null;
        OneAppEditTextDisplayModel modelEmailLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelKdpNumLiveData = null;
        OneAppEditTextDisplayModel modelKdpNumLiveDataGetValue = null;
        OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> modelBindBtnLiveData = null;
        OneAppButtonDisplayModel modelBindBtnLiveDataGetValue = null;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;

        // 0x13f covers bits 0 to 5 plus 0x100: any LiveData change, a new model or a full
        // invalidate. A theme-only change skips all LiveData reads.
        if ((dirtyFlags & 0x13fL) != 0) {


            // Example: a first-name change gives dirtyFlags 0x1; 0x1 & 0x121 is nonzero while 0x1
            // & 0x122 is 0, so only this block runs.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (model != null) {
                        // read model.firstNameLiveData
                        modelFirstNameLiveData = model.getFirstNameLiveData();
                    }
                    // Moves observer slot 0 to the current LiveData; with a null model the
                    // LiveData is null and the slot stops observing.
                    updateLiveDataRegistration(0, modelFirstNameLiveData);


                    // The value stays null when the model or LiveData is null or no value has been
                    // posted yet, and that null is then passed to the field.
                    if (modelFirstNameLiveData != null) {
                        // read model.firstNameLiveData.getValue()
                        modelFirstNameLiveDataGetValue = modelFirstNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (model != null) {
                        // read model.lastNameLiveData
                        modelLastNameLiveData = model.getLastNameLiveData();
                    }
                    updateLiveDataRegistration(1, modelLastNameLiveData);


                    if (modelLastNameLiveData != null) {
                        // read model.lastNameLiveData.getValue()
                        modelLastNameLiveDataGetValue = modelLastNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (model != null) {
                        // read model.emailLiveData
                        modelEmailLiveData = model.getEmailLiveData();
                    }
                    updateLiveDataRegistration(2, modelEmailLiveData);


                    if (modelEmailLiveData != null) {
                        // read model.emailLiveData.getValue()
                        modelEmailLiveDataGetValue = modelEmailLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (model != null) {
                        // read model.kdpNumLiveData
                        modelKdpNumLiveData = model.getKdpNumLiveData();
                    }
                    updateLiveDataRegistration(3, modelKdpNumLiveData);


                    if (modelKdpNumLiveData != null) {
                        // read model.kdpNumLiveData.getValue()
                        modelKdpNumLiveDataGetValue = modelKdpNumLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x130L) != 0) {

                    if (model != null) {
                        // read model.bindBtnLiveData
                        modelBindBtnLiveData = model.getBindBtnLiveData();
                    }
                    updateLiveDataRegistration(4, modelBindBtnLiveData);


                    if (modelBindBtnLiveData != null) {
                        // read model.bindBtnLiveData.getValue()
                        modelBindBtnLiveDataGetValue = modelBindBtnLiveData.getValue();
                    }
            }
        }
        // Uses the same mask as the read block, so the button only receives a display model that
        // was just read.
        if ((dirtyFlags & 0x130L) != 0) {

            this.btnAgreeBind.setModel(modelBindBtnLiveDataGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnAgreeBind.setThemeModel(btnThemeModel);
        }
        // Runs only on a full invalidate because these values depend on no variable: the fields
        // are disabled and the title is styled with Heading2 and given its text through a fixed
        // key.
        if ((dirtyFlags & 0x100L) != 0) {

            this.tvEmail.setEnable(false);
            this.tvFirstName.setEnable(false);
            this.tvKdpNum.setEnable(false);
            this.tvLastName.setEnable(false);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTopic, Style2.INSTANCE.getHeading2());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTopic, "v4_al_kdp_join_bind_form_title", null);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.tvEmail.setModel(modelEmailLiveDataGetValue);
        }
        // One edit-text theme is shared by all four fields.
        if ((dirtyFlags & 0x140L) != 0) {

            this.tvEmail.setThemeModel(editTextThemeModel);
            this.tvFirstName.setThemeModel(editTextThemeModel);
            this.tvKdpNum.setThemeModel(editTextThemeModel);
            this.tvLastName.setThemeModel(editTextThemeModel);
        }
        // Each field's setModel runs under the same mask that read its value, so an unrelated
        // change never overwrites it with the null initial local.
        if ((dirtyFlags & 0x121L) != 0) {

            this.tvFirstName.setModel(modelFirstNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.tvKdpNum.setModel(modelKdpNumLiveDataGetValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.tvLastName.setModel(modelLastNameLiveDataGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.firstNameLiveData
        flag 1 (0x2L): model.lastNameLiveData
        flag 2 (0x4L): model.emailLiveData
        flag 3 (0x8L): model.kdpNumLiveData
        flag 4 (0x10L): model.bindBtnLiveData
        flag 5 (0x20L): model
        flag 6 (0x40L): editTextThemeModel
        flag 7 (0x80L): btnThemeModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
