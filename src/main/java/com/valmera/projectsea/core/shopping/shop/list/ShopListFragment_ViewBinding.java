/*
 * Binds ShopListFragment's seven view fields from the inflated root. It wires the cancel button to
 * clickSearchCancel and the search box's after-text-changed event to afterSearchInput. The cancel
 * view, the search view and the text watcher are kept here so unbind can detach them; unbind works
 * only once.
 */
package com.valmera.projectsea.core.shopping.shop.list;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;
import com.viethoa.RecyclerViewFastScroller;

public class ShopListFragment_ViewBinding implements Unbinder {
  public ShopListFragment target;

  public TextWatcher searchTextWatcher;

  public View searchEditTextView;

  public View cancelButtonView;

  @UiThread
  public ShopListFragment_ViewBinding(final ShopListFragment target, View source) {
    this.target = target;

    target.brandListView = Utils.findRequiredView(source, R.id.hsv_shop_list_brand, "field 'brandListView'");
    target.brandLayout = Utils.findRequiredViewAsType(source, R.id.lo_shop_list_brand, "field 'brandLayout'", LinearLayout.class);
    target.searchIconView = Utils.findRequiredViewAsType(source, R.id.iv_shop_list_search, "field 'searchIconView'", ImageView.class);
    // The cancel button is both a field and a click target, so the found view is cast into the
    // field and also kept in cancelButtonView.
    View view = Utils.findRequiredView(source, R.id.ib_shop_list_cancel, "field 'cancelButton' and method 'clickSearchCancel'");
    target.cancelButton = Utils.castView(view, R.id.ib_shop_list_cancel, "field 'cancelButton'", ImageButton.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_shop_list_search, "field 'searchEditText' and method 'afterSearchInput'");
    target.searchEditText = Utils.castView(view, R.id.et_shop_list_search, "field 'searchEditText'", EditText.class);
    searchEditTextView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty. The instance is stored
    // because a TextView can hold several watchers, and removing one needs that same object.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterSearchInput(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.shopListView = Utils.findRequiredViewAsType(source, R.id.rv_shop_list, "field 'shopListView'", RecyclerView.class);
    target.shopListFastScroller = Utils.findRequiredViewAsType(source, R.id.rv_shop_list_fast_scroller, "field 'shopListFastScroller'", RecyclerViewFastScroller.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListFragment target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandListView = null;
    target.brandLayout = null;
    target.searchIconView = null;
    target.cancelButton = null;
    target.searchEditText = null;
    target.shopListView = null;
    target.shopListFastScroller = null;

    // Detaches the click listener and the text watcher, so the views no longer hold objects that
    // reference the fragment.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    ((TextView) searchEditTextView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchEditTextView = null;
  }
}
