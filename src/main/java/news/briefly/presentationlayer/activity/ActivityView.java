/*
 * Declares the UI actions that an activity offers to its fragments.
 */
package news.briefly.presentationlayer.activity;

public interface ActivityView {

    void hideKeyboard();

    void showToast(String message);

}
