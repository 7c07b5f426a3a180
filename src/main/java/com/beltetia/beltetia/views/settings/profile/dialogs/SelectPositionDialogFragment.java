/*
 * Base dialog for choosing one playing position and saving it to the profile; subclasses supply
 * only the title, the JSON key and the adapter. onCreateDialog injects meAPI, copies the
 * StaticData positions, appends a no-position entry with id -1, reverses the list and shows it as
 * a single-choice list. Row taps only move the check mark. The Save button reads the checked id
 * and patches it under the subclass key, sending null for no selection or for the -1 entry;
 * dismiss disposes any pending request.
 */
package com.beltetia.beltetia.views.settings.profile.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.beltetia.data.service.MeApiImpl;
import com.beltetia.data.util.ApiScheduler;
import com.beltetia.data.util.ErrorHandler;
import com.beltetia.domain.models.staticdata.Position;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.domain.models.user.User;
import com.beltetia.lib.util.StringUtils;
import com.beltetia.beltetia.App;
import com.beltetia.beltetia.R;
import com.beltetia.beltetia.injection.Injector;
import com.beltetia.utils.TToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SelectPositionDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {

    /**
     * Filled by the injection call at the start of onCreateDialog; saveData uses it.
     */
    @Inject public MeApiImpl meAPI;
    public Disposable patchDisposable;
    public AlertDialog dialog;

    public PositionsListAdapter adapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Injector.INSTANCE.getAppContextComponent().inject(this);
        adapter = createAdapter();

        // If StaticData throws before the copy, this stays empty and the dialog opens with no
        // rows. If the throw comes later, the copy shows without the no-position entry.
        List<Position> positions = new ArrayList<>();
        try {
            positions = new ArrayList<>(StaticData.getINSTANCE().getPositions());
            // add no position option
            positions.add(new Position(-1, null, null, App.Companion.getLocalizedString(R.string.user_no_position), App.Companion.getLocalizedString(R.string.user_no_position)));
        } catch (Exception e) {
            e.printStackTrace();
            ErrorHandler.trackException(e);
            TToast.executeShort(App.getContext(), R.string.error_unknown_message);
        }
        // Reversing moves the appended no-position entry to the top and flips the rest; for
        // example, [A, B, C] plus none becomes [none, C, B, A].
        Collections.reverse(positions);
        adapter.setPositions(positions);

        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(this.getActivity(), R.style.AlertDialogThemeLight),
                R.style.AlertDialogThemeLight
        );

        builder.setTitle(getTitleRes());


        // add save and cancel buttons
        builder.setPositiveButton(R.string.utility_save, (dialog, which) -> {

            saveData();

        });

        builder.setNegativeButton(R.string.utility_cancel, (dialog, which) -> {
            SelectPositionDialogFragment.this.dismiss();
        });

        builder.setAdapter(adapter, null);

        dialog = builder.create();
        dialog.getListView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        // Taps reach only the no-op onItemClick, so they just update the single-choice check state
        // that getSelectedPositionId reads later.
        dialog.getListView().setOnItemClickListener(this);
        return dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Do nothing, the selection is saved with the positive button
    }

    @Override
    public void dismiss() {
        // Disposing drops the save's callbacks, so no error toast appears for a request still
        // running when the dialog closes.
        if (patchDisposable != null) {
            patchDisposable.dispose();
        }
        super.dismiss();
    }


    public abstract int getTitleRes();

    public abstract String getPositionParam();

    @Nullable
    public Integer getSelectedPositionId() {
        // getCheckedItemIds returns ids only for adapters with stable ids, which
        // PositionsListAdapter declares. The first id is the checked position's id, such as 7, or
        // -1 for the no-position row; null means nothing is checked.
        return (dialog.getListView().getCheckedItemCount() > 0) ? (int) dialog.getListView().getCheckedItemIds()[0] : null;
    }


    public abstract PositionsListAdapter createAdapter();

    //region Position List Adapter
    public static class PositionsListAdapter extends ArrayAdapter<Position> {

        public PositionsListAdapter(Context context) {
            super(context, R.layout.list_item_checkable_text_view, new ArrayList<Position>());
        }

        @Override
        public long getItemId(int position) {
            // The position id becomes the row id, which is what the list view's checked ids
            // report.
            return getItem(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Position item = getItem(position);

            if (convertView == null) {
                // The check mark drawable is set only when a row is first inflated; recycled rows
                // keep theirs and only get new text.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checkable_text_view, parent, false);

                // use the theme's single choice indicator as check mark
                int[] attrs = new int[]{ android.R.attr.listChoiceIndicatorSingle };
                TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs);
                Drawable checkMarkDrawable = ta.getDrawable(0);
                ta.recycle();
                ((CheckedTextView) convertView).setCheckMarkDrawable(checkMarkDrawable);
            }

            ((CheckedTextView) convertView).setText(StringUtils.capitalizeFirstLetter(item.getName()));
            return convertView;
        }

        public void setPositions(List<Position> positions) {
            clear();
            addAll(positions);
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
//endregion
    }

    private void saveData() {
        JSONObject params = new JSONObject();
        try {
            Integer positionId = getSelectedPositionId();
            // No selection and the -1 row both send JSON null. For example, a checked row with id
            // 7 in the primary dialog sends {"primary_position_id": 7}.
            params.put(getPositionParam(), (positionId == null || positionId == -1) ? JSONObject.NULL : getSelectedPositionId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Success needs no handling, because AlertDialog buttons close the dialog themselves; a
        // failure only shows a retry toast.
        patchDisposable = meAPI.patchProfile(params)
                .compose(ApiScheduler.singleSchedulers())
                .subscribe(SelectPositionDialogFragment::onSaveSuccess, SelectPositionDialogFragment::onSaveError);
    }

    private static void onSaveSuccess(User user) throws Exception {
        // Do nothing
    }

    private static void onSaveError(Throwable throwable) throws Exception {
        TToast.executeShort(App.getContext(), App.Companion.getLocalizedString(R.string.error_unknown_retry));
    }


}
