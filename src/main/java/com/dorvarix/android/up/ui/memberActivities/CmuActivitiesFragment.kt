package com.dorvarix.android.up.ui.memberActivities

/**
 * Fragment displaying the CMU member activity page.
 *
 * Inherits all functionality from [MemberActivitiesFragment].
 */
class CmuActivitiesFragment : MemberActivitiesFragment()
