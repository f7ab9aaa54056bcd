/*
 * Shows stored advert ID records in an expandable list. An AdvertPresenter is made for this
 * fragment when its view is created, load is called on every start and clear on every pause.
 * showAdvertIds turns a map of string keys to AdRecord lists into a new AdvertAdapter for the
 * list.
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

import news.briefly.debug_console.model.AdRecord;
import news.briefly.debug_console.presentation.list.AdvertPresenter;
import news.briefly.debug_console.presentation.ui.adapter.AdvertAdapter;

public class AdvertIdsFragment extends Fragment {

    public static final String TAG = AdvertIdsFragment.class.getSimpleName();

    private AdvertPresenter presenter;
    private ExpandableListView listView;

    public static AdvertIdsFragment newInstance() {
        return new AdvertIdsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_debug_console_advert_ids, container, false);
        presenter = new AdvertPresenter(this);
        // Binding here, before the view is returned, keeps listView set by the time onStart
        // triggers load and showAdvertIds runs.
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        listView = view.findViewById(R.id.exLv_adverts_ids);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.load();
    }

    /**
     * Each call replaces the adapter outright rather than updating the old one.
     */
    public void showAdvertIds(LinkedHashMap<String, List<AdRecord>> records) {
        AdvertAdapter adapter = new AdvertAdapter(getContext(), records);
        listView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.clear();
    }
}
