/*
 * Draws a full-width settings row with a label on the left and, on the right, the current choice's
 * text and a dropdown arrow. When enabled, tapping the row opens a menu with one checked row per
 * Property. Picking an entry passes its value to onClick and closes the menu. The only local state
 * is whether the menu is open; the current choice comes from the caller as a string resource id.
 */
package ly.img.editor.base.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.img.editor.core.theme.surface1
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.arrowdropdown

/**
 * selectedProperty is a string resource id that is both shown as text and compared against each
 * Property.textRes to decide the check mark, so two properties sharing a textRes would both appear
 * checked.
 */
@Composable
fun PropertyPicker(
  text: String,
  @StringRes selectedProperty: Int,
  isEnabled: Boolean = true,
  propertyList: List<Property>,
  onClick: (String) -> Unit,
) {
  // Remembered so the menu stays open across recompositions until a dismiss or a pick sets it back
  // to false.
  var showMenu by remember { mutableStateOf(false) }
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.SpaceBetween,
    modifier =
      Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.surface1)
        .then(
          if (isEnabled) {
            // Placed before padding so the tap area also covers the vertical padding; when
            // disabled no click handler is attached, so the menu can never open.
            Modifier.clickable { showMenu = true }
          } else {
            Modifier
          },
        ).padding(vertical = 4.dp),
  ) {
    Text(
      text,
      modifier = Modifier.padding(start = 16.dp),
      style = MaterialTheme.typography.bodyLarge,
    )
    // Disabled state dims onSurface to 38% opacity instead of using the primary color.
    val color =
      if (isEnabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
    // Providing the content color here tints both the selected text and the arrow icon without
    // passing a color to each.
    CompositionLocalProvider(LocalContentColor provides color) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.padding(ButtonDefaults.TextButtonContentPadding),
      ) {
        Text(
          text = stringResource(selectedProperty),
          style = MaterialTheme.typography.labelLarge,
          modifier = Modifier.padding(horizontal = 10.dp),
        )
        // Wrapping the icon and menu in one Box anchors the dropdown to the arrow's position.
        Box(contentAlignment = Alignment.TopStart) {
          Icon(imageVector = IconPack.arrowdropdown, contentDescription = null)

          DropdownMenu(
            expanded = showMenu,
            onDismissRequest = {
              showMenu = false
            },
          ) {
            // Each pick reports the property's value, not its resource id, and closes the menu
            // itself, so the caller only needs to update selectedProperty.
            propertyList.forEach { property ->
              CheckedTextRow(
                isChecked = property.textRes == selectedProperty,
                text = stringResource(property.textRes),
                icon = property.icon,
                onClick = {
                  onClick(property.value)
                  showMenu = false
                },
              )
            }
          }
        }
      }
    }
  }
}
