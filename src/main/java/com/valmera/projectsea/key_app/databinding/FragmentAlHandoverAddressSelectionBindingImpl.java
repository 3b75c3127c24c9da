/*
 * Implements the handover address selection binding by tracking changed bindable variables in a
 * bit mask and pushing only those into the action bar when executeBindings runs. The action bar
 * display and theme setters store the value, set a dirty bit, notify property observers and
 * request a rebind. executeBindings then copies and clears the bits under a lock and applies the
 * matching models. The view model and button theme setters only store their values, and
 * onFieldChange always returns false because no observable fields are watched.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentAlHandoverAddressSelectionBindingImpl extends FragmentAlHandoverAddressSelectionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps the RecyclerView id to slot 2 of the bindings array so mapBindings can find it by id;
    // the other bound views are found by their tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvAddressList, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAlHandoverAddressSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-slot array: root layout at 0, action bar at 1, RecyclerView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentAlHandoverAddressSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields are passed because nothing in this layout is observed.
    super(bindingComponent, root, 0
      , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    // Clears the lookup tags now that the views have been resolved into fields.
    this.actionBar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies both action bar models, even if
    // neither setter has been called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing into them, leaving only the all bit 0x10. Every
        // check in executeBindings includes that bit, so all bindings run.
        mDirtyFlags = 0x10L;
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

  /**
   * Dispatches by generated variable id. An unknown id returns false and changes nothing, while a
   * value of the wrong type throws ClassCastException at the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.handover.viewmodel.ALHandoverAddressSelectionViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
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
     * Only stores the view model: it sets no dirty bit and requests no rebind, and executeBindings
     * does not read it.
     */
    public void setVm(@Nullable com.valmera.projectsea.key_app.handover.viewmodel.ALHandoverAddressSelectionViewModel Vm) {
        this.mVm = Vm;
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x2 selects the action bar display model in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
    }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and resets the flags together under the lock, so setter calls made during the pass set
    // fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
    // 0x12 is the all bit 0x10 plus the display model bit 0x2. For example, after
    // setActionbarModel alone dirtyFlags is 0x2: 0x2 & 0x12 is nonzero so setModel runs, while 0x2
    // & 0x14 is zero so the theme is skipped.
    if ((dirtyFlags & 0x12L) != 0) {
      this.actionBar.setModel(actionbarModel);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.actionBar.setThemeModel(actionbarThemeModel);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): actionbarModel
      flag 2 (0x4L): actionbarThemeModel
      flag 4 (0x10L): all
    flag mapping end*/
}
