/*
 * Makes Observable's protected setChanged public, so outside code can mark a change before
 * notifying observers.
 */
package news.briefly.presentationlayer.view.activity.onboarding.view;

import java.util.Observable;

public class ObservableModel extends Observable {

    @Override
    public synchronized void setChanged()
    {
        super.setChanged();
    }
}
