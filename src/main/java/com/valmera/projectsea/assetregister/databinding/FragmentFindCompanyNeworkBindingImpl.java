/*
 * Connects the company search layout's views to its two bindable values. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under a lock and pushes only the changed values into the search bar. Nothing is observed, so
 * changes inside a model object reach the view only when its setter is called again.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBar;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme;

public class FragmentFindCompanyNeworkBindingImpl extends FragmentFindCompanyNeworkBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only rvCompany is located by resource id, into slot 2. The root (slot 0) and searchBar (slot
    // 1) are found by their binding tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvCompany, 2);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentFindCompanyNeworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, searchBar and rvCompany.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentFindCompanyNeworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (OneAppSearchBar) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchBar.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass applies both values, even while they are still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. The lone full bit 0x4 makes executeBindings refresh both values,
      // and it replaces the field's all-ones starting value during construction.
      mDirtyFlags = 0x4L;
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
    // Returns false for an id this layout does not declare, leaving all state unchanged.
    if (BR.searchBarModel == variableId) {
      setSearchBarModel((OneAppSearchBarDisplayModel) variable);
    }
    else if (BR.searchBarThemeModel == variableId) {
      setSearchBarThemeModel((OneAppSearchBarTheme) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSearchBarModel(@Nullable OneAppSearchBarDisplayModel SearchBarModel) {
    this.mSearchBarModel = SearchBarModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners before the rebind is scheduled; the view itself updates only
    // when executeBindings runs.
    notifyPropertyChanged(BR.searchBarModel);
    super.requestRebind();
  }
  @Override
  public void setSearchBarThemeModel(@Nullable OneAppSearchBarTheme SearchBarThemeModel) {
    this.mSearchBarThemeModel = SearchBarThemeModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.searchBarThemeModel);
    super.requestRebind();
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
    OneAppSearchBarDisplayModel searchBarModel = mSearchBarModel;
    OneAppSearchBarTheme searchBarThemeModel = mSearchBarThemeModel;

    // 0x5 is searchBarModel or invalidate all. For example, after only setSearchBarThemeModel the
    // flags are 0x2: 0x2 & 0x5 is 0, so setModel is skipped, while 0x2 & 0x6 is 2, so only
    // setThemeModel runs.
    if ((dirtyFlags & 0x5L) != 0) {
      this.searchBar.setModel(searchBarModel);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.searchBar.setThemeModel(searchBarThemeModel);
    }
  }
  // dirty flag
  public long mDirtyFlags = -1L;
  /* flag mapping
      0x1L: searchBarModel
      0x2L: searchBarThemeModel
      0x4L: invalidate all
  */
}
