/*
 * Extends the shared one-login fragment base with the migration view model, which is
 * activity-scoped, so migration fragments in one activity share it.
 */
package com.valmera.projectsea.one_login.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.one_login.OneLoginActivityViewModelMigration

/**
 * for MIGRATION 관련 Fragment
 */
abstract class BaseOneLoginMigrationFragment<T : ViewDataBinding> : BaseOneLoginFragment<T>() {

    val migrationActivityVM: OneLoginActivityViewModelMigration by activityViewModels()

}
