package com.valmera.projectsea.base.utils

import android.content.Context
import android.net.Uri
import java.io.File

/** The content URI the app's FileProvider gives [file] (the receiver form of getUriForFile). */
fun Context.getUriForFile(file: File?): Uri? = getUriForFile(this, file)
