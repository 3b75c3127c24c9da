/*
 * Abstract binding for a quick-search keyword row: it holds the single keyword TextView and the
 * bindable keyword string, and provides static factories. The short inflate and bind overloads
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.item_quick_search_keyword to ViewDataBinding. The concrete subclass supplies setKeyword
 * and the binding pass.
 */
package nwg.kdp.global_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.global_search.R;

public abstract class ItemQuickSearchKeywordBinding extends ViewDataBinding {
  @NonNull
  public final TextView txvQuickSearchKeyword;

  @Bindable
  protected String mKeyword;

  public ItemQuickSearchKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txvQuickSearchKeyword) {
    // _localFieldCount is the number of observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.txvQuickSearchKeyword = txvQuickSearchKeyword;
  }

  /**
   * Implementations store the value and schedule a rebind; the text is not updated at once.
   */
  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  @NonNull
  public static ItemQuickSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only uses it for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuickSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQuickSearchKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuickSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemQuickSearchKeywordBinding)ViewDataBinding.<ItemQuickSearchKeywordBinding>inflateInternal(inflater, R.layout.item_quick_search_keyword, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemQuickSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the row comes back detached and it is up to the
    // caller to add it.
    return (ItemQuickSearchKeywordBinding)ViewDataBinding.<ItemQuickSearchKeywordBinding>inflateInternal(inflater, R.layout.item_quick_search_keyword, null, false, bindingComponent);
  }

  @Deprecated
  @Nullable
  public static ItemQuickSearchKeywordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts whatever binding ViewDataBinding returns for this layout to this type; the result is
    // marked nullable.
    return (ItemQuickSearchKeywordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_quick_search_keyword);
  }
}
