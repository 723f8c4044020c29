#!/usr/bin/env python3
"""Rewrites the exclusion lists in pom.xml: the largest set of src/main/java and stubs/ files that
javac compiles together (files with errors are dropped until none is left). Kotlin files stay
excluded unless named on the command line (--all-kotlin includes every one); javac sees the Kotlin
classes through the directory in $KOTLIN_CLASSES (kotlinc's output for those files). Run `mvn generate-sources`
first (for target/aars and R)."""
import os, re, subprocess, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
roots = [os.path.join(top, 'src/main/java'), os.path.join(top, 'stubs')]
target = os.path.join(top, 'target')


def sources(root, ending):
    return [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith(ending)]


subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-DincludeScope=compile', '-Dmdep.outputFile=' + target + '/cp.txt'],
               cwd=top, check=True, stdout=subprocess.DEVNULL)
jars = [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(target, 'aars')) for f in fs if f.endswith('.jar')]
classpath = ':'.join([open(target + '/cp.txt').read().strip()] + jars + [os.environ.get('KOTLIN_CLASSES', '')])
r_classes = sources(os.path.join(target, 'generated-sources/r'), '.java')
files = [f for root in roots for f in sources(root, '.java')]
compiles = set(files)
while True:
    with open(target + '/compile-set.txt', 'w') as out:
        out.write('\n'.join(sorted(compiles) + r_classes))
    run = subprocess.run(['javac', '-J-Xmx4g', '-nowarn', '-Xmaxerrs', '300000', '-proc:none', '-encoding', 'UTF-8',
                          '-XDshould-stop.ifNoError=FLOW', '-d', target + '/compile-set', '-cp', classpath,
                          '@' + target + '/compile-set.txt'], capture_output=True, text=True)
    failing = set(re.findall(r'^(/\S+?\.java):\d+: error', run.stderr, re.M))
    print(len(compiles), 'files,', len(failing), 'failing', file=sys.stderr)
    if not failing:
        break
    compiles -= failing

kotlin = [os.path.relpath(f, roots[0]) for f in sources(roots[0], '.kt')]
out_main = sorted([os.path.relpath(f, roots[0]) for f in files if f not in compiles and f.startswith(roots[0] + '/')]
                  + [k for k in kotlin if k not in sys.argv[1:] and '--all-kotlin' not in sys.argv])
out_stubs = sorted(os.path.relpath(f, roots[1]) for f in files if f not in compiles and f.startswith(roots[1] + '/'))
pom = open(os.path.join(top, 'pom.xml')).read()
for marker, items in (('EXCLUDED: files that do not build yet', out_main), ('EXCLUDED STUBS', out_stubs)):
    block = ''.join('                                        <exclude>%s</exclude>\n' % e for e in items)
    pom, n = re.subn(r'(<!-- %s -->\n)(?:\s*<exclude>[^<]*</exclude>\n)*' % re.escape(marker),
                     lambda m: m.group(1) + block, pom)
    assert n == 1, marker
open(os.path.join(top, 'pom.xml'), 'w').write(pom)
print('compile:', len(compiles), 'excluded:', len(out_main), '+', len(out_stubs), 'stubs')
