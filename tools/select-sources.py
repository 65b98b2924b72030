#!/usr/bin/env python3
"""Copy src/main/java into the build's source root, less the files that left-out.txt names.

left-out.txt holds one path a line (relative to src/main/java), then whitespace and why it is
left out; '#' starts a comment. README.md repeats the same list under "Left out of the build";
--check-readme README.md exits 1 when the two disagree.
"""
import argparse, os, re, shutil, sys


def read_left_out(path):
    out = {}
    if not os.path.exists(path):
        return out
    for line in open(path, encoding='utf-8'):
        line = line.rstrip('\n')
        if not line.strip() or line.lstrip().startswith('#'):
            continue
        parts = line.split(None, 1)
        out[parts[0]] = parts[1].strip() if len(parts) > 1 else ''
    return out


def readme_list(path):
    text = open(path, encoding='utf-8').read()
    m = re.search(r'^## Left out of the build\n(.*?)(?=^## |\Z)', text, re.S | re.M)
    if not m:
        return None
    return set(re.findall(r'^- `([^`]+)`', m.group(1), re.M))


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--src')
    ap.add_argument('--left-out', required=True)
    ap.add_argument('--out')
    ap.add_argument('--check-readme')
    a = ap.parse_args()
    left = read_left_out(a.left_out)
    if a.check_readme:
        listed = readme_list(a.check_readme)
        if listed is None or listed != set(left):
            print('README.md "Left out of the build" and left-out.txt disagree: %s'
                  % sorted((listed or set()) ^ set(left))[:20], file=sys.stderr)
            sys.exit(1)
        return
    missing = [p for p in left if not os.path.exists(os.path.join(a.src, p))]
    if missing:
        print('[select-sources] left-out.txt names files that do not exist: %s' % missing[:10], file=sys.stderr)
        sys.exit(1)
    if os.path.isdir(a.out):
        shutil.rmtree(a.out)
    n = 0
    for root, _, files in os.walk(a.src):
        for fn in files:
            full = os.path.join(root, fn)
            rel = os.path.relpath(full, a.src)
            if rel in left:
                continue
            dest = os.path.join(a.out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(full, dest)
            n += 1
    print('[select-sources] %d files in the build, %d left out (left-out.txt)' % (n, len(left)))


if __name__ == '__main__':
    main()
