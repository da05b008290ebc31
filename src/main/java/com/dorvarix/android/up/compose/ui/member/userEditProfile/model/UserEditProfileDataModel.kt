/*
 * Holds the profile being edited and turns stored codes into on-screen text and dropdown options.
 * The display-name helpers look up a code from memberDetails in the option lists of
 * incomeEducation. They return an empty string when either is null or nothing matches.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

import com.dorvarix.android.up.data.model.member.IncomeEducation
import com.dorvarix.android.up.data.model.member.Marital
import com.dorvarix.android.up.data.model.member.MemberDetails
import com.dorvarix.android.up.data.model.member.MemberInfo
import java.io.File

data class UserEditProfileDataModel(
    var memberInfo: MemberInfo? = null,
    var userIconFile: File? = null,
    var userIconPath: String? = null,
    var memberDetails: MemberDetails? = null,
    var incomeEducation: IncomeEducation? = null,
)


fun UserEditProfileDataModel.getIncomeDisplayName(): String {
	var result = ""

	incomeEducation?.income?.forEach {
		it.mapKeys {
			// Every entry of every map is checked, so if several entries match, the last one wins.
			if (it.key == memberDetails?.averageIncome) {
				result = it.value ?: ""
			}
		}
	}

	return result
}

fun UserEditProfileDataModel.getEducationDisplayName(): String {
	var result = ""

	incomeEducation?.education?.forEach {
		it.mapKeys {
			if (it.key == memberDetails?.educationLevel) {
				result = it.value ?: ""
			}
		}
	}

	return result
}

fun UserEditProfileDataModel.getBirthMonthDisplayName(): String {
	var result = ""

	if (memberDetails?.birthMonth?.isNotEmpty() == true) {
		// Example: "3" becomes "03", while "12" is unchanged.
		result = memberDetails?.birthMonth!!.padStart(2, '0')
	}

	return result
}

fun UserEditProfileDataModel.getGenderDisplayName(array: Array<String>): String {
	var result = ""

	if (memberDetails?.gender?.isNotEmpty() == true) {
		// Any non-empty code other than "M" picks the second label, so the array needs at least
		// two elements.
		result = if (memberDetails?.gender == "M") {
			array[0]
		} else {
			array[1]
		}
	}

	return result
}

fun UserEditProfileDataModel.getMaritalDisplayName(): String {
	var result = ""

	incomeEducation?.marriage?.forEach { marital ->
		if (memberDetails?.maritalStatus == marital.maritalStatusId) {
			result = marital.maritalStatus.toString()
		}
	}

	return result
}

fun List<Any>.toDropdownMenuObjList(): MutableList<DropdownMenuObj> {
	val dropdownList = mutableListOf<DropdownMenuObj>()

	//ext func for Map
	//map the key and value to dropdown menu obj
	if (this.filterIsInstance<Map<*, *>>().isNotEmpty()) {
		this.forEach {
			if (it is Map<*, *>) {
				it.mapKeys {
					dropdownList.add(
							DropdownMenuObj(
									key = it.key.toString(),
									value = it.value.toString()
							)
					)
				}
			}
		}
	} else {
		//ext func for Marital
		//map the key and value to dropdown menu obj
		if (this.filterIsInstance<Marital>().isNotEmpty()) {
			this.forEach {
				val marital = it as Marital
				dropdownList.add(
						DropdownMenuObj(
								key = marital.maritalStatusId ?: "",
								value = marital.maritalStatus ?: ""
						)
				)
			}
		}
	}

	return dropdownList
}

fun Array<String>.toDropdownMenuObjList(): MutableList<DropdownMenuObj> {
	val dropdownList = mutableListOf<DropdownMenuObj>()
	//set "M" and "F" and dropdown menu obj
	this.forEach {
		dropdownList.add(
				DropdownMenuObj(
						if (it == "先生") "M" else "F",
						it
				)
		)
	}

	return dropdownList
}

/**
 * Returns a fixed 100, whatever the model holds.
 */
fun UserEditProfileDataModel.getDescContentLimit(): Int {
	return 100
}
