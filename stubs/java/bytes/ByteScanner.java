// Stand-in for a player-library internal (ParsableByteArray as the ID3 header reader uses it), named only by merged library code.
package bytes;

public final class ByteScanner {
    public final byte[] data;
    private int position;

    public ByteScanner(int size) {
        data = new byte[size];
    }

    /**
     * No range check here, unlike ParsableByteArray, so a bad position fails only at a later read.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedInt24() {
        return ((data[position++] & 0xFF) << 16) | ((data[position++] & 0xFF) << 8) | (data[position++] & 0xFF);
    }

    public int readSynchSafeInt() {
        return ((data[position++] & 0x7F) << 21) | ((data[position++] & 0x7F) << 14) | ((data[position++] & 0x7F) << 7) | (data[position++] & 0x7F);
    }
}
