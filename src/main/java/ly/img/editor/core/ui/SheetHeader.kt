/*
 * Builds a full-width sheet header of fixed height by stacking three independently aligned
 * children in one Box: an optional leading action slot, a centred title and a trailing close
 * button.
 */
package ly.img.editor.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ly.img.editor.core.R
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.expandmore

/**
 * Standard header row for a sheet.
 *
 * Renders an icon button (with the provided [icon]) at the trailing edge
 * that fires [onClose], and an optional [actionContent] composable on the
 * leading edge. The [title] is centered.
 */
@Composable
fun SheetHeader(
  title: String,
  onClose: () -> Unit,
  actionContent: @Composable (BoxScope.() -> Unit)? = null,
  icon: ImageVector = IconPack.expandmore
) {
  // Box stacks its children rather than placing them in a row, so each child picks its own
  // position with align; the height comes from UiDefaults.sheetHeaderHeight (64.dp).
  Box(modifier = Modifier.fillMaxWidth().height(UiDefaults.sheetHeaderHeight)) {
    // The wrapper Box is added only when a slot is supplied; the slot runs inside that inner Box's
    // scope.
    actionContent?.let { actionContent ->
      Box(
        modifier =
          Modifier
            .padding(horizontal = 4.dp)
            .align(Alignment.CenterStart)
      ) { actionContent() }
    }
    // Box draws later children on top, so the title sits above the action slot wherever they meet.
    Text(
      text = title,
      modifier = Modifier.align(Alignment.Center),
      style = MaterialTheme.typography.titleLarge,
    )
    IconButton(
      onClick = onClose,
      modifier =
        Modifier
          .align(Alignment.CenterEnd)
          .padding(horizontal = 4.dp),
    ) {
      // The description is always the close string, even when the caller passes a different icon.
      Icon(
        imageVector = icon,
        contentDescription = stringResource(R.string.ly_img_editor_close)
      )
    }
  }
}
