// Stands in for org.apache.http.client.methods.HttpGet (obfuscated a.a.a.a.b.c.h).
package a.a.a.a.b.c;

import org.apache.http.client.methods.HttpGet;

public class h extends HttpGet {
    public h(String uri) { super(uri); }
}
