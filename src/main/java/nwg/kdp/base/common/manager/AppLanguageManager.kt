/*
 * Turns the language codes from OneAppLanguageManager's LiveData into an AppLanguage StateFlow
 * that is held in the injected app coroutine scope. Getters read its current value without
 * suspending and map it to a Locale. The value is EN until the LiveData delivers a known code.
 */
package nwg.kdp.base.common.manager

import androidx.lifecycle.asFlow
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import nwg.kdp.base.utils.injectAppCoroutineScope

object AppLanguageManager {
  /**
   * The lazy scope is resolved while the object initialises, because stateIn below needs it.
   */
  private val scopeLazy = injectAppCoroutineScope()
  private fun getCoroutineScope(): CoroutineScope = scopeLazy.value

  val appLanguageFlow: StateFlow<AppLanguage> = flow {
    OneAppLanguageManager.appLanguageLiveData.asFlow().collect {
      // Codes other than en, zh_hk and zh_cn emit nothing, so the flow keeps its previous value.
      when (it) {
        LanguageCode.en -> {
          emit(AppLanguage.EN)
        }

        LanguageCode.zh_hk -> {
          emit(AppLanguage.HK)
        }

        LanguageCode.zh_cn -> {
          emit(AppLanguage.CN)
        }

        else -> Unit
      }
    }
  }.stateIn(
    scope = getCoroutineScope(),
    started = SharingStarted.Eagerly,
    initialValue = AppLanguage.EN
  )

  /**
   * The upstream starts eagerly in the app scope, so this follows the app language even when
   * nothing collects appLanguageFlow.
   */
  val currentAppLanguage: AppLanguage get() = appLanguageFlow.value
  /**
   * Being a member extension, this can only be called with AppLanguageManager in scope as a
   * receiver. It skips any value equal to the one before it.
   */
  fun StateFlow<AppLanguage>.onAppLangChanged(): Flow<AppLanguage> =
    distinctUntilChanged { old, new -> old == new }

  /**
   * HK and CN both give the language-only Locale.CHINESE; getCurrentLocaleRegion keeps the
   * difference, for example zh_CN for CN.
   */
  fun getCurrentLocale(): Locale = when (currentAppLanguage) {
    AppLanguage.EN -> Locale.ENGLISH
    AppLanguage.HK -> Locale.CHINESE
    AppLanguage.CN -> Locale.CHINESE
  }

  fun getCurrentLocaleRegion(): Locale = when (currentAppLanguage) {
    AppLanguage.EN -> Locale.ENGLISH
    AppLanguage.HK -> Locale("zh", "HK")
    AppLanguage.CN -> Locale("zh", "CN")
  }
}
