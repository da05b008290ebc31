/*
 * Backs a community profile screen: it reads its page model from saved state, loads the profile
 * through an AppSync query, and publishes the profile info and the header items for the list
 * through LiveData. It also builds and caches a paged post list, and sends block, unblock and
 * reaction mutations whose results reach caller callbacks on the main thread. genAdapterItemType
 * clears the cached profile state and fills both header LiveData values. After that,
 * updatePostListStatusInHeader patches or creates the feed header item to match the paging item
 * count. isBlocked and isPersonalProfile combine the login state, currentUserIsBlocked and the
 * page's searchUserId.
 */
package com.dorvarix.android.up.ui.community.profileLanding

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.amazonaws.appSync.model.CmuProfileLandingFragmentQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.community.profileLanding.adapter.CmuProfileListAdapter
import com.dorvarix.android.up.ui.community.profileLanding.model.CmuProfileFeedHeaderModel
import com.dorvarix.android.up.ui.community.profileLanding.model.CmuProfileInfoModel
import com.dorvarix.android.up.ui.community.profileLanding.model.getEnableLocation
import com.dorvarix.android.up.ui.community.profileLanding.model.toCmuProfileInfoModel
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.SocialLoginUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

/**
 * savedStateHandle is read only through pageModel; the repository and preferences are public so
 * the top-level helpers that receive this ViewModel can use them.
 */
