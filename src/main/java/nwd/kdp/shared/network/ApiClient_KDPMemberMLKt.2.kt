package nwd.kdp.shared.network

import nwd.kdp.shared.network.request.kdp.UploadSpendingRequest

// Deletes a receipt by uploading a spending request that carries only the position and batch id,
// with the flag of uploadSpending set.
suspend fun ApiClient.deleteReceipt(
    batchId: String,
    position: Long,
): ResultState<String, KDPError> =
    uploadSpending(
        UploadSpendingRequest(
            position,
            batchId,
        ),
        true,
    )
