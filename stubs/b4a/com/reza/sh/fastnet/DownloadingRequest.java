/* Stand-in for the Fastnet download library's request; nothing is ever downloaded through it. */
package com.reza.sh.fastnet;

public class DownloadingRequest {
    public void releas() {
    }
}
