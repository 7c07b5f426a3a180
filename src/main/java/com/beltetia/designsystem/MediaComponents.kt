/*
 * Renders a horizontally scrolling row of fixed-size media thumbnails, each showing a spinner
 * while its post is processing or else a cropped image loaded by Glide. HighlightsCarousel turns
 * each post model into a MediaThumbnail and hands the post's id back through onClick.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.beltetia.designsystem

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import com.beltetia.designsystem.model.ActivityStreamPostUiModel
import com.beltetia.designsystem.theme.BeltetiaTheme

@Composable
fun HighlightsCarousel(
    list: List<ActivityStreamPostUiModel>,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Content padding insets only the first and last items by 16dp, while spacedBy puts 16dp
    // between neighbours.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Keying by id ties each item's state to its post across list changes, so ids must be
        // unique, since duplicate keys make LazyRow throw.
        items(
            items = list,
            key = { model -> model.id }
        ) { model ->
            MediaThumbnail(
                url = model.thumbnailUrl,
                processing = model.isProcessing,
                onClick = { onClick(model.id) }
            )
        }
    }
}

@Composable
fun MediaThumbnail(
    url: String?,
    modifier: Modifier = Modifier,
    processing: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // The click handler is attached only when one is given and the item is not processing, so a
    // spinner ignores taps, and clip comes before background so the colour follows the rounded
    // corners.
    Box(
        modifier = modifier
            .size(
                width = MediaThumbnailDefaults.Width,
                height = MediaThumbnailDefaults.Height
            )
            .clip(RoundedCornerShape(MediaThumbnailDefaults.CornerRadius))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .then(
                if (onClick != null && !processing) Modifier.clickable(onClick = onClick)
                else Modifier
            ),
        contentAlignment = Alignment.Center
    ) {
        if (processing) {
            CircularProgressIndicator()
        } else {
            // Crop fills the whole 120 by 150 box, trimming any image overflow.
            GlideImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

@Preview
@Composable
private fun MediaThumbnailPreview() {
    BeltetiaTheme {
        MediaThumbnail(url = null)
    }
}
