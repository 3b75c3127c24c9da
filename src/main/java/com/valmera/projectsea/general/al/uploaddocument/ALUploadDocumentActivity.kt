/*
 * Hosts an upload-document screen: getIntent stores an UploadDocumentBundle under a fixed extra
 * key, the activity reads it back lazily, passes it to a Koin-injected view model, reports its
 * mall code and sets up the container from the view model's style and endpoint.
 */
package com.valmera.projectsea.general.al.uploaddocument

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.uploaddocument.UploadDocumentBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.ActivityAlUploadDocumentBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ALUploadDocumentActivity : BaseBindingActivity<ActivityAlUploadDocumentBinding>() {

    companion object {

        fun getIntent(
            context: Context,
            bundle: UploadDocumentBundle,
        ): Intent = Intent(context, ALUploadDocumentActivity::class.java).apply {
            // This key must match the one read by the bundle property below.
            putExtras(bundleOf("bundle_al_upload_document" to bundle))
        }
    }

    private val bundle by lazy {
        // Being lazy, a missing extra or one of another type throws on first use, such as view
        // model creation or getCurMallCode.
        intent.getParcelableExtra<Parcelable>("bundle_al_upload_document") as? UploadDocumentBundle
            ?: throw Exception("missing bundle")
    }

    val viewModel: ALUploadDocumentViewModel by viewModel { parametersOf(bundle) }

    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun layout(): Int = R.layout.activity_al_upload_document

    override fun setupLayout() {
        super.setupLayout()
        with(ALUploadDocumentRoutine) {
            setupMainDefaultContainer(
                appStyle = viewModel.bundle.appStyle,
                endPoint = viewModel.bundle.endPoint
            )
        }
    }
}
