#!/usr/bin/env python3
"""Pin the ids of hand-committed R.java files: writes OUT/values/public.xml for aapt v1.
usage: r2public.py OUT RES_DIR R.java...   (RES_DIR is read to map style field A_B back to its name A.B)"""
import os, re, sys
out, res, rfiles = sys.argv[1], sys.argv[2], sys.argv[3:]
styles = {}
for d in (x for x in os.listdir(res) if x.startswith('values')):
    for f in os.listdir(os.path.join(res, d)):
        for m in re.finditer(r'<style\s+name="([^"]+)"', open(os.path.join(res, d, f), encoding='utf-8').read()):
            styles[m.group(1).replace('.', '_')] = m.group(1)
ids = {}
for rf in rfiles:
    cls = None
    for line in open(rf, encoding='utf-8'):
        m = re.search(r'class (\w+)\s*\{', line)
        cls = m.group(1) if m else cls
        m = re.search(r'\bint (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and cls != 'styleable':
            key, v = (cls, m.group(1)), int(m.group(2), 0)
            if ids.setdefault(key, v) != v:
                sys.exit(f'{rf}: {cls}.{m.group(1)} = {v:#x}, another R has {ids[key]:#x}')
lines = []
for (t, n), v in sorted(ids.items(), key=lambda kv: kv[1]):
    if t == 'id':  # aapt v1 wants a public id declared in values, an @+id in a layout is not enough
        lines.append(f'    <item type="id" name="{n}"/>')
    lines.append(f'    <public type="{t}" name="{styles.get(n, n) if t == "style" else n}" id="0x{v:08x}"/>')
os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
