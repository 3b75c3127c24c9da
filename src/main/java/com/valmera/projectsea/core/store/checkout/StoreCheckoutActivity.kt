/*
 * Runs the store checkout screen. It shows the cart totals, the delivery address or pick-up
 * details, special offers, the promo code, the KDollar deduction, the remark and the terms, and it
 * starts payment through the normal action button or Google Pay. User actions go to
 * StoreCheckoutInteractor, which holds the cart state and reports back through a
 * StoreCheckoutPresenter that has this activity set as its StoreCheckoutView, so the screen is
 * redrawn in setData and its related callbacks. Edit dialogs return their results as EventBus
 * events, and reminder dialogs, Google Pay and 3DS return theirs through onActivityResult, each
 * keyed by its request code. init must run after the binding is inflated and before the first cart
 * load, and the EventBus subscription lasts from onCreate to onDestroy.
 */
package com.valmera.projectsea.core.store.checkout

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.valmera.projectsea.R
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.DeductKDollarSection
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.eventbus.DeductKDollarEvent
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.ToastType
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.event.StoreCheckoutCustomerRemarkEvent
import com.valmera.projectsea.common.event.StoreCheckoutPickUpInfoEvent
import com.valmera.projectsea.common.event.StoreCheckoutPromoCodeEvent
import com.valmera.projectsea.common.event.StoreCheckoutShippingAddressEvent
import com.valmera.projectsea.common.event.StoreCheckoutShoppingCartUpdateEvent
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.common.view.layout.ToastView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.kdollar.deductkdollar.DeductKDollarFragment
import com.valmera.projectsea.core.payment.PaymentManager
import com.valmera.projectsea.core.store.checkout.customerremark.StoreCheckoutCustomerRemarkFragment
import com.valmera.projectsea.core.store.checkout.pickupinfo.StoreCheckoutPickUpInfoFragment
import com.valmera.projectsea.core.store.checkout.promocode.StoreCheckoutPromoCodeFragment
import com.valmera.projectsea.core.store.checkout.shippingaddress.StoreCheckoutShippingAddressFragment
import com.valmera.projectsea.core.store.shoppingbag.StoreShoppingBagItemViewModel
import com.valmera.projectsea.databinding.StoreCheckoutBinding
import com.valmera.projectsea.oneapp.APPRoutine
import com.stripe.android.PaymentIntentResult
import com.stripe.android.model.StripeIntent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

