/*
 * Binds the filter bottom sheet: an action bar (title, right text, close icon and close area), a
 * result button, and the list container. Each of the four variables owns a dirty bit, set through
 * setVariable or its typed setter. The view model's action-button LiveData, observed as local
 * field 0, owns another bit, so its emissions also trigger rebinds. executeBindings takes a
 * snapshot of the bits, reads only the affected inputs and applies them to the views. The two
 * click callbacks are wired on full invalidation and read the current action bar model at click
 * time.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;

public class FragmentFilterBottomSheetBindingImpl extends FragmentFilterBottomSheetBinding implements com.valmera.projectsea.base.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Untagged views with ids take slots 6 to 9. Slots 0 to 5 hold the root, close area, close
     * icon, title, right text and result button.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivIndicator, 6);
        sViewsWithIds.put(R.id.filterActionBar, 7);
        sViewsWithIds.put(R.id.flFilterListContainer, 8);
        sViewsWithIds.put(R.id.rvFilterList, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Callback id 2 is attached to tvRight and runs onClickTextRight. mCallback1 (id 1) is
     * attached to viewCloseArea and runs onClickIconLeft.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Collects the layout's views into a ten-slot array (slots 0 to 9) and hands it to the array
     * constructor.
     */
    public FragmentFilterBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentFilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, index 0, which holds vm.actionButtonLiveData.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find the tagged views.
        this.btnFilterSeeResult.setTag(null);
        this.ivActionBarClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvActionBarTitle.setTag(null);
        this.tvRight.setTag(null);
        this.viewCloseArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.base.generated.callback.OnClickListener(this, 1);
        // Both callbacks are built before invalidateAll, so they exist when the first pass hands
        // them to setOnClick.
        mCallback2 = new com.valmera.projectsea.base.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask used below: 0x22, 0x25, 0x28, 0x30 and 0x20. A full
                // invalidation therefore rebinds everything, and it is the only case that rewires
                // the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a bit set on another thread is seen.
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
        // Returns false for any id other than the four variables, which tells the caller the
        // variable was not accepted.
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.filter.FilterActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.base.ui.filter.BaseFilterViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.filter.FilterActionBarDisplayModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which selects only the 0x22 blocks (fonts, colors, close icon). For example,
     * 0x2 & 0x25 = 0, so the button is left alone.
     */
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.filter.FilterActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, so the 0x25 block fetches the new view model's LiveData and moves the observer
     * onto it.
     */
    public void setVm(@Nullable com.valmera.projectsea.base.ui.filter.BaseFilterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which selects only the 0x28 blocks: title, right text and title visibility.
     */
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.filter.FilterActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which only reaches setThemeModel on the result button through the 0x30 mask.
     */
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmActionButtonLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the observed LiveData emits. For BR._all it sets bit 0x1 and returns true, so the
     * base class schedules a rebind in which the 0x25 blocks push the new value into the button.
     * Any other field id returns false.
     */
    public final boolean onChangeVmActionButtonLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonLiveData, int fieldId) {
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
        // Takes the snapshot and clears it under the lock. A setter or LiveData emission during
        // this pass then sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.appflow.AssetFile.Image ActionbarThemeModelIconLeft = null;
        int ActionbarThemeModelColorTextRightValue = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonLiveData = null;
        com.valmera.projectsea.base.ui.filter.BaseFilterViewModel vm = mVm;
        java.lang.Integer ActionbarThemeModelColorText = null;
        float ActionbarThemeModelFontRightTextSize = 0;
        com.valmera.projectsea.base.ui.filter.FilterActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        java.lang.String actionbarModelTextRight = null;
        com.valmera.projectsea.base.ui.filter.FilterActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.String actionbarModelTitle = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonLiveDataGetValue = null;
        java.lang.Integer ActionbarThemeModelColorTextRight = null;
        com.valmera.projectsea.base.utils.style.font.FontBase ActionbarThemeModelFontRight = null;
        float ActionbarThemeModelFontTitleTextSize = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase ActionbarThemeModelFontTitle = null;
        int ActionbarThemeModelColorTextValue = 0;
        int ActionbarThemeModelFontRightFont = 0;
        int ActionbarThemeModelFontTitleFontFont = 0;
        int actionbarModelTitleKeyPViewVISIBLEViewGONE = 0;
        boolean actionbarModelTitleKeyPJavaLangObjectNull = false;

        // Reads the action bar theme when it changed or on full invalidation. A null theme leaves
        // every value at its default.
        if ((dirtyFlags & 0x22L) != 0) {



                if (actionbarThemeModel != null) {
                    // read actionbarThemeModel.colorTextRight
                    ActionbarThemeModelColorTextRight = actionbarThemeModel.getColorTextRight();
                    // read actionbarThemeModel.fontTitle
                    ActionbarThemeModelFontTitle = actionbarThemeModel.getFontTitle();
                    // read actionbarThemeModel.fontRight
                    ActionbarThemeModelFontRight = actionbarThemeModel.getFontRight();
                    // read actionbarThemeModel.iconLeft
                    ActionbarThemeModelIconLeft = actionbarThemeModel.getIconLeft();
                    // read actionbarThemeModel.colorText
                    ActionbarThemeModelColorText = actionbarThemeModel.getColorText();
                }


                // read safe.unbox(actionbarThemeModel.colorTextRight)
                ActionbarThemeModelColorTextRightValue = androidx.databinding.ViewDataBinding.safeUnbox(ActionbarThemeModelColorTextRight);
                // read safe.unbox(actionbarThemeModel.colorText)
                ActionbarThemeModelColorTextValue = androidx.databinding.ViewDataBinding.safeUnbox(ActionbarThemeModelColorText);


                // The nullable Integer colors have just gone through safeUnbox, so a missing
                // colorText becomes 0 and 0 is applied. Each font object is checked separately, so
                // a theme with one font missing still styles the other text.
                if (ActionbarThemeModelFontTitle != null) {
                    // read actionbarThemeModel.fontTitle.font
                    ActionbarThemeModelFontTitleFontFont = ActionbarThemeModelFontTitle.getFont();
                    // read actionbarThemeModel.fontTitle.textSize
                    ActionbarThemeModelFontTitleTextSize = ActionbarThemeModelFontTitle.getTextSize();
                }
                if (ActionbarThemeModelFontRight != null) {
                    // read actionbarThemeModel.fontRight.font
                    ActionbarThemeModelFontRightFont = ActionbarThemeModelFontRight.getFont();
                    // read actionbarThemeModel.fontRight.textSize
                    ActionbarThemeModelFontRightTextSize = ActionbarThemeModelFontRight.getTextSize();
                }
        }
        // Runs when the view model was swapped, its LiveData emitted, or everything was
        // invalidated.
        if ((dirtyFlags & 0x25L) != 0) {



                if (vm != null) {
                    // read vm.actionButtonLiveData
                    vmActionButtonLiveData = vm.getActionButtonLiveData();
                }
                // Observes the LiveData found now in slot 0 and drops whatever was registered
                // there before. A null view model passes null and so leaves nothing observed.
                updateLiveDataRegistration(0, vmActionButtonLiveData);


                // The current value can be null before anything is posted, and that null is still
                // handed to the button's setModel.
                if (vmActionButtonLiveData != null) {
                    // read vm.actionButtonLiveData.getValue()
                    vmActionButtonLiveDataGetValue = vmActionButtonLiveData.getValue();
                }
        }
        // Title visibility follows only nullness. For example, a title "" is non-null and gives
        // View.VISIBLE, while a null model leaves the title null and gives View.GONE.
        if ((dirtyFlags & 0x28L) != 0) {



                if (actionbarModel != null) {
                    // read actionbarModel.title
                    actionbarModelTitle = actionbarModel.getTitle();
                    // read actionbarModel.textRight
                    actionbarModelTextRight = actionbarModel.getTextRight();
                }


                // read actionbarModel.title != null
                actionbarModelTitleKeyPJavaLangObjectNull = (actionbarModelTitle) != (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(actionbarModelTitleKeyPJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read actionbarModel.title != null ? View.VISIBLE : View.GONE
                actionbarModelTitleKeyPViewVISIBLEViewGONE = ((actionbarModelTitleKeyPJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Feeds the button the LiveData value read in this same pass.
        if ((dirtyFlags & 0x25L) != 0) {

            this.btnFilterSeeResult.setModel(vmActionButtonLiveDataGetValue);
        }
        // Runs for a new button theme or full invalidation, passing a null theme on as is.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnFilterSeeResult.setThemeModel(btnThemeModel);
        }
        // The callbacks are final and never change, so attaching them once per full invalidation
        // is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.tvRight, mCallback2);
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.viewCloseArea, mCallback1);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The close icon comes from the theme's iconLeft, and every other loadImage option is
            // left null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivActionBarClose, ActionbarThemeModelIconLeft, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvActionBarTitle, ActionbarThemeModelFontTitleFontFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvActionBarTitle, ActionbarThemeModelColorTextValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvActionBarTitle, ActionbarThemeModelFontTitleTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvRight, ActionbarThemeModelFontRightFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvRight, ActionbarThemeModelColorTextRightValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvRight, ActionbarThemeModelFontRightTextSize);
        }
        // Both texts are set even when null, and title visibility is applied in the same step, so
        // text and visibility never disagree.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionBarTitle, actionbarModelTitle);
            this.tvActionBarTitle.setVisibility(actionbarModelTitleKeyPViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, actionbarModelTextRight);
        }
    }
    /**
     * Called through the callback listeners with the id each was built with. The model is read at
     * click time, so a model swapped after binding takes effect without a rebind. A null model or
     * null action makes the click do nothing, and the Unit result is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionbarModel
        com.valmera.projectsea.base.ui.filter.FilterActionBarDisplayModel actionbarModel = mActionbarModel;
        // actionbarModel.getOnClickTextRight()
        kotlin.jvm.functions.Function0<kotlin.Unit> actionbarModelOnClickTextRight = null;
        // actionbarModel != null
        boolean actionbarModelJavaLangObjectNull = false;
        // actionbarModel.onClickIconLeft
        kotlin.jvm.functions.Function0<kotlin.Unit> actionbarModelOnClickIconLeft = null;



        switch(sourceId) {
            // Close area tap runs the left-icon action of the current model.
            case 1: {
                // actionbarModel
                actionbarModel = mActionbarModel;

                actionbarModelJavaLangObjectNull = (actionbarModel) != (null);
                if (actionbarModelJavaLangObjectNull) {




                    // actionbarModel.onClickIconLeft
                    actionbarModelOnClickIconLeft = actionbarModel.getOnClickIconLeft();

                    if (actionbarModelOnClickIconLeft != null) {
                        // action.invoke()
                        kotlin.Unit actionInvoke = actionbarModelOnClickIconLeft.invoke();
                    }
                }
                break;
            }
            // Right text tap runs the right-text action of the current model.
            case 2: {
                // actionbarModel
                actionbarModel = mActionbarModel;

                actionbarModelJavaLangObjectNull = (actionbarModel) != (null);
                if (actionbarModelJavaLangObjectNull) {




                    // actionbarModel.onClickTextRight
                    actionbarModelOnClickTextRight = actionbarModel.getOnClickTextRight();

                    if (actionbarModelOnClickTextRight != null) {
                        // action.invoke()
                        kotlin.Unit actionInvoke = actionbarModelOnClickTextRight.invoke();
                    }
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.actionButtonLiveData
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): vm
        flag 3 (0x8L): actionbarModel
        flag 4 (0x10L): btnThemeModel
        flag 5 (0x20L): null
        flag 6 (0x40L): actionbarModel.title != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): actionbarModel.title != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
