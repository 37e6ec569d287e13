/*
 * Stand-in for the Fastnet download library: the app builds a download query with it but never
 * starts a download, so it only keeps the query.
 */
package com.reza.sh.fastnet;

import anywheresoftware.b4a.BA;

public class Fastnet {
    public void initialize(BA ba, String eventName) {
    }

    public DownloadingRequest buildDownloadQuery(String dir, int a, int b, boolean flag, int timeout) {
        return new DownloadingRequest();
    }
}
