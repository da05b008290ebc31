package ly.img.editor

import android.app.Activity
import android.os.Parcelable
import androidx.compose.runtime.Composable
import ly.img.editor.apparel.ApparelUi
import ly.img.editor.core.event.EditorEvent
import ly.img.editor.core.theme.EditorTheme
import ly.img.editor.core.ui.scope.EditorScope

/**
 * An [ApparelEditor] is a composable that can be used to edit designs.
 *
 * You will need to provide an [EngineConfiguration] and an [EditorConfiguration] to the editor.
 *
 * @param engineConfiguration The configuration for the design [ly.img.engine.Engine] that powers
 *   the editor.
 * @param configuration The configuration that customizes the editor initialization and
 *   behavior.
 * @param onClose The callback to handle the navigation to a parent screen.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ApparelEditor(
  engineConfiguration: EngineConfiguration,
  configuration: EditorConfiguration<*> = EditorConfiguration.getDefault(),
  onClose: () -> Unit,
) {
  // The theme wraps everything so the dark or light choice from the configuration's ui mode
  // applies to every composable the editor draws.
  EditorTheme(useDarkTheme = configuration.uiMode.getUseDarkTheme()) {
    // ApparelUi runs inside EditorScope, so the editor UI is composed within the scope that
    // scope-based editor composables depend on.
    EditorScope {
      // onEvent is cast to take and return a plain Parcelable. The cast is unchecked, so a handler
      // written for another state type fails only when it is called.
      ApparelUi(
        initialState = configuration.initialState,
        license = engineConfiguration.license,
        userId = engineConfiguration.userId,
        renderTarget = engineConfiguration.renderTarget,
        navigationIcon = configuration.navigationIcon,
        baseUri = engineConfiguration.baseUri,
        colorPalette = configuration.colorPalette,
        assetLibrary = configuration.assetLibrary,
        onCreate = engineConfiguration.onCreate,
        onExport = engineConfiguration.onExport,
        onUpload = engineConfiguration.onUpload,
        onClose = engineConfiguration.onClose,
        onError = engineConfiguration.onError,
        onEvent = configuration.onEvent as (Activity, Parcelable, EditorEvent) -> Parcelable,
        overlay = { editorState, eventHandler ->
          (configuration as EditorConfiguration<Parcelable>).overlay(editorState, eventHandler)
        },
        onBack = onClose,
      )
    }
  }
}
