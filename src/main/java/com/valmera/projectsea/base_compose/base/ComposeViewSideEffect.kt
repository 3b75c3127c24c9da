package com.valmera.projectsea.base_compose.base

// view model 내부 로직. 사용자 상호작용에 따라 ViewModel 로직이 발생해 viewModel 내부 로직을 표시, 탐색, 스낵바 등이 SideEffect입니다.
interface ComposeViewSideEffect
