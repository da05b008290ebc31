/*
 * One tb_adv row per ad, keyed by a generated dbId kept separate from the ad's own Id column.
 */
package com.dorvarix.android.up.database.ad

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_adv")
data class AdvDBM(

    //Auto generate ID for DB primary key
    @PrimaryKey(autoGenerate = true) var dbId : Long? = null,

    @ColumnInfo(name = "Id") val id : Long?,

    @ColumnInfo(name = "zoneId") val zoneId : String?,

    @ColumnInfo(name = "adUnitPath") val adUnitPath : String?,

    @ColumnInfo(name = "enable") val enable : Boolean?,

    @ColumnInfo(name = "size") val size : String?,

    @ColumnInfo(name = "row") val row : String?
)
