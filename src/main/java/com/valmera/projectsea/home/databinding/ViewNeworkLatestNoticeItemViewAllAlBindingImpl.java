/*
 * Concrete binding for the view-all notice layout. Its setters store a variable, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later uses those bits to push the button
 * display model and the button theme into btnViewAll. Bit 0x1 tracks btnModel, 0x4 tracks
 * themeModel and 0x8 marks everything stale. invalidateAll sets only 0x8, and every mask in
 * executeBindings includes it, so the first pass after construction applies all the values.
 * mDirtyFlags is always read and written while holding the instance lock.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewNeworkLatestNoticeItemViewAllAlBindingImpl extends ViewNeworkLatestNoticeItemViewAllAlBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set; the constructor then overwrites it through invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ViewNeworkLatestNoticeItemViewAllAlBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the inflated tree into a two-slot array: slot 0 is the root ConstraintLayout and slot 1
    // is the button. There are no included layouts and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ViewNeworkLatestNoticeItemViewAllAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[1]
        );
    this.btnViewAll.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Routes a BR id to its typed setter and returns false for any id this layout does not declare;
   * a value of the wrong type makes the cast throw ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.btnModel == variableId) {
      setBtnModel((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel) variable);
    }
    else if (BR.item == variableId) {
      setItem((com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeItem.ViewAll) variable);
    }
    else if (BR.themeModel == variableId) {
      setThemeModel((com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeThemeModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBtnModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel BtnModel) {
    this.mBtnModel = BtnModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.btnModel);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeItem.ViewAll Item) {
    this.mItem = Item;
  }
  @Override
  public void setThemeModel(@Nullable com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeThemeModel ThemeModel) {
    this.mThemeModel = ThemeModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.themeModel);
    super.requestRebind();
  }

  /**
   * The local field count is 0, so no observable fields are tracked and there is no change to
   * handle.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setter called during this pass then
      // sets fresh bits and schedules another rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel btnModel = mBtnModel;
    com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeThemeModel themeModel = mThemeModel;
    com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeModelBntViewAllTheme = null;

    // 0xc is themeModel (0x4) plus invalidate-all (0x8). Example: after only setThemeModel the
    // flags are 0x4, and 0x4 & 0xc is not zero, so the theme is read. 0x4 & 0x9 is 0, so the
    // button model is left alone. A null themeModel leaves the theme null, and that null is then
    // passed on to the button.
    if ((dirtyFlags & 0xcL) != 0) {

        if (themeModel != null) {
          // read themeModel.bntViewAllTheme
          themeModelBntViewAllTheme = themeModel.getBntViewAllTheme();
        }
    }
    // 0x9 is btnModel (0x1) plus invalidate-all (0x8); a null btnModel is passed to setModel as it
    // is.
    if ((dirtyFlags & 0x9L) != 0) {

        this.btnViewAll.setModel(btnModel);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.btnViewAll.setThemeModel(themeModelBntViewAllTheme);
    }
  }
  /* flag mapping
    flag 0 (0x1L): btnModel
    flag 2 (0x4L): themeModel
    flag 3 (0x8L): null
  flag mapping end*/
}
