#!/usr/bin/env python3
"""Copies src/main/java to <target>/src-main, leaving out the files listed in build/not-built.txt
(the first commit's files not yet in the build, one path a line, relative to src/main/java)."""
import os, shutil, sys

root, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
src = os.path.join(root, 'src', 'main', 'java')
out = os.path.join(target, 'src-main')
left_out = {line.strip() for line in open(os.path.join(root, 'build', 'not-built.txt')) if line.strip()}
shutil.rmtree(out, ignore_errors=True)
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel not in left_out:
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copyfile(os.path.join(src, rel), os.path.join(out, rel))
