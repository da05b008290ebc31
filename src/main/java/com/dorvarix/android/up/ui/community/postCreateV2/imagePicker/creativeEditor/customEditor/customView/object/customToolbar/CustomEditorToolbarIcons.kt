package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView.`object`.customToolbar

import androidx.compose.runtime.Composable

/**
 * The parts of [CustomEditorToolbar], each one of the shared composables of
 * `ComposableSingletons$CustomEditorToolbarKt`: no title, back, undo, redo and export.
 */
@Composable
internal fun ToolbarTitle() = `ComposableSingletons$CustomEditorToolbarKt`.lambda_1()

@Composable
internal fun BackIcon() = `ComposableSingletons$CustomEditorToolbarKt`.lambda_2()

@Composable
internal fun UndoIcon() = `ComposableSingletons$CustomEditorToolbarKt`.lambda_3()

@Composable
internal fun RedoIcon() = `ComposableSingletons$CustomEditorToolbarKt`.lambda_4()

@Composable
internal fun ExportIcon() = `ComposableSingletons$CustomEditorToolbarKt`.lambda_5()
