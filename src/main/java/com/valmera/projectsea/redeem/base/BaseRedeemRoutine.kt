package com.valmera.projectsea.redeem.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.redeem.databinding.ActivityRedeemBinding

open class BaseRedeemRoutine {

    /*
    * 부모 Activity 에서 자식 Fragment 를 추가하기 위해 사용
    *
    * enterStyle 값에 따라 애니메이션 적용
    * */
    fun BaseBindingActivity<ActivityRedeemBinding>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null,
    ) {
        // The entry is unnamed, so popFragmentByTag cannot target it.
        supportFragmentManager
            .beginTransaction()
            .navigateEnterAnimation(enterStyle)
            .add(bindings.fcContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun BaseBindingActivity<ActivityRedeemBinding>.popFragmentByTag(tag: String) {
        // Pops the entries above the most recent one with this name and keeps that entry; only
        // replaceFragmentContainerAL names its entries.
        supportFragmentManager
            .popBackStack(tag, 0)
    }

    /*
    * Backstack 없이 자식 Fragment 를 Replace
    * */
    fun BaseBindingActivity<ActivityRedeemBinding>.replaceFragmentContainer(fragment: Fragment) {
        // Nothing is put on the back stack, so back cannot return to the replaced fragment.
        supportFragmentManager
            .beginTransaction()
            .replace(bindings.fcContainer.id, fragment)
            .commit()
    }

    /*
    *  입력 받은 Fragment 로 부모 Activity 의 컨테이너를 교체하고,
    *  FragmentTransaction 의 navigateEnterAnimation 함수로 매개변수 값에 따라 Fragment 전환 시 애니메이션을 정의.
    *  Fragment 의 클래스 이름을 tag 로 Backstack 에 추가.
    *
    *
    * @param navigationEnterStyle 은 LeftInLeftOut 이 default 값.
    * 입력 값에 따라 Fragment 전환 시 애니메이션 적용 가능.
    * **/
    fun BaseBindingActivity<ActivityRedeemBinding>.replaceFragmentContainerAL(
        fragment: Fragment,
        navigationEnterStyle: NavigationEnterStyle? = NavigationEnterStyle.LeftInLeftOut,
    ) {
        supportFragmentManager
            .beginTransaction()
            .navigateEnterAnimation(navigationEnterStyle)
            .replace(bindings.fcContainer.id, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }
}
