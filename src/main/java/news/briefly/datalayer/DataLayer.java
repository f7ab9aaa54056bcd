package news.briefly.datalayer;

/**
 * Implementers inherit INVALID_ID and DEFAULT_PAGE_SIZE.
 */
public interface DataLayer extends DataLayerDefaults {
    /**
     * RemoteAuthorizationSource registers the device with the push service unless this is -1.
     */
    Integer userId = 0;
}