class CmuProfileLandingVM @Inject constructor(
	val appSyncRepoImpl: AppSyncRepoImpl,
	val preferencesUtils: PreferencesUtils,
	private val savedStateHandle: SavedStateHandle
) : ViewModel() {
	/**
	 * Cleared by genAdapterItemType before each load, so data from the previously viewed user is
	 * not carried over.
	 */
	var cmuProfileInfoModel: CmuProfileInfoModel? = null
	var profileMainResponse: Response<CmuProfileLandingFragmentQuery.Data>? = null
	var userPostList: List<GenAdapterModel>? = null
	/**
	 * Header rows shown above the paged posts; updatePostListStatusInHeader edits the feed header
	 * row in place.
	 */
	val profileListHeaderLD = MutableLiveData<List<GenAdapterModel>>()
	val profileLandingHeaderLD = MutableLiveData<CmuProfileInfoModel>()

	val profileCheckFollowStatusLD = MutableLiveData<Boolean>()

	// default list type
	var defaultATFListType: String = "full"
	/**
	 * Copied into each feed header created by updatePostListStatusInHeader.
	 */
	var currentAdapterType = CmuPostListingType.CmuImagePost
	/**
	 * Only one of the conditions isBlocked checks; it has no effect for logged-out viewers or on
	 * one's own profile.
	 */
	var currentUserIsBlocked: Boolean = false
	/**
	 * Recomputed on every read: the "pageBundleModel" string is parsed again each time, and a
	 * default model is used when the entry is missing or cannot be converted.
	 */
	val pageModel: CmuProfileLandingPM
		get() {
		val bundle: String? = savedStateHandle["pageBundleModel"]
		val tmpPageModel = InternalDeepLink.convertStringToModel(
			bundle.orEmpty(),
			CmuProfileLandingPM::class.java
		)
		return tmpPageModel ?: CmuProfileLandingPM()
	}

	enum class CmuProfileLandingVMScrollStatus {
		ScrollDownSearchOther,
		ScrollDownSearchSelf,
		ScrollUpSearchOther,
		ScrollUpSearchSelf,
        None,
    }

	var scrollStatus: CmuProfileLandingVMScrollStatus = CmuProfileLandingVMScrollStatus.None

	var cachePostListPagingData: PagingData<GenAdapterModel>? = null

	/**
	 * Each call builds a new Pager. The pages are tiny (one item), with a prefetch distance of 10
	 * items, and cachedIn keeps the loaded pages alive for viewModelScope so collectors share
	 * them.
	 */
	fun pagingAdapterListData(context: Context): Flow<PagingData<GenAdapterModel>> {
		return Pager(
			config = PagingConfig(
				pageSize = 1,
				prefetchDistance = 10
			),
			pagingSourceFactory = CmuProfileLandingVMPagingAdapterListData(context, this)
		).flow.cachedIn(viewModelScope)
	}

	/**
	 * Empty both when the profile has no name and when no header has been published yet.
	 */
	val userName: String
		get() = profileLandingHeaderLD.value?.userName.orEmpty()

	/**
	 * Example: with currentUserIsBlocked true and a logged-in viewer, this is false on the
	 * viewer's own profile and true on anyone else's.
	 */
	fun isBlocked(): Boolean {
		if (this.currentUserIsBlocked
			&& preferencesUtils.getIsLogin()
			&& !SocialLoginUtil.cmuCheckIsSelfAndLoggerCase(
				searchUserId = pageModel.searchUserId,
				preferencesUtils = preferencesUtils
			)) {
			return true
		}
		return false
	}

	/**
	 * True only for a logged-in viewer whose member matches the page's searchUserId, as decided by
	 * cmuCheckIsSelfAndLoggerCase.
	 */
	fun isPersonalProfile(): Boolean {
		return preferencesUtils.getIsLogin() && SocialLoginUtil.cmuCheckIsSelfAndLoggerCase(
			searchUserId = pageModel.searchUserId,
			preferencesUtils = preferencesUtils
		) }

	/**
	 * Relies on userName, so this is also true before any profile header has loaded.
	 */
	fun isDeletedUser(): Boolean {
		return userName.isEmpty()
	}

	/**
	 * With a non-empty id it queries that user's profile (page 0) as the current member. With an
	 * empty id it shows either a login prompt or the logged-in member's own profile.
	 */
	fun genAdapterItemType(searchUserId: String) {
	    viewModelScope.launch {
	        LoggerUtil.devInfoLogger("TAG", "genAdapterItemType $searchUserId cmuProfileInfoModel: $cmuProfileInfoModel")
	        try {
	            cmuProfileInfoModel = null
	            profileMainResponse = null
	            userPostList = mutableListOf()
	            if(searchUserId.isNotEmpty()){
	                // The inner launch is not covered by the outer try/catch; runCatching handles
	                // its failures by logging them.
	                viewModelScope.launch {
	                    runCatching {
	                        appSyncRepoImpl.queryCmuProfileLanding(0, searchUserId, preferencesUtils.memberId)
	                    }.onSuccess {
	                        withContext(Dispatchers.Main) {
	                            loadProfileHeader(this@CmuProfileLandingVM, it, searchUserId)
	                        }
	                    }.onFailure {
	                        withContext(Dispatchers.Main) {
	                            Log.e("CmuProfileLandingVM", "queryCmuProfileLanding failed for $searchUserId", it)
	                        }
	                    }
	                }
	            }else{
	                // No user to look up: show the signed-in member's own profile, or the login prompt
	                if (!preferencesUtils.isLogin) {
	                    CmuProfileInfoModel().apply {
	                        // searchUserId is always empty in this branch.
	                        this.isSelfCase = SocialLoginUtil.cmuCheckIsSelfCase(searchUserId, preferencesUtils)
	                        shouldShowLoginLayout = true
	                    }.also { cmuProfileInfoModel ->
	                        profileLandingHeaderLD.value = cmuProfileInfoModel
	                        // collectLatest suspends until the header flow completes, and every
	                        // list it emits replaces the current header rows.
	                        genAdapterListHeader(profileListHeaderLD.value?.toMutableList(), cmuProfileInfoModel, searchUserId).collectLatest {
	                            profileListHeaderLD.value = it
	                        }
	                    }
	                } else {
	                    // The member's own id is used both as the profile to look up and as the
	                    // viewer. A thrown error here reaches the outer catch and is only logged.
	                    profileMainResponse = appSyncRepoImpl.queryCmuProfileLanding(0, preferencesUtils.memberId, preferencesUtils.memberId)
	                    genCmuProfileInfoModel(profileMainResponse).apply {
	                        shouldShowLoginLayout = false
	                        isSelfCase = SocialLoginUtil.cmuCheckIsSelfCase(searchUserId, preferencesUtils)
	                    }.also { cmuProfileInfoModel ->
	                        profileLandingHeaderLD.value = cmuProfileInfoModel
	                        genAdapterListHeader(profileListHeaderLD.value?.toMutableList(), cmuProfileInfoModel, searchUserId).collectLatest {
	                            profileListHeaderLD.value = it
	                        }
	                    }
	                }
	            }
	        } catch (e: Exception) {
	            // Failures here are logged.
	            Log.e("CmuProfileLandingVM", "genAdapterItemType failed", e)
	        }
	    }
	}

	internal fun genCmuProfileInfoModel(response: Response<CmuProfileLandingFragmentQuery.Data>?): CmuProfileInfoModel {
		// Falls back to an empty model when the response, its data or its user info is null.
		var model = response?.data?.getUserInfo()?.toCmuProfileInfoModel() ?: CmuProfileInfoModel()
		// generate location cell visibility
		model.showLocationCell =
			(response?.data?.searchLocationNameByPostCount()?.getEnableLocation()) ?: false
		return model
	}

	/**
	 * 更新 list header 內的 post list 狀態；未有 header 時按需要建立
	 */
	fun updatePostListStatusInHeader(
		pagingSourceItemCount: Int
	) {
		// If a feed header row exists, it is patched in place; otherwise a new list with only a
		// feed header is published, but only in the self-and-logged-in or search-user case. For
		// example, pagingSourceItemCount 0 sets postListIsEmpty true.
		viewModelScope.launch {
			var header = profileListHeaderLD.value
			if (header?.firstOrNull {
					it.itemType == CmuLandingAdapter.CmuLandingAdapterType.ProfileFeedHeader.ordinal
				} != null) {
				header.firstOrNull {
					it.itemType == CmuLandingAdapter.CmuLandingAdapterType.ProfileFeedHeader.ordinal
				}?.let {
					(it.itemData as? CmuProfileFeedHeaderModel)?.postListIsEmpty =
						pagingSourceItemCount == 0
					Log.d("CmuProfileLandingVM", "updatePostListStatusInHeader isBlocked: " + currentUserIsBlocked)
					(it.itemData as? CmuProfileFeedHeaderModel)?.isBlocked = isBlocked()
					(it.itemData as? CmuProfileFeedHeaderModel)?.isPersonalProfile = isPersonalProfile()
					Log.d(
						"CmuProfileLandingVM",
						"isBlocked() 0: " + isBlocked() + " pagingSourceItemCount: " + pagingSourceItemCount
					)
				}
				// The same list instance is set again; setValue still dispatches, so observers
				// redraw with the mutated header.
				profileListHeaderLD.value = header
			}
			else {
				var headerItemList = mutableListOf<GenAdapterModel>()
				// When neither case holds, no header is published at all.
				if (SocialLoginUtil.cmuCheckIsSelfAndLoggerCase(
						searchUserId = pageModel.searchUserId,
						preferencesUtils = preferencesUtils
					) || SocialLoginUtil.cmuCheckIsSearchUserCase(
						searchUserId = pageModel.searchUserId,
						preferencesUtils = preferencesUtils
					)) {
					val etcPostHeader = CmuProfileFeedHeaderModel()
					etcPostHeader.currentAdapterType = currentAdapterType
					etcPostHeader.cmuIsSearchUserCase =
						SocialLoginUtil.cmuCheckIsSearchUserCase(
							searchUserId = pageModel.searchUserId,
							preferencesUtils = preferencesUtils
						)
					etcPostHeader.headerTitle = "最新帖文"
					etcPostHeader.postListIsEmpty = pagingSourceItemCount == 0
					headerItemList.add(
						GenAdapterModel(
							itemType = CmuLandingAdapter.CmuLandingAdapterType.ProfileFeedHeader.ordinal,
							itemData = etcPostHeader,
							itemTitle = "最新帖文",
							cmuIsSearchUserCase = SocialLoginUtil.cmuCheckIsSearchUserCase(
								searchUserId = pageModel.searchUserId,
								preferencesUtils = preferencesUtils
							)
						)
					)
					// Replaces the previous header list, which had no feed header row, with this
					// single row.
					profileListHeaderLD.value = headerItemList
				}
			}
		}
	}

	fun genAdapterListHeader(
		headerItemList: List<GenAdapterModel>?,
		cmuProfileInfoModel: CmuProfileInfoModel?,
		searchUserId: String
	): Flow<List<GenAdapterModel>?> {
		// A cold flow: nothing is built until it is collected. It works on a mutable copy of the
		// passed list.
		return flow {
			emitGenAdapterListHeader(
				headerItemList = headerItemList?.toMutableList(),
				cmuProfileInfoModel = cmuProfileInfoModel,
				searchUserId = searchUserId,
				vm = this@CmuProfileLandingVM,
			)
		}
	}

	fun unBlockUser(
		context: Context,
		reportUserId: String,
		callback: (success: Boolean) -> Unit
	) {
		viewModelScope.launch {
			// Logged-out callers get no callback.
			if (!preferencesUtils.getIsLogin()) return@launch
			runCatching {
				// The user is identified by refId with type "user"; a blank member id or token is
				// sent when preferences hold none.
				appSyncRepoImpl.mutationShowHideItem(
					memberId = preferencesUtils.getMemberId().orEmpty(),
					authToken = preferencesUtils.getCommunityAuthToken().orEmpty(),
					refId = reportUserId, type = "user",
				)
			}.onSuccess {
				withContext(Dispatchers.Main) {
					unBlockUserCallbackTrue(callback)
				}
			}.onFailure {
				withContext(Dispatchers.Main) {
					unBlockUserCallbackFalse(callback)
				}
			}
		}
	}

	fun reportUser(
		context: Context,
		reportUserId: String,
		isReportCase: Boolean,
		callback: (
			success: Boolean
		) -> Unit
	) {
		viewModelScope.launch {
			// Logged-out callers are sent to the login redirect, and any exception from it is
			// swallowed; the callback is not invoked.
			if (!preferencesUtils.getIsLogin()) {
				runCatching {
					withContext(Dispatchers.Main) {
						reportUserLoginRedirect(context)
					}
				}
				return@launch
			}


			// The hide mutation is sent only when isReportCase is false.
			if (isReportCase) {
				return@launch
			}

			runCatching {
				appSyncRepoImpl.mutationCreateCommunityHideItem(
					memberId = preferencesUtils.getMemberId().orEmpty(),
					authToken = preferencesUtils.getCommunityAuthToken().orEmpty(),
					currentLoginUserName = preferencesUtils.getUsername(),
					refId = reportUserId,
					type = "user"
				)
			}.onSuccess {
				withContext(Dispatchers.Main) {
					reportUserSuccessCallback(callback)
				}
			}.onFailure {
				withContext(Dispatchers.Main) {
					reportUserFailureCallback(callback)
				}
			}
		}
	}

	fun addReaction(
		clickedModel: CmuPostListDataModel,
		callback: (success: Boolean) -> Unit
	) {
		// Runs on a standalone IO scope, so the work is not cancelled when viewModelScope is
		// cleared.
		CoroutineScope(Job() + Dispatchers.IO).launch {
			addReaction(
				vm = this@CmuProfileLandingVM,
				clickedModel = clickedModel,
				callback = callback
			)
		}
	}

	fun removeReaction(
		clickedModel: CmuPostListDataModel,
		callback: (success: Boolean) -> Unit
	) {
		// Uses the same standalone IO scope as addReaction. On success the callback helper
		// receives the raw response; on failure it receives only the callback.
		CoroutineScope(Job() + Dispatchers.IO).launch {
			try {
				runCatching {
					appSyncRepoImpl.queryCmuRemoveReaction(
						postId = clickedModel.postId,
						token = preferencesUtils.getCommunityAuthToken().orEmpty(),
						memberId = preferencesUtils.getMemberId().orEmpty(),
					)
				}.onSuccess { response ->
					withContext(Dispatchers.Main) {
						removeReactionResultCallback(callback, response)
					}
				}.onFailure {
					withContext(Dispatchers.Main) {
						removeReactionFailureCallback(callback)
					}
				}
			} catch (e: Exception) {
				// errors are ignored
			}
		}
	}

	fun pagingAdapterListDataBinding(
		context: Context, cmuProfileListAdapter: CmuProfileListAdapter?
	) {
		Log.d("CmuProfileLandingVM", "pagingAdapterListDataBinding")
		viewModelScope.launch {
			// collectLatest cancels the previous binding whenever a new PagingData arrives. Each
			// call to this method starts another Pager and collector.
			pagingAdapterListData(context).collectLatest {
				pagingAdapterListDataBinding(
					it = it,
					vm = this@CmuProfileLandingVM,
					cmuProfileListAdapter = cmuProfileListAdapter
				)
			}
		}
	}

}
