#!/usr/bin/env python3
"""Flatten an Android (AAR) dependency graph the way Gradle resolves it, and print a
<dependencies> block for pom.xml. Dev-time helper: run it only when changing versions.

Why not let Maven resolve transitively? Many AndroidX/Material POMs omit <type>aar</type>
(Maven then asks for a .jar that does not exist and fails), pin exact ranges like [1.7.1]
that Maven cannot reconcile, and rely on Gradle metadata to align versions (e.g. every
androidx.lifecycle artifact at one version); Maven's nearest-wins would also pick old
versions. So the pom lists the whole graph flat, every entry with a '*' exclusion.

Usage: python3 tools/flatten-deps.py [pin=G:A-glob:V]... [align=G]... [scope=S] G:A:V...
  G:A:V    top-level coordinates
  pin=     force a version for matching artifacts (glob on G:A), e.g. 'pin=org.jetbrains.kotlin:*:2.2.21'
  align=G  raise every artifact of group G to the group's highest version where that version exists
           (what Gradle module metadata does for androidx.lifecycle, androidx.core, ...)
  scope=S  scope written on every entry (default: none = compile)
  write=F  replace the <!-- BEGIN flat deps ... --> ... <!-- END flat deps --> block of pom F
           instead of printing
POMs come from ~/.m2 (fetched with one mvn run per graph level).
"""
import fnmatch, os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
EXCL = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"

def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")

def fetch(coords):
    """Download missing POMs in one Maven run (failures tolerated: such versions do not exist)."""
    missing = sorted({c for c in coords if not os.path.exists(pom_path(*c))})
    def run(cs):
        deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                       f"<type>pom</type>{EXCL}</dependency>" for g, a, v in cs)
        with tempfile.TemporaryDirectory() as d:
            p = os.path.join(d, "pom.xml")
            open(p, "w").write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                               '<groupId>x</groupId><artifactId>x</artifactId><version>1</version>'
                               f'<dependencies>{deps}</dependencies></project>')
            return subprocess.run(["mvn", "-B", "-q", "-f", p, "dependency:resolve"], capture_output=True).returncode == 0
    if missing and not run(missing):
        for c in missing:
            if not os.path.exists(pom_path(*c)):
                run([c])

def vkey(v):
    return [(1, int(p), "") if p.isdigit() else (0, 0, p) for p in re.split(r"[.\-]", v)]

def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None

def read(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {"project.version": v, "version": v, "pom.version": v}
    p = root.find(NS + "properties")
    for c in (p if p is not None else []):
        props[c.tag.replace(NS, "")] = (c.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    deps = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        if (text(d, "scope") or "compile") not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dv = sub(text(d, "version"))
        if dv:  # exact/ranged -> lower bound (Gradle treats [x] as a strict x)
            deps.append((sub(text(d, "groupId")), sub(text(d, "artifactId")), dv.strip("[]()").split(",")[0].strip()))
    return text(root, "packaging") or "jar", deps

def main(argv):
    pins, aligns, roots, scope, write = [], [], [], None, None
    for x in argv:  # key=value words (no "--": the command line is echoed into an XML comment)
        if x.startswith("pin="):
            g, a, v = x[4:].split(":"); pins.append((f"{g}:{a}", v))
        elif x.startswith("align="):
            aligns.append(x[6:])
        elif x.startswith("write="):
            write = x[6:]
        elif x.startswith("scope="):
            scope = x[6:]
        else:
            roots.append(tuple(x.split(":")[:3]))
    def pinned(g, a, v):
        for pat, pv in pins:
            if fnmatch.fnmatch(f"{g}:{a}", pat):
                return pv
        return v
    is_pinned = lambda k: any(fnmatch.fnmatch(":".join(k), pat) for pat, _ in pins)
    sel = {(g, a): pinned(g, a, v) for g, a, v in roots}
    edges = {}
    while True:
        # walk the graph with the current selection, collecting the highest version wanted
        seen, frontier, want, info = set(), [(g, a) for g, a, _ in roots], {}, {}
        while frontier:
            fetch([(g, a, sel[(g, a)]) for g, a in frontier])
            nxt = []
            for ga in frontier:
                if ga in seen:
                    continue
                seen.add(ga)
                info[ga], deps = read(ga[0], ga[1], sel[ga])
                edges[ga] = [(g, a) for g, a, _ in deps]
                for g, a, v in deps:
                    v = pinned(g, a, v)
                    if (g, a) not in sel:
                        sel[(g, a)] = v
                    if vkey(v) > vkey(want.get((g, a), "0")):
                        want[(g, a)] = v
                    nxt.append((g, a))
            frontier = [k for k in nxt if k not in seen]
        changed = False
        for k, v in want.items():
            if vkey(v) > vkey(sel[k]) and not is_pinned(k):
                sel[k] = v; changed = True
        for grp in aligns:  # Gradle-metadata-style alignment of a library group
            members = [k for k in seen if k[0] == grp and not is_pinned(k)]
            top = max((sel[k] for k in members), key=vkey, default=None)
            for k in members:
                if sel[k] != top:
                    fetch([(k[0], k[1], top)])
                    if os.path.exists(pom_path(k[0], k[1], top)):
                        sel[k] = top; changed = True
        if not changed:
            break
    # order: every library before its dependencies (reverse post-order DFS from the roots);
    # the build feeds the AARs' res/ to aapt in this order, and aapt lets the first one win
    order, done = [], set()
    def visit(k):
        if k in done:
            return
        done.add(k)
        for c in edges.get(k, []):
            if c in seen:
                visit(c)
        order.append(k)
    for g, a, _ in roots:
        visit((g, a))
    lines = ["<!-- BEGIN flat deps: python3 tools/flatten-deps.py " + " ".join(a for a in argv if not a.startswith("write=")) + " -->"]
    for g, a in reversed(order):
        if info[(g, a)] == "pom":
            continue  # POM-only (e.g. kotlin-stdlib-common 2.x): nothing to put on a class path
        t = "<type>aar</type>" if info[(g, a)] == "aar" else ""
        s = f"<scope>{scope}</scope>" if scope else ""
        lines.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{sel[(g, a)]}</version>{t}{s}{EXCL}</dependency>")
    lines.append("<!-- END flat deps -->")
    if write:  # replace the block between the BEGIN/END markers in that pom.xml
        pom = open(write).read()
        m = re.search(r"([ \t]*)<!-- BEGIN flat deps.*?<!-- END flat deps -->", pom, re.S)
        if not m:
            sys.exit(f"{write}: no <!-- BEGIN flat deps ... --> ... <!-- END flat deps --> block")
        block = ("\n" + m.group(1)).join(lines)
        open(write, "w").write(pom[:m.start()] + m.group(1) + block + pom[m.end():])
    else:
        print("\n".join(lines))

if __name__ == "__main__":
    main(sys.argv[1:])
