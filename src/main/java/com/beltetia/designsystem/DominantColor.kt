/*
 * Picks a background color from an image. It returns the default at once, then loads the image off
 * the main thread with Glide. It builds a Palette and writes a muted or dominant swatch into
 * state, which recomposes callers.
 */
package com.beltetia.designsystem

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun rememberDominantColor(
    imageUrl: String?,
    defaultColor: Color = MaterialTheme.colorScheme.surfaceVariant,
): Color {
    // Keyed on imageUrl, so a new URL resets to defaultColor until its image has been analysed.
    val dominantColor = remember(imageUrl) { mutableStateOf(defaultColor) }
    val context = LocalContext.current

    LaunchedEffect(imageUrl) {
        if (imageUrl == null) return@LaunchedEffect

        withContext(Dispatchers.IO) {
            var target: FutureTarget<Drawable>? = null
            try {
                // Requests a small 100×100 load and blocks on get(), which is why this runs on
                // Dispatchers.IO.
                target = Glide.with(context)
                    .load(imageUrl)
                    .submit(100, 100)
                val drawable = target.get()

                val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return@withContext

                val palette = Palette.from(bitmap).generate()
                // Prefers dark muted, then muted, then dominant; if none exist the default color
                // stays.
                val swatch = palette.darkMutedSwatch
                    ?: palette.mutedSwatch
                    ?: palette.dominantSwatch

                swatch?.let {
                    dominantColor.value = Color(it.rgb)
                }
            } catch (e: Exception) {
                // Ignore when failing
            } finally {
                target?.let { Glide.with(context).clear(it) }
            }
        }
    }

    return dominantColor.value
}
