/*
 * Lets an object report, as a boolean, whether something is currently available.
 */
package news.briefly.presentationlayer.additional.listeners;

public interface Availability
{

    boolean isAvailable();
}
