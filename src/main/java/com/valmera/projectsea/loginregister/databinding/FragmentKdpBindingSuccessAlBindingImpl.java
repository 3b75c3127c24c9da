/*
 * Binds a confirmation screen's views (an image, two text views and a custom button) to a view
 * model and a button theme. Setters and LiveData callbacks only record change bits in mDirtyFlags
 * and ask for a rebind. executeBindings later snapshots and clears those bits and pushes only the
 * affected values into the views. The two LiveData sources sit in observation slots 0 and 1, are
 * re-registered each time their branch runs, and report changes through onFieldChange. Text fonts
 * come from shared style singletons and are applied only when the initial-bind bit is set.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.loginregister.BR;
import com.valmera.projectsea.loginregister.R;

public class FragmentKdpBindingSuccessAlBindingImpl extends FragmentKdpBindingSuccessAlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the view with id R.id.view to bindings index 5; the other views are found through
        // their binding tags, so only this one needs an id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKdpBindingSuccessAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, bindings[0] to bindings[5], one for each tracked view, including the
        // id-mapped view at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentKdpBindingSuccessAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two LiveData registrations in
        // executeBindings and the two cases in onFieldChange; the casts fix which array index
        // feeds each superclass field, so any shift in layout indices must be mirrored here.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Tags are reset to null once each view is held in a field.
        this.btnOk.setTag(null);
        this.ivEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirmEmail.setTag(null);
        this.tvSentEmail.setTag(null);
        setRootTag(root);
        // Leaves only the initial-bind bit set so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 alone is enough because every branch mask in
                // executeBindings (0x15, 0x16, 0x18, 0x10) includes it, so a full invalidation
                // reruns all of them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a later executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave the binding untouched and return false, so the caller can
        // tell the layout has no such variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.loginregister.kdp.al.registerform.success.KDPBindingSuccessALViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.loginregister.kdp.al.registerform.success.KDPBindingSuccessALViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so a new model refreshes the image, both
            // texts and the button model, and re-registers both LiveData slots against the new
            // model's sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Bit 0x8 only meets mask 0x18; for example, with just this bit set, 0x8 & 0x17 is 0,
            // so executeBindings skips every model read and only calls btnOk.setThemeModel.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateLiveDataRegistration: 0 for the display model
        // LiveData and 1 for the button LiveData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.kdp.al.registerform.success.KDPBindingSuccessDisplayModel>) object, fieldId);
            case 1 :
                return onChangeActionButtonLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.kdp.al.registerform.success.KDPBindingSuccessDisplayModel> ModelDisplayModelLiveData, int fieldId) {
        // A LiveData emission arrives as BR._all; only then is bit 0x1 set and true returned so a
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonLiveData, int fieldId) {
        // Same rule for slot 1, marking bit 0x2 so only the button branches rerun.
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
        // Snapshot and clear under the lock so bits set by setters or LiveData during this pass
        // are kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.kdp.al.registerform.success.KDPBindingSuccessDisplayModel> modelDisplayModelLiveData = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleHeading2 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelDisplayModelIcon = null;
        java.lang.CharSequence modelDisplayModelDesc = null;
        java.lang.String modelDisplayModelTitle = null;
        com.valmera.projectsea.loginregister.kdp.al.registerform.success.KDPBindingSuccessALViewModel model = mModel;
        com.valmera.projectsea.loginregister.kdp.al.registerform.success.KDPBindingSuccessDisplayModel modelDisplayModel = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> modelActionButtonLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel modelActionButtonLiveDataValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;

        // 0x17 covers bits 0x1, 0x2, 0x4 and 0x10, which is any change that could alter a value
        // read from the model.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                // With a null model the LiveData stays null and slot 0 is registered with null, so
                // the views below receive a null icon, title and description.
                if (model != null) {
                    // read model.getDisplayModelLiveData()
                    modelDisplayModelLiveData = model.getDisplayModelLiveData();
                }
                // Registered on every pass through this branch so the slot watches the current
                // model's LiveData, not one from a replaced model.
                updateLiveDataRegistration(0, modelDisplayModelLiveData);


                if (modelDisplayModelLiveData != null) {
                    // read model.getDisplayModelLiveData().getValue()
                    modelDisplayModel = modelDisplayModelLiveData.getValue();
                }


                if (modelDisplayModel != null) {
                    // read model.getDisplayModelLiveData().getValue().getIcon()
                    modelDisplayModelIcon = modelDisplayModel.getIcon();
                    // read model.getDisplayModelLiveData().getValue().getTitle()
                    modelDisplayModelTitle = modelDisplayModel.getTitle();
                    // read model.getDisplayModelLiveData().getValue().getDesc()
                    modelDisplayModelDesc = modelDisplayModel.getDesc();
                }
            }
            // 0x16 is 0x2 | 0x4 | 0x10, so a display-only change (bit 0x1) leaves the button
            // untouched.
            if ((dirtyFlags & 0x16L) != 0) {

                if (model != null) {
                    // read model.getBindBtnLiveData()
                    modelActionButtonLiveData = model.getBindBtnLiveData();
                }
                updateLiveDataRegistration(1, modelActionButtonLiveData);


                if (modelActionButtonLiveData != null) {
                    // read model.getBindBtnLiveData().getValue()
                    modelActionButtonLiveDataValue = modelActionButtonLiveData.getValue();
                }
            }
        }
        // Fonts come from a fixed style object, so they are read only on the initial bind.
        if ((dirtyFlags & 0x10L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE
                styleBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2()
                styleHeading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
        }
        com.valmera.projectsea.base.appflow.AssetFile.Image ivEmailIvLoc = null;
        // The 72x72 value from Placeholder is fetched under the image mask 0x15 because it is only
        // used as a loadImage argument.
        if ((dirtyFlags & 0x15L) != 0) {

                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72()
                ivEmailIvLoc = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.btnOk.setModel(modelActionButtonLiveDataValue);
        }
        // 0x18 is theme bit 0x8 or initial-bind bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnOk.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The model's icon is the image argument and the Placeholder value goes in a later
            // argument slot; all other arguments are null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivEmail, modelDisplayModelIcon, null, null, null, ivEmailIvLoc, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmEmail, modelDisplayModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSentEmail, modelDisplayModelDesc);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvConfirmEmail, styleHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSentEmail, styleBody1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.displayModelLiveData
        flag 1 (0x2L): model.bindBtnLiveData
        flag 2 (0x4L): model
        flag 3 (0x8L): btnThemeModel
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
