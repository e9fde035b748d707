/*
 * Lazily creates one BootstrapManager through a holder class on the first getInstance call; init
 * has an empty body.
 */
package com.solvovex.lonely.data;

public class BootstrapManager {

    private BootstrapManager() {
    }

    public static BootstrapManager getInstance() {
        return BootstrapHolder.INSTANCE;
    }

    public void init() {
    }

    private static final class BootstrapHolder {
        private static final BootstrapManager INSTANCE = new BootstrapManager();
    }
}
