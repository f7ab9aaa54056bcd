/*
 * Contract a fragment implements so that its presenter can hand over the loaded category list for
 * display.
 */
package news.briefly.presentationlayer.view.content.fragment;

import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.presentationlayer.base.view.FragmentView;

public interface CategoryListView extends FragmentView {
    void showCategories(@NonNull List<CategoryEntity> categories);
}
