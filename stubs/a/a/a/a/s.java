// Stands in for org.apache.http.HttpResponse (obfuscated a.a.a.a.s): status line and a buffered entity.
package a.a.a.a;

import org.apache.http.HttpEntity;

public class s {
    private final ai status;
    private final HttpEntity entity;

    public s(int code, HttpEntity entity) {
        this.status = new ai(code);
        this.entity = entity;
    }

    /** getStatusLine() */
    public ai a() { return status; }

    /** getEntity() */
    public HttpEntity b() { return entity; }
}
