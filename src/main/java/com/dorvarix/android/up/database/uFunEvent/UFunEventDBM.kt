/*
 * Defines one row of the Room table ufun_event: a popup event with its Lottie animation paths,
 * sizes, deeplink, counters and availability flag.
 */
package com.dorvarix.android.up.database.uFunEvent

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room fills dbId on insert when it is null. The string id is not unique, so the same id can be
 * stored on more than one row. The displayData fields become extra columns of this row.
 */
@Entity(tableName = "ufun_event")
data class UFunEventDBM(
  @PrimaryKey(autoGenerate = true)
  var dbId: Long? = null,
  var id: String = "",
  var name: String = "",
  var probability: Int = 0,
  var dailyMaxAttempts: Int = 0,
  var dollar: Int = 0,
  var seconds: Int = 0,
  var remain: Int = 0,
  var lottiePath: String = "",
  var afterLottiePath: String = "",
  var afterLottiePathWidth: String = "",
  var afterLottiePathHeight: String = "",
  var afterLottieDeeplink: String = "",
  var beforeLoginLottieArray: List<UFunEventBeforeLoginLottieDBM>? = null,
  var earnUfunLottie: String = "",
  var earnUfunLottieWidth: String = "",
  var earnUfunLottieHeight: String = "",
  var url: String = "",
  var available: Boolean = false,
  @Embedded var displayData: UFunEventDisplayDataDBM? = null,
)
