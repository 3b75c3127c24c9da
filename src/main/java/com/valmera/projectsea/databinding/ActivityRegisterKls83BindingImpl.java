/*
 * Pushes the action bar model and the two button models into their views and loads a fixed
 * backdrop image, using dirty-flag bits so that only views whose model changed are refreshed. A
 * model setter stores the model, sets its bit, notifies property listeners and requests a rebind.
 * executeBindings then copies and clears the flags under the object's lock, reads display, theme
 * and listener values from each dirty model, and passes them to the action bar and buttons.
 * invalidateAll sets a bit that every block tests, so the first bind after construction fills all
 * views and loads the image.
 */
package com.valmera.projectsea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.utils.LayoutUtilKt;

public class ActivityRegisterKls83BindingImpl extends ActivityRegisterKls83Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Gives slots 5–11 of the bindings array to views found by id; slots 0–4 are the root and the
    // four views whose tags the constructor clears below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 5);
    sViewsWithIds.put(R.id.cl_backdrop, 6);
    sViewsWithIds.put(R.id.backdrop_bottom, 7);
    sViewsWithIds.put(R.id.iv_kls83_logo, 8);
    sViewsWithIds.put(R.id.tv_register_kls83_title, 9);
    sViewsWithIds.put(R.id.tv_register_kls83_register_title, 10);
    sViewsWithIds.put(R.id.tv_register_kls83_login_title, 11);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * One bit per change source: 0x1 existing button model, 0x4 action bar model, 0x8 new button
   * model, 0x10 full invalidation. It starts at -1 (all bits) and the constructor's invalidateAll
   * replaces it; each later read or write happens inside synchronized(this).
   */
  public long mDirtyFlags = -1;

  public ActivityRegisterKls83BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the highest slot index, 11, plus one, and mapBindings puts the root layout in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityRegisterKls83BindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
    // Passes 0 local fields, so ViewDataBinding watches no observable fields for this binding;
    // each cast follows the slot numbering, e.g. slot 4 is the action bar and slot 1 the backdrop
    // ImageView.
    super(bindingComponent, root, 0
          , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[4]
          , (android.view.View) bindings[7]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
          , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[3]
          , (android.widget.ImageView) bindings[1]
          , (android.widget.ImageView) bindings[8]
          , (androidx.core.widget.NestedScrollView) bindings[5]
          , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[2]
          , (android.widget.TextView) bindings[11]
          , (android.widget.TextView) bindings[10]
          , (android.widget.TextView) bindings[9]
            );
    // Tags on the mapped views are cleared once the views are resolved, and setRootTag then
    // associates root with this binding so that bind() on the same view can return it.
    this.actionBar.setTag(null);
    this.existingButton.setTag(null);
    this.ivBackdrop.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.newButton.setTag(null);
    setRootTag(root);
    // Only schedules the first full pass; the views get their values when executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing pending bits with 0x10, which every mask in
        // executeBindings includes, so all three views and the image are refreshed.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, and again after any setter sets
        // a bit until the next pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches by numeric variable id to the typed setter; a variable of the wrong type throws
    // ClassCastException at the cast, and an unknown id changes nothing and returns false.
    if (71 == variableId) {
      setExistingButtonModel((com.valmera.projectsea.base.ui.button.OneAppButtonModel) variable);
    }
    else if (142 == variableId) {
      setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
    }
    else if (4 == variableId) {
      setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarModel) variable);
    }
    else if (163 == variableId) {
      setNewButtonModel((com.valmera.projectsea.base.ui.button.OneAppButtonModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExistingButtonModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonModel ExistingButtonModel) {
    this.mExistingButtonModel = ExistingButtonModel;
    synchronized(this) {
        // OR keeps bits set by other setters, so several changes made before one rebind are all
        // applied in that pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  @Override
  public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
    this.mLoadingModel = LoadingModel;
  }
  @Override
  public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarModel ActionbarModel) {
    this.mActionbarModel = ActionbarModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setNewButtonModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonModel NewButtonModel) {
    this.mNewButtonModel = NewButtonModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing under the lock means a setter that runs after this point sets its bit on
    // a clean mask and triggers another pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel oneAppButtonDisplayModelGetDisplayModelExistingButtonModel = null;
    com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel oneAppButtonThemeModelGetThemeModelExistingButtonModel = null;
    com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener oneAppButtonClickListenerGetClickListenerExistingButtonModel = null;
    com.valmera.projectsea.base.ui.button.OneAppButtonModel existingButtonModel = mExistingButtonModel;
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel oneAppActionBarDisplayModelGetDisplayModelActionbarModel = null;
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarModel actionbarModel = mActionbarModel;
    com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel oneAppButtonDisplayModelGetDisplayModelNewButtonModel = null;
    com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel oneAppButtonThemeModelGetThemeModelNewButtonModel = null;
    com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel oneAppActionBarThemeModelGetThemeModelActionbarModel = null;
    com.valmera.projectsea.base.ui.button.OneAppButtonModel newButtonModel = mNewButtonModel;
    com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener oneAppButtonClickListenerGetClickListenerNewButtonModel = null;


    // Example: after only setActionbarModel, dirtyFlags is 0x4; 0x4 & 0x11 and 0x4 & 0x18 are 0
    // while 0x4 & 0x14 is 0x4, so only the action bar values are read and applied.
    if ((dirtyFlags & 0x11L) != 0) {



		// With a null model the three locals stay null, yet the apply block below still runs, so
		// the button receives null listener, model and theme instead of keeping earlier values.
		if (existingButtonModel != null) {
			// read existingButtonModel.getDisplayModel()
			oneAppButtonDisplayModelGetDisplayModelExistingButtonModel = existingButtonModel.getDisplayModel();
			// read existingButtonModel.getThemeModel()
			oneAppButtonThemeModelGetThemeModelExistingButtonModel = existingButtonModel.getThemeModel();
			// read existingButtonModel.getClickListener()
			oneAppButtonClickListenerGetClickListenerExistingButtonModel = existingButtonModel.getClickListener();
		}
    }
    if ((dirtyFlags & 0x14L) != 0) {



		if (actionbarModel != null) {
			// read actionbarModel.getDisplayModel()
			oneAppActionBarDisplayModelGetDisplayModelActionbarModel = actionbarModel.getDisplayModel();
			// read actionbarModel.getThemeModel()
			oneAppActionBarThemeModelGetThemeModelActionbarModel = actionbarModel.getThemeModel();
		}
    }
    if ((dirtyFlags & 0x18L) != 0) {



		if (newButtonModel != null) {
			// read newButtonModel.getDisplayModel()
			oneAppButtonDisplayModelGetDisplayModelNewButtonModel = newButtonModel.getDisplayModel();
			// read newButtonModel.getThemeModel()
			oneAppButtonThemeModelGetThemeModelNewButtonModel = newButtonModel.getThemeModel();
			// read newButtonModel.getClickListener()
			oneAppButtonClickListenerGetClickListenerNewButtonModel = newButtonModel.getClickListener();
		}
    }
    if ((dirtyFlags & 0x14L) != 0) {

        this.actionBar.setModel(oneAppActionBarDisplayModelGetDisplayModelActionbarModel);
        this.actionBar.setThemeModel(oneAppActionBarThemeModelGetThemeModelActionbarModel);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        this.existingButton.setListener(oneAppButtonClickListenerGetClickListenerExistingButtonModel);
        this.existingButton.setModel(oneAppButtonDisplayModelGetDisplayModelExistingButtonModel);
        this.existingButton.setThemeModel(oneAppButtonThemeModelGetThemeModelExistingButtonModel);
    }
    // Only invalidateAll sets 0x10, so the backdrop loads on the first pass and after a full
    // invalidation, never from a model setter alone.
    if ((dirtyFlags & 0x10L) != 0) {

        // Only the target ImageView and a fixed file name are supplied; every other argument is
        // null.
        LayoutUtilKt.loadImage(this.ivBackdrop, null, "K11oneapp_83KLS_login_photo.png", null, null, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.newButton.setListener(oneAppButtonClickListenerGetClickListenerNewButtonModel);
        this.newButton.setModel(oneAppButtonDisplayModelGetDisplayModelNewButtonModel);
        this.newButton.setThemeModel(oneAppButtonThemeModelGetThemeModelNewButtonModel);
    }
  }
}
