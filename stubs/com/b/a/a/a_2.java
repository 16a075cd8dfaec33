// Stands in for loopj android-async-http AsyncHttpClient (obfuscated com.b.a.a.a_2): post only, over
// httpclient 4.5.14 on a background thread, with the URL passed through local.servers.GameServers.redirect.
package com.b.a.a;

import android.os.Handler;
import android.os.Looper;
import org.apache.http.HttpEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;

public class a_2 {
    public a_2() {}

    /** post(url, params, handler): form-encodes params as UTF-8; a(body) on 2xx, else c(), on the main looper. */
    public Object a(final String url, final t params, final g handler) {
        final Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] body = null;
                try {
                    HttpPost post = new HttpPost(url);
                    if (params != null) post.setEntity(new UrlEncodedFormEntity(params.pairs(), "UTF-8"));
                    a.a.a.a.s response = new a.a.a.a.i.b.k().a(post); // redirects, reads all, closes
                    int code = response.a().b();
                    if (code >= 200 && code < 300) {
                        HttpEntity entity = response.b();
                        body = entity == null ? new byte[0] : EntityUtils.toByteArray(entity);
                        if (body == null) body = new byte[0];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final byte[] result = body;
                if (handler != null) main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) handler.a(result); else handler.c();
                    }
                });
            }
        }, "async-http");
        worker.setDaemon(true);
        worker.start();
        // Returns null, where loopj's post returns a RequestHandle.
        return null;
    }
}
