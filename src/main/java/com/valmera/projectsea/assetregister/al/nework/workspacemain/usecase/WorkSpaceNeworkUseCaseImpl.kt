/*
 * Fetches job levels, job natures, locations, floors and companies from the repository and turns
 * each response list into a list of UI items. Each fetch maps its result with a stateless mapper
 * object through RxJava's Single.map, so the conversion runs only when the repository Single
 * emits. Each mapper replaces missing values: -1 for ids, an empty string for text and false for
 * the flag, so the items carry no nulls. Creating an office address skips mapping and hands back
 * the raw response body. The repository is the only state held.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.usecase

import com.valmera.projectsea.api.api.al.request.ALCreateOfficeAddressRequest
import com.valmera.projectsea.api.api.al.response.ALJobLevelNeworkResponse
import com.valmera.projectsea.api.api.al.response.ALJobNatureNeworkResponse
import com.valmera.projectsea.api.api.al.response.ALSelectFloorNetworkResponse
import com.valmera.projectsea.api.api.al.response.FindCompanyNeworkResponse
import com.valmera.projectsea.api.api.al.response.LocationNeworkResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.model.CompanyNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.model.JobLevelNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.model.JobNatureNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.model.SelectLocationNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.model.SelectFloorNeworkItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody
import timber.log.Timber

class WorkSpaceNeworkUseCaseImpl(val repository: ALRepository) : WorkSpaceNeworkUseCase, RestfulApiUseCase{
    override fun getJobLevel(): Single<List<JobLevelNeworkItem>> {
        return repository.getJobLevel().map(JobLevelMapper)
    }

    override fun getJobNature(): Single<List<JobNatureNeworkItem>> {
        return repository.getJobNature().map(JobNatureMapper)
    }

    override fun getLocation(): Single<List<SelectLocationNeworkItem>> {
        return repository.getLocationNework().map(LocationMapper)
    }

    override fun getFloor(towerId: Int, companyId: Int): Single<List<SelectFloorNeworkItem>> {
        // Both ids go to the repository unchanged, so the floor list depends on the tower and
        // company pair the caller picks.
        return repository.getFloorNework(towerId, companyId).map (SelectFloorMapper)
    }

    override fun getCompany(id: Int): Single<List<CompanyNeworkItem>> {
        return repository.getCompanyNework(id).map ( CompanyMapper )
    }

    override fun createOfficeAddress(request: ALCreateOfficeAddressRequest): Single<ResponseBody> {
        // No mapper is applied here, so the caller reads the ResponseBody itself.
        return repository.createOfficeAddress(request)
    }

    /**
     * A singleton with no fields, so one instance serves every call.
     */
    object LocationMapper : Function<List<LocationNeworkResponse>, List<SelectLocationNeworkItem>> {
        override fun apply(it: List<LocationNeworkResponse>): List<SelectLocationNeworkItem> {
            // Only the count is logged. An empty list maps to an empty list, not an error.
            Timber.d("list:${it.size}")
            // Arguments go in the order towerId, bannerPath, towerName, towerAddress. For example,
            // a response with a null towerId and towerName "A" becomes Item(-1, "", "A", "").
            return it.map { item ->
                SelectLocationNeworkItem.Item(
                    item.towerId?:-1,
                    item.bannerPath?:"",
                    item.towerName?:"",
                    item.towerAddress?:""
                )
            }
        }
    }

    object JobLevelMapper : Function<List<ALJobLevelNeworkResponse>, List<JobLevelNeworkItem>> {
        override fun apply(it: List<ALJobLevelNeworkResponse>): List<JobLevelNeworkItem> {
            Timber.d("list:${it.size}")
            // An id of -1 marks a level whose id was missing, so it can't be told apart from other
            // levels with missing ids.
            return it.map { item ->
                JobLevelNeworkItem(
                    item.id ?:-1,
                    item.name?:""
                )
            }
        }
    }

    object JobNatureMapper : Function<List<ALJobNatureNeworkResponse>, List<JobNatureNeworkItem>> {
        override fun apply(it: List<ALJobNatureNeworkResponse>): List<JobNatureNeworkItem> {
            Timber.d("list:${it.size}")
            // A null hasTextBox becomes false, so a nature with the flag missing is treated as
            // having no text box.
            return it.map { item ->
                JobNatureNeworkItem(
                    item.id ?:-1,
                    item.hasTextBox?:false,
                    item.name?:""
                )
            }
        }
    }

    object SelectFloorMapper : Function<List<ALSelectFloorNetworkResponse>, List<SelectFloorNeworkItem>> {
        override fun apply(it: List<ALSelectFloorNetworkResponse>): List<SelectFloorNeworkItem> {
            Timber.d("list:${it.size}")
            // The name comes from the snake_case display_name field of the floor response.
            return it.map { item ->
                SelectFloorNeworkItem(
                    item.id ?:-1,
                    item.display_name ?:""
                )
            }
        }
    }

    object CompanyMapper : Function<List<FindCompanyNeworkResponse>, List<CompanyNeworkItem>> {
        override fun apply(it: List<FindCompanyNeworkResponse>): List<CompanyNeworkItem> {
            Timber.d("list:${it.size}")
            // The argument order here is name then id, the reverse of the other items.
            return it.map { item ->
                CompanyNeworkItem.Item(
                    item.towerCompanyName ?: "",
                    item.towerCompanyId ?: -1
                )
            }
        }
    }
}
