package com.valmera.projectsea.base_compose.base

// 외부와 view model interface 설계. 사용자로부터 UI 이벤트 설명을 정의합니다. 이것은 사용자의 상호작용을 나타냅니다
// (버튼 클릭, 스크롤 등)이 ViewModel로 전송됩니다.
interface ComposeViewEvent
