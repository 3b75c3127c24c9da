/*
 * Fetches member topics from the AL repository and maps each topic's code to an Int, emitting the
 * list through a Single.
 */
package com.valmera.projectsea.membership.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class MemberShipInterestUseCaseImpl(private val alRepository: ALRepository) :
    MemberShipInterestUseCase, RestfulApiUseCase {
    /**
     * The list keeps the repository's order and count: codes "4", null and "x" yield [4, 0, 0].
     */
    override fun getMemberTopic(): Single<List<Int>> {
        return alRepository.getTopic()
            .map {
                Timber.d("list:${it.size}")
                val list: MutableList<Int> = mutableListOf()
                // Missing or non-numeric topic codes become 0
                it.forEach { topic ->
                    list.add((topic.code?.toIntOrNull() ?: 0))
                }
                list
            }
    }
}
