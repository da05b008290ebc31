/*
 * Bridges the Android soft keyboard and hardware keys to a native text editor in the engine,
 * identified by ubqId. setTextInputData opens or ends an editing session. During a session the
 * text lives in an EngineStringBuilder held by the single EngineInputConnection. Each edit or
 * selection change the keyboard makes there is converted from UTF-16 offsets to grapheme indices,
 * sent to coreNativeApi and followed by engine.markIdleNot(). Incoming selections go the other way
 * through mapToNative. Losing focus, or the keyboard dropping below a height limit, closes the
 * connection and exits the engine's text input mode.
 */
package ly.img.engine.internal.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager

import java.text.BreakIterator

import ly.img.engine.Engine
import ly.img.engine.internal.api.core.CoreNativeApi

class EngineInputView(
  context: Context,
  private val ubqId: Int,
  private val engine: Engine,
) : View(context), View.OnFocusChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
  private val imm: InputMethodManager get() = context.getSystemService(InputMethodManager::class.java)!!
  private val clipboardManager: ClipboardManager get() = context.getSystemService(ClipboardManager::class.java)!!
  private val coreNativeApi: CoreNativeApi = engine.coreNativeApi
  /**
   * The same connection instance is returned from every onCreateInputConnection call, so the text
   * and selection survive the keyboard reconnecting.
   */
  private val inputConnection = EngineInputConnection()
  /**
   * Set when the keyboard connects and reset to -1 by closeConnection; onGlobalLayout reads -1 as
   * zero elapsed time, which suppresses its keyboard-hidden check.
   */
  private var createInputConnectionTimestamp: Long = -1L

  init {
    isFocusable = true
    isFocusableInTouchMode = true
    onFocusChangeListener = this
    viewTreeObserver.addOnGlobalLayoutListener(this)
  }

  /**
   * A null argument ends the session: focus and keyboard are dropped and the connection loses its
   * editable, so isActive turns false. Otherwise the incoming selection, given in graphemes, is
   * converted to UTF-16 offsets before it is stored.
   */
  fun setTextInputData(inputData: TextInputData?) {
    if (inputData == null) {
      clearFocus()
      imm.hideSoftInputFromWindow(windowToken, 0)
      inputConnection.clear()
    } else {
      requestFocus()
      val nativeSelection = inputData.text.mapToNative(inputData.selectionStart, inputData.selectionEnd)
      imm.showSoftInput(this, 0)
      // The text is stored as given; only the two selection fields are replaced by the converted
      // offsets.
      inputConnection.setTextAndSelection(inputData.copy(selectionStart = nativeSelection.first, selectionEnd = nativeSelection.second))
    }
  }

  /**
   * Works on whatever getEditable returns, so with no active session the edits land in a throwaway
   * empty builder and reach nothing.
   */
  fun onAction(action: TextActionModeCallback.Action) {
    val editable = inputConnection.getEditable()
    when (action) {
      TextActionModeCallback.Action.CUT -> {
        copySelection(editable)
        // delete on an EngineStringBuilder also sends deleteText to the engine.
        editable.delete(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable))
      }
      TextActionModeCallback.Action.COPY -> {
        copySelection(editable)
        // Collapses the selection to its end through the overridden setSelection, so the engine
        // sees the cursor move as well.
        inputConnection.setSelection(Selection.getSelectionEnd(editable), Selection.getSelectionEnd(editable))
      }
      TextActionModeCallback.Action.PASTE -> {
        // Only the first clip item is used; a missing or empty text leaves the editable unchanged.
        val clipText = clipboardManager.primaryClip?.getItemAt(0)?.text?.let { if (it.isNotEmpty()) it else null }
        clipText?.let {
          editable.replace(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable), it.toString())
        }
      }
      TextActionModeCallback.Action.SELECT_ALL ->
        inputConnection.setSelection(0, editable.length)
    }
  }

  private fun copySelection(editable: Editable) {
    val text = editable.subSequence(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)).toString()
    val clip = ClipData.newPlainText("text", text)
    clipboardManager.setPrimaryClip(clip)
  }

  override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
    // The following parameters configure the behavior of the keyboard interaction with this view:

    // Specifies the type of text input we expect from the user. This ensures that the keyboard
    // offers the appropriate set of characters, such as letters only, numbers only, etc.
    // Using InputType.TYPE_CLASS_TEXT is appropriate for general text input.
    outAttrs.inputType = InputType.TYPE_CLASS_TEXT

    // Keeps the keyboard from switching to a fullscreen extracted text UI.
    outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI

    // With a session already active the keyboard is reconnecting, so it is shown again and told
    // the current selection once this call has returned.
    if (inputConnection.isActive()) {
      post {
        imm.showSoftInput(this, 0)
        inputConnection.refreshSelection()
      }
    }

    // Starts the IME_VISIBILITY_IGNORE_THRESHOLD grace period during which onGlobalLayout skips
    // its keyboard check.
    createInputConnectionTimestamp = System.currentTimeMillis()

    return inputConnection
  }

  override fun onGlobalLayout() {
    val createdSinceLastCreateInputConnection = if (createInputConnectionTimestamp != -1L) {
      System.currentTimeMillis() - createInputConnectionTimestamp
    } else {
      0L
    }

    // Runs only once the connection is at least 500 ms old; with no connection the elapsed time is
    // 0 and nothing happens.
    if (createdSinceLastCreateInputConnection >= IME_VISIBILITY_IGNORE_THRESHOLD) {
      val r = Rect()
      val rootView = rootView
      rootView.getWindowVisibleDisplayFrame(r)
      val screenHeight = rootView.bottom
      // Keyboard height is estimated as the part of the root view below the visible display frame;
      // at density 2.75, for example, it must exceed 128 × 2.75 = 352 px to count as visible.
      val keypadHeight = screenHeight - r.bottom
      val density = resources.displayMetrics.density
      val keyboardVisible = keypadHeight > IME_MIN_HEIGHT_DP * density
      if (!keyboardVisible) {
        coreNativeApi.exitTextInputMode(ubqId)
        engine.markIdleNot()
        // Closing resets the timestamp to -1, so later layouts do nothing until the keyboard
        // connects again.
        inputConnection.closeConnection()
      }
    }
  }

  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    if (!hasFocus) {
      coreNativeApi.exitTextInputMode(ubqId)
      engine.markIdleNot()
      inputConnection.closeConnection()
    }
  }

  /**
   * Keys the engine understands are passed on as command strings and consumed. Home and End
   * instead move the selection locally, and setSelection forwards that to the engine.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    val callback: (String) -> Unit = { command ->
      coreNativeApi.onTextCommand(ubqId, command)
      engine.markIdleNot()
    }
    when (keyCode) {
      KeyEvent.KEYCODE_ENTER -> callback("enter")
      KeyEvent.KEYCODE_DEL -> callback("backspace")
      KeyEvent.KEYCODE_FORWARD_DEL -> callback("delete")
      KeyEvent.KEYCODE_DPAD_LEFT -> callback("left")
      KeyEvent.KEYCODE_DPAD_RIGHT -> callback("right")
      KeyEvent.KEYCODE_DPAD_UP -> callback("up")
      KeyEvent.KEYCODE_DPAD_DOWN -> callback("down")
      // With a bare cursor Home moves it to 0; with a range it selects from 0 to the old selection
      // start.
      KeyEvent.KEYCODE_MOVE_HOME -> {
        val editable = inputConnection.getEditable()
        inputConnection.setSelection(
          0,
          if (Selection.getSelectionStart(editable) == Selection.getSelectionEnd(editable)) 0 else Selection.getSelectionStart(editable),
        )
      }
      // With a bare cursor End moves it to the text end; with a range it selects from the old
      // selection start to the end.
      KeyEvent.KEYCODE_MOVE_END -> {
        val editable = inputConnection.getEditable()
        inputConnection.setSelection(
          if (Selection.getSelectionStart(editable) == Selection.getSelectionEnd(editable)) editable.length else Selection.getSelectionStart(editable),
          editable.length,
        )
      }
      else -> {
        return super.onKeyDown(keyCode, event)
      }
    }
    return true
  }

  /**
   * Detaches the layout and focus listeners registered in init.
   */
  fun clear() {
    viewTreeObserver.removeOnGlobalLayoutListener(this)
    onFocusChangeListener = null
  }

  inner class EngineInputConnection : BaseInputConnection(this@EngineInputView, true) {
    /**
     * Depth of nested batch edits; the selection is reported to the keyboard only at depth 0, and
     * -1 marks a closed connection.
     */
    private var batchEditNesting = 0
    /**
     * Null when no session is open; isActive and getEditable depend on it.
     */
    private var editable: Editable? = null

    fun setTextAndSelection(inputData: TextInputData) {
      // The builder is rebuilt only when the text differs, so spans on unchanged text, such as the
      // keyboard's composing region, are kept.
      if (inputData.text != editable?.toString()) {
        editable = EngineStringBuilder(inputData.text)
      }
      // Selection.setSelection is called directly rather than the overridden setSelection, so a
      // selection coming from the engine is not sent back to it.
      editable?.let { Selection.setSelection(it, inputData.selectionStart, inputData.selectionEnd) }
      // Pushing new text reopens a closed connection by lifting its nesting from -1 to 0.
      if (batchEditNesting < 0) batchEditNesting = 0
      if (batchEditNesting <= 0) refreshSelection()
    }

    fun clear() {
      this.editable = null
    }

    fun isActive(): Boolean {
      return editable != null
    }

    /**
     * Reports selection and composing region to the keyboard; does nothing without an editable.
     */
    fun refreshSelection() = editable?.let {
      imm.updateSelection(
        this@EngineInputView,
        Selection.getSelectionStart(it),
        Selection.getSelectionEnd(it),
        getComposingSpanStart(it),
        getComposingSpanEnd(it),
      )
    }

    /**
     * With no session a fresh empty builder is returned on each call, so nothing written to it is
     * kept.
     */
    override fun getEditable(): Editable = editable ?: SpannableStringBuilder("")

    /**
     * Reports the whole text with startOffset 0 together with the current selection.
     */
    override fun getExtractedText(request: ExtractedTextRequest?, flags: Int): ExtractedText {
      return ExtractedText().apply {
        val editable = getEditable()
        text = editable.toString()
        startOffset = 0
        partialEndOffset = 0
        selectionStart = Selection.getSelectionStart(editable)
        selectionEnd = Selection.getSelectionEnd(editable)
      }
    }

    override fun setSelection(start: Int, end: Int): Boolean {
      // The base class applies the range to getEditable; the selection is then read back from the
      // editable rather than taken from the arguments.
      val result = super.setSelection(start, end)
      editable?.let { editable ->
        val (graphemeStart, graphemeEnd) = editable.mapToGrapheme(
          Selection.getSelectionStart(editable),
          Selection.getSelectionEnd(editable),
        )
        coreNativeApi.setTextSelection(ubqId, graphemeStart, graphemeEnd)
        engine.markIdleNot()
      }
      return result
    }

    override fun performContextMenuAction(id: Int): Boolean {
      when (id) {
        android.R.id.selectAll -> onAction(TextActionModeCallback.Action.SELECT_ALL)
        android.R.id.cut -> onAction(TextActionModeCallback.Action.CUT)
        android.R.id.copy -> onAction(TextActionModeCallback.Action.COPY)
        android.R.id.paste -> onAction(TextActionModeCallback.Action.PASTE)
      }
      // Reports success for every id, including ones it does not handle.
      return true
    }

    override fun beginBatchEdit(): Boolean {
      // A negative nesting marks a closed connection. Once closed, new batches are refused until
      // text input starts again and resets it.
      if (batchEditNesting >= 0) {
        batchEditNesting += 1
        return true
      }
      return false
    }

    /**
     * Only the outermost endBatchEdit refreshes the keyboard's selection; a call with no open
     * batch, or on a closed connection, returns false.
     */
    override fun endBatchEdit(): Boolean {
      if (batchEditNesting > 0) {
        batchEditNesting--
        if (batchEditNesting <= 0) refreshSelection()
        return true
      }
      return false
    }

    override fun closeConnection() {
      super.closeConnection()
      // Negative nesting makes beginBatchEdit refuse until setTextAndSelection reopens the
      // connection.
      batchEditNesting = -1
      createInputConnectionTimestamp = -1L
    }
  }

  /**
   * Editable whose edits are mirrored to the engine; the get and length overrides only delegate.
   */
  inner class EngineStringBuilder(text: String) : SpannableStringBuilder(text) {
    override fun get(index: Int): Char {
      return super.get(index)
    }

    override val length: Int
      get() = super.length

    override fun replace(start: Int, end: Int, text: CharSequence): SpannableStringBuilder {
      // The range is converted before the edit because the offsets refer to the text as it was.
      val (graphemeStart, graphemeEnd) = mapToGrapheme(start, end)
      val result = super.replace(start, end, text)
      coreNativeApi.replaceText(ubqId, graphemeStart, graphemeEnd, text.toString())
      engine.markIdleNot()
      return result
    }

    override fun delete(start: Int, end: Int): SpannableStringBuilder {
      val (graphemeStart, graphemeEnd) = mapToGrapheme(start, end)
      val result = super.delete(start, end)
      coreNativeApi.deleteText(ubqId, graphemeStart, graphemeEnd)
      engine.markIdleNot()
      return result
    }

    override fun clear() {
      // The whole text's range is captured before clearing empties it.
      val (graphemeStart, graphemeEnd) = mapToGrapheme(0, length)
      super.clear()
      coreNativeApi.deleteText(ubqId, graphemeStart, graphemeEnd)
      engine.markIdleNot()
    }
  }

  companion object {
    /**
     * Smallest height, in dp, at which the keyboard counts as shown.
     */
    private const val IME_MIN_HEIGHT_DP = 128
    /**
     * Milliseconds after a keyboard connects during which onGlobalLayout skips its check.
     */
    private const val IME_VISIBILITY_IGNORE_THRESHOLD = 500

    fun CharSequence.mapToNative(start: Int, end: Int): Pair<Int, Int> {
      val iterator = BreakIterator.getCharacterInstance()
      iterator.setText(this.toString())
      iterator.first()
      return iterator.next(start) to iterator.next(end - start)
    }

    /**
     * Converts UTF-16 offsets to grapheme indices. Either offset may be negative to skip it, and
     * when both are negative the pair is returned unchanged.
     */
    fun CharSequence.mapToGrapheme(start: Int, end: Int): Pair<Int, Int> {
      if (start < 0 && end < 0) return start to end

      var graphemeStart = -1
      var graphemeEnd = -1
      val iterator = BreakIterator.getCharacterInstance()
      iterator.setText(this.toString())

      var i = 0
      // Counts grapheme boundaries until both requested offsets have been reached
      while (true) {
        if (start >= 0 && iterator.current() >= start && graphemeStart == -1) {
          // i counts the boundaries passed; an offset inside a grapheme rounds the start down to
          // that grapheme.
          graphemeStart = if (iterator.current() == start) i else i - 1
          if (end < 0 || graphemeEnd != -1) break
        }
        if (end >= 0 && iterator.current() >= end && graphemeEnd == -1) {
          graphemeEnd = i
          if (start < 0 || graphemeStart != -1) break
        }
        // Reaching the end of the text first leaves any offset not yet reached at -1.
        if (iterator.next() == BreakIterator.DONE) break
        i += 1
      }

      return graphemeStart to graphemeEnd
    }
  }
}
