package ZaldaNia;

import hx2zb6W_talnerel.fenvoTro_2;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A thread-safe set of routes, kept in insertion order.
 */
public final class RouteSet {
    private final Set<fenvoTro_2> routes = new LinkedHashSet<>();

    public synchronized void add(fenvoTro_2 route) {
        routes.add(route);
    }

    public synchronized void remove(fenvoTro_2 route) {
        routes.remove(route);
    }

    public synchronized boolean contains(fenvoTro_2 route) {
        return routes.contains(route);
    }
}
