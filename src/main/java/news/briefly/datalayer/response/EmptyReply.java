/*
 * Has no fields, so Gson writes an instance as {} and reads any JSON object back as an empty
 * instance.
 */
package news.briefly.datalayer.response;

public class EmptyReply {
}
