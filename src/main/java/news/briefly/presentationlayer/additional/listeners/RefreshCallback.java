package news.briefly.presentationlayer.additional.listeners;

public interface RefreshCallback
{
    /**
     * Called when a refresh is requested. It takes no arguments and returns nothing.
     */
    void onRefreshRequested();
}
