// Stands in for org.apache.http.client.methods.HttpPost (obfuscated a.a.a.a.b.c.j).
package a.a.a.a.b.c;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpPost;

public class j extends HttpPost {
    public j(String uri) { super(uri); }

    /** setEntity(HttpEntity) */
    public void a(HttpEntity entity) { setEntity(entity); }
}
