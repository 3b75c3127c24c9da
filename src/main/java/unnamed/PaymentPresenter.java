/*
 * Drives a payment selection screen through PaymentListInteractor. checkGooglePayReadiness asks
 * the PaymentsClient whether Google Pay can be used, initializes Stripe, fetches the user's stored
 * Stripe sources and tells the view which list to show. selectPayment records the chosen name and
 * id and redraws the list. submitSelectedPayment then either starts a Google Pay request or
 * submits the card directly, and the Google Pay result returns through onGooglePaySelected. These
 * steps share readiness, sources and selection through fields.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.TransactionInfo;
import com.valmera.projectsea.base.utils.EncryptedNdkUtil;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.PaymentSource;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.worker.UserWorker;
import com.stripe.android.PaymentConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** This class holds the logic for the payment-related operations. */
public class PaymentPresenter {
  /**
   * The order total, written into the Google Pay TransactionInfo as a string through ObjectUtil.
   */
  public float amount;
  public PaymentListInteractor paymentView;
  public DisposableManager disposableManager;
  public PaymentsClient paymentsClient;
  /**
   * Set only in the readiness callback. It is forced to false when allowGooglePay is false, and it
   * keeps its previous value, false at first, when the check throws ApiException.
   */
  public boolean isReadyToPay = false;
  public String selectedPaymentName = "";
  public String selectedPaymentId = "";
  /**
   * Stays null until getStripeSources succeeds, so selectPayment calls made before then pass null
   * to the view.
   */
  public List<PaymentSource> paymentSources;
  public boolean allowGooglePay = false;
  public UserWorker userWorker;

  /** constructor */
  public PaymentPresenter(DisposableManager disposableManager, PaymentListInteractor paymentView, PaymentsClient paymentsClient, float amount, boolean allowGooglePay) {
    this.disposableManager = disposableManager;
    this.paymentView = paymentView;
    this.paymentsClient = paymentsClient;
    this.amount = amount;
    this.allowGooglePay = allowGooglePay;
    // The worker is built here with a fixed ServerSource instead of being passed in.
    this.userWorker = new UserWorker(new ServerSource("https://api.shop.example/v6/", true, true, true, null));
  }

  /** This method will be called whenever user select any payment option. */
  public void selectPayment(String selectedPayName, String selectedPayId) {
    selectedPaymentName = selectedPayName;
    selectedPaymentId = selectedPayId;
    // Redraws with the stored readiness and sources so the view can mark the new selection.
    paymentView.showPaymentSources(isReadyToPay, paymentSources, selectedPaymentName);
  }

  /** Submits the selected payment, through Google Pay or as a credit card. */
  public void submitSelectedPayment() {
    // Google Pay is recognized by matching the selected name against the localized
    // payment_list_lbl_google_pay label; any other name is submitted as a credit card.
    if (selectedPaymentName.equals(ResUtil.getString("payment_list_lbl_google_pay"))) {
      PaymentDataRequest paymentDataRequest = buildPaymentDataRequest();
      // A null request sends nothing to the view.
      if (paymentDataRequest != null) {
        paymentView.requestGooglePayment(paymentDataRequest);
      }
    } else {
      paymentView.submitPayment("credit_card", selectedPaymentName, selectedPaymentId);
    }
  }

  /** Once google pay selected this method will be called. */
  public void onGooglePaySelected(String googlePaySource) {
    // Reuses the id recorded by selectPayment, with the Google Pay source in place of the name
    // argument.
    paymentView.submitPayment("google_pay", googlePaySource, selectedPaymentId);
  }

