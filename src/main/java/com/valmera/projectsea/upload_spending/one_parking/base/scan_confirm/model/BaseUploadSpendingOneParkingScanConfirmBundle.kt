/*
 * Empty abstract type for scan-confirm bundles, with no members of its own.
 */
package com.valmera.projectsea.upload_spending.one_parking.base.scan_confirm.model

abstract class BaseUploadSpendingOneParkingScanConfirmBundle
