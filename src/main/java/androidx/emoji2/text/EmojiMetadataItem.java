package androidx.emoji2.text;

import flatbuffer.FlatTable;
import flatbuffer.MetadataTable;
import ui.CallbackAdapter;

/**
 * One emoji of a metadata repository built by CallbackAdapter(Typeface, MetadataTable) (emoji2
 * EmojiMetadata).
 */
public final class EmojiMetadataItem {
    public final CallbackAdapter repo;
    public final int index;

    public EmojiMetadataItem(CallbackAdapter repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** @return the metadata item of this emoji. */
    public FlatTable c() {
        return ((MetadataTable) this.repo.target).list(new FlatTable(), this.index);
    }

    /** @return the number of code points of this emoji. */
    public int b() {
        FlatTable item = c();
        int offset = item.offset(16);
        return offset != 0 ? item.vectorLength(offset) : 0;
    }

    /** @return the code point at index i of this emoji. */
    public int codepointAt(int i) {
        FlatTable item = c();
        int offset = item.offset(16);
        return offset != 0 ? item.buffer.getInt(item.vector(offset) + i * 4) : 0;
    }
}
