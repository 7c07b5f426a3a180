/*
 * Shows a dialog listing the countries from StaticData and saves the tapped one to the user's
 * profile. onCreateDialog injects meAPI, builds the list with CountryListAdapter and routes row
 * taps to onItemClick. The adapter sets each row id to the country id, and that id goes through
 * saveData as a country_id patch. Success dismisses the dialog, failure shows a toast and leaves
 * it open, and onDetach disposes a request still running.
 */
package com.beltetia.beltetia.views.settings.profile.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.beltetia.data.service.MeApiImpl;
import com.beltetia.domain.models.staticdata.Country;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.domain.models.user.User;
import com.beltetia.beltetia.App;
import com.beltetia.beltetia.R;
import com.beltetia.beltetia.injection.Injector;
import com.beltetia.utils.TToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class BioCountrySelectDialogFragment extends AppCompatDialogFragment implements AdapterView.OnItemClickListener {

    /**
     * Filled by the injection call at the start of onCreateDialog, before any row can be tapped.
     */
    @Inject public MeApiImpl meAPI;
    private Disposable patchMeDisposable;

    public CountryListAdapter adapter;
    public AlertDialog dialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Injector.INSTANCE.getAppContextComponent().inject(this);
        adapter = new CountryListAdapter(getContext());

        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(this.getActivity(), R.style.AlertDialogThemeLight),
                R.style.AlertDialogThemeLight
        );

        builder.setTitle(R.string.bio_detail_select_country);

        // No builder listener is given; taps are handled by the list view listener set below, so
        // the dialog stays open until a save succeeds.
        builder.setAdapter(adapter, null);

        dialog = builder.create();
        dialog.getListView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        dialog.getListView().setOnItemClickListener(this);
        return dialog;
    }

    @Override
    public void onDetach() {
        // Disposing keeps the success callback from calling dismiss on a fragment that is no
        // longer attached.
        if (patchMeDisposable != null) {
            patchMeDisposable.dispose();
        }
        super.onDetach();
    }

    //region Country List Adapter
    public static class CountryListAdapter extends ArrayAdapter<Country> {

        public CountryListAdapter(Context context) {
            super(context, R.layout.spinner_item_select_country, R.id.emoji_text_view, StaticData.getINSTANCE().getCountries());
        }

        @Override
        public long getItemId(int position) {
            // Making the country id the item id lets onItemClick pass it straight to saveData; for
            // example, a row for a country with id 42 arrives with id 42.
            return getItem(position).getId();
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
    //endregion

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The long id is narrowed to int; ids within int range pass unchanged.
        saveData((int)id);
    }

    private void saveData(int id) {
        JSONObject params = new JSONObject();
        try {
            // If put throws, the stack trace is printed and the request is still sent with an
            // empty object.
            params.put("country_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TToast.executeShort(App.getContext(), R.string.utility_saving);
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // dismissing or showing a toast is allowed.
        patchMeDisposable = meAPI.patchMe(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::dismissDialogOnSave, BioCountrySelectDialogFragment::showSaveError);
    }

    private void dismissDialogOnSave(User user) throws Exception {
        this.dismiss();
    }

    private static void showSaveError(Throwable throwable) throws Exception {
        TToast.executeShort(App.getContext(), R.string.error_unknown_message);
    }
}
