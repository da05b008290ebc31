package ly.img.editor.base.ui

import android.net.Uri

import ly.img.engine.Engine
import ly.img.engine.GlobalScope

/** Applies the editor UI settings to the given engine. */
@Throws(InterruptedException::class)
fun setSettingsForEditorUi(engine: Engine, baseUri: Uri) {
    // These settings apply to the editor of the given engine, which is changed in place.
    with(engine.editor) {
        setSettingBoolean("touch/singlePointPanning", true)
        setSettingBoolean("touch/dragStartCanSelect", false)
        setSettingEnum("touch/pinchAction", "Zoom")
        setSettingEnum("touch/rotateAction", "None")
        setSettingBoolean("doubleClickToCropEnabled", true)
        setSettingString("basePath", baseUri.toString())
        role = "Adopter"
        // Set the overshoot mode of the camera so that when it is zoomed out, it snaps back to the
        // center instead of snapping back to the edge of the page
        setSettingEnum("camera/clamping/overshootMode", "Center")

        // The placeholder highlight copies whatever highlight color is set at this point, so a
        // later change to highlightColor does not carry over.
        val highLightColor = engine.editor.getSettingColor("highlightColor")
        engine.editor.setSettingColor("placeholderHighlightColor", highLightColor)
        // Set the global scopes for each engine setting in the list
        val engineSettings =
            listOf(
                "text/character",
                "stroke/change",
                "layer/opacity",
                "layer/blendMode",
                "layer/visibility",
                "layer/clipping",
                "layer/move",
                "layer/resize",
                "layer/rotate",
                "layer/flip",
                "text/edit",
                "fill/change",
                "lifecycle/destroy",
                "lifecycle/duplicate",
                "editor/select",
            )

        // Every listed scope is set to DEFER globally, which leaves the decision to the per-block
        // scope settings.
        engineSettings.forEach { engineSetting ->
            engine.editor.setGlobalScope(engineSetting, GlobalScope.DEFER)
        }
    }
}
