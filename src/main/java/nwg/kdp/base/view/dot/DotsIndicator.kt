/*
 * View extensions setting one padding value on both horizontal or both vertical sides.
 */
package nwg.kdp.base.view.dot

import android.view.View

fun View.setPaddingHorizontal(padding: Int) {
    setPadding(padding, paddingTop, padding, paddingBottom)
}

fun View.setPaddingVertical(padding: Int) {
    setPadding(paddingLeft, padding, paddingRight, padding)
}
