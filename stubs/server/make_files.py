#!/usr/bin/env python3
"""Writes the stand-in content server's placeholder media into files/:
solid-colour PNG covers and short silent WAV clips."""
import os, struct, zlib

DIR = os.path.join(os.path.dirname(os.path.abspath(__file__)), "files")
COVERS = {"cover1": (0xE5, 0x39, 0x35), "cover2": (0x1E, 0x88, 0xE5), "cover3": (0x43, 0xA0, 0x47),
          "cover4": (0xFB, 0x8C, 0x00), "cover5": (0x8E, 0x24, 0xAA), "cover6": (0x00, 0x89, 0x7B),
          "avatar": (0x75, 0x75, 0x75)}


def png(rgb, size=96):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    rows = b"".join(b"\0" + bytes(rgb) * size for _ in range(size))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))


def wav(seconds, rate=8000):
    data = b"\x80" * int(seconds * rate)  # 8-bit unsigned mono: 0x80 is silence
    return (b"RIFF" + struct.pack("<I", 36 + len(data)) + b"WAVEfmt "
            + struct.pack("<IHHIIHH", 16, 1, 1, rate, rate, 1, 8) + b"data" + struct.pack("<I", len(data)) + data)


os.makedirs(DIR, exist_ok=True)
for name, rgb in COVERS.items():
    with open(os.path.join(DIR, name + ".png"), "wb") as f:
        f.write(png(rgb))
for name, seconds in (("silence", 1.0), ("silence_low", 0.5)):
    with open(os.path.join(DIR, name + ".wav"), "wb") as f:
        f.write(wav(seconds))
