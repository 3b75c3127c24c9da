/*
 * Declares a private log tag under a fixed JVM class name.
 */
@file:JvmName("LayerSourceProviderKt")

package com.bramerel.map.mapxusmap.overlay.route

private const val TAG = "LayerSourceProvider"
