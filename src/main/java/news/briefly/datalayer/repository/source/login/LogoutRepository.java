/*
 * Contract for ending a session, returning a raw Observable.
 */
package news.briefly.datalayer.repository.source.login;

public interface LogoutRepository {

    rx.Observable logout();

}
