package news.briefly.presentationlayer.base;

/**
 * Loading state of a feed page: IDLE between requests, REFRESH while a pull-to-refresh runs.
 */
public enum LoadState {
    IDLE, REFRESH
}
