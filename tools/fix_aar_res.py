#!/usr/bin/env python3
"""Make an AAR's res/ (written for aapt2, API 35) digestible by Debian's aapt v1 + framework-res of API 29.
Edits in place; run once per unpacked AAR:  fix_aar_res.py DIR/res [MAX_API]
  - drops resource dirs qualified -vNN with NN > MAX_API (29): they name framework resources aapt can't see
  - <id name="x"/>  ->  <item type="id" name="x"/>           (aapt v1 knows no <id> tag)
  - <macro name="m">v</macro> removed, @macro/m replaced by v  (aapt v1 knows no macros)
  - "@id/x" -> "@+id/x" outside values/ (aapt2 allows a forward reference to an id, aapt v1 does not)
  - <dimen name="x">30%</dimen> -> <item type="dimen" format="fraction" ...> (aapt v1: fraction not allowed)
  - a repeated <attr name="x"/> inside one <declare-styleable> is dropped, and so is a format on an
    android: attr there (aapt v1: 'already been defined')
"""
import os, re, shutil, sys

res, max_api = sys.argv[1], int(sys.argv[2]) if len(sys.argv) > 2 else 29
for d in os.listdir(res):
    m = re.search(r'-v(\d+)(-|$)', d)
    if m and int(m.group(1)) > max_api:
        shutil.rmtree(os.path.join(res, d))

files = [os.path.join(res, d, f) for d in os.listdir(res)
         for f in os.listdir(os.path.join(res, d)) if f.endswith('.xml')]
texts = {f: open(f, encoding='utf-8').read() for f in files}

macros = {}
for f, t in texts.items():
    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', t, re.S):
        macros[m.group(1)] = m.group(2).strip()
    texts[f] = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
for _ in range(5):  # macros may name macros
    macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}

def dedupe(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.match(r'\s*<attr name="([^"]+)"[^>]*/>\s*$', line)
        if a and a.group(1) in seen:
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)

for f, t in texts.items():
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    if '/values' not in f:
        t = t.replace('"@id/', '"@+id/')
    if macros:
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    t = re.sub(r'<declare-styleable [^>]*>.*?</declare-styleable>', dedupe, t, flags=re.S)
    open(f, 'w', encoding='utf-8').write(t)
