/*
 * Generic callback that delivers one value of type T.
 */
package news.briefly.presentationlayer.additional.listeners;

public interface ValueCallback<T>
{
    void onValue(T value);
}
