/*
 * Defines a closed set of Bluetooth scan and unlock states, so a when over it can be exhaustive;
 * four states carry their BaseReader list.
 */
package com.valmera.projectsea.key_app.accesskey

import com.valmera.projectsea.key_app.general.model.BaseReader

sealed class BlueToothScanState {
    class UnLockSuccess(val readers: List<BaseReader>) : BlueToothScanState()
    class UnLockFail(val readers: List<BaseReader>) : BlueToothScanState()
    /**
     * These are plain classes, not objects, so match them with is rather than equality.
     */
    class Scanning : BlueToothScanState()
    class WaitingToTurnOnBluetooth : BlueToothScanState()
    class StopScanning : BlueToothScanState()
    class PreUnLock(val readers: List<BaseReader>) : BlueToothScanState()
    class WaitingToSearchAgain(val readers: List<BaseReader>) : BlueToothScanState()
}
