package flatbuffer;

/**
 * The root table of the emoji metadata: field 6 is the vector of metadata items.
 */
public class MetadataTable extends FlatTable {

    /** Points item at the metadata item at index and returns it, or null without the vector. */
    public FlatTable list(FlatTable item, int index) {
        int offset = offset(6);
        if (offset == 0) {
            return null;
        }
        int at = vector(offset) + index * 4;
        item.position = at + this.buffer.getInt(at);
        item.buffer = this.buffer;
        return item;
    }
}
