package app.emoji;

import app.compat.MetadataEntry;
import app.core.InappManager;
import app.fontmeta.MetadataTable;

/** The emoji at one index of the metadata table of a lookup (kind 17 of InappManager). */
public final class GlyphEntry {
    public final InappManager lookup;
    public final int index;

    public GlyphEntry(InappManager lookup, int index) {
        this.lookup = lookup;
        this.index = index;
    }

    /** This emoji's entry in the metadata table held by the lookup. */
    public MetadataEntry metadataItem() {
        return ((MetadataTable) lookup.holder).entry(index);
    }

    public int codepointCount() {
        return metadataItem().codepointsLength();
    }

    public int codepointAt(int position) {
        return metadataItem().codepoint(position);
    }
}
