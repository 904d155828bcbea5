#!/usr/bin/env python3
"""Writes the app's placeholder drawables: tiny solid-colour PNGs (no art is drawn or fetched).

Every R.drawable name AvatarConfig lists gets a square whose colour comes from its name, so items
tell apart; tab_N_down is a darker tab_N. The button icons are a word in white pixels.
Run once from the repository: python3 tools/placeholders.py
"""
import colorsys, hashlib, os, re, struct, zlib

OUT = "src/main/res/drawable"
SIZE = 48


def png(path, width, height, pixels):
    raw = b"".join(b"\0" + bytes(v for p in row for v in p) for row in pixels)
    chunk = lambda kind, data: (struct.pack(">I", len(data)) + kind + data
                                + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff))
    with open(path, "wb") as f:
        f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 6, 0, 0, 0))
                + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))


def colour(name):
    if name == "show_no":
        return (200, 200, 200, 255)
    base = name[:-5] if name.endswith("_down") else name
    hue = int(hashlib.md5(base.encode()).hexdigest()[:6], 16) / 0xffffff
    value = 0.55 if name.endswith("_down") else 0.9
    return tuple(int(c * 255) for c in colorsys.hsv_to_rgb(hue, 0.6, value)) + (255,)


def square(name):
    png(os.path.join(OUT, name + ".png"), SIZE, SIZE, [[colour(name)] * SIZE] * SIZE)


GLYPHS = {  # 5x7 pixel letters, one string a row
    "M": "10001 11011 10101 10101 10001 10001 10001", "D": "11110 10001 10001 10001 10001 10001 11110",
    "S": "01111 10000 10000 01110 00001 00001 11110", "C": "01110 10001 10000 10000 10000 10001 01110",
    "o": "00000 00000 01110 10001 10001 10001 01110", "r": "00000 00000 10110 11001 10000 10000 10000",
    "e": "00000 00000 01110 10001 11111 10000 01110", "h": "10000 10000 10110 11001 10001 10001 10001",
    "a": "00000 00000 01110 00001 01111 10001 01111", "v": "00000 00000 10001 10001 10001 01010 00100",
    "n": "00000 00000 10110 11001 10001 10001 10001", "l": "01100 00100 00100 00100 00100 00100 01110",
    "s": "00000 00000 01111 10000 01110 00001 11110",
}


def word(name, text, ink):
    scale, gap = 2, 1
    width = (len(text) * 6 - 1 + 2 * gap) * scale
    height = (7 + 2 * gap) * scale
    pixels = [[(0, 0, 0, 0)] * width for _ in range(height)]
    for i, letter in enumerate(text):
        for y, row in enumerate(GLYPHS[letter].split()):
            for x, bit in enumerate(row):
                if bit == "1":
                    for dy in range(scale):
                        for dx in range(scale):
                            pixels[(y + gap) * scale + dy][(i * 6 + x + gap) * scale + dx] = ink
    png(os.path.join(OUT, name + ".png"), width, height, pixels)


if __name__ == "__main__":
    os.makedirs(OUT, exist_ok=True)
    source = open("src/main/java/com/veldatra/cam/AvatarConfig.java").read()
    for name in sorted(set(re.findall(r"R\.drawable\.(\w+)", source))):
        square(name)
    white, blue = (255, 255, 255, 255), (0, 122, 255, 255)
    word("baseline_done_white_24", "Done", white)
    word("ic_close_white", "Close", white)
    word("ic_more", "More", blue)
    word("ic_share", "Share", blue)
    word("ic_save", "Save", blue)
