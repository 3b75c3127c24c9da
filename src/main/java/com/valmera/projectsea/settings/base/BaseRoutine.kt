package com.valmera.projectsea.settings.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.settings.databinding.ActivitySettingsBinding
import timber.log.Timber

abstract class BaseRoutine {

    /**
     * @param [fragment] - 라우팅할 fragment
     * @param [enterStyle] - 라우팅 애니메이션정의
     * 새로운 fragment를 fc_container 에 넣는다.
     */
    fun BaseBindingActivity<ActivitySettingsBinding>.addFragmentContainer(
        fragment: Fragment, enterStyle: NavigationEnterStyle? = null
    ) {
        Timber.d("fragment:${fragment.javaClass.simpleName}")
        supportFragmentManager.beginTransaction().run {
            // Called before add so any animation it sets covers this add.
            navigateEnterAnimation(enterStyle)
            // add keeps earlier fragments beneath the new one. The simple class name is both the
            // tag and the back stack name, which is what popFragmentByTag matches. Two instances
            // of one class share that name.
            add(
                bindings.fcContainer.id, fragment, fragment.javaClass.simpleName
            )
            addToBackStack(
                fragment.javaClass.simpleName
            )
            commit()
        }
    }

    /**
     * @param [tag] - 기준이 되는 fragment에 부여된 Tag ( Fragment class name )
     * fragment back stack에서 일치하는 tag를 가진 Fragment 위에 쌓인 Fragment들을 삭제한다.
     */
    fun BaseBindingActivity<ActivitySettingsBinding>.popFragmentByTag(
        tag: String
    ) {
        // Flag 0 keeps the entry named tag and pops only the entries above it. If no entry
        // matches, nothing is popped.
        supportFragmentManager.popBackStack(tag, 0)
    }

    /**
     * @param [fragment] - 라우팅할 fragment
     * @param [enterStyle] - 라우팅 애니메이션정의
     * fc_container 에 있던 fragment를 삭제하고 new fragment를 add한다.
     */
    fun BaseBindingActivity<ActivitySettingsBinding>.replaceFragmentByTag(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        supportFragmentManager.beginTransaction().apply {
            navigateEnterAnimation(enterStyle)
            // Removes every fragment in the container. The back stack entry lets back restore
            // them.
            replace(bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
            addToBackStack(
                fragment.javaClass.simpleName
            )
            commit()
        }
    }

    /**
     * @param [fragment] -  fc_container 에 추가할 fragment
     * container에 등록된 모든 fragment를 삭제하고 새로운 fragment를 라우팅한다.
     */
    fun BaseBindingActivity<ActivitySettingsBinding>.replaceFragmentContainer(
        fragment: Fragment
    ) {
        supportFragmentManager.beginTransaction().apply {
            // This has no back stack entry and no tag, so back cannot undo it and popFragmentByTag
            // cannot reach it.
            replace(bindings.fcContainer.id, fragment)
            commit()
        }
    }
}
