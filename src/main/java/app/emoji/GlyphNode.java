package app.emoji;

import android.util.SparseArray;

/**
 * A node of the code point trie: each child is keyed by the next code point, and a node where an
 * emoji's sequence ends holds that emoji.
 */
public final class GlyphNode {
    public final SparseArray<GlyphNode> children;
    public GlyphEntry data;

    public GlyphNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    public GlyphNode() {
        this(1);
    }

    public GlyphNode get(int codepoint) {
        return children.get(codepoint);
    }

    /** Files entry under its code points from start to end, inclusive. */
    public void put(GlyphEntry entry, int start, int end) {
        int codepoint = entry.codepointAt(start);
        GlyphNode child = children.get(codepoint);
        if (child == null) {
            child = new GlyphNode();
            children.put(codepoint, child);
        }
        if (end > start) {
            child.put(entry, start + 1, end);
        } else {
            child.data = entry;
        }
    }
}
