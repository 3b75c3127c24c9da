/*
 * Binds ShoppingListFragment's tabLayout field to the lo_shopping_list_tab view inside a given
 * root, and clears that field again on unbind.
 */
package com.valmera.projectsea.core.shopping;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.R;

public class ShoppingListFragment_ViewBinding implements Unbinder {
  public ShoppingListFragment target;

  @UiThread
  public ShoppingListFragment_ViewBinding(ShoppingListFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TabLayout. The error message names the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.lo_shopping_list_tab, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingListFragment target = this.target;
    // A second unbind fails because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
