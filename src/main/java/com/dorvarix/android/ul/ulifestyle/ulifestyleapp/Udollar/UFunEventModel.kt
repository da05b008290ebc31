/*
 * Describes one event with its rules, type, lottie animation settings, description and dollar
 * amount, all held in mutable, nullable fields.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

/**
 * Nested models start as empty instances, available starts false and dollar starts at 0. Only id,
 * name, lottiePath, desc and data start null.
 */
data class UFunEventModel(
    var id: String? = null,
    var name: String? = null,
    var rules: UFunEventRulesModel? = UFunEventRulesModel(),
    var type: UFunEventTypeModel? = UFunEventTypeModel(),
    var available: Boolean? = false,
    var lottiePath: String? = null,
    var afterLottieLandingPage: AfterLottieLandingPageModel? = AfterLottieLandingPageModel(),
    var beforeLoginLottie: MutableList<BeforeLoginLottieModel>? = mutableListOf(),
    var earnUfunLottie: EarnUfunLottieModel? = EarnUfunLottieModel(),
    var desc: String? = null,
    var dollar: Int? = 0,
    var data: UFunEventDataModel? = null
)
