/*
 * Expands the maintenance response into a list with one OneAppMaintenanceMode per module, each
 * flag converted from an int by intToBoolean. It is a plain Kotlin function object rather than an
 * RxJava Function, so AppDataUseCaseImpl hands it to resolveRestfulApiResponse instead of to map.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.oneApp.model.MaintenanceMode
import com.valmera.projectsea.base.appflow.model.OneAppMaintenanceMode
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.utils.intToBoolean

internal object MaintenanceModeMapper : (MaintenanceMode) -> List<OneAppMaintenanceMode> {
    override fun invoke(data: MaintenanceMode): List<OneAppMaintenanceMode> {
        return with(data) {
            // Thirteen entries are always produced in this fixed order, starting with overall_app,
            // whatever the response holds. The set includes kdp_visa and al_eshop, which the
            // force-update module list does not have.
            mutableListOf<OneAppMaintenanceMode>().apply {
                add(OneAppMaintenanceMode(OneAppModule.overall_app,
                    overall_app.intToBoolean()))

                add(OneAppMaintenanceMode(OneAppModule.k11_all,
                    k11_all.intToBoolean()))
                add(OneAppMaintenanceMode(OneAppModule.al_all,
                    al_all.intToBoolean()))

                add(OneAppMaintenanceMode(OneAppModule.k11_ccms,
                    k11_ccms.intToBoolean()))
                add(OneAppMaintenanceMode(OneAppModule.k11_crm,
                    k11_crm.intToBoolean()))
                add(OneAppMaintenanceMode(OneAppModule.k11_dksh,
                    k11_dksh.intToBoolean()))
                add(OneAppMaintenanceMode(OneAppModule.k11_eshop,
                    k11_eshop.intToBoolean()))
                add(OneAppMaintenanceMode(OneAppModule.k11_fnbs,
                    k11_fnbs.intToBoolean()))
                add(OneAppMaintenanceMode(OneAppModule.k11_fapd,
                    k11_fapd.intToBoolean()))

                add(OneAppMaintenanceMode(OneAppModule.al_crm,
                    al_crm.intToBoolean()))

                add(OneAppMaintenanceMode(OneAppModule.kdp_cms,
                    kdp_cms.intToBoolean()))
                add(OneAppMaintenanceMode(OneAppModule.kdp_visa,
                    kdp_visa.intToBoolean()))
                add(OneAppMaintenanceMode(OneAppModule.al_eshop,
                    al_eshop.intToBoolean()))
            }
        }
    }
}
