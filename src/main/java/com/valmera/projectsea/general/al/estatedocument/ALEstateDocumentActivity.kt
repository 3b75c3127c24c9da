/*
 * Screen that lists estate documents for the bundle it is launched with. getIntent stores an
 * ALEstateDocumentBundle in the intent, and getBundle reads it back under the same key. The bundle
 * is read lazily and passed to the Koin-built view model. Each list the view model posts is
 * wrapped with the bundle's endpoint, title and estate id and handed to ALEstateDocumentRoutine to
 * set up the main page. onResume logs a screen view only when the endpoint is a video demo.
 */
package com.valmera.projectsea.general.al.estatedocument

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.general.estatedocument.ALEstateDocumentBundle
import com.valmera.projectsea.base.bundle.general.estatedocument.DocumentEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.estatedocument.main.ALEstateDocumentMainBundle
import com.valmera.projectsea.general.al.estatedocument.model.ALEstateDocumentThemeModel
import com.valmera.projectsea.general.databinding.ActivityEstateDocumentAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALEstateDocumentActivity : BaseBindingActivity<ActivityEstateDocumentAlBinding>() {

    companion object{
        fun getIntent(context: Context, bundle: ALEstateDocumentBundle) : Intent {
            return Intent(context, ALEstateDocumentActivity::class.java).apply {
                // The key string must match the one getBundle reads, or the activity will fail to
                // start.
                putExtras(
                    bundleOf(
                        "EXTRA_KEY_BUNDLE_AL_PROPERTY_INFO" to bundle
                    )
                )
            }
        }

        fun getBundle(intent: Intent): ALEstateDocumentBundle {
            // A missing extra, or one of another type, becomes null through the safe cast and then
            // throws, so the screen cannot run without its bundle.
            return intent.getParcelableExtra<Parcelable>("EXTRA_KEY_BUNDLE_AL_PROPERTY_INFO") as? ALEstateDocumentBundle
                ?: throw Exception("Missing Argument")
        }
    }

    /**
     * Lazy, so the intent is parsed once, on first use.
     */
    private val bundle by lazy {   getBundle(intent) }
    /**
     * The first access creates the view model with the bundle as its Koin parameter, so this also
     * forces the bundle to be read.
     */
    private val viewModel: ALEstateDocumentViewModel by viewModel { parametersOf( requireBundle()) }

    private fun requireBundle() : ALEstateDocumentBundle =  bundle

    override fun afterView() {
        viewModel.init()
    }

    override fun observe() {
        super.observe()
        viewModel.resultListLiveData.observe(this) {
            // Runs on every posted list, so each update rebuilds the main page; toStringOrEmpty
            // turns the estate id into a string for the page bundle.
            with(ALEstateDocumentRoutine) { setupMainDefaultPage(ALEstateDocumentMainBundle(endPoint = requireBundle().endPoint, title = requireBundle().endPoint.title, list = it, estateId = requireBundle().estateId.toStringOrEmpty() )) }
        }
    }

    override fun layout(): Int {
        return R.layout.activity_estate_document_al
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel here creates it and reads the bundle, so a missing extra fails right
        // in onCreate.
        bindings.vm = viewModel
        bindings.theme = ALEstateDocumentThemeModel()
        bindings.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size40x40,
            type = OneAppLoadingType.Light
        )
    }

    override fun getCurMallCode(): MallCode {
        return requireBundle().mallCode
    }

    override fun onResume() {
        super.onResume()
        // Checks the view model's bundle and logs on every resume, so returning to the screen logs
        // another view.
        if(viewModel.bundle.endPoint is DocumentEndPoint.VideoDemo){
            analyticsTracker.logEvent("screen_view"){
                putString("screen_category_pageid", "al-resi".lowercase())
                putString("screen_location", AppStyle.AL.screenLocation)
                putString("current_app_location", GlobalOneAppData.getLastMallCode(AppStyle.AL).subLocation)
                putString("screen_name", "al-resi-propinfo-video-list".lowercase())
            }
        }
    }
}
