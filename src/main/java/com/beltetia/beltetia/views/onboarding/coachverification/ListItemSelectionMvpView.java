/*
 * View contract for a list of T items: it shows the items, an error and a loading state, and
 * returns the user's selection as ids or as items.
 */
package com.beltetia.beltetia.views.onboarding.coachverification;

import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.ArrayList;
import java.util.List;

public interface ListItemSelectionMvpView<T> extends MvpView{
	void showItems(List<T> matches);
	void showError(boolean visible, String message);
	void setLoading(boolean loading);
	ArrayList<String> getSelectedItemIds();
	ArrayList<T> getSelectedItems();
}
