/*
 * Loads spending-registration terms and reports them to a TermsCallback. fetchTerms takes one of
 * two paths. If SpendingWorkerKdpBridge.isKdpBrand accepts the brand, the bridge is asked using a
 * header string, memberKey and the user's member code. Otherwise a terms key is chosen from the
 * member code and spending type, then fetched through the GeneralWorker built in the constructor.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.GeneralWorker;
import com.valmera.projectsea.core.worker.SpendingWorkerKdpBridge;

public class SpendingTermsLoader {
  public DisposableManager manager;
  public TermsCallback callback;

  public GeneralWorker worker;

  public Constants.SCAN_SPENDING_TYPE spendingType;
  public String memberKey;

  public String brand;

  public SpendingTermsLoader(
          DisposableManager manager,
          TermsCallback callback,
          Constants.SCAN_SPENDING_TYPE spendingType,
          String memberKey,
          String brand) {
    this.manager = manager;
    this.callback = callback;

    this.spendingType = spendingType;
    this.memberKey = memberKey;

    this.brand = brand;

    worker = new GeneralWorker(new ServerSource());
  }

  public void fetchTerms() {
    if (SpendingWorkerKdpBridge.isKdpBrand(brand)) {
      SpendingWorkerKdpBridge.getRegisterSpendingTerms(
              ResUtil.getString("register_spending_lbl_header"),
              memberKey,
              UserController.getInstance().getUserMemberCode(),
              new SpendingWorkerKdpBridge.RegisterSpendingTermsCallback() {
                @Override
                public void onSuccess(String content) {
                  // This path hands the callback the returned content, while the worker path below
                  // hands it url rather than result.
                  callback.onTermsLoaded(content);
                }

                @Override
                public void onFail(com.valmera.projectsea.base.model.Error error) {
                  callback.onFail(error);
                }
              }
      );
      return;
    }

    // Default for any other member code. "register" maps to the pending terms, and "pre" or
    // "general" map to the pre-member terms. The member code must be non-null, since equals is
    // called on it.
    String memberTerms = "gold_member_receipt_terms";
    if (UserController.getInstance().getUserMemberCode().equals("register")) {
      memberTerms = "pending_member_receipt_terms";
    } else if (UserController.getInstance().getUserMemberCode().equals("pre")
            || UserController.getInstance().getUserMemberCode().equals("general")) {
      memberTerms = "pre_member_receipt_terms";
    }

    // The spending type overrides the key chosen from the member code. FREE_PARKING and
    // POINT_REGISTRATION_AND_FREE_PARKING pick their own keys whatever the member code is, and any
    // other type keeps it.
    switch (spendingType) {
      default:
        break;
      case FREE_PARKING:
        memberTerms = "free_parking_terms";
        break;
      case POINT_REGISTRATION_AND_FREE_PARKING:
        memberTerms = "free_parking_and_points_registration_terms";
        break;
    }

    worker.getTerms(
            manager,
            memberTerms,
            new Worker.StaticInfoCallback() {
              @Override
              public void onSuccess(String result, String url) {
                callback.onTermsLoaded(url);
              }

              @Override
              public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
              }

              @Override
              public void onAppUpdate(Constants.APP_UPDATE type) {
                // Only the worker path forwards app-update notices to the callback.
                callback.onAppUpdate(type);
              }
            });
  }
}
