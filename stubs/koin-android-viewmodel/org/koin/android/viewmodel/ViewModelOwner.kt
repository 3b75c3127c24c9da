// Stand-in for koin-android-viewmodel 2.2.2 (package org.koin.android.viewmodel), which Maven
// Central serves only built against the old support library. The app was built with jetifier;
// this package forwards to koin-androidx-viewmodel 2.2.2, the same API on AndroidX.
package org.koin.android.viewmodel

typealias ViewModelOwner = org.koin.androidx.viewmodel.ViewModelOwner

typealias ViewModelOwnerDefinition = () -> ViewModelOwner
