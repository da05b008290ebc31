/*
 * Models each profile edit as one case of a sealed interface that carries the new value for that
 * field, so an exhaustive when can handle every kind of edit.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

sealed interface UserEditProfileUpdateAction {
    data class UserName(var username: String): UserEditProfileUpdateAction
    data class Income(var income: String): UserEditProfileUpdateAction
    data class Education(var education: String): UserEditProfileUpdateAction
    data class CommunityDesc(var communityDescription: String): UserEditProfileUpdateAction
    data class Marital(var  marital: String): UserEditProfileUpdateAction
    data class Phone(var phone: String): UserEditProfileUpdateAction
    data class Gender(var gender: String): UserEditProfileUpdateAction
    /**
     * This is the only case that holds a list instead of a single string; because the properties
     * are var, equality and hash codes follow any later changes to them.
     */
    data class SocialLinks(var links: List<String>): UserEditProfileUpdateAction
    data class BirthMonth(var month: String): UserEditProfileUpdateAction
    data class BirthYear(var year: String): UserEditProfileUpdateAction
}
