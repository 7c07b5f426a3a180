/*
 * Gives typed access to the player absolute-stats card, a LinearLayoutCompat holding an owner
 * header, a RecyclerView of entries and a top divider view. The inflate overloads and bind all
 * converge on bind, which requires all three children and throws, naming the first one it cannot
 * find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;

public final class PostcardPlayerAbsoluteStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final UserListItemView ownerHeader;

  @NonNull
  public final RecyclerView recyclerEntries;

  @NonNull
  public final View topDivider;

  private PostcardPlayerAbsoluteStatsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull UserListItemView ownerHeader, @NonNull RecyclerView recyclerEntries,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.ownerHeader = ownerHeader;
    this.recyclerEntries = recyclerEntries;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardPlayerAbsoluteStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardPlayerAbsoluteStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent is used for LayoutParams only.
    // addView below attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.postcard_player_absolute_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardPlayerAbsoluteStatsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.owner_header;
      UserListItemView ownerHeader = ViewBindings.findChildViewById(rootView, id);
      if (ownerHeader == null) {
        break missingId;
      }

      id = R.id.recycler_entries;
      RecyclerView recyclerEntries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEntries == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a missing child is
      // reported before a wrong root type would raise ClassCastException.
      return new PostcardPlayerAbsoluteStatsBinding((LinearLayoutCompat) rootView, ownerHeader,
          recyclerEntries, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
