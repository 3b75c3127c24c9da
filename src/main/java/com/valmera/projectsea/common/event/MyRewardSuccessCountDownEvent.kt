/*
 * Mutable remaining-time field in milliseconds, starting at zero before assignment.
 */
package com.valmera.projectsea.common.event

class MyRewardSuccessCountDownEvent {

    var millisSecondUntilFinished:Long = 0
}
