/*
 * Renders the detail screen for one logged training activity in Jetpack Compose.
 * TrainingDetailScreen gets a Hilt view model, collects its uiState and passes each snapshot, with
 * the callbacks, to the stateless TrainingDetailContent, which the preview also drives directly.
 * While loading, the content shows a spinner. Otherwise it builds one lazy list from the activity:
 * a summary header with an edit action, a summary card, the shared highlights section, a
 * post-highlight card, an optional logged-on date and a bottom spacer. Tapping the post-highlight
 * card first tells the view model, then hands the current activity to the caller.
 */
package com.beltetia.ui.view.training

import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.model.ActivityStreamPostUiModel
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.lib.extension.asActivityFeedDateText
import com.beltetia.ui.R
import com.beltetia.ui.view.play.highlightsSection
import java.util.Date
import java.util.Locale

/**
 * Stateful entry point that connects the view model to the stateless content. Navigation stays
 * with the caller through onBack, onEdit, onActivityClick and the highlight callbacks, and each of
 * those defaults to a no-op except onBack and onEdit.
 */
@Composable
fun TrainingDetailScreen(
    onBack: () -> Unit,
    onEdit: () -> Unit,
    onActivityClick: (SportActivityUiModel?) -> Unit = {},
    onHighlightClick: (highlightId: String) -> Unit = {},
    onHighlightsAction: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so the same view model
    // and its state survive recomposition and configuration changes.
    val vm: TrainingDetailViewModel = hiltViewModel()
    // Because state is a delegated local, every read calls the State getter. The onPostHighlight
    // lambda below therefore sees the activity current at tap time, not at the time the lambda was
    // created.
    val state by vm.uiState.collectAsState()
    TrainingDetailContent(
        state = state,
        onBack = onBack,
        onEdit = onEdit,
        onPostHighlight = {
            vm.onPostHighlightTapped()
            onActivityClick(state.activity)
        },
        onHighlightClick = onHighlightClick,
        onHighlightsAction = onHighlightsAction,
        modifier = modifier,
    )
}

/**
 * Stateless and driven only by its parameters, so the preview can render it with a hand-built
 * TrainingDetailUiState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TrainingDetailContent(
    state: TrainingDetailUiState,
    onBack: () -> Unit,
    onEdit: () -> Unit,
    onPostHighlight: () -> Unit,
    onHighlightClick: (highlightId: String) -> Unit,
    onHighlightsAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Scaffold's inner padding goes on the Box below, so the body starts under the top bar and
    // is not drawn behind it.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.activity_details_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.background,
                    navigationIconContentColor = MaterialTheme.colorScheme.onBackground,
                    titleContentColor = MaterialTheme.colorScheme.onBackground,
                ),
            )
        },
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.TopStart
        ) {
            // Loading wins over data: while isLoading is true only the spinner is shown, even if
            // an activity is already present.
            if (state.isLoading) {
                // align(Center) overrides the Box's TopStart alignment for the spinner alone.
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else {
                // When loading has finished but activity is null, the body stays empty and only
                // the top bar is visible.
                state.activity?.let { activity ->
                    ActivityDetailBody(
                        model = activity,
                        posts = state.posts,
                        hasMorePosts = state.hasMorePosts,
                        onEdit = onEdit,
                        onPostHighlight = onPostHighlight,
                        onHighlightClick = onHighlightClick,
                        onHighlightsAction = onHighlightsAction,
                    )
                }
            }
        }
    }
}

/**
 * Builds the scrolling body, and the order of the item blocks sets the on-screen order.
 */
