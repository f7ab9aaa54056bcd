/*
 * Checked exception carrying only a message, raised in place of I/O and HTTP call failures.
 */
package news.briefly.datalayer.network2;

public class NoConnectionException extends Exception {
    public NoConnectionException(String message) {
        super(message);
    }
}
