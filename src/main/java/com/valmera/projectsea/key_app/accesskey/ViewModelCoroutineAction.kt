package com.valmera.projectsea.key_app.accesskey

// 定義 ViewModelCoroutineAction，用於封裝 ViewModel 中與 Coroutine 相關的動作
class ViewModelCoroutineAction(private val model: AccessKeyPageBlueToothViewModel) {

    // 在 invoke() 方法中呼叫 ViewModel 的 startDeviceScanning() 方法
    operator fun invoke() {
        // Holds no state of its own; every invoke goes straight to startDeviceScanning.
        model.startDeviceScanning()
    }
}
