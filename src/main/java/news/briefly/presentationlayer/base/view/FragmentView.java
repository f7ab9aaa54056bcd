/*
 * Lets presenters obtain a Context from their view.
 */
package news.briefly.presentationlayer.base.view;

import android.content.Context;

public interface FragmentView {

    Context getViewContext();

}
