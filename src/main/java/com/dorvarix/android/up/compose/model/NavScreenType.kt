/*
 * Defines the screen routes and turns a route into a string and back. Encoding serializes the
 * model to JSON, Base64-encodes both the Java type name and that JSON, and serializes them as a
 * one-entry map. Decoding reverses these steps and picks the subclass whose Java name matches the
 * decoded key. parseNavType gives a generic NavType that stores values as kotlinx JSON.
 */
package com.dorvarix.android.up.compose.model

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import java.lang.reflect.Type
import java.util.Base64
import kotlin.text.Charsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * The screens of the Compose host (NavHostScreen): each is a type-safe route, and travels in the
 * "pageBundleModel" argument as the string convertNavTypeModelToString makes of it.
 */
@Serializable
sealed class NavScreenType {
    @Serializable
    data object UserEditProfileScreen : NavScreenType()

    @Serializable
    data object DistrictListingScreen : NavScreenType()

    /** A district's page when district is given, else the page of the place placeId. */
    @Serializable
    data class DistrictDetailOrPlaceInfoScreen(
        val district: District? = null,
        val placeId: String? = null,
    ) : NavScreenType()
}

/**
 * Convert the NavScreenType model into a String
 */
fun convertNavTypeModelToString(model: NavScreenType, typeOfSrc: Type): String =
    runCatching {
        LoggerUtil.devInfoLogger("NavScreenType", "[ModelToString] convertNavTypeModelToString(model: $model, typeOfSrc: $typeOfSrc)")
        val strModel = InternalDeepLink.convertModelToJsonString(model, typeOfSrc)
        LoggerUtil.devInfoLogger("NavScreenType", "[ModelToString] modelStr:$strModel")
        // Base64 turns the inner JSON's quotes and braces into plain Base64 characters inside the
        // outer JSON string.
        val map: Map<String, String> = mapOf(typeOfSrc.typeName.toBase64Encode() to strModel.toBase64Encode())
        LoggerUtil.devInfoLogger("NavScreenType", "[ModelToString] map:$map")
        val mapStr: String = InternalDeepLink.convertModelToJsonString(map, Map::class.java)
        LoggerUtil.devInfoLogger("NavScreenType", "[ModelToString] mapStr:$mapStr")
        mapStr
    }
        .onFailure {
            LoggerUtil.devErrLogger("NavScreenType", "[ModelToString] err:$it")
        }
        .getOrDefault("")

/**
 * Convert the String into NavScreenType model
 */
fun convertStrToNavScreenType(modelStr: String): NavScreenType? {
    // The input is URI-decoded first; malformed JSON throws here, outside any try, to the caller.
    val map: Map<String, String> = Json.decodeFromString(
        serializer(),
        Uri.decode(modelStr)
    )
    LoggerUtil.devInfoLogger("NavScreenType", "[StringToModel] map:$map")
    var classType: String? = null
    var classValue: String? = null
    // If the map held several entries, only the last one is kept; an empty map leaves both null,
    // so the function returns null.
    map.forEach { (key, value) ->
        classType = key
        classValue = value
    }
    val classTypeEncode = classType?.toBase64Decode()
    val classValueEncode = classValue?.toBase64Decode()
    LoggerUtil.devDebugLogger("NavScreenType", "[StringToModel] classType.toBase64Decode():$classTypeEncode")
    LoggerUtil.devDebugLogger("NavScreenType", "[StringToModel] classValue.toBase64Decode():$classValueEncode")
    // Matches direct sealed subclasses by Java name, such as
    // "com.dorvarix.android.up.compose.model.NavScreenType$DistrictListingScreen"; an unknown
    // name, or an empty string from a failed decode, gives null.
    val clazz: Class<NavScreenType>? = classTypeEncode?.let { encodedClassName ->
        NavScreenType::class.sealedSubclasses.find {
            it.java.name == encodedClassName
        }?.java as? Class<NavScreenType>
    }
    return clazz?.let {
        try {
            // classValueEncode is set whenever a class was found, since key and value come from
            // the same entry; any conversion exception becomes null.
            InternalDeepLink.convertStringToModel(classValueEncode.toString(), it)
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * Custom [NavType] for arguments that contain complex types.
 * The complex types will be handled by [kotlinx.serialization].
 */
inline fun <reified T : Any> parseNavType(): NavType<T> {
    return object : NavType<T>(isNullableAllowed = true) {
        /**
         * Bundle values are plain JSON, while serializeAsValue and parseValue URI-encode and
         * decode the JSON used in route strings.
         */
        override fun get(bundle: Bundle, key: String): T? =
            bundle.getString(key)?.let<String, T?>(Json::decodeFromString)

        override fun parseValue(value: String): T =
            Json.decodeFromString(Uri.decode(value))

        override fun serializeAsValue(value: T): String =
            Uri.encode(Json.encodeToString(value))

        override fun put(bundle: Bundle, key: String, value: T) =
            bundle.putString(key, Json.encodeToString(value))
    }
}

/**
 * Encodes the UTF-8 bytes with the standard Base64 alphabet; on an exception it logs and returns
 * an empty string.
 */
fun String.toBase64Encode(): String {
    return try {
        Base64.getEncoder().encodeToString(this.toByteArray(Charsets.UTF_8))
    } catch (e: Exception) {
        LoggerUtil.devErrLogger("NavScreenType", "toBase64Encode err:$e")
        ""
    }
}

/**
 * Invalid Base64 input is logged and returns an empty string, which matches no subclass name
 * during decoding.
 */
fun String.toBase64Decode(): String {
    return try {
        String(Base64.getDecoder().decode(this.toByteArray(Charsets.UTF_8)), Charsets.UTF_8)
    } catch (e: Exception) {
        LoggerUtil.devErrLogger("NavScreenType", "toBase64Decode err:$e")
        ""
    }
}
