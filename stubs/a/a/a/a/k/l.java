// Stands in for org.apache.http.message.BasicNameValuePair (obfuscated a.a.a.a.k.l).
package a.a.a.a.k;

import org.apache.http.message.BasicNameValuePair;

public class l extends BasicNameValuePair {
    private static final long serialVersionUID = 1L;

    public l(String name, String value) { super(name, value); }
}
