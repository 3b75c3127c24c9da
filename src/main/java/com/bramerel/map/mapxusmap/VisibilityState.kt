/*
 * Keeps a visible or hidden flag in Compose state, so readers of the returned State recompose when
 * show or hide changes it.
 */
package com.bramerel.map.mapxusmap

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class VisibilityState(visible: Boolean) {

  private var state = mutableStateOf(visible)

  fun getVisibleState(): State<Boolean> {
    return state
  }

  fun show() {
    state.value = true
  }

  fun hide() {
    state.value = false
  }
}
