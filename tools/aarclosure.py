#!/usr/bin/env python3
"""Compute the Android-runtime closure of AndroidX (and other) libraries from their
Gradle module metadata (.module files on Maven Central), the way Gradle would pick
variants for an Android app, and print a flat Maven <dependency> list.

Maven's own transitive resolution breaks on AndroidX KMP POMs (hard ranges like
[1.8.2] on KMP root modules, AARs referenced without <type>aar</type>, versions
'unspecified'), so the pom lists every artifact explicitly with exclusions.

Usage: aarclosure.py [--pin g:a:v ...] root-g:a:v ...  > deps.xml
Fetching uses only `mvn dependency:get` (the ordinary Maven client).
"""
import json, os, re, subprocess, sys, tempfile, concurrent.futures as cf
import xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
GET = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get'

def path(g, a, v, ext):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.{ext}')

def mvn_get(coord):
    r = subprocess.run(['mvn', '-q', '-B', '-U', GET, f'-Dartifact={coord}', '-Dtransitive=false'],
                       stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True, cwd=tempfile.gettempdir())
    return r.returncode == 0

NOMOD = os.path.expanduser('~/.cache/aarclosure-nomodule')

def fetch_meta(gav):
    g, a, v = gav
    marker = os.path.join(NOMOD, f'{g}:{a}:{v}')
    if not os.path.exists(path(g, a, v, 'module')) and not os.path.exists(marker):
        if not mvn_get(f'{g}:{a}:{v}:module'):
            os.makedirs(NOMOD, exist_ok=True)
            open(marker, 'w').close()   # not served: don't ask again
    if not os.path.exists(path(g, a, v, 'module')) and not os.path.exists(path(g, a, v, 'pom')):
        mvn_get(f'{g}:{a}:{v}:pom')

def fetch_many(coords):
    # coords: list of 'g:a:v:ext'; one task per g:a:v, so that no two run in one folder
    byga = {}
    for c in coords:
        g, a, v, e = c.split(':')
        byga.setdefault((g, a, v), []).append(e)
    def job(item):
        (g, a, v), exts = item
        if 'module' in exts or 'pom' in exts:
            fetch_meta((g, a, v))
        for e in exts:
            if e not in ('module', 'pom') and not os.path.exists(path(g, a, v, e)):
                mvn_get(f'{g}:{a}:{v}:{e}')
    with cf.ThreadPoolExecutor(8) as ex:
        list(ex.map(job, byga.items()))

def vkey(v):
    # numeric parts, then qualifier rank: alpha<beta<rc<release
    m = re.match(r'^([0-9.]+)(.*)$', v)
    nums = [int(x) for x in m.group(1).strip('.').split('.')] if m else [0]
    q = (m.group(2) if m else v).lower().lstrip('-')
    rank = 3
    for i, w in enumerate(['alpha', 'beta', 'rc']):
        if q.startswith(w):
            rank = i
    qn = [int(x) for x in re.findall(r'\d+', q)] if rank < 3 else []
    return (nums + [0] * (5 - len(nums)), rank, qn)

def want_version(spec):
    if not spec:
        return None
    return spec.get('strictly') or spec.get('requires') or spec.get('prefers')

def is_android_runtime(attrs):
    return attrs.get('org.gradle.usage') == 'java-runtime' and attrs.get('org.gradle.category', 'library') == 'library' and (
        attrs.get('org.jetbrains.kotlin.platform.type') == 'androidJvm' or attrs.get('org.gradle.jvm.environment') == 'android'
        or 'com.android.build.api.attributes.BuildTypeAttr' in attrs)

def is_jvm_runtime(attrs):
    return attrs.get('org.gradle.usage') == 'java-runtime' and attrs.get('org.gradle.category', 'library') == 'library' and \
        attrs.get('org.jetbrains.kotlin.platform.type', 'jvm') == 'jvm' and attrs.get('org.gradle.jvm.environment', 'standard-jvm') == 'standard-jvm' \
        and 'org.gradle.docstype' not in attrs

class Info:
    def __init__(self):
        self.redirect = None   # (g,a,v)
        self.deps = []         # (g,a,v or None)
        self.constraints = []  # (g,a,v)
        self.ext = None        # 'aar' | 'jar' | None (no file)

