package com.valmera.projectsea.redeem.al.ui.drawer

import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.redeem.R
import com.valmera.projectsea.redeem.al.adapter.GiftDrawerListAdapter
import com.valmera.projectsea.redeem.databinding.FragmentGiftBottomSheetAlBinding

/*
* 생성된 BottomSheet 보유 쿠폰 목록 클래스
* */


class GiftBottomSheetALFragment : BaseBottomFragment<FragmentGiftBottomSheetAlBinding>() {


    /*  Gift Item Recycler View 에 사용할 Adapter 초기화
    */

    private val adapter: GiftDrawerListAdapter by lazy { GiftDrawerListAdapter() }

    /*
    * 부모 Fragment에서 할당한 arguments 에서 bundle 값을 꺼냄
    */

    val bundle: GiftBottomSheetALBundle by lazy {
        // The first access throws if the arguments were not built by create().
        toArgument(arguments)
    }


    // Bottom Sheet 높이 설정

    override val bottomSheetHeight: Float get() {
        return context?.let {
            // Scales 406 of an 812 screen, so a 1624 px screen gives 812; without a context it
            // falls back to 406.
            GlobalOneAppData.getOneAppScreenHeight(it) * 406f / 812f
        } ?: 406f
    }

    // 내부 리소스
    override val layout: Int get() = R.layout.fragment_gift_bottom_sheet_al

    // Dialog Style
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    // bottom sheet 동작 정의
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        // When hidden from expanded, the sheet skips the collapsed state.
        skipCollapsed = true // collapse 상태 전환 X
        isDraggable = true // swipe 동작 허용
    }

    // 종료 시 결과 전달
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismiss, including after a pick, so the caller gets this result as well as
        // the REQUEST_KEY result.
        setFragmentResult("RESULT_DIALOG_DISMISS", Bundle())
    }

    override fun afterView() {
        super.afterView()
        // 보유한 쿠폰 카드의 목록이 보유한 쿠폰의 목록 Recycler view 사용에 적용할 Adapter layout 초기화
        with(binding.rvList) {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter =  this@GiftBottomSheetALFragment.adapter
        }

        adapter.submitList(bundle.couponItems)
        adapter.setOnItemClickListener ({
            // The result must be set before dismiss(), so the pick arrives ahead of
            // RESULT_DIALOG_DISMISS; read it back with getIndex.
            setFragmentResult(bundle.REQUEST_KEY, bundleOf(RESULT_PICK_INDEX to it.position))
            dismiss()
        })

    }

    companion object {

        // 부모 Fragment와 소통할 데이터 생성을 위한 key 값

        const val BUNDLE_GIFT_BOTTOM_SHEET = "BUNDLE_GIFT_BOTTOM_SHEET"
        const val RESULT_PICK_INDEX = "RESULT_PICK_INDEX"

        // Bundle 에서 선택된 Index 조회
        fun getIndex(bundle: Bundle): Int {
            // getInt returns 0 when the key is absent, which looks the same as picking the first
            // item.
            return bundle.getInt(RESULT_PICK_INDEX)
        }

        // 부모 Fragment에서 전송된 Bundle 데이터 확인
        fun toArgument(bundle: Bundle?): GiftBottomSheetALBundle {
            return bundle?.getParcelable<GiftBottomSheetALBundle>(BUNDLE_GIFT_BOTTOM_SHEET)
                ?: throw Exception("Argument is missing")
        }

        /*
        * 보유한 쿠폰 목록의 출력을 위해 GiftBottomSheetALFragment의 객체 생성.
        *
        * 출력에 필요한 쿠폰 등의 전달을 위해 [GiftBottomSheetALBundle]사용.
        * **/

        fun create(bundle: GiftBottomSheetALBundle): GiftBottomSheetALFragment {
            return GiftBottomSheetALFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_GIFT_BOTTOM_SHEET, bundle)
                }
            }
        }
    }
}
