/*
 * Draws a section's title row and wires its optional buttons. An add button opens the system
 * content picker for an upload source, and a see-all button drills into the section's expand
 * content. Each button appears only when the header item carries the matching field, so a plain
 * section shows just its title. A picked file goes to onUriPick together with the upload source it
 * was picked for.
 */
package ly.img.editor.core.ui.library.components.section

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.img.editor.core.R
import ly.img.editor.core.library.LibraryContent
import ly.img.editor.core.library.data.UploadAssetSourceType

/**
 * The title of a section, with an upload button for upload sources and "see all" where the
 * section can be expanded.
 */
@Composable
fun LibrarySectionHeader(
    headerItem: LibrarySectionItem.Header,
    onDrillDown: (LibraryContent) -> Unit,
    onUriPick: (UploadAssetSourceType, Uri) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(headerItem.titleRes), style = MaterialTheme.typography.titleSmall)
        // The weighted spacer pushes whichever buttons are shown to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The launcher is remembered inside this branch, so it exists only while the header has an
        // upload source. The null uri the picker returns on cancel is dropped without calling
        // onUriPick.
        headerItem.upload?.let { upload ->
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                uri?.let { onUriPick(upload, it) }
            }
            // The upload source's mime type filter limits which files the picker offers.
            TextButton(onClick = { launcher.launch(upload.mimeTypeFilter) }) {
                Text(stringResource(R.string.ly_img_editor_add))
            }
        }
        // See-all appears only when the header carries expand content, and tapping it passes that
        // content to onDrillDown.
        headerItem.expandContent?.let { content ->
            TextButton(onClick = { onDrillDown(content) }) {
                Text(stringResource(R.string.ly_img_editor_see_all))
            }
        }
    }
}
