#!/usr/bin/env python3
"""After build/check.sh: computes the files to keep out of the build:
erroring files plus every file that references (transitively) a kept-out file. Writes
build/not-compiled.txt (first-commit files) and build/waiting.txt (new files).
usage: build/shrink-lists.py . [extra-excluded-file ...]"""
import os, re, subprocess, sys
repo = sys.argv[1]; os.chdir(repo)
first = subprocess.run(['git','rev-list','--max-parents=0','HEAD'],capture_output=True,text=True).stdout.split()[0]
firstfiles = set(l[len('src/main/java/'):] for l in subprocess.run(['git','ls-tree','-r','--name-only',first,'src/main/java'],capture_output=True,text=True).stdout.split())
root = 'src/main/java'
files = []
for dp, dn, fn in os.walk(root):
    for f in fn:
        if f.endswith(('.java', '.kt')):
            files.append(os.path.relpath(os.path.join(dp, f), root))
info = {}
for f in files:
    s = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
    pkg = os.path.dirname(f).replace('/', '.')
    name = os.path.basename(f).rsplit('.', 1)[0]
    info[f] = (pkg, name, s)
byfqn = {}
for f, (pkg, name, s) in info.items():
    byfqn[pkg + '.' + name] = f
    # Kotlin files may declare several classes: index declared top-level names too
    if f.endswith('.kt'):
        for m in re.finditer(r'^(?:[a-z ]*?)(?:class|object|interface|fun|val|var|typealias)\s+(?:<[^>]*>\s*)?([A-Za-z_][A-Za-z0-9_]*)', s, re.M):
            byfqn.setdefault(pkg + '.' + m.group(1), f)
bypkg = {}
for fqn, f in byfqn.items():
    p, n = fqn.rsplit('.', 1)
    bypkg.setdefault(p, {})[n] = f
refs = {f: set() for f in files}
for f, (pkg, name, s) in info.items():
    words = set(re.findall(r'[A-Za-z_][A-Za-z0-9_]*', s))
    for n, g in bypkg.get(pkg, {}).items():
        if n in words and g != f:
            refs[f].add(g)
    for m in re.finditer(r'^import\s+(?:static\s+)?([\w.]+)', s, re.M):
        imp = m.group(1)
        parts = imp.split('.')
        for k in range(len(parts), 1, -1):
            g = byfqn.get('.'.join(parts[:k]))
            if g and g != f:
                refs[f].add(g); break
    for fqn, g in byfqn.items():
        if '.' in fqn and fqn in s and g != f:
            refs[f].add(g)
bad = set(sys.argv[2:])
for line in open('target/check-errors.txt'):
    m = re.match(r'(?:KT|JAVA) (\S+?\.(?:kt|java))', line)
    if m: bad.add(m.group(1))
bad &= set(files)
changed = True
while changed:
    changed = False
    for f in files:
        if f not in bad and refs[f] & bad:
            bad.add(f); changed = True
old = set(l.strip() for l in open("build/not-compiled.txt") if l.strip() and not l.startswith("#"))
nc = sorted(f for f in bad if f in firstfiles and f in old)  # the list only shrinks
# keep also first-commit non-source files that were listed
wt = sorted(f for f in bad if f not in firstfiles)
open('build/not-compiled.txt','w').write('# First-commit files (under src/main/java) not compiled yet; this list only shrinks.\n' + ''.join(x + '\n' for x in nc))
open('build/waiting.txt','w').write('# Files added since the first commit that need files still in not-compiled.txt.\n' + ''.join(x + '\n' for x in wt))
print('files', len(files), 'out', len(bad), 'first-commit out', len(nc), 'new out', len(wt))
