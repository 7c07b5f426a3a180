/*
 * Stores fixed composable lambdas as values on one object, so each is created once and reused
 * across compositions. One gives TrainingDetailContent a sample state that is not loading, has no
 * linked entries and is not editing, together with five no-op callbacks. The others draw small
 * parts of the detail screen from icons, string resources and design tokens.
 */
package com.beltetia.ui.view.training

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltetia.designsystem.tokens.Tokens
import com.beltetia.ui.R

// Shared composable lambdas for TrainingDetailScreen.
internal object ComposableSingletonsTrainingDetailScreen {
  // Preview content with a sample team training and no-op callbacks.
  internal val `lambda-1927943095`: @Composable () -> Unit = {
    val previewData = TrainingDetailUiState(
      isLoading = false,
      activity = SportActivityUiModel(
        id = "1",
        trainingType = TrainingType.TEAM_TRAINING.apiValue,
        minutes = 75,
        physicalEffortLabel = "Good",
        reflectionText = "Great session today, felt really sharp.",
        createdAt = java.util.Date()
      ),
      posts = emptyList(),
      hasMorePosts = false,
    )
    TrainingDetailContent(
      previewData,
      {},
      {},
      {},
      {},
      {}
    )
  }

  /**
   * The contentDescription is null, so accessibility services announce no label for this arrow.
   */
  internal val `lambda-1540729477`: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = null
    )
  }

  /**
   * The title always reads the team training string, whatever the activity's type.
   */
  internal val `lambda-1984944667`: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.activity_team_training_title),
      fontWeight = FontWeight.SemiBold
    )
  }

  /**
   * The receiver is LazyItemScope, so this spacer is meant to be emitted as an item inside a lazy
   * list.
   */
  internal val `lambda-93976204`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
  }

  /**
   * The receiver is RowScope, so the label is laid out as row content, using the brand accent
   * colour token at 13 sp.
   */
  internal val `lambda-2035651323`: @Composable RowScope.() -> Unit = {
    val str = stringResource(R.string.activity_details_input_action_edit)
    Text(text = str, color = Tokens.color.brand.accent, fontSize = 13.sp)
  }
}
