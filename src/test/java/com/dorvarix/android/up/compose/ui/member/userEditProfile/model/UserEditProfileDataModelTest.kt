/*
 * Checks how UserEditProfileDataModel maps the codes kept in MemberDetails back to display names,
 * using the IncomeEducation choice lists and the title array. It also checks how
 * toDropdownMenuObjList turns those lists into key/value items. One shared choices fixture feeds
 * every test, and each model is built fresh, so no state carries over between tests.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

import com.dorvarix.android.up.data.model.member.IncomeEducation
import com.dorvarix.android.up.data.model.member.Marital
import com.dorvarix.android.up.data.model.member.MemberDetails
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The choice lists of the edit-profile screen: each choice carries the code the member's
 * details keep and the name the screen shows, so a picked code shows its name again.
 */
class UserEditProfileDataModelTest {
    /**
     * Income and education are lists of one-entry maps from code to name, while marriage is a list
     * of Marital pairs; both shapes go through toDropdownMenuObjList.
     */
    private val choices = IncomeEducation(
        income = listOf(mapOf("1" to "HK$10,000 or less"), mapOf("2" to "HK$10,001 - 20,000")),
        education = listOf(mapOf("u" to "University")),
        marriage = listOf(Marital("s", "Single"), Marital("m", "Married")),
    )

    @Test
    fun aPickedChoiceIsStoredByCodeAndShownByName() {
        // Keys and values keep the list's order, so index 1 is code "2" with its range name.
        val income = choices.income!!.toDropdownMenuObjList()
        assertEquals(listOf("1", "2"), income.map { it.key })
        assertEquals(listOf("HK$10,000 or less", "HK$10,001 - 20,000"), income.map { it.value })

        val marriage = choices.marriage!!.toDropdownMenuObjList()
        assertEquals(listOf("s", "m"), marriage.map { it.key })

        // The model stores only codes: income "2" and marital "m" come from the dropdown items,
        // and education "u" is given directly.
        val picked = UserEditProfileDataModel(
            incomeEducation = choices,
            memberDetails = MemberDetails(averageIncome = income[1].key, maritalStatus = marriage[1].key,
                educationLevel = "u"),
        )
        // Each getter looks the stored code up in its own list: "2" gives "HK$10,001 - 20,000",
        // "m" gives "Married" and "u" gives "University".
        assertEquals("HK$10,001 - 20,000", picked.getIncomeDisplayName())
        assertEquals("Married", picked.getMaritalDisplayName())
        assertEquals("University", picked.getEducationDisplayName())
    }

    @Test
    fun unknownOrMissingValuesShowNothing() {
        // Income code "9" is in no list and marital status is unset, and both give an empty string
        // rather than null. The default model has no details, so its gender lookup is empty too.
        val model = UserEditProfileDataModel(incomeEducation = choices, memberDetails = MemberDetails(averageIncome = "9"))
        assertEquals("", model.getIncomeDisplayName())
        assertEquals("", model.getMaritalDisplayName())
        assertEquals("", UserEditProfileDataModel().getGenderDisplayName(arrayOf("Mr", "Ms")))
    }

    @Test
    fun titleAndBirthMonthFollowTheStoredCodes() {
        val titles = arrayOf("先生", "女士", "小姐")
        // Title keys follow position: the first title is "M" and the second and third are "F".
        // Both "F" titles share a code, and the lookup below returns the first of them, "女士".
        assertEquals(listOf("M", "F", "F"), titles.toDropdownMenuObjList().map { it.key })
        assertEquals("先生", UserEditProfileDataModel(memberDetails = MemberDetails(gender = "M")).getGenderDisplayName(titles))
        assertEquals("女士", UserEditProfileDataModel(memberDetails = MemberDetails(gender = "F")).getGenderDisplayName(titles))
        // Birth month "3" is shown padded to two digits, as "03".
        assertEquals("03", UserEditProfileDataModel(memberDetails = MemberDetails(birthMonth = "3")).getBirthMonthDisplayName())
    }
}
