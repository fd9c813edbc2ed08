#!/usr/bin/env python3
"""Walk Gradle-published POMs (androidx/material/hilt) from ~/.m2, fetching missing POMs with mvn.
Highest version per groupId:artifactId wins; type taken from the artifact's own <packaging>.
Usage: closure.py g:a:v [g:a:v ...]
  stdout: <artifactItem> lines for every AAR of the closure (paste into the dependency:copy execution),
          then the plain jars as a comment; stderr: POM edges that name an AAR as a jar."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
def pom_path(g, a, v): return f"{M2}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom"
def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs: return
    d = tempfile.mkdtemp()
    deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" for g,a,v in gavs)
    open(f"{d}/pom.xml",'w').write(f"<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion><groupId>t</groupId><artifactId>t</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>")
    subprocess.run(['mvn','-B','-q','-f',f"{d}/pom.xml",'dependency:resolve'], stdout=subprocess.DEVNULL)
    for g, a, v in gavs:   # one unserved POM fails the whole batch: fetch the rest one by one
        if not os.path.exists(pom_path(g, a, v)):
            subprocess.run(['mvn','-B','-q','dependency:get',f'-Dartifact={g}:{a}:{v}:pom','-Dtransitive=false'],
                           stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
def ver(v):
    v = v.strip()
    m = re.match(r'^\[([^,\]]+)(,\1)?\]$', v)   # [x,x] or [x]
    if m: return m.group(1)
    return v
def vkey(v):
    m = re.match(r'^([0-9.]+)(.*)$', v)
    nums = [int(x) for x in m.group(1).strip('.').split('.')] if m else [0]
    return (nums, 0 if (m and m.group(2)) else 1, m.group(2) if m else v)   # 1.7.0 > 1.7.0-beta01
def newer(a, b):
    try: return vkey(a) > vkey(b)
    except TypeError: return a > b
def parse(g, a, v):
    t = ET.parse(pom_path(g, a, v)).getroot()
    props = {p.tag.replace(NS,''): (p.text or '') for p in t.findall(f'{NS}properties/*')}
    props['project.version'] = v
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    pk = t.findtext(f'{NS}packaging') or 'jar'
    deps = []
    for d in t.findall(f'{NS}dependencies/{NS}dependency'):
        sc = d.findtext(f'{NS}scope') or 'compile'
        if sc not in ('compile', 'runtime') or (d.findtext(f'{NS}optional') or '') == 'true': continue
        deps.append((sub(d.findtext(f'{NS}groupId')), sub(d.findtext(f'{NS}artifactId')), ver(sub(d.findtext(f'{NS}version'))), d.findtext(f'{NS}type') or 'jar'))
    return pk, deps
best, todo, edges = {}, [tuple(x.split(':')) for x in sys.argv[1:]], []
while todo:
    fetch(todo)
    nxt = []
    for g, a, v in todo:
        k = (g, a)
        if k in best and not newer(v, best[k][0]): continue
        if not os.path.exists(pom_path(g,a,v)):
            print(f"# no pom {g}:{a}:{v}", file=sys.stderr); continue
        pk, deps = parse(g, a, v)
        best[k] = (v, pk)
        for dg, da, dv, dt in deps:
            edges.append((f"{g}:{a}", f"{dg}:{da}", dt))
            if not dv: continue
            if (dg, da) not in best or newer(dv, best[(dg, da)][0]): nxt.append((dg, da, dv))
    todo = list(dict.fromkeys(nxt))
for (g, a), (v, pk) in sorted(best.items()):
    if pk == 'aar':
        print(f"<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type></artifactItem>")
print('<!-- jars: ' + ' '.join(f"{g}:{a}:{v}" for (g, a), (v, pk) in sorted(best.items()) if pk != 'aar') + ' -->')
bad = sorted({(p, c) for p, c, t in edges if t == 'jar' and best.get(tuple(c.split(':')), ('', ''))[1] == 'aar'})
print(f"# {len(bad)} edges typed jar that point at an AAR", file=sys.stderr)
for p, c in bad: print(f"#   {p} -> {c}", file=sys.stderr)
