package flatbuffer;

import java.nio.ByteBuffer;

/**
 * A table of a FlatBuffers buffer: its fields are found through the vtable before position.
 */
public class FlatTable {
    public ByteBuffer buffer;
    public int position;

    /** @return the offset of the field at vtableOffset from position, or 0 when it is absent. */
    public int offset(int vtableOffset) {
        int vtable = this.position - this.buffer.getInt(this.position);
        return vtableOffset < this.buffer.getShort(vtable) ? this.buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** @return the length of the vector field at offset. */
    public int vectorLength(int offset) {
        int at = offset + this.position;
        return this.buffer.getInt(at + this.buffer.getInt(at));
    }

    /** @return the position of the first element of the vector field at offset. */
    public int vector(int offset) {
        int at = offset + this.position;
        return at + this.buffer.getInt(at) + 4;
    }
}
