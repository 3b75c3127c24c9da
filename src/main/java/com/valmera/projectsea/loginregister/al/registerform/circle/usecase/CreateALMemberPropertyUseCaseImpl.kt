/*
 * Builds a property-creation request from the chosen address items and sends it through the
 * repository, then reduces the response to its output part. The isNonFunctionalProperty flag picks
 * one of two payload shapes: free-text names, or numeric IDs parsed from the item codes. The
 * service environment name is chosen from the global build environment each time execute runs. If
 * a response arrives without output, the returned Single fails instead of emitting.
 */
package com.valmera.projectsea.loginregister.al.registerform.circle.usecase

import com.valmera.projectsea.api.api.al.request.ALCreatePropertyRequest
import com.valmera.projectsea.api.api.al.response.ALCreatePropertyResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppBuildEnvironment
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class CreateALMemberPropertyUseCaseImpl(
    private val repository: ALRepository,
) : CreateALMemberPropertyUseCase {
    override fun execute(
        memberId: Int?, isNonFunctionalProperty: Boolean,
        estateItem: RegisterAddressOptionItem?,
        blockItem: RegisterAddressOptionItem?,
        floorItem: RegisterAddressOptionItem?,
        unitItem: RegisterAddressOptionItem?,
        propertyType: String,
    ): Single<ALCreatePropertyResponse.Output> {
        // Non-functional properties are sent as text: the estate's display value plus the free
        // text of the block, floor and unit items, with each missing item sent as an empty string.
        val requestBody = if (isNonFunctionalProperty) {
            ALCreatePropertyRequest(
                property = ALCreatePropertyRequest.ALCreatePropertyData.ALCreateNonFunctionalPropertyData(
                    memberId = memberId,
                    propertyName = estateItem?.displayValue.orEmpty(),
                    tower = blockItem?.freeTextValue.orEmpty(),
                    floor = floorItem?.freeTextValue.orEmpty(),
                    flat = unitItem?.freeTextValue.orEmpty(),
                    propertyType = propertyType,
                )
            )
        } else {
            // Functional properties are sent as IDs; a null item or a non-numeric code such as
            // "A3" becomes a null ID rather than an error.
            ALCreatePropertyRequest(
                property = ALCreatePropertyRequest.ALCreatePropertyData.ALCreateFunctionalPropertyData(
                    memberId = memberId,
                    estateId = estateItem?.code?.toIntOrNull(),
                    blockId = blockItem?.code?.toIntOrNull(),
                    floorId = floorItem?.code?.toIntOrNull(),
                    unitId = unitItem?.code?.toIntOrNull(),
                    propertyType = propertyType,
                )
            )
        }
        // The build environment is read again on every call, so UAT builds use the UAT service
        // name and every other environment uses the default name.
        return repository.createProperty(
            env = if (GlobalOneAppData.appApplicationDetail.appBuildEnvironment == AppBuildEnvironment.UAT) {
                "NWDService_UAT"
            } else {
                "NWDService"
            },
            request = requestBody,
        ).map(OutputMapper.instance)
    }

    /**
     * A stateless mapper shared through a single instance; apply throws when output is null, and
     * RxJava's map turns that throw into an error for the subscriber.
     */
    private class OutputMapper : Function<ALCreatePropertyResponse, ALCreatePropertyResponse.Output> {
        companion object {
            val instance = OutputMapper()
        }

        override fun apply(t: ALCreatePropertyResponse): ALCreatePropertyResponse.Output {
            return t.output!!
        }
    }
}
