/*
 * Holds one mutable Long millisecond field, which is zero by default.
 */
package com.valmera.projectsea.common.event

class OrderPickUpQrCodeCountDownEvent {


    var millisSecondUntilFinished:Long = 0
}
