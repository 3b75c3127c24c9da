/*
 * Binds a success screen layout to a view model. The constructor finds six views through
 * mapBindings, clears their tags and forces a first full bind. The long mDirtyFlags bitmask
 * records what changed: 0x1 when the observed button state flow emits, 0x2 when setVm swaps the
 * view model, and 0x4 for the fixed styles, image and title text. setVm, onBtnStateChanged and
 * invalidateAll only set bits and request a rebind. executeBindings later copies and clears the
 * mask under the lock, then pushes only the affected values into the views. The button's click
 * listener, display model and theme model are all read from the view model's StateFlow, which is
 * registered as local field 0.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentKeyActiveKls83SuccessBindingImpl extends com.valmera.projectsea.key_app.databinding.FragmentKeyActiveKls83SuccessBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no bound expression are listed here by slot; the guideline
        // goes to slot 5, which matches the bindings[5] cast in the constructor.
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * An array size of 6 covers slots 0 to 5: the root in slot 0, the four bound views in slots 1
     * to 4 and the guideline in slot 5.
     */
    public FragmentKeyActiveKls83SuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentKeyActiveKls83SuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the button state flow, id 0, is
        // watched.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.btnGetKey.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so that later lookups from the view return it.
        setRootTag(root);
        // Without this call the constant styles, the image and the title text would never be
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but executeBindings tests 0x7 for the button block, so a full
                // invalidate also re-reads the button state. Assigning instead of OR-ing loses
                // nothing, because 0x4 already reaches both blocks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm belongs to this layout; any other id returns false, so a caller can tell that
        // the variable was not taken.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.activedigitalkey_kls83.success.viewmodel.KeyActiveKLS83SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.key_app.activedigitalkey_kls83.success.viewmodel.KeyActiveKLS83SuccessViewModel Vm) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing keeps bits set by earlier changes that are still pending.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm.btnState flow. Other ids are not observed and return false, so
        // they cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onBtnStateChanged((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonModel>) object, fieldId);
        }
        return false;
    }
    private boolean onBtnStateChanged(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonModel> BtnState, int fieldId) {
        // Only a whole-value change (BR._all) marks the button block dirty; returning true asks
        // the base class to schedule a rebind.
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
        // Copying and clearing under the lock means a change that arrives during binding sets a
        // fresh bit and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel btnStateDisplayModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2heading2 = null;
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonModel> btnState = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnStateThemeModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener btnStateClickListener = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1body1 = null;
        com.valmera.projectsea.key_app.activedigitalkey_kls83.success.viewmodel.KeyActiveKLS83SuccessViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonModel btnStateModel = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderK1172x72 = null;

        // Mask 0x7 matches any of the three bits, for example 0x2 after setVm or 0x4 after
        // invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.btnState
                    btnState = vm.getBtnState();
                }
                // Re-registers field 0 against the current flow. If vm or its flow is null, null
                // is passed here.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, btnState);


                if (btnState != null) {
                    // read vm.btnState.getValue()
                    btnStateModel = btnState.getValue();
                }


                // With a null vm, flow or value, the listener and both models stay null, and the
                // button is given those nulls.
                if (btnStateModel != null) {
                    // read vm.btnState.getValue().clickListener
                    btnStateClickListener = btnStateModel.getClickListener();
                    // read vm.btnState.getValue().themeModel
                    btnStateThemeModel = btnStateModel.getThemeModel();
                    // read vm.btnState.getValue().displayModel
                    btnStateDisplayModel = btnStateModel.getDisplayModel();
                }
        }
        // Only a full invalidate reads these style and placeholder singletons, because they don't
        // depend on vm.
        if ((dirtyFlags & 0x4L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2()
                style2heading2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                style1body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72()
                placeholderK1172x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnGetKey.setListener(btnStateClickListener);
            this.btnGetKey.setModel(btnStateDisplayModel);
            this.btnGetKey.setThemeModel(btnStateThemeModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Loads the named asset with the 72x72 placeholder; every other optional argument is
            // null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, "K11oneapp_83KLS_success.png", null, null, placeholderK1172x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, style1body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style2heading2);
            // The title gets a font and a text key; tvDesc gets only a font here.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_kls_activate_access_key_success_page_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.btnState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
