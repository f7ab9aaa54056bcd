/*
 * Callback that delivers one String result to its listener.
 */
package news.briefly.presentationlayer.additional.listeners;

public interface StringCallback
{
    void onStringReceived(String result);
}
