// Stands in for org.apache.http.StatusLine (unnamed in the code; returned by a.a.a.a.s.a()).
package a.a.a.a;

public class ai {
    private final int code;

    public ai(int code) { this.code = code; }

    /** getStatusCode() */
    public int b() { return code; }
}
