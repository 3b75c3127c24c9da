/*
 * Creates the pairing parent view model for Koin from the caller's pairing bundle, the scope's
 * Application and scheduler provider, and the FastBle shared manager.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.clj.fastble.BleManager
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingBundle
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingParentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALArtisLockPairingViewModelFactory : Function2<Scope, DefinitionParameters, ALArtisLockPairingParentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALArtisLockPairingParentViewModel {
        // Index 0 must carry the pairing bundle given at injection; otherwise creation fails.
        val bundle = parameters.get<ALArtisLockPairingBundle>(0)

        // Taken from the library singleton rather than from the scope.
        val ble = BleManager.getInstance()

        return ALArtisLockPairingParentViewModel(scope.get<Application>(),
                scope.get<SchedulerProvider>(),
                bundle,
                ble)
    }
}
