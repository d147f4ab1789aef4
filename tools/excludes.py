#!/usr/bin/env python3
"""Build helper: compiles, and lists every source file that fails to compile in the pom's
'not yet compiling' excludes, until the rest compiles. Usage: tools/excludes.py [--reset]
Every compile error seen on the way is kept in target/compile-errors.txt."""
import re, subprocess, sys
POM = 'pom.xml'
BEGIN, END = '<!-- BEGIN not yet compiling -->', '<!-- END not yet compiling -->'
def read():
    s = open(POM).read()
    block = s[s.index(BEGIN) + len(BEGIN):s.index(END)]
    return s, re.findall(r'<exclude>(.*?)</exclude>', block)
def write(files):
    s, _ = read()
    ind = '\n                    '
    body = ''.join(f'{ind}<exclude>{f}</exclude>' for f in sorted(set(files)))
    s = s[:s.index(BEGIN) + len(BEGIN)] + body + ind + s[s.index(END):]
    open(POM, 'w').write(s)
if '--reset' in sys.argv: write([])
import os; os.makedirs('target', exist_ok=True)
log = open('target/compile-errors.txt', 'w')
while True:
    r = subprocess.run(['mvn', '-B', '-ntp', '-o', '-DskipTests', 'compile'], capture_output=True, text=True)
    bad = set(re.findall(r'\[ERROR\] /\S*?/target/build-src/(\S+?\.(?:kt|java))', r.stdout))
    stubs = {b for b in bad if not __import__('os').path.exists('src/main/java/' + b)}
    if stubs: print('errors in stubs/:', stubs); print(r.stdout[-4000:]); sys.exit(1)
    log.write('== pass\n' + ''.join(l + '\n' for l in r.stdout.splitlines() if l.startswith('[ERROR] /')))
    log.flush()
    _, cur = read()
    print(f'rc={r.returncode} failing={len(bad)} excluded={len(cur)}', flush=True)
    if not bad:
        if r.returncode: print(r.stdout[-4000:]); sys.exit(1)
        break
    write(cur + sorted(bad))
