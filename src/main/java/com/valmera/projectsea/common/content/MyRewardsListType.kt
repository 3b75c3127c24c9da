/*
 * Two reward list kinds: available and unavailable rewards.
 */
package com.valmera.projectsea.common.content

enum class MyRewardsListType {
    MY_REWARD_AVAILABLE,
    MY_REWARD_UNAVAILABLE
}
