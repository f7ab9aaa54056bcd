/*
 * Declares no members, so implementing it adds nothing.
 */
package news.briefly.datalayer.network;

public interface ApiParams {

}
