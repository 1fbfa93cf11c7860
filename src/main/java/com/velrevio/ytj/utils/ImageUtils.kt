/*
 * Adds a cloud image-resize query to image URLs whose host it recognises.
 */
package com.velrevio.ytj.utils

object ImageUtils {

    fun resize(url: String?, width: Int, height: Int, quality: Float = 1.5f): String? {
        if (url.isNullOrBlank()) return url
        // Sizes are scaled by quality, so 100 by 150 at 1.5 asks for w_150,h_225; unrecognised
        // hosts come back unchanged.
        val w = (width * quality).toInt()
        val h = (height * quality).toInt()
        val sep = if (url.contains('?')) "&" else "?"
        return when {
            url.contains("cdn.") -> "$url${sep}x-oss-process=image/resize,m_fill,h_$h,w_$w"
            url.contains("bcebos.com") -> "$url${sep}x-bce-process=image/resize,m_fill,h_$h,w_$w"
            else -> url
        }
    }
}
