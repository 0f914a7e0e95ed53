package com.iab.omid.library.startapp.b;

import com.iab.omid.library.startapp.adsession.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * The registry of open ad sessions.
 */
public final class a {

    private static final a instance = new a();
    private final ArrayList<b> sessions = new ArrayList<>();

    private a() {
    }

    public static a a() {
        return instance;
    }

    public Collection<b> b() {
        return Collections.unmodifiableCollection(sessions);
    }

    public void a(b session) {
        sessions.add(session);
    }

    public void b(b session) {
        sessions.remove(session);
    }
}
