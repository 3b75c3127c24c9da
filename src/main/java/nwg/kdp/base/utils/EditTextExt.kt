/*
 * Forwards keyboard show and hide calls on edit text receivers to the single-argument showKeyboard
 * and hideKeyboard functions.
 */
package nwg.kdp.base.utils

import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

fun AppCompatEditText.showKeyboard() = showKeyboard(this)

fun AppCompatEditText.hideKeyboard() = hideKeyboard(this)

fun EditText.showKeyboard() = showKeyboard(this)
