/*
 * Renders the credits panel for one asset: a sheet header with a close icon, the asset's label, an
 * optional credit line and an optional license line. Both lines are built from the asset's own
 * values and its source's values carried by the ShowAssetCredits event. Each line goes to
 * HyperlinkText together with a map from names to URI strings. The caller's close callback serves
 * both the header's close button and the system back action.
 */
package ly.img.editor.core.ui.library.components.asset

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.img.editor.core.R
import ly.img.editor.core.ui.HyperlinkText
import ly.img.editor.core.ui.SheetHeader
import ly.img.editor.core.ui.iconpack.Close
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.library.util.LibraryUiEvent

/**
 * Internal composable that shows the credits and license of an asset.
 */
@Composable
internal fun AssetCreditsContent(
    assetCreditsEvent: LibraryUiEvent.ShowAssetCredits,
    onCloseAssetDetails: () -> Unit,
) {
    Column {
        Spacer(Modifier.height(8.dp))
        SheetHeader(
            title = stringResource(R.string.ly_img_editor_credits_title),
            onClose = onCloseAssetDetails,
            icon = IconPack.Close,
        )
        Column(Modifier.padding(top = 8.dp, bottom = 32.dp)) {
            Text(
                text = assetCreditsEvent.assetLabel,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
            // Display credits
            val credit = assetCreditsEvent.assetCredits
            val sourceCredit = assetCreditsEvent.assetSourceCredits
            // Both credits present gives the artist-on-source string built from both names, for
            // example artist "A" and source "B". Only one present gives that single-name string.
            // Neither gives null, and then no credit line is drawn.
            val creditText = when {
                credit != null && sourceCredit != null -> {
                    stringResource(
                        R.string.ly_img_editor_credits_artist_on_source,
                        credit.name,
                        sourceCredit.name,
                    )
                }

                credit != null -> stringResource(R.string.ly_img_editor_credits_artist, credit.name)
                sourceCredit != null -> stringResource(R.string.ly_img_editor_credits_on_source, sourceCredit.name)
                else -> null
            }
            // An absent credit adds a null-to-null pair to the link map. If both names are equal,
            // the source URI replaces the artist URI, because a later pair overwrites an earlier
            // key.
            creditText?.let {
                HyperlinkText(
                    text = it,
                    hyperlinks = mutableMapOf(
                        credit?.name to credit?.uri?.toString(),
                        sourceCredit?.name to sourceCredit?.uri?.toString(),
                    ),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }

            // Display license
            val license = assetCreditsEvent.assetLicense
            val sourceLicense = assetCreditsEvent.assetSourceLicense
            // Unlike the credits, the licenses are not combined: the asset's own license wins, and
            // the source license is used only when the asset has none.
            val licenseText = when {
                license != null -> license.name
                sourceLicense != null -> sourceLicense.name
                else -> null
            }
            // The divider appears only together with a license line.
            licenseText?.let {
                Divider()
                HyperlinkText(
                    text = it,
                    hyperlinks = mutableMapOf(
                        license?.name to license?.uri?.toString(),
                        sourceLicense?.name to sourceLicense?.uri?.toString(),
                    ),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
    // While this content is in composition, a back press calls the same close callback as the
    // header.
    BackHandler { onCloseAssetDetails() }
}
