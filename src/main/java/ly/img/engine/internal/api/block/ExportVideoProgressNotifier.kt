package ly.img.engine.internal.api.block

import ly.img.engine.ExportVideoProgress

/**
 * Delivers a video export progress update to the given callback.
 *
 * @param progressCallback The callback to invoke with progress updates.
 * @param progress The current export progress to deliver.
 */
internal class ExportVideoProgressNotifier(
    private val progressCallback: (ExportVideoProgress) -> Unit,
    private val progress: ExportVideoProgress
) : suspend () -> Unit {
    /**
     * Runs the callback with the progress value captured at construction, so a later update cannot
     * change what this instance delivers.
     */
    override suspend fun invoke() {
        progressCallback(progress)
    }
}
