package com.iab.omid.library.startapp.b;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.iab.omid.library.startapp.adsession.AdSession;

public final class ScreenStateManager {

    private static ScreenStateManager instance = new ScreenStateManager();
    StateListener listener;
    boolean paused;
    boolean registered;
    private Context context;
    private BroadcastReceiver receiver;

    private ScreenStateManager() {
    }

    public static ScreenStateManager getInstance() {
        return instance;
    }

    public void register() {
        // Pauses sessions while the screen is off or locked
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    updatePaused(true);
                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    updatePaused(false);
                } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                    if (keyguardManager != null && !keyguardManager.inKeyguardRestrictedInputMode()) {
                        updatePaused(false);
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);

        context.registerReceiver(receiver, filter);
        registered = true;
        notifySessions();
    }

    public void unregister() {
        if (context != null && receiver != null){
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        registered = false;
        paused = false;
        listener = null;
    }

    private void updatePaused(boolean paused) {
        if (this.paused != paused) {
            this.paused = paused;
            if (registered) {
                notifySessions();
                if (listener != null) {
                    listener.onStateChanged(isActive());
                }
            }
        }
    }

    void notifySessions() {

        boolean visible = !paused;

        for (AdSession session : AdSessionRegistry.getInstance().getAdSessions()) {

            session.getState().setVisible(visible);
        }
    }

    public void attach(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    public boolean isActive() {
        return !paused;
    }

    public interface StateListener {
        void onStateChanged(boolean isActive);
    }

}
