/*
 * Shows one partner offer's detail page, driven by the UI state of a PartnerOfferDetailViewModel.
 * The public overload collects that state and passes it to a private overload that takes only
 * state and callbacks, which lets the previews call it directly. The Scaffold body shows loading,
 * expired, error or the offer content, checked in that order. The bottom bar holds the variant
 * cards and a claim or upgrade footer, and it appears only in the content case. Claim taps reach
 * the view model before the caller's URL callback, and taps on locked variants are sent to the
 * same callback that the upgrade buttons use.
 */
package com.beltetia.ui.view.you.partneroffers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.LockClock
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.beltetia.designsystem.DefaultLoadingState
import com.beltetia.designsystem.BeltetiaEmptyState
import com.beltetia.designsystem.BeltetiaErrorState
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.R

/**
 * Gets its view model from Hilt unless one is passed in. onClaim serves as the upgrade action for
 * both the footer and the locked variant cards.
 */
@Composable
fun PartnerOfferDetailScreen(
    onBack: () -> Unit,
    onClaim: () -> Unit,
    onClaimUrl: (String) -> Unit = {},
    model: PartnerOfferDetailViewModel = hiltViewModel(),
) {
    // collectAsState recomposes this screen each time uiState emits, so the stateless overload
    // always gets a complete, current snapshot.
    val state by model.uiState.collectAsState()

    // The wrapper around onClaimUrl calls model.onClaimTapped() first and then forwards the URL,
    // so the view model always sees the tap before the caller navigates.
    PartnerOfferDetailScreen(
        state = state,
        onBack = onBack,
        onClaimUrl = { url ->
            model.onClaimTapped()
            onClaimUrl(url)
        },
        onClaim = onClaim,
        // Tapping a locked variant leads to the upgrade flow.
        onVariantClick = { variant ->
            if (variant.isLocked) {
                // Taps on unlocked variants do nothing here. The highlighted card comes only from
                // state.selectedVariantId, so any change of selection has to arrive through
                // uiState.
                onClaim()
            }
        },
    )
}

