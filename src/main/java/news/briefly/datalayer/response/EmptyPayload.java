/*
 * Has no members, so it holds no state at all.
 */
package news.briefly.datalayer.response;

public class EmptyPayload {
}
