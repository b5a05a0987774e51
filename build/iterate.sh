#!/usr/bin/env bash
# Developer aid: adds to build/not-built.txt every file the compiler rejects, until the build compiles.
# Usage: bash build/iterate.sh [rounds]   (run from the checkout root)
set -u
for i in $(seq 1 "${1:-30}"); do
  mvn -B -q -o compile > /tmp/iterate-$$.log 2>&1 && { echo "compiles after round $i"; exit 0; }
  bad=$( (grep -oE 'file://[^ ]*/app/target/src-main/[^:]+' /tmp/iterate-$$.log | sed 's#.*/app/target/src-main/##';
          grep -oE '/app/target/src-main/[^:]+\.java' /tmp/iterate-$$.log | sed 's#.*/app/target/src-main/##') | sort -u)
  if [ -z "$bad" ]; then echo "failure outside the listed sources:"; grep ERROR /tmp/iterate-$$.log | head -20; exit 1; fi
  echo "round $i: $(echo "$bad" | wc -l) files out"
  { cat build/not-built.txt; echo "$bad"; } | sed '/^$/d' | sort -u > /tmp/nb-$$ && mv /tmp/nb-$$ build/not-built.txt
done
