package com.beltetia.ui.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.beltetia.ui.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The view-binding classes find every view they require in the layouts that
 * aapt compiles from src/main/res, inflated in an AppCompat activity under the manifest's theme.
 * A plain Application keeps the app's start-up (App) out of this check of the resources.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewBindingInflationTest {

  private AppCompatActivity startActivity() {
    // AppCompatActivity refuses a theme that isn't Theme.AppCompat, so this also checks the theme.
    return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
  }

  @Test
  public void mergeAndIncludeBindingsFindTheirViews() {
    AppCompatActivity activity = startActivity();
    LayoutInflater inflater = activity.getLayoutInflater();

    // <merge> layout: its views are added to the given parent.
    FrameLayout parent = new FrameLayout(activity);
    CardElementMotmVotingCountDownBinding merge = CardElementMotmVotingCountDownBinding.inflate(inflater, parent);
    assertSame(parent, merge.getRoot());
    assertSame(parent, merge.voteActiveButton.getParent());

    // A layout that includes another binding's layout under an id.
    FragmentSelectRoleBinding withInclude = FragmentSelectRoleBinding.inflate(inflater);
    View included = withInclude.getRoot().findViewById(R.id.lottie_loading);
    assertSame(included, withInclude.lottieLoading.getRoot());
    assertNotNull(withInclude.lottieLoading.lottieSpinner);
    activity.setContentView(withInclude.getRoot());
  }

  @Test
  public void numericIdsInTheCodeKeepTheirResources() {
    Resources res = startActivity().getResources();
    // SelectOpponentViewModel, LargeInlineHeaderElementView and Hilt_ReportMatchActivity write these ids as numbers.
    assertEquals("utility_ok", res.getResourceEntryName(0x7f130bfe));
    assertEquals("error_unknown_message", res.getResourceEntryName(0x7f130315));
    assertEquals(0xFFFFFFFF, res.getColor(0x7f060519, null));
    assertEquals(0xFF000000, res.getColor(0x7f060035, null));
    assertEquals("card_element_inline_header", res.getResourceEntryName(0x7f0d0070));
    assertEquals("activity_base_fragment_container_no_toolbar", res.getResourceEntryName(0x7f0d001e));
  }
}
