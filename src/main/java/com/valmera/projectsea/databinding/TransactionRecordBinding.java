/*
 * Binds the transaction record screen layout to typed references for its sticky button, tab
 * indicator, tab container, toolbar, pager and shadow views. inflate loads the layout without
 * attaching it, adds it to the parent only when asked, and passes the root to bind. bind looks up
 * each required child by id in a fixed order. The first child it cannot find ends the lookup with
 * a NullPointerException that names that id's resource. The toolbar child is kept as its own
 * nested binding rather than as a raw view.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.ui.button.OneAppButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TransactionRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OneAppButton btnSticky;

  @NonNull
  public final ConstraintLayout lyStickyButton;

  @NonNull
  public final MagicIndicator transactionsListTabLayout;

  @NonNull
  public final FrameLayout transactionsListTabLayoutContainer;

  /**
   * Holds the binding of the included toolbar layout rather than its root view; bind builds it
   * from the view found under transactionsListToolBar.
   */
  @NonNull
  public final TransactionRecordActionBarBinding transactionsListToolBar;

  @NonNull
  public final ViewPager transactionsListViewPager;

  @NonNull
  public final View vShadow;

  public TransactionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneAppButton btnSticky, @NonNull ConstraintLayout lyStickyButton,
      @NonNull MagicIndicator transactionsListTabLayout,
      @NonNull FrameLayout transactionsListTabLayoutContainer,
      @NonNull TransactionRecordActionBarBinding transactionsListToolBar,
      @NonNull ViewPager transactionsListViewPager, @NonNull View vShadow) {
    this.rootView = rootView;
    this.btnSticky = btnSticky;
    this.lyStickyButton = lyStickyButton;
    this.transactionsListTabLayout = transactionsListTabLayout;
    this.transactionsListTabLayoutContainer = transactionsListTabLayoutContainer;
    this.transactionsListToolBar = transactionsListToolBar;
    this.transactionsListViewPager = transactionsListViewPager;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // bind casts the view it receives to ConstraintLayout, so a layout whose root is another type
    // fails there with a ClassCastException.
    return rootView;
  }

  @NonNull
  public static TransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root from any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself, which bind
    // needs; when attaching is asked for, it is done by hand below, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.transaction_record, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the id of
    // the first child not found, for the error message.
    int id;
    missingId: {
      id = R.id.btnSticky;
      OneAppButton btnSticky = ViewBindings.findChildViewById(rootView, id);
      if (btnSticky == null) {
        break missingId;
      }

      id = R.id.lyStickyButton;
      ConstraintLayout lyStickyButton = ViewBindings.findChildViewById(rootView, id);
      if (lyStickyButton == null) {
        break missingId;
      }

      id = R.id.transactionsListTabLayout;
      MagicIndicator transactionsListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionsListTabLayout == null) {
        break missingId;
      }

      id = R.id.transactionsListTabLayoutContainer;
      FrameLayout transactionsListTabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsListTabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.transactionsListToolBar;
      View transactionsListToolBar = ViewBindings.findChildViewById(rootView, id);
      if (transactionsListToolBar == null) {
        break missingId;
      }
      // The included toolbar is bound through its own binding class, which can itself throw if
      // that layout's children are missing.
      TransactionRecordActionBarBinding binding_transactionsListToolBar = TransactionRecordActionBarBinding.bind(transactionsListToolBar);

      id = R.id.transactionsListViewPager;
      ViewPager transactionsListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (transactionsListViewPager == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      return new TransactionRecordBinding((ConstraintLayout) rootView, btnSticky, lyStickyButton,
          transactionsListTabLayout, transactionsListTabLayoutContainer,
          binding_transactionsListToolBar, transactionsListViewPager, vShadow);
    }
    // getResourceName gives the full package:type/entry name, so a missing vShadow is reported
    // with an id/vShadow entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