//注释：商城结账页面Activity
class StoreCheckoutActivity :
	BaseAppCompatActivity(),
	StoreCheckoutView
{
	// 视图绑定变量
	private lateinit var binding: StoreCheckoutBinding
	// 路由器，用于管理页面导航
	private var router: StoreCheckoutRouter? = null
	// 交互器，用于处理页面业务逻辑
	private var interactor: StoreCheckoutInteractor? = null
	// 标记是否已发送分析事件
	private var analyticsSent = false

	// 结账视图模型，包含结账相关数据
	private var checkoutViewModel: StoreCheckoutViewModel? = null

	// 购物袋商品列表
	internal var shoppingBagItems: List<StoreShoppingBagItemViewModel>? = null

	// 点击事件监听器
	private val clickListener = object : OnSingleClickListener(){
		// 单击事件处理
		override fun onSingleClick(view: View?) {
			// 根据点击的视图ID执行不同的操作
			when(view?.id){
				// onBackPressed here goes through the override below, so a tap is ignored unless
				// the lifecycle is at least STARTED.
				binding.storeCheckoutBackButton.id -> {
					// 返回上一页
					onBackPressed()
				}

				// The edit button and the value row open the same dialog, so both ids share one
				// branch and both must be registered with clickListener in init.
				binding.storeCheckoutShippingAddressEditButton.id, 
				binding.storeCheckoutShippingAddressValueLayout.id -> {
					// 打开配送地址编辑页面
					val fragment = StoreCheckoutShippingAddressFragment()
					val args = Bundle()
					// edit_mode is true once the interactor already holds a shipping address, and
					// the saved address bundle and district list prefill the form; with a null
					// interactor edit_mode is false and the other arguments are null.
					args.putBoolean("edit_mode",interactor?.shippingAddress != null)
					args.putParcelable("shipping_address",interactor?.shippingAddressBundle)
					args.putParcelableArrayList("districts",interactor?.districts)
					fragment.arguments = args

					// The result does not come back through the fragment itself but as a
					// StoreCheckoutShippingAddressEvent, handled in
					// onStoreCheckoutShippingAddressEvent.
					fragment.show(supportFragmentManager,"store_checkout_shipping_address")
				}

				// The pick-up dialog gets the same edit_mode flag and address bundle as the
				// shipping dialog but no district list; its result arrives as a
				// StoreCheckoutPickUpInfoEvent.
				binding.storeCheckoutPickUpInfoEditButton.id,
				binding.storeCheckoutPickUpInfoValueLayout.id -> {
					// 打开自取信息编辑页面
					val fragment = StoreCheckoutPickUpInfoFragment()
					val args = Bundle()
					args.putBoolean("edit_mode",interactor?.shippingAddress != null)
					args.putParcelable("shipping_address",interactor?.shippingAddressBundle)
					fragment.arguments = args

					fragment.show(supportFragmentManager,"store_checkout_pick_up_info")
				}

				// Only the empty-state layout opens promo entry; setData hides it and shows the
				// applied layout with the remove button once a code and discount are both present.
				binding.storeCheckoutPromoCodeEmptyLayout.id -> {
					// 打开折扣码编辑页面
					showPromoCodeFragment()
				}

				// Removal is not done here; the reminder reports the choice to onActivityResult
				// under this request constant, where only RESULT_OK calls
				// interactor.removePromoCode.
				binding.storeCheckoutPromoCodeRemoveButton.id -> {
					// 打开移除折扣码确认对话框
					AppFlowController.openReminderDialog(
						this@StoreCheckoutActivity,
						Constants.REMINDER_STORE_CHECKOUT_REMOVE_PROMO_CODE_CONFIRMATION,
						ResUtil.getString("v3_k11_store_checkout_lbl_remove_promo_code_title"),
						ResUtil.getString("v3_k11_store_checkout_lbl_remove_promo_code_message"),
						ResUtil.getString("v3_k11_store_checkout_btn_remove_promo_code_confirm"),
						ResUtil.getString("v3_k11_store_checkout_btn_remove_promo_code_cancel")
					)
				}

				// In KDP mode a user whose account is not bound gets a reminder instead; its OK
				// result routes to binding in onActivityResult and any other result does nothing.
				// Otherwise the deduct dialog opens directly.
				binding.storeCheckoutUseKDollarEditButton.id,
				binding.storeCheckoutUseKDollarValueView.id -> {
					// 检查用户是否已绑定KDP账户
					if(GlobalKDPData.getIsKDPMode() && !K11UserManager.isBindedKDPUser()){
						AppFlowController.openReminderDialog(
							this@StoreCheckoutActivity,
							Constants.REMINDER_KDP_NOT_BIND,
							ResUtil.getString("v4_general_popup_default_title"),
							ResUtil.getString("v4_gen_kdp_non_bind_popup_k11EShop_useKD_msg"),
							ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_bind"),
							ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_dismiss")
						)
					}else{
						// 展示使用K美元对话框
						showDeductKDollarDialog()
					}
				}

				binding.storeCheckoutRemarkEditButton.id,
				binding.storeCheckoutUseRemarkValueView.id -> {
					// 打开客户备注编辑页面
					val fragment = StoreCheckoutCustomerRemarkFragment()
					val args = Bundle()
					// The remark dialog is prefilled with the cart's current remark, or an empty
					// string when the cart or the remark is null; the edited cart returns as a
					// StoreCheckoutCustomerRemarkEvent.
					args.putString("customer_remark",interactor?.shoppingCart?.customerRemarks ?: "")
					fragment.arguments = args

					fragment.show(supportFragmentManager,"store_checkout_customer_remark")
				}

				// checkOrder(false) runs the regular payment path and checkOrder(true) below runs
				// the Google Pay path, so the flag must match the button that was tapped.
				binding.storeCheckoutActionButton.id -> {
					// 点击操作按钮时，检查订单
					if(GlobalKDPData.getIsKDPMode() && !K11UserManager.isBindedKDPUser()){
						// For an unbound KDP user, OK goes to binding and any other result
						// continues with checkOrder(false) in onActivityResult, so checkout can
						// still proceed without binding.
						AppFlowController.openReminderDialog(
							this@StoreCheckoutActivity,
							Constants.REMINDER_KDP_NOT_BIND_CONTINUE_ACTION,
							ResUtil.getString("v4_general_popup_default_title"),
							ResUtil.getString("v4_gen_kdp_non_bind_popup_k11EShop_checkout_msg"),
							ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_bind"),
							ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_continue")
						)
					}else{
						// The loading view stays up until hideLoading is called, so every path
						// that follows is expected to end in a view callback.
						showLoading()
						// 检查订单
						interactor?.checkOrder(false)
					}
				}

				// The Google Pay button is an included layout, so its root view id is matched. Its
				// reminder uses a separate request code so that the continue branch resumes with
				// checkOrder(true).
				binding.storeCheckoutGooglePayButton.root.id -> {
					// 点击Google Pay按钮时，检查订单
					if(GlobalKDPData.getIsKDPMode() && !K11UserManager.isBindedKDPUser()){
						AppFlowController.openReminderDialog(
							this@StoreCheckoutActivity,
							Constants.REMINDER_KDP_NOT_BIND_CONTINUE_ACTION_ESHOP_GOOGLE_PAY,
							ResUtil.getString("v4_general_popup_default_title"),
							ResUtil.getString("v4_gen_kdp_non_bind_popup_k11EShop_checkout_msg"),
							ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_bind"),
							ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_continue")
						)
					}else{
						showLoading()
						// 检查订单
						interactor?.checkOrder(true)
					}
				}

			}
		}
	}

	// 初始化方法，用于初始化UI和数据
	private fun init() {
		// 初始化路由器
		router = StoreCheckoutRouter(this)

		// 初始化交互器和呈现者
		val presenter = StoreCheckoutPresenter()
		// The presenter gets this activity as its view before it is handed to the interactor, so
		// results from the interactor reach the StoreCheckoutView methods below. disposableManager
		// is supplied by the base activity.
		interactor = StoreCheckoutInteractor(disposableManager, presenter.also { it.setView(this) })

		// 隐藏内容布局和底部布局
		binding.storeCheckoutContentLayout.visibility = View.GONE
		// Content and the bottom bar stay hidden until the first setData call, so the page is not
		// shown with empty fields while the cart loads.
		binding.storeCheckoutBottomLayout.visibility = View.GONE

		// 设置返回按钮的点击事件
		binding.storeCheckoutBackButton.setOnClickListener(clickListener)

		// 设置标题
		binding.storeCheckoutTitleView.text = ResUtil.getString("v3_k11_store_checkout_lbl_title")

		// 设置合计区域
		binding.storeCheckoutTotalView.text = ResUtil.getString("v3_k11_store_checkout_lbl_total")

		// 设置运费区域
		binding.storeCheckoutShippingFeeView.text = ResUtil.getString("v3_k11_store_checkout_lbl_shipping_fee")

		// 设置配送地址区域
		binding.storeCheckoutShippingAddressView.text = ResUtil.getString("v3_k11_store_checkout_lbl_delivery_address")
		// clickListener dispatches on view id, so every view registered here needs a matching
		// branch in onSingleClick.
		binding.storeCheckoutShippingAddressValueLayout.setOnClickListener(clickListener)
		binding.storeCheckoutShippingAddressEditButton.setOnClickListener(clickListener)

		// 设置取货信息区域
		binding.storeCheckoutPickUpInfoView.text = ResUtil.getString("v3_k11_store_checkout_lbl_pick_up_info")
		binding.storeCheckoutPickUpInfoValueLayout.setOnClickListener(clickListener)
		binding.storeCheckoutPickUpInfoEditButton.setOnClickListener(clickListener)

		// 设置特别优惠区域
		binding.storeCheckoutSpecialOfferView.text = ResUtil.getString("v3_k11_store_checkout_lbl_special_offer")

		// 设置优惠码区域
		binding.storeCheckoutPromoCodeView.text = ResUtil.getString("v3_k11_store_checkout_lbl_promo_code")
		binding.storeCheckoutPromoCodeEmptyView.text = ResUtil.getString("v3_k11_store_checkout_ph_promo_code")
		binding.storeCheckoutPromoCodeEmptyLayout.setOnClickListener(clickListener)
		binding.storeCheckoutPromoCodeRemoveButton.setOnClickListener(clickListener)

		// 设置使用K美元区域
		binding.storeCheckoutUseKDollarView.text = ResUtil.getString("v3_k11_store_checkout_lbl_use_k_dollar")
		binding.storeCheckoutUseKDollarValueView.setOnClickListener(clickListener)
		binding.storeCheckoutUseKDollarEditButton.setOnClickListener(clickListener)

		// 设置备注区域
		binding.storeCheckoutRemarkView.text = ResUtil.getString("v3_k11_store_checkout_lbl_remark")
		binding.storeCheckoutUseRemarkValueView.setOnClickListener(clickListener)
		binding.storeCheckoutRemarkEditButton.setOnClickListener(clickListener)

		// 设置条款区域
		binding.storeCheckoutTermsView.movementMethod = LinkMovementMethod.getInstance()
		// LinkMovementMethod lets the ClickableSpans built in setData receive taps, and the
		// transparent highlight removes the tint on a tapped span.
		binding.storeCheckoutTermsView.highlightColor = Color.TRANSPARENT

		// 设置操作按钮
		binding.storeCheckoutActionButton.setOnClickListener(clickListener)
		// Both payment buttons start disabled; setData enables them together from
		// viewModel.enableActionButtons.
		binding.storeCheckoutActionButton.isEnabled = false

		// 设置Google Pay按钮
		binding.storeCheckoutGooglePayButton.root.setOnClickListener(clickListener)
		binding.storeCheckoutGooglePayButton.root.isEnabled = false

		// 设置优惠码可见性
		val systemVariable = GlobalOneAppData.getOneAppSystemVariable()
		// The promo section shows only when the system variable is exactly the string "1"; a null
		// system variable or any other value hides it together with its divider.
		if(systemVariable?.eshop_promotion_code_visible == "1"){
			binding.storeCheckoutPromoCodeLayout.visibility = View.VISIBLE
			binding.storeCheckoutPromoCodeDivLineView.visibility = View.VISIBLE
		}else{
			binding.storeCheckoutPromoCodeLayout.visibility = View.GONE
			binding.storeCheckoutPromoCodeDivLineView.visibility = View.GONE
		}
	}

	// 展示使用K美元对话框
	private fun showDeductKDollarDialog(){
		// The amount offered to the dialog is the remaining payment plus the KDollar already
		// applied, so the user picks from the full amount: paymentTotal 80 with useKDollar 20
		// gives 100. A null cart gives 0.
		val totalAmount = (interactor?.shoppingCart?.paymentTotal ?: 0f) + (interactor?.shoppingCart?.useKDollar ?: 0)

		val fragment = DeductKDollarFragment()
		val args = Bundle()
		// The chosen amount returns as a DeductKDollarEvent, which onDeductKDollarEvent passes to
		// the interactor.
		args.putString("section", DeductKDollarSection.SECTION_ESHOP.key)
		args.putFloat("total_amount",totalAmount.toFloat())
		fragment.arguments = args
		fragment.show(supportFragmentManager,"deduct_k_dollar")
	}

	// 处理3D支付
	override fun handle3dsPayment(paymentIntent: PaymentIntent) {
		// The payment manager starts the 3DS step from this activity, and the outcome comes back
		// through onActivityResult, where isPaymentResult recognises it.
		interactor?.paymentManager?.handle3dsPayment(this,paymentIntent)
	}

	// 处理优惠码已移除
	override fun handlePromoCodeRemoved() {
		showPromoCodeRemovedToast()
		logBeginCheckout()
	}

	// 隐藏加载动画
	override fun hideLoading() {
		binding.storeCheckoutLoadingView?.dismiss()
	}

	// Activity返回结果处理
	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// 3DS results are checked before the request-code switch, so a payment result never
		// reaches the dialog branches below.
		super.onActivityResult(requestCode, resultCode, data)

		if(interactor?.paymentManager?.isPaymentResult(requestCode,data) == true){
			// 处理3D支付结果
			interactor?.paymentManager?.handle3dsPaymentResult(requestCode,data,object: PaymentManager._3dsPaymentResultCallback{
				// 支付失败
				override fun onFail() {
					showLoading()
					interactor?.handle3dsPaymentFail()
				}

				// 支付成功
				override fun onSuccess(paymentIntentResult: PaymentIntentResult) {
					Timber.d("Stripe 3ds Payment: ${paymentIntentResult.intent.status}")
					showLoading()
					// Both Succeeded and RequiresCapture count as a successful authorisation and
					// pass the intent id on; any other status, and onFail, go to
					// handle3dsPaymentFail. Loading is shown first because both paths continue in
					// the interactor.
					if(paymentIntentResult.intent.status == StripeIntent.Status.Succeeded
						|| paymentIntentResult.intent.status == StripeIntent.Status.RequiresCapture )
					{
						interactor?.handle3dsPaymentSuccess(paymentIntentResult.intent.id)
					}else{
						interactor?.handle3dsPaymentFail()
					}
				}
			})
		}else{
			when (requestCode) {
				// Google Pay支付结果
				991 -> {
					// This request code must match the 991 passed to AutoResolveHelper.resolveTask
					// in payByGooglePay.
					when (resultCode) {
						// 支付成功
						RESULT_OK -> {
							// With RESULT_OK and non-null data, the token is read from PaymentData
							// and the order is confirmed with the cart's payment total and the
							// method "google_pay". Null data does nothing and leaves loading
							// hidden.
							data?.also {
								showLoading()
								val paymentTotal = interactor?.shoppingCart?.paymentTotal ?: 0f
								val googlePayToken = interactor?.paymentManager?.getGooglePayPaymentToken(PaymentData.getFromIntent(it))
								interactor?.confirmOrder(paymentTotal,googlePayToken,"google_pay")
							}
						}
						// 支付取消
						RESULT_CANCELED -> {
							// Cancel and error only log, and the user stays on the page with
							// loading not shown.
							DIYDebug.log("Google Pay payment canceled")
						}
						// 支付错误
						AutoResolveHelper.RESULT_ERROR -> {
							val status = AutoResolveHelper.getStatusFromIntent(data)
							status?.let {
								DIYDebug.log("Google Pay payment error: ${it.statusCode}")
							}
						}
					}
				}

				// 移除优惠码
				Constants.REMINDER_STORE_CHECKOUT_REMOVE_PROMO_CODE_CONFIRMATION -> {
					if(resultCode == RESULT_OK){
						showLoading()
						interactor?.removePromoCode()
					}
				}

				// 无效优惠码
				Constants.REMINDER_STORE_CHECKOUT_INVALID_PROMO_CODE -> {
					// The removed toast shows for any result. The cancel-side button, which
					// setData labels as applying a new code, also reopens promo entry.
					showPromoCodeRemovedToast()
					if(resultCode == RESULT_CANCELED){
						showPromoCodeFragment()
					}
				}

				// 酒精免责声明
				Constants.REMINDER_STORE_CHECKOUT_ALCOHOL_DISCLAIMER -> {
					// Acceptance is recorded on the interactor before the same regular-path check
					// runs again.
					if(resultCode == RESULT_OK){
						interactor?.alcoholDisclaimerIsShown = true
						showLoading()
						interactor?.checkOrder(false)
					}
				}

				// The Google Pay variant of the disclaimer records the same flag and re-runs the
				// check with true, so the user continues on the path they started.
				Constants.REMINDER_STORE_CHECKOUT_ALCOHOL_DISCLAIMER_USE_GOOGLE_PAY -> {
					if(resultCode == RESULT_OK){
						interactor?.alcoholDisclaimerIsShown = true
						showLoading()
						interactor?.checkOrder(true)
					}
				}

				// K客邦绑定
				Constants.REMINDER_KDP_NOT_BIND -> {
					// OK opens login and register with the KDP style, the last mall code and the
					// KDPMigration endpoint for a fixed AppStyle. Any other result just closes the
					// reminder.
					if(resultCode == RESULT_OK){
						val mallCode = AppStyle.K11
						APPRoutine().routeToPage(this@StoreCheckoutActivity,
							LoginRegisterBundle(
								AppStyle.KDP,
								GlobalOneAppData.getLastMallCode(mallCode),
								LoginRegisterEndPoint.KDPMigration(mallCode),
								NavigationEnterStyle.LeftInLeftOut
							)
						)
					}
				}

				// K客邦绑定
				Constants.REMINDER_KDP_NOT_BIND_CONTINUE_ACTION -> {
					// Same binding route on OK; any other result continues the regular checkout
					// without binding.
					if(resultCode == RESULT_OK){
						val mallCode = AppStyle.K11
						APPRoutine().routeToPage(this@StoreCheckoutActivity,
							LoginRegisterBundle(
								AppStyle.KDP,
								GlobalOneAppData.getLastMallCode(mallCode),
								LoginRegisterEndPoint.KDPMigration(mallCode),
								NavigationEnterStyle.LeftInLeftOut
							)
						)
					}else{
						showLoading()
						interactor?.checkOrder(false)
					}
				}

				// K客邦绑定
				Constants.REMINDER_KDP_NOT_BIND_CONTINUE_ACTION_ESHOP_GOOGLE_PAY -> {
					// Same binding route on OK; any other result continues through the Google Pay
					// check.
					if(resultCode == RESULT_OK){
						val mallCode = AppStyle.K11
						APPRoutine().routeToPage(this@StoreCheckoutActivity,
							LoginRegisterBundle(
								AppStyle.KDP,
								GlobalOneAppData.getLastMallCode(mallCode),
								LoginRegisterEndPoint.KDPMigration(mallCode),
								NavigationEnterStyle.LeftInLeftOut
							)
						)
					}else{
						showLoading()
						interactor?.checkOrder(true)
					}
				}

			}
		}
	}

	// 处理应用更新
	override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
		handleAppUpdate(this,appUpdate)
	}

	// 返回按钮点击处理
	@Deprecated("Deprecated in Java")
	override fun onBackPressed() {
		// A back action that arrives when the activity is below STARTED, for example after onStop,
		// is dropped. The slide-right animation runs only when back is actually performed.
		if(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)){
			super.onBackPressed()
			overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out)
		}
	}

	// 确认订单
	override fun onConfirmOrder(maskedEmail: String?, klubPointEarned: String?) {
		// The masked email and points text are passed through unchanged to the success page.
		router?.openCheckoutSuccessPage(maskedEmail,klubPointEarned)
	}

	// Activity创建时调用
	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = StoreCheckoutBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// init must run after the binding is inflated because it wires views on it, and it must
		// run before the cart load because that load uses the interactor created there.
		init()
		showLoading()
		interactor?.getShoppingCart(StoreCheckoutInteractor.GetShoppingCartState.INIT)

		// EventBus events posted before this registration are not delivered here unless they are
		// sticky; onDestroy removes the registration again.
		EventBus.getDefault().register(this)
	}
	
	// 处理使用K美元事件
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onDeductKDollarEvent(event: DeductKDollarEvent?){
		// Loading is shown while the interactor applies the chosen KDollar amount; a null event is
		// ignored.
		event?.also {
			showLoading()
			interactor?.deductKDollarAmount(it.amount)
		}
	}

	// Activity销毁时调用
	override fun onDestroy() {
		// Unregistering before super.onDestroy stops event delivery to an activity that is being
		// destroyed.
		EventBus.getDefault().unregister(this)
		super.onDestroy()
	}

	// 处理请求失败
	override fun onFail(error: Error?) {
		// One custom error code gets its own reminder instead of the generic handler. Its title
		// and message differ when any KDollar is applied (useKDollar > 0), and the message shown
		// is also logged as the analytics error text.
		if(error?.type is ErrorType.Custom && (error.type as ErrorType.Custom).code == "ESHP002"){
			val useKDollarAmount = interactor?.shoppingCart?.useKDollar ?: 0
			val message = if(useKDollarAmount > 0) {
				ResUtil.getString("v3_k11_store_checkout_fail_lbl_adjust_anything_reminder_message")
			}else{
				ResUtil.getString("v3_k11_store_checkout_fail_lbl_adjust_order_reminder_message")
			}
			// The reminder has only an OK button because its second label is null.
			AppFlowController.openReminderDialog(
				this,
				1069,
				if(useKDollarAmount > 0) ResUtil.getString("v3_k11_store_checkout_fail_lbl_adjust_anything_reminder_title") else ResUtil.getString("v3_k11_store_checkout_fail_lbl_adjust_order_reminder_title"),
				message,
				ResUtil.getString("v3_common_ok"),
				null
			)
			analyticsTracker.logEvent("error_message_view"){
				putParamString(Constants.AnalyticsParam.F_ERROR_MESSAGE, message)
			}
		}else{
			handleBasicError(this,error)
			// After the base handler shows the error, analytics records the code for Code and
			// Custom types or the text for Message types; a null error logs the event with no
			// message parameter.
			analyticsTracker.logEvent("error_message_view"){
				error?.also { err ->
					val type = err.type
					if(type is ErrorType.Code){
						putParamString(Constants.AnalyticsParam.F_ERROR_MESSAGE, type.code)
					}else if(type is ErrorType.Custom){
						putParamString(Constants.AnalyticsParam.F_ERROR_MESSAGE, type.code)
					}else if(type is ErrorType.Message){
						putParamString(Constants.AnalyticsParam.F_ERROR_MESSAGE, type.message)
					}
				}
			}
		}
	}

	// Activity恢复时调用
	override fun onResume() {
		super.onResume()
		// The event is logged on every resume, including returns from reminder, payment and Google
		// Pay screens.
		analyticsTracker.logEvent("screen_view"){
			putParamString(Constants.AnalyticsParam.F_SCREEN_NAME, Constants.AnalyticsParam.V_PAYMENT_SCREEN)
		}
	}

	// 处理客户备注事件
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onStoreCheckoutCustomerRemarkEvent(event: StoreCheckoutCustomerRemarkEvent?) {
		event?.also {
			interactor?.setCustomerRemark(it.shoppingCart)
		}
	}

	// 处理取货信息事件
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onStoreCheckoutPickUpInfoEvent(event: StoreCheckoutPickUpInfoEvent?) {
		event?.also {
			// The toast text is chosen before setShippingAddress updates the interactor, so
			// "edited" or "created" depends on whether an address existed before this event.
			val toastView = ToastView(this)
			toastView.set(
				ToastType.SUCCESS,
				if(interactor?.shippingAddress != null) ResUtil.getString("v3_k11_store_checkout_pick_up_info_lbl_edited_success_message")
				else ResUtil.getString("v3_k11_store_checkout_pick_up_info_lbl_created_success_message")
			)
			toastView.show()

			binding.storeCheckoutToastLayout.addView(toastView)
			
			interactor?.setShippingAddress(it.shoppingCart)
		}
	}

	// 处理优惠码事件
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onStoreCheckoutPromoCodeEvent(event: StoreCheckoutPromoCodeEvent?){
		event?.also {
			// begin_checkout is logged again after a promo code is applied, using the stored view
			// model and items.
			interactor?.promoCode = it.shoppingCart
			logBeginCheckout()
		}
	}

	// 处理配送地址事件
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onStoreCheckoutShippingAddressEvent(event: StoreCheckoutShippingAddressEvent?){
		event?.also {
			// The toast text is chosen before setShippingAddress, so "edited" or "created" depends
			// on whether an address existed before this event.
			val toastView = ToastView(this)
			toastView.set(
				ToastType.SUCCESS,
				if(interactor?.shippingAddress != null) ResUtil.getString("v3_k11_store_checkout_shipping_address_lbl_edited_success_message")
				else ResUtil.getString("v3_k11_store_checkout_shipping_address_lbl_created_success_message")
			)
			toastView.show()

			binding.storeCheckoutToastLayout.addView(toastView)

			interactor?.setShippingAddress(it.shoppingCart)
		}
	}

	// 处理购物车更新事件
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onStoreCheckoutShoppingCartUpdateEvent(event: StoreCheckoutShoppingCartUpdateEvent?){
		event?.also {
			// The interactor's cart is replaced with the event's cart before updateData is called.
			interactor?.shoppingCart = it.shoppingCart
			interactor?.updateData()
		}
	}

	// 打开其他支付页面
	override fun openCheckoutOtherPaymentPage() {
		// A null interactor or cart sends 0 for the payment total, 0 for KDollar and false for the
		// alcohol flag.
		router?.openCheckoutOtherPaymentPage(
			interactor?.shoppingCart?.paymentTotal ?: 0f,
			interactor?.shoppingCart?.useKDollar ?: 0,
			interactor?.isContainAlcoholProduct() ?: false
		)
	}

	// 使用Google Pay支付
	override fun payByGooglePay(request: PaymentDataRequest) {
		// With no payments client nothing happens; otherwise the sheet's result comes back to
		// onActivityResult under 991.
		interactor?.paymentManager?.getGooglePayPaymentsClient()?.also {
			AutoResolveHelper.resolveTask(it.loadPaymentData(request),this,991)
		}
	}

	// 设置数据
	override fun setData(viewModel: StoreCheckoutViewModel, shoppingBagItemViewModelList: List<StoreShoppingBagItemViewModel>) {
		// Both values are kept so that logBeginCheckout can read totals, the coupon and items
		// later.
		this.checkoutViewModel = viewModel
		this.shoppingBagItems = shoppingBagItemViewModelList

		binding.storeCheckoutContentLayout.visibility = View.VISIBLE
		binding.storeCheckoutBottomLayout.visibility = View.VISIBLE

		binding.storeCheckoutTotalAmountView.text = viewModel.totalAmount

		binding.storeCheckoutSubtotalView.text = viewModel.subtotalTitle
		binding.storeCheckoutSubtotalAmountView.text = viewModel.subtotalAmount

		// Each optional section is toggled together with its divider line so that no orphan
		// dividers remain.
		if(viewModel.showShippingFee){
			binding.storeCheckoutShippingFeeLayout.visibility = View.VISIBLE
			binding.storeCheckoutShippingFeeDivLineView.visibility = View.VISIBLE
		}else{
			binding.storeCheckoutShippingFeeLayout.visibility = View.GONE
			binding.storeCheckoutShippingFeeDivLineView.visibility = View.GONE
		}

		binding.storeCheckoutShippingFeeAmountView.text = viewModel.shippingFee

		if(viewModel.showShippingAddress){
			binding.storeCheckoutShippingAddressLayout.visibility = View.VISIBLE
			binding.storeCheckoutShippingAddressDivLineView.visibility = View.VISIBLE
			// showShippingAddress also writes the total amount label, with the same value set
			// above.
			showShippingAddress(viewModel.totalAmount,viewModel.shippingAddress,viewModel.shippingAddressContactName)
		}else{
			binding.storeCheckoutShippingAddressLayout.visibility = View.GONE
			binding.storeCheckoutShippingAddressDivLineView.visibility = View.GONE
		}

		if(viewModel.showPickUpInfo){
			binding.storeCheckoutPickUpInfoLayout.visibility = View.VISIBLE
			binding.storeCheckoutPickUpInfoDivLineView.visibility = View.VISIBLE
			showPickUpInfo(viewModel.pickUpName,viewModel.pickUpTel)
		}else{
			binding.storeCheckoutPickUpInfoLayout.visibility = View.GONE
			binding.storeCheckoutPickUpInfoDivLineView.visibility = View.GONE
		}

		// A blank special-offer amount hides the whole group, including the detail rows and the
		// divider.
		if(viewModel.specialOfferAmount.isNullOrBlank()){
			binding.storeCheckoutSpecialOfferLayout.visibility = View.GONE
			binding.storeCheckoutSpecialOfferDetailLayout.visibility = View.GONE
			binding.storeCheckoutSpecialOfferDivLineView.visibility = View.GONE
		}else{
			binding.storeCheckoutSpecialOfferLayout.visibility = View.VISIBLE
			binding.storeCheckoutSpecialOfferDivLineView.visibility = View.VISIBLE
			binding.storeCheckoutSpecialOfferAmountView.text = viewModel.specialOfferAmount

			viewModel.specialOfferDetail?.also { data ->
				binding.storeCheckoutSpecialOfferDetailLayout.visibility = View.VISIBLE
				// Old rows are cleared first, so repeated setData calls do not duplicate them.
				// Each (first, second) pair becomes one title and amount row, and a null detail
				// list hides the detail layout.
				binding.storeCheckoutSpecialOfferDetailLayout.removeAllViews()
				data.forEach {
					// Inflating with the parent but not attaching it gives LinearLayout params
					// whose bottom margin can be set to 8dp before addView; the cast relies on the
					// parent being a LinearLayout.
					val view = LayoutInflater.from(this).inflate(R.layout.store_checkout_special_offer_detail,binding.storeCheckoutSpecialOfferDetailLayout,false)
					(view.layoutParams as LinearLayout.LayoutParams).bottomMargin = LayoutUtil.dpToPx(8f)

					view.findViewById<TextView>(R.id.storeCheckoutSpecialOfferDetailTitleView).text = it.first
					view.findViewById<TextView>(R.id.storeCheckoutSpecialOfferDetailAmountView).text = it.second

					binding.storeCheckoutSpecialOfferDetailLayout.addView(view)
				}
			} ?: kotlin.run {
				binding.storeCheckoutSpecialOfferDetailLayout.visibility = View.GONE
			}
		}

		// The invalid-code state wins over any code in the view model. The reminder opens again on
		// every setData call with this flag, and the section goes back to its empty state.
		if(viewModel.invalidPromoCode){
			AppFlowController.openReminderDialog(
				this,
				Constants.REMINDER_STORE_CHECKOUT_INVALID_PROMO_CODE,
				ResUtil.getString("v3_k11_store_checkout_lbl_invalid_promo_code_title"),
				ResUtil.getString("v3_k11_store_checkout_lbl_invalid_promo_code_message"),
				ResUtil.getString("v3_k11_store_checkout_btn_invalid_promo_code_confirm"),
				ResUtil.getString("v3_k11_store_checkout_btn_invalid_promo_code_apply_new_code")
			)
			binding.storeCheckoutPromoCodeEmptyLayout.visibility = View.VISIBLE
			binding.storeCheckoutPromoCodeTotalPriceView.visibility = View.GONE
			binding.storeCheckoutPromoCodeAppliedLayout.visibility = View.GONE
		}else{
			// The applied state needs both a code and a discount; if either is null the empty
			// state shows. The discount text appears twice, in the header and in the applied row.
			if(viewModel.promoCode == null || viewModel.promoCodeDiscount == null){
				binding.storeCheckoutPromoCodeEmptyLayout.visibility = View.VISIBLE
				binding.storeCheckoutPromoCodeTotalPriceView.visibility = View.GONE
				binding.storeCheckoutPromoCodeAppliedLayout.visibility = View.GONE
			}else{
				binding.storeCheckoutPromoCodeEmptyLayout.visibility = View.GONE
				binding.storeCheckoutPromoCodeTotalPriceView.visibility = View.VISIBLE
				binding.storeCheckoutPromoCodeAppliedLayout.visibility = View.VISIBLE

				binding.storeCheckoutPromoCodeTotalPriceView.text = viewModel.promoCodeDiscount

				binding.storeCheckoutPromoCodeValueView.text = viewModel.promoCode
				binding.storeCheckoutPromoCodePriceView.text = viewModel.promoCodeDiscount
			}
		}

		// setDeductKDollarAmount also rewrites the total amount label with viewModel.totalAmount.
		if(viewModel.canUseKDollar){
			binding.storeCheckoutUseKDollarLayout.visibility = View.VISIBLE
			binding.storeCheckoutUseKDollarDivLineView.visibility = View.VISIBLE

			setDeductKDollarAmount(viewModel.totalAmount,viewModel.useKDollarAmount)
		}else{
			binding.storeCheckoutUseKDollarLayout.visibility = View.GONE
			binding.storeCheckoutUseKDollarDivLineView.visibility = View.GONE
		}

		// A blank remark shows the placeholder in the lighter colour, and a real remark shows in
		// the darker one.
		if(viewModel.customerRemarks.isBlank()){
			binding.storeCheckoutUseRemarkValueView.text = ResUtil.getString("v3_k11_store_checkout_ph_remark")
			binding.storeCheckoutUseRemarkValueView.setTextColor(ResUtil.getColor(R.color.primary_dark40))
		}else{
			binding.storeCheckoutUseRemarkValueView.text = viewModel.customerRemarks
			binding.storeCheckoutUseRemarkValueView.setTextColor(ResUtil.getColor(R.color.primary_dark100))
		}

		// The localised terms text is formatted with the placeholder, then two phrases become
		// gold, non-underlined tap targets. The first opens the terms page through the router, and
		// the second opens the about page with the key "k11_eshop_terms".
		val terms = String.format(ResUtil.getString("v3_k11_store_checkout_lbl_terms"),viewModel.termsPlaceholder).toHighlightedSpannableString(
			object: ClickableSpan(){
				override fun onClick(p0: View) {
					router?.openTermsPage()
				}

				override fun updateDrawState(ds: TextPaint) {
					super.updateDrawState(ds)

					ds.color = ResUtil.getColor(R.color.primary_gold100)
					ds.isUnderlineText = false
				}
			},
			ResUtil.getString("v3_k11_store_checkout_lbl_terms_k11_highlight")
		).toHighlightedSpannableString(
			object: ClickableSpan(){
				override fun onClick(p0: View) {
					AppFlowController.openPage(
						this@StoreCheckoutActivity,
						Constants.PAGE_CODE_ABOUT_K11_STORE,
						"k11_eshop_terms",
						null
					)
				}

				override fun updateDrawState(ds: TextPaint) {
					super.updateDrawState(ds)

					ds.color = ResUtil.getColor(R.color.primary_gold100)
					ds.isUnderlineText = false
				}
			},
			ResUtil.getString("v3_k11_store_checkout_lbl_terms_eshop_highlight")
		)

		binding.storeCheckoutTermsView.text = terms

		binding.storeCheckoutActionButton.text = viewModel.actionButtonText

		if(viewModel.displayGooglePayButton){
			binding.storeCheckoutGooglePayButton.root.visibility = View.VISIBLE
		}else{
			binding.storeCheckoutGooglePayButton.root.visibility = View.GONE
		}
		// Both payment buttons share one enabled flag from the view model.
		binding.storeCheckoutActionButton.isEnabled = viewModel.enableActionButtons
		binding.storeCheckoutGooglePayButton.root.isEnabled = viewModel.enableActionButtons

		// begin_checkout is sent automatically only on the first setData. Later logs come only
		// from the promo applied and promo removed handlers.
		if(!analyticsSent){
			analyticsSent = true
			logBeginCheckout()
		}
	}

	// 设置使用K美元金额
	override fun setDeductKDollarAmount(paymentTotal: String, kDollarAmount: String?) {
		// The total label is overwritten on every call, including when only the KDollar row
		// changes.
		binding.storeCheckoutTotalAmountView.text = paymentTotal
		// A null or blank amount shows the placeholder in the lighter colour and regular font; any
		// amount shows in gold bold.
		if(kDollarAmount.isNullOrBlank()){
			binding.storeCheckoutUseKDollarValueView.text = ResUtil.getString("v3_k11_store_checkout_ph_use_k_dollar")
			binding.storeCheckoutUseKDollarValueView.setTextColor(ResUtil.getColor(R.color.primary_dark40))
			binding.storeCheckoutUseKDollarValueView.typeface = ResUtil.getTypefaceFromRes(R.font.roboto_regular)
		}else{
			binding.storeCheckoutUseKDollarValueView.text = kDollarAmount
			binding.storeCheckoutUseKDollarValueView.setTextColor(ResUtil.getColor(R.color.primary_gold100))
			binding.storeCheckoutUseKDollarValueView.typeface = ResUtil.getTypefaceFromRes(R.font.roboto_bold)
		}
	}

	// 显示酒精免责声明提醒
	override fun showAlcoholDisclaimerReminder(requestCode: Int) {
		// The caller picks the request code, and onActivityResult handles both disclaimer
		// constants, for the regular path and for Google Pay.
		AppFlowController.openReminderDialog(
			this,
			requestCode,
			ResUtil.getString("v3_k11_store_checkout_alcohol_disclaimer_reminder_lbl_title"),
			ResUtil.getString("v3_k11_store_checkout_alcohol_disclaimer_reminder_lbl_message"),
			ResUtil.getString("v3_k11_store_checkout_alcohol_disclaimer_reminder_btn_confirm"),
			ResUtil.getString("v3_k11_store_checkout_alcohol_disclaimer_reminder_btn_cancel"),
		)
	}

	// 显示加载动画
	override fun showLoading() {
		binding.storeCheckoutLoadingView?.show()
	}

	// 显示优惠码已移除的Toast
	override fun showPromoCodeRemovedToast(){
		// Each call adds a new toast view to the toast layout; nothing here removes earlier ones.
		val toastView = ToastView(this)
		toastView.set(
			ToastType.CUSTOM,
			ResUtil.getString("v3_k11_store_checkout_lbl_promo_code_removed"),
			null,
			R.drawable.ic_trash_bin2
		)
		toastView.show()

		binding.storeCheckoutToastLayout.addView(toastView)
	}

	// 记录开始结账事件
	fun logBeginCheckout(){
		// Nothing is logged until setData has stored shoppingBagItems.
		shoppingBagItems?.also { items ->
			// 将购物袋商品转换为分析参数
			val itemBundles = items.map { item ->
				val itemBundle = Bundle()
				itemBundle.putParamString("item_id", item.id.toString())
				itemBundle.putParamString("item_name", item.productName)
				itemBundle.putParamString("item_brand", item.brand)
				// storeId is sent as item_category after toInt() and is omitted when null.
				item.storeId?.also { storeId ->
					itemBundle.putParamString("item_category", storeId.toInt().toString())
				}
				// price is added only when discountedPrice is non-null; quantity is always sent as
				// a Long.
				item.discountedPrice?.also { price ->
					itemBundle.putDouble("price", price.toDouble())
				}
				itemBundle.putLong("quantity", item.quantity.toLong())
				itemBundle
			}
			// The first block sets the shared parameters, with the currency fixed to "HKD" and
			// value only when totalPrice is non-null. The second and third blocks both attach the
			// items list, and the third also repeats value; which block each tracker uses is
			// decided inside logEvent.
			analyticsTracker.logEvent("begin_checkout", {
				this.putParamString("currency", "HKD")
				checkoutViewModel?.totalPrice?.also { price ->
					putDouble("value", price.toDouble())
				}
				this.putParamString("coupon", checkoutViewModel?.promoCode)
				this.putParamString("screen_location", AppStyle.K11.getScreenLocation())
				this.putParamString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
			}, {
				putParcelableArrayList("items", ArrayList(itemBundles))
			}, {
				putParcelableArrayList("items", ArrayList(itemBundles))
				checkoutViewModel?.totalPrice?.also { price ->
					putDouble("value", price.toDouble())
				}
			})
		}
	}

	// 展示优惠码编辑界面
	fun showPromoCodeFragment(){
		val fragment = StoreCheckoutPromoCodeFragment()
		fragment.show(supportFragmentManager,"store_checkout_promo_code")
	}

	// 展示取货信息
	fun showPickUpInfo(pickUpName: String?, pickUpTel: String?){
		// Both name and phone must be non-empty to show them; otherwise the placeholder is shown
		// and the second line is hidden.
		if(pickUpName.isNullOrEmpty() || pickUpTel.isNullOrEmpty()){
			binding.storeCheckoutPickUpInfoValue1View.text = ResUtil.getString("v3_k11_store_checkout_ph_pick_up_info")
			binding.storeCheckoutPickUpInfoValue1View.setTextColor(ResUtil.getColor(R.color.primary_dark40))
			binding.storeCheckoutPickUpInfoValue2View.visibility = View.GONE
		}else{
			binding.storeCheckoutPickUpInfoValue1View.text = pickUpName
			binding.storeCheckoutPickUpInfoValue1View.setTextColor(ResUtil.getColor(R.color.primary_dark100))
			binding.storeCheckoutPickUpInfoValue2View.visibility = View.VISIBLE
			binding.storeCheckoutPickUpInfoValue2View.text = pickUpTel
		}
	}

	// 展示配送地址
	fun showShippingAddress(totalAmount: String?, address: String?, contactName: String?){
		// This rewrites the total label as well as the address lines.
		binding.storeCheckoutTotalAmountView.text = totalAmount

		if(address.isNullOrEmpty()){
			binding.storeCheckoutShippingAddressValue1View.text = ResUtil.getString("v3_k11_store_checkout_ph_delivery_address")
			binding.storeCheckoutShippingAddressValue1View.setTextColor(ResUtil.getColor(R.color.primary_dark40))
			binding.storeCheckoutShippingAddressValue2View.visibility = View.GONE
		}else{
			binding.storeCheckoutShippingAddressValue1View.text = address
			binding.storeCheckoutShippingAddressValue1View.setTextColor(ResUtil.getColor(R.color.primary_dark100))
			// The contact line shows only when both the address and the contact name are
			// non-empty.
			if(contactName.isNullOrEmpty()){
				binding.storeCheckoutShippingAddressValue2View.visibility = View.GONE
			}else{
				binding.storeCheckoutShippingAddressValue2View.visibility = View.VISIBLE
				binding.storeCheckoutShippingAddressValue2View.text = contactName
			}
		}
	}

}
