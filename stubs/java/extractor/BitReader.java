// Stand-in for a player-library internal (ParsableBitArray), named only by merged library code.
package extractor;

public final class BitReader {
    public byte[] data;
    private int bitPosition;

    public BitReader(byte[] data, int limit, Object unused) {
        this.data = data;
    }

    public void setPosition(int position) {
        // Takes a byte offset here, while ParsableBitArray's setPosition takes a bit offset.
        bitPosition = position * 8;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            value = (value << 1) | ((data[bitPosition / 8] >> (7 - bitPosition % 8)) & 1);
        }
        return value;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }
}
