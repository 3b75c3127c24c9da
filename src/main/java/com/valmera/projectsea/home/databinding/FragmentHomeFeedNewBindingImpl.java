/*
 * Concrete binding for fragment_home_feed_new that paints the root ConstraintLayout's background
 * from the theme model. setTheme marks dirty bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the bits under the lock, reads the theme's content background colour and
 * applies it to the root. The vm and homevm setters only store their reference and set no dirty
 * bit, so changing them alone never leads to a rebind.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class FragmentHomeFeedNewBindingImpl extends FragmentHomeFeedNewBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Maps the RecyclerView's id to slot 1 of the bindings array that mapBindings fills; slot 0
    // holds the root.
    sViewsWithIds.put(R.id.rvFeedList, 1);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

  public FragmentHomeFeedNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the size of that array: one slot for the root and one for the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FragmentHomeFeedNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag once its view has been picked out. setRootTag then ties the
    // root view to this binding.
    this.constraintRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-invalidation bit. When the constructor calls this method, it replaces the
      // all-ones initial value of mDirtyFlags.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.theme == variableId) {
      setTheme((com.valmera.projectsea.home.ui.home.feed.HomeFeedNewThemeModel) variable);
    }
    else if (BR.homevm == variableId) {
      setHomevm((com.valmera.projectsea.home.HomeViewModel) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.valmera.projectsea.home.ui.home.feed.HomeFeedItemNewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTheme(@Nullable com.valmera.projectsea.home.ui.home.feed.HomeFeedNewThemeModel Theme) {
    this.mTheme = Theme;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.theme);
    super.requestRebind();
  }
  public void setVm(@Nullable com.valmera.projectsea.home.ui.home.feed.HomeFeedItemNewViewModel Vm) {
    this.mVm = Vm;
  }
  public void setHomevm(@Nullable com.valmera.projectsea.home.HomeViewModel Homevm) {
    this.mHomevm = Homevm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int themeColorContentBg = 0;
    com.valmera.projectsea.home.ui.home.feed.HomeFeedNewThemeModel theme = mTheme;

    // The mask 0x9 joins the theme bit 0x1 and the invalidate-all bit 0x8. For example, after
    // setTheme the flags are 0x1, and 0x1 & 0x9 is non-zero, so the colour is read. With a null
    // theme the value stays 0, and 0 is what gets applied.
    if ((dirtyFlags & 0x9L) != 0) {



      if (theme != null) {
        // read theme.colorContentBg
        themeColorContentBg = theme.getColorContentBg();
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {

      com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.constraintRoot, themeColorContentBg);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): theme
      flag 3 (0x8L): null
  flag mapping end*/
}
