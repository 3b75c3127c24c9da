package com.valmera.projectsea.base_compose.base

// view model interface 설계. 이것은 화면상의 사용자 인터페이스의 상태를 서술합니다. ViewModel이 View로
// State들을 보내면서 상태가 변경되면 사용자 상호작용에 반응하여 사용자 인터페이스를 재구성합니다.
interface ComposeViewState
