package app.collection;

import java.util.HashMap;

/** A plain hash map; the dependency graph of app.core.InappManager keeps its adjacency lists here. */
public final class SimpleMap extends HashMap<Object, Object> {
}
