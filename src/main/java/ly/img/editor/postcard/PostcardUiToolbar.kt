package ly.img.editor.postcard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.arrowback
import ly.img.editor.core.ui.iconpack.redo
import ly.img.editor.core.ui.iconpack.share
import ly.img.editor.core.ui.iconpack.undo

/** Content of the "Design" button: a back arrow followed by the label. */
internal val DesignTopBarLeading: @Composable RowScope.() -> Unit = {
  Icon(IconPack.arrowback, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)

  Text(
      stringResource(R.string.ly_img_editor_design),
      modifier = Modifier.padding(start = 4.dp),
      style = MaterialTheme.typography.titleSmall,
  )
}

/** Undo icon. */
internal val UndoNavigationIconContent: @Composable () -> Unit = {
  Icon(IconPack.undo, contentDescription = stringResource(ly.img.editor.base.R.string.ly_img_editor_undo))
}

/** Redo icon. */
internal val UndoRedoActionsContent: @Composable () -> Unit = {
  Icon(IconPack.redo, contentDescription = stringResource(ly.img.editor.base.R.string.ly_img_editor_redo))
}

/** Share icon. */
internal val ShareActionsContent: @Composable () -> Unit = {
  Icon(IconPack.share, contentDescription = stringResource(ly.img.editor.base.R.string.ly_img_editor_share), tint = MaterialTheme.colorScheme.onSurfaceVariant)
}

/** Content of the "Write" button: the label followed by a forward arrow. */
internal val ContinueToWriteBottomBarTrailing: @Composable RowScope.() -> Unit = {
  Text(
      stringResource(R.string.ly_img_editor_write),
      modifier = Modifier.padding(end = 4.dp),
      style = MaterialTheme.typography.titleSmall
  )

  Icon(Icons.Default.ArrowForward, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
}
