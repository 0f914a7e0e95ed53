package com.iab.omid.library.startapp.adsession;

/**
 * An ad session.
 */
public final class AdSession {

    /**
     * Starts visible, so a session counts as shown until a screen change is pushed.
     */
    private final State state = new State();

    public State getState() {
        return state;
    }

    /**
     * Takes the screen's visibility that ScreenStateManager pushes and keeps it for the session.
     */
    public static final class State {
        private boolean visible = true;

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public boolean isVisible() {
            return visible;
        }
    }
}