/**
 * Every callback has a no-op default, so previews only need to supply a state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PartnerOfferDetailScreen(
    state: PartnerOfferDetailUiState,
    onBack: () -> Unit = {},
    onClaimUrl: (String) -> Unit = {},
    onClaim: () -> Unit = {},
    onVariantClick: (PartnerOfferVariantUiModel) -> Unit = {},
) {
    // The top bar is drawn over the content, and the content is padded only at the bottom. This
    // lets the header image run up behind the see-through app bar.
    Scaffold(
        topBar = {
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(MaterialTheme.colorScheme.background, Color.Transparent)
                        )
                    )
            ) {
                // The app bar's container is transparent, so the Box's gradient (background colour
                // fading to transparent) shows through over the image. A null brandName gives an
                // empty title.
                TopAppBar(
                    title = {
                        Text(
                            text = state.brandName.orEmpty(),
                            style = MaterialTheme.typography.titleMedium,
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
                )
            }
        },
        bottomBar = {
            if (!state.isExpired && !state.isLoading && state.errorMessage == null) {
                // Built only when the state is not loading, not expired and has no error, so in
                // those states no claim button can be tapped. For example, a loading state that
                // already holds variants still shows no bottom bar.
                Column {
                    // An empty variant list drops only the card row. The footer and its button
                    // still appear.
                    if (state.variants.isNotEmpty()) {
                        VariantsRow(
                            variants = state.variants,
                            selectedVariantId = state.selectedVariantId,
                            onVariantClick = onVariantClick,
                        )
                    }
                    PartnerOfferDetailFooter(
                        isLocked = state.isLocked,
                        hasLockedVariants = state.hasLockedVariants,
                        claimUrl = state.claimUrl,
                        onClaimUrl = onClaimUrl,
                        onUpgrade = onClaim,
                    )
                }
            }
        }) { innerPadding ->
        when {
            // The first true branch wins. A state with isExpired true and a non-null errorMessage
            // shows the expired message, and isLoading hides both.
            state.isLoading -> DefaultLoadingState()
            state.isExpired -> BeltetiaEmptyState(
                Icons.Outlined.LockClock,
                stringResource(R.string.offer_details_alert_expired_title),
                stringResource(R.string.offer_details_alert_expired_description),
            )

            state.errorMessage != null -> BeltetiaErrorState(state.errorMessage)
            else -> PartnerOfferDetailContent(
                state = state,
                modifier = Modifier.padding(bottom = innerPadding.calculateBottomPadding())
            )
        }
    }
}

/**
 * Lays out a fixed 260dp header image, a centred title block, a divider and the description, all
 * in one vertically scrolling column. The modifier carries the Scaffold's bottom padding so the
 * last text is not hidden under the bottom bar.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PartnerOfferDetailContent(
    state: PartnerOfferDetailUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(260.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // With no imageUrl, a plain surface-coloured box fills the same 260dp. The title block
            // therefore starts at the same height whether or not an image exists.
            state.imageUrl?.let { imageUrl ->
                GlideImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } ?: Box(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surfaceContainerLow)
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title and value text are each optional. The 4dp spacing applies only between items
            // that are actually drawn, so a missing title leaves no gap.
            state.title?.let { title ->
                Text(
                    text = title,
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight(600),
                        lineHeight = 25.sp,
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                )
            }
            state.valueDescription?.let { valueDescription ->
                Text(
                    text = valueDescription,
                    style = TextStyle(
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                    ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // The divider is always drawn, even when there is no description below it.
        HorizontalDivider(thickness = 0.5.dp)

        state.description?.let { description ->
            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyle(
                    fontSize = 15.sp,
                    lineHeight = 20.sp,
                ),
            )
        }
    }
}

/**
 * Shows one full-width primary button whose label and action both follow isLocked, plus either a
 * secondary upgrade link or a spacer.
 */
