/*
 * Defines the light and dark palettes as module-internal Compose Color constants, one per Material
 * role. The md_theme_light_ and md_theme_dark_ prefixes pair each role across the two sets. The
 * constants hold no logic or state and callers read them directly, so changing a value changes
 * every place that uses it. JvmName sets the generated JVM class to ColorKt, which is the name
 * Java callers see instead of the default derived from this file's name.
 */
@file:JvmName("ColorKt")

package ly.img.editor.core.theme

import androidx.compose.ui.graphics.Color

/**
 * Each value is a 32-bit ARGB literal passed to Color(Long), and the leading FF byte makes it
 * fully opaque, so 0xFF2A4BE6 is opaque with red 2A, green 4B and blue E6.
 */
internal val md_theme_light_primary = Color(0xFF2A4BE6)
internal val md_theme_light_onPrimary = Color(0xFFFFFFFF)
internal val md_theme_light_primaryContainer = Color(0xFFDEE0FF)
internal val md_theme_light_onPrimaryContainer = Color(0xFF00105A)
internal val md_theme_light_secondary = Color(0xFF5B5D72)
internal val md_theme_light_onSecondary = Color(0xFFFFFFFF)
internal val md_theme_light_secondaryContainer = Color(0xFFDFE1F9)
internal val md_theme_light_onSecondaryContainer = Color(0xFF171A2C)
internal val md_theme_light_tertiary = Color(0xFF76546D)
internal val md_theme_light_onTertiary = Color(0xFFFFFFFF)
internal val md_theme_light_tertiaryContainer = Color(0xFFFFD7F1)
internal val md_theme_light_onTertiaryContainer = Color(0xFF2D1228)
internal val md_theme_light_error = Color(0xFFBA1A1A)
internal val md_theme_light_onError = Color(0xFFFFFFFF)
internal val md_theme_light_errorContainer = Color(0xFFFFDAD6)
internal val md_theme_light_onErrorContainer = Color(0xFF410002)
internal val md_theme_light_outline = Color(0xFF767680)
internal val md_theme_light_background = Color(0xFFFEFBFF)
internal val md_theme_light_onBackground = Color(0xFF1B1B1F)
internal val md_theme_light_surface = Color(0xFFFBF8FD)
internal val md_theme_light_onSurface = Color(0xFF1B1B1F)
internal val md_theme_light_surfaceVariant = Color(0xFFE3E1EC)
internal val md_theme_light_onSurfaceVariant = Color(0xFF46464F)
internal val md_theme_light_inverseSurface = Color(0xFF303034)
internal val md_theme_light_inverseOnSurface = Color(0xFFF3F0F4)
/**
 * Light inversePrimary reuses the dark primary value BAC3FF, and dark inversePrimary reuses the
 * light primary, so the two palettes mirror each other here.
 */
internal val md_theme_light_inversePrimary = Color(0xFFBAC3FF)
/**
 * Surface tint matches the light primary, so changing primary without this line leaves the two out
 * of step.
 */
internal val md_theme_light_surfaceTint = Color(0xFF2A4BE6)
internal val md_theme_light_outlineVariant = Color(0xFFC6C5D0)
internal val md_theme_light_scrim = Color(0xFF000000)

/**
 * The dark palette keeps the light set's role names and order, so each dark constant lines up with
 * its light counterpart.
 */
internal val md_theme_dark_primary = Color(0xFFBAC3FF)
internal val md_theme_dark_onPrimary = Color(0xFF001F8F)
internal val md_theme_dark_primaryContainer = Color(0xFF0030C8)
internal val md_theme_dark_onPrimaryContainer = Color(0xFFDEE0FF)
internal val md_theme_dark_secondary = Color(0xFFC3C5DD)
internal val md_theme_dark_onSecondary = Color(0xFF2C2F42)
internal val md_theme_dark_secondaryContainer = Color(0xFF434659)
internal val md_theme_dark_onSecondaryContainer = Color(0xFFDFE1F9)
internal val md_theme_dark_tertiary = Color(0xFFE5BAD8)
internal val md_theme_dark_onTertiary = Color(0xFF44263E)
internal val md_theme_dark_tertiaryContainer = Color(0xFF5D3C55)
internal val md_theme_dark_onTertiaryContainer = Color(0xFFFFD7F1)
internal val md_theme_dark_error = Color(0xFFFFB4AB)
internal val md_theme_dark_onError = Color(0xFF690005)
internal val md_theme_dark_errorContainer = Color(0xFF93000A)
internal val md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)
internal val md_theme_dark_outline = Color(0xFF90909A)
internal val md_theme_dark_background = Color(0xFF1B1B1F)
internal val md_theme_dark_onBackground = Color(0xFFE4E1E6)
internal val md_theme_dark_surface = Color(0xFF131316)
internal val md_theme_dark_onSurface = Color(0xFFC8C5CA)
internal val md_theme_dark_surfaceVariant = Color(0xFF46464F)
internal val md_theme_dark_onSurfaceVariant = Color(0xFFC6C5D0)
internal val md_theme_dark_inverseSurface = Color(0xFFE4E1E6)
internal val md_theme_dark_inverseOnSurface = Color(0xFF1B1B1F)
internal val md_theme_dark_inversePrimary = Color(0xFF2A4BE6)
internal val md_theme_dark_surfaceTint = Color(0xFFBAC3FF)
internal val md_theme_dark_outlineVariant = Color(0xFF46464F)
internal val md_theme_dark_scrim = Color(0xFF000000)
