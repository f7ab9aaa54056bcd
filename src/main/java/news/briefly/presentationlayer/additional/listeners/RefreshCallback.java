package news.briefly.presentationlayer.additional.listeners;

public interface RefreshCallback
{
    /**
     * Called when the reader takes up the invite-a-friend card in the feed.
     */
    void onInviteRequested();
}
