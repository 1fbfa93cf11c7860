/*
 * Draws a dp-sized placeholder book cover: a rounded, vertical-gradient background whose colour
 * pair comes from the title's hash, an outlined book icon, up to three title characters, an author
 * line and a divider. The same title always gets the same colours. One Paint is reused across
 * these steps, so its state is reset between the icon and the text.
 */
package com.velrevio.ytj.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface

object CoverHelper {
    /**
     * Top and bottom gradient colours, indexed by the title hash; adding or reordering pairs
     * changes which pair existing titles get.
     */
    private val COLORS = listOf(
        0xFFB8A9C9.toInt() to 0xFF9A8BAF.toInt(),
        0xFFA8C5D9.toInt() to 0xFF8AAFC8.toInt(),
        0xFFD4A5A5.toInt() to 0xFFB88A8A.toInt(),
        0xFF9FB4CC.toInt() to 0xFF8298B3.toInt(),
        0xFFC4B8A6.toInt() to 0xFFA89B88.toInt(),
        0xFFA8D8B9.toInt() to 0xFF8BC0A3.toInt(),
        0xFFD9C6A8.toInt() to 0xFFC0AB8A.toInt(),
        0xFFAAB7B8.toInt() to 0xFF8D9C9D.toInt(),
        0xFFD1B3C0.toInt() to 0xFFB895A3.toInt(),
        0xFFA6C4CE.toInt() to 0xFF89AAB6.toInt(),
    )

    /**
     * Returns a new bitmap on each call; at density 2.0 the defaults give 240 by 320 pixels with a
     * 16 px corner radius.
     */
    fun generate(context: Context, title: String, author: String = "", widthDp: Int = 120, heightDp: Int = 160): Bitmap {
        val density = context.resources.displayMetrics.density
        val w = (widthDp * density).toInt()
        val h = (heightDp * density).toInt()
        val radius = 8f * density

        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Background with rounded corners
        val colorPair = COLORS[kotlin.math.abs(title.hashCode()) % COLORS.size]
        // For the title "ab", hashCode is 97*31+98 = 3105, and 3105 % 10 = 5 picks the sixth pair;
        // the gradient runs from the top edge to the bottom edge.
        val gradient = LinearGradient(0f, 0f, 0f, h.toFloat(), colorPair.first, colorPair.second, Shader.TileMode.CLAMP)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = gradient }
        val rect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)

        // Book icon (simple rectangle)
        paint.shader = null
        paint.color = 0x40FFFFFF
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f * density
        val iconRadius = 3f * density
        canvas.drawRoundRect(w * 0.32f, h * 0.12f, w * 0.68f, h * 0.32f, iconRadius, iconRadius, paint)
        canvas.drawLine(w * 0.45f, h * 0.12f, w * 0.45f, h * 0.32f, paint)

        // Title text - max 3 chars
        val displayTitle = if (title.length >= 3) title.substring(0, 3) else title.ifEmpty { "暂无" }
        // Clears the shader, stroke style and stroke width left by the icon so the text is drawn
        // filled; "Hello" shows as "Hel", and an empty title shows fallback text.
        paint.reset()
        paint.isAntiAlias = true
        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 22f * density
        paint.typeface = Typeface.DEFAULT_BOLD
        canvas.drawText(displayTitle, w / 2f, h * 0.52f, paint)

        // Author or "暂无封面"
        val displayAuthor = author.ifBlank { "暂无封面" }
        paint.textSize = 11f * density
        paint.typeface = Typeface.DEFAULT
        paint.color = 0xCCFFFFFF.toInt()
        canvas.drawText(displayAuthor, w / 2f, h * 0.72f, paint)

        // Divider line
        paint.color = 0x33FFFFFF
        // Needed because reset cleared the icon's stroke width.
        paint.strokeWidth = 1f * density
        canvas.drawLine(w * 0.28f, h * 0.8f, w * 0.72f, h * 0.8f, paint)

        return bitmap
    }
}
