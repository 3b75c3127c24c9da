package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for al_eshop_action_bar_icon, which the module's binding mapper names; the e-shop
 * action bar builds its icons in code, so the layout binds nothing.
 */
public abstract class AlEshopActionBarIconBinding extends ViewDataBinding {
  public AlEshopActionBarIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
