/*
 * Connects the tutorial screen's views to a KeyTutorialViewModel. setVm and two LiveData observers
 * set bits in mDirtyFlags and ask for a rebind, and executeBindings takes and clears those bits
 * and updates only what they cover. The page counter LiveData in slot 0 fills
 * tvCurrentImagePosition. The showDoneButton LiveData in slot 1 switches between the done button
 * container and the skip and next controls. Bit 0x8 is the full-refresh bit: it loads fixed icons,
 * fonts and texts, and because it is in every mask it also recomputes everything else.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentKeyTutorialBindingImpl extends FragmentKeyTutorialBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager and the two click areas are located by id into slots 11 to 13. mapBindings is
        // given 14 slots below, so index 13 fits.
        sViewsWithIds.put(R.id.vp2Tutorial, 11);
        sViewsWithIds.put(R.id.viewSkipButtonClickArea, 12);
        sViewsWithIds.put(R.id.viewNextButtonClickArea, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * btnDone and the two groups exist only in this class and are filled from slots 10, 5 and 8.
     */
    @NonNull
    public final android.widget.TextView btnDone;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupPrimary;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupSecondary;

    public FragmentKeyTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentKeyTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for positionOfTotalCount and slot 1 for showDoneButton.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Clears the tags used to locate these views, now that each view is held in a field.
        this.cvDoneButtonContainer.setTag(null);
        this.ivNextArrow.setTag(null);
        this.ivSkip.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnDone = (android.widget.TextView) bindings[10];
        this.btnDone.setTag(null);
        this.groupPrimary = (androidx.constraintlayout.widget.Group) bindings[5];
        this.groupPrimary.setTag(null);
        this.groupSecondary = (androidx.constraintlayout.widget.Group) bindings[8];
        this.groupSecondary.setTag(null);
        this.tvCurrentImagePosition.setTag(null);
        this.tvNext.setTag(null);
        this.tvSkip.setTag(null);
        this.viewSeparateLine.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass is a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 is in masks 0xd, 0xe and 0xf, so this one bit reruns
                // every step.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.tutorial.viewmodel.KeyTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.key_app.tutorial.viewmodel.KeyTutorialViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in masks 0xd and 0xe, so a new vm makes both LiveData be looked up and
            // observed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls; true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePositionOfTotalCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShowDoneButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePositionOfTotalCount(androidx.lifecycle.LiveData<java.lang.String> PositionOfTotalCount, int fieldId) {
        // Only a whole-value change (BR._all), which is how LiveData reports, sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowDoneButton(androidx.lifecycle.LiveData<java.lang.Boolean> ShowDoneButton, int fieldId) {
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
        // Reads and clears the bits in one locked step, so changes made during the pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPositionOfTotalCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPositionOfTotalCount = null;
        boolean vmShowDoneButtonBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowDoneButton = null;
        com.valmera.projectsea.key_app.tutorial.viewmodel.KeyTutorialViewModel vm = mVm;
        int vmShowDoneButtonViewGONEViewVISIBLE = 0;
        int vmShowDoneButtonViewVISIBLEViewGONE = 0;
        FontBase buttonText = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers this LiveData (0x1), vm (0x4) or a full refresh (0x8). With a null
                // vm, slot 0 is registered with null and the counter text becomes null.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.getPositionOfTotalCount()
                            vmPositionOfTotalCount = vm.getPositionOfTotalCount();
                        }
                        updateLiveDataRegistration(0, vmPositionOfTotalCount);

                        if (vmPositionOfTotalCount != null) {
                            // read vm.getPositionOfTotalCount().getValue()
                            vmPositionOfTotalCountGetValue = vmPositionOfTotalCount.getValue();
                        }
                }
                // 0xe covers showDoneButton (0x2), vm or a full refresh.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            // read vm.isShowDoneButton()
                            vmShowDoneButton = vm.isShowDoneButton();
                        }
                        updateLiveDataRegistration(1, vmShowDoneButton);

                        // read vm.isShowDoneButton().getValue()
                        vmShowDoneButtonBoolean = ViewDataBinding.safeUnbox((vmShowDoneButton != null) ? vmShowDoneButton.getValue() : null);
                        if((dirtyFlags & 0xeL) != 0) {
                            if(vmShowDoneButtonBoolean) {
                                    dirtyFlags |= 0xa0L;
                            }
                            else {
                                    dirtyFlags |= 0x50L;
                            }
                        }
                    // read vm.isShowDoneButton().getValue() ? View.GONE : View.VISIBLE
                    vmShowDoneButtonViewGONEViewVISIBLE = ((vmShowDoneButtonBoolean) ? (View.GONE) : (View.VISIBLE));
                    // read vm.isShowDoneButton().getValue() ? View.VISIBLE : View.GONE
                    vmShowDoneButtonViewVISIBLEViewGONE = ((vmShowDoneButtonBoolean) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Read only on a full refresh; the null default is never applied, because the font is
            // set only under the same 0x8 check.
            buttonText = Style1.INSTANCE.getButtonText();
        }
        // All four visibilities are set from one boolean, so after this step the container is
        // always the opposite of the groups and the separator.
        if ((dirtyFlags & 0xeL) != 0) {

            this.cvDoneButtonContainer.setVisibility(vmShowDoneButtonViewVISIBLEViewGONE);
            this.groupPrimary.setVisibility(vmShowDoneButtonViewGONEViewVISIBLE);
            this.groupSecondary.setVisibility(vmShowDoneButtonViewGONEViewVISIBLE);
            this.viewSeparateLine.setVisibility(vmShowDoneButtonViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The icons and label keys depend on no variable and are applied only on a full
            // refresh. The keys are passed to setAppPatchText as they are.
            LayoutUtilKt.loadImage(this.ivNextArrow, null, "K11oneapp_gen_arrowright_white.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivSkip, null, "K11oneapp_gen_skip_white.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.btnDone, buttonText);
            LayoutUtilKt.setAppPatchText(this.btnDone, "v4_gen_key_tutorial_useKey_done_btn", null);
            LayoutUtilKt.setFontBase(this.tvCurrentImagePosition, buttonText);
            LayoutUtilKt.setFontBase(this.tvNext, buttonText);
            LayoutUtilKt.setAppPatchText(this.tvNext, "v4_gen_key_tutorial_useKey_next_btn", null);
            LayoutUtilKt.setFontBase(this.tvSkip, buttonText);
            LayoutUtilKt.setAppPatchText(this.tvSkip, "v4_gen_key_tutorial_useKey_skip_btn", null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for the counter's LiveData, vm or a full refresh; the text is null when vm or
            // its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentImagePosition, vmPositionOfTotalCountGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.positionOfTotalCount
        flag 1 (0x2L): vm.showDoneButton
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.showDoneButton == false
        flag 5 (0x20L): vm.showDoneButton == true
        flag 6 (0x40L): vm.showDoneButton == false
        flag 7 (0x80L): vm.showDoneButton == true
    flag mapping end*/
}
