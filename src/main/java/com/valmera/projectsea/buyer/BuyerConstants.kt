/*
 * Holds constants for the buyer feature: two string keys, an upload count limit, a pattern for
 * characters not allowed in file names, and the list of Koin modules the feature needs.
 */
package com.valmera.projectsea.buyer

import com.valmera.projectsea.buyer.al.form.applicantinfo.applicationInfoModule
import com.valmera.projectsea.buyer.al.form.docupload.docUploadModule
import com.valmera.projectsea.buyer.al.form.mortgageinfo.mortgageInfoModule
import com.valmera.projectsea.buyer.al.form.propertyinfo.propertyInfoModule
import com.valmera.projectsea.buyer.al.mortgageapplication.mortgageApplicationModule
import com.valmera.projectsea.buyer.al.mortgageprovider.mortgageProviderModule
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.mortgageReviewApplicationModule
import com.valmera.projectsea.buyer.al.oneclickapplication.oneClickApplicationModule
import com.valmera.projectsea.buyer.al.purchasetracking.purchaseTrackingModule
import com.valmera.projectsea.buyer.al.rebate.rebateModule
import com.valmera.projectsea.buyer.al.submitreview.submitReviewModule
import com.valmera.projectsea.buyer.al.verification.verificationModule

object BuyerConstants {
    const val AL_MORTGAGE_APPLICATION_TAB_PLANS = "AL_MORTGAGE_APPLICATION_TAB_PLANS"
    const val AL_MORTGAGE_APPLICATION_TAB_PROCESS = "AL_MORTGAGE_APPLICATION_TAB_PROCESS"
    const val MAXIMUM_UPLOAD_FILE_NUMBER = 4

    /**
     * Matches any single character among / \ : * ? < > |, so replacing matches with "_" turns
     * "a:b?.pdf" into "a_b_.pdf".
     */
    val invalidFileNameCharRegex = "(\\/|\\\\|\\:|\\*|\\?|\\<|\\>|\\|)".toRegex()

    /**
     * These modules must be loaded into Koin before BuyerActivity resolves its view models,
     * because both of its viewModel delegates look up definitions there.
     */
    val modules = listOf(
        buyerModule,

        applicationInfoModule,
        mortgageProviderModule,
        docUploadModule,

        mortgageInfoModule,
        propertyInfoModule,

        mortgageApplicationModule,
        mortgageReviewApplicationModule,

        oneClickApplicationModule,
        purchaseTrackingModule,
        rebateModule,
        submitReviewModule,
        verificationModule,
    )
}
