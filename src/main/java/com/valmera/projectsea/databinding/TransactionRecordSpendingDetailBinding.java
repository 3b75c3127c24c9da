/*
 * Binds the fourteen child views of the transaction_record_spending_detail layout under a
 * LinearLayout root, including an included action bar wrapped in its own binding. inflate builds
 * the tree and hands it to bind. bind looks up each id in declaration order and stops at the first
 * absent one, throwing with its resource name; otherwise it builds the object with all fields
 * non-null. The bank slip and reject reason rows are each bound as a container LinearLayout plus
 * separate label and value text views.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmera.projectsea.R;

/**
 * Generated code that the tree lacks (the view binding build step writes it): typed references to the
 * views of the transaction_record_spending_detail layout.
 */
public final class TransactionRecordSpendingDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same view bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a View. The toolbar's own child views are reached through this
   * object, which bind builds from the view found under this id.
   */
  @NonNull
  public final TransactionRecordActionBarBinding transactionsRegisteredSpendingDetailToolBar;

  @NonNull
  public final ImageView transactionsRegisteredSpendingDetailImageView;

  @NonNull
  public final ImageView transactionsRegisteredSpendingDetailStatusImageView;

  @NonNull
  public final TextView transactionsRegisteredSpendingDetailStatusTextView;

  @NonNull
  public final TextView transactionsRegisteredSpendingDetailTitleTextView;

  @NonNull
  public final TextView transactionsRegisteredSpendingDetailSubTitleTextView;

  @NonNull
  public final TextView transactionsRegisteredSpendingDetailMallNameTextView;

  /**
   * Bound separately from the label and value views checked after it. bind does not check that
   * those two sit inside this container, only that each id exists somewhere below the root.
   */
  @NonNull
  public final LinearLayout transactionsRegisteredSpendingDetailBankSlipContainer;

  @NonNull
  public final TextView transactionsRegisteredSpendingDetailBankSlipLabelTextView;

  @NonNull
  public final TextView transactionsRegisteredSpendingDetailBankSlipTextView;

  /**
   * Same arrangement as the bank slip row: the container and its two text views are three
   * independent lookups.
   */
  @NonNull
  public final LinearLayout transactionsRegisteredSpendingDetailRejectReasonContainer;

  @NonNull
  public final TextView transactionsRegisteredSpendingDetailRejectReasonLabelTextView;

  @NonNull
  public final TextView transactionsRegisteredSpendingDetailRejectReasonTextView;

  @NonNull
  public final TextView transactionsRegisteredSpendingDetailContactCSView;

  /**
   * Private, so only bind creates instances, passing the nested toolbar binding and thirteen views
   * it has checked.
   */
  private TransactionRecordSpendingDetailBinding(@NonNull LinearLayout rootView, @NonNull TransactionRecordActionBarBinding transactionsRegisteredSpendingDetailToolBar, @NonNull ImageView transactionsRegisteredSpendingDetailImageView, @NonNull ImageView transactionsRegisteredSpendingDetailStatusImageView, @NonNull TextView transactionsRegisteredSpendingDetailStatusTextView, @NonNull TextView transactionsRegisteredSpendingDetailTitleTextView, @NonNull TextView transactionsRegisteredSpendingDetailSubTitleTextView, @NonNull TextView transactionsRegisteredSpendingDetailMallNameTextView, @NonNull LinearLayout transactionsRegisteredSpendingDetailBankSlipContainer, @NonNull TextView transactionsRegisteredSpendingDetailBankSlipLabelTextView, @NonNull TextView transactionsRegisteredSpendingDetailBankSlipTextView, @NonNull LinearLayout transactionsRegisteredSpendingDetailRejectReasonContainer, @NonNull TextView transactionsRegisteredSpendingDetailRejectReasonLabelTextView, @NonNull TextView transactionsRegisteredSpendingDetailRejectReasonTextView, @NonNull TextView transactionsRegisteredSpendingDetailContactCSView) {
    this.rootView = rootView;
    this.transactionsRegisteredSpendingDetailToolBar = transactionsRegisteredSpendingDetailToolBar;
    this.transactionsRegisteredSpendingDetailImageView = transactionsRegisteredSpendingDetailImageView;
    this.transactionsRegisteredSpendingDetailStatusImageView = transactionsRegisteredSpendingDetailStatusImageView;
    this.transactionsRegisteredSpendingDetailStatusTextView = transactionsRegisteredSpendingDetailStatusTextView;
    this.transactionsRegisteredSpendingDetailTitleTextView = transactionsRegisteredSpendingDetailTitleTextView;
    this.transactionsRegisteredSpendingDetailSubTitleTextView = transactionsRegisteredSpendingDetailSubTitleTextView;
    this.transactionsRegisteredSpendingDetailMallNameTextView = transactionsRegisteredSpendingDetailMallNameTextView;
    this.transactionsRegisteredSpendingDetailBankSlipContainer = transactionsRegisteredSpendingDetailBankSlipContainer;
    this.transactionsRegisteredSpendingDetailBankSlipLabelTextView = transactionsRegisteredSpendingDetailBankSlipLabelTextView;
    this.transactionsRegisteredSpendingDetailBankSlipTextView = transactionsRegisteredSpendingDetailBankSlipTextView;
    this.transactionsRegisteredSpendingDetailRejectReasonContainer = transactionsRegisteredSpendingDetailRejectReasonContainer;
    this.transactionsRegisteredSpendingDetailRejectReasonLabelTextView = transactionsRegisteredSpendingDetailRejectReasonLabelTextView;
    this.transactionsRegisteredSpendingDetailRejectReasonTextView = transactionsRegisteredSpendingDetailRejectReasonTextView;
    this.transactionsRegisteredSpendingDetailContactCSView = transactionsRegisteredSpendingDetailContactCSView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordSpendingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordSpendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, which bind needs, while a
    // non-null parent still supplies layout params. With attachToParent true the root is added
    // afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.transaction_record_spending_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordSpendingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was not found. For
    // example, if only the mall name view is absent, six lookups succeed and the message names
    // transactionsRegisteredSpendingDetailMallNameTextView.
    missingId: {
      id = R.id.transactionsRegisteredSpendingDetailToolBar;
      // Found as a plain View because the field holds a binding class, not a view class. The null
      // check comes before the nested bind, so an absent toolbar is reported under this layout's
      // id.
      View transactionsRegisteredSpendingDetailToolBarView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingDetailToolBarView == null) {
        break missingId;
      }
      // Runs before any later lookup, so anything the nested bind throws surfaces before the
      // remaining thirteen views are checked.
      TransactionRecordActionBarBinding transactionsRegisteredSpendingDetailToolBar = TransactionRecordActionBarBinding.bind(transactionsRegisteredSpendingDetailToolBarView);

      id = R.id.transactionsRegisteredSpendingDetailImageView;
      ImageView transactionsRegisteredSpendingDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingDetailImageView == null) {
        break missingId;
      }

      id = R.id.transactionsRegisteredSpendingDetailStatusImageView;
      ImageView transactionsRegisteredSpendingDetailStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingDetailStatusImageView == null) {
        break missingId;
      }

      id = R.id.transactionsRegisteredSpendingDetailStatusTextView;
      TextView transactionsRegisteredSpendingDetailStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingDetailStatusTextView == null) {
        break missingId;
      }

      id = R.id.transactionsRegisteredSpendingDetailTitleTextView;
      TextView transactionsRegisteredSpendingDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingDetailTitleTextView == null) {
        break missingId;
      }

      id = R.id.transactionsRegisteredSpendingDetailSubTitleTextView;
      TextView transactionsRegisteredSpendingDetailSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingDetailSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.transactionsRegisteredSpendingDetailMallNameTextView;
      TextView transactionsRegisteredSpendingDetailMallNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingDetailMallNameTextView == null) {
        break missingId;
      }

      id = R.id.transactionsRegisteredSpendingDetailBankSlipContainer;
      LinearLayout transactionsRegisteredSpendingDetailBankSlipContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingDetailBankSlipContainer == null) {
        break missingId;
      }

      id = R.id.transactionsRegisteredSpendingDetailBankSlipLabelTextView;
      TextView transactionsRegisteredSpendingDetailBankSlipLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingDetailBankSlipLabelTextView == null) {
        break missingId;
      }

      id = R.id.transactionsRegisteredSpendingDetailBankSlipTextView;
      TextView transactionsRegisteredSpendingDetailBankSlipTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingDetailBankSlipTextView == null) {
        break missingId;
      }

      id = R.id.transactionsRegisteredSpendingDetailRejectReasonContainer;
      LinearLayout transactionsRegisteredSpendingDetailRejectReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingDetailRejectReasonContainer == null) {
        break missingId;
      }

      id = R.id.transactionsRegisteredSpendingDetailRejectReasonLabelTextView;
      TextView transactionsRegisteredSpendingDetailRejectReasonLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingDetailRejectReasonLabelTextView == null) {
        break missingId;
      }

      id = R.id.transactionsRegisteredSpendingDetailRejectReasonTextView;
      TextView transactionsRegisteredSpendingDetailRejectReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingDetailRejectReasonTextView == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier id was found.
      id = R.id.transactionsRegisteredSpendingDetailContactCSView;
      TextView transactionsRegisteredSpendingDetailContactCSView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingDetailContactCSView == null) {
        break missingId;
      }

      // Reached only with all fourteen references non-null. The cast to LinearLayout is the final
      // check and throws ClassCastException for any other root type.
      return new TransactionRecordSpendingDetailBinding((LinearLayout) rootView, transactionsRegisteredSpendingDetailToolBar, transactionsRegisteredSpendingDetailImageView, transactionsRegisteredSpendingDetailStatusImageView, transactionsRegisteredSpendingDetailStatusTextView, transactionsRegisteredSpendingDetailTitleTextView, transactionsRegisteredSpendingDetailSubTitleTextView, transactionsRegisteredSpendingDetailMallNameTextView, transactionsRegisteredSpendingDetailBankSlipContainer, transactionsRegisteredSpendingDetailBankSlipLabelTextView, transactionsRegisteredSpendingDetailBankSlipTextView, transactionsRegisteredSpendingDetailRejectReasonContainer, transactionsRegisteredSpendingDetailRejectReasonLabelTextView, transactionsRegisteredSpendingDetailRejectReasonTextView, transactionsRegisteredSpendingDetailContactCSView);
    }
    // Converts the stored id to its full resource name for the message. The thrown type is
    // NullPointerException, not an inflation or resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
