/*
 * Holds one mutable millisecond count, which stays zero until a sender assigns it.
 */
package com.valmera.projectsea.common.event

class MyRewardQrCodeCountDownEvent {

    var millisSecondUntilFinished:Long = 0
}
