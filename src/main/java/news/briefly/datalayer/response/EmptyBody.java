/*
 * Declares no fields, so an instance carries no data of its own.
 */
package news.briefly.datalayer.response;

public class EmptyBody {}
