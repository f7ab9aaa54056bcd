/*
 * Callback for one parameterless action that a caller triggers.
 */
package news.briefly.presentationlayer.additional.listeners;

public interface ActionCallback
{
    void onAction();
}
