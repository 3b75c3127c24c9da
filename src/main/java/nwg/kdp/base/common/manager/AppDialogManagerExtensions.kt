/*
 * Shows reward-claim and error dialogs through AppDialogManager extension functions. The reward
 * function splits the claimed rewards by subtype and chains up to three dialogs: each later dialog
 * is opened from the trailing lambda passed to the dialog before it. The error function fills in
 * default title, message and button strings before delegating. The outlined and solid wrappers
 * both call showGeneralDialog and pass null in its fifth position.
 */
package nwg.kdp.base.common.manager

import android.content.Context
import android.content.DialogInterface
import nwd.kdp.shared.model.mission.MissionDetailModel
import nwd.kdp.shared.network.BaseError
import nwg.kdp.base.utils.getAppString

fun AppDialogManager.showClaimedRewardDialog(
  activityContext: Context,
  rewards: List<MissionDetailModel.RewardItem>
) {
  // Only the first KDReward is kept, so any further KDReward items in the list get no dialog.
  val kdReward = rewards.filterIsInstance<MissionDetailModel.RewardItem.KDReward>().firstOrNull()
  val couponRewards = rewards.filterIsInstance<MissionDetailModel.RewardItem.CouponReward>()
  val genericRewards = rewards.filterIsInstance<MissionDetailModel.RewardItem.GenericReward>()

  // Dialogs are chained: coupons first, then K-Dollar, then generic gifts
  when {
    // Because when takes only the first matching branch, each branch must open the dialogs that
    // follow it itself. For example, coupons plus generic gifts with no KDReward shows the coupon
    // dialog, then the generic dialog from its lambda.
    couponRewards.isNotEmpty() -> {
      showCouponRedeemDialog(
        activityContext,
        couponRewards.map { it.couponName to it.quantity.toInt() }
      ) {
        if (kdReward != null) {
          showKDollarEarnedDialog(
            activityContext,
            kdReward.formattedEarnedKDollar
          ) {
            if (genericRewards.isNotEmpty()) {
              // The empty lambda ends the chain, since the generic gift dialog is always shown
              // last.
              showGenericGiftDialog(activityContext, genericRewards.map { it.name to it.quantity.toInt() }) {
              }
            }
          }
        } else if (genericRewards.isNotEmpty()) {
          showGenericGiftDialog(activityContext, genericRewards.map { it.name to it.quantity.toInt() }) {
          }
        }
      }
    }

    kdReward != null -> {
      showKDollarEarnedDialog(
        activityContext,
        kdReward.formattedEarnedKDollar
      ) {
        if (genericRewards.isNotEmpty()) {
          showGenericGiftDialog(activityContext, genericRewards.map { it.name to it.quantity.toInt() }) {
          }
        }
      }
    }

    genericRewards.isNotEmpty() -> {
      showGenericGiftDialog(activityContext, genericRewards.map { it.name to it.quantity.toInt() }) {
      }
    }
  }
}

fun AppDialogManager.showGeneralError(
  activityContext: Context,
  errorTitle: CharSequence = getAppString("v4_general_popup_default_title"),
  errorMessage: CharSequence? = null,
  primaryBtnText: CharSequence = getAppString("v4_general_popup_default_dismiss_button"),
  primaryBtnAction: ((DialogInterface) -> Unit)? = null,
  baseError: BaseError? = null
) {
  // A null errorMessage falls back to the unknown-error string, and a null primaryBtnAction
  // becomes a plain dismiss of the dialog.
  showSolidBtnDialog(
    context = activityContext,
    title = errorTitle,
    message = errorMessage ?: getAppString("v4_general_unknown_error_message"),
    primaryBtn = DialogButton.SolidButton(
      primaryBtnText,
      primaryBtnAction ?: { it.dismiss() }
    ),
    baseError = baseError
  )
}

fun AppDialogManager.showOutlinedBtnDialog(
  context: Context,
  title: CharSequence,
  message: CharSequence,
  primaryBtn: DialogButton.OutlinedButton,
  textBtn: DialogButton.TextButton? = null
) {
  this.showGeneralDialog(
    context,
    title,
    message,
    primaryBtn,
    null,
    textBtn
  )
}

fun AppDialogManager.showSolidBtnDialog(
  context: Context,
  title: CharSequence,
  message: CharSequence,
  primaryBtn: DialogButton.SolidButton,
  textBtn: DialogButton.TextButton? = null,
  baseError: BaseError? = null
) {
  // This matches showOutlinedBtnDialog, except that it also forwards baseError as an extra
  // trailing argument.
  this.showGeneralDialog(
    context,
    title,
    message,
    primaryBtn,
    null,
    textBtn,
    baseError
  )
}
