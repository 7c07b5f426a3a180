/*
 * Binds a goals-and-assist input row: an index label plus two included sub-layouts, one for a goal
 * and one for an assist, each wrapped in its own IncludeGoalAssistInputBinding. bind finds each
 * include's root view by ID and hands it to that nested binding's bind, so the nested bindings are
 * created together with this row. The root ConstraintLayout is also exposed as
 * baseItemListContainer.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ListItemGoalsAndAssistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeGoalAssistInputBinding assistItem;

  @NonNull
  public final ConstraintLayout baseItemListContainer;

  @NonNull
  public final IncludeGoalAssistInputBinding goalItem;

  @NonNull
  public final TextView indexTv;

  private ListItemGoalsAndAssistBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeGoalAssistInputBinding assistItem,
      @NonNull ConstraintLayout baseItemListContainer, @NonNull IncludeGoalAssistInputBinding goalItem,
      @NonNull TextView indexTv) {
    this.rootView = rootView;
    this.assistItem = assistItem;
    this.baseItemListContainer = baseItemListContainer;
    this.goalItem = goalItem;
    this.indexTv = indexTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGoalsAndAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoalsAndAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it provide layout params without attaching; addView then attaches, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_goals_and_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGoalsAndAssistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.assist_item;
      // Looked up as a plain View because it is only passed on to
      // IncludeGoalAssistInputBinding.bind rather than used directly.
      View assistItem = ViewBindings.findChildViewById(rootView, id);
      if (assistItem == null) {
        break missingId;
      }
      // Runs before the goal and index lookups, so any exception from the nested bind for the
      // assist include is raised before those views are checked.
      IncludeGoalAssistInputBinding binding_assistItem = IncludeGoalAssistInputBinding.bind(assistItem);

      ConstraintLayout baseItemListContainer = (ConstraintLayout) rootView;

      id = R.id.goal_item;
      View goalItem = ViewBindings.findChildViewById(rootView, id);
      if (goalItem == null) {
        break missingId;
      }
      // Goal and assist share one binding class, so they use the same input structure and are told
      // apart only by the ID they were found under.
      IncludeGoalAssistInputBinding binding_goalItem = IncludeGoalAssistInputBinding.bind(goalItem);

      id = R.id.index_tv;
      TextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      // baseItemListContainer and the first argument are the same ConstraintLayout, passed twice.
      return new ListItemGoalsAndAssistBinding((ConstraintLayout) rootView, binding_assistItem, baseItemListContainer, binding_goalItem, indexTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
