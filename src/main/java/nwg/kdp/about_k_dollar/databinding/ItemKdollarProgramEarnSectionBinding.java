/*
 * Exposes the earn list and its heading from the item_kdollar_program_earn_section layout as typed
 * fields; unlike the other bindings in this package, it holds no bindable variable. All inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or bind with this layout resource.
 * Each uses the default binding component unless one is passed.
 */
package nwg.kdp.about_k_dollar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nwg.kdp.about_k_dollar.R;

public abstract class ItemKdollarProgramEarnSectionBinding extends ViewDataBinding {
  /**
   * List inside the section; nothing in this binding sets its adapter or contents.
   */
  @NonNull
  public final RecyclerView rvEarn;

  @NonNull
  public final TextView tvEarnTitle;

  /**
   * The subclass passes 0 local fields, since there are no observables.
   */
  public ItemKdollarProgramEarnSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvEarn, TextView tvEarnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEarn = rvEarn;
    this.tvEarnTitle = tvEarnTitle;
  }

  @NonNull
  public static ItemKdollarProgramEarnSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKdollarProgramEarnSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKdollarProgramEarnSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads carry an explicit component; the other overloads delegate to them.
    return ViewDataBinding.<ItemKdollarProgramEarnSectionBinding>inflateInternal(inflater, R.layout.item_kdollar_program_earn_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemKdollarProgramEarnSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKdollarProgramEarnSectionBinding>inflateInternal(inflater, R.layout.item_kdollar_program_earn_section, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating again.
   */
  public static ItemKdollarProgramEarnSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKdollarProgramEarnSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemKdollarProgramEarnSectionBinding)bind(component, view, R.layout.item_kdollar_program_earn_section);
  }
}
