package news.briefly.datalayer;

/**
 * Declares nothing itself; implementers inherit INVALID_ID and DEFAULT_PAGE_SIZE.
 */
public interface DataLayer extends DataLayerDefaults {
}
