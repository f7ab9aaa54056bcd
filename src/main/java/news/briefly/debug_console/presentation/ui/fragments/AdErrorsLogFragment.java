/*
 * Shows the ad error log as an expandable list. The fragment builds an AdErrorPresenter around
 * itself when its view is created, calls loadErrors with 7 each time it starts and calls clear
 * when paused. showAdErrors takes a map from string keys to ErrorRecord lists and sets a fresh
 * AdErrorAdapter on the list.
 */
package news.briefly.debug_console.presentation.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.gentech.betterme.R;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.ErrorRecord;
import news.briefly.debug_console.presentation.list.AdErrorPresenter;
import news.briefly.debug_console.presentation.ui.adapter.AdErrorAdapter;

public class AdErrorsLogFragment extends Fragment {

    public static final String TAG = AdErrorsLogFragment.class.getSimpleName();

    private AdErrorPresenter presenter;
    private ExpandableListView listView;

    public static AdErrorsLogFragment newInstance() {
        return new AdErrorsLogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_debug_console_ad_errors_log, container, false);
        presenter = new AdErrorPresenter(this);
        // The list view is bound before onStart asks the presenter to load, since showAdErrors
        // writes to it.
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        listView = view.findViewById(R.id.exLv_ad_errors);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again whenever the fragment becomes visible, so the log is reloaded each
        // time.
        presenter.loadErrors(7);
    }

    public void showAdErrors(LinkedHashMap<String, List<ErrorRecord>> linkedHashMap) {
        AdErrorAdapter adapter = new AdErrorAdapter(getContext(), linkedHashMap);
        listView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.clear();
    }
}
