/*
 * Forwards each value an RxJava stream emits to one static TasksViewModel handler, chosen by the
 * index fixed at construction. Index 0 takes a Disposable, 1 a List, 2 a Throwable and 3 a User.
 * The stream must emit the type its index expects, or accept throws ClassCastException.
 */
package tasks.consumers;

import com.beltetia.domain.models.user.User;
import com.beltetia.domain.observable.MatchChangedEvent;
import com.beltetia.beltetia.views.coach.team.TasksViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

// Dispatches to one of the TasksViewModel callbacks, selected by callbackIndex.
public final class TasksViewModelConsumer implements Consumer {

	public final int callbackIndex;
	public final TasksViewModel viewModel;

	@Override
	public final void accept(Object obj) {
		switch (this.callbackIndex) {
			case 0:
				TasksViewModel.onFetchStarted(this.viewModel, (Disposable) obj);
				return;
			case 1:
				TasksViewModel.onCardsLoaded(this.viewModel, (List) obj);
				return;
			case 2:
				TasksViewModel.onFetchError(this.viewModel, (Throwable) obj);
				return;
			case 3:
				TasksViewModel.onUserChanged(this.viewModel, (User) obj);
				return;
			// Any other index, including negatives, lands here and expects a MatchChangedEvent.
			default:
				TasksViewModel.onMatchChanged(this.viewModel, (MatchChangedEvent) obj);
				return;
		}
	}

	public TasksViewModelConsumer(TasksViewModel tasksViewModel, int callbackIndex) {
		this.callbackIndex = callbackIndex;
		this.viewModel = tasksViewModel;
	}
}
