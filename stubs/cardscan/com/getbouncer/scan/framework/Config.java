// Stand-in for Bouncer's scan framework Config (com.getbouncer:scan-framework, not served by Maven
// Central): the scanner's process-wide settings that the app sets.
package com.getbouncer.scan.framework;

public final class Config {
    private static boolean displayLogo = true;

    private Config() {
    }

    public static boolean getDisplayLogo() {
        return displayLogo;
    }

    public static void setDisplayLogo(boolean display) {
        displayLogo = display;
    }
}
