package com.dorvarix.android.up

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.awt.BasicStroke
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileOutputStream
import javax.imageio.ImageIO
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry

/**
 * What a screen shows, for the start command: the texts of its visible views, and a PNG picture of
 * it. In Robolectric's native graphics mode (Linux x86_64, macOS, Windows) the picture is the
 * window drawn by Android; elsewhere (the native runtime has no Linux arm64 build) it is painted
 * from the laid-out views: backgrounds, images as boxes, and the texts where they stand.
 */
object ScreenReport {

    /** The texts of the shown TextViews (buttons and edit fields included), top to bottom. */
    fun visibleTexts(root: View): List<String> {
        val found = mutableListOf<Pair<Int, String>>()
        walk(root) { view, _, y ->
            if (view is TextView && view.isShown) {
                val text = (view.text ?: "").toString().trim().ifEmpty { (view.hint ?: "").toString().trim() }
                if (text.isNotEmpty()) found.add(y to text)
            }
        }
        return found.sortedBy { it.first }.map { it.second }
    }

    fun savePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        file.parentFile?.mkdirs()
        if (root.width <= 0 || root.height <= 0) {
            val metrics = activity.resources.displayMetrics
            root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } else {
            ImageIO.write(paint(root), "png", file)
        }
    }

    private fun paint(root: View): BufferedImage {
        System.setProperty("java.awt.headless", "true")
        val image = BufferedImage(root.width, root.height, BufferedImage.TYPE_INT_ARGB)
        val g = image.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        g.color = Color.WHITE
        g.fillRect(0, 0, root.width, root.height)
        walk(root) { view, x, y ->
            if (!view.isShown || view.width <= 0 || view.height <= 0) return@walk
            backgroundColor(view)?.let {
                g.color = Color(it, true)
                g.fillRect(x, y, view.width, view.height)
            }
            if (view is ImageView) {
                g.color = Color(0xCC, 0xCC, 0xCC, 0x80)
                g.fillRect(x, y, view.width, view.height)
                g.color = Color.GRAY
                g.stroke = BasicStroke(1f)
                g.drawRect(x, y, view.width - 1, view.height - 1)
            }
            if (view is TextView && (view.text?.isNotEmpty() == true)) {
                g.color = Color(view.currentTextColor, true)
                g.font = Font(Font.SANS_SERIF, if (view.typeface?.isBold == true) Font.BOLD else Font.PLAIN,
                    view.textSize.toInt().coerceAtLeast(8))
                val metrics = g.fontMetrics
                var line = y + view.paddingTop + metrics.ascent
                for (text in view.text.toString().split('\n')) {
                    if (line > y + view.height) break
                    g.drawString(text, x + view.paddingLeft, line)
                    line += metrics.height
                }
            }
        }
        g.dispose()
        return image
    }

    private fun backgroundColor(view: View): Int? = when (val background = view.background) {
        is ColorDrawable -> background.color
        is GradientDrawable -> background.color?.defaultColor
        else -> null
    }

    /** Each view with its left and top in the window, parents before children. */
    private fun walk(view: View, visit: (View, Int, Int) -> Unit) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        visit(view, location[0], location[1])
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) walk(view.getChildAt(i), visit)
        }
    }
}
