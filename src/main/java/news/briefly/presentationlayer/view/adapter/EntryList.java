/*
 * Fragment view contract exposing its entries as TypedEntry values.
 */
package news.briefly.presentationlayer.view.adapter;

import java.util.List;

import news.briefly.presentationlayer.base.view.FragmentView;

public interface EntryList extends FragmentView {
    List<TypedEntry> getItems();
}
