/*
 * Connects the web view screen's views to the activity's fields, routes button taps to its click
 * methods, and undoes both in unbind. The constructor looks up each view by id and stores it on
 * the target; for clickable views it also keeps its own reference so unbind can later remove the
 * listener.
 */
package com.valmera.projectsea.core.general.website;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

/**
 * Holds the target and each clickable view until unbind; after unbind every reference here is
 * null.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  public View backView;

  public View backwardView;

  public View forwardView;

  public View backOnTopView;

  public View shareView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the window's decor view as the search root, so every id below must be in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field in
    // that error.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.wv_webview_content, "field 'contentView'", WebView.class);
    target.topView = Utils.findRequiredView(source, R.id.lo_webview_top, "field 'topView'");
    target.bottomView = Utils.findRequiredView(source, R.id.lo_webview_bottom, "field 'bottomView'");
    view = Utils.findRequiredView(source, R.id.ib_webview_backward, "field 'backwardButton' and method 'clickBackward'");
    target.backwardButton = Utils.castView(view, R.id.ib_webview_backward, "field 'backwardButton'", ImageButton.class);
    backwardView = view;
    // DebouncingOnClickListener drops a tap that follows too quickly after one already handled, so
    // a double tap runs clickBackward once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBackward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_webview_forward, "field 'forwardButton' and method 'clickForward'");
    target.forwardButton = Utils.castView(view, R.id.ib_webview_forward, "field 'forwardButton'", ImageButton.class);
    forwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickForward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_webview_back_on_top, "field 'backButton' and method 'clickBack'");
    target.backButton = Utils.castView(view, R.id.ib_webview_back_on_top, "field 'backButton'", ImageButton.class);
    backOnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    // The plain back button and the one on top both call clickBack; this one has no field on the
    // activity, only the listener.
    view = Utils.findRequiredView(source, R.id.ib_webview_back, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_webview_share, "method 'clickShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.topView = null;
    target.bottomView = null;
    target.backwardButton = null;
    target.forwardButton = null;
    target.backButton = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    backwardView.setOnClickListener(null);
    backwardView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
    backOnTopView.setOnClickListener(null);
    backOnTopView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
