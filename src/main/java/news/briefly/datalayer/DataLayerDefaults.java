/*
 * Shared constants: -1 marks an invalid id, and pages default to five items.
 */
package news.briefly.datalayer;

public interface DataLayerDefaults {
    Integer INVALID_ID = -1;
    Integer DEFAULT_PAGE_SIZE = 5;
}
