/*
 * Shows a bottom-sheet menu whose rows depend on where it was opened and on the follow and block
 * flags the caller passes. The caller picks a CmuActionMenuType and gives a name and flags. In
 * onViewCreated the fragment asks that enum constant for its rows, hands them and the callback to
 * the adapter, and installs the adapter in the RecyclerView. Each constant delegates to one
 * builder, and each builder assembles a fresh list: Group rows as section headings, ActionMenu
 * rows that carry a click type, and UserMenu rows for the profile-page link. The callback must be
 * assigned before the view is created, and the binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.dorvarix.android.up.ui.general.cmuActionMenuBSD

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorvarix.android.up.databinding.FragmentCmuActionMenuBottomSheetBinding
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.CmuActionMenuBSDAdapter
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType

/**
 * Constructor values live only in these fields. Every parameter has a default, so Kotlin also
 * emits a no-argument constructor. The fragment framework calls that constructor when it recreates
 * the sheet, so such an instance carries the CmuFollow type and default flags, not the caller's
 * values. The type decides which builder runs. followName is copied into most rows and into some
 * titles, while isFollowUser, isFollowTag and isBlocked steer the few rows that change with state.
 */
class CmuActionMenuBSDFragment(
    private val cmuActionMenuType: CmuActionMenuType = CmuActionMenuType.CmuFollow,
    private val followName: String = "",
    private val isFollowUser: Boolean = false,
    private val isFollowTag: Boolean = false,
    private var isBlocked: Boolean = false,

) : BottomSheetDialogFragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so it is non-null only while the sheet has a view.
     */
    private var _binding: FragmentCmuActionMenuBottomSheetBinding? = null
    /**
     * Non-null accessor over _binding. Reading it outside the view's lifetime throws from the !!
     * operator, so use it only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Receiver for row taps. initRV copies this reference into the adapter once, so it must be set
     * before the view is created. A value assigned later never reaches the adapter already on
     * screen, and if the field is still null, the adapter gets null.
     */
    var cmuActionMenuBSDCallback: CmuActionMenuBSDCallback? = null

    /**
     * Each constant selects one menu layout by overriding getActionMenuList to call one of the
     * builders below. The builders are members of the enum, so any constant can call any of them,
     * and each call returns a new list. Of the builders, only genDetailNotAuthorMenuList reads
     * isFollowTag and only getSearchProfileMenuList reads isBlocked. Adding a menu means adding a
     * constant with its override and, usually, a builder.
     */
    enum class CmuActionMenuType {
        /**
         * Two rows, UnFollow then Cancel, with followName and isFollowUser copied into both.
         */
        CmuFollow {
            override fun getActionMenuList(
                followName: String,
                isFollowUser: Boolean,
                isFollowTag: Boolean,
                isBlocked: Boolean
            ): MutableList<CmuActionMenuBSDModel> {
                return genFollowMenuList(followName, isFollowUser, isFollowTag)
            }
        },

        /**
         * Seven rows: a header group with share and a search whose title embeds followName, then a
         * second group with home, bookmark and the profile-page row.
         */
        CmuListingActionMenu {
            override fun getActionMenuList(
                followName: String,
                isFollowUser: Boolean,
                isFollowTag: Boolean,
                isBlocked: Boolean
            ): MutableList<CmuActionMenuBSDModel> {
                return genListingMenuList(followName, isFollowUser, isFollowTag)
            }
        },

        /**
         * Nine rows for a post viewed by its author: share, edit and delete under the header, then
         * the shortcut group ending with profile page and search.
         */
        CmuDetailAuthorActionMenu {
            override fun getActionMenuList(
                followName: String,
                isFollowUser: Boolean,
                isFollowTag: Boolean,
                isBlocked: Boolean
            ): MutableList<CmuActionMenuBSDModel> {
                return getDetailAuthorMenuList(followName, isFollowUser, isFollowTag)
            }
        },

        /**
         * Twelve rows for a post viewed by someone other than its author. It is the only menu
         * whose titles switch on isFollowTag and isFollowUser.
         */
        CmuDetailNotAuthorActionMenu {
            override fun getActionMenuList(
                followName: String,
                isFollowUser: Boolean,
                isFollowTag: Boolean,
                isBlocked: Boolean
            ): MutableList<CmuActionMenuBSDModel> {
                return genDetailNotAuthorMenuList(followName, isFollowUser, isFollowTag)
            }
        },

        /**
         * A single Report row with no group heading above it.
         */
        CmuDetailReportActionMenu {
            override fun getActionMenuList(
                followName: String,
                isFollowUser: Boolean,
                isFollowTag: Boolean,
                isBlocked: Boolean
            ): MutableList<CmuActionMenuBSDModel> {
                return genDetailReportMenuList(followName, isFollowUser, isFollowTag)
            }
        },

        /**
         * A single EditComment row with no group heading above it.
         */
        CmuPostDetailCommentDetailActionMenu {
            override fun getActionMenuList(
                followName: String,
                isFollowUser: Boolean,
                isFollowTag: Boolean,
                isBlocked: Boolean
            ): MutableList<CmuActionMenuBSDModel> {
                return genDetailCommentEditMenuList(followName, isFollowUser, isFollowTag)
            }
        },

        /**
         * Eight rows: share profile and edit account under the header, then home, bookmark, search
         * and rule shortcuts.
         */
        CmuProfileActionMenu {
            override fun getActionMenuList(
                followName: String,
                isFollowUser: Boolean,
                isFollowTag: Boolean,
                isBlocked: Boolean
            ): MutableList<CmuActionMenuBSDModel> {
                return getProfileMenuList(followName, isFollowUser, isFollowTag)
            }
        },

        /**
         * Five rows: the shortcut group and its four links, with no share, edit or report actions.
         */
        CmuNonLoginProfileActionMenu {
            override fun getActionMenuList(
                followName: String,
                isFollowUser: Boolean,
                isFollowTag: Boolean,
                isBlocked: Boolean
            ): MutableList<CmuActionMenuBSDModel> {
                return getNonLoginProfileMenuList(followName, isFollowUser, isFollowTag)
            }
        },

        /**
         * The only constant that forwards isBlocked, so its list is the only one whose rows change
         * with the blocked state.
         */
        CmuSearchProfileActionMenu {
            override fun getActionMenuList(
                followName: String,
                isFollowUser: Boolean,
                isFollowTag: Boolean,
                isBlocked: Boolean
            ): MutableList<CmuActionMenuBSDModel> {
                // isBlocked is passed explicitly as the fourth argument, so the builder's own
                // default of false applies only to callers that omit it, not to this path.
                return getSearchProfileMenuList(followName, isFollowUser, isFollowTag, isBlocked)
            }
        };

        /**
         * Builds the follow-confirmation list: first an UnFollow row, then a Cancel row. Both are
         * ActionMenu rows that carry followName and isFollowUser unchanged, so the callback
         * receives the same context whichever row is tapped.
         */
        internal fun genFollowMenuList(
            followName: String,
            isFollowUser: Boolean,
            isFollowTag: Boolean
        ): MutableList<CmuActionMenuBSDModel> {
            // A new list per call, returned mutable, so each adapter gets its own rows and no two
            // sheets share model objects.
            val actionMenuList = mutableListOf<CmuActionMenuBSDModel>()
            // Rows are appended in the order initRV hands to the adapter. itemType stores the Int
            // ordinal of the adapter's row-type enum rather than the enum value, so reordering
            // CmuActionMenuBSDAdapterType changes what every row here stores.
            actionMenuList.add(
                CmuActionMenuBSDModel(
                    itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                    iconFont = "\ue85b",
                    title = "\u53d6\u6d88\u95dc\u6ce8",
                    followName = followName,
                    isFollowUser = isFollowUser,
                    bsdModelClickType = CmuActionMenuBSDModelType.UnFollow
                )
            )
            // The Cancel row repeats the first row's followName and isFollowUser. Only its click
            // type and icon differ.
            actionMenuList.add(
                CmuActionMenuBSDModel(
                    itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                    iconFont = "\ue804",
                    title = "\u53d6\u6d88",
                    followName = followName,
                    isFollowUser = isFollowUser,
                    bsdModelClickType = CmuActionMenuBSDModelType.Cancel
                )
            )

            // Always two rows, whatever the flags.
            return actionMenuList
        }

        /**
         * Builds the listing menu. Group rows pass only itemType, iconFont and title, so their
         * followName, isFollowUser and bsdModelClickType stay at whatever defaults
         * CmuActionMenuBSDModel declares. The search row's title is built by concatenation with
         * followName in the middle, so the name appears verbatim. The search rows in the other
         * builders use a fixed title instead.
         */
        internal fun genListingMenuList(
            followName: String,
            isFollowUser: Boolean,
            isFollowTag: Boolean
        ): MutableList<CmuActionMenuBSDModel> {
            // Rows go in display order: header, share, search, then the second group and its three
            // links.
            val actionMenuList = mutableListOf<CmuActionMenuBSDModel>()

            // Header
            actionMenuList.add(
                CmuActionMenuBSDModel(
                    itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.Group.ordinal,
                    iconFont = "",
                    title = "\u95dc\u65bc\u6b64\u5167\u5bb9"
                )
            )

            // Share
            actionMenuList.add(
                CmuActionMenuBSDModel(
                    itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                    iconFont = "\ue840",
                    title = "\u5206\u4eab\u793e\u7fa4",
                    followName = followName,
                    isFollowUser = isFollowUser,
                    bsdModelClickType = CmuActionMenuBSDModelType.ShareCmu
                )
            )

            // Search
            actionMenuList.add(
                CmuActionMenuBSDModel(
                    itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                    iconFont = "\ue823",
                    title = "\u641c\u5c0b\u300c" + followName + "\u300d\u793e\u7fa4",
                    followName = followName,
                    isFollowUser = isFollowUser,
                    bsdModelClickType = CmuActionMenuBSDModelType.SearchCmu
                )
            )

            // Second Group row. It uses the same title string that the other builders give their
            // short-cut section, and the home, bookmark and profile-page rows that follow belong
            // to it.
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.Group.ordinal,
                iconFont = "",
                title = "\u5feb\u901f\u9023\u7d50"
            ))

            // CMU Home
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue858",
                title = "\u793e\u7fa4\u9996\u9801",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.CmuHomePage
            ))

            // Bookmark
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue827",
                title = "\u6211\u7684\u6536\u85cf",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.Bookmark
            ))

            // Profile Page
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.UserMenu.ordinal,
                iconFont = "",
                title = "\u500b\u4eba\u9801\u9762",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.PersonalPage
            ))

            // Returns seven rows: Group, share, search, Group, home, bookmark, profile page.
            return actionMenuList
        }

        /**
         * Builds the author's menu for a post. Its first section offers ShareContent, EditPost and
         * DeletePost. Search comes last, in the shortcut section, with a fixed title rather than
         * one built from followName. The profile-page row keeps the UserMenu item type with an
         * empty iconFont, unlike the ActionMenu rows around it.
         */
        internal fun getDetailAuthorMenuList(
            followName: String,
            isFollowUser: Boolean,
            isFollowTag: Boolean
        ): MutableList<CmuActionMenuBSDModel> {
            // Every tappable row here copies followName and isFollowUser unchanged. No row depends
            // on the flags.
            val actionMenuList = mutableListOf<CmuActionMenuBSDModel>()

            // Header
            actionMenuList.add(
                CmuActionMenuBSDModel(
                    itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.Group.ordinal,
                    iconFont = "",
                    title = "\u95dc\u65bc\u6b64\u5167\u5bb9"
                )
            )
            // Share
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue840",
                title = "\u5206\u4eab\u6b64\u5167\u5bb9",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.ShareContent
            ))

            // Edit post
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue85e",
                title = "\u7de8\u8f2f\u5e16\u5b50",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.EditPost
            ))

            // Remove post
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue84b",
                title = "\u522a\u9664\u5e16\u5b50",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.DeletePost
            ))

            // short-cut
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.Group.ordinal,
                iconFont = "",
                title = "\u5feb\u901f\u9023\u7d50"
            ))

            // CMU Home
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue858",
                title = "\u793e\u7fa4\u9996\u9801",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.CmuHomePage
            ))

            // Bookmark
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue827",
                title = "\u6211\u7684\u6536\u85cf",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.Bookmark
            ))

            // Through Profile Page
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.UserMenu.ordinal,
                iconFont = "",
                title = "\u500b\u4eba\u9801\u9762",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.PersonalPage
            ))

            // Search
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue823",
                title = "\u641c\u5c0b\u793e\u7fa4",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.SearchCmu
            ))

            // Nine rows: Group, share, edit, delete, Group, home, bookmark, profile page, search.
            return actionMenuList
        }

        /**
         * Builds the menu for a post someone else wrote. Only the two follow rows are driven by
         * flags: each title switches on the current flag, and the row stores the negated flag in
         * isFollowUser. Example: isFollowTag = true picks the else title and stores isFollowUser =
         * false on the tag row, while isFollowUser = false picks the first title on the user row
         * and stores true. The tag row reads isFollowTag but writes the model's isFollowUser
         * field. These two rows are the only ones in the file that set textColor.
         */
        internal fun genDetailNotAuthorMenuList(
            followName: String,
            isFollowUser: Boolean,
            isFollowTag: Boolean
        ): MutableList<CmuActionMenuBSDModel> {
            // After the two follow rows come report-post, report-user, block and hide rows, then
            // the same shortcut section as the author menu.
            val actionMenuList = mutableListOf<CmuActionMenuBSDModel>()

            // Header
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.Group.ordinal,
                iconFont = "",
                title = "\u95dc\u65bc\u6b64\u5167\u5bb9"
            ))

            // Follow/UnFollow tag
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue859",
                title = if (!isFollowTag) "\u95dc\u6ce8\u300c" + followName + "\u300d\u793e\u7fa4"
                else "\u53d6\u6d88\u95dc\u6ce8\u300c" + followName + "\u300d\u793e\u7fa4",
                followName = followName,
                isFollowUser = !isFollowTag,
                bsdModelClickType = CmuActionMenuBSDModelType.FollowOrUnFollowTag,
                textColor = "#00C891"
            ))

            // Follow/UnFollow user
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue85a",
                title = if (!isFollowUser) "\u95dc\u6ce8\u6b64\u4f5c\u8005" else "\u53d6\u6d88\u95dc\u6ce8\u6b64\u4f5c\u8005",
                followName = followName,
                isFollowUser = !isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.FollowOrUnFollowUser,
                textColor = "#00C891"
            ))

            // Report Post
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue85d",
                title = "\u8209\u5831\u6b64\u5e16\u6587",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.ReportPost
            ))

            // Report User
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue85d",
                title = "\u6aa2\u8209\u6b64\u7528\u6236",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.ReportUser
            ))


            // Block User
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue889",
                title = "\u5c01\u9396\u6b64\u7528\u6236",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.BlockUser
            ))


            // HidePost
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue85d",
                title = "\u96b1\u85cf\u6b64\u5e16\u6587",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.HidePost
            ))


            // short-cut
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.Group.ordinal,
                iconFont = "",
                title = "\u5feb\u901f\u9023\u7d50"
            ))

            // CMU Home
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue858",
                title = "\u793e\u7fa4\u9996\u9801",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.CmuHomePage
            ))

            // Bookmark
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue827",
                title = "\u6211\u7684\u6536\u85cf",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.Bookmark
            ))

            // Through Profile Page
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.UserMenu.ordinal,
                iconFont = "",
                title = "\u500b\u4eba\u9801\u9762",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.PersonalPage
            ))

            // Search
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue823",
                title = "\u641c\u5c0b\u793e\u7fa4",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.SearchCmu
            ))

            // Twelve rows: Group, tag, user, report post, report user, block, hide, Group, home,
            // bookmark, profile page, search.
            return actionMenuList
        }

        /**
         * Builds a one-row list carrying the Report type. It has no Group row, so the sheet shows
         * only this action.
         */
        internal fun genDetailReportMenuList(
            followName: String,
            isFollowUser: Boolean,
            isFollowTag: Boolean
        ) : MutableList<CmuActionMenuBSDModel>{
            val actionMenuList = mutableListOf<CmuActionMenuBSDModel>()

            // Report
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue85d",
                title = "\u6aa2\u8209",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.Report
            ))

            // Always exactly one row.
            return actionMenuList
        }

        /**
         * Builds a one-row list carrying EditComment. followName and isFollowUser pass through, so
         * the callback gets the same context as in the longer menus.
         */
        internal fun genDetailCommentEditMenuList(
            followName: String,
            isFollowUser: Boolean,
            isFollowTag: Boolean
        ): MutableList<CmuActionMenuBSDModel> {
            val actionMenuList = mutableListOf<CmuActionMenuBSDModel>()

            // Edit comment
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue807",
                title = "\u7de8\u8f2f\u7559\u8a00",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.EditComment
            ))

            // Always exactly one row.
            return actionMenuList
        }

        /**
         * Builds the profile menu. The header section holds SharePersonalPage and EditUser. The
         * shortcut section has home, bookmark, search and CmuRule, with no profile-page row.
         */
        internal fun getProfileMenuList(
            followName: String,
            isFollowUser: Boolean,
            isFollowTag: Boolean
        ): MutableList<CmuActionMenuBSDModel> {
            // The header row's title string is the same one used by the listing and detail menus.
            val actionMenuList = mutableListOf<CmuActionMenuBSDModel>()

            // Header
            actionMenuList.add(
                CmuActionMenuBSDModel(
                    itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.Group.ordinal,
                    iconFont = "",
                    title = "\u95dc\u65bc\u6b64\u5167\u5bb9"
                )
            )

            // Share profile
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue840",
                title = "\u5206\u4eab\u500b\u4eba\u9801\u9762",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.SharePersonalPage
            ))

            // Edit account
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue810",
                title = "\u7de8\u8f2f\u5e33\u6236",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.EditUser
            ))

            // Short cut
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.Group.ordinal,
                iconFont = "",
                title = "\u5feb\u901f\u9023\u7d50"
            ))

            // CMU Home
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue858",
                title = "\u793e\u7fa4\u9996\u9801",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.CmuHomePage
            ))

            // Bookmark
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue827",
                title = "\u6211\u7684\u6536\u85cf",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.Bookmark
            ))

            // Search
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue823",
                title = "\u641c\u5c0b\u793e\u7fa4",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.SearchCmu
            ))

            // CMU Rule
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue866",
                title = "\u95dc\u65bc\u793e\u7fa4",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.CmuRule
            ))

            // Eight rows: Group, share profile, edit account, Group, home, bookmark, search, rule.
            return actionMenuList
        }

        /**
         * Builds the non-login profile menu. It has no header section, so the list opens with a
         * Group row whose title string matches the other builders' short-cut group, followed by
         * four ActionMenu links.
         */
        internal fun getNonLoginProfileMenuList(
            followName: String,
            isFollowUser: Boolean,
            isFollowTag: Boolean
        ): MutableList<CmuActionMenuBSDModel> {

            // No row here depends on isFollowUser or isFollowTag beyond copying isFollowUser
            // through.
            val actionMenuList = mutableListOf<CmuActionMenuBSDModel>()

            // Header
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.Group.ordinal,
                iconFont = "",
                title = "\u5feb\u901f\u9023\u7d50"
            ))

            // CMU Home
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue858",
                title = "\u793e\u7fa4\u9996\u9801",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.CmuHomePage
            ))

            // Bookmark
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue827",
                title = "\u6211\u7684\u6536\u85cf",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.Bookmark
            ))

            // Search
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue823",
                title = "\u641c\u5c0b\u793e\u7fa4",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.SearchCmu
            ))

            // CMU Rule
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue866",
                title = "\u95dc\u65bc\u793e\u7fa4",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.CmuRule
            ))

            // Five rows: Group, home, bookmark, search, rule.
            return actionMenuList
        }

        /**
         * Builds the search-profile menu. Its rows are a header group, SharePersonalPage,
         * ReportUser, one row chosen by isBlocked, then the shortcut group with home, bookmark,
         * profile page, search and rule. The default of false on isBlocked matters only for direct
         * calls, because the enum override always supplies the fragment's value.
         */
        internal fun getSearchProfileMenuList(
            followName: String,
            isFollowUser: Boolean,
            isFollowTag: Boolean,
            isBlocked: Boolean = false,
        ): MutableList<CmuActionMenuBSDModel> {
            // Fresh list per call, as in the other builders.
            val actionMenuList = mutableListOf<CmuActionMenuBSDModel>()

            // Header
            actionMenuList.add(
                CmuActionMenuBSDModel(
                    itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.Group.ordinal,
                    iconFont = "",
                    title = "\u95dc\u65bc\u6b64\u5167\u5bb9"
                )
            )

            // Share profile
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue840",
                title = "\u5206\u4eab\u6b64\u5167\u5bb9",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.SharePersonalPage
            ))

            // Report user
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue85d",
                title = "\u6aa2\u8209\u6b64\u7528\u6236",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.ReportUser
            ))

            // Logs the flag that picks the fourth row, each time this list is built.
            Log.d("CmuActionMenuBSDFragment", "isBlocked: $isBlocked")

            // Exactly one of the two rows is added, so the list has ten rows either way. Example:
            // isBlocked = true adds an UnBlockUser row with its own icon and title, and false adds
            // BlockUser with the same icon and title as the block row in
            // genDetailNotAuthorMenuList.
            if (isBlocked) {
                // UnBlock User
                actionMenuList.add(CmuActionMenuBSDModel(
                    itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                    iconFont = "\ue88a",
                    title = "\u89e3\u9664\u5c01\u9396\u6b64\u7528\u6236",
                    followName = followName,
                    isFollowUser = isFollowUser,
                    bsdModelClickType = CmuActionMenuBSDModelType.UnBlockUser
                ))

            } else {
                // Block user
                actionMenuList.add(CmuActionMenuBSDModel(
                    itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                    iconFont = "\ue889",
                    title = "\u5c01\u9396\u6b64\u7528\u6236",
                    followName = followName,
                    isFollowUser = isFollowUser,
                    bsdModelClickType = CmuActionMenuBSDModelType.BlockUser
                ))
            }
            // Short cut
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.Group.ordinal,
                iconFont = "",
                title = "\u5feb\u901f\u9023\u7d50"
            ))

            // CMU Home
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue858",
                title = "\u793e\u7fa4\u9996\u9801",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.CmuHomePage
            ))

            // Bookmark
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue827",
                title = "\u6211\u7684\u6536\u85cf",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.Bookmark
            ))

            // Through Profile Page
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.UserMenu.ordinal,
                iconFont = "",
                title = "\u500b\u4eba\u9801\u9762",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.PersonalPage
            ))

            // Search
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue823",
                title = "\u641c\u5c0b\u793e\u7fa4",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.SearchCmu
            ))

            // CMU Rule
            actionMenuList.add(CmuActionMenuBSDModel(
                itemType = CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal,
                iconFont = "\ue866",
                title = "\u95dc\u65bc\u793e\u7fa4",
                followName = followName,
                isFollowUser = isFollowUser,
                bsdModelClickType = CmuActionMenuBSDModelType.CmuRule
            ))

            // Ten rows regardless of isBlocked.
            return actionMenuList
        }

        /**
         * The contract every constant implements. The isBlocked default is declared here and
         * inherited by the overrides, since Kotlin does not allow overriding functions to declare
         * their own defaults. initRV passes all four arguments, so the default is not used on that
         * path.
         */
        abstract fun getActionMenuList(
            followName: String,
            isFollowUser: Boolean,
            isFollowTag: Boolean,
            isBlocked: Boolean = false,
        ): MutableList<CmuActionMenuBSDModel>
    }

    /**
     * Inflates the sheet's layout and keeps the binding until onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false: the container is passed only so layout params resolve, and the
        // fragment machinery attaches the returned root itself. Attaching it here as well would
        // add it twice.
        _binding = FragmentCmuActionMenuBottomSheetBinding.inflate(inflater, container, false)
        // binding cannot be null here, because _binding was assigned on the previous line.
        return binding.root
    }

    /**
     * Runs after onCreateView, so binding is set. The list is built here rather than in the
     * constructor because the adapter needs a Context, which exists only once the fragment is
     * attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the framework rebuilds (a turn, a process restore) has lost the caller's values
        // and callback, so it closes.
        if (savedInstanceState != null) dismiss()
        // initRV still runs on the recreated path, because the dismiss call above does not end
        // this method. In that case the list is built from the default field values.
        initRV()
    }

    /**
     * Builds the adapter, fills it from the chosen enum constant and attaches it to the
     * RecyclerView. It runs once per view creation, so a recreated view gets a new adapter and a
     * new list.
     */
    private fun initRV() {
        // requireContext throws IllegalStateException when the fragment is not attached. Here it
        // is attached, since this runs from onViewCreated.
        val mAdapter = CmuActionMenuBSDAdapter(requireContext())
        // Logs the blocked flag as it stands when the list is built.
        Log.d("CmuActionMenuBSDFragment", "initRV: isBlocked: $isBlocked")
        // The enum constant's override picks the builder, and the fragment's four values are
        // passed through as they are.
        mAdapter.dataList = cmuActionMenuType.getActionMenuList(
                followName,
                isFollowUser,
                isFollowTag,
                isBlocked
            )

        // Copies the callback reference as it is now. Later changes to the field do not reach this
        // adapter.
        mAdapter.cmuActionMenuBSDCallback = cmuActionMenuBSDCallback

        // LinearLayoutManager is vertical by default, so rows stack in list order. context is
        // non-null here, since requireContext above succeeded.
        binding.cmuActionMenuBSDRV.layoutManager = LinearLayoutManager(context)
        // The adapter is attached last, so the RecyclerView first sees it with its list and
        // callback already set.
        binding.cmuActionMenuBSDRV.adapter = mAdapter
    }

    /**
     * The fragment can outlive its view. Clearing _binding here drops the references to the
     * destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, binding throws until onCreateView runs again.
        _binding = null
    }

    /**
     * newInstance passes its values straight to the constructor and puts nothing in the arguments
     * Bundle. That is why a sheet the framework recreates lacks them.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            cmuActionMenuType: CmuActionMenuType,
            followName: String,
            isFollowUser: Boolean,
            isFollowTag: Boolean = false,
            isBlocked: Boolean = false,
        ): CmuActionMenuBSDFragment {
            // The positional order must match the constructor: type, name, isFollowUser,
            // isFollowTag, isBlocked. Swapping the two trailing Booleans would still compile.
            return CmuActionMenuBSDFragment(
                cmuActionMenuType, followName, isFollowUser, isFollowTag, isBlocked
            )
        }
    }
}
