/*
 * View contract for the About screen that adds nothing to FragmentView.
 */
package news.briefly.presentationlayer.view.about.view;

import news.briefly.presentationlayer.base.view.FragmentView;

public interface AboutView extends FragmentView {
}
