/*
 * Opens three screens from the held context, passes their data as intent extras and applies slide
 * animations. Each method casts the context to Activity, so the context must be one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.core.carpark.redeemfreeparking.success.RedeemFreeParkingSuccessActivity;
import com.valmera.projectsea.core.carpark.redeemfreeparking.usekdollar.RedeemFreeParkingUseKDollarActivity;
import com.valmera.projectsea.core.scan.spending.ScanSpendingActivity;

import nwg.kdp.app.R;

public class Navigator2 {

  public Context context;

  public Navigator2(Context context) {
    this.context = context;
  }

  /**
   * Replaces the current screen: once the success screen is started, the calling activity is
   * finished, so Back does not return to it.
   */
  public void startRedeemSuccess(CarRecord carRecord) {
    Intent intent = new Intent(this.context, RedeemFreeParkingSuccessActivity.class);

    intent.putExtra("car_record", carRecord);

    // The slide pair is set right after startActivity so that it replaces the default transition
    // for this launch.
    this.context.startActivity(intent);

    ((Activity) this.context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);

    ((Activity) this.context).finish();
  }

  /**
   * Slides up rather than left and leaves the calling activity open.
   */
  public void startScanSpending(Constants.SCAN_SPENDING_TYPE type) {
    Intent intent = new Intent(context, ScanSpendingActivity.class);
    intent.putExtra("scan_spending_type", type);
    context.startActivity(intent);
    ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
  }

  /**
   * Passes the mall code and the number under separate keys and, unlike startRedeemSuccess, leaves
   * the caller open.
   */
  public void startRedeemUseKDollar(String mallCode, String epanNo) {
    Intent intent = new Intent(context, RedeemFreeParkingUseKDollarActivity.class);

    intent.putExtra("mall_code", mallCode);
    intent.putExtra("epan_no", epanNo);

    this.context.startActivity(intent);

    ((Activity) this.context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
  }
}
