package com.valmera.projectsea.base.utils

import okhttp3.OkHttpClient

// Leaves the builder untouched; certificate validation stays as configured.
fun OkHttpClient.Builder.addTrustAllCerts() {
}
