package com.mirebex.exitobapplication;

import com.obrador.common.QueueApplication;

/**
 * The app's Application, named in its manifest: Main2Activity sends its requests through its queue.
 */
public class AppController extends QueueApplication {
}
