/*
 * Concrete binding for the deep link process layout. The constructor gathers two views from the
 * root (index 0 is the ConstraintLayout root, index 1 is the loading view), clears their tags and
 * marks everything dirty. Setting the loading model raises bit 0x1 and requests a rebind.
 * executeBindings later takes a snapshot of the flags, clears them and pushes the model into
 * loadingView when either bit is set. mDirtyFlags is shared between setters and the binding pass
 * and is only read or written inside synchronized(this).
 */
package com.valmera.projectsea.deeplink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.deeplink.BR;

public class ActivityDeepLinkProcessBindingImpl extends ActivityDeepLinkProcessBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityDeepLinkProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The value 2 is the number of views to collect; both tables are null because the layout has
    // no included layouts and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ActivityDeepLinkProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
        );
    // The tags were needed only to build the bindings array, so they are cleared, and setRootTag
    // then links this binding to the root view.
    this.loadingView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for invalidate-all and is separate from the model bit 0x1; the 0x3 mask
        // in executeBindings covers both bits.
        mDirtyFlags = 0x2L;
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
    // Returns false for any id other than loadingModel, so a caller can tell that the variable
    // does not exist in this layout.
    boolean variableSet = true;
    if (BR.loadingModel == variableId) {
      setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
    this.mLoadingModel = LoadingModel;
    synchronized(this) {
      // The field is assigned before the flag is raised, so the next binding pass always reads the
      // new model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loadingModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so there are no observed fields to react to and
    // this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setter that runs during this pass raises a
      // fresh flag for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
    // Right after construction the flags are 0x2, and 0x2 & 0x3 = 2 is not 0, so the first pass
    // calls setModel even if no model was ever set.
    if ((dirtyFlags & 0x3L) != 0) {
      this.loadingView.setModel(loadingModel);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
