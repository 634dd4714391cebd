/*
 * Routes sit in a LinkedHashSet, and add, remove and contains each lock the instance, so threads
 * share one consistent set; a duplicate route is stored once.
 */
package ZaldaNia;

import okhttp3.Route;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A thread-safe set of routes, kept in insertion order.
 */
public final class RouteSet {
    private final Set<Route> routes = new LinkedHashSet<>();

    public synchronized void add(Route route) {
        routes.add(route);
    }

    public synchronized void remove(Route route) {
        routes.remove(route);
    }

    public synchronized boolean contains(Route route) {
        return routes.contains(route);
    }
}
