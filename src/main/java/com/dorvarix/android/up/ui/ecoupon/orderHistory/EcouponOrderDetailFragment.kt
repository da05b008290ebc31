/*
 * Shows one e-coupon order's details. It reads a redemption id from its arguments, asks the view
 * model to load that order, and fills the product card, question answers, payment and refund
 * sections when the result's status is "ok". A null result or any other status becomes a toast
 * whose text depends on connectivity. Tapping the receipt opens the PDF link kept from the last
 * loaded order. downloadPDF checks storage permission before asking the view model to download,
 * and the observed file path is opened in an external PDF viewer.
 */
package com.dorvarix.android.up.ui.ecoupon.orderHistory

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.toast.Toaster
import com.dorvarix.android.ul.ulifestyle.ecoupon.OrderDetail
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentEcouponOrderDetailBinding
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import java.io.File

/**
 * A simple [Fragment] subclass.
 * Use the [EcouponOrderDetailFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class EcouponOrderDetailFragment : Fragment() {

	private var _binding: FragmentEcouponOrderDetailBinding?=null
	/**
	 * Throws when used outside the view's lifetime, because _binding is null before onCreateView
	 * and after onDestroyView.
	 */
	private val binding get() = _binding !!
	/**
	 * viewModels() scopes this to the fragment, so it survives configuration changes but is not
	 * shared with the activity.
	 */
	private val viewModel: EcouponOrderDetailViewModel by viewModels()
	private lateinit var provider: ViewModelProvider
	lateinit var firebaseAnalytics: FirebaseAnalytics
	private lateinit var preferencesUtils: PreferencesUtils
	private lateinit var retrofitUtil: RetrofitUtil
	private lateinit var ulEncryptUtil: ULEncryptUtil

	/**
	 * Read from the arguments in onCreateView; a null or empty value makes fetchData send no
	 * request.
	 */
	var redemId: String? = ""
	/**
	 * Filled from the payload in setupOrderDetail; until an order loads it stays empty and the
	 * receipt tap does nothing.
	 */
	var pdfUrl: String? = ""
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		provider = EpcApp().getAppViewModelProvider(
				requireActivity()
		)
		firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
		preferencesUtils = PreferencesUtils.getInstance(requireContext())
		ulEncryptUtil = ULEncryptUtil.getInstance(requireContext())
		retrofitUtil = RetrofitUtil.getInstance(requireContext())
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View?{
		// A missing "redemid" entry yields "", so no request is made.
		arguments?.run {
			redemId = getString("redemid", "")
		}
		_binding = FragmentEcouponOrderDetailBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(
			view: View, savedInstanceState: Bundle?
	){
		super.onViewCreated(view, savedInstanceState)
		// Observers are attached before fetchData, and fetchData sends a fresh request on every
		// view creation, including after a rotation.
		initView()
		viewModelBinding()
		fetchData()
	}

	fun initView(){
		binding.tvOrderDetailRecept.setOnClickListener {

			// TextUtils.isEmpty treats null and "" alike.
			if(!TextUtils.isEmpty(pdfUrl))
			{
				context?.let { it1 -> ToPageUtil.toPDFWebView(it1,pdfUrl.orEmpty(),"") };
			}
	   }
	}

	fun fetchData(){
		if (!TextUtils.isEmpty(redemId)){
			val authToken = preferencesUtils.authToken

			val eventId = preferencesUtils.eventId
			// Email and member id are encrypted; only the encrypted member id, the device UUID and
			// the auth token go into the request.
			val email = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
			val memberID = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
			val deviceId = SystemUtils.getUUID(context)




			// The answer arrives on orderDetailLiveData and is handled in viewModelBinding.
			viewModel.getOrderDetailByRedemId(redemId, memberID, deviceId, authToken)

		}

	}

	fun showRefundView(showRefund: Boolean){
		if (showRefund){
			binding.llOrderDetailRefund.visibility = View.VISIBLE
		} else{
			binding.llOrderDetailRefund.visibility = View.GONE
		}
	}

	fun setupRefundView(title: String?, subTitle: String?){
		if (!TextUtils.isEmpty(title)){
			binding.tvOrderDetailRefundTitle.text = title
		}
		if (!TextUtils.isEmpty(subTitle)) {
			binding.tvOrderDetailRefundSubtitle.text = subTitle
		}
	}

	private fun viewModelBinding(){
		// The status is compared ignoring case, so "OK" also fills the view; any other status
		// shows the same error toast as a null result.
		viewModel.orderDetailLiveData.observe(viewLifecycleOwner){ orderDetail ->
			if (orderDetail == null){
				showConnectError()
				return@observe
			}
			if (orderDetail.status.equals("ok", ignoreCase = true)){
				setupOrderDetail(orderDetail)
			} else{
				showConnectError()
			}

		}
		// A null path is ignored. The file is opened by any app that handles PDFs, through the
		// app's file provider with read access granted, and FLAG_ACTIVITY_NO_HISTORY keeps that
		// viewer out of the back stack.
		viewModel.downloadPathLiveData.observe(viewLifecycleOwner){
			if (it == null){
				return@observe
			}
			val intent = Intent(Intent.ACTION_VIEW)
			// The authority must match the provider declared as the package name plus
			// ".fileprovider"; getUriForFile throws IllegalArgumentException for a file outside
			// that provider's configured paths.
			val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", File(it))
			intent.setDataAndType(uri, "application/pdf")
			intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION

			startActivity(intent)
		}
	}

	fun showConnectError(){
		// Starts with connect_fail and switches to no_network_title4 only when the device reports
		// no connection.
		var toastMessage = resources.getString(R.string.connect_fail)
		if (!ConnectivityUtil.isConnected(context)){
			toastMessage = resources.getString(R.string.no_network_title4)
		}
		Toaster.show(toastMessage)
	}

	private fun setupOrderDetail(orderDetail: OrderDetail){
		val payload = orderDetail.payload
		payload?.run {
			val productTheme = name1
			val productName = name2
			val productDate = displayValidDateRange
			val purchaseQty = quantity
			val eachPriceDisplay = displayTotalPrice
			// An empty per-item price gives ""; otherwise it is formatted with
			// order_detail_each_format, which yields null if the fragment has no context.
			var eachPriceDisPlaySub = if (payload.displayEachPrice.isNullOrEmpty()){
				""
			} else{
				context?.getString(
						R.string.order_detail_each_format, displayEachPrice
				)
			}

			val photoUrl = photo
			val pointBack = this.pointBack
			val status = paymentStatus
			// Kept for the receipt click handler set up in initView.
			pdfUrl = pdf

			binding.orderHistoryView.setupProductView(
					productTheme,
					productName,
					productDate,
					purchaseQty,
					eachPriceDisplay,
					eachPriceDisPlaySub,
					photoUrl
			)

			binding.orderHistoryView.setupUFunView(
					pointBack, false
			)

			// A null or empty list hides the section. Otherwise the container is cleared first so
			// a reload does not duplicate rows; three answers give three inflated rows.
			this.answers?.run {
				if (isEmpty()) {
					binding.answersLayout.visibility = View.GONE
					return@run
				}
				binding.answersLayout.visibility = View.VISIBLE
				binding.answerView.removeAllViews()
				for (answer in this) {
					val view = View.inflate(
						requireContext(),
						R.layout.item_ecoupon_order_detail_answer_layout,
						null
					)
					val questionTitle = view.findViewById<TextView>(R.id.question_title)
					val answerText = view.findViewById<TextView>(R.id.answer)
					// A missing question or answer shows as blank text.
					questionTitle.text = answer.question?:""
					answerText.text = answer.answer?:""
					binding.answerView.addView(view)
				}
			} ?: run {
				binding.answersLayout.visibility = View.GONE
			}

			// Order id and payment time are only written when non-empty, so an empty value leaves
			// the earlier text in place.
			if (!TextUtils.isEmpty(ref)) {
				binding.tvOrderDetailID.text = ref
			}

			if (!TextUtils.isEmpty(displayPaidAt)) {
				binding.orderDetailPayAt.text = displayPaidAt
			}


			// The total row is hidden rather than shown blank when there is no total.
			if (!TextUtils.isEmpty(displayTotalPrice)) {
				binding.llOrderDetailTotalAmount.visibility = View.VISIBLE
				binding.tvOrderDetailTotalAmount.text = displayTotalPrice
			}else{
				binding.llOrderDetailTotalAmount.visibility = View.GONE
			}
			// A non-empty refund status shows the refund block with its description and marks the
			// product view cancelled; an empty one hides both and clears that flag.
			if (!TextUtils.isEmpty(displayRefundStatus)) {
				showRefund(displayRefundStatus, displayRefundStatusDesc)
			}else{
				hideRefund()
			}

		}
	}


	/**
	 * Title and subtitle replace the current text only when non-empty.
	 */
	fun showRefund(title: String?, subtitle: String?){
		binding.llOrderDetailRefund.visibility = View.VISIBLE
		binding.ecouponOrderDetailRefundLine.visibility = View.VISIBLE
		if (!TextUtils.isEmpty(title)){
			binding.tvOrderDetailRefundTitle.text = title
		}
		if (!TextUtils.isEmpty(subtitle)){
			binding.tvOrderDetailRefundSubtitle.text = subtitle
		}
		binding.orderHistoryView.setIsCancel(true)
	}

	fun hideRefund(){
		binding.llOrderDetailRefund.visibility = View.GONE
		binding.ecouponOrderDetailRefundLine.visibility = View.GONE
		binding.orderHistoryView.setIsCancel(false)
	}

	/**
	 * Without WRITE_EXTERNAL_STORAGE it only requests the permission with request code 1 and
	 * returns, so a later call is needed to start the download. The resulting path comes back on
	 * downloadPathLiveData.
	 */
	fun downloadPDF(
		path: String,
		url: String?,
		userId: String?,
		deviceId: String?,
		auth: String?
	) {
		if (!checkWriteExternalStorePermissionExists()) {
			ActivityCompat.requestPermissions(
				requireActivity(),
				arrayOf(
					Manifest.permission.WRITE_EXTERNAL_STORAGE
				),
				1
			)
			return
		}
		viewModel.downloadPDF(path,  url, userId, deviceId, auth)
	}

	fun checkWriteExternalStorePermissionExists(): Boolean {
		// A detached fragment reports false.
		return if (activity != null) {
			(requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
					== PackageManager.PERMISSION_GRANTED)

		} else {
			false
		}
	}

	override fun onDestroyView(){
		super.onDestroyView()
		// Drops the view references, since the fragment can outlive its view.
		_binding = null
	}


	companion object{
		const val TAG = "EcouponOrderDetailFragment"


		/**
		 * Use this factory method to create a new instance of
		 * this fragment.
		 *
		 * @return A new instance of fragment EcouponOrderDetailFragment.
		 */
		@JvmStatic
		fun newInstance(): EcouponOrderDetailFragment{
			// The bundle starts empty; a caller must add "redemid" for fetchData to send a
			// request.
			val fragment = EcouponOrderDetailFragment()
			val args = Bundle()
			fragment.arguments = args
			return fragment
		}
	}
}
