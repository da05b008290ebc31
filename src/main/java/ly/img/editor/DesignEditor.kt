/*
 * Renders the design editor screen by wrapping DesignUi in the editor theme and an editor scope.
 * Engine settings and lifecycle callbacks come from EngineConfiguration, and UI settings come from
 * EditorConfiguration. The caller's onClose is passed as DesignUi's onBack, while
 * engineConfiguration.onClose is passed as DesignUi's onClose.
 */
package ly.img.editor

import android.app.Activity
import android.os.Parcelable
import androidx.compose.runtime.Composable
import ly.img.editor.core.event.EditorEvent
import ly.img.editor.core.theme.EditorTheme
import ly.img.editor.core.ui.scope.EditorScope
import ly.img.editor.design.DesignUi

/**
 * The unchecked casts below treat the star-projected configuration as
 * EditorConfiguration<Parcelable>, so that its onEvent and overlay can be passed to DesignUi with
 * Parcelable state.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DesignEditor(engineConfiguration: EngineConfiguration,
    configuration: EditorConfiguration<*> = EditorConfiguration.getDefault(), onClose: () ->
    Unit) {
  EditorTheme(useDarkTheme = configuration.uiMode.getUseDarkTheme()) {
    EditorScope {
      DesignUi(initialState = configuration.initialState,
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
