/*
 * Concrete binding for dialog_kids_edit_profile that hands the loadingModel straight to
 * vLoading.setModel. setLoadingModel stores the model, ORs in dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings swaps the bits out under the lock and calls
 * setModel whenever either bit is set, so a null model is passed through as null. With no id map,
 * mapBindings finds both views by their binding tags.
 */
package com.valmera.projectsea.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.membership.BR;

public class DialogKidsEditProfileBindingImpl extends DialogKidsEditProfileBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;


  @NonNull
  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1;

  static {

    // Both are null: there are no included layouts and no views found only by id, so mapBindings
    // fills slots 0 and 1 from tags alone.
    sViewsWithIds = null;sIncludes = null;
  }


  public DialogKidsEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds
        ));
  }

  public DialogKidsEditProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (OneAppLoadingView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tag that let mapBindings place vLoading in slot 1.
    this.vLoading.setTag(null);


    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. The first
        // executeBindings therefore pushes the current model, or null if none was set.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.loadingModel == variableId) {
      setLoadingModel((OneAppLoadingDisplayModel) variable);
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
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loadingModel);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OneAppLoadingDisplayModel loadingModel = mLoadingModel;

    if ((dirtyFlags & 0x3L) != 0) {
      this.vLoading.setModel(loadingModel);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
