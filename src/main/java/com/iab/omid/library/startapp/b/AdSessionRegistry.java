/*
 * Holds one shared list of ad sessions that add and remove change, and getAdSessions returns a
 * read-only live view of that list, so holders of the view see later changes.
 */
package com.iab.omid.library.startapp.b;

import com.iab.omid.library.startapp.adsession.AdSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * The registry of open ad sessions.
 */
public final class AdSessionRegistry {

    private static final AdSessionRegistry instance = new AdSessionRegistry();
    private final ArrayList<AdSession> sessions = new ArrayList<>();

    private AdSessionRegistry() {
    }

    public static AdSessionRegistry getInstance() {
        return instance;
    }

    public Collection<AdSession> getAdSessions() {
        return Collections.unmodifiableCollection(sessions);
    }

    public void add(AdSession session) {
        sessions.add(session);
    }

    public void remove(AdSession session) {
        // Drops only the first equal entry, so a session added twice stays listed until it is
        // removed twice.
        sessions.remove(session);
    }
}