def load(g, a, v, cache={}):
    key = (g, a, v)
    if key in cache:
        return cache[key]
    info = Info()
    mod = path(g, a, v, 'module')
    pom = path(g, a, v, 'pom')
    if not os.path.exists(mod):
        fetch_meta((g, a, v))
    if os.path.exists(mod):
        d = json.load(open(mod))
        vs = d.get('variants', [])
        pick = [x for x in vs if is_android_runtime(x.get('attributes', {}))] or \
               [x for x in vs if is_jvm_runtime(x.get('attributes', {}))]
        if not pick:
            print(f'note: no JVM/Android runtime variant in {g}:{a}:{v}; left out', file=sys.stderr)
            cache[key] = info
            return info
        var = pick[0]
        if 'available-at' in var:
            at = var['available-at']
            info.redirect = (at['group'], at['module'], at['version'])
        else:
            for dep in var.get('dependencies', []):
                info.deps.append((dep['group'], dep['module'], want_version(dep.get('version'))))
            for dep in var.get('dependencyConstraints', []):
                vv = want_version(dep.get('version'))
                if vv:
                    info.constraints.append((dep['group'], dep['module'], vv))
            files = [f['name'] for f in var.get('files', [])]
            info.ext = 'aar' if any(f.endswith('.aar') for f in files) else ('jar' if any(f.endswith('.jar') for f in files) else None)
    elif os.path.exists(pom):
        ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
        t = ET.parse(pom).getroot()
        def tx(e, n):
            x = e.find('m:' + n, ns)
            return x.text.strip() if x is not None and x.text else None
        props = {}
        pe = t.find('m:properties', ns)
        if pe is not None:
            for p in pe:
                props[p.tag.split('}')[1]] = (p.text or '').strip()
        def sub(s):
            return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
        packaging = tx(t, 'packaging') or 'jar'
        info.ext = 'aar' if packaging == 'aar' else ('jar' if packaging in ('jar', 'bundle') else None)
        deps = t.find('m:dependencies', ns)
        for dep in (deps if deps is not None else []):
            scope = tx(dep, 'scope') or 'compile'
            if scope in ('test', 'provided', 'system') or tx(dep, 'optional') == 'true':
                continue
            vv = sub(tx(dep, 'version'))
            if vv:
                vv = vv.strip('[]()').split(',')[0]
            info.deps.append((tx(dep, 'groupId'), tx(dep, 'artifactId'), vv))
    else:
        print(f'MISSING (not served): {g}:{a}:{v} (no .module or .pom)', file=sys.stderr)
        info.ext = None
    cache[key] = info
    return info

def closure(roots, pins):
    """roots: list of (g,a,v). pins: {(g,a): v} forced versions."""
    requested = {}
    for g, a, v in roots:
        requested[(g, a)] = v
    for it in range(50):
        # walk from roots with the current versions
        seen, order = set(), []
        stack = [(g, a) for g, a, _ in roots]
        newreq = {}
        def ask(ga, v):
            if v is None:
                return
            cur = newreq.get(ga)
            if cur is None or vkey(v) > vkey(cur):
                newreq[ga] = v
        for g, a, v in roots:
            ask((g, a), v)
        constraints = []
        while stack:
            # prefetch the metadata of this whole level in parallel
            level = []
            for ga in stack:
                v = pins.get(ga) or requested.get(ga)
                if ga not in seen and v and not os.path.exists(path(ga[0], ga[1], v, 'module')) \
                        and not os.path.exists(path(ga[0], ga[1], v, 'pom')):
                    level.append((ga[0], ga[1], v))
            if level:
                with cf.ThreadPoolExecutor(8) as ex:
                    list(ex.map(fetch_meta, set(level)))
            nxt = []
            for ga in stack:
                if ga in seen:
                    continue
                seen.add(ga)
                v = pins.get(ga) or requested.get(ga)
                if v is None:
                    continue
                order.append((ga, v))
                info = load(ga[0], ga[1], v)
                if info.redirect:
                    rg, ra, rv = info.redirect
                    ask((rg, ra), rv)
                    nxt.append((rg, ra))
                for dg, da, dv in info.deps:
                    ask((dg, da), dv)
                    nxt.append((dg, da))
                constraints += info.constraints
            stack = nxt
        for cg, ca, cv in constraints:
            if (cg, ca) in seen:
                ask((cg, ca), cv)
        # batch-fetch metadata for new versions
        todo = []
        for ga, v in newreq.items():
            vv = pins.get(ga) or v
            if not os.path.exists(path(ga[0], ga[1], vv, 'module')) and not os.path.exists(path(ga[0], ga[1], vv, 'pom')):
                todo += [f'{ga[0]}:{ga[1]}:{vv}:module', f'{ga[0]}:{ga[1]}:{vv}:pom']
        fetch_many(todo)
        if newreq == requested:
            return order
        requested = newreq
    raise SystemExit('no fixed point')

def main():
    args = sys.argv[1:]
    pins = {}
    roots = []
    while args:
        x = args.pop(0)
        if x == '--pin':
            g, a, v = args.pop(0).split(':')
            pins[(g, a)] = v
        else:
            roots.append(tuple(x.split(':')))
    order = closure(roots, pins)
    out = []
    for (g, a), v in sorted(order):
        info = load(g, a, v)
        if info.redirect or info.ext is None:
            continue
        out.append((g, a, v, info.ext))
    # make sure the artifact files are served
    fetch_many([f'{g}:{a}:{v}:{e}' for g, a, v, e in out if not os.path.exists(path(g, a, v, e))])
    missing = [f'{g}:{a}:{v}:{e}' for g, a, v, e in out if not os.path.exists(path(g, a, v, e))]
    for g, a, v, e in out:
        print(f'{g}:{a}:{v}:{e}')
    if missing:
        print('MISSING (not served): ' + ' '.join(missing), file=sys.stderr)
        sys.exit(2)

if __name__ == '__main__':
    main()
