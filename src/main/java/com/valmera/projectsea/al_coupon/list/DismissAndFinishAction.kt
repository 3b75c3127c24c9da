package com.valmera.projectsea.al_coupon.list

import android.content.DialogInterface

/** Dismisses a dialog and, if the fragment has a host activity, finishes it. */
internal class DismissAndFinishAction(
  private val fragment: CouponWalletListFragment,
) : (DialogInterface) -> Unit {
  override fun invoke(dialog: DialogInterface) {
    dialog.dismiss()
    // The dialog is always dismissed, but finishing is skipped when the fragment has no host
    // activity.
    fragment.activity?.finish()
  }
}
