/*
 * Binds an ArtPieceAudioLanguageSelectionDialog to its bottom sheet view. The title and two option
 * text views are assigned to the dialog's fields, and the two option buttons get debounced
 * listeners that call clickEn and clickTc. The buttons are stored in fields only so that unbind
 * can detach their listeners.
 */
package com.valmera.projectsea.core.wayfinding.tour.artpiece.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ArtPieceAudioLanguageSelectionDialog_ViewBinding implements Unbinder {
  public ArtPieceAudioLanguageSelectionDialog target;

  public View enOptionView;

  public View tcOptionView;

  @UiThread
  public ArtPieceAudioLanguageSelectionDialog_ViewBinding(
      final ArtPieceAudioLanguageSelectionDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_common_bottom_sheet_dialog_title, "field 'titleView'", TextView.class);
    target.enTextView = Utils.findRequiredViewAsType(source, R.id.tv_common_bottom_sheet_dialog_option1, "field 'enTextView'", TextView.class);
    target.tcTextView = Utils.findRequiredViewAsType(source, R.id.tv_common_bottom_sheet_dialog_option2, "field 'tcTextView'", TextView.class);
    // The clickable buttons are separate views from the option text views that label them.
    view = Utils.findRequiredView(source, R.id.btn_common_bottom_sheet_dialog_option1, "method 'clickEn'");
    enOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_common_bottom_sheet_dialog_option2, "method 'clickTc'");
    tcOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtPieceAudioLanguageSelectionDialog target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.enTextView = null;
    target.tcTextView = null;

    // Detaching both listeners drops their references to the dialog.
    enOptionView.setOnClickListener(null);
    enOptionView = null;
    tcOptionView.setOnClickListener(null);
    tcOptionView = null;
  }
}
