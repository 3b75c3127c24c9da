/*
 * Declares the data calls behind the add-workspace flow as RxJava Singles, so each call emits one
 * result or an error. Five calls load the pick lists for location, job nature, job level, company
 * and floor. The last call submits the new office address and returns the raw response body.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.usecase

import com.valmera.projectsea.api.api.al.request.ALCreateOfficeAddressRequest
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.model.CompanyNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.model.JobLevelNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.model.JobNatureNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.model.SelectLocationNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.model.SelectFloorNeworkItem
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

interface WorkSpaceNeworkUseCase {
    fun getLocation(): Single<List<SelectLocationNeworkItem>>
    fun getJobNature(): Single<List<JobNatureNeworkItem>>
    fun getJobLevel(): Single<List<JobLevelNeworkItem>>
    fun getCompany(id: Int): Single<List<CompanyNeworkItem>>
    /**
     * Floors are looked up by both a tower id and a company id, so the caller needs both values
     * before calling.
     */
    fun getFloor(towerId: Int, companyId: Int): Single<List<SelectFloorNeworkItem>>
    /**
     * Returns an unparsed OkHttp ResponseBody, so the caller must read and close it.
     */
    fun createOfficeAddress(
        request: ALCreateOfficeAddressRequest
    ): Single<ResponseBody>
}