@Composable
private fun ActivityDetailBody(
    model: SportActivityUiModel,
    posts: List<ActivityStreamPostUiModel>,
    hasMorePosts: Boolean,
    onEdit: () -> Unit,
    onPostHighlight: () -> Unit,
    onHighlightClick: (highlightId: String) -> Unit,
    onHighlightsAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier.fillMaxSize()) {
        // Header, summary card and the spacers around them are one lazy item, so they are composed
        // and scrolled as a single unit.
        item {
            Spacer(modifier = Modifier.height(16.dp))
            SummarySectionHeader(onEdit = onEdit)
            Spacer(modifier = Modifier.height(12.dp))
            SummaryCard(
                model = model,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Called in the LazyColumn scope, so it adds its own items to this same list between the
        // summary and the post-highlight card.
        highlightsSection(
            posts = posts,
            hasMorePosts = hasMorePosts,
            title = R.string.club_details_highlights_header,
            onShowMore = onHighlightsAction,
            onPostClick = onHighlightClick,
        )
        item {
            Spacer(modifier = Modifier.height(8.dp))
            // The title depends only on the posts already loaded. For example, with zero posts it
            // shows the call-to-action string, and with one or more posts it shows the add-another
            // string, whatever hasMorePosts says.
            val postHighlightTitle = if (posts.isEmpty()) {
                stringResource(R.string.activity_details_post_highlight_cta)
            } else {
                stringResource(R.string.activity_details_post_highlight_add_another)
            }
            PostHighlightCard(
                title = postHighlightTitle,
                onPostHighlight = onPostHighlight,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        // With a null createdAt the whole logged-on item is left out, including its spacer.
        model.createdAt?.let { createdAt ->
            item {
                Spacer(modifier = Modifier.height(8.dp))
                val labelTemplate = stringResource(R.string.activity_details_logged_on_label)
                // Keyed on createdAt, so the date is formatted again only when the date changes,
                // not on every recomposition.
                val dateText = remember(createdAt) { createdAt.asActivityFeedDateText() }
                // The label contains a "{date}" placeholder for the formatted creation date
                Text(
                    text = labelTemplate.replace("{date}", dateText),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
        item {
            ComposableSingletonsTrainingDetailScreen.`lambda-93976204`(this)
        }
    }
}

/**
 * The title and the edit button share one Box: the title is aligned centre-start and the button
 * centre-end, both centred vertically.
 */
@Composable
private fun SummarySectionHeader(
    onEdit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Locale.ROOT makes the uppercasing independent of the device locale, so language-specific
        // case rules do not change the heading.
        Text(
            text = stringResource(R.string.activity_details_input_summary_section_title).uppercase(Locale.ROOT),
            modifier = Modifier.align(Alignment.CenterStart),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
        TextButton(
            modifier = Modifier.align(Alignment.CenterEnd),
            onClick = onEdit,
        ) {
            ComposableSingletonsTrainingDetailScreen.`lambda-2035651323`(this)
        }
    }
}

/**
 * A rounded surface card with two stacked data points and, below them, an optional reflection
 * section divided off by a hairline.
 */
@Composable
private fun SummaryCard(
    model: SportActivityUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(12.dp),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A missing effort label shows "-". Otherwise it is uppercased, for example "High"
            // becomes "HIGH".
            DetailDataPoint(
                label = stringResource(R.string.activity_details_input_summary_physical_feel),
                value = model.physicalEffortLabel?.uppercase(Locale.ROOT) ?: "-",
            )
            Spacer(modifier = Modifier.height(16.dp))
            // A null minutes value shows "-". Otherwise the number is printed as it is, for
            // example 120 shows "120".
            DetailDataPoint(
                label = stringResource(R.string.activity_details_input_summary_minutes),
                value = (model.minutes?.toString() ?: "-"),
            )
        }
        // The divider and reflection block appear only for non-null text that is not blank, so a
        // reflection of only whitespace hides the whole section.
        model.reflectionText
            ?.takeIf { it.isNotBlank() }
            ?.let { reflection ->
            HorizontalDivider(
                thickness = 0.5.dp,
                color = MaterialTheme.colorScheme.outlineVariant,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.activity_details_input_reflections_label).uppercase(Locale.ROOT),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = reflection,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 15.sp,
                    lineHeight = 20.sp,
                )
            }
        }
    }
}

/**
 * Stacks a small centred label over a large bold value, and the full width keeps both centred
 * inside the card.
 */
@Composable
private fun DetailDataPoint(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
        )
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 35.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.4.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Public, so it can be reused outside this screen. The whole row is one tap target that calls
 * onPostHighlight.
 */
@Composable
fun PostHighlightCard(
    title: String,
    onPostHighlight: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. clip comes before background and clickable, so both the fill
    // and the ripple follow the rounded shape. clickable comes before padding, so the padded area
    // can be tapped too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceContainerLow)
            .clickable(onClick = onPostHighlight)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Read once and reused for the icon tint, the title and the 8% alpha circle behind the
        // camera icon.
        val onSurfaceColor = MaterialTheme.colorScheme.onSurface
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(
                    color = onSurfaceColor.copy(alpha = 0.08f),
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The camera drawable is sized 21 by 17 dp rather than square, centred in the 40 dp
            // circle.
            Icon(
                painter = painterResource(R.drawable.ic_camera),
                contentDescription = null,
                modifier = Modifier.size(21.dp, 17.dp),
                tint = onSurfaceColor,
            )
        }
        // weight(1f) gives the title all remaining width, which keeps the chevron pinned to the
        // end edge.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = onSurfaceColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