  /** Build PaymentDataRequest object for Google Pay. */
  public final PaymentDataRequest buildPaymentDataRequest() {
    // The price carries status 3 and currency HKD, and the request allows payment methods 1 and 2
    // and card networks 1, 2, 5 and 4. Tokenization parameters are added separately below, before
    // build.
    PaymentDataRequest.Builder request =
            PaymentDataRequest.newBuilder()
                    .setTransactionInfo(
                            TransactionInfo.newBuilder()
                                    .setTotalPriceStatus(3)
                                    .setTotalPrice(ObjectUtil.convertObjToStr(amount))
                                    .setCurrencyCode("HKD")
                                    .build())
                    .addAllowedPaymentMethod(1)
                    .addAllowedPaymentMethod(2)
                    .setCardRequirements(
                            CardRequirements.newBuilder()
                                    .addAllowedCardNetworks(
                                            Arrays.asList(1, 2, 5, 4))
                                    .build());

    request.setPaymentMethodTokenizationParameters(buildTokenizationParameters());
    return request.build();
  }

  /** Build PaymentMethodTokenizationParameters object for the Stripe gateway. */
  public final PaymentMethodTokenizationParameters buildTokenizationParameters() {
    // Tokenization goes to the stripe gateway, using the publishable key from EncryptedNdkUtil and
    // a fixed Stripe version string.
    return PaymentMethodTokenizationParameters.newBuilder()
            .setPaymentMethodTokenizationType(1)
            .addParameter("gateway", "stripe")
            .addParameter("stripe:publishableKey", EncryptedNdkUtil.INSTANCE.getStripePublishableKey())
            .addParameter("stripe:version", "9.3.5")
            .build();
  }

  /** Check if Google Pay is ready or not. */
  public void checkGooglePayReadiness(Context context) {
    // Allows the same payment methods, 1 and 2, as buildPaymentDataRequest, so readiness reflects
    // what a later request would offer.
    IsReadyToPayRequest readyToPayRequest =
            IsReadyToPayRequest.newBuilder()
                    .addAllowedPaymentMethod(1)
                    .addAllowedPaymentMethod(2)
                    .build();
    Task<Boolean> readyToPayTask = paymentsClient.isReadyToPay(readyToPayRequest);
    readyToPayTask.addOnCompleteListener(
            new OnCompleteListener<Boolean>() {
              @Override
              public void onComplete(Task<Boolean> task) {
                try {
                  // getResult with ApiException.class rethrows that checked exception on failure.
                  // allowGooglePay then overrides whatever the client answered.
                  isReadyToPay = task.getResult(ApiException.class);
                  if (!allowGooglePay) {
                    isReadyToPay = false;
                  }
                } catch (ApiException exception) {
                  exception.printStackTrace();
                }

                // Stripe is initialized and sources are fetched on every completion, whether or
                // not the readiness check succeeded.
                PaymentConfiguration.init(
                        context, EncryptedNdkUtil.INSTANCE.getStripePublishableKey());

                // Sources are fetched for the current user id from UserController. Update and
                // failure callbacks go straight to the view.
                userWorker.getStripeSources(
                        disposableManager,
                        UserController.getInstance().getUserId(),
                        new UserWorker.StripeSourcesCallback() {
                          @Override
                          public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                            paymentView.onAppUpdate(appUpdate);
                          }

                          @Override
                          public void onFail(com.valmera.projectsea.base.model.Error error) {
                            paymentView.onFail(error);
                          }

                          @Override
                          public void onSuccess(ArrayList<PaymentSource> paymentSources) {
                            PaymentPresenter.this.paymentSources = paymentSources;
                            // There are three cases. If Google Pay is ready, the list is shown
                            // with Google Pay even when empty. Otherwise a non-empty list, such as
                            // 2 sources, is shown without it, and 0 sources shows the empty state.
                            if (isReadyToPay) {
                              paymentView.showPaymentSources(true, paymentSources, selectedPaymentName);
                            } else if (paymentSources.size() > 0) {
                              paymentView.showPaymentSources(false, paymentSources, selectedPaymentName);
                            } else {
                              paymentView.showNoPaymentSource();
                            }
                          }
                        });
              }
            });
  }
}
