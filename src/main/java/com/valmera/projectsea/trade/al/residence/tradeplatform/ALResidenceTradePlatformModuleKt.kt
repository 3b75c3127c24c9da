/*
 * Publishes a Koin module whose bindings all come from defineModule.
 */
@file:JvmName("ALResidenceTradePlatformModuleKt")

package com.valmera.projectsea.trade.al.residence.tradeplatform

import org.koin.dsl.module

val alResidenceTradePlatformModule = module { defineModule() }
