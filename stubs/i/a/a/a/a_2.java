// Stand-in for an unidentified library type: a pending action that FeedFragment runs once on back press (never assigned in the sources).
package i.a.a.a;

public interface a_2 {

    void b();
}
