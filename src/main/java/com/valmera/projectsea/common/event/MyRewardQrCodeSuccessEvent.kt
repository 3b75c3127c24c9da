/*
 * Holds one read-only flag, fixed by the only constructor.
 */
package com.valmera.projectsea.common.event

class MyRewardQrCodeSuccessEvent {

    val isParking:Boolean
    constructor(isParking: Boolean) {
        this.isParking = isParking

    }
}