@Composable
private fun PartnerOfferDetailFooter(
    isLocked: Boolean,
    hasLockedVariants: Boolean,
    claimUrl: String?,
    onClaimUrl: (String) -> Unit,
    onUpgrade: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 32.dp)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Locked offers ask the user to upgrade, and unlocked offers ask them to claim.
        val labelRes = if (isLocked) {
            R.string.offer_details_upgrade_to_claim_cta
        } else {
            R.string.offer_details_claim_offer_cta
        }
        // Unlocked with a claimUrl, the click forwards that URL. Unlocked with a null claimUrl,
        // the button still shows and is clickable, but the click calls nothing.
        val onButtonClick: () -> Unit = if (isLocked) {
            onUpgrade
        } else {
            { claimUrl?.let(onClaimUrl) }
        }
        Button(
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(labelRes))
        }
        // The secondary upgrade link appears only when this offer is claimable but some variants
        // are locked. In every other case, including when the offer itself is locked, a 16dp
        // spacer keeps the same bottom margin.
        if (!isLocked && hasLockedVariants) {
            TextButton(onClick = { onUpgrade() }) {
                Text(stringResource(R.string.offer_details_upgrade_to_premium_or_elite_cta))
            }
        } else {
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Shows the claimable state. selectedVariantId "premium" matches the second card, so only that
 * card gets the primary border. hasLockedVariants is false, so the footer ends in a spacer instead
 * of the upgrade link.
 */
@Preview(showBackground = true)
@Composable
private fun PartnerOfferDetailAvailablePreview() {
    BeltetiaTheme(true) {
        PartnerOfferDetailScreen(
            state = PartnerOfferDetailUiState(
                isLoading = false,
                brandName = "Sample Brand",
                title = "50% colour cosmetics discount",
                valueDescription = "Save up to 75 EUR",
                description = "Boost your game with high-performance nutrition. Get 50% off the first order with your sports nutrition partner.",
                variants = listOf(
                    PartnerOfferVariantUiModel("essential", "Essential Member", "Basic", null, false),
                    PartnerOfferVariantUiModel("premium", "Premium Member", "50% off", "https://offers.example/claim", false),
                ),
                selectedVariantId = "premium",
                isLocked = false,
            ),
            onBack = {},
            onClaimUrl = {},
            onClaim = {},
            onVariantClick = {},
        )
    }
}

/**
 * Shows the locked state. isLocked true selects the upgrade label and action, and claimUrl null is
 * never read in that case. selectedVariantId null matches neither card's id, so neither card is
 * highlighted.
 */
@Preview(showBackground = true)
@Composable
private fun PartnerOfferDetailLockedPreview() {
    BeltetiaTheme(true) {
        Surface {
            PartnerOfferDetailScreen(
                state = PartnerOfferDetailUiState(
                    isLoading = false,
                    brandName = "Sample Brand",
                    title = "50% colour cosmetics discount",
                    valueDescription = "Save up to 75 EUR",
                    description = "Boost your game with high-performance nutrition.",
                    variants = listOf(
                        PartnerOfferVariantUiModel(
                            "essential",
                            "Essential Member",
                            "Basic",
                            null,
                            true
                        ),
                        PartnerOfferVariantUiModel(
                            "premium",
                            "Premium Member",
                            "50% off",
                            null,
                            true
                        ),
                    ),
                    selectedVariantId = null,
                    isLocked = true,
                ),
                onBack = {},
                onClaimUrl = {},
                onClaim = {},
                onVariantClick = {},
            )
        }
    }
}

/**
 * A selected card is drawn in stronger colours with a primary border, but only when it is not
 * locked. A locked card looks the same whether selected or not, apart from its lock icon, so it
 * never appears chosen.
 */
@Composable
private fun VariantCard(
    model: PartnerOfferVariantUiModel,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // contentColor is shared by the lock icon, the tier label and the value text, so all three
    // change together.
    val contentColor = if (selected && !model.isLocked) {
        MaterialTheme.colorScheme.onSurface
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }
    val borderModifier = if (selected && !model.isLocked) {
        Modifier.border(
            width = 1.5.dp,
            color = MaterialTheme.colorScheme.primary,
            shape = RoundedCornerShape(12.dp),
        )
    } else {
        Modifier
    }
    // The modifier order matters. Clipping comes before the background and the click, so the fill
    // and the ripple follow the 12dp corners. The border comes after the background so it is drawn
    // on top of the fill. Padding comes last, so the whole card, padding included, reacts to taps.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceContainerLow)
            .then(borderModifier)
            .clickable { onClick() }
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The lock icon is placed before the tier label in the same row, so locked tiers
                // read "icon, label".
                if (model.isLocked) {
                    Icon(
                        Icons.Filled.Lock,
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = contentColor,
                    )
                }
                Text(
                    model.tierLabel,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500),
                        lineHeight = 16.sp,
                    ),
                    color = contentColor,
                )
            }
            // The value text is large (28sp) and limited to two lines. Longer values are cut with
            // an ellipsis, so cards of equal width stay about the same height.
            Text(
                text = model.valueDescription,
                style = MaterialTheme.typography.displaySmall.copy(fontSize = 28.sp),
                color = contentColor,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Lays out every variant in one row. Each card has weight 1f, so with two variants each takes half
 * the width left after the 24dp side padding and the 16dp gap.
 */
@Composable
private fun VariantsRow(
    variants: List<PartnerOfferVariantUiModel>,
    selectedVariantId: String?,
    onVariantClick: (PartnerOfferVariantUiModel) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A card is marked selected when its id equals selectedVariantId. Each click passes the
        // card's own model to onVariantClick, and the caller decides what a click does.
        variants.forEach { model ->
            val isSelected = model.id == selectedVariantId
            VariantCard(
                model = model,
                selected = isSelected,
                modifier = Modifier.weight(1f),
                onClick = { onVariantClick(model) },
            )
        }
    }
}
