/*
 * Contract that SelectOpponentPresenter uses to drive the opponent search screen: show clubs,
 * progress and alerts, hand back a created Team, and expose the search field it watches.
 */
package com.beltetia.beltetia.views.creatematch;

import android.content.DialogInterface;
import android.widget.EditText;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.beltetia.domain.models.club.Club;
import com.beltetia.domain.models.team.Team;

import java.util.List;

public interface SelectOpponentView extends MvpView {
    void setClubs(List<Club> clubs);
    void setProgressDialog(boolean show, boolean cancelable);
    void showAlertDialog(String title, String message, String negativeButton, String positiveButton, DialogInterface.OnClickListener onOkClickListener);
    void didCreateOpponent(Team opponent);

    EditText getSearchEditText();
}
