/*
 * Sends a lock's Bluetooth MAC address to the server through ALRepository, and checks scanned
 * device names against a prefix list set in GlobalOneAppData. The two methods share no state. The
 * name check reads the global setting on every call.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.api.api.al.request.ALUpdateDeviceMacAddressRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.GlobalOneAppData
import io.reactivex.rxjava3.core.Single

class FastbleBlueToothUseCaseImpl(
    val alRepository: ALRepository
) : FastbleBlueToothUseCase,
    RestfulApiUseCase {

    override fun requestLock(
        token: String,
        lockId: String,
        mac: String
    ): Single<ALBaseResponse> {
        // resolveRestfulApiResponse gets an identity block, so the server response itself is
        // emitted once it passes that check.
        return alRepository.updateDeviceMacAddress(
            token,
            lockId,
            ALUpdateDeviceMacAddressRequest(
                mac = mac
            )
        ).map { resolveRestfulApiResponse(it) { it } }
    }

    /**
     * The peripheral setting lists the reader names (comma separated) the scan keeps; a device
     * name is valid when it starts with one of them, case ignored.
     */
    override fun isValidDeviceName(name: String?): Boolean {
        // Null or empty names are rejected before the setting is read.
        if (name.isNullOrEmpty()) return false
        // A missing setting returns false. A setting of "AB, cd," splits to ["AB", " cd", ""],
        // which trims and filters to [AB, cd].
        val names = GlobalOneAppData.oneAppDigitalKeyVariable
            ?.digital_key_android_fastble_bluetooth_peripheral_uuid
            ?.split(",")
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?: return false
        // With [AB, cd], "CD-01" matches. An empty list, such as from a setting of only commas,
        // makes any() false.
        return names.any { name.startsWith(it, ignoreCase = true) }
    }
}
