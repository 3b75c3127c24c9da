/*
 * Callbacks for live wheel changes; the second-wheel handler defaults to a no-op.
 */
package nwg.kdp.base.ui.picker

interface WheelItemSelectionListener {
    fun onFirstWheelItemSelectedListener(data: String, pos: Int)
    fun onSecondWheelItemSelectedListener(data: String, pos: Int) {}
}
