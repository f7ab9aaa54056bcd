/*
 * Lists deferred link records in an expandable list. When its view is created the fragment makes a
 * DeferredLinkPresenter bound to itself. Each onStart calls loadLinks with 7 and each onPause
 * calls clear. showDeferredLinks receives a map of string keys to LinkRecord lists and installs a
 * new DeferredLinkAdapter built from it.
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

import news.briefly.debug_console.model.LinkRecord;
import news.briefly.debug_console.presentation.list.DeferredLinkPresenter;
import news.briefly.debug_console.presentation.ui.adapter.DeferredLinkAdapter;

public class DeferredLinksFragment extends Fragment {

    public static final String TAG = DeferredLinksFragment.class.getSimpleName();

    private DeferredLinkPresenter presenter;
    private ExpandableListView listView;

    public static DeferredLinksFragment newInstance() {
        return new DeferredLinksFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_debug_console_deffered_links, container, false);
        presenter = new DeferredLinkPresenter(this);
        // listView has to be set before onStart, because showDeferredLinks dereferences it.
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        listView = view.findViewById(R.id.exLv_defferd_links);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this runs on every start, returning from the back stack or from the background
        // reloads the list.
        presenter.loadLinks(7);
    }

    public void showDeferredLinks(LinkedHashMap<String, List<LinkRecord>> linkedHashMap) {
        DeferredLinkAdapter adapter = new DeferredLinkAdapter(getContext(), linkedHashMap);
        listView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.clear();
    }
}
