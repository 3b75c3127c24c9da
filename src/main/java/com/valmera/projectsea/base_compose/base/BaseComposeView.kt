package com.valmera.projectsea.base_compose.base

// launchedEffect의 key, side-effect 실행될때마다 재생성됨을 막기위해 임의 고정값
internal const val SIDE_EFFECTS_KEY = "side-effects_key"
