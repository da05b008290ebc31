/*
 * Supplies the floating text selection toolbar. Each Action allowed by the current clipboard and
 * selection becomes a menu item whose id is its ordinal. A click finishes the action mode and
 * passes the matching Action to actionClickCallback, while onGetContentRect anchors the toolbar at
 * the given rect.
 */
package ly.img.engine.internal.text

import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.RectF
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

import ly.img.engine.internal.android.ApplicationContextHolder

class TextActionModeCallback(
  private val rect: RectF,
  private val textInputData: TextInputData,
  private val actionClickCallback: (Action) -> Unit,
) : ActionMode.Callback2() {

  private val clipboardManager: ClipboardManager
    get() = ApplicationContextHolder.applicationContext.getSystemService(
      ClipboardManager::class.java,
    )!!

  override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
    Action.values().forEach {
      if (it.canShow()) {
        menu.add(Menu.NONE, it.ordinal, it.ordinal, it.stringResId)
          .setAlphabeticShortcut(it.alphabeticShortcut)
          .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
      }
    }
    return true
  }

  private fun Action.canShow() = when (this) {
    Action.CUT -> true
    Action.COPY -> true
    // Paste is offered only when the clipboard holds a plain-text clip.
    Action.PASTE -> clipboardManager.hasPrimaryClip() && clipboardManager.primaryClipDescription?.hasMimeType(MIMETYPE_TEXT_PLAIN) == true
    // Select all is hidden once the selected span already equals the text length.
    Action.SELECT_ALL -> textInputData.selectionEnd - textInputData.selectionStart < textInputData.text.length
  }

  override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
    // The mode is finished before the callback runs; the Action is recovered by matching the item
    // id against ordinals.
    mode.finish()
    actionClickCallback.invoke(Action.values().first { it.ordinal == item.itemId })
    return true
  }

  override fun onDestroyActionMode(mode: ActionMode) {}

  override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
    return true
  }

  /**
   * Float edges are truncated to whole pixels.
   */
  override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
    outRect.left = rect.left.toInt()
    outRect.top = rect.top.toInt()
    outRect.right = rect.right.toInt()
    outRect.bottom = rect.bottom.toInt()
  }

  enum class Action(
    private val stringResName: String,
    val alphabeticShortcut: Char,
  ) {
    CUT("cut", 'x'),
    COPY("copy", 'c'),
    PASTE("paste", 'v'),
    SELECT_ALL("selectAll", 'a'),
    ;

    /**
     * Looked up once per constant among the framework's own strings; getIdentifier returns 0 when
     * no such name exists.
     */
    val stringResId = Resources.getSystem().getIdentifier(stringResName, "string", "android")
  }
}
