/* Stand-in for the Fastnet download library's download info. */
package com.reza.sh.fastnet;

public class DonloadInfo {
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
