/*
 * Connects a MovieOrderReviewEditEmailActivity to its views and its text callback. The constructor
 * looks up each required view by id and stores it on the activity. It also registers a TextWatcher
 * on the email field whose afterTextChanged forwards to the activity's afterInput. unbind clears
 * every view field and removes that same watcher, which is why the email view and the watcher are
 * kept as fields here.
 */
package com.valmera.projectsea.core.movie.order.editemail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class MovieOrderReviewEditEmailActivity_ViewBinding implements Unbinder {
  public MovieOrderReviewEditEmailActivity target;

  public View emailView;

  public TextWatcher emailTextWatcher;

  @UiThread
  public MovieOrderReviewEditEmailActivity_ViewBinding(MovieOrderReviewEditEmailActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieOrderReviewEditEmailActivity_ViewBinding(final MovieOrderReviewEditEmailActivity target,
      View source) {
    this.target = target;

    View view;
    target.backgroundLayout = Utils.findRequiredViewAsType(source, R.id.lo_movie_order_review_edit_email_background, "field 'backgroundLayout'", FrameLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.lo_movie_order_review_edit_email_content, "field 'contentLayout'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_edit_email_title, "field 'titleView'", TextView.class);
    // The email field is fetched as a plain View so that one reference can both be cast into the
    // field and be kept for removing the watcher later; the description names the field and the
    // method for a lookup failure.
    view = Utils.findRequiredView(source, R.id.et_movie_order_review_edit_email_email, "field 'emailEditText' and method 'afterInput'");
    target.emailEditText = Utils.castView(view, R.id.et_movie_order_review_edit_email_email, "field 'emailEditText'", EditText.class);
    emailView = view;
    // Only afterTextChanged does any work; the other two callbacks are empty.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Runs on every change to the text, including text set in code after binding, such as the
        // initial value set in onCreate.
        target.afterInput(editable);
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    target.primaryButton = Utils.findRequiredViewAsType(source, R.id.btn_movie_order_review_edit_email_primary_action, "field 'primaryButton'", Button.class);
    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.btn_movie_order_review_edit_email_negative_action, "field 'negativeButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieOrderReviewEditEmailActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundLayout = null;
    target.contentLayout = null;
    target.titleView = null;
    target.emailEditText = null;
    target.primaryButton = null;
    target.negativeButton = null;

    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    // The watcher is removed from the stored view before both references are dropped; nulling them
    // first would leave the listener attached with no way to remove it.
    emailTextWatcher = null;
    emailView = null;
  }
}
