package com.obrador.common;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

/**
 * Each app's AppController, its Application. Main2Activity sends its server requests through its
 * one Volley queue.
 */
public class QueueApplication extends Application {

    private static QueueApplication mInstance;

    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static QueueApplication getInstance() {
        return mInstance;
    }

    /**
     * Tags the request and adds it to the app's one queue. One network thread sends the requests
     * one at a time, in the order added: obrador's timings listener reads the Hijri day that the
     * gToH answer, queued first, sets. When the system property api.base is set, it replaces each
     * request's "https://host".
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        if (mRequestQueue == null) {
            final String base = System.getProperty("api.base");
            HurlStack stack = new HurlStack(base == null ? null : new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String originalUrl) {
                    return originalUrl.replaceFirst("^https://[^/]+", base);
                }
            });
            mRequestQueue = new RequestQueue(new NoCache(), new BasicNetwork(stack), 1);
            mRequestQueue.start();
        }
        req.setTag(tag);
        mRequestQueue.add(req);
    }
}
