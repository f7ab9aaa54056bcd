/*
 * Feeds an expandable list with deferred-link records grouped under string keys. Group rows show
 * the key in the date view, and child rows show the link and its local date. Keys are copied into
 * groups once at construction, and lookups resolve a group position to a key and the key to its
 * list in data. Child rows report themselves as not selectable.
 */
package news.briefly.debug_console.presentation.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.gentech.betterme.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.LinkRecord;

public class DeferredLinkAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LinkedHashMap<String, List<LinkRecord>> data;
    /**
     * A snapshot of data's keys taken in the constructor, kept in map order. It stays empty for a
     * null map and is not rebuilt later.
     */
    private List<String> groups = new ArrayList<>();

    public DeferredLinkAdapter(Context context, LinkedHashMap<String, List<LinkRecord>> data){
        this.context = context;
        this.data = data;
        populateGroups();
    }

    private void populateGroups(){
        if(data != null){
            groups.addAll(data.keySet());
        }
    }

    @Override
    public Object getChild(int i, int i1) {
        return getChildItem(i, i1);
    }

    @Override
    public long getChildId(int i, int i1) {
        // The position is returned as the id, matching hasStableIds returning false.
        return i1;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        LinkRecord record = getChildItem(i, i1);

        // The row is inflated only when the list has no recycled view to hand back, so both text
        // views are set on every call.
        if(view == null){
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = infalInflater.inflate(R.layout.item_debug_console_deffered_links,
                    null);
        }

        TextView tvLink = (TextView) view.findViewById(R.id.tv_deffered_link);
        TextView tvReceivedDate = (TextView) view.findViewById(R.id.tv_received_date);

        // An empty link is treated the same way as a null one.
        if(record.getLink() != null && !record.getLink().isEmpty()){
            tvLink.setText(record.getLink());
        } else {
            tvLink.setText("");
        }

        if(record.getTimeZoneDate() != null){
            tvReceivedDate.setText(record.getTimeZoneDate());
        } else {
            // Reset to empty so that a recycled row never shows another record's date.
            tvReceivedDate.setText("");
        }

        return view;
    }

    @Override
    public int getChildrenCount(int i) {
        return data.get(groups.get(i)).size();
    }

    @Override
    public Object getGroup(int i) {
        return getGroupTitle(i);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        String title = getGroupTitle(i);

        if(view == null){
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = infalInflater.inflate(R.layout.group_debug_console_expandable_view,
                    null);
        }
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_date);
        tvTitle.setText(title);
        return view;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    public String getGroupTitle(int i){
        return groups.get(i);
    }


    public LinkRecord getChildItem(int i, int i1){
        // Example: groups [A, B] and getChildItem(1, 1) look up key B and return its second
        // record.
        return data.get(groups.get(i)).get(i1);
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Unlike the other adapters here, link rows report themselves as not selectable.
        return false;
    }
}
