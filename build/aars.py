#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to <target>/aars: every classes.jar (and libs/*.jar)
is merged into <target>/classes; res/, R.txt and AndroidManifest.xml go to <target>/aar-res/<name>/ for the
app module's aapt step (res.py)."""
import io, os, shutil, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, 'classes')
out_res = os.path.join(target, 'aar-res')
shutil.rmtree(out_res, ignore_errors=True)


def merge_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if entry.is_dir() or entry.filename.startswith('META-INF/') and not entry.filename.startswith('META-INF/services/') \
                    and not entry.filename.endswith('.kotlin_module'):
                continue
            path = os.path.join(classes, entry.filename)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(jar.read(entry))


for name in sorted(os.listdir(os.path.join(target, 'aars'))):
    if not name.endswith('.aar'):
        continue
    with zipfile.ZipFile(os.path.join(target, 'aars', name)) as aar:
        lib = os.path.join(out_res, name[:-4])
        for entry in aar.infolist():
            n = entry.filename
            if entry.is_dir():
                continue
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                merge_jar(aar.read(entry))
            elif n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml'):
                path = os.path.join(lib, n)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(aar.read(entry))
