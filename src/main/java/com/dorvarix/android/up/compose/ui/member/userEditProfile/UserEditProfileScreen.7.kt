package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileDataModel
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUpdateAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.getBirthMonthDisplayName
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.getEducationDisplayName
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.getGenderDisplayName
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.getIncomeDisplayName
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.getMaritalDisplayName
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.toDropdownMenuObjList

// Personal information section: income, education, birth year and month, title and marital status.
@Composable
fun PersonalInformation(
    userEditProfileDataModel: UserEditProfileDataModel,
    onClickAction: (UserEditProfileClickAction) -> Unit,
    onUpdateAction: (UserEditProfileUpdateAction) -> Unit
) {
    Column {
        MainHeaderLabel(Modifier.padding(top = 24.dp), stringResource(id = R.string.personal_data))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // The two items in each row both take weight 1 around a fixed 15 dp spacer, so each
            // gets half of the width left after the gap.
            PersonalInformationItem(
                modifier = Modifier.weight(1.0f),
                title = stringResource(id = R.string.monthly_income),
                value = getIncomeDisplayName(userEditProfileDataModel),
                dropDownList = userEditProfileDataModel.incomeEducation?.income?.toDropdownMenuObjList(),
                onDropdownSelected = { onUpdateAction(UserEditProfileUpdateAction.Income(it.key)) },
                onDropdownExpandedAction = {}
            )
            Spacer(modifier = Modifier.width(15.dp))
            PersonalInformationItem(
                modifier = Modifier.weight(1.0f),
                title = stringResource(id = R.string.education),
                value = getEducationDisplayName(userEditProfileDataModel),
                dropDownList = userEditProfileDataModel.incomeEducation?.education?.toDropdownMenuObjList(),
                onDropdownSelected = { onUpdateAction(UserEditProfileUpdateAction.Education(it.key)) },
                onDropdownExpandedAction = {}
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // Birth year and month pass no dropDownList and ignore onDropdownSelected; opening
            // them raises a click action instead, so the actual choice is made outside this
            // composable and comes back through userEditProfileDataModel.
            PersonalInformationItem(
                modifier = Modifier.weight(1.0f),
                title = stringResource(id = R.string.birthday_year),
                value = userEditProfileDataModel.memberDetails?.birthYear ?: "",
                onDropdownSelected = {},
                onDropdownExpandedAction = {
                    onClickAction(UserEditProfileClickAction.BirthYearClick)
                }
            )
            Spacer(modifier = Modifier.width(15.dp))
            PersonalInformationItem(
                modifier = Modifier.weight(1.0f),
                title = stringResource(id = R.string.birthday_month),
                value = getBirthMonthDisplayName(userEditProfileDataModel),
                onDropdownSelected = {},
                onDropdownExpandedAction = {
                    onClickAction(UserEditProfileClickAction.BirthMonthClick)
                }
            )
        }
        // Title options and the displayed value both come from R.array.title_array, so the label
        // shown for the stored gender key comes from the same list the user picks from; changing
        // the array changes both together.
        PersonalInformationItem(
            modifier = Modifier.padding(top = 12.dp),
            title = stringResource(id = R.string.title),
            value = getGenderDisplayName(
                userEditProfileDataModel,
                stringArrayResource(id = R.array.title_array)
            ),
            dropDownList = stringArrayResource(id = R.array.title_array).toDropdownMenuObjList(),
            onDropdownSelected = { onUpdateAction(UserEditProfileUpdateAction.Gender(it.key)) },
            onDropdownExpandedAction = {}
        )
        // Marital status, like income and education, draws its options from incomeEducation and
        // sends only the selected key.
        PersonalInformationItem(
            modifier = Modifier.padding(top = 12.dp),
            title = stringResource(id = R.string.marriage_status),
            value = getMaritalDisplayName(userEditProfileDataModel),
            dropDownList = userEditProfileDataModel.incomeEducation?.marriage?.toDropdownMenuObjList(),
            onDropdownSelected = { onUpdateAction(UserEditProfileUpdateAction.Marital(it.key)) },
            onDropdownExpandedAction = {}
        )
        // This footnote closes the section, after all the personal fields.
        SubHeaderLabel(Modifier.padding(top = 12.dp), stringResource(id = R.string.footnote_nonpublic))
    }
}
