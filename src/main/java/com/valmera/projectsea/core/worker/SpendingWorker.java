/*
 * Turns spending and receipt requests into typed callbacks: each public method starts one call on
 * the inherited serverSource or on the kdpApi field, then unwraps the response for the matching
 * nested callback interface. The brand-taking overloads of submitReceiptBatch, removeSpending,
 * deleteReceiptBatch and uploadSpending first ask SpendingWorkerKdpBridge.isKdpBrand(brand). When
 * that is true, the request goes to the bridge instead of the server. The brandless overloads
 * delegate with a null brand. On the server paths, failures and app-update notices are forwarded
 * to the caller unchanged.
 */
package com.valmera.projectsea.core.worker;

import androidx.annotation.NonNull;

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.ServerSourceKdpApi;
import com.valmera.projectsea.common.api.callback.OneAppServerCallback;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.model.FreeParking;
import com.valmera.projectsea.common.model.ReceiptBatch;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.BindKPOSReceiptResponse;
import com.valmera.projectsea.common.response.KDPVisaBindingRegisterSpendingBannerJavaResponse;
import com.valmera.projectsea.common.response.ReceiptResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SpendingWorker extends Worker {
    /**
     * Receives the free-parking state together with the receipt batch, both read from one
     * ReceiptResponse; RemoveSpendingCallback and UploadSpendingCallback use the same pair.
     */
    public interface ReceiptBatchCallback {
        void onSuccess(FreeParking freeParking, ReceiptBatch receiptBatch);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE type);
    }

    public interface SubmitReceiptBatchCallback {
        void onSuccess(CarRecord carRecord);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE type);
    }

    /**
     * onSuccess gets the earned point count, or -1 when the response carried no transaction or no
     * point value.
     */
    public interface BindKPOSReceiptCallback {
        void onSuccess(int point);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE type);
    }

    public interface GetKdpVisaBindingRegisterSpendingBannersCallback {
        void onSuccess(KDPVisaBindingRegisterSpendingBannerJavaResponse.VisaBindingRegisterSpendingBanner data);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE type);
    }

    public interface RemoveSpendingCallback {
        void onSuccess(FreeParking freeParking, ReceiptBatch receiptBatch);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE type);
    }

    public interface UploadSpendingCallback {
        void onSuccess(FreeParking freeParking, ReceiptBatch receiptBatch);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE type);
    }

    /**
     * A separate API client is created with each worker instance, apart from the ServerSource
     * passed to the constructor; in this class only the visa banner request uses it.
     */
    public final ServerSourceKdpApi kdpApi = new ServerSourceKdpApi();

    /**
     * The ServerSource goes to the Worker base class, and the server paths below call it through
     * the inherited serverSource field.
     */
    public SpendingWorker(ServerSource serverSource) {
        super(serverSource);
    }

    public void getReceiptBatch(DisposableManager disposableManager, String parkingName, String carId, Constants.SCAN_SPENDING_TYPE type, String kotaksbReceiptId,
                                int spending, ReceiptBatchCallback callback) {
        serverSource.getReceiptBatch(disposableManager, parkingName, carId, type, kotaksbReceiptId, spending, new ServerCallback() {
            @Override
            public void onSuccess(@NotNull BaseResponse response) {
                // Both values come from the same response; if the server handed back another
                // BaseResponse subtype, the cast would throw ClassCastException.
                callback.onSuccess(((ReceiptResponse) response).getFreeParking(), ((ReceiptResponse) response).getReceiptBatch());
            }

            @Override
            public void onFail(@NotNull com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(@NotNull Constants.APP_UPDATE type) {
                callback.onAppUpdate(type);
            }
        });
    }

    public void submitReceiptBatch(DisposableManager disposableManager, String parkingName, String carId, Constants.SCAN_SPENDING_TYPE type, String kotaksbReceiptId,
                                   int spending, SubmitReceiptBatchCallback callback) {
        // Delegates with a null brand, so the KDP-or-server choice in the full overload is made by
        // isKdpBrand(null).
        submitReceiptBatch(disposableManager, parkingName, null, carId, type, kotaksbReceiptId, spending, callback);
    }

    public void bindKPOSReceipt(DisposableManager disposableManager, String receiptNo, BindKPOSReceiptCallback callback) {
        serverSource.bindKPOSReceipt(disposableManager, receiptNo, new ServerCallback() {
            @Override
            public void onSuccess(@NotNull BaseResponse response) {
                // The boxed point value is checked before it is unboxed. For example, a
                // transaction with 25 earned points gives onSuccess(25), while a null transaction
                // or null point value gives onSuccess(-1) instead of a NullPointerException.
                if (((BindKPOSReceiptResponse) response).getTransaction() != null && ((BindKPOSReceiptResponse) response).getTransaction().getEarnedKlubPoint() != null) {
                    callback.onSuccess(((BindKPOSReceiptResponse) response).getTransaction().getEarnedKlubPoint());
                } else {
                    callback.onSuccess(-1);
                }
            }

            @Override
            public void onFail(@NotNull com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(@NotNull Constants.APP_UPDATE type) {
                callback.onAppUpdate(type);
            }
        });
    }

    public void getKDPVisaBindingRegisterSpendingBanners(DisposableManager disposableManager, List<String> deviceTypeList, GetKdpVisaBindingRegisterSpendingBannersCallback callback) {
        // Goes through kdpApi with an OneAppServerCallback, so the success payload is a
        // BaseOneAppResponse rather than a BaseResponse; only its data part reaches the caller.
        kdpApi.getKdpVisaBindingRegisterSpendingBanner(disposableManager, deviceTypeList, new OneAppServerCallback() {
            @Override
            public void onSuccess(@NonNull BaseOneAppResponse baseOneAppResponse) {
                callback.onSuccess(((KDPVisaBindingRegisterSpendingBannerJavaResponse) baseOneAppResponse).getData());
            }

            @Override
            public void onFail(@NonNull com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(@NonNull Constants.APP_UPDATE type) {
                callback.onAppUpdate(type);
            }
        });
    }

    public void removeSpending(DisposableManager disposableManager, String parkingName, String carId, int index, RemoveSpendingCallback callback) {
        // Null brand again, so routing is decided by isKdpBrand(null) in the full overload.
        removeSpending(disposableManager, parkingName, null, carId, index, callback);
    }

    public void deleteReceiptBatch(String appReceiptId, GeneralCallback callback) {
        // Neither path of deleteReceiptBatch takes a DisposableManager, unlike the other requests
        // in this class.
        deleteReceiptBatch(appReceiptId, null, callback);
    }

    public void uploadSpending(DisposableManager disposableManager, String parkingName, String carId,
                               String base64, int receiptAmount, String imgName,
                               Constants.SCAN_SPENDING_TYPE type, String kotaksbReceiptId, ArrayList<String> removedReceiptNumbers, UploadSpendingCallback callback) {
        // Delegates with a null brand; every other argument is passed on in the same order.
        uploadSpending(disposableManager, parkingName, null, carId, base64, receiptAmount, imgName, type, kotaksbReceiptId, removedReceiptNumbers, callback);
    }

    public void submitReceiptBatch(DisposableManager disposableManager, String parkingName, String brand, String carId, Constants.SCAN_SPENDING_TYPE type, String kotaksbReceiptId,
                                   int spending, SubmitReceiptBatchCallback callback) {

        // The bridge receives only carId; parkingName, type, kotaksbReceiptId, spending and
        // disposableManager are used only on the server path.
        if (SpendingWorkerKdpBridge.isKdpBrand(brand)) {
            SpendingWorkerKdpBridge.submitReceiptBatch(carId, callback);
        } else {
            serverSource.submitReceiptBatch(disposableManager, parkingName, carId, type, kotaksbReceiptId, spending, new ServerCallback() {
                @Override
                public void onSuccess(@NotNull BaseResponse response) {
                    // The CarRecord produced by the submit is handed straight to the caller, with
                    // no free-parking or batch data.
                    callback.onSuccess(((ReceiptResponse) response).getCarRecord());
                }

                @Override
                public void onFail(@NotNull com.valmera.projectsea.base.model.Error error) {
                    callback.onFail(error);
                }

                @Override
                public void onAppUpdate(@NotNull Constants.APP_UPDATE type) {
                    callback.onAppUpdate(type);
                }
            });
        }
    }

    public void removeSpending(DisposableManager disposableManager, String parkingName, String brand, String carId, int index, RemoveSpendingCallback callback) {
        // The KDP path forwards parkingName and index but not carId or disposableManager.
        if (SpendingWorkerKdpBridge.isKdpBrand(brand)) {
            SpendingWorkerKdpBridge.removeSpending(parkingName, index, callback);
        } else {
            serverSource.removeSpending(disposableManager, parkingName, carId, index, new ServerCallback() {
                @Override
                public void onSuccess(@NotNull BaseResponse response) {
                    // Success returns the updated free-parking state and receipt batch, both taken
                    // from the ReceiptResponse.
                    callback.onSuccess(((ReceiptResponse) response).getFreeParking(), ((ReceiptResponse) response).getReceiptBatch());
                }

                @Override
                public void onFail(@NotNull com.valmera.projectsea.base.model.Error error) {
                    callback.onFail(error);
                }

                @Override
                public void onAppUpdate(@NotNull Constants.APP_UPDATE type) {
                    callback.onAppUpdate(type);
                }
            });
        }
    }

    public void deleteReceiptBatch(String appReceiptId, String brand, GeneralCallback callback) {
        if (SpendingWorkerKdpBridge.isKdpBrand(brand)) {
            // The GeneralCallback itself is handed to the bridge, so the bridge completes it on
            // this path.
            SpendingWorkerKdpBridge.deleteReceiptBatch(appReceiptId, callback);
        } else {
            serverSource.deleteReceiptBatch(appReceiptId, new ServerCallback() {
                @Override
                public void onSuccess(@NotNull BaseResponse response) {
                    // The response body is ignored; only the fact of success is reported.
                    callback.onSuccess();
                }

                @Override
                public void onFail(@NotNull com.valmera.projectsea.base.model.Error error) {
                    callback.onFail(error);
                }

                @Override
                public void onAppUpdate(@NotNull Constants.APP_UPDATE type) {
                    callback.onAppUpdate(type);
                }
            });
        }
    }

    public void uploadSpending(DisposableManager disposableManager, String parkingName, String brand, String carId,
                               String base64, int receiptAmount, String imgName,
                               Constants.SCAN_SPENDING_TYPE type, String kotaksbReceiptId, ArrayList<String> removedReceiptNumbers, UploadSpendingCallback callback) {
        if (SpendingWorkerKdpBridge.isKdpBrand(brand)) {
            // The KDP path also forwards brand but drops type, removedReceiptNumbers and
            // disposableManager.
            SpendingWorkerKdpBridge.uploadSpending(parkingName, brand, carId, base64, receiptAmount, imgName, kotaksbReceiptId, callback);
        } else {
            // The server path forwards every argument except brand; the image payload and removed
            // receipt numbers pass on as given, without checks here.
            serverSource.uploadSpending(disposableManager, parkingName, carId, base64, receiptAmount, imgName, type, kotaksbReceiptId, removedReceiptNumbers, new ServerCallback() {
                @Override
                public void onSuccess(@NotNull BaseResponse response) {
                    callback.onSuccess(((ReceiptResponse) response).getFreeParking(), ((ReceiptResponse) response).getReceiptBatch());
                }

                @Override
                public void onFail(@NotNull com.valmera.projectsea.base.model.Error error) {
                    callback.onFail(error);
                }

                @Override
                public void onAppUpdate(@NotNull Constants.APP_UPDATE type) {
                    callback.onAppUpdate(type);
                }
            });
        }
    }
}
