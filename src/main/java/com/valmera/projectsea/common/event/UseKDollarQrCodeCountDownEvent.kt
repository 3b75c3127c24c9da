/*
 * Holds one mutable Long of milliseconds, which stays zero until set.
 */
package com.valmera.projectsea.common.event

class UseKDollarQrCodeCountDownEvent {

    var millisSecondUntilFinished: Long = 0

}
