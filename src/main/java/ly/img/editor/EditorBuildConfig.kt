/*
 * Holds the editor library version as a compile-time constant.
 */
package ly.img.editor

internal object EditorBuildConfig {

  const val VERSION: String = "1.33.0"
}
